/*
 * A one-argument callback that casts its argument to View, checks it for null and returns Unit
 * with no other effect; an argument that is not a View throws ClassCastException.
 */
package app.callbacks5;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewNoOpLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Holds no state, so one shared instance serves all uses.
     */
    public static final ViewNoOpLambda INSTANCE = new ViewNoOpLambda();

    public ViewNoOpLambda() {
        // Arity 1, matching Function1.
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
