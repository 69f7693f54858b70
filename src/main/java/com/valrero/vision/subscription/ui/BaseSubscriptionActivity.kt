/*
 * Keeps per-plan prices, price micros and trial periods for three SKUs. onCreate seeds them from
 * SubscriptionManager storage with fixed defaults, and they are replaced when the view model's
 * skuPriceInfo delivers fetched details, which are also written back to storage. Each plan has its
 * own storage keys (BASIC_SKU uses week_*, PREMIUM_SIX_SKU month_*, PREMIUM_SKU year_*), but all
 * three share one currency_code key. onCreate also attaches the application's
 * BillingClientLifecycle to this activity's lifecycle and passes non-null subscription results to
 * the subclass's onPurchaseResult.
 */
package com.valrero.vision.subscription.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.clicks.ObserverDispatcher
import base.SubscriptionApp as AppSubscription
import com.valrero.vision.subscription.billing.BillingClientLifecycle
import manager.SubscriptionManager
import plans.PlanType
import plans.PlanType.BASIC_SKU
import plans.PlanType.PREMIUM_SIX_SKU
import plans.PlanType.PREMIUM_SKU
import viewmodel.SubscriptionViewModel
import java.util.HashMap

/**
 * Base Activity class to handle subscription logic and billing flow.
 */
abstract class BaseSubscriptionActivity : AppCompatActivity() {

    /**
     * Set in onCreate from the application object, which must be a base.SubscriptionApp or the
     * cast throws. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var billingClientLifecycle: BillingClientLifecycle
    /**
     * Created lazily on first access and scoped to this activity.
     */
    val viewModel: SubscriptionViewModel by viewModels()

    // Implemented by subclasses to handle a purchase result
    abstract fun onPurchaseResult(productId: String, purchaseToken: String)

    /**
     * These maps are changed in place and handed to the LiveData fields below by reference, so
     * observers hold the same map objects that later updates change.
     */
    private val prices = hashMapOf<String, String>()
    private val microPrices = hashMapOf<String, Long>()
    private val trialPeriods = hashMapOf<String, String>()
    /**
     * Stays empty until a price update arrives, since only the fetched-price branches write to it.
     */
    private val currencyCode = hashMapOf<String, String>()

    private val pricesLiveData = MutableLiveData<HashMap<String, String>>()
    private val microPricesLiveData = MutableLiveData<HashMap<String, Long>>()
    private val trialPeriodsLiveData = MutableLiveData<HashMap<String, String>>()
    /**
     * Holds one currency code, first from storage and then from whichever SKU update was handled
     * last.
     */
    private val currencyCodeLiveData = MutableLiveData<String>()

    /**
     * The trial periods keyed by SKU, under the names the plan screens observe it by: a non-empty
     * period shows "START FREE TRIAL" on the continue button.
     */
    @JvmField val productsLiveData: LiveData<HashMap<String, String>> = trialPeriodsLiveData
    @JvmField val subscriptionDetails: LiveData<HashMap<String, String>> = trialPeriodsLiveData
    @JvmField val priceLiveData: LiveData<HashMap<String, String>> = trialPeriodsLiveData

    /**
     * Assigned at the start of onCreate. prefs, appPreferences and getManager all return this same
     * instance, so they throw if read before then.
     */
    lateinit var subscriptionManager: SubscriptionManager

    /** The stored prices and trial periods, under the names the plan screens read them by. */
    val prefs: SubscriptionManager get() = subscriptionManager
    val appPreferences: SubscriptionManager get() = subscriptionManager
    fun getManager(): SubscriptionManager = subscriptionManager

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subscriptionManager = SubscriptionManager(this)
        // Load stored values or defaults
        prices[BASIC_SKU] = subscriptionManager.getString("week_price", "₹150.00")
        prices[PREMIUM_SIX_SKU] = subscriptionManager.getString("month_price", "₹350.00")
        prices[PREMIUM_SKU] = subscriptionManager.getString("year_price", "₹2,800.00")

        Log.d("SubscriptionActivity", "onCreate111111: BASIC_SKU ${prices[BASIC_SKU]}")
        Log.d("SubscriptionActivity", "onCreate111111: PREMIUM_SIX_SKU ${prices[PREMIUM_SIX_SKU]}")
        Log.d("SubscriptionActivity", "onCreate111111: PREMIUM_SKU ${prices[PREMIUM_SKU]}")

        // Micro amounts count 1,000,000 per currency unit, so the 120_000_000 default stands for
        // 120.00.
        microPrices[BASIC_SKU] =
            subscriptionManager.getLong("week_price_micro", 120_000_000)
        microPrices[PREMIUM_SIX_SKU] =
            subscriptionManager.getLong("month_price_micro", 300_000_000)
        microPrices[PREMIUM_SKU] =
            subscriptionManager.getLong("year_price_micro", 1_800_000_000)

        // P3D is an ISO 8601 period of three days, used as the default trial for every plan.
        trialPeriods[BASIC_SKU] = subscriptionManager.getString("week_trial_period", "P3D")
        trialPeriods[PREMIUM_SIX_SKU] = subscriptionManager.getString("month_trial_period", "P3D")
        trialPeriods[PREMIUM_SKU] = subscriptionManager.getString("year_trial_period", "P3D")

        currencyCodeLiveData.value = subscriptionManager.getString("currency_code", "INR")
        // Publishing happens in onCreate, which runs on the main thread as setValue requires.
        pricesLiveData.value = prices
        microPricesLiveData.value = microPrices
        trialPeriodsLiveData.value = trialPeriods

        // These logs read storage again rather than the maps and change no state.
        Log.d(
            "SubscriptionActivity",
            "onCreate111111: BASIC_SKU Micro " + subscriptionManager.getLong(
                "week_price_micro",
                120_000_000
            )
        )
        Log.d(
            "SubscriptionActivity",
            "onCreate111111: PREMIUM_SIX_SKU Micro " + subscriptionManager.getLong(
                "month_price_micro",
                300_000_000
            )
        )
        Log.d(
            "SubscriptionActivity",
            "onCreate111111: PREMIUM_SKU Micro " + subscriptionManager.getLong(
                "year_price_micro",
                1_800_000_000
            )
        )


        // Obtain the billing lifecycle from the application
        billingClientLifecycle = (application as AppSubscription).billingClientLifecycle
        // Because it is registered in onCreate, the observer is brought up to this activity's
        // current lifecycle state at once and then receives later lifecycle events.
        lifecycle.addObserver(billingClientLifecycle)

        // Observe subscription results
        billingClientLifecycle.subscriptionResult.observe(this) { result ->
            result?.let {
                // Results reach this point only while the activity is at least started, and a null
                // result is skipped.
                onPurchaseResult(it.sku, it.purchaseToken)
            }
        }

        // Observe entitlements
        viewModel.entitlementMap.observe(this) { }

        // Observe purchase status
        viewModel.purchaseStatus.observe(this) { }
        // Launches the billing flow that buy() prepares.
        viewModel.buyEvent.observe(this, ObserverDispatcher(this, 5))

        // Observe price data
        viewModel.skuPriceInfo.observe(this) {
            // Each entry updates one plan. An SKU other than the three known ones changes nothing,
            // but it still triggers the republish at the end of the loop body.
            it.forEach { (sku, priceInfo) ->
                Log.d(
                    "SubscriptionActivity",
                    "onCreate111111: getting Prices not get any   $sku  title  ${priceInfo.originalPrice}"
                )
                Log.d(
                    "SubscriptionActivity",
                    "onCreate111111: getting Prices not get any   $sku  title in micro  $priceInfo"
                )

                when (sku) {
                    BASIC_SKU -> {
                        prices[BASIC_SKU] = priceInfo.originalPrice
                        Log.d(
                            "SubscriptionActivity",
                            "onCreate111111: getting Prices not get any  in micro  ${priceInfo.originalPriceAmountMicros}"
                        )

                        microPrices[BASIC_SKU] = priceInfo.originalPriceAmountMicros
                        // The fetched trial replaces the P3D default and is stored as given, so an
                        // empty freeTrial also clears the stored trial for this plan.
                        trialPeriods[BASIC_SKU] = priceInfo.freeTrial
                        currencyCode[BASIC_SKU] = priceInfo.currencyCode
                        // Persist the fetched values
                        subscriptionManager.putString("week_price", prices[BASIC_SKU] ?: "")
                        subscriptionManager.putLong("week_price_micro", microPrices[BASIC_SKU] ?: 0)
                        subscriptionManager.putString(
                            "week_trial_period",
                            trialPeriods[BASIC_SKU] ?: ""
                        )
                        // currency_code is shared by all three plans, so the last SKU handled in
                        // an update decides the stored and published currency.
                        subscriptionManager.putString(
                            "currency_code",
                            currencyCode[BASIC_SKU] ?: ""
                        )
                        currencyCodeLiveData.value = currencyCode[BASIC_SKU]
                    }

                    PREMIUM_SIX_SKU -> {
                        prices[PREMIUM_SIX_SKU] = priceInfo.originalPrice
                        microPrices[PREMIUM_SIX_SKU] = priceInfo.originalPriceAmountMicros
                        trialPeriods[PREMIUM_SIX_SKU] = priceInfo.freeTrial
                        currencyCode[PREMIUM_SIX_SKU] = priceInfo.currencyCode
                        // Persist the fetched values
                        subscriptionManager.putString("month_price", prices[PREMIUM_SIX_SKU] ?: "")
                        subscriptionManager.putLong(
                            "month_price_micro",
                            microPrices[PREMIUM_SIX_SKU] ?: 0
                        )
                        subscriptionManager.putString(
                            "month_trial_period",
                            trialPeriods[PREMIUM_SIX_SKU] ?: ""
                        )
                        subscriptionManager.putString(
                            "currency_code",
                            currencyCode[PREMIUM_SIX_SKU] ?: ""
                        )
                        currencyCodeLiveData.value = currencyCode[PREMIUM_SIX_SKU]
                    }

                    PREMIUM_SKU -> {
                        prices[PREMIUM_SKU] = priceInfo.originalPrice
                        microPrices[PREMIUM_SKU] = priceInfo.originalPriceAmountMicros
                        trialPeriods[PREMIUM_SKU] = priceInfo.freeTrial
                        currencyCode[PREMIUM_SKU] = priceInfo.currencyCode
                        // Persist the fetched values
                        subscriptionManager.putString("year_price", prices[PREMIUM_SKU] ?: "")
                        subscriptionManager.putLong(
                            "year_price_micro",
                            microPrices[PREMIUM_SKU] ?: 0
                        )
                        subscriptionManager.putString(
                            "year_trial_period",
                            trialPeriods[PREMIUM_SKU] ?: ""
                        )
                        subscriptionManager.putString(
                            "currency_code",
                            currencyCode[PREMIUM_SKU] ?: ""
                        )
                        currencyCodeLiveData.value = currencyCode[PREMIUM_SKU]
                    }
                }
                // Republished once per entry inside the loop. The same map objects are set again,
                // and LiveData still sends them to active observers.
                pricesLiveData.value = prices
                microPricesLiveData.value = microPrices
                trialPeriodsLiveData.value = trialPeriods
            }
        }
    }


    /**
     * Logs the current purchasedSku and then requests PREMIUM_SIX_SKU with a null second argument,
     * whatever is already owned.
     */
    fun buyBasic() {
        Log.d("BillingViewModel", "buyBasic: ${viewModel.purchasedSku.value}")
        viewModel.buy(PREMIUM_SIX_SKU, null)
    }

    fun buyPremium() {
        val hasBasic = viewModel.purchasedSku.value == BASIC_SKU
        val hasPremium = viewModel.purchasedSku.value == PREMIUM_SIX_SKU
        Log.d("Billing", "hasBasic: $hasBasic, hasPremium: $hasPremium $hasPremium")

        // Worked cases: if the current purchase is BASIC_SKU, this calls buy(BASIC_SKU,
        // PREMIUM_SIX_SKU); if it is PREMIUM_SIX_SKU, it only logs; and null or any other value
        // calls buy(BASIC_SKU, null).
        when {
            hasBasic && hasPremium -> {
                Log.d("BillingViewModel", "buyPremium: $PREMIUM_SKU")
            }

            !hasBasic && hasPremium -> {
                Log.d("BillingViewModel", "buyPremium: $PREMIUM_SKU")
            }

            hasBasic && !hasPremium -> {
                viewModel.buy(BASIC_SKU, PREMIUM_SIX_SKU)
                Log.d("BillingViewModel", "buyPremium: $PREMIUM_SKU")
            }

            else -> {
                viewModel.buy(BASIC_SKU, null)
                Log.d("BillingViewModel", "buyPremium: else $BASIC_SKU")
            }
        }
    }


    /** The trial screens' unlock button: buys the plan whose trial they offer. */
    fun startSubscription() {
        // PlanType.subscriptionProductId is read at call time, so any change made to it before the
        // tap takes effect.
        Log.d("BillingViewModel", "startSubscription: ${PlanType.subscriptionProductId}")
        viewModel.buy(PlanType.subscriptionProductId, null)
    }

    /**
     * Behaves exactly like startSubscription under another name.
     */
    fun startPurchase() = startSubscription()

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onResume() {
        super.onResume()
    }
}
