/* Stand-in for RevenueCat Purchases (not served by the registry): configures, has no offerings. */
package com.revenuecat.purchases;

public interface ReceiveOfferingsCallback {
    void onReceived(Offerings offerings);

    void onError(PurchasesError error);
}
