/*
 * Applies a new text width to the sticker: the outer width becomes that width plus one icon size,
 * and the inner text sticker gets the bare width. Both are then relaid out and the callback runs.
 * When the sticker grows it is first shifted left so its centre stays put.
 */
package app.sticker;

import android.util.Log;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WidthChangeRunnable implements Runnable {
    public final StickerItem sticker;
    public final int width;
    public final Function0 action;

    public WidthChangeRunnable(StickerItem sticker, int width, Function0 action) {
        this.sticker = sticker;
        this.width = width;
        this.action = action;
    }

    @Override
    public final void run() {
        StickerItem sticker = this.sticker;
        int width = this.width;
        Function0 action = this.action;
        Intrinsics.checkNotNullParameter(sticker, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        // Only growth shifts X; when the width shrinks or stays, the left edge is kept.
        if (width > sticker.getLayoutParams().width) {
            // keep the sticker centred while it grows
            float currentCenterX = sticker.getX() + sticker.getLayoutParams().width / 2;
            // Example: x 100 and old width 200 give centre 200; new width 260 and iconSize 40 give
            // 100 + 300 / 2 = 250, so the shift is -50 and x becomes 50.
            float newCenterX = sticker.getX() + ((int) (((float) width) + sticker.iconSize)) / 2;
            float shift = currentCenterX - newCenterX;
            Log.d("FATZ", "changeWidthWithCurveText: " + currentCenterX + " " + newCenterX + " " + shift);
            sticker.setX(sticker.getX() + shift);
        }
        // Set after the shift, so the centre maths above still reads the old width.
        sticker.getLayoutParams().width = (int) (((float) width) + sticker.iconSize);
        sticker.getMBaseTextSticker().getLayoutParams().width = width;
        sticker.getMBaseTextSticker().requestLayout();
        sticker.requestLayout();
        // The callback runs once the relayouts are requested, before they have taken place.
        action.invoke();
    }
}
