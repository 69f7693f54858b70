/*
 * Passes one purchase to the shared helper's purchase handling from a suspending call.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper

class HandlePurchaseTask(private val purchase: Purchase){
        suspend fun invokeSuspend() {
            ProductPurchaseHelper.handlePurchase(purchase)

        }

}
