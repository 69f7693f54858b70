/* Stand-in for Google Mobile Ads (not served by the registry): loads nothing, shows nothing. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Initialization only marks the SDK as started and reports completion on the main looper. */
public class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        // Sets the flag at once with no adapter start-up, unlike the SDK, which initializes its
        // adapters before reporting.
        initialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitializationComplete(new InitializationStatus() {
                    });
                }
            });
        }
    }

    /** Whether initialize was called (for tests). */
    public static boolean isInitialized() {
        return initialized;
    }
}
