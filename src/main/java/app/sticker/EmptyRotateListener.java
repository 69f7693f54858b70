/*
 * A shared no-op one-argument callback: invoke unboxes its Number argument to a float, discards it
 * and returns Unit.
 */
package app.sticker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyRotateListener extends Lambda implements Function1 {
    public static final EmptyRotateListener INSTANCE = new EmptyRotateListener();

    public EmptyRotateListener() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ((Number) value).floatValue();
        return Unit.INSTANCE;
    }
}
