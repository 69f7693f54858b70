/*
 * Five-second countdown, ticking every 50 ms, that ends the loading wait of an
 * InterstitialAdManager. When it finishes, unless the activity is finishing, it dismisses the
 * loading dialog. It then shows the loaded ad with InterstitialFullScreenCallback attached, or
 * runs onComplete at once if no ad has arrived.
 */
package app.ads;

import android.os.CountDownTimer;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialTimer
    extends CountDownTimer {
    public final InterstitialAdManager owner;

    public InterstitialTimer(InterstitialAdManager interstitialAdManager) {
        super(5000L, 50L);
        this.owner = interstitialAdManager;
    }

    @Override
    public final void onFinish() {
        // When the activity is finishing nothing runs at all, so onComplete is not called in that
        // case.
        if (!owner.activity.isFinishing()) {
            owner.dialog.dismiss();
            InterstitialAdManager interstitialAdManager = owner;
            InterstitialAd interstitialAd = interstitialAdManager.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(interstitialAdManager));
                interstitialAd = owner.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(owner.activity);
                }
            } else {
                owner.onComplete.invoke();
            }
        }
    }

    @Override
    public final void onTick(long l) {
        // No per-tick work is needed.
    }
}
