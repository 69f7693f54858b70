/*
 * Runs a deferred text-sticker update on two untyped values, chosen by kind. Kind 0 treats them as
 * a sticker and its text model, and any other kind returns without doing anything.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.model.TextStickerModel;

import app.sticker.StickerItem;
import com.valrero.vision.stickerview.CurvedTextSticker;
import kotlin.jvm.internal.Intrinsics;

public final class StickerStyleRunnable implements Runnable {
    public final int kind;
    /**
     * These are typed only by the casts inside each kind branch.
     */
    public final Object first;
    public final Object second;

    public StickerStyleRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 depends on argument order: first must be a StickerItem and second a
                // TextStickerModel, or a ClassCastException is thrown.
                StickerItem stickerItem = (StickerItem) this.first;
                TextStickerModel textStickerModel = (TextStickerModel) this.second;
                Intrinsics.checkNotNullParameter(stickerItem, "$it");
                Intrinsics.checkNotNullParameter(textStickerModel, "$model");
                // The curve is reset at the view's current width, then seeking stops and a layout
                // is requested, so the model's radius is applied last.
                stickerItem.getMBaseTextSticker().resetCurve(stickerItem.getMBaseTextSticker().getWidth(), false);
                stickerItem.getMBaseTextSticker().seekStop(false);
                stickerItem.getMBaseTextSticker().requestLayout();
                stickerItem.getMBaseTextSticker().setRadius(textStickerModel.getRadius(), false);
                return;
            default:
                // RevenueCat's own BillingWrapper callback shared this class; it is library code.
                return;
        }
    }
}
