package app.category.adapter;

import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * Bitmap listener for one gallery cell. Whether the load succeeds decides which click handler the
 * cell gets and whether its item is marked corrupted.
 */
public final class ImageLoadListener implements q4.f_2<Bitmap> {
    public final ImagePickerAdapter adapter;
    public final ImagePickerAdapter.GalleryViewHolder holder;
    public final int position;

    public ImageLoadListener(ImagePickerAdapter imagePickerAdapter, int i, ImagePickerAdapter.GalleryViewHolder galleryViewHolder) {
        this.adapter = imagePickerAdapter;
        this.position = i;
        this.holder = galleryViewHolder;
    }

    /**
     * Returns true because the bitmap is set here directly. Background, padding and the corrupted
     * flag are cleared for a recycled cell.
     */
    @Override
    public final boolean a(Object resource, Object model1, r4.g_2 target, z3.a_2 dataSource) {
        Bitmap bitmap2 = (Bitmap) resource;
        this.adapter.items.get(this.position).isCorrupted = false;
        this.holder.itemView.setOnClickListener(new UriItemClickListener(this.adapter, this.position));
        this.holder.imageView.setBackgroundColor(0);
        this.holder.imageView.setPadding(0, 0, 0, 0);
        this.holder.imageView.setImageBitmap(bitmap2);
        return true;
    }

    /**
     * Marks the item corrupted and shows the corrupt-file icon on white (-1) with 50 pixels of
     * padding per side.
     */
    @Override
    public final boolean b(b4.s_2 exception, Object model1, r4.g_2 target) {
        this.adapter.items.get(this.position).isCorrupted = true;
        this.holder.itemView.setOnClickListener(new ItemClickListener(this.adapter, this.position));
        this.holder.imageView.setBackgroundColor(-1);
        this.holder.imageView.setImageDrawable(ContextCompat.d(this.adapter.activity, R.drawable.corrupt_file_black));
        this.holder.imageView.setPadding(50, 50, 50, 50);
        return true;
    }
}
