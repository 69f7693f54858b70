/*
 * Bridges an ad reward listener to a plain callback: showing the full ad only logs, while
 * dismissing logs and then runs the callback given to the constructor.
 */
package app.download2;

import app.ads.RewardListener;

import app.ui.helper.AppExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AdsDismissListener implements RewardListener {
    public final  Function0<Unit> onDismiss;

    @Override
    public final void onRewardFullShow() {
        AppExtensionsKt.logFatal("Reward Full Show");
    }

    @Override
    public final void onAdsDismissClick() {
        AppExtensionsKt.logFatal("onAdsDismissClick");
         onDismiss.invoke();
    }
    public AdsDismissListener(Function0<Unit> callback) {
        onDismiss = callback;
    }
}
