package app.callbacks5;

import android.view.View;

import dl.Unit;
import ol.Function1;
import pl.Intrinsics;
import pl.Lambda;

/**
 * A shared, stateless click action that only requires a non-null view and does nothing else.
 */
public final class ViewIgnoreLambda extends Lambda implements Function1 {
    public static final ViewIgnoreLambda instance = new ViewIgnoreLambda();

    @Override // ol.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }

    public ViewIgnoreLambda() {
        super(1);
    }
}
