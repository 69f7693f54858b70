/*
 * A Glide listener for a VideoStoryActivity image load. It resumes the activity's postponed enter
 * transition whether the load succeeds or fails, so the transition is never left waiting.
 */
package app.callbacks5;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;

public final class VideoStoryImageListener implements RequestListener<Drawable> {
    public final VideoStoryActivity activity;

    @Override
    public boolean onResourceReady(Drawable resourceObj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource = (Drawable) resourceObj;
        activity.supportStartPostponedEnterTransition();
        // Returning false lets Glide go on and set the drawable on the target as usual.
        return false;
    }

    public VideoStoryImageListener(VideoStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Starting the transition on failure too means a failed load does not leave the screen
        // waiting on its entry animation.
        activity.supportStartPostponedEnterTransition();
        // Returning false lets Glide go on with its usual error handling, such as showing an error
        // drawable.
        return false;
    }
}
