/*
 * Shows a RecyclerView list of YearlyDataModel entries for MoreCategoryActivity, one card per
 * entry with a name, a sub-name, a Glide-loaded icon, a background color and a video badge. The
 * list given to the constructor is kept, and updateList later clears and refills that same object
 * in place. Each bind attaches a CardClickLambda, which opens the item screen and calls back into
 * the activity. CategoryDiffCallback compares entries by uid for identity and by equality for
 * content.
 */
package app.category.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.ui.MoreCategoryActivity;

import app.graphics.model.YearlyDataModel;
import app.ui.helper.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class CategoryAdapter2 extends RecyclerView.Adapter {
    public final MoreCategoryActivity activity;
    /**
     * Same list object the constructor received. updateList mutates it rather than replacing the
     * reference, so the caller's list changes too.
     */
    public final ArrayList<YearlyDataModel> items;

    public final class CategoryDiffCallback extends DiffUtil.Callback {
        public final ArrayList<YearlyDataModel> newList;
        public final ArrayList<YearlyDataModel> oldList;

        public CategoryDiffCallback(ArrayList<YearlyDataModel> oldList, ArrayList<YearlyDataModel> newList) {
            Intrinsics.checkNotNullParameter(oldList, "oldList");
            Intrinsics.checkNotNullParameter(newList, "newList");
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public final boolean areContentsTheSame(int i, int i2) {
            return Intrinsics.areEqual(this.oldList.get(i), this.newList.get(i2));
        }

        @Override
        public final boolean areItemsTheSame(int i, int i2) {
            // Two entries count as the same item when their uid matches, even if other fields
            // differ. Full equality is checked separately in areContentsTheSame.
            return this.oldList.get(i).uid == this.newList.get(i2).uid;
        }

        @Override
        public final Object getChangePayload(int i, int i2) {
            // Returning null offers no partial-change payload for a changed item.
            return null;
        }

        @Override
        public final int getNewListSize() {
            return this.newList.size();
        }

        @Override
        public final int getOldListSize() {
            return this.oldList.size();
        }
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryViewHolder(View view) {
            super(view);
        }
    }

    public CategoryAdapter2(MoreCategoryActivity moreCategoryActivity, ArrayList<YearlyDataModel> arrayList) {
        Intrinsics.checkNotNullParameter(moreCategoryActivity, "mContext");
        this.activity = moreCategoryActivity;
        this.items = arrayList;
        new ArrayList();
    }

    /**
     * Replaces the contents by copying every element of newList into items, then redraws all rows
     * with notifyDataSetChanged.
     */
    public final void updateList(ArrayList<YearlyDataModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "newList");
        DiffUtil.calculateDiff(new CategoryDiffCallback(this.items, arrayList));
        this.items.clear();
        this.items.addAll(arrayList);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        ((TextView) categoryViewHolder.itemView.findViewById(R.id.tvDateName)).setText(this.items.get(i).name);
        ((TextView) categoryViewHolder.itemView.findViewById(R.id.tvSubCategoryName)).setText(this.items.get(i).yearlyName);
        ((TextView) categoryViewHolder.itemView.findViewById(R.id.tvSubCategoryName)).setSelected(true);
        // The media type is lowercased with Locale.ROOT before comparing with "video", so "Video"
        // or "VIDEO" also shows the play icon. Any other value hides it with setGone.
        String lowerCase = this.items.get(i).mediaType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (Intrinsics.areEqual(lowerCase, "video")) {
            View findViewById = categoryViewHolder.itemView.findViewById(R.id.iv_video_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "holder.itemView.findView…View>(R.id.iv_video_icon)");
            AppExtensionsKt.visibleView(findViewById);
        } else {
            View findViewById2 = categoryViewHolder.itemView.findViewById(R.id.iv_video_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "holder.itemView.findView…View>(R.id.iv_video_icon)");
            AppExtensionsKt.setGone(findViewById2);
        }
        Glide.with(this.activity).load(this.items.get(i).icon).into((ImageView) categoryViewHolder.itemView.findViewById(R.id.ivSubCategoryImage));
        ((CardView) categoryViewHolder.itemView.findViewById(R.id.cardView2)).setCardBackgroundColor(this.items.get(i).status);
        View findViewById3 = categoryViewHolder.itemView.findViewById(R.id.cardView2);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "holder.itemView.findView…CardView>(R.id.cardView2)");
        // A new listener is set on every bind and captures this bind's position i, so a recycled
        // holder takes on the click target of the row it now shows.
        AppExtensionsKt.setOnClickAction(findViewById3, new CardClickLambda(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false, so RecyclerView attaches the view itself while the
        // parent still supplies layout params.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_more_category_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(mContext).inflate(R…gory_list, parent, false)");
        return new CategoryViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
