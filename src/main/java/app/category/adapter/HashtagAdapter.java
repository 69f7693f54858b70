/*
 * Shows hashtag strings through a ListAdapter, so DiffUtil works out row changes with
 * HashtagDiffCallback. Each bind writes the tag into tv_tag_item with a fixed background and dark
 * grey text, then attaches a HashtagClickListener. The selected index lives in a
 * SelectionObserver. Setting it refreshes the old row and, when the new index is inside
 * getCurrentList(), the new row too.
 */
package app.category.adapter;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ColorPickListener;

import com.brirevio.design.digital.businessadsmaker.R;

public final class HashtagAdapter extends ListAdapter<String, RecyclerView.ViewHolder> {
    /**
     * This is Kotlin property metadata for selectedPosition, and HashtagClickListener passes
     * element 0 as the property when it sets the observer's value.
     */
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties = new kotlin.reflect.KProperty[]{new kotlin.jvm.internal.MutablePropertyReference1Impl(HashtagAdapter.class, "selectedPosition", "getSelectedPosition()I", 0)};
    public static final HashtagDiffCallback DIFF_CALLBACK = new HashtagDiffCallback();
    public final ColorPickListener<String> tagClickListener;
    public final SelectionObserver selectedPosition;

    /**
     * Both checks use plain string equality, so two identical tags count as the same item, and an
     * edited tag counts as one removal plus one insertion.
     */
    public static final class HashtagDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            return Intrinsics.areEqual((String) obj, (String) obj2);
        }

        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            return Intrinsics.areEqual((String) obj, (String) obj2);
        }
    }

    public final class HashtagViewHolder extends RecyclerView.ViewHolder {
        public HashtagViewHolder(View view) {
            super(view);
        }
    }

    public HashtagAdapter(ColorPickListener<String> colorPickListener) {
        super(DIFF_CALLBACK);
        this.tagClickListener = colorPickListener;
        // Starts at -1, which lies outside any list, so no row counts as selected until a click
        // sets it.
        this.selectedPosition = new SelectionObserver(-1, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HashtagViewHolder hashtagViewHolder = (HashtagViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(hashtagViewHolder, "holder");
        // The item is read by the holder's current adapter position, not the position argument,
        // and String.valueOf turns a null tag into the text "null".
        String tag = (String) getItem(hashtagViewHolder.getAdapterPosition());
        String text = String.valueOf(tag);
        ((TextView) hashtagViewHolder.itemView.findViewById(R.id.tv_tag_item)).setText(text);
        ((TextView) hashtagViewHolder.itemView.findViewById(R.id.tv_tag_item)).setBackgroundResource(R.drawable.bg_item_tag_layout);
        ((TextView) hashtagViewHolder.itemView.findViewById(R.id.tv_tag_item)).setTextColor(androidx.core.content.ContextCompat.getColor(((TextView) hashtagViewHolder.itemView.findViewById(R.id.tv_tag_item)).getContext(), R.color.colorDarkGrey));
        // A new listener on each bind holds this holder and the tag just shown.
        hashtagViewHolder.itemView.setOnClickListener(new HashtagClickListener(this, hashtagViewHolder, tag));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout_hashtag, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026rent, false\n            )");
        return new HashtagViewHolder(inflate);
    }
}
