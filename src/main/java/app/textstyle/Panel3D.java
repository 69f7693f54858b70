/*
 * Holds the 3D panel's rotation, segment, lighting colour and shadow settings, and forwards select
 * and apply events to a click callback installed by setOnClick or a direct field write. Only title
 * gets a starting value; the other LiveData fields stay empty until written.
 */
package app.textstyle;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import ui.callbacks.ClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class Panel3D extends PanelBase  {

    public ClickListener clickCallback;

    /**
     * No starting value: observers of this field and the four below receive nothing until a value
     * is set.
     */
    public MutableLiveData<Float> rotationX = new MutableLiveData<>();

    public MutableLiveData<Float> rotationY = new MutableLiveData<>();

    public MutableLiveData<Integer> segments = new MutableLiveData<>();

    public MutableLiveData<Integer> lightingColor = new MutableLiveData<>();

    public MutableLiveData<Boolean> shadowEnabled = new MutableLiveData<>();

    {
        title.setValue("3D");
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
     * Passing null turns select and apply back into no-ops.
     */
    public final void setOnClick(ClickListener listener) {
        this.clickCallback = listener;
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
