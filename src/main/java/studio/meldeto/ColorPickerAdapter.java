/*
 * Shows a list of colour ints as swatches in a RecyclerView and tracks which position is selected.
 * Callers replace the colours through setItems or setColors, which submit a fresh copy to
 * ListAdapter's differ. They change the selection through setSelectedColor or setSelectedPosition.
 * The selection lives in a Kotlin ObservableProperty that starts at -1; its afterChange refreshes
 * the old row and, when in range, the new one. Each bind hands the layout the colour, the
 * listener, the row position, the fixed showBorder flag and the selected position.
 */
package studio.meldeto;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ColorSwatchBinding;

import com.brirevio.design.digital.businessadsmaker.R;

import java.util.Objects;

import listeners.ColorPickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class ColorPickerAdapter extends ListAdapter<Integer, ColorPickerAdapter.ColorPickerViewHolder> {
    /**
     * The selectedColor property reference at index 0 is what getSelectedColor and
     * setSelectedColor pass to the observer.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final ColorPickerDiffCallback DIFF_CALLBACK;
    public final ColorPickListener<Integer> colorListener;
    /**
     * Set once in the constructor and passed to every row through setSelected.
     */
    public final boolean showBorder;
    public final SelectedColorObserver selectedColor;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl selectedColorProperty = new MutablePropertyReference1Impl(ColorPickerAdapter.class, "selectedColor", "getSelectedColor()I", 0);
        Reflection.mutableProperty1(selectedColorProperty);
        properties[0] = selectedColorProperty;
        delegatedProperties = properties;
        DIFF_CALLBACK = new ColorPickerDiffCallback();
    }

    public static final class ColorPickerViewHolder extends RecyclerView.ViewHolder {
        public final ColorSwatchBinding binding;

        public ColorPickerViewHolder(ColorSwatchBinding colorSwatchBinding) {
            super(colorSwatchBinding.getRoot());
            this.binding = colorSwatchBinding;
        }
    }

    /**
     * Holds the selected position for this adapter, starting at -1. afterChange runs after each
     * store.
     */
    public static final class SelectedColorObserver extends ObservableProperty<Integer> {
        public final ColorPickerAdapter adapter;

        public SelectedColorObserver(Integer initialValue, ColorPickerAdapter colorPickerAdapter) {
            super(initialValue);
            this.adapter = colorPickerAdapter;
        }

        @Override
        public final void afterChange(KProperty<?> property, Integer oldValue, Integer newValue) {
            Intrinsics.checkNotNullParameter(property, "property");
            int intValue = newValue.intValue();
            int intValue2 = oldValue.intValue();
            // The old row is always refreshed; the new one only if it is in range. Going from -1
            // to 3 on a 4-item list notifies -1 and then 3.
            this.adapter.notifyItemChanged(intValue2);
            if (intValue >= 0 && intValue < this.adapter.getCurrentList().size()) {
                this.adapter.notifyItemChanged(intValue);
            }
        }
    }

    public ColorPickerAdapter(ColorPickListener<Integer> colorPickListener, boolean showBorder) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(colorPickListener, "listener");
        this.colorListener = colorPickListener;
        this.showBorder = showBorder;
        // -1 marks no selection, so no row starts out matching a real position.
        this.selectedColor = new SelectedColorObserver(-1, this);
    }

    /** Shows these colours. */
    public final java.util.List<Integer> getItems() {
        return getCurrentList();
    }

    public final void setItems(java.util.List<Integer> items) {
        // A new ArrayList is submitted so the differ sees a different instance. AsyncListDiffer
        // ignores a submit of the list it already holds, so an edited caller list passed again
        // would otherwise show no change.
        submitList(new java.util.ArrayList<>(items));
    }

    public final void setColors(java.util.List<Integer> colors) {
        // Same path as setItems: the colours are copied and then diffed against the current list.
        setItems(colors);
    }

    /** The selected swatch position under the name the text effect screen uses. */
    public final void setSelectedPosition(int position) {
        setSelectedColor(position);
    }

    public final int getSelectedColor() {
        // Reads the stored position, which is -1 until a selection is made.
        return this.selectedColor.getValue(this, delegatedProperties[0]).intValue();
    }

    public final void setSelectedColor(int position) {
        // ObservableProperty calls afterChange on every set, so selecting the same position again
        // still refreshes that row.
        this.selectedColor.setValue(this, delegatedProperties[0], Integer.valueOf(position));
    }

    @Override
    public void onBindViewHolder(ColorPickerViewHolder colorPickerViewHolder, int position) {
        Intrinsics.checkNotNullParameter(colorPickerViewHolder, "holder");
        // Unboxes the colour, so a null entry in the list throws here.
        int intValue = getItem(position).intValue();
        colorPickerViewHolder.binding.setColor(Integer.valueOf(intValue));
        colorPickerViewHolder.binding.setColorListener(this.colorListener);
        colorPickerViewHolder.binding.setSelectedIndex(position);
        colorPickerViewHolder.binding.setSelected(Boolean.valueOf(this.showBorder));
        // The selected position is read fresh on each bind, so rows rebound after a change show
        // the new selection.
        colorPickerViewHolder.binding.setColorIndex(getSelectedColor());
    }

    @Override
    public ColorPickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ColorSwatchBinding binding = (ColorSwatchBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.item_color_layout, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context))");
        return new ColorPickerViewHolder(binding);
    }

    /**
     * Both checks compare unboxed ints, so an equal colour counts as the same, unchanged item
     * across updates.
     */
    public static final class ColorPickerDiffCallback extends DiffUtil.ItemCallback<Integer> {
        @Override
        public final boolean areItemsTheSame(Integer oldItem, Integer newItem) {
            return oldItem.intValue() == newItem.intValue();
        }

        @Override
        public final boolean areContentsTheSame(Integer oldItem, Integer newItem) {
            return oldItem.intValue() == newItem.intValue();
        }
    }
}
