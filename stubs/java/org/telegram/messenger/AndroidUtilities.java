// Stand-in for the helper class the app's copied timeline view comes with (from an open-source
// messaging app; org.telegram.messenger is not the app's package). AndroidUtilities: main-thread
// posting and dp conversion.
package org.telegram.messenger;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

public class AndroidUtilities {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUIThread(Runnable runnable) {
        runOnUIThread(runnable, 0);
    }

    public static void runOnUIThread(Runnable runnable, long delay) {
        if (delay == 0) {
            MAIN.post(runnable);
        } else {
            MAIN.postDelayed(runnable, delay);
        }
    }

    public static void cancelRunOnUIThread(Runnable runnable) {
        MAIN.removeCallbacks(runnable);
    }

    public static int dp(float value) {
        if (value == 0) {
            return 0;
        }
        // Reads the system density on each call, where Telegram's AndroidUtilities multiplies by
        // its own cached static density field.
        return (int) Math.ceil(Resources.getSystem().getDisplayMetrics().density * value);
    }
}
