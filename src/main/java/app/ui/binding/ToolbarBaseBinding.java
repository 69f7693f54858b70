/*
 * Abstract data binding base for a layout with a left and right icon and label, two plain views
 * and an included toolbar binding. The constructor only stores the views it is given; a subclass
 * sets the FlipPanel view model through setVm and performs the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.textstyle.FlipPanel;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    /**
     * Set once to 0 in the static block below.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

     public final ConstraintLayout layoutRoot;

     public final ConstraintLayout layoutBody;

     public final ImageView ivLeft;

     public final ImageView ivRight;

     public final ToolbarBinding includedToolbar;

     public final TextView tvLeft;

     public final TextView tvRight;

     public final View viewOne;

     public final View viewTwo;

    /**
     * Not final: setVm in the subclass assigns it after construction.
     */
    public  FlipPanel viewModel;
    public ToolbarBaseBinding(Object bindingComponent, View root, ConstraintLayout layoutRoot, ConstraintLayout layoutBody, ImageView ivLeft, ImageView ivRight, ToolbarBinding includedToolbar, TextView tvLeft, TextView tvRight, View viewOne, View viewTwo) {
        // 3 is the number of observable local fields the subclass tracks.
        super(bindingComponent, root, 3);
        this.layoutRoot = layoutRoot;
        this.layoutBody = layoutBody;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.includedToolbar = includedToolbar;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setVm( FlipPanel VViewModel);


}
