/*
 * Tap handler for one tag chip. It reads the holder's current adapter position and stores it as
 * the selection through TagAdapter2's delegate, which redraws the old and new chips. It then
 * passes the tag's id and that position to the adapter's ColorPickListener.
 */
package app.category.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import listeners.ColorPickListener;
import home.SubCategory;

public final class TagClickListener2 implements View.OnClickListener {
    public final TagAdapter2 adapter;
    public final TagAdapter2.TagViewHolder holder;
    public final SubCategory item;

    public TagClickListener2(TagAdapter2 tagAdapter, TagAdapter2.TagViewHolder tagViewHolder, SubCategory subCategory) {
        this.adapter = tagAdapter;
        this.holder = tagViewHolder;
        this.item = subCategory;
    }

    @Override
    public final void onClick(View view) {
        TagAdapter2 tagAdapter = this.adapter;
        TagAdapter2.TagViewHolder tagViewHolder = this.holder;
        SubCategory subCategory = this.item;
        Intrinsics.checkNotNullParameter(tagAdapter, "this$0");
        Intrinsics.checkNotNullParameter(tagViewHolder, "this$1");
        // The position is read at tap time, so it follows the holder if rows have moved since
        // binding. The same call is made again for the listener below.
        int adapterPosition = tagViewHolder.getAdapterPosition();
        tagAdapter.selectedPosition.setValue(tagAdapter, TagAdapter2.propertyDelegates[0], Integer.valueOf(adapterPosition));
        ColorPickListener<Integer> colorPickListener = tagAdapter.selectedTag;
        // A null tag throws here before the listener is reached, after the selection above has
        // already been changed.
        Intrinsics.checkNotNull(subCategory);
        colorPickListener.onItemSelected(subCategory.getId(), tagViewHolder.getAdapterPosition());
    }
}
