/*
 * Glide listener that records how an image load ended by tagging one holder's graphic image view
 * "failed" or "load". Both callbacks return false, so Glide still handles the target itself,
 * either setting the drawable or applying its own failure handling.
 */
package app.category.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.brirevio.design.digital.businessadsmaker.R;

public final class ImageLoadListener2 implements RequestListener<Drawable> {
    // Called when the image could not be loaded.
    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Glide may pass a null exception here, which then logs as "null".
        Log.d("TAG", "onLoadFailed: onLoadFailed - " + exception);
        ((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic)).setTag("failed");
        return false;
    }

    // Called when the image is ready.
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        ((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic)).setTag("load");
        return false;
    }

    public ImageLoadListener2(final GraphicAdapter2.GraphicViewHolder graphicViewHolder) {
        this.holder = graphicViewHolder;
    }

   /**
    * Set once by the constructor. GraphicAdapter2 creates one listener per FREE-tier bind, tied to
    * the holder being bound.
    */
   public final GraphicAdapter2.GraphicViewHolder holder;
}
