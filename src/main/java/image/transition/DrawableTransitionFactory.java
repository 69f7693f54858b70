/*
 * Chooses the drawable animation for each load: a resource from the memory cache appears without
 * animation, and any other resource with a cross-fade of the given duration.
 */
package image.transition;

import android.graphics.drawable.Drawable;

import app.option.DataSource;

public final class DrawableTransitionFactory implements TransitionFactory<Drawable> {
    public final int duration;
    public CrossFadeTransition crossFadeTransition;

    public DrawableTransitionFactory(int duration){
        this.duration = duration;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        if (dataSource == DataSource.MEMORY_CACHE) {
            return (Transition<Drawable>) NoTransition.instance;
        }
        // The cross-fade is created on first use and then reused for every later load;
        // isFirstResource has no effect on the choice.
        if (crossFadeTransition == null) {
            crossFadeTransition = new CrossFadeTransition(duration, /*isCrossFadeEnabled=*/ false);
        }
        return crossFadeTransition;
    }
}
