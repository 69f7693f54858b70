/*
 * Click handler that reports a fixed row position to a GalleryAdapter's onItemClick callback; the
 * position is captured when the listener is built, not read from the view at click time.
 */
package app.colors;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EyeClickListener implements View.OnClickListener {
    public final GalleryAdapter owner;
    public final int position;

    public EyeClickListener(GalleryAdapter galleryAdapter, int position) {
        this.owner = galleryAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        GalleryAdapter galleryAdapter = this.owner;
        int i = this.position;
        Intrinsics.checkNotNullParameter(galleryAdapter, "this$0");
        galleryAdapter.onItemClick.invoke(i);
    }
}
