/*
 * Glide listener for one grid cell that, on each outcome, records whether the item is corrupted,
 * picks the cell's click handler and sets its image. Success clears the flag and installs
 * MultiClickListener. Failure sets the flag, installs ImageClickListener and shows a corrupt-file
 * icon. Both outcomes return true, so Glide leaves the target to this code.
 */
package app.picker.adapter;

import android.graphics.Bitmap;

import app.colors.MultiClickListener;
import com.bumptech.glide.load.DataSource;
import androidx.core.content.ContextCompat;
import app.res.DrawableIds;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Bitmap>{

    public final
    int position;

    public final
    ImageAdapter.ImageViewHolder holder;


    public ImageLoadListener(ImageAdapter imageAdapter , int position, ImageAdapter.ImageViewHolder holder){
        adapter = imageAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final boolean onResourceReady(Bitmap obj, Object obj1, Target<Bitmap> loadTarget, DataSource datasource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap)obj;
        Intrinsics.checkNotNullParameter(obj1, "model1");
        Intrinsics.checkNotNullParameter(loadTarget, "target");
        Intrinsics.checkNotNullParameter(datasource, "dataSource");

        // Clearing the flag matters when an earlier load for this item failed.
        adapter.mediaUris.get(position).isCorrupted = false;

        holder.itemView.setOnClickListener(new MultiClickListener(adapter, position, 2));
        // Background 0 is fully transparent, which removes the white background a failed load may
        // have set.
        holder.thumbImage.setBackgroundColor(0);
        holder.thumbImage.setPadding(0, 0, 0, 0);
        holder.thumbImage.setImageBitmap(bitmap);

        return true;

    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object obj, Target<Bitmap> loadTarget, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(obj, "model1");
        Intrinsics.checkNotNullParameter(loadTarget, "target");
        adapter.mediaUris.get(position).isCorrupted = true;
        holder.itemView.setOnClickListener(new ImageClickListener(adapter, position));

        // -1 is the ARGB value of opaque white, drawn behind the icon; the 50-pixel padding
        // shrinks the icon inside the cell.
        holder.thumbImage.setBackgroundColor(-1);
        holder.thumbImage.setImageDrawable(ContextCompat.getDrawable(adapter.activity, DrawableIds.corrupt_file_black));
        holder.thumbImage.setPadding(50, 50, 50, 50);

        return true;
    }


    public final ImageAdapter adapter;

}
