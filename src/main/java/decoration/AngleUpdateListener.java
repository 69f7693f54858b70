/*
 * Copies each frame's animated value into the progress view and redraws it.
 */
package decoration;

import android.animation.ValueAnimator;

import com.brirevio.design.digital.businessadsmaker.widgets.ProgressView;

/**
 * Moves the progress arc to each animated sweep angle and redraws it.
 */
public final class AngleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressView view;

    public AngleUpdateListener(ProgressView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects a Float, so the animator must produce floats, for example one made with
        // ValueAnimator.ofFloat. An int animator throws ClassCastException here.
        view.angle = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
