/*
 * Countdown that ticks every 50 ms for the given length. When it finishes it shows the rewarded ad
 * through RewardAdManager.showAd, unless timeUp is already set or the activity is finishing.
 */
package app.ads;

import android.os.CountDownTimer;

import app.ui.helper.AppExtensionsKt;

public final class RewardTimer
    extends CountDownTimer {
    public final RewardAdManager owner;

    public RewardTimer(RewardAdManager rewardAdManager, long l) {
        super(l, 50L);
        this.owner = rewardAdManager;
    }

    @Override
    public final void onFinish() {
        AppExtensionsKt.logFatal("Reward OnFinish ");
        if (!owner.timeUp && !owner.activity.isFinishing()) {
            RewardAdManager.showAd(owner);
        }
    }

    @Override
    public final void onTick(long l) {
        l /= 1000L;
    }
}
