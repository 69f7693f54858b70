/*
 * On a long press of a sticker layer row, stores the row's sticker on its LayerViewHolder, then
 * passes that holder to bindViewHolder of the adapter's callbacks.
 */
package app.category.adapter;

import android.view.View;

import app.sticker.StickerItem;

public final class StickerLongClickListener implements View.OnLongClickListener {
   public final StickerLayerAdapter.LayerViewHolder holder;
   public final StickerItem sticker;
   public final StickerLayerAdapter adapter;

   @Override
   public final boolean onLongClick(View view) {
      StickerLayerAdapter.LayerViewHolder holder = this.holder;
      StickerItem sticker = this.sticker;
      StickerLayerAdapter adapter = this.adapter;
      // This is assigned first so that bindViewHolder sees this row's sticker.
      holder.sticker = sticker;
      adapter.getCallbacks().bindViewHolder(holder);
      // Returning true marks the long press as consumed.
      return true;
   }

   public StickerLongClickListener(StickerLayerAdapter.LayerViewHolder holder, StickerItem sticker, StickerLayerAdapter adapter) {
      this.holder = holder;
      this.sticker = sticker;
      this.adapter = adapter;
   }
}
