/*
 * Handles a click on the subscribe button: without an active network it shows a toast, otherwise
 * it starts the purchase for the product the activity has selected. Clicks within 1000 ms of the
 * last accepted one are ignored, using a timestamp stored on the activity.
 */
package app.callbacks5

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import plans.PlanType
import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity
import java.util.Objects

class SubscribeClickListener(private val activity: SubscriptionActivity) :
    Function1<View, Unit> {

    /*
     * Function1 implementation
     */
    override operator fun invoke(view: View) {
        val activity = this.activity
        Objects.requireNonNull(activity)
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // activeNetworkInfo is null when no network is up, which counts as offline.
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        if (!isConnected) {
            val appContext = SubscriptionActivity.getAppContext(
                activity
            )
            Toast.makeText(appContext, "Please connect internet", Toast.LENGTH_SHORT).show()
        } else {
            val timestamp = System.currentTimeMillis()
            // Example: a click 600 ms after the stored timestamp is dropped; one 1200 ms after is
            // accepted and resets the timestamp.
            if (timestamp - this.activity.getTimestamp() > 1000) {
                this.activity.setTimestamp(System.currentTimeMillis())
                val id = this.activity.getSelectedProductId()
                val hashCode = id.hashCode()
                // The hash only narrows the branch; each branch then compares the full id, because
                // different strings can share a hash. An id matching none of the three does
                // nothing.
                when (hashCode) {
                    -1214415840 -> {
                        if (id == "subscribe_monthly_kriadl_375") {
                            this.activity.buyBasic()
                        }
                    }

                    1092549344 -> {
                        if (id == "subscribe_weekly_kriadl_175") {
                            this.activity.buyPremium()
                        }
                    }

                    1520267222 -> {
                        if (id == "subscribe_yearly_kriadl_3375") {
                            // The yearly plan goes through the view model, while the other two
                            // call the activity's buy methods.
                            this.activity.viewModel.subscribe(PlanType.YEARLY, null)
                        }
                    }
                }
            }
        }
    }
}
