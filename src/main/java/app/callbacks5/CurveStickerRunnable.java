/*
 * Second step of the curve chain. It logs the sticker width, calls seekStart, applies the stored
 * radius to the sticker's text view, and then queues one more follow-up on the same view.
 */
package app.callbacks5;

import android.util.Log;

import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import com.valrero.vision.stickerview.CurvedTextSticker;
import kotlin.jvm.internal.Intrinsics;
import app.sticker.StickerItem;

public final class CurveStickerRunnable implements Runnable {
    public final VideoStoryActivity activity;
    public final int position;
    public final StickerItem sticker;

    @Override // java.lang.Runnable
    public final void run() {
        VideoStoryActivity videoStoryActivity = this.activity;
        StickerItem stickerItem = this.sticker;
        int i = this.position;
        Intrinsics.checkNotNullParameter(videoStoryActivity, "this$0");
        Intrinsics.checkNotNullParameter(stickerItem, "$it");
        Log.d(videoStoryActivity.screenName, "addTextSticker: CURVE " + stickerItem.getWidth());
        // seekStart is called before setRadius. Keep that order if the sequence changes.
        stickerItem.getMBaseTextSticker().seekStart();
        // position holds the radius that CurveTextStickerRunnable read from the text model's
        // getRadius. The false flag is passed through as it stands.
        stickerItem.getMBaseTextSticker().setRadius(i, false);
        // The last step is posted to the view again rather than run inline. The sticker and code 4
        // are passed to it.
        stickerItem.getMBaseTextSticker().post(new androidx.emoji2.text.l_2(stickerItem, 4));
    }

    public CurveStickerRunnable(VideoStoryActivity videoStoryActivity, StickerItem stickerItem, int i) {
        this.activity = videoStoryActivity;
        this.sticker = stickerItem;
        this.position = i;
    }
}
