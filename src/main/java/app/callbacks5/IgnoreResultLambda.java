package app.callbacks5;

import events.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared one-argument callback that casts its argument to Event and returns Unit. A non-Event
 * argument throws ClassCastException.
 */
public final class IgnoreResultLambda extends Lambda implements Function1 {
    public static final IgnoreResultLambda INSTANCE = new IgnoreResultLambda();

    public IgnoreResultLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object event) {
        Event it = (Event) event;
        return Unit.INSTANCE;
    }
}
