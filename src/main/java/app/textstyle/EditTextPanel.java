/*
 * Holds the text editor's style settings as LiveData, each seeded with a default when the panel is
 * built, and forwards select, apply and long-press events to one click callback. Nothing here
 * derives one setting from another, so each field changes only when something outside writes to
 * it.
 */
package app.textstyle;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import ui.callbacks.ClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class EditTextPanel extends PanelBase  {

    public ClickListener clickCallback;

    public MutableLiveData<String> fontPath = new MutableLiveData<>();

    public MutableLiveData<Integer> textColor = new MutableLiveData<>();

    public MutableLiveData<Integer> textSize = new MutableLiveData<>();

    public MutableLiveData<Float> lineSpacing = new MutableLiveData<>();

    public MutableLiveData<Float> offsetX = new MutableLiveData<>();

    public MutableLiveData<String> alignment = new MutableLiveData<>();

    public MutableLiveData<Boolean> boldEnabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> italicEnabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> underlineEnabled = new MutableLiveData<>();

    public MutableLiveData<String> capsMode = new MutableLiveData<>();

    public MutableLiveData<Boolean> strikeEnabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> shadowEnabled = new MutableLiveData<>();

    public MutableLiveData<String> fontStyle = new MutableLiveData<>();

    {
        title.setValue("Edit Text");
        // Text starts opaque black (-16777216 is 0xFF000000), at size 50, with no extra line
        // spacing and no horizontal offset.
        textColor.setValue(-16777216);
        fontStyle.setValue("NORMAL");
        textSize.setValue(50);
        lineSpacing.setValue(0F);
        offsetX.setValue(0F);
        fontPath.setValue("OfflineFonts/times_new_roman.ttf");
        alignment.setValue("center");
        capsMode.setValue("none");
        // Every style toggle starts false.
        boldEnabled.setValue(false);
        italicEnabled.setValue(false);
        underlineEnabled.setValue(false);
        strikeEnabled.setValue(false);
        shadowEnabled.setValue(false);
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
     * Unlike most panels here, long presses also reach the callback, so it receives the same view
     * for all three events and can only tell them apart by that view.
     */
    @Override
    public final void onHold(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (clickCallback != null) {
            ClickListener callback = getClickCallback();
            callback.onClick(view);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when unset; the three event methods check the
     * field first.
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
