/*
 * Zero-argument adapter that binds a sticker to a one-argument callback, so code expecting a
 * Function0 can later run that callback with the sticker, on the calling thread.
 */
package app.sticker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvokeWithStickerAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<StickerItem, Unit> action;
    public final StickerItem sticker;

    public InvokeWithStickerAction(Function1<? super StickerItem, Unit> action, StickerItem sticker) {
        super(0);
        // The cast only narrows the generic type; the callback is only ever handed the stored
        // StickerItem.
        this.action = (Function1<StickerItem, Unit>) action;
        this.sticker = sticker;
    }

    @Override
    public final Unit invoke() {
        action.invoke(sticker);
        return Unit.INSTANCE;
    }
}
