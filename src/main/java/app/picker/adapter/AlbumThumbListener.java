/*
 * Glide listener for one album row that writes a loaded thumbnail into that row's image view
 * itself.
 */
package app.picker.adapter;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class AlbumThumbListener implements RequestListener<Bitmap> {

    public final
    AlbumAdapter.AlbumViewHolder viewHolder;

    @Override
    public final boolean onResourceReady(Bitmap obj, Object obj1, Target<Bitmap> loadTarget, DataSource datasource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap)obj;
        Intrinsics.checkNotNullParameter(obj1, "model");
        Intrinsics.checkNotNullParameter(loadTarget, "target");
        Intrinsics.checkNotNullParameter(datasource, "dataSource");

        // Padding is cleared so the bitmap fills the whole view.
        viewHolder.thumbImage.setImageBitmap(bitmap);
        viewHolder.thumbImage.setPadding(0, 0, 0, 0);
        // Returning true tells Glide the result is handled, so Glide does not set it on the target
        // again.
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object obj, Target<Bitmap> loadTarget, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(obj, "model");
        Intrinsics.checkNotNullParameter(loadTarget, "target");

        // Returning true on failure stops Glide from running the target's own failure handling, so
        // the view keeps what it already shows, such as the placeholder.
        return true;
    }

    public AlbumThumbListener(AlbumAdapter.AlbumViewHolder albumviewholder) {
        viewHolder = albumviewholder;
    }
}
