package app.ads;

import app.ui.helper.AppExtensionsKt;

/**
 * Records the load result on the owner. The ad is never shown from here; InterstitialTimer does
 * that when it finishes.
 */
public final class InterstitialLoadCallback
    extends s8.d_2 {
    public final InterstitialAdManager owner;

    public InterstitialLoadCallback(InterstitialAdManager interstitialAdManager) {
        this.owner = interstitialAdManager;
    }

    @Override
    public final void c(r8.j_2 loadAdError) {
        String string = loadAdError.b;
        pl.j_2.e(string, "adError.message");
        AppExtensionsKt.logFatal(string);
        InterstitialAdManager interstitialAdManager = owner;
        // After a failure there is no ad, so the timer falls through to onComplete.
        interstitialAdManager.interstitialAd = null;
        interstitialAdManager.loading = false;
        // Second log line, in the form "domain: …, code: …, message: …".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("domain: ");
        stringBuilder.append(loadAdError.c);
        stringBuilder.append(", code: ");
        stringBuilder.append(loadAdError.a);
        stringBuilder.append(", message: ");
        stringBuilder.append(loadAdError.b);
        AppExtensionsKt.logFatal(stringBuilder.toString());
    }

    @Override
    public final void d(Object loaded) {
        // Stored for the timer to show. If it arrives after the timer has finished, it is kept but
        // never shown.
        s8.c_2 ad = (s8.c_2) loaded;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Intern Ad was loaded ID: ");
        stringBuilder.append(owner.adUnitId);
        AppExtensionsKt.logFatal(stringBuilder.toString());
        InterstitialAdManager interstitialAdManager = owner;
        interstitialAdManager.interstitialAd = ad;
        interstitialAdManager.loading = false;
    }
}
