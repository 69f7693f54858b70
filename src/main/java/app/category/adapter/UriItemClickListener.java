/*
 * Tap handler set on a gallery row after its bitmap loads: a corrupted item shows an alert whose
 * wording follows ConfigFlags.isVideo, otherwise the position becomes the selection, the item's
 * uri is sent to the adapter's listener when present, and all rows are redrawn.
 */
package app.category.adapter;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.res.ConfigFlags;
import app.selection.SelectionState;
import media.model.Media;

public final class UriItemClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final int position;

    public UriItemClickListener(GalleryAdapter imagePickerAdapter, int i) {
        this.adapter = imagePickerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        GalleryAdapter imagePickerAdapter = this.adapter;
        int i = this.position;
        // isCorrupted is read at tap time from the adapter's item, so a later load result for this
        // position changes what a tap does.
        if (imagePickerAdapter.items.get(i).isCorrupted) {
            Boolean isVideo = ConfigFlags.isVideo;
            // The flag is unboxed here, so a null value throws NullPointerException.
            if (!isVideo) {
                AlertDialog.Builder builder = new AlertDialog.Builder(imagePickerAdapter.activity);
                builder.setMessage("This image is corrupted. Please select another image.");
                // Both alert branches only dismiss the dialog from the Ok button; they differ in
                // message and in which shared listener is used.
                builder.setPositiveButton("Ok", DialogDismissListener.DISMISS_LISTENER);
                builder.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(imagePickerAdapter.activity);
                builder.setMessage("This video is corrupted. Please select another video.");
                builder.setPositiveButton("Ok", DismissListener.INSTANCE);
                builder.show();
            }
        } else {
            SelectionState.selectedPosition = i;
            Media media = imagePickerAdapter.items.get(i);
            // A null item or uri skips the listener but still stores the selection and redraws.
            if (media != null) {
                Uri uri = media.uri;
                if (uri != null) {
                    imagePickerAdapter.listener.onImageSelected(uri);
                }
            }
            // notifyDataSetChanged rebinds every row so the new selection is drawn.
            imagePickerAdapter.notifyDataSetChanged();
        }
    }
}
