package app.picker.adapter;

import android.graphics.Bitmap;

import checks.Intrinsics;
import load.LoadException;
import app.option.DataSource;
import request.LoadListener;
import target.LoadTarget;

/**
 * Listener for album thumbnails. It puts the loaded bitmap into the holder's image view itself.
 */
public final class AlbumThumbListener implements LoadListener<Bitmap> {

    public final
    AlbumAdapter.AlbumViewHolder viewHolder;

    @Override
    public final boolean onResourceReady(Object obj, Object obj1, LoadTarget loadTarget, DataSource datasource) {
        Bitmap bitmap = (Bitmap)obj;
        Intrinsics.checkNotNullParameter(obj1, "model");
        Intrinsics.checkNotNullParameter(loadTarget, "target");
        Intrinsics.checkNotNullParameter(datasource, "dataSource");

        viewHolder.thumbImage.setImageBitmap(bitmap);
        // Padding is reset to zero so the bitmap fills the whole view.
        viewHolder.thumbImage.setPadding(0, 0, 0, 0);
        return true;
    }

    @Override
    public final boolean onLoadFailed(LoadException exception, Object obj, LoadTarget loadTarget) {
        // On failure nothing is changed, so the view keeps whatever it already shows.
        Intrinsics.checkNotNullParameter(obj, "model");
        Intrinsics.checkNotNullParameter(loadTarget, "target");

        return true;
    }

    /**
     * The holder is fixed here, and a new listener is made on every bind.
     */
    public AlbumThumbListener(AlbumAdapter.AlbumViewHolder albumviewholder) {
        viewHolder = albumviewholder;
    }
}
