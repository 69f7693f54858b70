/*
 * Receives the first-stage bitmap loaded from the adapter's shared path and shows it in the tile's
 * ivImage. It then starts the second stage, loading the item's own image into MaskImageTarget with
 * the same adapter, holder and item.
 */
package frame;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.graphics.model.ImageDataModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.brirevio.design.digital.businessadsmaker.R;

public final class FrameImageTarget extends CustomTarget {
    public final FrameAdapter adapter;
    public final FrameAdapter.FrameViewHolder holder;
    public final ImageDataModel item;

    public FrameImageTarget(FrameAdapter.FrameViewHolder frameViewHolder, ImageDataModel imageDataModel, FrameAdapter frameAdapter) {
        this.holder = frameViewHolder;
        this.item = imageDataModel;
        this.adapter = frameAdapter;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        ((ImageView) this.holder.itemView.findViewById(R.id.ivImage)).setImageBitmap(bitmap);
        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk, so
        // rebinding the same image can skip a network fetch.
        RequestBuilder<Bitmap> requestBuilderLoad = Glide.with(this.holder.itemView.getContext()).asBitmap().load(this.item.image).diskCacheStrategy(DiskCacheStrategy.ALL);
        requestBuilderLoad.into(new MaskImageTarget(this.adapter, this.holder, this.item));
    }
}
