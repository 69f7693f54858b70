/*
 * Copies a text sticker model's radius onto the sticker's base text view. It then posts a
 * StickerModelRunnable, with mode 1, to that same view. Posting instead of calling directly puts
 * the follow-up behind work already queued on the view's message queue.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.model.TextStickerModel;

public final class StickerRadiusRunnable implements Runnable {
    public final app.sticker.StickerItem stickerHolder;
    public final TextStickerModel model;

    @Override
    public final void run() {
        app.sticker.StickerItem stickerHolder = this.stickerHolder;
        TextStickerModel model = this.model;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stickerHolder, "$it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "$model");
        stickerHolder.getMBaseTextSticker().setRadius(model.getRadius(), false);
        stickerHolder.getMBaseTextSticker().post(new StickerModelRunnable(stickerHolder, model, 1));
    }

    public StickerRadiusRunnable(app.sticker.StickerItem stickerItem, TextStickerModel textStickerModel) {
        this.stickerHolder = stickerItem;
        this.model = textStickerModel;
    }
}
