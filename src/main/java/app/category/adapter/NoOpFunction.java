/*
 * Shared zero-argument Kotlin function object for places where a Function0 is required but no
 * action is wanted.
 */
package app.category.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function that does nothing and returns Unit.INSTANCE.
 */
public final class NoOpFunction extends Lambda implements Function0 {
    public static final NoOpFunction instance = new NoOpFunction();

    public NoOpFunction() {
        // super(0) gives the lambda an arity of zero.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
