/*
 * Shared one-argument Kotlin function that accepts a View and does nothing. It serves as a click
 * action where no response is wanted.
 */
package app.callbacks5;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewIgnoreLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ViewIgnoreLambda instance = new ViewIgnoreLambda();

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // A non-View argument fails the cast, and null fails the check.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }

    public ViewIgnoreLambda() {
        super(1);
    }
}
