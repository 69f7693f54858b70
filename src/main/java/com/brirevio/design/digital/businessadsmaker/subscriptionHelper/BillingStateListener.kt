/*
 * Reports the end of billing client setup: it logs the result and hands it to the screen in
 * ProductPurchaseHelper.purchaseCallback, if one is set.
 */
package com.brirevio.design.digital.businessadsmaker.subscriptionHelper

import android.util.Log
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/** Passes the billing connection result on to the screen waiting in ProductPurchaseHelper. */
class BillingStateListener : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        ProductPurchaseHelper.logBillingResult("onBillingSetupFinished: ", billingResult)
        ProductPurchaseHelper.purchaseCallback?.onBillingSetupFinished(billingResult)
    }

    override fun onBillingServiceDisconnected() {
        // A lost connection is only logged; nothing here reconnects or tells the waiting screen.
        Log.d(ProductPurchaseHelper.TAG, "onBillingServiceDisconnected")
    }
}
