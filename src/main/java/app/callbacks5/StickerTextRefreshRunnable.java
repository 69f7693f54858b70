package app.callbacks5;

import com.valrero.vision.stickerview.CurvedTextSticker;
import kotlin.jvm.internal.Intrinsics;
import app.sticker.StickerItem;

/**
 * Reapplies a curve radius to a text sticker, for use when it runs later as a posted task.
 */
public final class StickerTextRefreshRunnable implements Runnable
{
    public final StickerItem sticker;
    public final int radius;

    public StickerTextRefreshRunnable(StickerItem stickerItem, int i) {
        this.sticker = stickerItem;
        this.radius = i;
    }


    @Override // java.lang.Runnable
    public final void run() {
        StickerItem it = this.sticker;
        int i = this.radius;
        Intrinsics.checkNotNullParameter(it, "$it");
        // The curve is first reset to the text's current width and seeking is stopped. The radius
        // is applied last.
        CurvedTextSticker.resetCurve$default(it.getMBaseTextSticker(), it.getMBaseTextSticker().getWidth(), false, 2, null);
        CurvedTextSticker.seekStop$default(it.getMBaseTextSticker(), false, 1, null);
        CurvedTextSticker.setRadius$default(it.getMBaseTextSticker(), i, false, 2, null);
    }

}
