/*
 * Holds one on/off state, starting false, and forwards apply and long-press events to a click
 * callback. It extends ViewModel directly rather than PanelBase, so it has no title and no
 * onSelect.
 */
package app.textstyle;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ui.callbacks.ClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleViewModel extends ViewModel  {

    public ClickListener clickCallback;

    /**
     * Created and set to false in the initializer below, so getValue() returns false rather than
     * null from the start.
     */
    public MutableLiveData<Boolean> enabledState;

    {
        (enabledState = new MutableLiveData<>()).setValue(false);
    }

    public final void onApply(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (clickCallback != null) {
            ClickListener callback = getClickCallback();
            callback.onClick(view);
        }
    }

    public final void onHold(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (clickCallback != null) {
            ClickListener callback = getClickCallback();
            callback.onClick(view);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when unset.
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
