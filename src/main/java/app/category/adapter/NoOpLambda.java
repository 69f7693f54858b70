/*
 * Single shared one-argument function. It takes a GraphicModel, throws if it is null, otherwise
 * does nothing and returns Unit. INSTANCE is the instance to reuse.
 */
package app.category.adapter;

import app.graphics.model.GraphicModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements Function1 {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((GraphicModel) obj, "it");
        return Unit.INSTANCE;
    }
}
