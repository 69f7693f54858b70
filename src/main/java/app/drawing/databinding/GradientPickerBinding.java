/*
 * Holds the gradient color picker's close button, color list, divider and header text, and
 * inflates the color selection layout through DataBindingUtil. The constructor keeps the views a
 * subclass passes in as final fields.
 */
package app.drawing.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.brirevio.design.digital.businessadsmaker.R;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GradientPickerBinding extends ViewDataBinding {
    public static final int noLocalFieldId = 0;
    public final ImageButton closeButton;
    public final RecyclerView colorSelectionList;
    public final View divider;
    public final TextView headerText;

    /**
     * Positional: close button, color list, divider, header text; a subclass must keep this order.
     * The 0 declares no observed fields.
     */
    public GradientPickerBinding(Object bindingComponent, View view, ImageButton closeButton, RecyclerView colorSelectionList, View divider, TextView headerText) {
        super(bindingComponent, view, 0);
        this.closeButton = closeButton;
        this.colorSelectionList = colorSelectionList;
        this.divider = divider;
        this.headerText = headerText;
    }

    /**
     * When attachToParent is true, the root is also added to parent.
     */
    public static GradientPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_color_selection, parent, attachToParent);
    }

    /**
     * With no parent the root's XML layout parameters are not applied.
     */
    public static GradientPickerBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_color_selection, null, false);
    }
}
