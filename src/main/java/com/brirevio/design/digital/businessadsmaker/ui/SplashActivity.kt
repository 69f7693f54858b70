/*
 * Splash screen that starts billing, remote config, analytics and ads, then moves on once the
 * subscription state is known. onCreate registers this activity as ProductPurchaseHelper's
 * purchase callback, connects a BillingClient and starts a remote config fetch.
 * onSubscriptionResult stores the subscription flag in the "MySetting" preferences and in shared
 * static state, and initializes Mobile Ads. On its first call it schedules navigation: after a
 * fixed delay for premium users, or through AppOpenAdTimer while an app-open ad loads for everyone
 * else. onBillingSetupFinished writes the same flag from AdPrefs, and the back key is only logged.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.ads.ActionWrapper
import app.ads.AppOpenAdTimer
import app.ads.NativeAdHelper
import app.ads2.PremiumState
import app.base.SplashBaseActivity
import app.billing.AdPrefs
import app.billing.PurchaseUpdateListener
import app.callbacks2.SplashObserver
import app.callbacks5.SplashNavigator
import app.callbacks5.SplashResourcesCoroutine
import app.callbacks5.SplashUiVisibilityListener
import config.AppConfig
import app.core.BillingManager
import app.flags.FeatureFlags
import app.purchase.BillingClientHelper
import app.sdk.SdkConfig
import app.ads2.AdState
import app.ads2.AppLog.logDebug
import app.ui.helper.logFatal
import app.ui.helper.startActivityOptional
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingClient
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.brirevio.design.digital.businessadsmaker.App
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.subscriptionHelper.BillingStateListener
import com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date


class SplashActivity : SplashBaseActivity(), ProductPurchaseHelper.PurchaseCallback {
    companion object {
        /**
         * Used by initData to read the app's signing certificates.
         */
        private const val GET_SIGNATURES_FLAGS = PackageManager.GET_SIGNATURES
        /** Whether settings shows the remove-ads icon (rather than share) to non-subscribers. */
        @JvmField var showAdsIcon: Boolean = true
    }

    /**
     * Guards the navigation block of onSubscriptionResult, so repeated results start navigation
     * only once per activity instance.
     */
    var isFirstOpen: Boolean = true

    override fun onSubscriptionResult(isSubscribed: Boolean, message: String?, isProductPurchased: String?) {
        logFatal("is Sub: $isSubscribed")
        val format: SimpleDateFormat
        val strDate: String
        // The "subscribe" flag is written with commit(), which saves it before the static premium
        // flags are updated.
        val sharedPref: SharedPreferences = getSharedPreferences("MySetting", MODE_PRIVATE)
        val editor = sharedPref.edit()
        format = SimpleDateFormat("dd/MM/yyyy");
        strDate = format.format(Date());
        editor.putBoolean("subscribe",isSubscribed)
        editor.commit()
        PremiumState.isPremium = isSubscribed
        AppConfig.purchased = isSubscribed
        logDebug("Splace Activity App Open Ads "+AppConfig.showAppOpenAd)
        // Ads are initialized for every result, premium or not; isMobileAdsInitialized is set
        // right after the request, since the completion listener is empty.
        MobileAds.initialize(this) { }
        AppConfig.isMobileAdsInitialized = true

        // Non-subscribers get a native ad preloaded into a FrameLayout that is never attached, and
        // only when AppConfig.canLoadAds allows it.
        if(isSubscribed == false){
            if(AppConfig.canLoadAds(this)){
                NativeAdHelper.loadNativeAd(this,null,FrameLayout(this),0,24)
            }

        }

        // One-shot toggle: showAppOpenAd flips once and the request is cleared, so a later result
        // does not flip it back.
        if(AppConfig.shouldToggleAppOpenAd) {
            AppConfig.showAppOpenAd = !AppConfig.showAppOpenAd
            AppConfig.shouldToggleAppOpenAd = false
        }
        if(isFirstOpen){
            isFirstOpen = false
            val listener = SplashNavigator(this)
            val r_ = PremiumState.isPremium
            logFatal("Space ISSUE: $r_")
            // Premium users reach SplashNavigator after 1500 ms; others have AppOpenAdTimer call
            // it while the application's appOpenAdManager starts loading an app-open ad.
            if(r_){
                PremiumState.runDelayed(1500L, ActionWrapper(listener))
            } else{
                val task = AppOpenAdTimer(this) { listener.invoke() }
                task.start()

                val myApplication: App = application as App
                myApplication.appOpenAdManager.loadAd(this)
                logDebug("Hereeee Afatre Timer")
            }


        }
    }

    override fun onPurchaseUpdated(purchase: Purchase) {

    }


    override fun initViews() {
        val decor = window.decorView
        // Immersive full-screen flags hide the navigation bar; SplashUiVisibilityListener is
        // notified when the system bars change.
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        decor.setOnSystemUiVisibilityChangeListener(SplashUiVisibilityListener(this))

        // Runs on the IO dispatcher within lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) { SplashResourcesCoroutine(this@SplashActivity, null).invoke(this, null) }

        val loggerAnalytics: AppEventsLogger = AppEventsLogger.newLogger(this)
        val BM :BillingManager = BillingManager(applicationContext);
        BM.observe(this, SplashObserver(this, 2))
    }


    override fun initData() {
        // SdkConfig receives the application context rather than the activity, so it does not hold
        // this screen.
        SdkConfig.code = 886
        SdkConfig.context = applicationContext
        SdkConfig.enabled = false
        FeatureFlags.enabled = false

        try {
            // Logs a Base64 SHA digest of each signing certificate under "KeyHash:"; a null
            // signatures array is treated as empty, and both caught failures are only logged.
            val info = packageManager.getPackageInfo(packageName, GET_SIGNATURES_FLAGS)
            for (signature in info.signatures ?: emptyArray()) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d(logTag, "bindCallbacks: 32")
        } catch (e: NoSuchAlgorithmException) {
            Log.d(logTag, "bindCallbacks: 3212")
        }
    }

    /**
     * Returns the default FirebaseRemoteConfig instance on every access.
     */
    val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    fun openMainActivity() {
        // Transitions are disabled on both sides of the start, so the switch to MainActivity is
        // not animated.
        overridePendingTransition(0, 0);
        this.startActivityOptional(MainActivity::class.java, null)
        overridePendingTransition(0, 0);
    }

    fun openSubscriptionScreen() {
        logFatal("Open Subscription Act From SPlace")
        AppConfig.openSubscription(this)
    }






    override fun onBillingSetupFinished(billingResult: BillingResult) {
        logFatal("Setupot Billing")
        // After products are initialized, premium is computed as "no ads needed" per AdPrefs and
        // stored like in onSubscriptionResult; this path does not navigate.
        ProductPurchaseHelper.initProducts(this) {

            val isPremium = !AdPrefs(this).isNeedToShowAds()

            this.let {
                val format: SimpleDateFormat
                val strDate: String
                val sharedPref: SharedPreferences = it.getSharedPreferences("MySetting", MODE_PRIVATE)
                val editor = sharedPref.edit()
                format = SimpleDateFormat("dd/MM/yyyy");
                strDate = format.format(Date());
                editor.putBoolean("subscribe",isPremium)
                editor.commit()
                PremiumState.isPremium = isPremium
                AppConfig.purchased = isPremium
            }



        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val data = Bundle()
        data.putString("Kriadl_SplashActivity", "Kriadl_SplashActivity")
        FirebaseAnalytics.getInstance(this).logEvent("Kriadl_SplashActivity", data)
        // ProductPurchaseHelper gets this activity as purchaseCallback and a BillingClient whose
        // purchase updates go to PurchaseUpdateListener; startConnection then reports its setup to
        // BillingStateListener.
        BillingClientHelper().initialize(this,this)
        ProductPurchaseHelper.purchaseCallback = this
        val purchaseUpdateListener = PurchaseUpdateListener(this)
        ProductPurchaseHelper.billingClient = BillingClient.newBuilder(this).setListener(purchaseUpdateListener).enablePendingPurchases().build()
        ProductPurchaseHelper.billingClient!!.startConnection(BillingStateListener())

        val remoteConfig = remoteConfig
        // A zero minimum fetch interval lets every fetchAndActivate ask the server instead of
        // reusing cached values; a true result means new values were activated.
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0L)
                .build()
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)

        val settingsTask = this.remoteConfig.fetchAndActivate()
        settingsTask.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val updated = task.result
                Log.d(logTag, "Config params updated: $updated")
            }
        }
    }

    /**
     * super is not called, so the back key does not close the splash screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        logFatal("Onback Press")
    }
}
