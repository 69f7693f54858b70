package app.callbacks5;

import android.view.View;

import dl.Unit;
import ol.Function1;
import pl.Intrinsics;
import pl.Lambda;

// Click action that does nothing with the clicked view.
public final class ViewIgnoreAction extends Lambda implements Function1 {
    /**
     * One shared instance serves every caller, because the lambda keeps no state.
     */
    public static final ViewIgnoreAction INSTANCE = new ViewIgnoreAction();

    public ViewIgnoreAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.f((View) view, "it");
        return Unit.INSTANCE;
    }
}
