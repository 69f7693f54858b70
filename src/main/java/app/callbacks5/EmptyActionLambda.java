package app.callbacks5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared zero-argument callback that does nothing and returns Unit.
 */
public final class EmptyActionLambda extends Lambda implements Function0 {
    public static final EmptyActionLambda INSTANCE = new EmptyActionLambda();

    public EmptyActionLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
