/*
 * Handles a click on a photo row's date checkbox by copying the checkbox's new checked state into
 * the adapter for the row's position, then redrawing the list. The holder, adapter and position
 * are fixed when the listener is created.
 */
package app.category.adapter;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

public final class CheckboxClickListener implements View.OnClickListener {
    public final PhotosAdapter.PhotoViewHolder holder;
    public final PhotosAdapter adapter;
    /**
     * Captured when the listener is built, so if rows shift before the click it still names the
     * old index.
     */
    public final int position;

    @Override
    public final void onClick(View v) {
        PhotosAdapter.PhotoViewHolder holder = this.holder;
        PhotosAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        CompoundButton checkBox = holder.dateCheckBox;
        Intrinsics.checkNotNull(checkBox);
        // CompoundButton toggles itself before its OnClickListener runs, so isChecked here is
        // already the state after the click.
        Log.d("78945123123", "onClick: " + checkBox.isChecked());
        checkBox = holder.dateCheckBox;
        Intrinsics.checkNotNull(checkBox);
        if (!checkBox.isChecked()) {
            checkBox = holder.dateCheckBox;
            Intrinsics.checkNotNull(checkBox);
            checkBox.setChecked(false);
            adapter.setItemChecked(position, false);
        } else {
            checkBox = holder.dateCheckBox;
            Intrinsics.checkNotNull(checkBox);
            checkBox.setChecked(true);
            adapter.setItemChecked(position, true);
        }
        // Rebinds every row, not only this position.
        adapter.notifyDataSetChanged();
    }

    public CheckboxClickListener(PhotosAdapter.PhotoViewHolder photoViewHolder, PhotosAdapter photosAdapter, int i) {
        this.holder = photoViewHolder;
        this.adapter = photosAdapter;
        this.position = i;
    }
}
