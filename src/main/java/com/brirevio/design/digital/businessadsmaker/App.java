/*
 * Application class that sets up the ad, analytics and subscription SDKs at process start and
 * decides, each time the app comes to the foreground, whether to show an app-open ad or a paywall
 * screen. The inner AppOpenAdManager keeps at most one AppOpenAd in appOpenAd, with AdLoadCallback
 * and FullScreenAdCallback writing back load results and dismissals. onActivityStarted keeps
 * currentActivity, which both the ad display and the paywall checks test. Two ON_START observers
 * run on foregrounding: one shows the cached ad, the other applies a day-and-counter rule stored
 * in SharedPreferences through PrefsHelper, which works only after onCreate has assigned prefs.
 */
package com.brirevio.design.digital.businessadsmaker;

import static app.ui.helper.AppExtensionsKt.logDebugMarker;
import static app.ui.helper.AppExtensionsKt.logFatal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper;
import com.brirevio.design.digital.businessadsmaker.ui.SplashActivity;
import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity;
import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionNewActivity;
import com.brirevio.design.digital.businessadsmaker.ui.TrailActivity;
import com.brirevio.design.digital.businessadsmaker.ui.TrailNewActivity;
import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import app.ads.NativeAdHelper;
import base.SubscriptionApp;
import plans.PlanType;
import config.AppConfig;
import app.model.SubscriptionProduct;
import app.ads2.AdState;
import app.ads2.AppFlags;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * onCreate registers this object both for activity callbacks and as a process-lifecycle observer;
 * those registrations drive currentActivity and the foreground handlers.
 */
public final class App extends SubscriptionApp implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static boolean sessionFlag;
    /**
     * A single PrefsHelper shared across the app; it stores nothing itself and reads App.prefs on
     * every call.
     */
    public static final PrefsHelper prefsInstance = new PrefsHelper();

    /**
     * Created in onCreate; the foreground handlers call it without a null check.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * The last started activity, recorded by onActivityStarted; it stays null until the first
     * activity starts.
     */
    public Activity currentActivity;
    public boolean firstLaunch = true;
    public final String revenueCatApiKey;

    /**
     * Assigned in onCreate; until then PrefsHelper getters return null and its putters throw.
     */
    public static SharedPreferences prefs;
    public static String lastSource = "";
    /**
     * The cached app-open ad: AdLoadCallback sets it on a successful load, and
     * FullScreenAdCallback clears it after a dismissal or a failed show.
     */
    public AppOpenAd appOpenAd;
    /**
     * The offerings callback in onCreate replaces this list with two entries, built from the first
     * two available packages.
     */
    public static ArrayList<SubscriptionProduct> productList = new ArrayList<>();
    /** The same prefs helper under the name SplashObserver reads. */
    public static final PrefsHelper prefsHelper = prefsInstance;
    /** Tag of the current MainDataSyncWorker run; SplashObserver sets a fresh one per run. */
    public static String TAG_UQINE = "MainDataSyncWorker";
    /** Set when an editor was opened straight from outside home, so its exit opens MainActivity. */
    public static boolean openMainOnExit;
    /** Set when search was opened straight from outside home, so its back opens MainActivity. */
    public static boolean isDirectOpen;
    /** Started-activity count and configuration-change flag kept by ads/AppOpenManager. */
    public static int startedActivityCount;
    public static boolean isChangingConfigurations;

    static {
        // These libraries load when the class is initialised, before attachBaseContext and
        // onCreate; a missing library throws UnsatisfiedLinkError and the app fails to start.
        System.loadLibrary("trinity");
        System.loadLibrary("c++_shared");
        System.loadLibrary("marsxlog");
        System.loadLibrary("native-lib");
    }

    public App() {
        revenueCatApiKey = "YOUR_REVENUECAT_API_KEY";
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached, so classes in secondary dex files
        // can load before onCreate uses them.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        final long start = System.currentTimeMillis();
        // From API 28, WebView needs a separate data directory in each process, so every process
        // except the main one, whose name equals the package name, gets a suffix named after
        // itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Registration happens before any activity starts, so onActivityStarted can record
        // currentActivity from the first screen on.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
        // Every PrefsHelper call reads from this private file.
        prefs = getSharedPreferences("KeriA", MODE_PRIVATE);
        AudienceNetworkAds.initialize(this);
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        // This runs before the offerings callback below overwrites the PlanType ids, so it
        // receives the ids PlanType holds at startup.
        ProductPurchaseHelper.INSTANCE.setProductIds(PlanType.getPrimaryProductId(), PlanType.getSubscriptionProductId(), PlanType.getSecondaryProductId());
        //--------------------- Subscription Revenuecat Working
        Purchases.Companion.setDebugLogsEnabled(true);
        // configure must come before getSharedInstance on the next line.
        Purchases.Companion.configure(new PurchasesConfiguration.Builder(this, revenueCatApiKey).build());
        // The SDK delivers offerings asynchronously: on failure SubscriptionErrorLogger logs the
        // error, and on success this callback updates the PlanType ids and productList.
        ListenerConversionsCommonKt.getOfferingsWith(Purchases.Companion.getSharedInstance(), SubscriptionErrorLogger.INSTANCE, new Function1<Offerings, Unit>() {
            @Override
            public Unit invoke(Offerings offerings) {
                Intrinsics.checkNotNullParameter(offerings, "offerings");
                Offering current = offerings.getCurrent();
                if (!(current == null)) {
                    List<com.revenuecat.purchases.Package> packageList = current.getAvailablePackages();
                    if (!(packageList == null)) {
                        // An empty package list is treated like a missing one, so PlanType and
                        // productList keep their previous values.
                        if (packageList.isEmpty()) {
                            packageList = null;
                        }
                        if (!(packageList == null)) {
                            String json = new Gson().toJson(packageList);
                            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(it)");
                            // Log the JSON in chunks of 1000 characters
                            int lastChunk = json.length() / 1000;
                            if (lastChunk >= 0) {
                                int chunk = 0;
                                while (true) {
                                    int start = chunk * 1000;
                                    int next = chunk + 1;
                                    int end = next * 1000;
                                    if (end > json.length()) {
                                        end = json.length();
                                    }
                                    String part = json.substring(start, end);
                                    Log.v("SubscriptionList", part);
                                    // The loop stops after the piece whose index equals lastChunk,
                                    // and end is clamped to the string length, so substring never
                                    // runs past the end.
                                    if (chunk == lastChunk) {
                                        break;
                                    }
                                    chunk = next;
                                }
                            }
                            // The old list is emptied before being replaced, so any code still
                            // holding the earlier reference sees it empty.
                            if (App.productList != null) {
                                App.productList.clear();
                            }
                            // These reads need at least two available packages; package 0 provides
                            // both the primary id and the subscription id, and package 1 provides
                            // the secondary id.
                            String productId = packageList.get(0).getProduct().getSku();
                            Intrinsics.checkNotNullParameter(productId, "<set-?>");
                            PlanType.primaryProductId = productId;
                            String productId2 = packageList.get(1).getProduct().getSku();
                            Intrinsics.checkNotNullParameter(productId2, "<set-?>");
                            PlanType.secondaryProductId = productId2;
                            String subscriptionId = packageList.get(0).getProduct().getSku();
                            Intrinsics.checkNotNullParameter(subscriptionId, "<set-?>");
                            PlanType.subscriptionProductId = subscriptionId;
                            App.productList = new ArrayList<>();
                            // Each entry takes its package's formatted price, ISO 8601 period,
                            // title, description and sku, in the order the SubscriptionProduct
                            // constructor expects, with price and period each passed twice.
                            App.productList.add(
                                    new SubscriptionProduct(
                                            packageList.get(0).getProduct().getPrice().getFormatted(),
                                            packageList.get(0).getProduct().getPeriod().getIso8601(),
                                            packageList.get(0).getProduct().getTitle(),
                                            packageList.get(0).getProduct().getPrice().getFormatted(),
                                            packageList.get(0).getProduct().getDescription(),
                                            packageList.get(0).getProduct().getPeriod().getIso8601(),
                                            packageList.get(0).getProduct().getSku()
                                    )
                            );
                            App.productList.add(
                                    new SubscriptionProduct(
                                            packageList.get(1).getProduct().getPrice().getFormatted(),
                                            packageList.get(1).getProduct().getPeriod().getIso8601(),
                                            packageList.get(1).getProduct().getTitle(),
                                            packageList.get(1).getProduct().getPrice().getFormatted(),
                                            packageList.get(1).getProduct().getDescription(),
                                            packageList.get(1).getProduct().getPeriod().getIso8601(),
                                            packageList.get(1).getProduct().getSku()
                                    )
                            );
                        }
                    }
                }
                // The callback returns Unit whether or not any package data was applied.
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Starts a paywall from the application context, but only when no full-screen ad is showing,
     * no interstitial is loading and none has been shown, and the current screen is not already
     * TrailNewActivity or SubscriptionNewActivity.
     */
    public final void openSubscriptionScreen() {
        logFatal("Open Subscripotion From Forground");
        if (!NativeAdHelper.isFullAdShowing() && !NativeAdHelper.isInterstitialLoading() && !AdState.isInterstitialShown()) {
            Activity activity = this.currentActivity;
            if (!(activity instanceof TrailNewActivity) && !(activity instanceof SubscriptionNewActivity)) {
                // AdState.isSubscriptionRequired() selects the "New" pair of screens; within each
                // pair, AdState.isNewFlowEnabled() picks the trial screen over the subscription
                // screen.
                if (AdState.isSubscriptionRequired()) {
                    Intent intent = new Intent(currentActivity, AdState.isNewFlowEnabled() ? TrailNewActivity.class : SubscriptionNewActivity.class);
                    intent.putExtra("AppOpen", AdState.isNativeReady() ? "BaseActivity" : "SplashScreen");
                    // Starting an activity from a non-activity context requires
                    // FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intent);
                } else {
                    Intent intent = new Intent(this.currentActivity, AdState.isNewFlowEnabled() ? TrailActivity.class : SubscriptionActivity.class);
                    intent.putExtra("AppOpen", AdState.isNativeReady() ? "BaseActivity" : "SplashScreen");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intent);
                }
            }
        }
    }

    /**
     * Starts no activity. It sets AdState's adsLoaded flag to whether the current screen is
     * SplashActivity, logs the computed state and resets the ads-paused state. It throws if
     * currentActivity is null.
     */
    public final void openMainActivity() {
        logDebugMarker("Open MainActivity");
        Activity activity = this.currentActivity;
        Intrinsics.checkNotNull(activity);
        Package aPackage = activity.getClass().getPackage();
        String packageName = "";
        if(aPackage!=null){
            packageName = aPackage.getName();
        }
        Activity activity2 = this.currentActivity;
        Intrinsics.checkNotNull(activity2);
        // Built from the package name plus the simple class name, then compared against fixed
        // fully qualified names of the splash and paywall screens.
        String fullClassName = packageName + "." + activity2.getClass().getSimpleName();
        // isOpenAppScreen is false when the user has purchased or a splash or paywall screen is on
        // top; here it only appears in the log line below.
        boolean isOpenAppScreen = (AppConfig.purchased || this.currentActivity instanceof TrailNewActivity || this.currentActivity instanceof SubscriptionNewActivity || Intrinsics.areEqual(fullClassName, "com.brirevio.design.digital.businessadsmaker.ui.SplashActivity") || Intrinsics.areEqual(fullClassName, "com.brirevio.design.digital.businessadsmaker.ui.TrailActivity") || Intrinsics.areEqual(fullClassName, "com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity")) ? false : true;
        AdState.setAdsLoaded(Intrinsics.areEqual(fullClassName, "com.brirevio.design.digital.businessadsmaker.ui.SplashActivity"));
        logDebugMarker("Open MainAct From Forground: " + fullClassName + " | " + AdState.isAdsLoaded() + " |  " + AdState.isBannerShown() + " } " + AppFlags.isEnabled() + " | " + isOpenAppScreen + " | " + !AdState.isInterstitialShown());
        AdState.resetAdsPaused();
    }

    public interface AdCompletionListener {
        void onFinished();
    }

    /**
     * Holds the load and show flags for the single cached app-open ad; it is inner so that it can
     * read and write App's appOpenAd and currentActivity.
     */
    public final class AppOpenAdManager {
        public boolean isLoading;
        public boolean isAdShowing;
        public long lastLoadTime;

        /**
         * Request an ad.
         *
         * @param context the context for this ad.
         */
        public final void loadAd(final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            logDebugMarker("Go To App Open Ad Loading... 1111");
            // A call made while a request is in flight, or while a fresh ad is cached, does
            // nothing, so at most one request runs at a time.
            if (!this.isLoading) {
                if (!this.isAdAvailable()) {
                    logDebugMarker("Go To App Open Ad Loading...");
                    // The flag is set before the request, and AdLoadCallback clears it on both
                    // success and failure.
                    this.isLoading = true;
                    AdRequest adRequest = new AdRequest.Builder().build();
                    AdLoadCallback loadCallback = new AdLoadCallback(App.this, this);
                    AppOpenAd.load(context, "ca-app-pub-0000000000000000/0000000000", adRequest, loadCallback);

                }
            }
        }

        /**
         * Shows the ad if one isn't already showing.
         *
         * @param activity the activity that shows the app open ad
         */
        public final void showAdIfReady(final Activity activity, final AdCompletionListener listener) {
            // When an ad is already showing, only a log is written and the listener is not called.
            if (isShowing()) {
                logDebugMarker("The app open ad is already showing.");
            } else if (!isAdAvailable() && !(currentActivity instanceof TrailNewActivity) && !(currentActivity instanceof SubscriptionNewActivity) && !(currentActivity instanceof SubscriptionActivity) && !(currentActivity instanceof TrailActivity)) {
                logDebugMarker("The app open ad is not ready yet.");
                listener.onFinished();
                loadAd(activity);
            } else {
                // This branch also runs when no ad is available but a paywall screen is on top;
                // the null checks then keep it from attaching a callback or showing anything.
                AppOpenAd selectedAd = App.this.appOpenAd;
                if (selectedAd != null) {
                    selectedAd.setFullScreenContentCallback(new FullScreenAdCallback(App.this, AppOpenAdManager.this, listener, activity));
                }
                // isSubOpen is true only when no reward is ready, the user has not purchased, and
                // no paywall screen is on top.
                boolean isSubOpen = (!AdState.rewardReady && !AppConfig.purchased && !(App.this.currentActivity instanceof SubscriptionActivity) && !(App.this.currentActivity instanceof TrailActivity) && !(App.this.currentActivity instanceof TrailNewActivity) && !(App.this.currentActivity instanceof SubscriptionNewActivity));
                logDebugMarker("AAAAA isSubOpen -- is From NativeAd Click: " + AdState.nativeAdClicked + " From Ad: " + isSubOpen + " | " + !AdState.appOpenBlocked + " | F From Subscritpoion: " + !AdState.inForeground + " | " + !AdState.adsPaused);
                // A failed load or show (trialExpired), a blocked app open, an ad already showing
                // or a recent native-ad click prevents the show; in that case the else branch
                // consumes the click flag, so a click suppresses only one attempt.
                if (!AdState.appOpenBlocked && !this.isAdShowing && !AdState.trialExpired && !AdState.nativeAdClicked) {
                    if (!NativeAdHelper.fullAdShowing && !NativeAdHelper.interstitialShowing && isSubOpen) {
                        AppFlags.enabled = true;
                        AppOpenAd ad = App.this.appOpenAd;
                        if (ad != null) {
                            // The ad is shown on the tracked currentActivity, not on the activity
                            // parameter, which is used only for the dismissal callback and
                            // reloads.
                            ad.show(currentActivity);
                        }
                    }
                } else {
                    AdState.nativeAdClicked = false;
                }

            }
        }

        /**
         * Whether an ad is loaded and was loaded less than four hours ago.
         */
        public final boolean isAdAvailable() {
            // 14400000 ms is four hours: an ad loaded three hours ago (10800000 ms) counts as
            // available, while one loaded five hours ago does not, and no cached ad always means
            // unavailable.
            return App.this.appOpenAd != null && (new Date()).getTime() - this.lastLoadTime < 14400000L;
        }

        public AppOpenAdManager() {
        }

        public final boolean isShowing() {
            return this.isAdShowing;
        }

        public final void showAd(final Activity currentActivity) {
            // Uses a GoBackCallback, whose onFinished only logs.
            showAdIfReady(currentActivity, new GoBackCallback());

        }
    }

    /**
     * Of the activity callbacks, only onActivityStarted has an effect; the others just check their
     * arguments for null.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // While the manager reports an ad showing, a newly started activity is not recorded, so
        // currentActivity keeps the screen that was on top before.
        if (!this.appOpenAdManager.isShowing()) {
            this.currentActivity = activity;
        }
    }


    /**
     * Runs when the process comes to the foreground and shows the cached app-open ad, unless an
     * interstitial has been shown, the user has purchased, or AdState reports a banner shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {

        logFatal("Move Forward: " + AdState.isInterstitialShown());
        if (!AdState.isInterstitialShown()) {
            if (!AppConfig.purchased) {
                if (!AdState.isBannerShown()) {
                    Activity activity = this.currentActivity;
                    // A null currentActivity (no activity started yet) or a splash or paywall
                    // screen skips the ad.
                    if (!(activity instanceof TrailNewActivity) && !(activity instanceof SubscriptionNewActivity) && !(activity instanceof SplashActivity) && !(activity instanceof SubscriptionActivity) && !(activity instanceof TrailActivity) && activity != null) {
                        logDebugMarker("-- OnStart From Foreground is Showing: " + !AdState.isBannerShown());
                        this.appOpenAdManager.showAd(activity);
                    }
                }
            }
        }
    }

    /**
     * Records through AdState.setAdsLoaded(true) that the process went to the background;
     * onAppForegrounded requires AdState.isAdsLoaded() before its paywall steps.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPAUSE() {
        logDebugMarker("OnPuase Forground");
        AdState.setAdsLoaded(true);
    }


    /**
     * The second ON_START handler chooses between the paywall and openMainActivity using three
     * preferences: dateT_FOR (last paywall date), counterK_FOR (count of paywall openings) and
     * secD_FOR (second-day flag).
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForegrounded() {
        int i = 0;
        logDebugMarker("onApp Started: " + AdState.isSplashDone());
        if (!AdState.isInterstitialShown()) {
            Activity activity = this.currentActivity;
            // currentActivity must be non-null when this branch is entered, because the
            // checkNotNull calls below throw otherwise.
            if (!(activity instanceof TrailNewActivity) && !(activity instanceof SubscriptionNewActivity) && !(activity instanceof SubscriptionActivity) && !(activity instanceof TrailActivity) && !(activity instanceof SplashActivity) && !AdState.isSplashDone())  {
                logDebugMarker("ONStart onAppForegrounded Sub: " + AdState.isInterstitialShown() + " | From Puase: " + AdState.isAdsLoaded() + " | Ads Showing: " + AppFlags.isEnabled());
                Activity activity2 = this.currentActivity;
                Intrinsics.checkNotNull(activity2);
                Package aPackage = activity2.getClass().getPackage();
                String packageName = "";
                if(aPackage!=null){
                    packageName = aPackage.getName();
                }
                Activity activity3 = this.currentActivity;
                Intrinsics.checkNotNull(activity3);
                String fullClassName = packageName + "." + activity3.getClass().getSimpleName();
                // Unlike in openMainActivity, SplashActivity is not listed here, but the check
                // above has already excluded it.
                boolean isOpenAppScreen = (AppConfig.purchased || this.currentActivity instanceof TrailNewActivity || this.currentActivity instanceof SubscriptionNewActivity || Intrinsics.areEqual(fullClassName, "com.brirevio.design.digital.businessadsmaker.ui.TrailActivity") || Intrinsics.areEqual(fullClassName, "com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity")) ? false : true;
                // Whenever the outer branch is taken, the method returns at the end without
                // calling resetSplashDone, even if this condition fails.
                if (isOpenAppScreen && AdState.isAdsLoaded()) {
                    PrefsHelper helper = prefsInstance;
                    CharSequence savedDate = helper.getStringPref("dateT_FOR");
                    Intrinsics.checkNotNull(savedDate);

                    // i is 0 when a date has been saved and 1 when the stored date is empty, as it
                    // is on first run.
                    if (savedDate.length() != 0) {
                        i = 0;
                    } else {
                        i = 1;
                    }

                    // The counter branch handles only a count of exactly 3; any other count, or an
                    // empty date, falls through to the secD_FOR rule below.
                    if (i == 0) {
                        Integer counter = helper.getIntPref("counterK_FOR");
                                if (counter != null) {
                            int count = counter.intValue();
                            if (count == 3) {
                                // At count 3 the same day opens main, another day with secD_FOR
                                // unset sets it and shows the paywall once, and after that main
                                // always opens.
                                if (Intrinsics.areEqual(prefsInstance.getStringPref("dateT_FOR"), AdState.getCurrentDate())) {
                                    logDebugMarker("Foreground First Day Main Activity");
                                    openMainActivity();
                                } else {
                                    if (Intrinsics.areEqual(prefsInstance.getBooleanPref("secD_FOR"), false)) {
                                        logDebugMarker("Foreground Show a Sec Day Open Subscription");
                                        // Show Subscription
                                        prefsInstance.putTruePref("secD_FOR");
                                        prefsInstance.putStringPref("dateT_FOR", AdState.getCurrentDate());
                                        openSubscriptionScreen();
                                    } else {
                                        logDebugMarker("Foreground Third Day MainActivity");
                                        openMainActivity();
                                    }
                                }
                                // This return skips the secD_FOR rule below.
                                return;
                            }
                        }
                    }

                    // Example: on first run the date is empty and secD_FOR is false, so the
                    // counter goes from 0 to 1 and the paywall shows. The next two foregroundings
                    // raise it to 2 and then 3, after which the count-3 branch above takes over.
                    if (Intrinsics.areEqual(prefsInstance.getBooleanPref("secD_FOR"), false)) {
                        Integer storedCounter = prefsInstance.getIntPref("counterK_FOR");
                        Intrinsics.checkNotNull(storedCounter);
                        // getIntPref defaults to 0, so a missing counter starts at 1.
                        prefsInstance.putIntPref("counterK_FOR", storedCounter.intValue() + 1);
                        prefsInstance.putStringPref("dateT_FOR", AdState.getCurrentDate());

                        logDebugMarker("Foreground First Day Show Subscription: " + this.firstLaunch);

                        openSubscriptionScreen();
                    } else if (Intrinsics.areEqual(prefsInstance.getStringPref("dateT_FOR"), AdState.getCurrentDate())) {
                        logDebugMarker("Foreground Sec Day Open MainActiviyt");
                        openMainActivity();
                    } else {
                        logDebugMarker("Foreground Third Day Open SubScription");
                        prefsInstance.putStringPref("dateT_FOR", AdState.getCurrentDate());

                        openSubscriptionScreen();
                    }
                }
                return;
            }
        }

        // Reached only when an interstitial was shown, a splash or paywall screen is on top, or
        // the splash-done flag is already set.
        AdState.resetSplashDone();
    }

    /**
     * Thin wrappers around App.prefs: the getters return null while prefs is unset, and otherwise
     * return false, 0 or "" for missing keys.
     */
    public static final class PrefsHelper {
        /** Set when an editor session should return to MainActivity on exit (StoriesActivity). */
        public boolean sessionFlag;

        /**
         * A key that was never stored reads as false, so Intrinsics.areEqual(..., false) is true
         * both for an explicit false and for a missing key.
         */
        public final Boolean getBooleanPref(String key) {
            Boolean value = null;
            SharedPreferences prefs = App.prefs;
            if (prefs != null) {
                Boolean defaultValue = false;
                value = prefs.getBoolean(key, (boolean) defaultValue);
            }
            return value;
        }

        public final Integer getIntPref(String key) {
            SharedPreferences prefs = App.prefs;
            Integer value;
            if (prefs != null) {
                int defaultValue = 0;
                value = prefs.getInt(key, defaultValue);
            } else {
                value = null;
            }

            return value;
        }

        public final String getStringPref(String key) {
            SharedPreferences prefs = App.prefs;
            String value;
            if (prefs != null) {
                value = prefs.getString(key, "");
            } else {
                value = null;
            }

            return value;
        }

        /**
         * Every setter throws through checkNotNull if App.prefs is not yet assigned; apply()
         * updates the in-memory values at once and writes to disk in the background.
         */
        public final void putTruePref(String key) {
            SharedPreferences prefs = App.prefs;
            Intrinsics.checkNotNull(prefs);
            SharedPreferences.Editor editor = prefs.edit();
            SharedPreferences.Editor updated;
            if (editor != null) {
                updated = editor.putBoolean(key, true);
            } else {
                updated = null;
            }

            Intrinsics.checkNotNull(updated);
            updated.apply();
        }

        /**
         * Stores an int under key, with the same precondition as putTruePref.
         */
        public final void putIntPref(String key, int value) {
            SharedPreferences prefs = App.prefs;
            Intrinsics.checkNotNull(prefs);
            SharedPreferences.Editor editor = prefs.edit();
            SharedPreferences.Editor updated;
            if (editor != null) {
                updated = editor.putInt(key, value);
            } else {
                updated = null;
            }

            Intrinsics.checkNotNull(updated);
            updated.apply();
        }

        /**
         * Stores a string under key, with the same precondition as putTruePref; the foreground
         * rule saves AdState.getCurrentDate() under dateT_FOR this way.
         */
        public final void putStringPref(String key, String value) {
            SharedPreferences prefs = App.prefs;
            Intrinsics.checkNotNull(prefs);
            SharedPreferences.Editor editor = prefs.edit();
            SharedPreferences.Editor updated;
            if (editor != null) {
                updated = editor.putString(key, value);
            } else {
                updated = null;
            }

            Intrinsics.checkNotNull(updated);
            updated.apply();
        }

    }
}
