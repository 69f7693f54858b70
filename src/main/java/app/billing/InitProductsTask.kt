/*
 * Queries details for the configured in-app products through the helper and gives it a fallback
 * that starts the retrying setup; with no product IDs it goes straight to that fallback.
 */
package app.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitProductsTask(private val context: Context, private val onDone: () -> Unit){

    suspend fun invokeSuspend() {
        // Launched in a new main-dispatcher scope, so the retry runs apart from this call's
        // coroutine.
        val retryIfNeeded: () -> Unit = {
            CoroutineScope(Dispatchers.Main).launch {
                InitProductsRetryTask(context,onDone).invokeSuspend()
            }
        }

        if (ProductPurchaseHelper.inAppProductIds.isNotEmpty()) {
            // One INAPP entry per ID, in list order; IDs "a" and "b" give two entries.
            val productList = ProductPurchaseHelper.inAppProductIds.map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            }

                val queryParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()

            // The fallback goes in as the last argument, and queryProductDetails decides whether
            // and when it runs.
            ProductPurchaseHelper.queryProductDetails(
                context, "initProducts", queryParams, BillingClient.ProductType.INAPP, mutableListOf(), retryIfNeeded)


        } else {
            retryIfNeeded()

        }
    }
}
