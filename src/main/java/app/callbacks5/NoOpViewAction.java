/*
 * A Function1 over a View that does nothing and returns Unit, for use where a click or view
 * callback is required but no action is wanted.
 */
package app.callbacks5;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpViewAction extends Lambda implements Function1 {
    /**
     * A single shared instance; the lambda keeps no state, so one object serves every caller.
     */
    public static final NoOpViewAction INSTANCE = new NoOpViewAction();

    public NoOpViewAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for an argument that is not a View, and the check
        // throws for null.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
