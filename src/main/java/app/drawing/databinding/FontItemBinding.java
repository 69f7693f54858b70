package app.drawing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the selection indicator and the font name view; the font type view gets no field.
 */
public abstract class FontItemBinding extends ViewDataBinding {
    public static final int noLocalFieldId = 0;
    public final ImageView selectedFontsIndicator;
    public final TextView textViewFontName;

    public FontItemBinding(Object bindingComponent, View view, ImageView selectedFontsIndicator, TextView textViewFontName) {
        // Zero observed local fields, so no model change can mark this binding dirty.
        super(bindingComponent, view, 0);
        this.selectedFontsIndicator = selectedFontsIndicator;
        this.textViewFontName = textViewFontName;
    }
}
