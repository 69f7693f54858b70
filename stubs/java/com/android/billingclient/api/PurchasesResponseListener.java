/* Stand-in for Google Play Billing (not served by the registry): connects, answers unpaid (no purchases, no products). */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
