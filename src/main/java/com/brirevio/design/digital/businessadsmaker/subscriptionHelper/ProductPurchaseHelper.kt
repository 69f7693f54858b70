/*
 * Keeps app-wide billing state in one object: the BillingClient, the product ids to query, a cache
 * of price details keyed by product id, and the screen callback. A load queries product details
 * first and then the owned purchases of the same type, and every early exit still calls the
 * caller's onDone. After that, screens read prices through findProductInfo. Completed purchases go
 * through handlePurchase to be acknowledged.
 */
package com.brirevio.design.digital.businessadsmaker.subscriptionHelper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.billing.InitProductsTask
import app.billing.PurchaseHistoryListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Google Play Billing helper of the app: holds the client, the product ids, the product details
 * fetched for them, and the callback of the screen that waits for billing results.
 */
object ProductPurchaseHelper {

    /** The same object under the names its Java callers use. */
    @JvmField val Companion: ProductPurchaseHelper = this
    @JvmField val PurchaseHelperCompanion: ProductPurchaseHelper = this

    const val TAG = "ProductPurchaseHelper"

    @JvmField var lastPurchaseUpdate: Long = 0L
    /**
     * setProductIds does not fill this list; it fills only the subscription ids.
     */
    @JvmField val inAppProductIds: ArrayList<String> = ArrayList()
    @JvmField val subscriptionProductIds: ArrayList<String> = ArrayList()
    /**
     * Set by the screen that waits for billing results; while it is null, the setup result is only
     * logged.
     */
    @JvmField var purchaseCallback: PurchaseCallback? = null
    /**
     * Created and connected elsewhere; queryProductDetails skips its work when the client is null
     * or not ready.
     */
    @JvmField var billingClient: BillingClient? = null

    /**
     * Holds one entry per product id, because queryProductDetails removes an older entry with the
     * same id before adding.
     */
    private val productInfoList: ArrayList<ProductInfo> = ArrayList()

    /** Callbacks of the screens that start or follow a purchase. */
    interface PurchaseCallback {
        fun onBillingSetupFinished(billingResult: BillingResult)

        /** A purchase update from Play; each screen handles it under its own name. */
        fun onPurchase(purchase: Purchase) {
            // Passes one update to all three hooks; each does nothing by default, so a screen
            // overrides only the one it uses.
            onPurchaseUpdated(purchase)
            onPurchased(purchase)
            onPurchaseCompleted(purchase)
        }

        fun onPurchaseUpdated(purchase: Purchase) {}
        fun onPurchased(purchase: Purchase) {}
        fun onPurchaseCompleted(purchase: Purchase) {}
    }

    /** Price details of one product, as the subscription screens show them. */
    class ProductInfo(
        val productId: String,
        val productName: String,
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val billingPeriod: String,
        val freeTrialPeriod: String
    )

    /** Subscription ids: the primary, the current and the secondary plan. */
    @JvmStatic
    fun setProductIds(vararg subscriptionIds: String) {
        /**
         * Replaces the whole list, dropping empty ids and keeping repeats once; e.g. ("a", "",
         * "a", "b") gives [a, b].
         */
        subscriptionProductIds.clear()
        subscriptionIds.filter { it.isNotEmpty() }.forEach {
            if (!subscriptionProductIds.contains(it)) subscriptionProductIds.add(it)
        }
    }

    /** Fetches the in-app, then the subscription product details, then runs [onDone]. */
    @JvmStatic
    fun initProducts(context: Context, onDone: () -> Unit) {
        // Launched on the main dispatcher in a new scope on each call.
        CoroutineScope(Dispatchers.Main).launch {
            InitProductsTask(context, onDone).invokeSuspend()
        }
    }

    /** Fetches the subscription product details, then runs [onDone]. */
    @JvmStatic
    fun initProductsWithRetry(context: Context, onDone: () -> Unit) {
        // With no ids there is nothing to query, so onDone runs at once.
        if (subscriptionProductIds.isEmpty()) {
            onDone()
            return
        }
        val productList = subscriptionProductIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        // A fresh list collects this query's products; callers read prices from the shared cache
        // through findProductInfo.
        queryProductDetails(context, "initProductsWithRetry", params, BillingClient.ProductType.SUBS, mutableListOf(), onDone)
    }

    /** Queries [params] and stores a ProductInfo for each product found, then the owned purchases of [productType]; then runs [onDone]. */
    @JvmStatic
    fun queryProductDetails(
        context: Context,
        methodName: String,
        params: QueryProductDetailsParams,
        productType: String,
        found: MutableList<ProductInfo>,
        onDone: () -> Unit
    ) {
        val client = billingClient
        // Without a ready client nothing is queried, and onDone still runs so the caller is not
        // left waiting.
        if (client == null || !client.isReady) {
            Log.d(TAG, "$methodName: billing client not ready")
            onDone()
            return
        }
        client.queryProductDetailsAsync(params) { billingResult, detailsList ->
            logBillingResult("$methodName: ", billingResult)
            for (details in detailsList) {
                val info = toProductInfo(details, productType)
                productInfoList.removeAll { it.productId == info.productId }
                productInfoList.add(info)
                // found collects only the products of this call, while the cache keeps every
                // product loaded so far.
                found.add(info)
            }
            // Then the purchases Play holds of that type: PurchaseHistoryListener stores them
            // (ads_pref isNeedToShow / isSubscribe, or resets the flags when none) and runs onDone.
            Handler(Looper.getMainLooper()).post {
                // Posted to the main looper, so the purchase query starts on the main thread after
                // the details callback has returned.
                val purchasesParams = QueryPurchasesParams.newBuilder().setProductType(productType).build()
                client.queryPurchasesAsync(purchasesParams, PurchaseHistoryListener(context, productType, methodName, onDone))
            }
        }
    }

    private fun toProductInfo(details: ProductDetails, productType: String): ProductInfo {
        // In-app products have one fixed price and no period or trial; their trial field gets "Not
        // Found", the same marker a subscription without a free phase gets.
        if (productType == BillingClient.ProductType.INAPP) {
            val offer = details.oneTimePurchaseOfferDetails
            return ProductInfo(
                details.productId, details.name, offer?.formattedPrice ?: "",
                offer?.priceAmountMicros ?: 0L, offer?.priceCurrencyCode ?: "", "", "Not Found"
            )
        }
        // Only the first offer is read. A product without offers gives an empty phase list, blank
        // prices and a zero amount.
        val phases = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList ?: emptyList()
        // A free phase before the paid one is the free trial.
        val trial = phases.firstOrNull { it.priceAmountMicros == 0L }?.billingPeriod ?: "Not Found"
        // The last phase gives the price. For example, phases [0 micros for P1W, 4990000 micros
        // for P1M] give the trial "P1W" and a price of 4990000 micros for P1M.
        val paid = phases.lastOrNull()
        return ProductInfo(
            details.productId, details.name, paid?.formattedPrice ?: "",
            paid?.priceAmountMicros ?: 0L, paid?.priceCurrencyCode ?: "", paid?.billingPeriod ?: "", trial
        )
    }

    @JvmStatic
    fun findProductInfo(productId: String): ProductInfo? = productInfoList.firstOrNull { it.productId == productId }

    /** Acknowledges a completed purchase that Play has not seen acknowledged yet. */
    @JvmStatic
    fun handlePurchase(purchase: Purchase) {
        // Pending purchases and purchases already acknowledged are left alone, and nothing is sent
        // while billingClient is null.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient?.acknowledgePurchase(params) { logBillingResult("acknowledgePurchase: ", it) }
        }
    }

    /** Entry of the decompiled initSubscription state machine: fetches the subscription details. */
    @JvmStatic
    fun initSubscription(helper: ProductPurchaseHelper, context: Context?, onComplete: (() -> Unit)?, continuation: Continuation<*>?): Any? {
        // A null context skips both the query and onComplete; Unit is returned before the query
        // finishes.
        if (context != null) initProductsWithRetry(context) { onComplete?.invoke() }
        return Unit
    }

    /** Entry of the decompiled acknowledgePurchase state machine. */
    @JvmStatic
    fun acknowledgePurchase(helper: ProductPurchaseHelper, purchase: Purchase?, continuation: Continuation<*>?): Any? {
        // A null purchase is ignored. Unit is returned at once, and the result of the
        // acknowledgement appears only in the log.
        if (purchase != null) handlePurchase(purchase)
        return Unit
    }

    /** Forgets the stored purchase flags of [productType] when Play reports none. */
    @JvmStatic
    fun resetPurchaseState(context: Context, productType: String) {
        // Subscriptions clear flags in two preference files; any other type clears only the ads
        // flag. apply writes in the background, but a later read in the same process already sees
        // the new value.
        if (productType == BillingClient.ProductType.SUBS) {
            context.getSharedPreferences("MySetting", Context.MODE_PRIVATE).edit().putBoolean("subscribe", false).apply()
            context.getSharedPreferences("ads_pref", Context.MODE_PRIVATE).edit().putBoolean("isSubscribe", false).apply()
        } else {
            context.getSharedPreferences("ads_pref", Context.MODE_PRIVATE).edit().putBoolean("isNeedToShow", false).apply()
        }
    }

    @JvmStatic
    fun logPurchases(json: String) {
        Log.d(TAG, "purchases: $json")
    }

    @JvmStatic
    fun logBillingResult(prefix: String, billingResult: BillingResult) {
        Log.d(TAG, prefix + "responseCode=" + billingResult.responseCode + " message=" + billingResult.debugMessage)
    }
}
