/*
 * Adds nothing to ColorHolderBinding; it is the concrete class the mapper creates for
 * color_holder.
 */
package app.drawing.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The colour swatch binding as the data binding mapper creates it for layout color_holder.
 */
public final class ColorHolderBinding2 extends ColorHolderBinding {
    public ColorHolderBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
