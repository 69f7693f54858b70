/*
 * Global layout listener that runs its callback on the first layout pass only.
 */
package app.callbacks5;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnLayoutOnceListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Function0<Unit> callback;
    public final View view;

    @Override
    public final void onGlobalLayout() {
        // It unregisters before calling the callback, so a layout that the callback causes does
        // not run the callback again.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.callback.invoke();
    }

    public OnLayoutOnceListener(View view, Function0<Unit> function0) {
        this.view = view;
        this.callback = function0;
    }
}
