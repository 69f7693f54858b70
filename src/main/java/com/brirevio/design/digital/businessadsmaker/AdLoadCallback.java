/*
 * Receives the result of an app-open ad request started by App.AppOpenAdManager.loadAd and writes
 * it back into state shared with App and AdState. Both outcomes clear the manager's isLoading
 * flag, so a later loadAd call can send a new request.
 */
package com.brirevio.design.digital.businessadsmaker;

import static app.ui.helper.AppExtensionsKt.logDebugMarker;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.ads2.AdState;

public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final App app;
    public final App.AppOpenAdManager manager;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.manager.isLoading = false;
        // A failed load sets trialExpired, which makes showAdIfReady skip showing until a later
        // load succeeds and clears it.
        AdState.trialExpired = true;
        logDebugMarker("onAdFailedToLoad: " + loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        logDebugMarker("onAdLoaded.");
        this.app.appOpenAd = ad;
        this.manager.isLoading = false;
        AdState.trialExpired = false;
        // isAdAvailable measures its four-hour freshness window from this timestamp.
        this.manager.lastLoadTime = (new Date()).getTime();
    }

    public AdLoadCallback(App app, App.AppOpenAdManager manager) {
        super();
        this.app = app;
        this.manager = manager;
    }
}
