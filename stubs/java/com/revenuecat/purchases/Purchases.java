/* Stand-in for RevenueCat Purchases (not served by the registry): configures, has no offerings. */
package com.revenuecat.purchases;

import android.os.Handler;
import android.os.Looper;

import kotlin.UninitializedPropertyAccessException;

/** The configured instance; getOfferings always reports an error (no offerings, nothing paid). */
public final class Purchases {
    public static final Companion Companion = new Companion();

    private static Purchases sharedInstance;
    private static boolean debugLogsEnabled;

    private final PurchasesConfiguration configuration;

    Purchases(PurchasesConfiguration configuration) {
        this.configuration = configuration;
    }

    public PurchasesConfiguration getConfiguration() {
        return configuration;
    }

    public void getOfferings(final ReceiveOfferingsCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(new PurchasesError(PurchasesErrorCode.ConfigurationError,
                        "No offerings (RevenueCat stand-in)."));
            }
        });
    }

    public static final class Companion {
        Companion() {
        }

        public Purchases configure(PurchasesConfiguration configuration) {
            synchronized (Purchases.class) {
                sharedInstance = new Purchases(configuration);
                return sharedInstance;
            }
        }

        public Purchases getSharedInstance() {
            synchronized (Purchases.class) {
                if (sharedInstance == null) {
                    throw new UninitializedPropertyAccessException(
                            "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.");
                }
                return sharedInstance;
            }
        }

        public boolean isConfigured() {
            synchronized (Purchases.class) {
                return sharedInstance != null;
            }
        }

        public boolean getDebugLogsEnabled() {
            return debugLogsEnabled;
        }

        public void setDebugLogsEnabled(boolean enabled) {
            debugLogsEnabled = enabled;
        }
    }
}
