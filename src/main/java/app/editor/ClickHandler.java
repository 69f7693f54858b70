/*
 * Serves as one click listener for two list adapters, chosen by kind: 0 handles a tap on a color
 * swatch, and any other value toggles a photo item. The owner and holder objects are cast to the
 * types each branch expects, so a mismatched pairing fails with a ClassCastException at click
 * time. The position is fixed when the handler is built and is not re-read when the click happens.
 */
package app.editor;

import android.view.View;
import android.widget.CompoundButton;

import app.category.adapter.PhotosAdapter;
import app.graphics.model.MediaItem;

import com.example.paintnavgraph.fragments.ColorSelectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
   public final int kind;
   public final Object owner;
   public final int position;
   public final Object holder;

   public ClickHandler(Object owner, int position, Object holder, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.position = position;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            ColorSelectionFragment fragment = (ColorSelectionFragment) this.owner;
            int position = this.position;
            ColorSelectionFragment.ColorAdapter adapter = (ColorSelectionFragment.ColorAdapter) this.holder;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "this$1");
            // The tapped position is reported as selected through the fragment's tools listener
            // and again through the adapter's own fragment, then reported as applied.
            fragment.getToolsListener().onColorSelected(position);
            adapter.fragment.getToolsListener().onColorSelected(position);
            adapter.fragment.getToolsListener().onColorApplied(position);
            // The previous selection is saved before being overwritten so both the old and the new
            // rows can be redrawn; the full refresh runs first, then the two targeted row updates.
            adapter.lastSelectedIndex = adapter.selectedIndex;
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();
            adapter.notifyItemChanged(adapter.colorList.indexOf(Integer.valueOf(adapter.lastSelectedIndex)));
            adapter.notifyItemChanged(adapter.colorList.indexOf(Integer.valueOf(adapter.selectedIndex)));
            return;
         }
         default: {
            PhotosAdapter adapter = (PhotosAdapter) this.owner;
            int position = this.position;
            PhotosAdapter.PhotoViewHolder viewHolder = (PhotosAdapter.PhotoViewHolder) this.holder;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(viewHolder, "$holder");
            Object item = adapter.items.get(position);
            Intrinsics.checkNotNull(item);
            // Toggle the item's flag and mirror it on the check box
            if (((MediaItem) item).muted) {
               Object current = adapter.items.get(position);
               Intrinsics.checkNotNull(current);
               ((MediaItem) current).muted = false;
               CompoundButton checkBox = viewHolder.imageCheckBox;
               if (checkBox != null) {
                  checkBox.setChecked(false);
               }
            } else {
               Object current = adapter.items.get(position);
               Intrinsics.checkNotNull(current);
               ((MediaItem) current).muted = true;
               CompoundButton checkBox = viewHolder.imageCheckBox;
               if (checkBox != null) {
                  checkBox.setChecked(true);
               }
            }

            // Called after the toggle in either branch, so it runs for both muting and unmuting.
            adapter.select(position);
            return;
         }
      }
   }
}
