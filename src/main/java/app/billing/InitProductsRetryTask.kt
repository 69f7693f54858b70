/*
 * Starts the helper's retrying product setup and calls onDone when that setup reports back.
 */
package app.billing

import android.content.Context
import com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitProductsRetryTask(private  val context: Context, private val onDone: () -> Unit){
        suspend fun invokeSuspend() {
            ProductPurchaseHelper.initProductsWithRetry(context) {
                // A fresh main-dispatcher scope puts onDone on the main thread, whatever thread
                // runs the callback.
                CoroutineScope(Dispatchers.Main).launch { onDone() }
            }

        }

}
