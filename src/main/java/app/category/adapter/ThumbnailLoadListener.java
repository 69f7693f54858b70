/*
 * Acts as the Glide listener for FREE graphics in GraphicGridAdapter and marks iv_show_graphic
 * with the tag "load" once the image is ready, or "failed" if loading fails. Clicks through
 * GraphicClickHandler work only after the "load" tag is set.
 */
package app.category.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brirevio.design.digital.businessadsmaker.R;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class ThumbnailLoadListener implements RequestListener<Drawable> {
    public final GraphicGridAdapter.GraphicViewHolder holder;

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource2 = (Drawable) resource;
        ((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic)).setTag("load");
        // Not consuming the event lets Glide set the drawable into the view as usual.
        return false;
    }

    public ThumbnailLoadListener(GraphicGridAdapter.GraphicViewHolder graphicViewHolder) {
        this.holder = graphicViewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic)).setTag("failed");
        // Not consuming the failure keeps Glide's default error handling.
        return false;
    }
}
