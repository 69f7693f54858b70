package app.ads;

import android.app.Activity;
import android.app.Dialog;

import app.dialog.LoadingDialog;
import ea.cm_2;
import ea.pk_2;
import ea.us;
import ea.z30;

/**
 * Starts one interstitial load and shows a loading dialog. After 5 s InterstitialTimer shows the
 * ad if it loaded, otherwise it calls onComplete.
 */
public final class InterstitialAdManager {
    public Activity activity;
    public s8.c_2 interstitialAd;
    public String adUnitId;
    public LoadingDialog dialog;
    public boolean loading;
    public ol.a_2<dl.o_2> onComplete;
    public InterstitialTimer timer;

    public InterstitialAdManager(Activity activity, String adUnitId, ol.a_2<dl.o_2> onComplete) {
        super();
        pl.j_2.f(activity, "activity");
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.onComplete = onComplete;
        dialog = new LoadingDialog(activity);
        // Always true on a fresh instance, so every construction starts a load.
        if (!this.loading && this.interstitialAd == null) {
            this.loading = true;
            s8.a_2.a_3 builder = new s8.a_2.a_3();
            s8.a_2 request = new s8.a_2(builder);
            Activity context = this.activity;
            String unitId = this.adUnitId;

            InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this);

            u9.o_2.i(context, "Context cannot be null.");
            u9.o_2.i(unitId, "AdUnitId cannot be null.");
            u9.o_2.d("#008 Must be called on the main UI thread.");

            pk_2.c(context);

            // Load on a background thread when both SDK flags allow it.
            boolean useLite = (Boolean) cm_2.i.f();
            if (useLite && ((Boolean) z8.r_2.d.c.a(pk_2.G8))) {
                z30.b.execute(new s8.f_2(context, unitId, request, loadCallback));
            }else{
                new us(context, unitId).f(request.a, loadCallback);
            }
        }
        // Any earlier timer is cancelled before being replaced, so only one can reach onFinish.
        InterstitialTimer interstitialTimer = this.timer;
        if (interstitialTimer != null) {
            interstitialTimer.cancel();
        }
        this.timer = new InterstitialTimer(this);
        // If the activity is finishing, neither the dialog nor the timer starts, so onComplete is
        // never called.
        if (!this.activity.isFinishing()) {
            ((Dialog)this.dialog.dialog).show();
            interstitialTimer = this.timer;
            if (interstitialTimer != null) {
                interstitialTimer.start();
            }
        }
    }
}
