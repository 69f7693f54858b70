/*
 * Delays curve set-up for a text sticker by two steps. Once this runnable runs, it posts
 * CurveStickerRunnable2 onto the sticker's base text view, so that view's pending work runs first.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import app.graphics.model.TextStickerItem;
import app.sticker.StickerItem;

import kotlin.jvm.internal.Intrinsics;

public final class TextStickerPostRunnable implements Runnable {
    public final StickerItem view;
    public final StoriesActivity activity;
    /**
     * The sticker's position, passed on unchanged to CurveStickerRunnable2.
     */
    public final int index;
    public final TextStickerItem model;

    public TextStickerPostRunnable(StickerItem view, StoriesActivity activity, int index, TextStickerItem model) {
        this.view = view;
        this.activity = activity;
        this.index = index;
        this.model = model;
    }

    @Override
    public void run() {
        StickerItem sticker = this.view;
        StoriesActivity activity = this.activity;
        int position = this.index;
        TextStickerItem textModel = this.model;
        Intrinsics.checkNotNullParameter(sticker, "$it");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(textModel, "$textModel");
        // Posting to the base text sticker view makes the curve work wait until that view's queued
        // layout work has been handled.
        sticker.getMBaseTextSticker().post(new CurveStickerRunnable2(activity, sticker, position, textModel));
    }
}
