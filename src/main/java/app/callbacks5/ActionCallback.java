/*
 * Adapts a Kotlin no-argument function to RewardListener and runs it only from onSuccess.
 * onFailure does nothing, so a failed or skipped reward leaves the action unrun.
 */
package app.callbacks5;

import app.ads.RewardListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Tiny helper used with NativeAdHelper.showFullAd(context, RewardListener)
public final class ActionCallback implements RewardListener {
    public final Function0<Unit> action;
    public ActionCallback(Function0<Unit> action) {
        this.action = action;
    }
    @Override
    public void onSuccess() {
        this.action.invoke();
    }
    @Override
    public void onFailure() {
        // no-op
    }
}
