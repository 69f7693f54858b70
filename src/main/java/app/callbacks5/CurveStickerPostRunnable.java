/*
 * First of two chained posts that apply a curve radius to a sticker. It does not run
 * CurveStickerRunnable directly; it queues it on the sticker's text view, so it runs on a later
 * turn of that view's message queue.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import kotlin.jvm.internal.Intrinsics;
import app.sticker.StickerItem;

public final class CurveStickerPostRunnable implements Runnable {
    public final VideoStoryActivity activity;
    public final int position;
    public final StickerItem sticker;

    @Override // java.lang.Runnable
    public final void run() {
        StickerItem stickerItem = this.sticker;
        VideoStoryActivity videoStoryActivity = this.activity;
        int i = this.position;
        Intrinsics.checkNotNullParameter(stickerItem, "$it");
        Intrinsics.checkNotNullParameter(videoStoryActivity, "this$0");
        // The position value is passed on unchanged and becomes the radius argument of setRadius
        // in CurveStickerRunnable.
        stickerItem.getMBaseTextSticker().post(new CurveStickerRunnable(videoStoryActivity, stickerItem, i));
    }

    public CurveStickerPostRunnable(StickerItem stickerItem, VideoStoryActivity videoStoryActivity, int i) {
        this.sticker = stickerItem;
        this.activity = videoStoryActivity;
        this.position = i;
    }
}
