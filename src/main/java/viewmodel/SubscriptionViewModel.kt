/*
 * Exposes the application's billing client lifecycle object to screens. The SKU detail and price
 * maps pass through unchanged. The ownership values are derived from the purchases list with
 * LiveData.map, which recomputes only while observed. For example, purchases with SKUs a and b
 * give entitlementMap {a=true, b=true} and purchasedSku a. buy turns a SKU into BillingFlowParams
 * and places them in buyEvent for a screen to launch.
 */
package viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import base.SubscriptionApp
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.valrero.vision.subscription.billing.PriceInfo

/**
 * The subscription screens' view of billing: plan details and prices, what is owned, and the
 * billing flow to launch when the user buys a plan.
 */
class SubscriptionViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The cast requires the application class to be SubscriptionApp; any other class throws
     * ClassCastException when the view model is created.
     */
    private val billing = (application as SubscriptionApp).billingClientLifecycle

    /** SKU details of the plans, keyed by SKU. */
    val subscriptionResult: LiveData<Map<String, SkuDetails>> = billing.skusWithSkuDetails
    /**
     * Price information keyed by SKU, passed through unchanged from billing.
     */
    val skuPriceInfo: LiveData<Map<String, PriceInfo>> = billing.skuPriceInfo

    /** Owned SKUs mapped to true. */
    val entitlementMap: LiveData<Map<String, Boolean>> = billing.purchasesLiveData.map { purchases ->
        purchases.orEmpty().flatMap { it.skus }.associateWith { true }
    }
    /**
     * True when at least one purchase exists; a null or empty list gives false.
     */
    val purchaseStatus: LiveData<Boolean> = billing.purchasesLiveData.map { !it.isNullOrEmpty() }
    /** The first SKU owned, or null. */
    val purchasedSku: LiveData<String?> = billing.purchasesLiveData.map { purchases: List<Purchase>? ->
        purchases?.firstOrNull()?.skus?.firstOrNull()
    }

    /** The billing flow a screen should launch next. */
    val buyEvent = MutableLiveData<BillingFlowParams?>()

    /** Prepares the purchase of [sku] ([oldSku] is the plan it upgrades, when one is owned). */
    fun buy(sku: String, oldSku: String?) {
        Log.d("BillingViewModel", "buy: $sku (old: $oldSku)")
        // If the details have not loaded yet or the SKU is unknown, buy returns without posting,
        // so no flow starts.
        val details = subscriptionResult.value?.get(sku) ?: return
        // Setting value must happen on the main thread; each call replaces the previous params,
        // which stay set after a screen reads them.
        buyEvent.value = BillingFlowParams.newBuilder().setSkuDetails(details).build()
    }

    /** The purchase of [sku] as the subscription screens start it; see [buy]. */
    fun subscribe(sku: String, oldSku: String?) = buy(sku, oldSku)

    /**
     * Same as subscribe: both names forward to buy unchanged.
     */
    fun launchPurchase(sku: String, oldSku: String?) = buy(sku, oldSku)
}
