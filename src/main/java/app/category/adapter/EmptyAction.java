/*
 * No-argument Kotlin function that does nothing and returns Unit, shared as one ready-made no-op
 * instance.
 */
package app.category.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {

    public static final EmptyAction instance = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
