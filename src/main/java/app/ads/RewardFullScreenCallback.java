/*
 * Reports how a shown rewarded ad ended, after first dropping the owner's ad reference. On
 * dismissal it passes "onAddDismiss" to the owner's callback only if the owner's completed flag is
 * set; otherwise it clears fullAdShowing and shows a retry toast. A show failure passes
 * "onAddFail".
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ui.helper.AppExtensionsKt;

public final class RewardFullScreenCallback
    extends FullScreenContentCallback {
    public final RewardAdManager owner;

    public RewardFullScreenCallback(RewardAdManager rewardAdManager) {
        this.owner = rewardAdManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppExtensionsKt.logFatal("Reward Ad was dismissed.");
        RewardAdManager rewardAdManager = owner;
        rewardAdManager.rewardedAd = null;
        // Without completed, dismissal never invokes the callback, so the caller learns nothing
        // beyond the toast.
        if (rewardAdManager.completed) {
            rewardAdManager.callback.invoke("onAddDismiss");
        } else {
            NativeAdHelper.fullAdShowing = false;
            AppExtensionsKt.showToast("Please Try Again!", this.owner.activity);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        AppExtensionsKt.logFatal("Ad failed to show.");
        RewardAdManager rewardAdManager = owner;
        rewardAdManager.rewardedAd = null;
        rewardAdManager.callback.invoke("onAddFail");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppExtensionsKt.logFatal("Ad showed fullscreen content.");
    }
}
