/*
 * Holds the main toolbar's seven tool rows, namely background, brush, color, eraser, gallery,
 * gradient and text brush, and inflates the main tools layout through DataBindingUtil. A subclass
 * passes the views it finds to the constructor, which keeps them in final fields for click
 * handling.
 */
package app.drawing.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.brirevio.design.digital.businessadsmaker.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final ConstraintLayout backgroundButton;
    public final ConstraintLayout brushButton;
    public final ConstraintLayout colorButton;
    public final ConstraintLayout eraserButton;
    public final ConstraintLayout galleryButton;
    public final ConstraintLayout gradientButton;
    public final ConstraintLayout textBrushButton;

    /**
     * Positional and all of one type: background, brush, color, eraser, gallery, gradient, text
     * brush. A subclass passing them out of order would still compile but wire the wrong rows, and
     * the 0 declares no observed fields.
     */
    public ToolbarBinding(Object bindingComponent, View view, ConstraintLayout backgroundButton, ConstraintLayout brushButton, ConstraintLayout colorButton, ConstraintLayout eraserButton, ConstraintLayout galleryButton, ConstraintLayout gradientButton, ConstraintLayout textBrushButton) {
        super(bindingComponent, view, 0);
        this.backgroundButton = backgroundButton;
        this.brushButton = brushButton;
        this.colorButton = colorButton;
        this.eraserButton = eraserButton;
        this.galleryButton = galleryButton;
        this.gradientButton = gradientButton;
        this.textBrushButton = textBrushButton;
    }

    /**
     * When attachToParent is true, the root is also added to parent.
     */
    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_tools, parent, attachToParent);
    }

    /**
     * With no parent the root's XML layout parameters are not applied; the caller sets them.
     */
    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_tools, null, false);
    }
}
