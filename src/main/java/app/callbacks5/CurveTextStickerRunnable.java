/*
 * Starts the curve-text chain after a text sticker is added. Only when the model's effect is CURVE
 * does it switch the sticker to the curved effect, notify the screen, and begin the two-post
 * sequence that applies the radius. For any other effect it only logs.
 */
package app.callbacks5;

import android.util.Log;

import app.graphics.model.TextStickerItem;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import com.valrero.vision.stickerview.CurvedTextSticker;
import kotlin.jvm.internal.Intrinsics;
import app.sticker.StickerItem;

public final class CurveTextStickerRunnable implements Runnable {
    public final VideoStoryActivity activity;
    public final StickerItem sticker;
    public final TextStickerItem textModel;

    @Override // java.lang.Runnable
    public final void run() {
        VideoStoryActivity activity = this.activity;
        TextStickerItem textModel = this.textModel;
        StickerItem sticker = this.sticker;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(textModel, "$textModel");
        Intrinsics.checkNotNullParameter(sticker, "$it");
        Log.d(activity.screenName, "addTextSticker: " + textModel.getEffect() + " - " + sticker.getWidth());
        // The match is exact and case-sensitive, so a null effect or a lowercase "curve" skips all
        // curve setup.
        if (Intrinsics.areEqual(textModel.getEffect(), "CURVE")) {
            sticker.getMBaseTextSticker().setTextEffect(CurvedTextSticker.TextEffect.CURVE);
            int radius = textModel.getRadius();
            // The radius is read now but applied two posts later, through CurveStickerPostRunnable
            // and then CurveStickerRunnable. By then the onTextChanged call below has already run.
            sticker.getMBaseTextSticker().post(new CurveStickerPostRunnable(sticker, activity, radius));
            activity.onTextChanged("CURVE");
        }
    }

    public CurveTextStickerRunnable(VideoStoryActivity videoStoryActivity, TextStickerItem textStickerItem, StickerItem stickerItem) {
        this.activity = videoStoryActivity;
        this.textModel = textStickerItem;
        this.sticker = stickerItem;
    }
}
