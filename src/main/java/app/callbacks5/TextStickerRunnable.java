/*
 * Applies a text model's effect to a new text sticker and logs the effect and the sticker width.
 * Only for the CURVE effect does it set the curve effect on the sticker view, post a
 * TextStickerPostRunnable carrying the model's radius, and notify the activity. Any other effect,
 * including a null one, leaves the sticker unchanged.
 */
package app.callbacks5;

import android.util.Log;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import app.graphics.model.TextStickerItem;
import app.sticker.StickerItem;
import com.valrero.vision.stickerview.CurvedTextSticker;
import kotlin.jvm.internal.Intrinsics;

public final class TextStickerRunnable implements Runnable {
    public final StoriesActivity activity;
    public final TextStickerItem textModel;
    public final StickerItem sticker;

    public TextStickerRunnable(StoriesActivity storiesActivity, TextStickerItem textStickerItem, StickerItem stickerItem) {
        this.activity = storiesActivity;
        this.textModel = textStickerItem;
        this.sticker = stickerItem;
    }

    @Override
    public final void run() {
        StoriesActivity storiesActivity = this.activity;
        TextStickerItem textStickerItem = this.textModel;
        StickerItem stickerItem = this.sticker;
        Intrinsics.checkNotNullParameter(storiesActivity, "this$0");
        Intrinsics.checkNotNullParameter(textStickerItem, "$textModel");
        Intrinsics.checkNotNullParameter(stickerItem, "$it");
        Log.d(storiesActivity.screenName, "addTextSticker: " + textStickerItem.getEffect() + " - " + stickerItem.getWidth());
        // The comparison is exact and case-sensitive, so curve in lower case or with extra spaces
        // does nothing.
        if (Intrinsics.areEqual(textStickerItem.getEffect(), "CURVE")) {
            stickerItem.getMBaseTextSticker().setTextEffect(CurvedTextSticker.TextEffect.CURVE);
            int radius = textStickerItem.getRadius();
            // The radius is read now and travels with the posted task, which runs later from the
            // sticker view's queue.
            stickerItem.getMBaseTextSticker().post(new TextStickerPostRunnable(stickerItem, storiesActivity, radius, textStickerItem));
            storiesActivity.onTextChanged("CURVE");
        }
    }
}
