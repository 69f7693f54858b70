/*
 * Holds the spacing panel's letter and line spacing, margins, lock flag and colour as LiveData,
 * none of them seeded, and forwards select and apply events to an optional click callback.
 */
package app.textstyle;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import ui.callbacks.ClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingPanel extends PanelBase  {


    public ClickListener clickCallback;

    public MutableLiveData<Float> letterSpacing;

    public MutableLiveData<Float> lineSpacing;

    public MutableLiveData<Integer> marginTop;

    public MutableLiveData<Integer> marginBottom;

    public MutableLiveData<Boolean> lockSpacing;

    /**
     * Created at its declaration, before the initializer block runs, and like the five fields
     * above it, it holds no value until set.
     */
    public MutableLiveData<Integer> colorValue = new MutableLiveData<>();

    {
        // These fields are created here rather than at their declarations; getValue() on any of
        // them returns null until something writes it.
        letterSpacing = new MutableLiveData<>();
        lineSpacing = new MutableLiveData<>();
        marginTop = new MutableLiveData<>();
        marginBottom = new MutableLiveData<>();
        lockSpacing = new MutableLiveData<>();
        title.setValue("Spacing");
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
     * Throws when no callback is set.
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
