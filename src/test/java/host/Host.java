/*
 * Starts WorkManager for the test application, which the app needs before any of its work runs.
 */
package host;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

/**
 * The host's part that Android does before the app runs and Robolectric doesn't: the manifest's
 * androidx.startup provider initializes WorkManager.
 */
public final class Host {
    private Host() {
    }

    public static void startWorkManager(Context context) {
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }
    }
}
