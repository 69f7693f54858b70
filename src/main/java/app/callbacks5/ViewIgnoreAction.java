/*
 * Serves as a one-argument view callback that only checks its argument and returns, shared through
 * one instance.
 */
package app.callbacks5;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Click action that does nothing with the clicked view.
public final class ViewIgnoreAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ViewIgnoreAction INSTANCE = new ViewIgnoreAction();

    public ViewIgnoreAction() {
        super(1);
    }

    @Override
    public final Unit invoke(Object view) {
        // An argument that is not a View throws ClassCastException, and a null one fails the
        // check.
        Intrinsics.checkNotNullParameter((View) view, "it");
        return Unit.INSTANCE;
    }
}
