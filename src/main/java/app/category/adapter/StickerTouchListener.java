/*
 * Touch handler for a sticker layer row. On a down event it records the sticker on the row's
 * holder and asks the adapter's callbacks to bind that holder.
 */
package app.category.adapter;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.sticker.StickerItem;

public final class StickerTouchListener implements View.OnTouchListener {
    public final StickerLayerAdapter.LayerViewHolder holder;
    public final StickerItem sticker;
    public final StickerLayerAdapter owner;

    public StickerTouchListener(StickerLayerAdapter.LayerViewHolder holder, StickerItem sticker, StickerLayerAdapter owner) {
        this.holder = holder;
        this.sticker = sticker;
        this.owner = owner;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        StickerLayerAdapter.LayerViewHolder $holder = this.holder;
        StickerItem $sticker = this.sticker;
        StickerLayerAdapter this$0 = this.owner;
        Intrinsics.checkNotNullParameter($holder, "$holder");
        Intrinsics.checkNotNullParameter($sticker, "$sticker");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Action 0 is MotionEvent.ACTION_DOWN, so the sticker is recorded once at the start of a
        // gesture, not on every move.
        if (motionEvent.getAction() == 0) {
            $holder.sticker = $sticker;
            this$0.getCallbacks().bindViewHolder($holder);
        }
        // Returning true consumes every event, so the view's own click and long-click handling
        // does not run.
        return true;
    }
}
