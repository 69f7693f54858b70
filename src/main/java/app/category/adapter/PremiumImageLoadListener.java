/*
 * Acts as the Glide listener for PREMIUM graphics in GraphicGridAdapter and records the load
 * result as a tag on the holder's iv_show_graphic: "load" on success, "failed" on error.
 * GraphicClickHandler reads this tag and lets clicks through only for "load".
 */
package app.category.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brirevio.design.digital.businessadsmaker.R;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class PremiumImageLoadListener implements RequestListener<Drawable> {
    public final GraphicGridAdapter.GraphicViewHolder holder;

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource2 = (Drawable) resource;
        ((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic)).setTag("load");
        // Returning false lets Glide still deliver the drawable to the target view.
        return false;
    }

    public PremiumImageLoadListener(GraphicGridAdapter.GraphicViewHolder graphicViewHolder) {
        this.holder = graphicViewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic)).setTag("failed");
        // Returning false leaves Glide's normal failure handling in place.
        return false;
    }
}
