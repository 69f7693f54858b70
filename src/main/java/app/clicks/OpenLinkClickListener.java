/*
 * Handles two link clicks selected by type. Type 0, on the home screen, disables and dims the ad
 * button and posts a task to run two seconds later. If the network is available, it then clears
 * the NeedToOpenScreen preference and opens a fixed web address in Chrome, with a toast when that
 * fails; without network it only shows a toast. Any other type opens the "link" string from a
 * Bundle with a generic VIEW intent.
 */
package app.clicks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.example.namegenerate.ui.fragments.HomeNameFragment;
import com.solvetor.animation.maker.video.effect.myadslibrary.fargments.FragmentSlider;
import app.databinding.MainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OpenLinkClickListener implements View.OnClickListener {
    public final int type;
    public final Object object1;
    public final Object object2;

    public OpenLinkClickListener(Object object1, Object object2, int type) {
        this.type = type;
        this.object1 = object1;
        this.object2 = object2;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                onCreate$lambda$3((HomeNameFragment) this.object2, (MainBinding) this.object1, (View) it);
                break;
            }
            default: {
                onViewCreated$lambda$2((FragmentSlider) this.object1, (Bundle) this.object2, (View) it);
                break;
            }
        }
    }

    private static final void onCreate$lambda$3(HomeNameFragment this$0, final MainBinding this_with, View it) {
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this_with.ivAds.setEnabled(false);
        // The button stays disabled at 0.4 alpha at least until the task posted 2000 ms later on
        // the main looper runs.
        this_with.ivAds.setAlpha(0.4F);
        (new Handler(Looper.getMainLooper())).postDelayed(new androidx.activity.g_2(this_with, 2), 2000L);

        Context context = this$0.requireContext();
        if (android.support.v4.media.NetworkStatus.isAvailable(context)) {
            Context activityContext = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activityContext, "requireActivity()");
            Context context1 = activityContext;
            SharedPreferences preferences = context1.getSharedPreferences("MySetting", 0);
            Intrinsics.checkNotNullExpressionValue(preferences, "mContext.getSharedPrefer\u2026g\", Context.MODE_PRIVATE)");
            SharedPreferences mPreferences = preferences;
            SharedPreferences.Editor editor = mPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "mPreferences.edit()");
            SharedPreferences.Editor mEditor = editor;
            context1.getSharedPreferences("SubscriptionNewLocal", 0);
            String preferenceKey = "NeedToOpenScreen";
            boolean needToOpen = false;
            mEditor.putBoolean(preferenceKey, needToOpen);
            // commit writes synchronously, so the flag is stored before the browser starts.
            mEditor.commit();

            Intent i = new Intent("android.intent.action.VIEW", Uri.parse("http://174.win.qureka.com"));
            // 268435456 is FLAG_ACTIVITY_NEW_TASK.
            i.addFlags(268435456);
            // Tying the intent to the Chrome package means a device without it throws
            // ActivityNotFoundException, which is caught below and shown as a toast.
            i.setPackage("com.android.chrome");

            try {
                context1.startActivity(i);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context1, "Chrome is probably not installed", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this$0.requireContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    private static final void onViewCreated$lambda$2(FragmentSlider this$0, Bundle $bundle, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The bundle must hold a "link" string; Uri.parse throws NullPointerException when it is
        // missing.
        this$0.startActivity((new Intent("android.intent.action.VIEW", Uri.parse($bundle.getString("link")))));
    }
}
