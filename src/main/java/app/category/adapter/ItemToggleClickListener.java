/*
 * Handles a tap on a photo row. When the row's imageCheckBox is visible, it flips that checkbox
 * and the item's muted flag together and calls select for the position. When the checkbox is
 * hidden, it passes the position to the adapter's listener.onClick. The adapter's shared enabled
 * flag gates both actions, and every tap logs the item's aspectRatio.
 */
package app.category.adapter;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CompoundButton;

import app.graphics.model.MediaItem;
import app.util.StringBuilders;
import logging.LogUtils;

public final class ItemToggleClickListener implements View.OnClickListener {
    public final PhotosAdapter adapter;
    public final PhotosAdapter.PhotoViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View v) {
        PhotosAdapter photosAdapter = this.adapter;
        PhotosAdapter.PhotoViewHolder holder = this.holder;
        int position = this.position;
        Intrinsics.checkNotNullParameter(photosAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // enabled is cleared on entry and set back only in the visible-checkbox branch. After a
        // tap that goes to listener.onClick, later taps skip this block until other code sets
        // enabled to true again.
        if (photosAdapter.enabled) {
            photosAdapter.enabled = false;
            View view = holder.imageCheckBox;
            // A null imageCheckBox makes checkNotNull throw here, while the long-press listener
            // treats null as hidden.
            Intrinsics.checkNotNull(view);
            if (view.getVisibility() == 0) {
                photosAdapter.enabled = true;
                try {
                    CompoundButton compoundButton = holder.imageCheckBox;
                    Intrinsics.checkNotNull(compoundButton);
                    // Checked goes to unchecked with muted false, and unchecked goes to checked
                    // with muted true, so the checkbox and the item flag stay equal.
                    if (compoundButton.isChecked()) {
                        compoundButton = holder.imageCheckBox;
                        Intrinsics.checkNotNull(compoundButton);
                        compoundButton.setChecked(false);
                        MediaItem mediaItem = (MediaItem) photosAdapter.items.get(position);
                        Intrinsics.checkNotNull(mediaItem);
                        mediaItem.muted = false;
                    } else {
                        MediaItem mediaItem2 = (MediaItem) photosAdapter.items.get(position);
                        Intrinsics.checkNotNull(mediaItem2);
                        mediaItem2.muted = true;
                        compoundButton = holder.imageCheckBox;
                        Intrinsics.checkNotNull(compoundButton);
                        compoundButton.setChecked(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                photosAdapter.select(position);
            } else {
                photosAdapter.listener.onClick(position);
            }
        }
        // Runs whether or not enabled let the tap through; a bad position makes items.get throw
        // here too.
        StringBuilder stringBuilder = StringBuilders.createBuilder("onBindViewHolder:onBindViewHolder ");
        MediaItem mediaItem22 = (MediaItem) photosAdapter.items.get(position);
        Intrinsics.checkNotNull(mediaItem22);
        LogUtils.log(stringBuilder, mediaItem22.aspectRatio, "MyPhotosAdapter");
    }

    public ItemToggleClickListener(PhotosAdapter photosAdapter, PhotosAdapter.PhotoViewHolder photoViewHolder, int i) {
        this.adapter = photosAdapter;
        this.holder = photoViewHolder;
        this.position = i;
    }
}
