/*
 * Static helpers callable from Java that set visibility and add click listeners which drop
 * repeated taps. setOnClick forwards to setOnClickAction, so both keep the same 500 ms rule.
 */
package app.views;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** View helpers of the QR colour/gradient/eye lists (R8 had merged them into one holder class). */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Runs the action on a click, ignoring a second click within half a second. */
    public static void setOnClickAction(View view, Function0<?> action) {
        // A one-element array holds the last accepted time because a Java lambda cannot reassign a
        // captured local. Each call makes its own array, so each view is timed separately.
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            // Example: taps at 2000 and 2400 ms run the action once, and a tap at 2500 ms runs it
            // again.
            if (now - last[0] >= 500L) {
                last[0] = now;
                action.invoke();
            }
        });
    }

    /** Same as {@link #setOnClickAction(View, Function0)}. */
    public static void setOnClick(View view, Function0<?> action) {
        setOnClickAction(view, action);
    }
}
