/* Stand-in for Google Play Billing (not served by the registry): connects, answers unpaid (no purchases, no products). */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
