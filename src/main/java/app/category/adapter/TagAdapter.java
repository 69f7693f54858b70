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
import ea.h52;
import app.ui.binding.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * List of tag strings. At most one tag is highlighted through selectedPosition, where -1 means
 * none.
 */
public final class TagAdapter extends ListAdapter<String, TagAdapter.TagViewHolder> {
    /**
     * Element 0 is the property handle passed to selectedPosition's get and set.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final TagDiffCallback DIFF_CALLBACK;
    public h52 binding;
    public final ColorPickListener<String> onTagClick;
    public final rl.a_2 selectedPosition;

    public final class TagViewHolder extends RecyclerView.ViewHolder {
        public TagViewHolder(View view) {
            super(view);
        }
    }

    static {
        pl.m_2 propertyReference = new pl.m_2(TagAdapter.class);
        $$delegatedProperties = new KProperty[]{propertyReference};
        DIFF_CALLBACK = new TagDiffCallback();
    }

    public TagAdapter(ColorPickListener<String> colorPickListener) {
        super(DIFF_CALLBACK);
        this.onTagClick = colorPickListener;
        // Starts with no tag selected.
        Integer num = -1;
        this.selectedPosition = new rl.a_2(num) {
            // redraws the previously selected tag and the newly selected one, if it is in the list
            @Override
            public final void a(KProperty property, Object oldValue, Object newValue) {
                int intValue = ((Number) newValue).intValue();
                int intValue2 = ((Number) oldValue).intValue();
                notifyItemChanged(intValue2);
                if (intValue >= 0 && intValue < getCurrentList().size()) {
                    notifyItemChanged(intValue);
                }
            }
        };
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root's layout attributes are not applied as
        // LayoutParams.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_graphic_search, null, false);
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_tag_item);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_tag_item)));
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        this.binding = new h52(constraintLayout, textView, 5);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) getBinding().b;
        return new TagViewHolder(constraintLayout2);
    }

    public final h52 getBinding() {
        h52 tagItemBinding = this.binding;
        if (tagItemBinding != null) {
            return tagItemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onBindViewHolder(TagViewHolder tagViewHolder, int i) {
        TagViewHolder tagViewHolder2 = tagViewHolder;
        // The tag is read by the holder's current adapter position, not by the position passed in.
        String str = (String) d(tagViewHolder2.getBindingAdapterPosition());
        ((TextView) getBinding().c).setText(str);
        ((TextView) getBinding().c).setBackgroundResource(R.drawable.bg_item_tag_layout);
        ((TextView) getBinding().c).setTextColor(ContextCompat.b(((TextView) getBinding().c).getContext(), R.color.colorDarkGrey));
        // Each bind first resets to the grey, unselected look and then highlights only the
        // selected position. The reset stops a recycled view from keeping an old highlight.
        if (((Number) this.selectedPosition.b($$delegatedProperties[0])).intValue() == tagViewHolder2.getBindingAdapterPosition()) {
            ((TextView) getBinding().c).setBackgroundResource(R.drawable.bg_item_tag_layout_select);
            ((TextView) getBinding().c).setTextColor(ContextCompat.b(((TextView) getBinding().c).getContext(), R.color.white));
        }
        ((TextView) getBinding().c).setOnClickListener(new TagClickListener(this, tagViewHolder2, str));
    }

    /**
     * A string is its own identity, so both checks compare equality, and a duplicate tag counts as
     * the same item.
     */
    public static final class TagDiffCallback extends DiffUtil.ItemCallback<String> {
        // same contents: the tags are equal
        @Override
        public boolean a(String str, String str2) {
            String str3 = str;
            String str4 = str2;
            return Intrinsics.areEqual(str3, str4);
        }

        // same item: the tags are equal
        @Override
        public boolean b(String str, String str2) {
            String str3 = str;
            String str4 = str2;
            return Intrinsics.areEqual(str3, str4);
        }
    }
}
