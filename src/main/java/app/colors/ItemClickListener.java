/*
 * Click listener shared by two adapters, with kind choosing the branch. Kind 0 casts owner to
 * GalleryAdapter and passes the captured position to onItemClick. Any other value casts owner to
 * AlbumAdapter and reports that position together with its album's name.
 */
package app.colors;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.picker.adapter.AlbumAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // The owner's real type must match kind; a mismatch fails with a ClassCastException at
            // click time.
            case 0:
                GalleryAdapter galleryAdapter = (GalleryAdapter) this.owner;
                int i = this.position;
                Intrinsics.checkNotNullParameter(galleryAdapter, "this$0");
                galleryAdapter.onItemClick.invoke(i);
                break;
            default:
                AlbumAdapter albumAdapter = (AlbumAdapter) this.owner;
                int i2 = this.position;
                Intrinsics.checkNotNullParameter(albumAdapter, "this$0");
                // Any exception from the lookup or the listener is caught and printed, so the
                // click is dropped. One example is a stale position past the end of albums after
                // the list shrank.
                try {
                    albumAdapter.listener.onAlbumSelected(i2, albumAdapter.albums.get(i2).name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
