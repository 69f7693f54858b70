/*
 * Holds the gradient tool's buttons for the first and second color, horizontal, vertical and no
 * gradient, plus its close button and divider, and inflates the gradient tool layout through
 * DataBindingUtil. A subclass passes the found views to the constructor, which keeps them in final
 * fields.
 */
package app.drawing.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.brirevio.design.digital.businessadsmaker.R;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class GradientStyleBinding extends ViewDataBinding {
    public final ImageButton addColorOneButton;
    public final ImageButton addColorTwoButton;
    public final ImageButton closeButton;
    public final View divider;
    public final ImageButton horizontalGradientButton;
    public final ImageButton noGradientButton;
    public final ImageButton verticalGradientButton;

    /**
     * Positional: first color, second color, horizontal, vertical, no gradient, close, divider;
     * the subclass must keep this order, and horizontal comes before vertical. The 0 declares no
     * observed fields.
     */
    public GradientStyleBinding(Object bindingComponent, View view, ImageButton addColorOneButton, ImageButton addColorTwoButton, ImageButton horizontalGradientButton, ImageButton verticalGradientButton, ImageButton noGradientButton, ImageButton closeButton, View divider) {
        super(bindingComponent, view, 0);
        this.addColorOneButton = addColorOneButton;
        this.addColorTwoButton = addColorTwoButton;
        this.horizontalGradientButton = horizontalGradientButton;
        this.verticalGradientButton = verticalGradientButton;
        this.noGradientButton = noGradientButton;
        this.closeButton = closeButton;
        this.divider = divider;
    }

    /**
     * When attachToParent is true, the root is also added to parent.
     */
    public static GradientStyleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_gradient_tool, parent, attachToParent);
    }

    /**
     * With no parent the root's XML layout parameters are not applied; the caller sets them.
     */
    public static GradientStyleBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_gradient_tool, null, false);
    }
}
