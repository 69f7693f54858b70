/*
 * Shows a list of name strings in a RecyclerView, each row loading the animation asset named by
 * the trimmed name plus ".json". Lists arrive through ListAdapter's submitList and are diffed with
 * AnimationDiffCallback. onCreateViewHolder inflates item_layout_animation and onBindViewHolder
 * fills it. The selected index lives in a Kotlin ObservableProperty whose afterChange redraws
 * every row, and each bind passes the layout both the row position and that index. The animating
 * and animateItems flags are read only at bind time, so a change shows on rows bound afterwards.
 */
package studio.meldeto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ColorItemBaseBinding;
import app.ui.helper.AppExtensionsKt;

import com.brirevio.design.digital.businessadsmaker.R;

import java.util.Objects;

import listeners.ColorPickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

public final class AnimationAdapter extends ListAdapter<String, AnimationAdapter.AnimationViewHolder> {
    /**
     * Holds the Kotlin property reference for selectedIndex. Element 0 is handed to the observer's
     * getValue and setValue, which ObservableProperty needs only to pass on to afterChange.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final AnimationDiffCallback DIFF_CALLBACK;
    public boolean animating;
    public final ColorPickListener<String> itemListener;
    public final SelectedIndexObserver selectedIndex;
    public boolean animateItems;

    static {
        // Runs once when the class loads, so the reference exists before any instance sets the
        // selection or binds a row; both read delegatedProperties[0].
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl selectedIndexProperty = new MutablePropertyReference1Impl(AnimationAdapter.class, "selectedIndex", "getSelectedIndex()I", 0);
        Reflection.mutableProperty1(selectedIndexProperty);
        properties[0] = selectedIndexProperty;
        delegatedProperties = properties;
        DIFF_CALLBACK = new AnimationDiffCallback();
    }

    public static final class AnimationViewHolder extends RecyclerView.ViewHolder {
        public final ColorItemBaseBinding binding;

        public AnimationViewHolder(ColorItemBaseBinding colorItemBaseBinding) {
            super(colorItemBaseBinding.getRoot());
            this.binding = colorItemBaseBinding;
        }
    }

    /**
     * Stores the selected index, which starts at -1 for no selection. ObservableProperty saves the
     * new value first and then calls afterChange.
     */
    public static final class SelectedIndexObserver extends ObservableProperty<Integer> {
        public final AnimationAdapter adapter;

        public SelectedIndexObserver(Integer initialValue, AnimationAdapter animationAdapter) {
            super(initialValue);
            this.adapter = animationAdapter;
        }

        @Override
        public final void afterChange(KProperty<?> property, Integer oldValue, Integer newValue) {
            Intrinsics.checkNotNullParameter(property, "property");
            int intValue = newValue.intValue();
            oldValue.intValue();
            boolean inRange = true;
            // Only an index inside the current list causes a redraw. Setting -1, or 5 on a 5-item
            // list, stores the value but touches no rows.
            if (intValue < 0 || intValue >= this.adapter.getCurrentList().size()) {
                inRange = false;
            }
            if (inRange) {
                // Redraws every row, so both the previously and the newly selected rows rebind
                // with the new index.
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    public AnimationAdapter(ColorPickListener<String> colorPickListener) {
        super(DIFF_CALLBACK);
        this.itemListener = colorPickListener;
        // -1 means nothing is selected. animateItems starts true, so rows come out disabled until
        // the flag is cleared.
        this.selectedIndex = new SelectedIndexObserver(-1, this);
        this.animateItems = true;
    }

    public final void setSelectedIndex(int position) {
        // Going through the observer stores the value and runs afterChange on every call, even
        // when the position has not changed.
        this.selectedIndex.setValue(this, delegatedProperties[0], Integer.valueOf(position));
    }

    @Override
    public void onBindViewHolder(AnimationViewHolder animationViewHolder, int position) {
        Intrinsics.checkNotNullParameter(animationViewHolder, "holder");
        // The layout receives the name untrimmed; only the asset file name below uses the trimmed
        // form.
        String name = getItem(position);
        animationViewHolder.binding.setTag(name);
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // There is no separate top animation, so the left one is shown rotated
        if (Intrinsics.areEqual(StringsKt.trim((CharSequence) name).toString() + ".json", "Top.json")) {
            animationViewHolder.binding.premiumBadge.setAnimation("Left.json");
            animationViewHolder.binding.premiumBadge.setRotation(270.0f);
        } else {
            // For example "Right " loads "Right.json".
            animationViewHolder.binding.premiumBadge.setAnimation(StringsKt.trim((CharSequence) name).toString() + ".json");
        }
        animationViewHolder.binding.setListener(this.itemListener);
        // The layout gets this row's position through setSelectedColor and the selected index
        // through setCurrentColor. The animating flag goes to setPremium unchanged.
        animationViewHolder.binding.setSelectedColor(position);
        animationViewHolder.binding.setCurrentColor(this.selectedIndex.getValue(this, delegatedProperties[0]).intValue());
        animationViewHolder.binding.setPremium(this.animating);
        // When animateItems is true, disableView turns the row off and the early return skips
        // enableView. Otherwise the row is re-enabled, so a recycled row always ends bind in the
        // state the flag asks for.
        if (this.animateItems) {
            View view = animationViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            AppExtensionsKt.disableView(view);
            return;
        }
        View view2 = animationViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
        AppExtensionsKt.enableView(view2, true);
    }

    @Override
    public AnimationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with no parent and no attach; RecyclerView attaches the root itself when it
        // places the row.
        ColorItemBaseBinding binding = (ColorItemBaseBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.item_layout_animation, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context))");
        return new AnimationViewHolder(binding);
    }

    /**
     * areItemsTheSame compares names by value, so equal strings in the old and new lists count as
     * the same item.
     */
    public static final class AnimationDiffCallback extends DiffUtil.ItemCallback<String> {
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
