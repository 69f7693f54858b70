/*
 * Glide request listener for free-item thumbnails. It returns false from both callbacks, so Glide
 * still applies its default handling: it puts the loaded image into the target, or the error
 * drawable if one is set.
 */
package app.search;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class FreeImageListener2
        implements RequestListener<Drawable> {

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {


        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                     DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;


        return false;
    }
}
