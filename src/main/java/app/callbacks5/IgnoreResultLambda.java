package app.callbacks5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared one-argument callback (the trim save's doOnEvent step) that casts its argument to
 * Throwable (null on completion) and returns Unit.
 */
public final class IgnoreResultLambda extends Lambda implements Function1 {
    public static final IgnoreResultLambda INSTANCE = new IgnoreResultLambda();

    public IgnoreResultLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object event) {
        Throwable it = (Throwable) event;
        return Unit.INSTANCE;
    }
}
