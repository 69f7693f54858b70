/*
 * One LiveData observer type serves five screens: kind picks a branch, and both target and the
 * observed value are cast to the types that branch expects, so the observer must be registered on
 * LiveData of the matching type. Kinds 0 and 4 hide a view when the value is true, and kind 1
 * switches between a progress bar and content. Kinds 2 and 3 copy the value into an editor view
 * model and then call the lock callback. Any other kind starts a billing flow.
 */
package app.clicks

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.ui.helper.disableView
import app.ui.helper.enableView
import app.ui.helper.setGone
import app.ui.helper.visibleView
import com.android.billingclient.api.BillingFlowParams
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity

/**
 * LiveData observer that runs the observer code of one of several screens, chosen by [kind].
 */
class ObserverDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Kinds 0 to 4 have their own branches; every other value reaches the billing branch.
        when (kind) {
                0 -> Unit.let {
                    val fragment = target as com.example.namegenerate.ui.fragments.HomeNameFragment
                    // The cast is to a non-null Boolean, so a null value throws; false leaves the
                    // ad view as it is.
                    val its = value as Boolean
                        if (its) {
                            fragment.binding.ivAds.visibility = View.GONE
                        }
                }
                1 -> Unit.let {
                    val fragment = target as com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
                    val its = value as Boolean
                        // Any exception from these view updates is caught and dropped.
                        try {
                            // True shows the progress bar; false shows the content only while
                            // connected is true, and otherwise changes nothing.
                            if (its) {
                                fragment.binding.progressBar5.visibleView()
                                Log.d(fragment.className, "loadNextPage: asdaadsasdsaadsadsadsads")
                            } else if (fragment.connected) {
                                Log.d(fragment.className, "loadNextPage: eweweweweweweewewewew")
                                fragment.binding.errorContainer.setGone()
                                fragment.binding.progressBar5.setGone()
                                fragment.binding.constraintLayout12.visibleView()
                                fragment.binding.mConstraintTool.visibleView()
                            }
                        } catch (e: Exception) {
                        }
                }
                2 -> Unit.let {
                    val fragment = target as com.brirevio.design.digital.businessadsmaker.navigation.segments.ImageEditOptionFragment
                    val x = value as Int?
                        fragment.viewModel.shadowRadius.setValue((x))
                        // This runs on every emission, null radius included, after shadowRadius
                        // has been updated.
                        fragment.mStickerCallback.onLockChanged(true)
                }
                3 -> Unit.let {
                    val fragment = target as com.brirevio.design.digital.businessadsmaker.navigation.segments.TextEditOptionFragment
                    val xs = value as String?
                    try {
                        Log.d(fragment.logTag,
                                "onViewCreated: textEffect " + xs)
                        fragment.viewModel.fontStyle.setValue(xs)
                        // setValue is synchronous on the main thread, so this reads xs back;
                        // "CURVE" disables the vertical space control, and any other style, null
                        // included, enables it.
                        if (fragment.viewModel.fontStyle.getValue() == "CURVE") {
                            fragment.binding.ivVerticalSpace.disableView()
                        } else {
                            fragment.binding.ivVerticalSpace.enableView(true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This sits outside the try, so the lock callback runs even when the style
                    // update throws.
                    fragment.mStickerCallback.onLockChanged(true)
                }
                4 -> Unit.let {
                    val fragment = target as com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment
                    val its = value as Boolean
                        // The host activity must be a StoreActivity; only true hides its progress
                        // bar.
                        if (its) {
                            Log.d(fragment.className, "mGraphicAdapter: isFirstNotify 4  " + its)
                            (fragment.requireActivity() as StoreActivity).binding.progressBar12.setGone()
                        }
                }
                else -> Unit.let {
                    val activity = target as com.valrero.vision.subscription.ui.BaseSubscriptionActivity
                    val its = value as BillingFlowParams?
                        if (its != null) {
                            val billingClientLifecycle = activity.billingClientLifecycle
                            val sku = its
                            val oldSku = its
                            Log.i("BillingLifecycle", "launchBillingFlow: sku: $sku, oldSku: $oldSku")

                            // Readiness is only logged; launchBillingFlow is called either way.
                            if (!billingClientLifecycle.billingClient.isReady) {
                                Log.e("BillingLifecycle", "launchBillingFlow: BillingClient is not ready")
                            }
                            // The response code and debug message are only logged, and nothing
                            // else here acts on the result.
                            val billingResult = billingClientLifecycle.billingClient.launchBillingFlow(activity, its)
                            val responseCode = billingResult.responseCode
                            val debugMessage = billingResult.debugMessage
                            Log.d("BillingLifecycle", "launchBillingFlow: BillingResponse $responseCode $debugMessage")
                        }
                }
        }
            
    }
}
