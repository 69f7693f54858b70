/*
 * Holds the font-format screen's state and forwards select and apply events to a click callback.
 * Several fields are second names for the same LiveData objects, so a write through either name
 * reaches observers of both. Only title, alignment, numberType and the five toggle states get
 * starting values; the spacing states and alphabetSelected start empty.
 */
package app.textstyle;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import ui.callbacks.ClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class FontFormatPanel extends PanelBase  {

    public ClickListener clickCallback;

    public MutableLiveData<String> alignment = new MutableLiveData<>();

    public MutableLiveData<Boolean> boldState = new MutableLiveData<>();

    public MutableLiveData<Boolean> italicState = new MutableLiveData<>();

    public MutableLiveData<Boolean> underlineState = new MutableLiveData<>();

    public MutableLiveData<String> numberType = new MutableLiveData<>();

    public MutableLiveData<Boolean> shadowState = new MutableLiveData<>();

    public MutableLiveData<Boolean> strikeState = new MutableLiveData<>();

    // The alignment screen's state. alignmentState is the same LiveData as alignment.
    public MutableLiveData<String> alignmentState = alignment;

    /**
     * Both spacing states start empty, so observers see no value until one is written.
     */
    public MutableLiveData<Float> letterSpacingState = new MutableLiveData<>();

    public MutableLiveData<Float> lineSpacingState = new MutableLiveData<>();

    // The text format screen's state under the names its binding (TextFormatBindingImpl) reads:
    // bulletType is the numberType LiveData, checked/italic/underLined the bold/italic/underline
    // toggles; alphabetSelected is the alphabet (letter case) toggle.
    public MutableLiveData<String> bulletType = numberType;

    public MutableLiveData<Boolean> checked = boldState;

    public MutableLiveData<Boolean> italic = italicState;

    public MutableLiveData<Boolean> underLined = underlineState;

    /**
     * Not an alias: this is a separate LiveData with no starting value, so observers get nothing
     * until it is set.
     */
    public MutableLiveData<Boolean> alphabetSelected = new MutableLiveData<>();

    {
        title.setValue("Font Format");
        alignment.setValue("center");
        // Alignment starts as "center" and the bullet style as "number"; bulletType reports
        // "number" too because it is the same object.
        numberType.setValue("number");
        // Toggle states start off
        boldState.setValue(false);
        italicState.setValue(false);
        underlineState.setValue(false);
        shadowState.setValue(false);
        strikeState.setValue(false);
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
     * Throws UninitializedPropertyAccessException when unset; onSelect and onApply check the field
     * before calling it.
     */
    public final ClickListener getClickCallback() {
        ClickListener callback = this.clickCallback;
        if (callback != null) {
            return callback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clickEventCallback");
        return null;
    }

    /**
     * Returns the same object as checked, so observing either one sees every change.
     */
    public final MutableLiveData<Boolean> getBoldState() {
        return boldState;
    }

    public final MutableLiveData<Boolean> getStrikeState() {
        return strikeState;
    }

    public final MutableLiveData<Boolean> getItalicState() {
        return italicState;
    }

    public final MutableLiveData<Boolean> getShadowState() {
        return shadowState;
    }
}
