/*
 * Gives the crop panel its title and passes select and apply events to an optional click callback;
 * long presses are ignored.
 */
package app.textstyle;

import android.view.View;

import ui.callbacks.ClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class CropPanel extends PanelBase  {

    public ClickListener clickCallback;

    {
        title.setValue("Crop");
    }

    @Override
    public final void onSelect(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Events that arrive before clickCallback is assigned are dropped rather than thrown on.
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

    @Override
    public final void onHold(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Throws UninitializedPropertyAccessException when unset, so callers outside the event methods
     * must assign clickCallback first.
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
