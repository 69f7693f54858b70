/*
 * Runs a rewarded-ad flow from its constructor. Purchased users get "onAddDismiss" at once. Other
 * users see a loading dialog while RewardTimer counts ten seconds and RewardLoadCallback loads the
 * ad. showAd is reached by whichever finishes first, the load or the timer, and shows the ad or a
 * retry toast. RewardFullScreenCallback reads completed to choose which outcome string to pass to
 * the callback.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;

import app.callbacks3.CallbackAdapter;
import config.AppConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.dialog.LoadingDialog;
import app.ui.helper.AppExtensionsKt;

public final class RewardAdManager {
    public Activity activity;
    public boolean completed;
    public Function1<? super String, Unit> callback;
    public LoadingDialog dialog;
    public RewardedAd rewardedAd;
    public RewardTimer timer;
    public boolean timeUp;

    public RewardAdManager(Activity activity, Function1<? super String, Unit> function1) {
        super();
        this.activity = activity;
        this.callback = function1;
        boolean adShowing = NativeAdHelper.fullAdShowing;
        dialog = new LoadingDialog(activity);
        if (AppConfig.purchased) {
            callback.invoke("onAddDismiss");
            return;
        }
        // Returning here, before the timer and load start, means a finishing activity gets no
        // dialog, no request and no callback.
        if (this.activity.isFinishing()) {
            return;
        }
        ((Dialog)this.dialog.dialog).show();
        RewardTimer timer2 = timer;
        if (timer2 != null) {
            timer2.cancel();
        }
        (timer = new RewardTimer(this, 10000L)).start();
        // A new object holds no ad yet, so a load always starts here.
        if (rewardedAd == null) {
            AppExtensionsKt.logFatal("Reward Ads Loading ID: YOUR_REWARDED_AD_UNIT_ID");

            AdRequest request = new AdRequest.Builder().build();
            String adUnitId = "YOUR_REWARDED_AD_UNIT_ID";

            RewardLoadCallback loadCallback = new RewardLoadCallback(this);

            RewardedAd.load(activity, adUnitId, request, loadCallback);
        }
    }

    public static final void showAd(RewardAdManager rewardAdManager) {
        rewardAdManager.dialog.dismiss();
        // timeUp is set before showing, so a later timer finish or load result does not call
        // showAd a second time.
        rewardAdManager.timeUp = true;
        RewardedAd rewardedAd = rewardAdManager.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new RewardFullScreenCallback(rewardAdManager));
            rewardedAd = rewardAdManager.rewardedAd;
            if (rewardedAd != null) {
                rewardedAd.show(rewardAdManager.activity, new CallbackAdapter(rewardAdManager));
            }
        } else {
            NativeAdHelper.fullAdShowing = false;
            AppExtensionsKt.showToast("Please Try Again!", rewardAdManager.activity);
        }
    }
}
