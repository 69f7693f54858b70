package app.ads;

import android.app.Activity;
import android.app.Dialog;

import ea.cm_2;
import ea.i40;
import ea.m10;
import ea.pk_2;
import ea.z30;
import app.callbacks3.CallbackAdapter;
import app.config.AppConfig;
import app.dialog.LoadingDialog;
import app.ui.helper.AppExtensionsKt;

/**
 * Shows a loading dialog and loads one rewarded ad. The ad is shown on load or when the 10 s timer
 * expires, whichever comes first.
 */
public final class RewardAdManager {
    public Activity activity;
    public boolean completed;
    public ol.l_2<? super String, dl.o_2> callback;
    public LoadingDialog dialog;
    public j9.b_2 rewardedAd;
    public RewardTimer timer;
    public boolean timeUp;

    public RewardAdManager(Activity activity, ol.l_2<? super String, dl.o_2> function1) {
        super();
        this.activity = activity;
        this.callback = function1;
        boolean adShowing = NativeAdHelper.fullAdShowing;
        dialog = new LoadingDialog(activity);
        // For purchased users, "onAddDismiss" is reported at once, as if the ad had been watched,
        // and nothing loads.
        if (AppConfig.purchased) {
            callback.invoke("onAddDismiss");
            return;
        }
        // If the activity is finishing, there is no dialog, timer or load, and the callback is
        // never called.
        if (this.activity.isFinishing()) {
            return;
        }
        ((Dialog)this.dialog.dialog).show();
        RewardTimer timer2 = timer;
        if (timer2 != null) {
            timer2.cancel();
        }
        (timer = new RewardTimer(this, 10000L)).start();
        if (rewardedAd == null) {
            AppExtensionsKt.logFatal("Reward Ads Loading ID: YOUR_REWARDED_AD_UNIT_ID");

            r8.e_2 request = new s8.a_2(new s8.a_2.a_3());
            String adUnitId = "YOUR_REWARDED_AD_UNIT_ID";

            RewardLoadCallback loadCallback = new RewardLoadCallback(this);

            u9.o_2.i(activity, "Context cannot be null.");
            u9.o_2.d("#008 Must be called on the main UI thread.");

            pk_2.c(activity);

            if (((Boolean) cm_2.k.f())
                    && ((Boolean) z8.r_2.d.c.a(pk_2.G8))) {

                i40.b("Loading on background thread");
                z30.b.execute(new h9.b_2(
                        activity,
                        adUnitId,
                        request,
                        loadCallback,
                        1
                ));
            } else {
                i40.b("Loading on UI thread");
                new m10(activity, adUnitId)
                        .e(request.a, loadCallback);
            }
        }
    }

    /**
     * Sets timeUp so neither the timer nor a late load can show again. With no ad loaded, the user
     * gets a retry toast and the callback is not invoked.
     */
    public static final void showAd(RewardAdManager rewardAdManager) {
        rewardAdManager.dialog.dismiss();
        rewardAdManager.timeUp = true;
        j9.b_2 rewardedAd = rewardAdManager.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.c(new RewardFullScreenCallback(rewardAdManager));
            rewardedAd = rewardAdManager.rewardedAd;
            if (rewardedAd != null) {
                rewardedAd.d(rewardAdManager.activity, new CallbackAdapter(rewardAdManager));
            }
        } else {
            NativeAdHelper.fullAdShowing = false;
            AppExtensionsKt.showToast("Please Try Again!", rewardAdManager.activity);
        }
    }
}
