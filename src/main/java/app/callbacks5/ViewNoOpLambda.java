package app.callbacks5;

import android.view.View;

import app.lang.Unit;
import app.functions.Function1;
import app.jvm.Intrinsics;
import app.jvm.Lambda;

/**
 * Shared do-nothing callback. It only rejects a null view.
 */
public final class ViewNoOpLambda extends Lambda implements Function1 {
    public static final ViewNoOpLambda INSTANCE = new ViewNoOpLambda();

    public ViewNoOpLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
