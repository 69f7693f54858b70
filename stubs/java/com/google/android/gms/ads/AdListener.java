/* Stand-in for Google Mobile Ads (not served by the registry): loads nothing, shows nothing. */
package com.google.android.gms.ads;

/** Listener of native/banner loads; the stand-in only calls onAdFailedToLoad. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
