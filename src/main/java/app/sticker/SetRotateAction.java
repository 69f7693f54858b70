package app.sticker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetRotateAction extends Lambda implements Function1 {
    public final StickerItem sticker;

    public SetRotateAction(StickerItem sticker) {
        super(1);
        this.sticker = sticker;
    }

    @Override
    public final Object invoke(Object obj) {
        // Accepts any Number, so an Integer 90 becomes 90.0f. A non-Number argument throws
        // ClassCastException.
        float floatValue = ((Number) obj).floatValue();
        sticker.setRotate(floatValue);
        return Unit.INSTANCE;
    }
}
