/*
 * A shared no-op callback with no arguments; invoking the single INSTANCE does nothing and returns
 * Unit.
 */
package app.sticker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyTouchDownListener extends Lambda implements Function0 {
    public static final EmptyTouchDownListener INSTANCE = new EmptyTouchDownListener();

    public EmptyTouchDownListener() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
