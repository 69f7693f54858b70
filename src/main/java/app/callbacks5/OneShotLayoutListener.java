/*
 * Runs a given action once, on the first global layout of a view after this listener is
 * registered.
 */
package app.callbacks5;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Function0<Unit> action;

    @Override
    public void onGlobalLayout() {
        // The listener removes itself before it calls the action, so a layout pass started by the
        // action does not call it again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        action.invoke();
    }

    public OneShotLayoutListener(View view, Function0<Unit> action) {
        this.view = view;
        this.action = action;
    }
}
