/*
 * Forwards select, apply and tap events on a view to one click callback and ignores long presses.
 * Unlike the titled panels, it sets no title, so title holds no value.
 */
package app.textstyle;

import android.view.View;

import ui.callbacks.ClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ClickPanel extends PanelBase  {

    public ClickListener clickCallback;

    @Override
    public final void onSelect(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (clickCallback != null) {
            ClickListener callback = getClickCallback();
            callback.onClick(view);
        }
    }

    @Override
    public final void onApply(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (clickCallback != null) {
            ClickListener callback = getClickCallback();
            callback.onClick(view);
        }
    }

    /**
     * Not part of PanelBase; it follows the same rule as onSelect and onApply, doing nothing while
     * no callback is set.
     */
    public final void onTap(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (clickCallback != null) {
            ClickListener callback = getClickCallback();
            callback.onClick(view);
        }
    }

    @Override
    public final void onHold(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Throws UninitializedPropertyAccessException when the callback is unset. The event methods
     * check the field first, so they never reach the throw.
     */
    public final ClickListener getClickCallback() {
        ClickListener callback = this.clickCallback;
        if (callback != null) {
            return callback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clickEventCallback");
        return null;
    }
}
