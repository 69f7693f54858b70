/*
 * Shows a list of colour ints as swatches in a RecyclerView, inflating item_color_layout for each
 * row. Lists arrive through submitList and ColorDiffCallback diffs them by int value. The selected
 * position is held in a Kotlin ObservableProperty that starts at -1. When it changes, afterChange
 * refreshes only the old row and the new row. Each bind passes the layout the colour, the
 * listener, the row position and the selected position.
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

public final class ColorAdapter extends ListAdapter<Integer, ColorAdapter.ColorViewHolder> {
    /**
     * The selectedColor property reference is built once in the static block. It is passed as
     * delegatedProperties[0] whenever the observer is read.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final ColorDiffCallback DIFF_CALLBACK;
    public final ColorPickListener<Integer> colorListener;
    public final ColorSelectedObserver selectedColor;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl selectedColorProperty = new MutablePropertyReference1Impl(ColorAdapter.class, "selectedColor", "getSelectedColor()I", 0);
        Reflection.mutableProperty1(selectedColorProperty);
        properties[0] = selectedColorProperty;
        delegatedProperties = properties;
        DIFF_CALLBACK = new ColorDiffCallback();
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public final ColorSwatchBinding binding;

        public ColorViewHolder(ColorSwatchBinding colorSwatchBinding) {
            super(colorSwatchBinding.getRoot());
            this.binding = colorSwatchBinding;
        }
    }

    /**
     * Keeps the selected position. It holds the adapter because afterChange needs both the current
     * list size and the notify calls.
     */
    public static final class ColorSelectedObserver extends ObservableProperty<Integer> {
        public final ColorAdapter adapter;

        public ColorSelectedObserver(Integer initialValue, ColorAdapter colorAdapter) {
            super(initialValue);
            this.adapter = colorAdapter;
        }

        @Override
        public final void afterChange(KProperty<?> property, Integer oldValue, Integer newValue) {
            Intrinsics.checkNotNullParameter(property, "property");
            int intValue = newValue.intValue();
            int intValue2 = oldValue.intValue();
            // The old row is refreshed every time; the new row only when it lies inside the list.
            // Moving from 2 to 4 on a 6-item list refreshes rows 2 and 4, while moving to -1
            // refreshes only row 2.
            this.adapter.notifyItemChanged(intValue2);
            if (intValue >= 0 && intValue < this.adapter.getCurrentList().size()) {
                this.adapter.notifyItemChanged(intValue);
            }
        }
    }

    public ColorAdapter(ColorPickListener<Integer> colorPickListener) {
        super(DIFF_CALLBACK);
        // A null listener fails here, through Kotlin's parameter check, rather than later when a
        // row binds.
        Intrinsics.checkNotNullParameter(colorPickListener, "listener");
        this.colorListener = colorPickListener;
        this.selectedColor = new ColorSelectedObserver(-1, this);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder colorViewHolder, int position) {
        Intrinsics.checkNotNullParameter(colorViewHolder, "holder");
        // Unboxes the item, so a null entry in the submitted list throws here.
        int intValue = getItem(position).intValue();
        colorViewHolder.binding.setColor(Integer.valueOf(intValue));
        colorViewHolder.binding.setColorListener(this.colorListener);
        colorViewHolder.binding.setSelectedIndex(position);
        // Each row gets both its own position and the selected position, read fresh from the
        // observer on every bind.
        colorViewHolder.binding.setColorIndex(this.selectedColor.getValue(this, delegatedProperties[0]).intValue());
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ColorSwatchBinding binding = (ColorSwatchBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.item_color_layout, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context))");
        return new ColorViewHolder(binding);
    }

    /**
     * Both checks compare unboxed ints, so a colour that is equal in the old and new lists counts
     * as the same, unchanged item.
     */
    public static final class ColorDiffCallback extends DiffUtil.ItemCallback<Integer> {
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
