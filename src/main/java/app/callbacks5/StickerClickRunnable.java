/*
 * Runnable that passes a sticker's StickerDataModel to VideoStoryActivity's text-edit listener
 * when run. All three captured values are checked for null first; the StickerItem is only checked
 * and not otherwise used.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import sticker.model.StickerDataModel;
import app.sticker.StickerItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StickerClickRunnable implements Runnable {
    public final VideoStoryActivity activity;
    public final StickerDataModel model;
    public final StickerItem sticker;
    public StickerClickRunnable(VideoStoryActivity activity, StickerDataModel model, StickerItem sticker) {
        this.activity = activity;
        this.model = model;
        this.sticker = sticker;
    }
    @Override
    public final void run() {
        VideoStoryActivity activity = this.activity;
        StickerDataModel model = this.model;
        StickerItem sticker = this.sticker;

        VideoStoryActivity.Companion companion = VideoStoryActivity.Companion;
        // Any null captured value throws here, before the listener runs.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        Intrinsics.checkNotNullParameter(sticker, "$sticker");

        Function1 function1 = activity.getOnTextEditListener();
        // If no listener is set, running this has no effect.
        if (function1 != null) function1.invoke(model);

    }
}
