/*
 * Gives typed access to the background picker's close button, divider and its gallery and gradient
 * option rows, and inflates that layout through DataBindingUtil. A subclass finds these views in
 * the inflated tree and passes them to the constructor, which keeps them in final fields for
 * callers to wire up.
 */
package app.drawing.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.brirevio.design.digital.businessadsmaker.R;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BackgroundPickerBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final View divider;
    public final ConstraintLayout galleryButtonLayout;
    public final ConstraintLayout gradientButtonLayout;

    /**
     * Arguments are positional: a subclass must pass the gallery row, the gradient row, the close
     * button and the divider in exactly this order. The 0 tells the base class that no observed
     * fields are tracked.
     */
    public BackgroundPickerBinding(Object bindingComponent, View view, ConstraintLayout galleryButtonLayout, ConstraintLayout gradientButtonLayout, ImageButton closeButton, View divider) {
        super(bindingComponent, view, 0);
        this.galleryButtonLayout = galleryButtonLayout;
        this.gradientButtonLayout = gradientButtonLayout;
        this.closeButton = closeButton;
        this.divider = divider;
    }

    /**
     * When attachToParent is true, the inflated root is added to parent as well as returned.
     */
    public static BackgroundPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_background, parent, attachToParent);
    }

    /**
     * With no parent, the root's XML layout parameters are not applied, so the caller supplies
     * them when adding the view.
     */
    public static BackgroundPickerBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_background, null, false);
    }
}
