/*
 * Top-level helpers for sharing text through the system chooser, attaching a debounced click
 * action and showing a short toast. Each helper takes a loosely typed receiver and resolves a
 * Context from it, doing nothing when the receiver is of an unsupported kind.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import config.AppConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UiHelpersKt {
    public static final void shareText(Object receiver, String text) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        // An Activity or plain Context is used as is, a View supplies its own context and a
        // Fragment its host activity, where requireActivity throws if the fragment is detached;
        // any other receiver ends as null and nothing is shared.
        if (receiver instanceof Activity) {
            receiver = (Context) receiver;
        } else if (receiver instanceof Context) {
            receiver = (Context) receiver;
        } else if (receiver instanceof View) {
            receiver = ((View) receiver).getContext();
        } else {
            receiver = receiver instanceof Fragment ? ((Fragment) receiver).requireActivity() : null;
        }
        if (receiver == null) return;
        // The flag is set only when a share is actually launched.
        AppConfig.externalActivityStarted = true;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "Name Generate");
        intent.putExtra("android.intent.extra.TEXT", text);
        ((Context) receiver).startActivity(Intent.createChooser(intent, "Kriadl Name Share"));
    }

    /**
     * Shared by every type-0 ClickHandler, so one accepted click blocks all such actions app-wide
     * for 750 ms; it starts at 0.
     */
    public static long lastClickTime;
    public static final void setOnClickAction(View view, Function0<Unit> function0) {
        view.setOnClickListener(new ClickHandler(function0, 0));
    }

    public static final void showToast(Object receiver, Object message) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Activity is checked before the general Context case, and a Fragment uses requireContext,
        // which throws if it is detached; any other receiver shows nothing.
        if ((receiver instanceof Activity)) {
            Toast.makeText((Context) receiver, message.toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        if ((receiver instanceof Fragment)) {
            Toast.makeText(((Fragment) receiver).requireContext(), message.toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!(receiver instanceof Context)) return;
        Toast.makeText((Context) receiver, message.toString(), Toast.LENGTH_SHORT).show();
    }

}
