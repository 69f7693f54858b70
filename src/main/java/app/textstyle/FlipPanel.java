/*
 * Holds the flip panel's horizontal and vertical flip values, both starting at 180, and forwards
 * select and apply events to an optional click callback.
 */
package app.textstyle;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import ui.callbacks.ClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class FlipPanel extends PanelBase  {

    public ClickListener clickCallback;

    public MutableLiveData<Float> flipHorizontal = new MutableLiveData<>();

    public MutableLiveData<Float> flipVertical = new MutableLiveData<>();

    {
        title.setValue("Flip");
        // Both axes start at 180F, and this class never changes them afterwards; only outside
        // writers do.
        flipVertical.setValue(180F);
        flipHorizontal.setValue(180F);
    }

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
     * Long presses are checked for a null view and otherwise ignored.
     */
    @Override
    public final void onHold(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Throws UninitializedPropertyAccessException when no callback is set.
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
