/*
 * Tap handler for a tag row that makes it the selected tag and then reports it to the adapter's
 * onTagClick.
 */
package app.category.adapter;

import android.view.View;

public final class TagClickListener implements View.OnClickListener {
    public final TagAdapter adapter;
    public final TagAdapter.TagViewHolder holder;
    public final String tag;

    public TagClickListener(TagAdapter tagAdapter, TagAdapter.TagViewHolder tagViewHolder, String str) {
        this.adapter = tagAdapter;
        this.holder = tagViewHolder;
        this.tag = str;
    }

    @Override
    public final void onClick(View view) {
        TagAdapter tagAdapter = this.adapter;
        TagAdapter.TagViewHolder tagViewHolder = this.holder;
        String str = this.tag;
        // Setting the value goes through the observable delegate, whose afterChange redraws the
        // old and new rows; the listener then gets the same position, read from the holder at tap
        // time.
        tagAdapter.selectedPosition.setValue(tagAdapter, TagAdapter.$$delegatedProperties[0], tagViewHolder.getBindingAdapterPosition());
        tagAdapter.onTagClick.onItemSelected(str, tagViewHolder.getBindingAdapterPosition());
    }
}
