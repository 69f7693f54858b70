package com.brirevio.design.digital.businessadsmaker;

import static app.ui.helper.AppExtensionsKt.logDebugMarker;

import java.util.Date;

import app.ads2.AdState;

/**
 * Receives the app-open load result and keeps the loading flag, stored ad and load time in step.
 */
public final class AdLoadCallback extends t8.a_2.a_3 {
    public final App app;
    public final App.AppOpenAdManager manager;

    @Override
    public final void c(r8.j_2 loadAdError) {
        // Clearing isLoading lets the next loadAd retry. trialExpired then blocks showing until a
        // load succeeds.
        this.manager.isLoading = false;
        AdState.trialExpired = true;
        logDebugMarker("onAdFailedToLoad: " + loadAdError.b);
    }

    @Override
    public final void d(Object loaded) {
        t8.a_2 ad = (t8.a_2) loaded;
        logDebugMarker("onAdLoaded.");
        this.app.appOpenAd = ad;
        this.manager.isLoading = false;
        AdState.trialExpired = false;
        // Starts the four-hour window checked by isAdAvailable.
        this.manager.lastLoadTime = (new Date()).getTime();
    }

    public AdLoadCallback(App app, App.AppOpenAdManager manager) {
        super();
        this.app = app;
        this.manager = manager;
    }
}
