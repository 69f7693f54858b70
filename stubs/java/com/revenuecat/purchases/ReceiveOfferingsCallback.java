/* Stand-in for RevenueCat Purchases (not served by the registry): configures; one offering of the billing stand-in's plans (made-up prices); nothing is paid. */
package com.revenuecat.purchases;

public interface ReceiveOfferingsCallback {
    void onReceived(Offerings offerings);

    void onError(PurchasesError error);
}
