/*
 * Holds one font row's name text and its selected indicator, and inflates that row layout through
 * DataBindingUtil. A subclass hands the found views to the constructor, which keeps them in final
 * fields.
 */
package app.drawing.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.brirevio.design.digital.businessadsmaker.R;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FontItemBinding extends ViewDataBinding {
    public static final int noLocalFieldId = 0;
    public final ImageView selectedFontsIndicator;
    public final TextView textViewFontName;

    /**
     * Indicator first, then the name text; the 0 declares no observed fields.
     */
    public FontItemBinding(Object bindingComponent, View view, ImageView selectedFontsIndicator, TextView textViewFontName) {
        super(bindingComponent, view, 0);
        this.selectedFontsIndicator = selectedFontsIndicator;
        this.textViewFontName = textViewFontName;
    }

    /**
     * When attachToParent is true, the row's root is also added to parent.
     */
    public static FontItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fonts_holder_name, parent, attachToParent);
    }

    /**
     * With no parent the row root's XML layout parameters are not applied.
     */
    public static FontItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fonts_holder_name, null, false);
    }
}
