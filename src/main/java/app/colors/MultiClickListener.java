package app.colors;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.category.adapter.ColorPickerAdapter;

import app.picker.adapter.DismissListener;

import app.picker.adapter.ImageAdapter;

import app.callbacks5.DialogClickListener;

import app.res.ConfigFlags;

import app.selection.SelectionState;

import pl.j_2;

/**
 * kind 0 is a gallery item, 1 a colour-picker swatch, anything else a media item in ImageAdapter.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.f_2 owner;
    public final int position;

    public MultiClickListener(RecyclerView.f_2 owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GalleryAdapter galleryAdapter = (GalleryAdapter) this.owner;
                int i = this.position;
                j_2.f(galleryAdapter, "this$0");
                galleryAdapter.onItemClick.invoke(i);
                return;
            case 1:
                ColorPickerAdapter colorPickerAdapter = (ColorPickerAdapter) this.owner;
                int i2 = this.position;
                j_2.f(colorPickerAdapter, "this$0");
                colorPickerAdapter.listener.onColorClick(colorPickerAdapter.colors.get(i2), i2);
                return;
            default:
                ImageAdapter imageAdapter = (ImageAdapter) this.owner;
                int i3 = this.position;
                j_2.f(imageAdapter, "this$0");
                // Corrupted media never becomes selected; a dialog explains why, worded for video
                // or image by ConfigFlags.isVideoMode, which must be set.
                if (imageAdapter.mediaUris.get(i3).isCorrupted) {
                    Boolean bool = ConfigFlags.isVideoMode;
                    j_2.c(bool);
                    if (!bool.booleanValue()) {
                        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(imageAdapter.activity);
                        builder.a.g = "This image is corrupted. Please select another image.";
                        builder.e("Ok", DismissListener.instance);
                        builder.f();
                        return;
                    }
                    androidx.appcompat.app.b_2.a_2 videoBuilder = new androidx.appcompat.app.b_2.a_2(imageAdapter.activity);
                    videoBuilder.a.g = "This video is corrupted. Please select another video.";
                    videoBuilder.e("Ok", DialogClickListener.DISMISS);
                    videoBuilder.f();
                    return;
                }
                SelectionState selectionState = SelectionState.INSTANCE;
                // The shared selection is updated before the listener runs and before the full
                // refresh, so both see the new position.
                SelectionState.selectedPosition = i3;
                imageAdapter.listener.onMediaSelected(imageAdapter.mediaUris.get(i3).uri);
                imageAdapter.notifyDataSetChanged();
                return;
        }
    }
}
