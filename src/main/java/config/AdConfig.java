/*
 * Writes the event to the debug log under the tag AdConfig, prefixed with the simple class name of
 * the fragment.
 */
package config;

import android.util.Log;

import androidx.fragment.app.Fragment;

/**
 * Records a user action of a screen (analytics is not part of this build, so the event is only
 * logged).
 */
public final class AdConfig {
    private AdConfig() {
    }

    public static void trackEvent(Fragment fragment, String event) {
        Log.d("AdConfig", fragment.getClass().getSimpleName() + ": " + event);
    }
}
