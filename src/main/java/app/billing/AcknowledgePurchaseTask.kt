/*
 * Acknowledges a purchase through the shared billing client, suspending until it finishes and
 * returning the client's result.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.acknowledgePurchase
import com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper

class AcknowledgePurchaseTask(private val params: AcknowledgePurchaseParams.Builder) {
    suspend fun invokeSuspend(): BillingResult? {
        // Returns null, with nothing built or sent, while no billing client exists.
        return ProductPurchaseHelper.billingClient?.acknowledgePurchase(params.build())
    }
}
