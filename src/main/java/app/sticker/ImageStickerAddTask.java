/*
 * Runnable that StickerGifTarget posts after adding a sticker. It centers the sticker in the
 * sticker view using both views' current sizes, then makes it focusable, refreshes its controls,
 * focuses it and selects it in the view.
 */
package app.sticker;

import android.util.Log;

import com.valrero.vision.stickerview.StickerView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageStickerAddTask implements Runnable {
    public final StickerView stickerView;
    public final StickerItem sticker;

    public ImageStickerAddTask(StickerItem sticker, StickerView stickerView) {
        this.sticker = sticker;
        this.stickerView = stickerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StickerItem sticker = this.sticker;
        StickerView this$0 = this.stickerView;
        Intrinsics.checkNotNullParameter(sticker, "$sticker");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int width = sticker.getWidth();
        // The view's half size uses integer division but the sticker's does not. For example, a
        // 1081-wide view and a 301-wide sticker give x = 540 - 150.5 = 389.5.
        int height = sticker.getHeight();
        // Center the sticker inside the sticker view.
        sticker.setX((this$0.getWidth() / 2) - (width / 2.0f));
        sticker.setY((this$0.getHeight() / 2) - (height / 2.0f));
        sticker.setFocusable(true);
        sticker.refreshControls();
        sticker.requestFocus();
        Log.d("StickerView", "from sticker view addImageSticker: from String not compress");
        // Selection comes last, after position and focus are set.
        this$0.selectSticker(sticker);
    }
}
