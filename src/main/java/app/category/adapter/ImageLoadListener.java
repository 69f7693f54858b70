/*
 * Glide bitmap listener for a GalleryAdapter row that records whether the item at its position
 * decoded and sets the row's click handling and image to match. On success the bitmap is shown and
 * taps go to UriItemClickListener; on failure the item is marked corrupted, a corrupt-file
 * drawable is shown with padding, and taps go to ItemClickListener.
 */
package app.category.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.brirevio.design.digital.businessadsmaker.R;

public final class ImageLoadListener implements RequestListener<Bitmap> {
    public final GalleryAdapter adapter;
    public final GalleryAdapter.GalleryViewHolder holder;
    public final int position;

    public ImageLoadListener(GalleryAdapter imagePickerAdapter, int i, GalleryAdapter.GalleryViewHolder galleryViewHolder) {
        this.adapter = imagePickerAdapter;
        this.position = i;
        this.holder = galleryViewHolder;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model1, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap2 = (Bitmap) resource;
        // The flag is stored on the adapter's item, so the click listeners read it at tap time.
        this.adapter.items.get(this.position).isCorrupted = false;
        this.holder.itemView.setOnClickListener(new UriItemClickListener(this.adapter, this.position));
        this.holder.imageView.setBackgroundColor(0);
        // Resets the padding set by a failed load, since holders are recycled between items.
        this.holder.imageView.setPadding(0, 0, 0, 0);
        this.holder.imageView.setImageBitmap(bitmap2);
        // Returning true tells Glide the result was handled, so Glide does not set the bitmap
        // itself; that is why it is set by hand above.
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model1, Target<Bitmap> target, boolean isFirstResource) {
        this.adapter.items.get(this.position).isCorrupted = true;
        this.holder.itemView.setOnClickListener(new ItemClickListener(this.adapter, this.position));
        this.holder.imageView.setBackgroundColor(-1);
        this.holder.imageView.setImageDrawable(ContextCompat.getDrawable(this.adapter.activity, R.drawable.corrupt_file_black));
        // Padding of 50 pixels on each side shrinks the corrupt-file drawable inside the cell.
        this.holder.imageView.setPadding(50, 50, 50, 50);
        // Returning true stops Glide's own error handling, leaving the drawable set here.
        return true;
    }
}
