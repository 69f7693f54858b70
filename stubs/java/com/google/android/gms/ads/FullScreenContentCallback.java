/* Stand-in for Google Mobile Ads (not served by the registry): loads nothing, shows nothing. */
package com.google.android.gms.ads;

/** Events of a shown full-screen ad. Never fired, since the stand-in shows nothing. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
