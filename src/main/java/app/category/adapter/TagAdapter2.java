/*
 * ListAdapter of SubCategory tags shown as text chips, with one selected position held in a
 * SelectionDelegate. Each bind first draws the chip in the normal style, then switches it to the
 * selected style when its position equals the stored selection. A tap goes through
 * TagClickListener2, which stores the new position so the delegate redraws the old and new rows.
 * It then reports the tag's id and position to the ColorPickListener.
 */
package app.category.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KProperty;

import listeners.ColorPickListener;
import home.SubCategory;

public final class TagAdapter2 extends ListAdapter {
    /**
     * Property reference passed to the delegate's getValue and setValue calls. ObservableProperty
     * takes it as the property argument, and afterChange receives it.
     */
    public static final KProperty<Object>[] propertyDelegates = new KProperty[]{new MutablePropertyReference0Impl(TagAdapter2.class, "selectedPosition", "<v#0>", 0)};
    /**
     * One DiffUtil.ItemCallback shared by all instances.
     */
    public static final TagDiffCallback DIFF_CALLBACK = new TagDiffCallback();
    public final ColorPickListener<Integer> selectedTag;
    /**
     * Reads and writes always pass propertyDelegates[0]; setting a value triggers the delegate's
     * row redraws.
     */
    public final SelectionDelegate selectedPosition;

    public final class TagViewHolder extends RecyclerView.ViewHolder {
        public TagViewHolder(View view) {
            super(view);
        }
    }

    public TagAdapter2(ColorPickListener<Integer> colorPickListener) {
        super(DIFF_CALLBACK);
        this.selectedTag = colorPickListener;
        // Starts at -1, which matches no adapter position, so no chip is highlighted until a tap
        // or selectPosition.
        Integer num = -1;
        this.selectedPosition = new SelectionDelegate(num, this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TagViewHolder tagViewHolder = (TagViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(tagViewHolder, "holder");
        // The item is read by getAdapterPosition instead of the bind argument i, the same position
        // used by the selection comparison and the click listener.
        SubCategory subCategory = (SubCategory) getItem(tagViewHolder.getAdapterPosition());
        ((TextView) tagViewHolder.itemView.findViewById(R.id.tv_tag_item)).setText(subCategory.getName());
        // Background and text color are reset on every bind because holders are recycled. Without
        // this, a reused chip would keep the selected look.
        TextView textView = (TextView) tagViewHolder.itemView.findViewById(R.id.tv_tag_item);
        if (textView != null) {
            textView.setBackgroundResource(R.drawable.bg_item_tag_layout);
        }
        TextView textView2 = (TextView) tagViewHolder.itemView.findViewById(R.id.tv_tag_item);
        if (textView2 != null) {
            textView2.setTextColor(ContextCompat.getColor(((TextView) tagViewHolder.itemView.findViewById(R.id.tv_tag_item)).getContext(), R.color.colorDarkGrey));
        }
        // highlight the selected tag
        if (((Number) this.selectedPosition.getValue(this, propertyDelegates[0])).intValue() == tagViewHolder.getAdapterPosition()) {
            TextView textView3 = (TextView) tagViewHolder.itemView.findViewById(R.id.tv_tag_item);
            if (textView3 != null) {
                textView3.setBackgroundResource(R.drawable.bg_item_tag_layout_select);
            }
            TextView textView4 = (TextView) tagViewHolder.itemView.findViewById(R.id.tv_tag_item);
            if (textView4 != null) {
                textView4.setTextColor(ContextCompat.getColor(((TextView) tagViewHolder.itemView.findViewById(R.id.tv_tag_item)).getContext(), R.color.white));
            }
        }
        // The listener captures the holder rather than a fixed index, so it reads the holder's
        // position at tap time.
        tagViewHolder.itemView.setOnClickListener(new TagClickListener2(this, tagViewHolder, subCategory));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout_tag, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…rent, false\n            )");
        return new TagViewHolder(inflate);
    }

    /**
     * Both checks use equals, so a tag with any changed field is never treated as the same item
     * and shows up as a removal plus an insertion.
     */
    public static final class TagDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            return Intrinsics.areEqual((SubCategory) obj, (SubCategory) obj2);
        }

        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            return Intrinsics.areEqual((SubCategory) obj, (SubCategory) obj2);
        }
    }

    /** Selects the tag at the position and redraws the old and new rows. */
    public final void selectPosition(int position) {
        this.selectedPosition.setValue(this, propertyDelegates[0], Integer.valueOf(position));
    }
}
