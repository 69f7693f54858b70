/* Stand-in for Google Play Billing (not served by the registry): connects, lists the stand-in's own plans (StandInCatalog, made-up prices), answers unpaid. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Billing client without a store behind it. startConnection succeeds; product queries answer
 * the products asked for that StandInCatalog lists (stand-in prices); purchase queries report the
 * test lists below, which are empty unless a test fills them; a purchase flow answers
 * BILLING_UNAVAILABLE, unless a test's own call put a purchase of that product in the test lists,
 * which the flow then reports as bought. Every answer is posted to the main looper.
 */
public class BillingClient {
    /**
     * Test hook only: in-app purchases that queryPurchasesAsync / queryPurchaseHistoryAsync report
     * as owned. Empty by default; nothing in the app writes it.
     */
    public static final List<Purchase> TEST_INAPP_PURCHASES = new CopyOnWriteArrayList<>();
    /** Test hook only: subscription purchases reported as owned. Empty by default. */
    public static final List<Purchase> TEST_SUBS_PURCHASES = new CopyOnWriteArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    BillingClient(Builder builder) {
        this.purchasesUpdatedListener = builder.listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(final BillingClientStateListener listener) {
        // The library binds to the Play Store service and can report a failure; this stub always
        // reports OK, and nothing here ever calls onBillingServiceDisconnected.
        ready = true;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final List<Purchase> bought = testPurchasesOf(params);
        // The library opens the purchase screen and reports the buyer's choice later; this stub
        // opens nothing and answers at once, either BILLING_UNAVAILABLE or OK with the test
        // purchases.
        final BillingResult answer = bought.isEmpty()
                ? result(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available (billing stand-in).")
                : result(BillingResponseCode.OK, "");
        final PurchasesUpdatedListener listener = purchasesUpdatedListener;
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onPurchasesUpdated(answer, bought.isEmpty() ? null : bought);
                }
            });
        }
        return answer;
    }

    /** The test lists' purchases of the product the flow buys (none unless a test put one there). */
    private static List<Purchase> testPurchasesOf(BillingFlowParams params) {
        List<String> productIds = new ArrayList<>();
        if (params.getSkuDetails() != null) {
            productIds.add(params.getSkuDetails().getSku());
        }
        for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
            if (item.getProductDetails() != null) {
                productIds.add(item.getProductDetails().getProductId());
            }
        }
        List<Purchase> bought = new ArrayList<>();
        for (List<Purchase> owned : java.util.Arrays.asList(TEST_SUBS_PURCHASES, TEST_INAPP_PURCHASES)) {
            for (Purchase purchase : owned) {
                if (!java.util.Collections.disjoint(purchase.getProducts(), productIds)) {
                    bought.add(purchase);
                }
            }
        }
        return bought;
    }

    /**
     * The query methods here never check ready, so they answer OK even before startConnection or
     * after endConnection, where the library answers SERVICE_DISCONNECTED.
     */
    public void queryProductDetailsAsync(final QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                List<ProductDetails> found = new ArrayList<>();
                for (QueryProductDetailsParams.Product product : params.getProductList()) {
                    StandInCatalog.Plan plan = StandInCatalog.find(product.getProductId(), product.getProductType());
                    if (plan != null) {
                        found.add(StandInCatalog.productDetails(plan));
                    }
                }
                listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
            }
        });
    }

    public void querySkuDetailsAsync(final SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                List<SkuDetails> found = new ArrayList<>();
                for (String sku : params.getSkusList()) {
                    StandInCatalog.Plan plan = StandInCatalog.find(sku, params.getSkuType());
                    if (plan != null) {
                        found.add(StandInCatalog.skuDetails(plan));
                    }
                }
                listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found);
            }
        });
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.getProductType(), listener);
    }

    public void queryPurchasesAsync(final String productType, final PurchasesResponseListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), new ArrayList<>(ownedPurchases(productType)));
            }
        });
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        queryPurchaseHistoryAsync(params.getProductType(), listener);
    }

    public void queryPurchaseHistoryAsync(final String productType, final PurchaseHistoryResponseListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                List<PurchaseHistoryRecord> records = new ArrayList<>();
                for (Purchase purchase : ownedPurchases(productType)) {
                    records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
                }
                listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), records);
            }
        });
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                // Any token, even null, is acknowledged with OK here, while the library sends it
                // to Play, which can refuse it.
                listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
            }
        });
    }

    private static List<Purchase> ownedPurchases(String productType) {
        if (ProductType.INAPP.equals(productType)) {
            return TEST_INAPP_PURCHASES;
        }
        if (ProductType.SUBS.equals(productType)) {
            return TEST_SUBS_PURCHASES;
        }
        return Collections.emptyList();
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Unlike the library's, build accepts a client with no purchases listener; the context and
         * enablePendingPurchases change nothing here.
         */
        public BillingClient build() {
            return new BillingClient(this);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;

        private BillingResponseCode() {
        }
    }
}
