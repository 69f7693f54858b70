/*
 * Tap handler for a gallery row: a corrupted item shows an alert whose wording follows
 * ConfigFlags.isVideo, otherwise the position becomes the selection, the item's uri goes to the
 * adapter's listener and all rows are redrawn.
 */
package app.category.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.res.ConfigFlags;
import app.selection.SelectionState;

public final class ItemClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final int position;

    public ItemClickListener(GalleryAdapter imagePickerAdapter, int i) {
        this.adapter = imagePickerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        GalleryAdapter imagePickerAdapter = this.adapter;
        int i = this.position;
        if (imagePickerAdapter.items.get(i).isCorrupted) {
            // The flag is unboxed in the test below, so a null value throws NullPointerException.
            Boolean isVideo = ConfigFlags.isVideo;
            if (!isVideo) {
                AlertDialog.Builder builder = new AlertDialog.Builder(imagePickerAdapter.activity);
                builder.setMessage("This image is corrupted. Please select another image.");
                builder.setPositiveButton("Ok", DismissListener.INSTANCE);
                builder.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(imagePickerAdapter.activity);
                builder.setMessage("This video is corrupted. Please select another video.");
                builder.setPositiveButton("Ok", DismissDialogButtonListener.instance);
                builder.show();
            }
        } else {
            // The selection is stored before notifyDataSetChanged so the full redraw sees the new
            // selected position.
            SelectionState.selectedPosition = i;
            imagePickerAdapter.listener.onImageSelected(imagePickerAdapter.items.get(i).uri);
            imagePickerAdapter.notifyDataSetChanged();
        }
    }
}
