/*
 * Each tap flips a sticker layer between shown and hidden, and the state is kept in the tapped
 * view's tag. After each flip the adapter's actionInvalidate function is called.
 */
package app.category.adapter;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.sticker.StickerItem;

public final class StickerVisibilityListener implements View.OnClickListener {
   public final StickerItem sticker;
   public final StickerLayerAdapter.LayerViewHolder holder;
   public final StickerLayerAdapter adapter;

   @Override
   public final void onClick(View view) {
      StickerItem sticker = this.sticker;
      StickerLayerAdapter.LayerViewHolder holder = this.holder;
      StickerLayerAdapter adapter = this.adapter;
      // Only the exact tag "visible" hides the sticker. Any other tag, null included, shows it, so
      // a view without a tag becomes "visible" on its first tap. Hidden rows are dimmed to 0.4
      // alpha.
      if (Intrinsics.areEqual(view.getTag(), "visible")) {
         view.setTag("gone");
         sticker.setVisible(false);
         holder.itemView.setAlpha(0.4F);
      } else {
         view.setTag("visible");
         sticker.setVisible(true);
         holder.itemView.setAlpha(1.0F);
      }
      adapter.getActionInvalidate().invoke();
   }

   public StickerVisibilityListener(StickerItem sticker, StickerLayerAdapter.LayerViewHolder holder, StickerLayerAdapter adapter) {
      this.sticker = sticker;
      this.holder = holder;
      this.adapter = adapter;
   }
}
