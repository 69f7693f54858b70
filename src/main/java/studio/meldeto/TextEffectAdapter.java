/*
 * Shows a list of text effect labels in a RecyclerView and tracks one selected position. Labels
 * arrive through setItems, which submits a fresh copy to ListAdapter. The selection changes
 * through setSelectedPosition, whose Kotlin ObservableProperty refreshes the old row and, when in
 * range, the new one. Each bind logs the label with the current selection. It then passes the
 * layout the label, the listener, the row position, the highlighted flag and the selected
 * position.
 */
package studio.meldeto;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.StyledTextBinding;

import com.brirevio.design.digital.businessadsmaker.R;

import java.util.Objects;

import listeners.ColorPickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class TextEffectAdapter extends ListAdapter<String, TextEffectAdapter.TextEffectViewHolder> {
    public static final KProperty<Object>[] delegatedProperties;
    public static final TextEffectDiffCallback DIFF_CALLBACK;
    /**
     * Read only at bind time and passed to setEnabled on every row, so a change shows on rows
     * bound afterwards.
     */
    public boolean highlighted;
    public final ColorPickListener<String> itemListener;
    public final SelectedPositionObserver selectedPosition;

    static {
        KProperty[] properties = new KProperty[1];
        // This reference is what getSelectedPosition and setSelectedPosition pass to the observer
        // as delegatedProperties[0].
        MutablePropertyReference1Impl selectedPositionProperty = new MutablePropertyReference1Impl(TextEffectAdapter.class, "selectedPosition", "getSelectedPosition()I", 0);
        Reflection.mutableProperty1(selectedPositionProperty);
        properties[0] = selectedPositionProperty;
        delegatedProperties = properties;
        DIFF_CALLBACK = new TextEffectDiffCallback();
    }

    public static final class SelectedPositionObserver extends ObservableProperty<Integer> {
        public final TextEffectAdapter adapter;

        public SelectedPositionObserver(Integer initialValue, TextEffectAdapter textEffectAdapter) {
            super(initialValue);
            this.adapter = textEffectAdapter;
        }

        @Override
        public final void afterChange(KProperty<?> property, Integer oldValue, Integer newValue) {
            Intrinsics.checkNotNullParameter(property, "property");
            int intValue = newValue.intValue();
            int intValue2 = oldValue.intValue();
            // The old row is always refreshed and the new one only if it fits the list. Going from
            // 1 to 7 on a 3-item list refreshes row 1 alone.
            this.adapter.notifyItemChanged(intValue2);
            if (intValue >= 0 && intValue < this.adapter.getCurrentList().size()) {
                this.adapter.notifyItemChanged(intValue);
            }
        }
    }

    public static final class TextEffectViewHolder extends RecyclerView.ViewHolder {
        public final StyledTextBinding binding;

        public TextEffectViewHolder(StyledTextBinding styledTextBinding) {
            super(styledTextBinding.getRoot());
            this.binding = styledTextBinding;
        }
    }

    public TextEffectAdapter(ColorPickListener<String> colorPickListener) {
        super(DIFF_CALLBACK);
        // The listener is stored as given, with no null check, and reaches every row unchanged.
        this.itemListener = colorPickListener;
        // -1 marks no selection.
        this.selectedPosition = new SelectedPositionObserver(-1, this);
    }

    /** Shows these effect labels. */
    public final java.util.List<String> getItems() {
        return getCurrentList();
    }

    public final void setItems(java.util.List<String> items) {
        // Submits a new ArrayList so the differ sees a new instance. AsyncListDiffer ignores a
        // submit of the list it already holds.
        submitList(new java.util.ArrayList<>(items));
    }

    public final int getSelectedPosition() {
        // Returns the stored position, which is -1 until a selection is made.
        return this.selectedPosition.getValue(this, delegatedProperties[0]).intValue();
    }

    public final void setSelectedPosition(int position) {
        // ObservableProperty runs afterChange on every set, so setting the current position again
        // still refreshes that row.
        this.selectedPosition.setValue(this, delegatedProperties[0], Integer.valueOf(position));
    }

    @Override
    public void onBindViewHolder(TextEffectViewHolder textEffectViewHolder, int position) {
        Intrinsics.checkNotNullParameter(textEffectViewHolder, "holder");
        String label = getItem(position);
        StringBuilder sb = new StringBuilder();
        sb.append("onBindViewHolder: ");
        sb.append(label);
        sb.append("  ");
        sb.append(getSelectedPosition());
        // Logs under the tag "TAG" on every bind, with the selected position read at that moment.
        Log.d("TAG", sb.toString());
        textEffectViewHolder.binding.setLabel(label);
        textEffectViewHolder.binding.setStyle(this.itemListener);
        // The layout receives two numbers: setTextColor gets this row's position and setTextSize
        // gets the selected position.
        textEffectViewHolder.binding.setTextColor(position);
        textEffectViewHolder.binding.setEnabled(this.highlighted);
        textEffectViewHolder.binding.setTextSize(getSelectedPosition());
    }

    @Override
    public TextEffectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        StyledTextBinding binding = (StyledTextBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.item_text_effect, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context))");
        return new TextEffectViewHolder(binding);
    }

    /**
     * areItemsTheSame compares labels by value, so an equal label in the old and new lists counts
     * as the same item.
     */
    public static final class TextEffectDiffCallback extends DiffUtil.ItemCallback<String> {
        @Override
        public final boolean areItemsTheSame(String oldItem, String newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areContentsTheSame(String oldItem, String newItem) {
            return oldItem == newItem;
        }
    }
}
