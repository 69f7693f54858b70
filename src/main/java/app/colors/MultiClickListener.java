/*
 * Click listener shared by three adapters, with kind choosing the branch. Kind 0 forwards the
 * position to GalleryAdapter.onItemClick, and kind 1 passes the color at that position to
 * ColorPickerAdapter's listener. Any other value handles a tap in ImageAdapter: a corrupted entry
 * only raises a dialog with an Ok button, while a valid one updates the shared SelectionState,
 * notifies the listener with the item's uri and redraws the list.
 */
package app.colors;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.category.adapter.ColorPickerAdapter;

import app.picker.adapter.DismissListener;

import app.picker.adapter.ImageAdapter;

import app.callbacks5.DialogClickListener;

import app.res.ConfigFlags;

import app.selection.SelectionState;

import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;

    public MultiClickListener(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // kind must agree with the owner's actual adapter type, or the cast throws on click.
            case 0:
                GalleryAdapter galleryAdapter = (GalleryAdapter) this.owner;
                int i = this.position;
                Intrinsics.checkNotNullParameter(galleryAdapter, "this$0");
                galleryAdapter.onItemClick.invoke(i);
                return;
            case 1:
                ColorPickerAdapter colorPickerAdapter = (ColorPickerAdapter) this.owner;
                int i2 = this.position;
                Intrinsics.checkNotNullParameter(colorPickerAdapter, "this$0");
                colorPickerAdapter.listener.onColorClick(colorPickerAdapter.colors.get(i2), i2);
                return;
            default:
                ImageAdapter imageAdapter = (ImageAdapter) this.owner;
                int i3 = this.position;
                Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                // Corrupted items are never selected. The dialog wording depends on
                // ConfigFlags.isVideoMode, which must be non-null here or checkNotNull throws.
                if (imageAdapter.mediaUris.get(i3).isCorrupted) {
                    Boolean bool = ConfigFlags.isVideoMode;
                    Intrinsics.checkNotNull(bool);
                    if (!bool.booleanValue()) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(imageAdapter.activity);
                        builder.setMessage("This image is corrupted. Please select another image.");
                        builder.setPositiveButton("Ok", DismissListener.instance);
                        builder.show();
                        return;
                    }
                    androidx.appcompat.app.AlertDialog.Builder videoBuilder = new androidx.appcompat.app.AlertDialog.Builder(imageAdapter.activity);
                    videoBuilder.setMessage("This video is corrupted. Please select another video.");
                    videoBuilder.setPositiveButton("Ok", DialogClickListener.DISMISS);
                    videoBuilder.show();
                    return;
                }
                SelectionState selectionState = SelectionState.INSTANCE;
                // The selection is stored before the listener runs, so the callback already sees
                // the new position if it reads SelectionState.
                SelectionState.selectedPosition = i3;
                imageAdapter.listener.onImageSelected(imageAdapter.mediaUris.get(i3).uri);
                imageAdapter.notifyDataSetChanged();
                return;
        }
    }
}
