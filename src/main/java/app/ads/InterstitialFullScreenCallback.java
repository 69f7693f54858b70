/*
 * Handles the end of a shown interstitial. Whether the ad was dismissed or failed to show, it
 * drops the owner's ad, clears NativeAdHelper.fullAdShowing and runs the owner's onComplete, so
 * the caller continues either way.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ui.helper.AppExtensionsKt;

public final class InterstitialFullScreenCallback
    extends FullScreenContentCallback {
    public final InterstitialAdManager owner;

    public InterstitialFullScreenCallback(InterstitialAdManager interstitialAdManager) {
        this.owner = interstitialAdManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The used ad is released here, so the owner no longer holds an ad that has already been
        // shown.
        owner.interstitialAd = null;
        AppExtensionsKt.logFatal("Ad was dismissed.");
        NativeAdHelper.fullAdShowing = false;
        owner.onComplete.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        owner.interstitialAd = null;
        AppExtensionsKt.logFatal("Ad failed to show.");
        NativeAdHelper.fullAdShowing = false;
        owner.onComplete.invoke();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppExtensionsKt.logFatal("Ad showed fullscreen content.");
    }
}
