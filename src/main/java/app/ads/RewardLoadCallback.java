package app.ads;

import android.os.CountDownTimer;

import app.ui.helper.AppExtensionsKt;

/**
 * Outcome of a rewarded load. It races RewardTimer, and timeUp decides which side shows the ad.
 */
public final class RewardLoadCallback
    extends c9.b_2 {
    public final RewardAdManager owner;

    public RewardLoadCallback(RewardAdManager rewardAdManager) {
        this.owner = rewardAdManager;
    }

    @Override
    public final void c(r8.j_2 loadAdError) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Reward Error: ");
        stringBuilder.append(loadAdError.b);
        stringBuilder.append(" |Time Over: ");
        stringBuilder.append(owner.timeUp);
        AppExtensionsKt.logFatal(stringBuilder.toString());
        RewardAdManager rewardAdManager = this.owner;
        rewardAdManager.rewardedAd = null;
        // Setting timeUp and cancelling the timer stops the timer path from showing anything
        // afterwards.
        rewardAdManager.timeUp = true;
        CountDownTimer countDownTimer = rewardAdManager.timer;
        // The timer must exist here: the constructor starts it before the load is requested.
        pl.j_2.c(countDownTimer);
        countDownTimer.cancel();
        this.owner.dialog.dismiss();
        NativeAdHelper.fullAdShowing = false;
        AppExtensionsKt.showToast("Please Try Again!", this.owner.activity);
    }

    @Override
    public final void d(Object loaded) {
        j9.b_2 ad = (j9.b_2) loaded;
        pl.j_2.f(ad, "ad");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Ad was loaded.: ");
        stringBuilder.append(owner.timeUp);
        AppExtensionsKt.logFatal(stringBuilder.toString());
        RewardAdManager rewardAdManager = this.owner;
        rewardAdManager.rewardedAd = ad;
        CountDownTimer countDownTimer = rewardAdManager.timer;
        pl.j_2.c(countDownTimer);
        // Cancelled before showing, so onFinish cannot call showAd a second time.
        countDownTimer.cancel();
        rewardAdManager = this.owner;
        // A load that arrives after the timer fired is stored but not shown.
        if (!rewardAdManager.timeUp && !rewardAdManager.activity.isFinishing()) {
            RewardAdManager.showAd(this.owner);
        }
    }
}
