/*
 * Holds app-wide ad and subscription flags as static fields, and offers helpers for the current
 * date, a network check and opening the paywall screens. The paywall helpers read
 * subscriptionRequired, newFlowEnabled and trailFlowEnabled to choose one of four activities, so
 * those flags must be set before a helper is called for its choice to change. The fields are plain
 * statics with no synchronization, shared by every caller in the process and back at their initial
 * values only when the class is loaded again in a new process.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.ui.helper.AppExtensionsKt;

import com.brirevio.design.digital.businessadsmaker.ui.SplashActivity;
import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity;
import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionNewActivity;
import com.brirevio.design.digital.businessadsmaker.ui.TrailActivity;
import com.brirevio.design.digital.businessadsmaker.ui.TrailNewActivity;

import kotlin.Unit;

import java.util.Arrays;
import java.util.Calendar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AdState {
    public static boolean adsLoaded;

    public static boolean interstitialShown;
    public static boolean rewardReady;
    public static boolean appOpenShown;
    public static boolean bannerShown;
    public static boolean nativeReady;
    /** Set when a native ad is clicked, so the next app-open attempt is skipped once. */
    public static boolean nativeAdClicked;
    /** Blocks app-open ads while set. */
    public static boolean appOpenBlocked;
    /** Set while the store lists free items. */
    public static boolean isFree;
    /** The subscription screen was opened from the splash, and has been shown. */
    public static boolean fromSplash;
    public static boolean subscriptionScreenShown;

    /** The subscription state the splash learned from billing. */
    public static boolean isPurchased;

    /**
     * These three start true, so until something changes them openSubscription opens
     * TrailNewActivity: subscriptionRequired selects the new pair and newFlowEnabled picks its
     * first member.
     */
    public static boolean subscriptionRequired = true;
    public static boolean newFlowEnabled = true;
    public static boolean trailFlowEnabled = true;
    public static boolean trialExpired;

    public static boolean splashDone;
    public static int launchCount;
    /**
     * Starts true, unlike the other flags, which default to false.
     */
    public static boolean firstLaunch = true;
    public static boolean inForeground;
    public static boolean adsPaused;
    public static int retryCount;

    public static boolean debugMode;

    /**
     * Created with no initial value, so observers get nothing until a value is set.
     */
    public static final MutableLiveData<String> currentScreen = new MutableLiveData<>();

    /**
     * Both start as empty strings rather than null; setAdScreenName stores whatever it is given,
     * null included.
     */
    public static String adScreenName = "";
    public static String lastScreenName = "";

    /**
     * Reads YEAR, MONTH and DAY_OF_MONTH (fields 1, 2 and 5) from a Calendar in the default time
     * zone; MONTH counts from zero, hence month + 1, so a MONTH of 2 with a day of 7 ends the
     * string in -03-07.
     */
    public static final String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
        int year = calendar.get(1);
        int month = calendar.get(2);
        int dayOfMonth = calendar.get(5);
        // The padded widths give a fixed yyyy-MM-dd shape, so months and days below 10 get a
        // leading zero.
        String format = String.format("%04d-%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(year), Integer.valueOf(month + 1), Integer.valueOf(dayOfMonth)}, 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false, and a missing ConnectivityManager makes checkNotNull throw
     * NullPointerException.
     */
    public static final boolean isNetworkConnected(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService("connectivity");
        Intrinsics.checkNotNull(connectivityManager);
        if (connectivityManager.getActiveNetworkInfo() != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            Intrinsics.checkNotNull(activeNetworkInfo);
            if (activeNetworkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * subscriptionRequired picks the pair (TrailNewActivity or SubscriptionNewActivity when true,
     * TrailActivity or SubscriptionActivity when false), then newFlowEnabled or trailFlowEnabled
     * picks within it; both branches fill the Bundle the same way, so only the target class
     * differs.
     */
    public static final void openSubscription(final Context activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (subscriptionRequired) {
            Function1 function1 = new Function1() {
                public final Object invoke(Object bundle) {
                    Bundle startActivityWithBundle = (Bundle) bundle;
                    Intrinsics.checkNotNullParameter(startActivityWithBundle, "$this$openSubscriptionActivity");
                    // AppOpen tells the opened screen where it came from: SplashScreen when the
                    // caller is a SplashActivity, HOME for any other Context, including one that
                    // is not an activity.
                    startActivityWithBundle.putString("AppOpen", activity instanceof SplashActivity ? "SplashScreen" : "HOME");
                    return Unit.INSTANCE;
                }
            };

            AppExtensionsKt.startActivityWithBundle(activity, newFlowEnabled ? TrailNewActivity.class : SubscriptionNewActivity.class, function1);
        } else {
            Function1 function12 = new Function1() {
                public final Object invoke(Object bundle) {
                    Bundle startActivityWithBundle = (Bundle) bundle;
                    Intrinsics.checkNotNullParameter(startActivityWithBundle, "$this$openSubscriptionActivity");
                    startActivityWithBundle.putString("AppOpen", activity instanceof SplashActivity ? "SplashScreen" : "HOME");
                    return Unit.INSTANCE;
                }
            };

            AppExtensionsKt.startActivityWithBundle(activity, trailFlowEnabled ? TrailActivity.class : SubscriptionActivity.class, function12);
        }
    }

    /**
     * Same class choice as openSubscription, but started for a result: i is the request code
     * returned to the caller's onActivityResult, and AppOpen is HOME even when called from the
     * splash.
     */
    public static final void openSubscriptionForResult(Activity activity, int i) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (subscriptionRequired) {
            Intent intent = new Intent(activity, newFlowEnabled ? TrailNewActivity.class : SubscriptionNewActivity.class);
            activity.startActivityForResult(intent.putExtra("AppOpen", "HOME"), i);
        } else {
            Intent intent2 = new Intent(activity, trailFlowEnabled ? TrailActivity.class : SubscriptionActivity.class);
            activity.startActivityForResult(intent2.putExtra("AppOpen", "HOME"), i);
        }
    }


    public static final boolean isAdsLoaded() {
        return adsLoaded;
    }

    public static final boolean isBannerShown() {
        return bannerShown;
    }

    public static final boolean isSplashDone() {
        return splashDone;
    }

    public static final boolean isSubscriptionRequired() {
        return subscriptionRequired;
    }

    public static final boolean isNewFlowEnabled() {
        return newFlowEnabled;
    }

    public static final boolean isInterstitialShown() {
        return rewardReady;
    }
    public static final boolean isNativeReady() {
        return nativeReady;
    }

    public static final void setAdsLoaded(boolean adsLoaded) {
        AdState.adsLoaded = adsLoaded;
    }

    public static final void resetSplashDone() {
        splashDone = false;
    }


    public static final void resetAdsPaused() {
        adsPaused = false;
    }

    public static final void setAdScreenName(String adScreenName) {
        AdState.adScreenName = adScreenName;
    }


}
