/*
 * Sets the sticker's layout height to its base text sticker's measured height plus one icon size.
 */
package app.sticker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateHeightAction extends Lambda implements Function0 {
    public final StickerItem sticker;

    public UpdateHeightAction(StickerItem sticker) {
        super(0);
        this.sticker = sticker;
    }

    @Override
    public final Object invoke() {
        // The second value of measureSize's pair is used: 150.7 plus iconSize 40 gives 190.7, cut
        // to 190. The params change in place, with no requestLayout.
        sticker.getLayoutParams().height = (int) (((Number) sticker.measureSize(sticker.getMBaseTextSticker()).getSecond()).floatValue() + sticker.iconSize);
        return Unit.INSTANCE;
    }
}
