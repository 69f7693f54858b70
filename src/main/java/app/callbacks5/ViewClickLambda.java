/*
 * Shared click callback that checks the view is non-null and does nothing else.
 */
package app.callbacks5;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewClickLambda extends Lambda implements Function1 {
    /**
     * It holds no state, so one instance is reused by every caller.
     */
    public static final ViewClickLambda INSTANCE = new ViewClickLambda();

    @Override
    public final Object invoke(Object view) {
        View it = (View) view;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public ViewClickLambda() {
        super(1);
    }
}
