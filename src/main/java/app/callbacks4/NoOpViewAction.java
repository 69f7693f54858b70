/*
 * Single-argument callback that does nothing but check its argument and return Unit; one shared
 * INSTANCE serves every caller because it keeps no state.
 */
package app.callbacks4;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// View callback that only checks its argument and does nothing else.
public final class NoOpViewAction extends Lambda implements Function1 {
    public static final NoOpViewAction INSTANCE = new NoOpViewAction();

    public NoOpViewAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails the cast with ClassCastException and a null one throws before
        // Unit is returned.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
