/*
 * Base ViewModel for the style panels: a title LiveData that subclasses fill in their
 * initialisers, plus three view-event hooks that each subclass must handle.
 */
package app.textstyle;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class PanelBase extends ViewModel {
    public MutableLiveData<String> title = new MutableLiveData<>();

    public abstract void onApply(View view);

    public abstract void onHold(View view);

    public abstract void onSelect(View view);
}
