/*
 * Applies the data model's text size to the view's current sticker. It then starts a 10 ms alpha
 * animation whose end action is a CallbackRunnable given imageBottom and the value 8. Last, it
 * posts a TextStyleApplier to the text sticker, so further styling runs on a later pass instead of
 * now.
 */
package app.sticker;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageButton;
import callbacks.CallbackRunnable;
import kotlin.jvm.internal.Intrinsics;
import sticker.model.StickerDataModel;
import com.valrero.vision.stickerview.StickerView;

public final class PostTextSizeRunnable implements Runnable {
    public final StickerView view;
    public final StickerDataModel dataModel;
    public final ImageButton imageBottom;

    public PostTextSizeRunnable(StickerView view, StickerDataModel dataModel, ImageButton imageBottom) {
        this.view = view;
        this.dataModel = dataModel;
        this.imageBottom = imageBottom;
    }

    @Override
    public final void run() {
        StickerView view = this.view;
        StickerDataModel dataModel = this.dataModel;
        ImageButton imageBottom = this.imageBottom;
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(dataModel, "$it");
        Intrinsics.checkNotNullParameter(imageBottom, "$imageBottom");
        StickerItem sticker = view.getMSticker();
        // The view must hold a sticker when this runs; the sticker is re-read and checked before
        // each use, and null throws NullPointerException.
        Intrinsics.checkNotNull(sticker);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so textSize is taken as raw pixels.
        sticker.getMBaseTextSticker().setTextSize(0, dataModel.textSize);
        View stickerView = view.getMSticker();
        Intrinsics.checkNotNull(stickerView);
        ViewPropertyAnimator animate = stickerView.animate();
        // alphaBy adds 1 to the current alpha over 10 ms, and the end action fires only when that
        // animation finishes.
        animate.alphaBy(1.0f);
        animate.setDuration(10L);
        animate.withEndAction(new CallbackRunnable(imageBottom, 8));
        animate.start();
        StickerItem current = view.getMSticker();
        Intrinsics.checkNotNull(current);
        // post queues the styling on the text sticker's message queue, so it runs after this
        // method returns.
        current.getMBaseTextSticker().post(new TextStyleApplier(view, dataModel));
    }
}
