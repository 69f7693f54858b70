/*
 * Applies a curve radius to a text sticker and restores its saved rotation. It reads the radius
 * and text model captured at construction and logs the sticker width. It then works on the
 * sticker's base text view in a fixed order: seekStart, setRadius without the flag, posting a show
 * action, then setting the rotation.
 */
package app.callbacks5;

import android.util.Log;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import app.base.BaseActivity;
import app.graphics.model.TextStickerItem;
import app.sticker.StickerItem;
import app.common.DelayedShowAction;
import com.valrero.vision.stickerview.CurvedTextSticker;
import kotlin.jvm.internal.Intrinsics;

public final class CurveStickerRunnable2 implements Runnable {
    public final StoriesActivity activity;
    public final StickerItem sticker;
    public final int radius;
    public final TextStickerItem textModel;

    public CurveStickerRunnable2(StoriesActivity storiesActivity, StickerItem stickerItem, int radius, TextStickerItem textStickerItem) {
        this.activity = storiesActivity;
        this.sticker = stickerItem;
        this.radius = radius;
        this.textModel = textStickerItem;
    }

    @Override
    public final void run() {
        BaseActivity baseActivity = this.activity;
        StickerItem stickerItem = this.sticker;
        int radius = this.radius;
        TextStickerItem textStickerItem = this.textModel;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        Intrinsics.checkNotNullParameter(stickerItem, "$it");
        Intrinsics.checkNotNullParameter(textStickerItem, "$textModel");
        Log.d(baseActivity.screenName, "addTextSticker: CURVE " + stickerItem.getWidth());
        stickerItem.getMBaseTextSticker().seekStart();
        stickerItem.getMBaseTextSticker().setRadius(radius, false);
        // The show action is posted to the sticker view's queue, so it runs after this method
        // returns and after the rotation below is set.
        stickerItem.getMBaseTextSticker().post(new DelayedShowAction(stickerItem, 6));
        View mBaseTextSticker = stickerItem.getMBaseTextSticker();
        Double rotate = textStickerItem.getRotate();
        // A text model with no stored rotation throws here, after the radius has already been
        // applied.
        Intrinsics.checkNotNull(rotate);
        mBaseTextSticker.setRotation((float) rotate.doubleValue());
    }
}
