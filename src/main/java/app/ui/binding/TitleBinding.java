/*
 * Abstract data binding for a single text view with three variables: an index, a colour listener
 * and a search item style, each set through a subclass setter. The 0 passed to the superclass
 * reserves no observable slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import listeners.ColorPickListener;
import app.model.SearchItem;

public abstract class TitleBinding extends ViewDataBinding {

    public static final int INDEX = 0;

    public final TextView tvText;

    public Integer mIndex;

    public ColorPickListener mColor;

    public SearchItem mStyle;

    public TitleBinding(Object obj, View view, TextView tvText) {
        super(obj, view, 0);
        this.tvText = tvText;
    }

    public abstract void setColor(ColorPickListener color);

    public abstract void setIndex(Integer index);

    public abstract void setStyle(SearchItem style);
}
