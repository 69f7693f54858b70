/*
 * initialize logs the caller's class name and stores the callback in the static
 * ProductPurchaseHelper.purchaseCallback, replacing any earlier one; passing null clears it.
 */
package app.purchase

import android.content.Context
import android.util.Log
import com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper

/** Registers the screen that waits for billing results before the billing client is built. */
class BillingClientHelper {
    fun initialize(context: Context, callback: ProductPurchaseHelper.PurchaseCallback?) {
        Log.d(ProductPurchaseHelper.TAG, "initialize: " + context.javaClass.simpleName)
        ProductPurchaseHelper.purchaseCallback = callback
    }
}
