/*
 * Runs one of two text-sticker updates, chosen by kind. Kind 0 posts a kind-0 StickerStyleRunnable
 * for the same sticker and model onto the sticker view's queue. Any other kind applies the update
 * at once. The update resets the curve to the view's current width, stops seeking, requests a
 * layout, then sets the model's radius.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.model.TextStickerModel;

import app.sticker.StickerItem;
import com.valrero.vision.stickerview.CurvedTextSticker;
import kotlin.jvm.internal.Intrinsics;

public final class StickerModelRunnable implements Runnable {
    public final int kind;
    public final StickerItem sticker;
    public final TextStickerModel model;

    public StickerModelRunnable(StickerItem stickerItem, TextStickerModel textStickerModel, int kind) {
        this.kind = kind;
        this.sticker = stickerItem;
        this.model = textStickerModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                StickerItem stickerItem = this.sticker;
                TextStickerModel textStickerModel = this.model;
                Intrinsics.checkNotNullParameter(stickerItem, "$it");
                Intrinsics.checkNotNullParameter(textStickerModel, "$model");
                // Posting defers the same steps as the default branch, so they run after the tasks
                // already queued on the view.
                stickerItem.getMBaseTextSticker().post(new StickerStyleRunnable(stickerItem, textStickerModel, 0));
                return;
            default:
                StickerItem stickerItem2 = this.sticker;
                TextStickerModel textStickerModel2 = this.model;
                Intrinsics.checkNotNullParameter(stickerItem2, "$it");
                Intrinsics.checkNotNullParameter(textStickerModel2, "$model");
                // The curve reset uses the width the view has right now; a view not yet laid out
                // reports 0.
                stickerItem2.getMBaseTextSticker().resetCurve(stickerItem2.getMBaseTextSticker().getWidth(), false);
                stickerItem2.getMBaseTextSticker().seekStop(false);
                stickerItem2.getMBaseTextSticker().requestLayout();
                stickerItem2.getMBaseTextSticker().setRadius(textStickerModel2.getRadius(), false);
                return;
        }
    }
}
