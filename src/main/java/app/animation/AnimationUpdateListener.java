/*
 * Bridges a ValueAnimator to a CameraHost. On every animation frame it wraps the fixed
 * CameraUpdate together with the running animator and passes the pair to the host's applyUpdate.
 */
package app.animation;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CameraUpdate update;
    public final CameraHost host;

    public AnimationUpdateListener(CameraHost host, CameraUpdate update) {
        this.host = host;
        this.update = update;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        CameraHost host = this.host;
        CameraUpdate update = this.update;
        // These Kotlin intrinsic checks throw if either stored field is null, so a null never
        // reaches the host.
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(update, "$update");
        host.applyUpdate(new ShapeActivityBitmapTarget(update, animator));
    }
}
