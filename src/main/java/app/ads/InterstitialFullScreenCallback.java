package app.ads;

import ea.j00;

import app.ui.helper.AppExtensionsKt;

/**
 * Dismissal and show failure end the same way: the ad is cleared, fullAdShowing is reset, and
 * onComplete is called.
 */
public final class InterstitialFullScreenCallback
    extends j00 {
    public final InterstitialAdManager owner;

    public InterstitialFullScreenCallback(InterstitialAdManager interstitialAdManager) {
        this.owner = interstitialAdManager;
    }

    @Override
    public final void c() {
        owner.interstitialAd = null;
        AppExtensionsKt.logFatal("Ad was dismissed.");
        NativeAdHelper.fullAdShowing = false;
        owner.onComplete.invoke();
    }

    @Override
    public final void d(r8.a_2 error) {
        owner.interstitialAd = null;
        AppExtensionsKt.logFatal("Ad failed to show.");
        NativeAdHelper.fullAdShowing = false;
        owner.onComplete.invoke();
    }

    @Override
    public final void e() {
        AppExtensionsKt.logFatal("Ad showed fullscreen content.");
    }
}
