/*
 * Runnable that reapplies a stored curve radius to a sticker's base text sticker. It resets the
 * curve at the text sticker's current width, stops seeking, and then sets the radius, passing
 * false as the second argument each time.
 */
package app.callbacks5;

import com.valrero.vision.stickerview.CurvedTextSticker;
import kotlin.jvm.internal.Intrinsics;
import app.sticker.StickerItem;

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
        it.getMBaseTextSticker().resetCurve(it.getMBaseTextSticker().getWidth(), false);
        it.getMBaseTextSticker().seekStop(false);
        // The radius is set after the reset, so the reset does not replace it.
        it.getMBaseTextSticker().setRadius(i, false);
    }

}
