/*
 * Feeds search results into a RecyclerView, with one row type each for free items, premium items
 * and a loading footer, chosen from each item's tier. The rows live in a list the caller owns and
 * the adapter edits in place. addAll appends unseen items on its first call, removeLoadingFooter
 * drops a trailing LOAD entry, and replaceAll swaps the whole content. onCreateViewHolder inflates
 * a card binding and stores it on the holder. onBindViewHolder copies that binding into the shared
 * field, then uses getBinding() to set the video icon, aspect ratio, premium badge, Glide
 * thumbnail, colour and click action.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brirevio.design.digital.businessadsmaker.R;

import app.util.StringBuilders;
import app.drawing.ListLogger;
import app.graphics.model.ImageDataModel;
import kotlin.jvm.functions.*;
import app.ui.binding.ViewFinder;
import logging.LogUtils;
import app.ui.binding.CategoryItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.helper.AppExtensionsKt;
import app.core.PremiumStatus;

import java.util.ArrayList;
import java.util.Iterator;

public final class QuerySearchAdapter
        extends RecyclerView.Adapter {
    public final Context context;
    public final boolean enabled;


    public boolean ready;

    public final Function3<ImageDataModel, Integer, ArrayList<ImageDataModel>, Unit> onAction;
    public final Function3<ImageDataModel, Intent, Bundle, Unit> onOpen;


    /**
     * Holds whichever binding was inflated or bound last; onBindViewHolder resets it from the
     * holder first, because otherwise getBinding() would write into the views of a different row.
     */
    public CategoryItemBinding binding;

    /**
     * Set false by addAll and true once removeLoadingFooter actually removes a footer.
     */
    public boolean loading;

    /**
     * Becomes true at the end of the first addAll and is never cleared in this class, so every
     * later addAll call returns without adding anything.
     */
    public boolean addingItems;

    /**
     * This is the same list object passed to the constructor, not a copy, so addAll and replaceAll
     * also change the caller's list.
     */
    public ArrayList<ImageDataModel> items;

    public QuerySearchAdapter(Context context, ArrayList items,
                              Function3<ImageDataModel, Integer, ArrayList<ImageDataModel>, Unit> action,
                              Function3<ImageDataModel, Intent, Bundle, Unit> onOpen) {

        Intrinsics.checkNotNullParameter(action, "action");
        // The context must be an Activity, since it is cast to one below to read the display
        // metrics; any other Context throws ClassCastException.
        this.context = context;
        this.items = items;
        this.enabled = false;
        this.onAction = action;
        this.onOpen = onOpen;
        this.ready = true;

        int displayWidth = 0;
        int displayHeight = 0;


        float imageMarginLeftRight = context.getResources().getDimension(R.dimen._8sdp);

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        displayHeight = metrics.heightPixels;
        displayWidth = metrics.widthPixels;
        int cellSize = (displayHeight / 4);
        cellSize = (displayHeight / 5);
        // A size with no colon, or with parts that are not numbers, throws inside this block; the
        // exception is printed and construction still completes.
        try {


            if (this.items.size() > 0) {

                ImageDataModel imageDataModel = this.items.get(0);
                Intrinsics.checkNotNullExpressionValue(imageDataModel, "mList[0]");
                if (!Intrinsics.areEqual(imageDataModel.size, "")) {

                    // The size is stored as an aspect ratio "width:height".
                    String width = imageDataModel.size.split(":")[0];
                    String height = imageDataModel.size.split(":")[1];
                    if (Float.parseFloat(width) <= Float.parseFloat(height)) {

                        cellSize = displayHeight / 5;
                    } else {

                        cellSize = displayWidth / 5;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds each non-null element of tempList not already present by equals, sending one insert
     * notice per element at its new last index. With 10 items and 3 new ones, the notices are for
     * 10, 11 and 12. A duplicate inside tempList is skipped once its first copy has been added.
     */
    public void addAll(ArrayList<ImageDataModel> tempList) {

        Intrinsics.checkNotNullParameter(tempList, "newList");

        if (!this.addingItems) {
            loading = false;
            Log.d("QuerySearchAdapter", StringBuilders.of("isLoading: 1 ").append(loading).toString());
            Iterator iterator = tempList.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                ImageDataModel img = (ImageDataModel) iterator.next();
                if (img != null) {

                    if (!this.items.contains(img)) {
                        this.items.add(img);
                        // The notice is wrapped so that an exception from it is logged and the
                        // loop carries on with the next element.
                        try {
                            notifyItemInserted(this.items.size() - 1);
                        } catch (Exception exception) {

                            LogUtils.logError(exception, StringBuilders.of("tempList add: "), "QuerySearchAdapter");
                        }
                    }
                    // Runs for every non-null element, duplicates included, and logs the list size
                    // after it.
                    StringBuilder append = StringBuilders.of("addAll: ");
                    ListLogger.logListSize(this.items, append, "tempList size");
                }

            }

            this.addingItems = true;
        }
    }

    /**
     * Removes the last row only when its tier is LOAD, so calling this with no footer present
     * changes nothing; on an empty list get(-1) throws IndexOutOfBoundsException.
     */
    public void removeLoadingFooter() {
        int index = this.items.size() - 1;

        ImageDataModel image = (ImageDataModel) this.items.get(index);

        Log.d("QuerySearchAdapter", StringBuilders.of("removeLoadingFooter: ").append(image != null ? image.tier : null).toString());
        if ((image != null && this.items.get(index).tier == PremiumStatus.LOAD)) {

            this.items.remove(index);
            // Logs the old value of loading, before it is set true below.
            LogUtils.log(new StringBuilder().append("isLoading: 2 "), loading, "QuerySearchAdapter");
            this.loading = true;
            // Reports one removed row at the old last index, for example index 20 when the list
            // had 21 rows.
            notifyItemRangeRemoved(index, 1);
        }
    }

    /**
     * Empties the shared list, refills it with the new elements in order, then asks for a full
     * redraw; addingItems and loading are left as they were.
     */
    public void replaceAll(ArrayList<ImageDataModel> arrayList1) {
        Intrinsics.checkNotNullParameter(arrayList1, "newList");

        this.items.clear();

        ArrayList arrayList2 = new ArrayList();
        arrayList2.addAll(arrayList1);

        this.items.addAll(arrayList2);
        notifyDataSetChanged();
    }

    // 0 = free item, 1 = premium item, 2 = loading footer
    @Override
    public int getItemViewType(int position) {

        int itemType;
        // Any tier other than FREE or PREMIUM maps to the footer type 2, and a null tier throws
        // NullPointerException from the switch.
        switch (this.items.get(position).tier) {
            case FREE:
                itemType = 0;
                break;
            case PREMIUM:
                itemType = 1;
                break;
            case LOAD:
                itemType = 2;
                break;
            default:
                itemType = 2;
                break;
        }

        return itemType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderSubCategory, int position) {
        Intrinsics.checkNotNullParameter((ItemViewHolder) holderSubCategory, "holder");
        // The loading footer has no item views; binding it would change another row's views.
        if (((ItemViewHolder) holderSubCategory).itemBinding == null) {
            return;
        }
        // From here on, getBinding() returns this holder's views.
        this.binding = ((ItemViewHolder) holderSubCategory).itemBinding;
        ImageDataModel item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "mList[position]");
        ImageDataModel layer = item;

        LogUtils.log(StringBuilders.of("onBindViewHolder: "), layer.isPremium, "QuerySearchAdapter");

        // Lower-casing lets "Video" or "VIDEO" also show the video icon; a null type throws here.
        String caption = layer.type.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(caption, "this as java.lang.String).toLowerCase()");
        if (Intrinsics.areEqual(caption, "video")) {
            ImageView appCompatImageView = (ImageView) this.getBinding().videoIconView;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivVideoIcon");
            AppExtensionsKt.visibleView(appCompatImageView);
        } else {
            ImageView appCompatImageView2 = (ImageView) this.getBinding().videoIconView;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivVideoIcon");
            AppExtensionsKt.setGone(appCompatImageView2);
        }
        // The card's ratio comes from the item's size string, so "4:5" makes it four wide by five
        // high, and "1:1" is used when the size is empty. applyTo writes the change back to the
        // layout.
        ConstraintSet set = new ConstraintSet();
        set.clone(this.getBinding().mainItemLayout);
        set.setDimensionRatio(((CardView) this.getBinding().cardView).getId(), Intrinsics.areEqual(this.items.get(position).size, "") ? "1:1" : this.items.get(position).size);
        set.applyTo(this.getBinding().mainItemLayout);
        // Only PREMIUM and FREE set the badge and load a thumbnail, both decoded at 400 by 400
        // pixels; a row of any other tier keeps whatever the recycled views last showed.
        switch (layer.tier) {
            case PREMIUM:
                ImageView imageView = this.getBinding().premiumIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivPermium");
                AppExtensionsKt.visibleView(imageView);
                ((RequestBuilder) Glide.with(this.context).load(this.items.get(position).thumbImage).listener(new PremiumImageListener2()).override(400, 400)).into((ImageView) this.getBinding().thumbnailView);
                break;
            case FREE:
                ImageView imageView2 = this.getBinding().premiumIcon;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivPermium");
                AppExtensionsKt.setGone(imageView2);
                ((RequestBuilder) Glide.with(this.context).load(this.items.get(position).thumbImage).listener(new FreeImageListener2()).override(400, 400)).into((ImageView) this.getBinding().thumbnailView);
                break;
        }
        ((CardView) this.getBinding().cardView).setCardBackgroundColor(this.items.get(position).progress);
        CardView card = (CardView) this.getBinding().cardView;
        Intrinsics.checkNotNullExpressionValue(card, "binding.cardView2");

        // The click action captures this adapter, the item and the position as they were at bind
        // time.
        app.ui.helper.ViewHelpersKt.setOnClickAction(card, new SearchItemClickAction(this, layer, position));

    }

    /**
     * Types 0 and 1 inflate the same card layout and keep its binding in the field so it can be
     * stored on the holder; every other type inflates the progress layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CardView p0 = null;
        switch (viewType) {
            case 0:
                this.binding = CategoryItemBinding.inflateItemSubCategory(LayoutInflater.from(this.context));
                p0 = (CardView) this.getBinding().rootLayout;
                break;
            case 1:
                this.binding = CategoryItemBinding.inflateItemSubCategory(LayoutInflater.from(this.context));
                p0 = (CardView) this.getBinding().rootLayout;
                break;
            default:
                // Loading footer: verify the progress layout has all its child views.
                View itemView = LayoutInflater.from(this.context).inflate(com.brirevio.design.digital.businessadsmaker.R.layout.item_progress, null, false);
                // id always holds the ID of the child being looked up, so when one is missing the
                // exception names that view; a missing clImageLayout1, for example, yields its
                // resource name.
                int id = com.brirevio.design.digital.businessadsmaker.R.id.cardView2;
                CardView cardView = null;
                CardView cardView2 = (CardView) ViewFinder.findChildView(itemView, com.brirevio.design.digital.businessadsmaker.R.id.cardView2);
                if (cardView2 != null) {
                    id = com.brirevio.design.digital.businessadsmaker.R.id.clImageLayout1;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildView(itemView, com.brirevio.design.digital.businessadsmaker.R.id.clImageLayout1);
                    if (constraintLayout2 != null) {
                        id = com.brirevio.design.digital.businessadsmaker.R.id.constraintLayout;
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildView(itemView, com.brirevio.design.digital.businessadsmaker.R.id.constraintLayout);
                        if (constraintLayout4 != null) {
                            id = com.brirevio.design.digital.businessadsmaker.R.id.frameLayout;
                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewFinder.findChildView(itemView, com.brirevio.design.digital.businessadsmaker.R.id.frameLayout);
                            if (constraintLayout5 != null) {
                                id = com.brirevio.design.digital.businessadsmaker.R.id.iv_permium;
                                ImageView appCompatImageView2 = (ImageView) ViewFinder.findChildView(itemView, com.brirevio.design.digital.businessadsmaker.R.id.iv_permium);
                                if (appCompatImageView2 != null) {
                                    id = com.brirevio.design.digital.businessadsmaker.R.id.iv_video_icon;
                                    ImageView appCompatImageView4 = (ImageView) ViewFinder.findChildView(itemView, com.brirevio.design.digital.businessadsmaker.R.id.iv_video_icon);
                                    if (appCompatImageView4 != null) {
                                        // The progress layout's root must itself be a CardView for
                                        // this cast.
                                        cardView = (CardView) itemView;
                                        id = com.brirevio.design.digital.businessadsmaker.R.id.progress_load;
                                        ProgressBar progressBar2 = (ProgressBar) ViewFinder.findChildView(itemView, com.brirevio.design.digital.businessadsmaker.R.id.progress_load);
                                        if (progressBar2 != null) {
                                            p0 = cardView;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String s = "Missing required view with ID: ";
                throw new NullPointerException(s.concat(itemView.getResources().getResourceName(id)));
        }

        // p0 is non-null here, since the default branch either sets it or throws.
        Intrinsics.checkNotNullExpressionValue(p0, "if (viewType == MainSear\u2026ogress.root\n            }");

        ItemViewHolder holder = new ItemViewHolder(p0);
        // Footer holders keep a null itemBinding, which is how onBindViewHolder recognises and
        // skips them.
        if (viewType == 0 || viewType == 1) {
            holder.itemBinding = this.binding;
        }
        return holder;
    }


    /**
     * Reads the shared binding and throws Kotlin's UninitializedPropertyAccessException if no row
     * has been inflated or bound yet, so it never returns null.
     */
    public final CategoryItemBinding getBinding() {
        CategoryItemBinding layer = this.binding;
        if (layer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return layer;
    }

    /**
     * The count includes any loading footer entry in the list.
     */
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public CategoryItemBinding itemBinding;

        public ItemViewHolder(View itemView) {
            super(itemView);

        }

    }

}
