/*
 * Holds the eraser panel's close button, divider and its size and opacity seek bars, and inflates
 * the eraser layout through DataBindingUtil. The constructor stores the views a subclass passes in
 * as final fields.
 */
package app.drawing.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.brirevio.design.digital.businessadsmaker.R;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

public abstract class EraserPanelBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final View divider;
    public final SeekBar opacitySeekBar;
    public final SeekBar sizeSeekBar;

    /**
     * Positional: close button, opacity bar, size bar, divider; a subclass must pass them in this
     * order. The 0 declares no observed fields.
     */
    public EraserPanelBinding(Object bindingComponent, View view, ImageButton closeButton, SeekBar opacitySeekBar, SeekBar sizeSeekBar, View divider) {
        super(bindingComponent, view, 0);
        this.closeButton = closeButton;
        this.opacitySeekBar = opacitySeekBar;
        this.sizeSeekBar = sizeSeekBar;
        this.divider = divider;
    }

    /**
     * When attachToParent is true, the root is also added to parent.
     */
    public static EraserPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_eraser_tool, parent, attachToParent);
    }

    /**
     * Without a parent the root's XML layout parameters are not applied; the caller sets them when
     * adding the view.
     */
    public static EraserPanelBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_eraser_tool, null, false);
    }
}
