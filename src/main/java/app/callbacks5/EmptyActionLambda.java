/*
 * Provides a shared no-argument Kotlin function that does nothing and returns Unit.
 */
package app.callbacks5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyActionLambda extends Lambda<Unit> implements Function0<Unit> {
    /**
     * It holds no state, so one instance serves every caller.
     */
    public static final EmptyActionLambda INSTANCE = new EmptyActionLambda();

    public EmptyActionLambda() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
