/*
 * Starts an interstitial flow from its constructor. It requests an ad through
 * InterstitialLoadCallback, which stores the result in interstitialAd, and shows a loading dialog
 * while InterstitialTimer counts down. When the timer ends it shows the ad if one arrived, or
 * calls onComplete otherwise. InterstitialFullScreenCallback also calls onComplete after the ad
 * closes or fails to show. The public fields are shared with these helpers, which read and write
 * them.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;

import app.dialog.LoadingDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdManager {
    public Activity activity;
    public InterstitialAd interstitialAd;
    public String adUnitId;
    public LoadingDialog dialog;
    public boolean loading;
    public Function0<Unit> onComplete;
    public InterstitialTimer timer;

    public InterstitialAdManager(Activity activity, String adUnitId, Function0<Unit> onComplete) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.onComplete = onComplete;
        dialog = new LoadingDialog(activity);
        // In a newly built object loading is false and interstitialAd is null, so this check
        // always passes here.
        if (!this.loading && this.interstitialAd == null) {
            this.loading = true;
            AdRequest request = new AdRequest.Builder().build();
            Activity context = this.activity;
            String unitId = this.adUnitId;

            InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this);

            InterstitialAd.load(context, unitId, request, loadCallback);
        }
        InterstitialTimer interstitialTimer = this.timer;
        if (interstitialTimer != null) {
            interstitialTimer.cancel();
        }
        this.timer = new InterstitialTimer(this);
        if (!this.activity.isFinishing()) {
            ((Dialog)this.dialog.dialog).show();
            interstitialTimer = this.timer;
            if (interstitialTimer != null) {
                interstitialTimer.start();
            }
        }
    }
}
