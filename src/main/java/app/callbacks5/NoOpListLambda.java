/*
 * Shared three-argument callback that takes an image model, a position and a list. It checks that
 * the model and list are non-null and otherwise does nothing.
 */
package app.callbacks5;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.graphics.model.ImageDataModel;

import java.util.ArrayList;

public final class NoOpListLambda extends Lambda implements Function3 {
    /**
     * It holds no state, so one instance serves every caller.
     */
    public static final NoOpListLambda INSTANCE = new NoOpListLambda();

    @Override
    public final Object invoke(Object model, Object position, Object items) {
        ImageDataModel it = (ImageDataModel) model;
        ((Number) position).intValue();
        ArrayList list = (ArrayList) items;
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullParameter(list, "mList");
        return Unit.INSTANCE;
    }

    public NoOpListLambda() {
        super(3);
    }
}
