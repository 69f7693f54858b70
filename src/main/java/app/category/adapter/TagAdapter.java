/*
 * Shows a list of tag strings with at most one marked as selected. The selection is an observable
 * int property starting at -1; changing it redraws the old and new rows, and binding gives the row
 * whose adapter position equals it the selected background and white text. Taps go through
 * TagClickListener, which sets the selection and then calls onTagClick with the tag and position.
 */
package app.category.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;

import listeners.ColorPickListener;
import app.ui.binding.ItemGraphicSearchBinding;
import app.ui.binding.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TagAdapter extends ListAdapter<String, TagAdapter.TagViewHolder> {
    /**
     * Property reference passed to the delegate's getValue and setValue; index 0 stands for
     * selectedPosition.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final TagDiffCallback DIFF_CALLBACK;
    /**
     * Replaced on every create and every bind, so it refers to the row handled last;
     * onBindViewHolder uses it right after setting it.
     */
    public ItemGraphicSearchBinding binding;
    public final ColorPickListener<String> onTagClick;
    /**
     * Index of the selected tag, -1 for none; reads and writes go through the delegate so
     * afterChange runs.
     */
    public final kotlin.properties.ObservableProperty<Integer> selectedPosition;

    public final class TagViewHolder extends RecyclerView.ViewHolder {
        public TagViewHolder(View view) {
            super(view);
        }
    }

    static {
        kotlin.jvm.internal.MutablePropertyReference0Impl propertyReference = new kotlin.jvm.internal.MutablePropertyReference0Impl(TagAdapter.class, "selectedPosition", "<v#0>", 0);
        $$delegatedProperties = new KProperty[]{propertyReference};
        DIFF_CALLBACK = new TagDiffCallback();
    }

    public TagAdapter(ColorPickListener<String> colorPickListener) {
        super(DIFF_CALLBACK);
        this.onTagClick = colorPickListener;
        // -1 matches no adapter position, so no tag starts selected.
        Integer num = -1;
        this.selectedPosition = new kotlin.properties.ObservableProperty<Integer>(num) {
            // redraws the previously selected tag and the newly selected one, if it is in the list
            @Override
            protected final void afterChange(KProperty<?> property, Integer oldValue, Integer newValue) {
                int intValue = ((Number) newValue).intValue();
                int intValue2 = ((Number) oldValue).intValue();
                // The previous row is redrawn so it drops the selected style.
                notifyItemChanged(intValue2);
                // The new index is checked against the current list size; e.g. with 5 tags, 4 is
                // redrawn and 5 or -1 is not.
                if (intValue >= 0 && intValue < getCurrentList().size()) {
                    notifyItemChanged(intValue);
                }
            }
        };
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent; the root is cast to ConstraintLayout, so the layout's root must
        // be one.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_graphic_search, null, false);
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_tag_item);
        // A missing tv_tag_item fails at creation with its resource name, before any bind.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_tag_item)));
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        this.binding = new ItemGraphicSearchBinding(constraintLayout);
        ConstraintLayout constraintLayout2 = getBinding().getRoot();
        return new TagViewHolder(constraintLayout2);
    }

    public final ItemGraphicSearchBinding getBinding() {
        ItemGraphicSearchBinding tagItemBinding = this.binding;
        if (tagItemBinding != null) {
            return tagItemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onBindViewHolder(TagViewHolder tagViewHolder, int i) {
        TagViewHolder tagViewHolder2 = tagViewHolder;
        // A new binding over the holder's own itemView makes the styling below apply to the row
        // being bound, not the one created last.
        this.binding = new ItemGraphicSearchBinding((ConstraintLayout) tagViewHolder2.itemView);
        // Reads the item at the holder's binding adapter position instead of the i argument.
        String str = (String) getItem(tagViewHolder2.getBindingAdapterPosition());
        getBinding().tvTagItem.setText(str);
        // The default style is applied first on every bind, because a recycled row may still carry
        // the selected style.
        getBinding().tvTagItem.setBackgroundResource(R.drawable.bg_item_tag_layout);
        getBinding().tvTagItem.setTextColor(ContextCompat.getColor(getBinding().tvTagItem.getContext(), R.color.colorDarkGrey));
        // The selected style applies when the stored selection equals this row's position; e.g.
        // selection 2 highlights only the row at position 2.
        if (((Number) this.selectedPosition.getValue(this, $$delegatedProperties[0])).intValue() == tagViewHolder2.getBindingAdapterPosition()) {
            getBinding().tvTagItem.setBackgroundResource(R.drawable.bg_item_tag_layout_select);
            getBinding().tvTagItem.setTextColor(ContextCompat.getColor(getBinding().tvTagItem.getContext(), R.color.white));
        }
        // A new TagClickListener per bind captures this holder and tag; the position is read from
        // the holder when tapped.
        getBinding().tvTagItem.setOnClickListener(new TagClickListener(this, tagViewHolder2, str));
    }

    /**
     * A tag string serves as both identity and content, so rows with equal strings are matched and
     * not rebound for content.
     */
    public static final class TagDiffCallback extends DiffUtil.ItemCallback<String> {
        // same contents: the tags are equal
        @Override
        public boolean areContentsTheSame(String str, String str2) {
            String str3 = str;
            String str4 = str2;
            return Intrinsics.areEqual(str3, str4);
        }

        // same item: the tags are equal
        @Override
        public boolean areItemsTheSame(String str, String str2) {
            String str3 = str;
            String str4 = str2;
            return Intrinsics.areEqual(str3, str4);
        }
    }
}
