/*
 * Glide request listener that writes the load result into the tag of the row's iv_show_graphic
 * view: "load" on success and "failed" on error. TagClickHandler lets a tap through only when its
 * clicked view's tag is "load".
 */
package app.category.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brirevio.design.digital.businessadsmaker.R;

public final class TagLoadListener implements RequestListener<Drawable> {

    public final GraphicAdapter2.GraphicViewHolder holder;

    public TagLoadListener(GraphicAdapter2.GraphicViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic)).setTag("load");
        // Returning false here and below lets Glide go on to update the target as it normally
        // would.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        ((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic)).setTag("failed");
        return false;
    }
}
