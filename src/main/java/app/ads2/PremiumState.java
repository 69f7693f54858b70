/*
 * Three static booleans plus a delay helper. Each call to runDelayed makes its own main-looper
 * Handler, and the action's return value is dropped.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Process-wide premium flags: isPremium is the subscription state the splash learned from billing,
 * premium and isPurchased are set by the purchase screens when a purchase completes.
 */
public final class PremiumState {
    public static boolean isPremium;
    public static boolean premium;
    public static boolean isPurchased;

    private PremiumState() {
    }

    /** Runs action on the main looper after delayMillis. */
    public static void runDelayed(long delayMillis, final Function0<?> action) {
        // Even a delay of 0 posts the action, so it runs on a later loop turn and never inline.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                action.invoke();
            }
        }, delayMillis);
    }
}
