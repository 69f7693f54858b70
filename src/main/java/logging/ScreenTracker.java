/*
 * Logs one debug line under the fixed tag "ScreenTracker": an activity of class Foo gives "screen:
 * Foo".
 */
package logging;

import android.app.Activity;
import android.util.Log;

/** Notes which screen was opened, under the activity's class name. */
public final class ScreenTracker {
    private ScreenTracker() {
    }

    public static void track(Activity activity) {
        Log.d("ScreenTracker", "screen: " + activity.getClass().getSimpleName());
    }
}
