/*
 * Wraps one BillingClient shared app-wide through getInstance. Attaching it to a lifecycle calls
 * onCreate, which builds the client once and starts a connection when the client is not ready;
 * onBillingSetupFinished then queries the plans' SKU details and the owned subscriptions. All
 * results reach observers through LiveData via postValue, since billing callbacks may arrive off
 * the main thread. New purchases come in through onPurchasesUpdated and are published the same
 * way.
 */
package com.valrero.vision.subscription.billing

import android.app.Application
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import plans.PlanType

/**
 * The app's one billing connection. Screens attach it to their lifecycle; on create it connects,
 * then publishes the owned subscriptions (purchasesLiveData) and the prices of the plans.
 */
class BillingClientLifecycle private constructor(private val app: Application) :
    DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /** Owned subscriptions after each query; null when Play reports none. */
    val purchasesLiveData = MutableLiveData<List<Purchase>?>()
    /** A purchase completed in this session. */
    val subscriptionResult = MutableLiveData<SubscriptionResult?>()
    /** SKU details of the plans, keyed by SKU. */
    val skusWithSkuDetails = MutableLiveData<Map<String, SkuDetails>>()
    /**
     * Price details per SKU, built from the same query as skusWithSkuDetails.
     */
    val skuPriceInfo = MutableLiveData<Map<String, PriceInfo>>()

    /**
     * Built on the first onCreate, so queryPurchases must not run before then.
     */
    lateinit var billingClient: BillingClient

    override fun onCreate(owner: LifecycleOwner) {
        // The singleton outlives each owner, so later owners reuse the client and reconnect only
        // when it is not ready.
        if (!::billingClient.isInitialized) {
            billingClient = BillingClient.newBuilder(app)
                .setListener(this)
                .enablePendingPurchases()
                .build()
        }
        if (!billingClient.isReady) {
            Log.d(TAG, "BillingClient: Start connection...")
            billingClient.startConnection(this)
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(TAG, "onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            querySkuDetails()
            queryPurchases()
        } else {
            // Without billing nothing is owned.
            processPurchases(null)
        }
    }

    /**
     * Only logged; a new connection starts on the next onCreate while the client is not ready.
     */
    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
    }

    fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        // The callback's result code is not examined, only the list.
        billingClient.queryPurchasesAsync(params) { _, purchases ->
            Log.i(TAG, "queryPurchases: ${purchases.size}")
            // An empty result is passed on as null, not as an empty list.
            processPurchases(if (purchases.isEmpty()) null else purchases)
        }
    }

    private fun querySkuDetails() {
        // distinct drops subscriptionProductId when it equals one of the plan SKUs, so no SKU is
        // requested twice.
        val skus = listOf(PlanType.WEEKLY, PlanType.MONTHLY, PlanType.YEARLY, PlanType.subscriptionProductId).distinct()
        val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.SUBS).build()
        billingClient.querySkuDetailsAsync(params) { billingResult, list ->
            Log.d(TAG, "onSkuDetailsResponse: ${billingResult.responseCode}")
            val details = HashMap<String, SkuDetails>()
            val prices = HashMap<String, PriceInfo>()
            // A null list still publishes two empty maps, so observers always get an answer.
            list?.forEach {
                details[it.sku] = it
                prices[it.sku] = PriceInfo(it.sku, it.originalPrice, it.originalPriceAmountMicros, it.freeTrialPeriod, it.priceCurrencyCode)
            }
            skusWithSkuDetails.postValue(details)
            skuPriceInfo.postValue(prices)
        }
    }

    /** Publishes the owned subscriptions; null means none. */
    fun processPurchases(purchases: List<Purchase>?) {
        Log.d(TAG, "processPurchases: ${purchases?.size ?: 0} purchase(s)")
        // postValue lets this run on billing callback threads; several posts before the main
        // thread runs deliver only the last one.
        purchasesLiveData.postValue(purchases)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.d(TAG, "onPurchasesUpdated: ${billingResult.responseCode}")
        // Cancelled or failed purchase flows publish nothing.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                // Only PURCHASED entries, not PENDING ones, produce a SubscriptionResult, keyed by
                // the first SKU or by an empty string when there is none.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    subscriptionResult.postValue(SubscriptionResult(purchase.skus.firstOrNull() ?: "", purchase.purchaseToken))
                }
            }
            // The whole list is published, pending entries included.
            processPurchases(purchases)
        }
    }

    companion object {
        private const val TAG = "BillingLifecycle"

        @Volatile
        private var INSTANCE: BillingClientLifecycle? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside stops two threads from building two clients. The first caller's
         * Application is the one kept.
         */
        @JvmStatic
        fun getInstance(app: Application): BillingClientLifecycle =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingClientLifecycle(app).also { INSTANCE = it }
            }
    }
}
