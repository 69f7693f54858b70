/*
 * Holds the text brush panel's close, select-color, no-color and select-brush buttons, its
 * divider, color list and size and opacity seek bars, and inflates the text brush layout through
 * DataBindingUtil. A subclass hands the found views to the constructor, which keeps them in final
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextBrushPanelBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final RecyclerView colorsRecyclerView;
    public final View divider;
    public final ImageButton noColorButton;
    public final SeekBar opacitySeekBar;
    public final ImageButton selectBrushButton;
    public final ImageButton selectColorButton;
    public final SeekBar sizeSeekBar;

    /**
     * Positional: close, select color, no color, select brush, divider, color list, size bar,
     * opacity bar; a subclass must keep this order, since the two bars share a type and a swap
     * would go unnoticed. The 0 declares no observed fields.
     */
    public TextBrushPanelBinding(Object bindingComponent, View view, ImageButton closeButton, ImageButton selectColorButton, ImageButton noColorButton, ImageButton selectBrushButton, View divider, RecyclerView colorsRecyclerView, SeekBar sizeSeekBar, SeekBar opacitySeekBar) {
        super(bindingComponent, view, 0);
        this.closeButton = closeButton;
        this.selectColorButton = selectColorButton;
        this.noColorButton = noColorButton;
        this.selectBrushButton = selectBrushButton;
        this.divider = divider;
        this.colorsRecyclerView = colorsRecyclerView;
        this.sizeSeekBar = sizeSeekBar;
        this.opacitySeekBar = opacitySeekBar;
    }

    /**
     * When attachToParent is true, the root is also added to parent.
     */
    public static TextBrushPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_text_brush, parent, attachToParent);
    }

    /**
     * With no parent the root's XML layout parameters are not applied.
     */
    public static TextBrushPanelBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_text_brush, null, false);
    }
}
