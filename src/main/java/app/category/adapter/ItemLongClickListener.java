/*
 * Starts selection mode on a long press of a photo row. If the row's imageCheckBox is missing or
 * hidden, it sets the adapter's selectionMode, clears the muted flag on all items and sets it on
 * the pressed item. It then notifies the adapter's listener, redraws the list and calls select for
 * that position.
 */
package app.category.adapter;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.graphics.model.MediaItem;

import java.util.Iterator;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final PhotosAdapter.PhotoViewHolder holder;
    public final PhotosAdapter adapter;
    public final int position;

    @Override
    public final boolean onLongClick(View v) {
        PhotosAdapter.PhotoViewHolder holder = this.holder;
        PhotosAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        View checkBox = holder.imageCheckBox;
        boolean handled = true;
        // A visibility of 0 is View.VISIBLE. A visible checkbox leaves the press unconsumed by
        // returning false.
        boolean checkBoxVisible = checkBox != null && checkBox.getVisibility() == 0;
        if (!checkBoxVisible) {
            adapter.selectionMode = true;
            Iterator iterator = adapter.items.iterator();
            // Clearing every item first leaves exactly one item marked after the long press; a
            // null item makes checkNotNull throw.
            while (iterator.hasNext()) {
                MediaItem mediaItem = (MediaItem) iterator.next();
                Intrinsics.checkNotNull(mediaItem);
                mediaItem.muted = false;
            }

            MediaItem mediaItem = (MediaItem) adapter.items.get(position);
            Intrinsics.checkNotNull(mediaItem);
            mediaItem.muted = true;
            adapter.listener.onSelectionChanged();
            adapter.notifyDataSetChanged();
            adapter.select(position);
        } else {
            handled = false;
        }

        return handled;
    }

    public ItemLongClickListener(PhotosAdapter.PhotoViewHolder photoViewHolder, PhotosAdapter photosAdapter, int i) {
        this.holder = photoViewHolder;
        this.adapter = photosAdapter;
        this.position = i;
    }
}
