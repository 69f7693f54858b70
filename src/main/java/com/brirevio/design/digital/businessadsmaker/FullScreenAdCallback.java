/*
 * Reacts to the full-screen lifecycle of the cached app-open ad and resets the state that
 * App.AppOpenAdManager.showAdIfReady checks. On dismissal it drops the ad, notifies the listener
 * and loads a replacement. On a failed show it drops the ad, blocks further shows until a load
 * succeeds and makes sure the shared ConsentManager exists.
 */
package com.brirevio.design.digital.businessadsmaker;

import static app.ui.helper.AppExtensionsKt.logDebugMarker;

import android.app.Activity;

import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity;
import com.brirevio.design.digital.businessadsmaker.ui.TrailActivity;

import app.ads.ConsentManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

import app.ads2.AdState;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final App app;


    public final App.AppOpenAdManager manager;
    public final App.AdCompletionListener listener;

    public final Activity activity;

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdState.bannerShown = false;
        // The ad object is dropped after it is shown, so isAdAvailable reports false until a new
        // load finishes.
        this.app.appOpenAd = null;
        this.manager.isAdShowing = false;
        logDebugMarker("onAdDismissedFullScreenContent.");
        this.listener.onFinished();
        Activity current = this.app.currentActivity;
        // No replacement is loaded while SubscriptionActivity or TrailActivity is on top; other
        // screens trigger a new load.
        if (!(current instanceof SubscriptionActivity) && !(current instanceof TrailActivity)) {
            logDebugMarker("onDismiss Ang Go to Load Ads");
            this.manager.loadAd(this.activity);
        }

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // If the failure message says the ad was already shown, nothing changes: the ad stays
        // cached and the listener is not called.
        if (Intrinsics.areEqual(adError.getMessage(), "The ad has already been shown.")) {
        } else {
            app.appOpenAd = null;
            this.manager.isAdShowing = false;
            // trialExpired stays true until AdLoadCallback.onAdLoaded clears it, and showAdIfReady
            // refuses to show while it is set.
            AdState.trialExpired = true;
            logDebugMarker("onAdFailedToShowFullScreenContent: " + adError.getMessage());
            this.listener.onFinished();
            ConsentManager.Lock lock = ConsentManager.lock;
            Activity context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            ConsentManager consentManager = ConsentManager.instance;
            if (consentManager == null) {
                // The instance is created lazily under ConsentManager.lock and checked again
                // inside the lock, so concurrent callers share one ConsentManager.
                synchronized (lock) {
                    consentManager = ConsentManager.instance;
                    if (consentManager == null) {
                        consentManager = new ConsentManager(context);
                        ConsentManager.instance = consentManager;
                    }
                }
            }
            consentManager.consentInformation.getConsentStatus();
        }


    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // bannerShown stays true until onAdDismissedFullScreenContent resets it.
        AdState.bannerShown = true;
        logDebugMarker("onAdShowedFullScreenContent.");
    }

    public FullScreenAdCallback(App app, App.AppOpenAdManager manager, App.AdCompletionListener listener, Activity activity) {
        super();
        this.app = app;
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }
}
