/*
 * Holds the colour picker's current colour, starting at opaque black, and forwards select and
 * apply events to a click callback that is reachable under two getter names.
 */
package app.textstyle;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import ui.callbacks.ClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerPanel extends PanelBase  {

    public ClickListener clickCallback;

    public MutableLiveData<Integer> colorValue = new MutableLiveData<>();

    {
        title.setValue("Color Picker");
        // -16777216 is 0xFF000000 as a signed int: full alpha with zero red, green and blue.
        colorValue.setValue(-16777216);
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

    @Override
    public final void onHold(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Throws UninitializedPropertyAccessException when unset, and the return after it is never
     * reached.
     */
    // The click callback under the name the custom colour fragment sets it by.
    public final ClickListener getInteractionListener() {
        return clickCallback;
    }

    /**
     * Replaces the callback used by onSelect and onApply; passing null makes both ignore events
     * again.
     */
    public final void setInteractionListener(ClickListener listener) {
        this.clickCallback = listener;
    }

    /**
     * Unlike getInteractionListener, which returns the field as it is, this throws
     * UninitializedPropertyAccessException when nothing is set.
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
