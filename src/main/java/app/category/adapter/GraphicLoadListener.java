/*
 * Glide listener for FREE-tier rows that records the load outcome as a tag on the row's image,
 * which GraphicViewClick reads to allow a tap or show a wait message.
 */
package app.category.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;

import app.ui.binding.ListItemBinding;

public final class GraphicLoadListener implements RequestListener<Drawable> {
    public final ListItemBinding binding;

    public GraphicLoadListener(ListItemBinding listItemBinding) {
        this.binding = listItemBinding;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.binding.ivShowGraphic.setTag("load");
        // Returning false leaves Glide to set the loaded drawable into the view itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.binding.ivShowGraphic.setTag("failed");
        // Returning false lets Glide go on with its own failure handling.
        return false;
    }
}
