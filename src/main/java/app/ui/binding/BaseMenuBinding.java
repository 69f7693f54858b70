/*
 * Base data-binding class for the text colour panel. It holds the view references that a generated
 * subclass passes into the constructor, and the ColorEditorPanel model that the subclass stores in
 * setModel and reads when binding and handling clicks. The static inflate builds the panel through
 * DataBindingUtil, which returns the concrete binding for that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.textstyle.ColorEditorPanel;

public abstract class BaseMenuBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public ColorEditorPanel mModel;
    public final ToolbarBinding bottomMenuToolbar;
    public final RecyclerView rvTop;
    public final RecyclerView rvGradientColor;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final View viewColor;
    public final View viewGradient;
    public final View viewLine;
    public final View viewShadow1;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseMenuBinding(Object _bindingComponent, View _root,
        ToolbarBinding bottomMenuToolbar, RecyclerView rvTop, RecyclerView rvGradientColor,
        TextView tvFirst, TextView tvSecond, View viewColor, View viewGradient, View viewLine,
        View viewShadow1) {
        // The 1 is the count of local fields this binding observes. The subclass handles field 0,
        // the included toolbar, in its onFieldChange.
        super(_bindingComponent, _root, 1);
        this.bottomMenuToolbar = bottomMenuToolbar;
        this.rvTop = rvTop;
        this.rvGradientColor = rvGradientColor;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.viewColor = viewColor;
        this.viewGradient = viewGradient;
        this.viewLine = viewLine;
        this.viewShadow1 = viewShadow1;
        // tvGradient is the same TextView object as tvSecond, so work done through either name
        // lands on one view.
        this.tvGradient = tvSecond;
    }

    /** The gradient tab (the second tab) under the name the colour panel uses. */
    public final TextView tvGradient;

    /** The bound colour panel (what setModel stored), for Kotlin's `model` property. */
    public abstract ColorEditorPanel getModel();

    /** Inflates layout_text_color_fragment, the text colour panel, with its generated binding. */
    public static BaseMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass straight through. With attachToRoot false, root still
        // supplies layout params, but the inflated view is not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brirevio.design.digital.businessadsmaker.R.layout.layout_text_color_fragment, root, attachToRoot);
    }

    public abstract void setModel(ColorEditorPanel model);
}
