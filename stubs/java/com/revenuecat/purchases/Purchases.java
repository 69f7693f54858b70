/* Stand-in for RevenueCat Purchases (not served by the registry): configures; its one offering lists the billing stand-in's plans (StandInCatalog, made-up prices); nothing is paid. */
package com.revenuecat.purchases;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.StandInCatalog;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;

/**
 * The configured instance. getOfferings answers one current offering ("default") whose packages are
 * the monthly and yearly plans of the billing stand-in's StandInCatalog (stand-in prices); nothing is paid.
 */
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

    /**
     * Always answers onReceived, never onError, and makes no network request, unlike RevenueCat,
     * which fetches offerings from its backend and reports failures through onError; a plan whose
     * period is neither P1M nor P1Y gets no package.
     */
    public void getOfferings(final ReceiveOfferingsCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<Package> packages = new ArrayList<>();
                for (StandInCatalog.Plan plan : StandInCatalog.SUBSCRIPTIONS) {
                    String identifier = "P1M".equals(plan.billingPeriod) ? "$rc_monthly"
                            : "P1Y".equals(plan.billingPeriod) ? "$rc_annual" : null;
                    if (identifier != null) {
                        StoreProduct product = new StoreProduct(plan.productId, plan.title, plan.title,
                                new Price(plan.formattedPrice, plan.priceAmountMicros, StandInCatalog.CURRENCY),
                                new Period(plan.billingPeriod));
                        packages.add(new Package(identifier, product, "default"));
                    }
                }
                Offering current = new Offering("default", "Stand-in offering", packages);
                callback.onReceived(new Offerings(current, Collections.singletonMap("default", current)));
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

        /**
         * The flag is only stored and nothing in this stub reads it, unlike RevenueCat, where
         * enabling it turns on the SDK's debug logging.
         */
        public void setDebugLogsEnabled(boolean enabled) {
            debugLogsEnabled = enabled;
        }
    }
}
