package app.category.adapter;

import android.view.View;

import app.sticker.StickerItem;

public final class StickerLongClickListener implements View.OnLongClickListener {
   public final StickerAdapter.StickerViewHolder holder;
   public final StickerItem sticker;
   public final StickerAdapter adapter;

   @Override
   public final boolean onLongClick(View view) {
      StickerAdapter.StickerViewHolder holder = this.holder;
      StickerItem sticker = this.sticker;
      StickerAdapter adapter = this.adapter;
      // The sticker is attached to the holder before the listener runs, because the listener
      // receives only the holder.
      holder.sticker = sticker;
      adapter.itemLongClickListener.onItemLongClick(holder);
      // Returning true consumes the long press, so no ordinary click fires after it.
      return true;
   }

   public StickerLongClickListener(StickerAdapter.StickerViewHolder holder, StickerItem sticker, StickerAdapter adapter) {
      this.holder = holder;
      this.sticker = sticker;
      this.adapter = adapter;
   }
}
