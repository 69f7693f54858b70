/*
 * Holds one seek-bar panel's state as LiveData and passes its button clicks to the panel fragment.
 * The int value is one LiveData reached as intProgress, progressInt and progress, and the float
 * value is one LiveData reached as floatProgress and progressFloat. The int and float values are
 * separate objects that nothing here keeps in step. Clicks reach the fragment only when it
 * implements ClickListener.
 */
package app.textstyle;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import ui.callbacks.ClickListener;

/**
 * State of the seek-bar panel (TextSizeFragment, SeekBarBinding): the panel's title ("Font Size",
 * "Opacity", "Letter Spacing", "Image Size", ...), its value as an int and as a float (the
 * fragment names them progressInt / progressFloat, the binding intProgress / floatProgress: the
 * same LiveData), the value shown next to the bar, whether the bar is being dragged, and whether
 * scaling follows the size. It is a PanelBase: the included toolbar shows its title (PanelBase.title).
 */
public final class TextSizeViewModel extends PanelBase {
    public final MutableLiveData<Integer> intProgress = new MutableLiveData<>(0);
    public final MutableLiveData<Float> floatProgress = new MutableLiveData<>(0f);
    /**
     * These are aliases, not copies: after progressInt.setValue(40), intProgress and progress also
     * read 40.
     */
    public final MutableLiveData<Integer> progressInt = intProgress;
    public final MutableLiveData<Float> progressFloat = floatProgress;
    /** The progress bar's value in the panel layout. */
    public final MutableLiveData<Integer> progress = intProgress;
    public final MutableLiveData<Object> displayValue = new MutableLiveData<>();
    public final MutableLiveData<Boolean> seekState = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> scaleEnabled = new MutableLiveData<>(false);
    /** The panel fragment, which handles the panel's button clicks. */
    public Object fragment;

    public ClickListener getClickCallback() {
        // Gives null when fragment is unset or is not a ClickListener, so onApply and onSelect
        // then ignore the click.
        return fragment instanceof ClickListener ? (ClickListener) fragment : null;
    }

    @Override
    public void onApply(View view) {
        ClickListener callback = getClickCallback();
        if (callback != null) {
            callback.onClick(view);
        }
    }

    @Override
    public void onHold(View view) {
    }

    @Override
    public void onSelect(View view) {
        ClickListener callback = getClickCallback();
        if (callback != null) {
            callback.onClick(view);
        }
    }
}
