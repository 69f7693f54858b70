/*
 * One-argument callback that passes any Number, as floatValue, to the sticker's setRotate: Integer
 * 90 becomes 90.0f, and null or a non-Number throws.
 */
package app.sticker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetRotateAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final StickerItem sticker;

    public SetRotateAction(StickerItem sticker) {
        super(1);
        this.sticker = sticker;
    }

    @Override
    public final Unit invoke(Object obj) {
        float floatValue = ((Number) obj).floatValue();
        sticker.setRotate(floatValue);
        return Unit.INSTANCE;
    }
}
