/*
 * Records the result of the interstitial load on its InterstitialAdManager. A loaded ad goes into
 * interstitialAd; a failure leaves that field null; both paths reset loading to false.
 * InterstitialTimer later reads interstitialAd to choose between showing the ad and calling
 * onComplete. An ad that arrives after the five-second timer ends is stored but not shown by that
 * timer.
 */
package app.ads;

import app.ui.helper.AppExtensionsKt;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback
    extends InterstitialAdLoadCallback {
    public final InterstitialAdManager owner;

    public InterstitialLoadCallback(InterstitialAdManager interstitialAdManager) {
        this.owner = interstitialAdManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String string = loadAdError.getMessage();
        Intrinsics.checkNotNullExpressionValue(string, "adError.message");
        AppExtensionsKt.logFatal(string);
        InterstitialAdManager interstitialAdManager = owner;
        interstitialAdManager.interstitialAd = null;
        interstitialAdManager.loading = false;
        // The second log line joins all three error parts; for an error code of 3 it reads
        // "domain: <domain>, code: 3, message: <message>".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("domain: ");
        stringBuilder.append(loadAdError.getDomain());
        stringBuilder.append(", code: ");
        stringBuilder.append(loadAdError.getCode());
        stringBuilder.append(", message: ");
        stringBuilder.append(loadAdError.getMessage());
        AppExtensionsKt.logFatal(stringBuilder.toString());
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Intern Ad was loaded ID: ");
        stringBuilder.append(owner.adUnitId);
        AppExtensionsKt.logFatal(stringBuilder.toString());
        InterstitialAdManager interstitialAdManager = owner;
        interstitialAdManager.interstitialAd = ad;
        interstitialAdManager.loading = false;
    }
}
