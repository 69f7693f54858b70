/* Stand-in for Facebook Audience Network (not served by the registry): loads nothing, shows nothing. */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    /**
     * The flag is set at once and the context is ignored, while the SDK finishes its
     * initialization in the background.
     */
    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
