/*
 * Copies each animation frame's value into field a0 of the held view, then invalidates the view
 * with its field a so that it redraws with the new value.
 */
package app.callbacks;

import java.util.Objects;

public final class ProgressAnimationListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.exoplayer2.ui.a_2 playerView;

    @Override
    public final void onAnimationUpdate(android.animation.ValueAnimator valueAnimator) {
        com.google.android.exoplayer2.ui.a_2 this$0 = this.playerView;
        Objects.requireNonNull(this$0);
        // Throws ClassCastException if the animator produces values that are not Float.
        this$0.a0 = (Float) valueAnimator.getAnimatedValue();
        this$0.invalidate(this$0.a);
    }

    public ProgressAnimationListener(com.google.android.exoplayer2.ui.a_2 playerView) {
        this.playerView = playerView;
    }
}
