/*
 * Adapts a one-argument action into a no-argument function by binding it to a fixed sticker.
 * invoke runs the action on that sticker and returns Unit.
 */
package app.sticker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class StickerActionLambda extends Lambda<Object> implements Function0<Object> {

    public final StickerItem sticker;
    public final Function1<StickerItem, Unit> action;

    public StickerActionLambda(Function1<? super StickerItem, Unit> function1, StickerItem stickerItem) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.action = (Function1<StickerItem, Unit>) function1;
        this.sticker = stickerItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke(this.sticker);
        return Unit.INSTANCE;
    }
}
