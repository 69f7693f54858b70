/*
 * Handles the rewarded-ad load result for RewardAdManager. A failure clears the ad, marks time as
 * up, stops the timer, dismisses the dialog and shows a retry toast. A success stores the ad,
 * stops the timer and shows the ad at once, unless the timer already ran out or the activity is
 * finishing.
 */
package app.ads;

import android.os.CountDownTimer;

import app.ui.helper.AppExtensionsKt;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class RewardLoadCallback
    extends RewardedAdLoadCallback {
    public final RewardAdManager owner;

    public RewardLoadCallback(RewardAdManager rewardAdManager) {
        this.owner = rewardAdManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Reward Error: ");
        stringBuilder.append(loadAdError.getMessage());
        stringBuilder.append(" |Time Over: ");
        stringBuilder.append(owner.timeUp);
        AppExtensionsKt.logFatal(stringBuilder.toString());
        RewardAdManager rewardAdManager = this.owner;
        rewardAdManager.rewardedAd = null;
        rewardAdManager.timeUp = true;
        CountDownTimer countDownTimer = rewardAdManager.timer;
        // The constructor creates the timer before starting the load, so it is not null when
        // either callback runs.
        Intrinsics.checkNotNull(countDownTimer);
        countDownTimer.cancel();
        this.owner.dialog.dismiss();
        NativeAdHelper.fullAdShowing = false;
        AppExtensionsKt.showToast("Please Try Again!", this.owner.activity);
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Ad was loaded.: ");
        stringBuilder.append(owner.timeUp);
        AppExtensionsKt.logFatal(stringBuilder.toString());
        RewardAdManager rewardAdManager = this.owner;
        rewardAdManager.rewardedAd = ad;
        CountDownTimer countDownTimer = rewardAdManager.timer;
        Intrinsics.checkNotNull(countDownTimer);
        countDownTimer.cancel();
        rewardAdManager = this.owner;
        // If the ten-second timer already fired, showAd has set timeUp and shown its retry toast.
        // A late ad is therefore stored but not shown here.
        if (!rewardAdManager.timeUp && !rewardAdManager.activity.isFinishing()) {
            RewardAdManager.showAd(this.owner);
        }
    }
}
