/*
 * Starts a purchase for the selected plan when the view is clicked. With no active network it only
 * shows a toast. Otherwise, clicks within one second of the last accepted one are ignored, and the
 * selected product id chooses the purchase path.
 */
package app.callbacks5

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import plans.PlanType
import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionNewActivity

class SubscribeClickListener2(val obj: SubscriptionNewActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        val connectivityManager = obj.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = connectivityManager.activeNetworkInfo?.isConnected ?: false
        if (!isConnected) {
            Toast.makeText(
                SubscriptionNewActivity.getContext(obj),
                "Please connect internet",
                Toast.LENGTH_SHORT
            ).show()
        } else if (System.currentTimeMillis() - obj.lastClickTime > 1000) {
            // ignore repeated taps within one second
            obj.lastClickTime = System.currentTimeMillis()
            val str = obj.selectedProductId
            // Weekly and monthly go through the activity's own buy methods, yearly through the
            // view model; any other id does nothing beyond the lastClickTime update.
            when (str) {
                "subscribe_weekly_kriadl_175" -> {
                    obj.buyPremium()
                    return
                }

                "subscribe_monthly_kriadl_375" -> {
                    obj.buyBasic()
                    return
                }

                "subscribe_yearly_kriadl_3375" -> {
                    obj.viewModel.launchPurchase(PlanType.YEARLY, null)
                    return
                }
            }
        }
    }
}
