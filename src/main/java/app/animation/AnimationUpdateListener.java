package app.animation;

import android.animation.ValueAnimator;

import pl.j_2;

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
        j_2.f(host, "this$0");
        j_2.f(update, "$update");
        // Runs on every animation frame; each call hands the host a new target pairing this same
        // update with the animator's current state.
        host.applyUpdate(new ShapeActivityBitmapTarget(update, animator));
    }
}
