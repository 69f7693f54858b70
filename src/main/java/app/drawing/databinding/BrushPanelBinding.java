/*
 * Exposes the brush panel's views as fields. A subclass finds the views and passes them to this
 * constructor, and inflate goes through DataBindingUtil, which picks that subclass for
 * fragment_brush.
 */
package app.drawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * Binding of the paint brush panel (layout fragment_brush): back button, brush colour row with its
 * picker and clear buttons, size and opacity seek bars and the brush list.
 */
public abstract class BrushPanelBinding extends ViewDataBinding {
    public final RecyclerView colorList;
    public final SeekBar opacitySeekBar;
    public final RecyclerView sizeList;
    public final SeekBar sizeSeekBar;
    public final ImageButton clearColorButton;
    public final ImageButton colorPickerButton;
    public final ImageButton backButton;
    public final View divider;

    /**
     * Views arrive by position, so the caller's argument order decides which field gets which
     * view; swapping two views of the same type would still compile.
     */
    public BrushPanelBinding(Object bindingComponent, View view, RecyclerView colorList, SeekBar opacitySeekBar, RecyclerView sizeList, SeekBar sizeSeekBar, ImageButton clearColorButton, ImageButton colorPickerButton, ImageButton backButton, View divider) {
        // 1 means one observable variable is tracked for this layout.
        super(bindingComponent, view, 1);
        this.colorList = colorList;
        this.opacitySeekBar = opacitySeekBar;
        this.sizeList = sizeList;
        this.sizeSeekBar = sizeSeekBar;
        this.clearColorButton = clearColorButton;
        this.colorPickerButton = colorPickerButton;
        this.backButton = backButton;
        this.divider = divider;
    }

    /**
     * The mapper's binding for fragment_brush must extend this class, or the generic result fails
     * with a ClassCastException.
     */
    public static BrushPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_brush, parent, attachToParent);
    }
}
