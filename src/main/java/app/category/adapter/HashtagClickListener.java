/*
 * Handles a tap on a hashtag row. It marks the row's current position as selected, which through
 * SelectionObserver refreshes the old and new rows, then hands the tag and position to the
 * adapter's tagClickListener.
 */
package app.category.adapter;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import listeners.ColorPickListener;

public final class HashtagClickListener implements View.OnClickListener {
   public final HashtagAdapter adapter;
   public final HashtagAdapter.HashtagViewHolder holder;
   public final String tag;

   @Override
   public final void onClick(View view) {
      HashtagAdapter adapter = this.adapter;
      HashtagAdapter.HashtagViewHolder holder = this.holder;
      String tag = this.tag;
      int adapterPosition = holder.getAdapterPosition();
      adapter.selectedPosition.setValue(adapter, HashtagAdapter.delegatedProperties[0], adapterPosition);
      ColorPickListener<String> listener = adapter.tagClickListener;
      // A null tag throws here, after the selection has already changed.
      Intrinsics.checkNotNull(tag);
      listener.onItemSelected(tag, holder.getAdapterPosition());
   }

   public HashtagClickListener(HashtagAdapter adapter, HashtagAdapter.HashtagViewHolder holder, String tag) {
      this.adapter = adapter;
      this.holder = holder;
      this.tag = tag;
   }
}
