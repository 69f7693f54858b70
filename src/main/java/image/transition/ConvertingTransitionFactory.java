/*
 * Adapts a drawable transition factory to another resource type. build asks the wrapped factory
 * for a drawable transition and wraps it in an inner transition that turns each resource into a
 * BitmapDrawable before delegating. The inner class refers to the outer factory, so each wrapper
 * is tied to the factory that built it.
 */
package image.transition;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

import app.option.DataSource;
import target.ViewTarget;

public abstract class ConvertingTransitionFactory<R> implements TransitionFactory<R> {
    public final TransitionFactory<Drawable> drawableTransitionFactory;


    public ConvertingTransitionFactory(TransitionFactory<Drawable> drawableTransitionFactory) {
        this.drawableTransitionFactory = drawableTransitionFactory;
    }


    @Override
    public final Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        // dataSource and isFirstResource are passed through unchanged, so only the wrapped factory
        // decides which animation runs.
        Transition<Drawable> transition = drawableTransitionFactory.build(dataSource, isFirstResource);
        return new ConvertingTransition(transition);
    }

    public final class ConvertingTransition implements Transition<R> {
        public final Transition<Drawable> drawableTransition;

        public ConvertingTransition(Transition<Drawable> transition) {
            this.drawableTransition = transition;
        }

        @Override
        public final boolean transition(R current, Transition.TransitionTarget adapter) {
            // The adapter must be a ViewTarget; its view's resources give the BitmapDrawable its
            // display density.
            Resources resources = ((ViewTarget) adapter).view.getResources();
            // The conversion below only supports BitmapTransitionFactory.
            Objects.requireNonNull((BitmapTransitionFactory) ConvertingTransitionFactory.this);
            Bitmap bitmap = (Bitmap) current;
            Drawable drawable = new BitmapDrawable(resources, bitmap);
            // The result is whatever the wrapped drawable transition reports.
            return drawableTransition.transition(drawable, adapter);
        }
    }

}
