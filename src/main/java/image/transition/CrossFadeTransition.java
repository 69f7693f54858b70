/*
 * Animates an ImageView from whatever it currently shows to a new drawable by layering both in a
 * TransitionDrawable and running it for duration milliseconds.
 */
package image.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import target.ImageViewTarget;

public final class CrossFadeTransition implements Transition {
    public final int duration;
    public final boolean crossFade;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public final boolean transition(Object current, TransitionTarget adapter) {
        Drawable drawable = (Drawable) current;
        // This works only with an ImageViewTarget whose view is an ImageView; any other target
        // fails one of the casts.
        ImageViewTarget viewAdapter = (ImageViewTarget) adapter;
        final ImageView imageView = ((ImageView) viewAdapter.view);
        final Drawable currentDrawable = imageView.getDrawable();
        // Fade in from a transparent drawable when the view shows nothing yet.
        Drawable previous = currentDrawable == null ? new ColorDrawable(Color.TRANSPARENT) : currentDrawable;
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { previous, drawable });
        // With crossFade false the old layer stays fully drawn while the new one fades in over it;
        // with true the old layer also fades out.
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(duration);
        viewAdapter.setDrawable(transitionDrawable);
        // Returns true because the drawable has already been placed on the target here.
        return true;
    }
}
