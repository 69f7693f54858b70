/*
 * RecyclerView adapter for a grid of image thumbnails whose view type comes from each item's
 * PremiumStatus tier. Binding sizes each card to the item's "w:h" size string, shows a video badge
 * for video items and loads the thumbnail with Glide. FreeImageListener or PremiumImageListener
 * then hides or shows the premium badge, and an ItemClickAction is attached to the card. Items
 * live in the list the caller passed in; resetItems, addItems and removeLast change it and send
 * the matching notify calls.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.callbacks2.StickerUtils;
import app.core.PremiumStatus;
import logging.LogUtils;
import app.graphics.model.ImageDataModel;
import app.drawing.ListLogger;
import app.util.StringBuilders;
import app.ui.helper.AppExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class SubCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Used for layout inflation and as the Glide context; the constructor casts it to Activity.
     */
    public final Context mContext;
    /**
     * The caller's list itself, not a copy, so a change made from either side needs a notify call
     * before the RecyclerView sees it.
     */
    public final ArrayList<ImageDataModel> mItems;
    public final boolean mEnabled = true;
    /** Cleared while an item is opening; the trending tab sets it again on resume. */
    public boolean isEnabled = true;
    /**
     * Required callback over an item, an Integer and the list; the constructor checks it for null.
     */
    public final Function3<ImageDataModel, Integer, ArrayList<ImageDataModel>, Unit> mOnItemClick;
    /**
     * Optional callback over an item, an Intent and a Bundle; it is not null-checked.
     */
    public final Function3<ImageDataModel, Intent, Bundle, Unit> mOnItemAction;
    public boolean mAnimate = true;
    /**
     * Set by the first addItems call; while it stays true, later addItems calls do nothing.
     */
    public boolean mLoaded;

    public SubCategoryAdapter(Context context, ArrayList<ImageDataModel> items, Function3 action, Function3 itemAction) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.mContext = context;
        this.mItems = items;
        this.mOnItemClick = action;
        this.mOnItemAction = itemAction;
        context.getResources().getDimension(R.dimen._8sdp);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        int quarterHeight = heightPixels / 4;
        int fifthHeight = heightPixels / 5;
        // Parses the first item's size. For "4:5", width 4 ≤ height 5 picks heightPixels / 5 (2000
        // px → 400); "16:9" picks widthPixels / 5. An empty list or empty size skips this step. A
        // size without ":" or with a non-number ends in the catch and is only printed.
        try {
            if (items.size() > 0) {
                Object first = items.get(0);
                Intrinsics.checkNotNullExpressionValue(first, "mList[0]");
                ImageDataModel imageDataModel = (ImageDataModel) first;
                if (!Intrinsics.areEqual(imageDataModel.size, "")) {
                    String ratioWidth = imageDataModel.size.split(":")[0];
                    String ratioHeight = imageDataModel.size.split(":")[1];
                    int itemSize;
                    if (Float.parseFloat(ratioWidth) <= Float.parseFloat(ratioHeight)) {
                        itemSize = heightPixels / 5;
                    } else {
                        itemSize = widthPixels / 5;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks every item FREE, so each becomes view type 0 and loads through FreeImageListener, then
     * redraws the whole list.
     */
    public final void resetItems() {
        for (ImageDataModel imageDataModel : this.mItems) {
            imageDataModel.setTier(PremiumStatus.FREE);
        }
        notifyDataSetChanged();
    }

    /**
     * Runs only while mLoaded is false. It appends the non-null items not already in the list (by
     * equals). notifyItemInserted is sent for every element of newList, null or duplicate alike,
     * always with the list's current last index. A failure there is logged and the loop goes on.
     */
    public final void addItems(ArrayList<ImageDataModel> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        if (!this.mLoaded) {
            Iterator<ImageDataModel> it = newList.iterator();
            while (it.hasNext()) {
                ImageDataModel imageDataModel = it.next();
                if (imageDataModel != null) {
                    ArrayList<ImageDataModel> items = this.mItems;
                    if (!items.contains(imageDataModel)) {
                        items.add(imageDataModel);
                    }
                    StringBuilder builder = StringBuilders.create("addAll: ");
                    ListLogger.logListSize(this.mItems, builder, "tempList size");
                }
                try {
                    notifyItemInserted(this.mItems.size() - 1);
                } catch (Exception e) {
                    LogUtils.logError(e, StringBuilders.create("tempList add: "), "MainSearchAdapter");
                }
            }
            this.mLoaded = true;
        }
    }

    /**
     * Drops the last item only if it is non-null; a null last item stays. The list must not be
     * empty, since get(-1) throws.
     */
    public final void removeLast() {
        int size = this.mItems.size() - 1;
        ImageDataModel imageDataModel = this.mItems.get(size);
        if (imageDataModel != null) {
            this.mItems.remove(size);
            notifyItemRangeRemoved(size, 1);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        PremiumStatus premiumStatus = this.mItems.get(position).tier;
        switch (premiumStatus) {
            case FREE:
                return 0;
            case PREMIUM:
                return 1;
            default:
                return 2;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubCategoryViewHolder holder = (SubCategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.mItems.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "mList[position]");
        ImageDataModel imageDataModel = (ImageDataModel) item;
        StickerUtils.logBoolean(StringBuilders.create("onBindViewHolder: "), imageDataModel.isPremium, "MainSearchAdapter");
        PremiumStatus premiumStatus = imageDataModel.tier;
        // LOCKED items get this layout work but no image load below; other tiers skip both. The
        // premium badge is hidden first, so a recycled holder loses it until PremiumImageListener
        // shows it again.
        if (premiumStatus == PremiumStatus.FREE || premiumStatus == PremiumStatus.PREMIUM || premiumStatus == PremiumStatus.LOCKED) {
            View premiumIcon = holder.itemView.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.iv_permium);
            Intrinsics.checkNotNullExpressionValue(premiumIcon, "holder.itemView.findView…ageView>(R.id.iv_permium)");
            AppExtensionsKt.setGone(premiumIcon);
            // The type check ignores case, so "Video" or "VIDEO" also shows the video icon.
            String type = imageDataModel.type.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(type, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (Intrinsics.areEqual(type, "video")) {
                View videoIcon = holder.itemView.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.iv_video_icon);
                Intrinsics.checkNotNullExpressionValue(videoIcon, "holder.itemView.findView…View>(R.id.iv_video_icon)");
                AppExtensionsKt.visibleView(videoIcon);
            } else {
                View videoIcon = holder.itemView.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.iv_video_icon);
                Intrinsics.checkNotNullExpressionValue(videoIcon, "holder.itemView.findView…View>(R.id.iv_video_icon)");
                AppExtensionsKt.setGone(videoIcon);
            }
            // Clones the row's constraints, sets the card's aspect ratio to the item's size (e.g.
            // "16:9"), or "1:1" when size is empty, and applies them back.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone((ConstraintLayout) holder.itemView.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.clMainItemLayout));
            constraintSet.setDimensionRatio(((CardView) holder.itemView.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.cardView2)).getId(), Intrinsics.areEqual(this.mItems.get(position).size, "") ? "1:1" : this.mItems.get(position).size);
            constraintSet.applyTo((ConstraintLayout) holder.itemView.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.clMainItemLayout));
        }
        PremiumStatus premiumStatus2 = imageDataModel.tier;
        switch (premiumStatus2) {
            case FREE: {
                // override(400, 400) asks Glide for a 400 × 400 px target size instead of the
                // view's measured size.
                RequestBuilder freeRequest = (RequestBuilder) Glide.with(this.mContext).load(this.mItems.get(position).thumbImage).listener(new FreeImageListener(holder)).override(400, 400);
                freeRequest.into((ImageView) holder.itemView.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.ivSubCategoryImage));
                break;
            }
            case PREMIUM: {
                RequestBuilder premiumRequest = (RequestBuilder) Glide.with(this.mContext).load(this.mItems.get(position).thumbImage).listener(new PremiumImageListener(holder)).override(400, 400);
                premiumRequest.into((ImageView) holder.itemView.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.ivSubCategoryImage));
                break;
            }
            default:
                break;
        }
        ((CardView) holder.itemView.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.cardView2)).setCardBackgroundColor(this.mItems.get(position).progress);
        View cardView = holder.itemView.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.cardView2);
        Intrinsics.checkNotNullExpressionValue(cardView, "holder.itemView.findView…CardView>(R.id.cardView2)");
        // The click action keeps the position from this bind; it does not change if the item moves
        // without a rebind.
        app.ui.helper.ViewHelpersKt.setClickAction(cardView, new ItemClickAction(imageDataModel, this, holder, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (viewType == 0) {
            view = LayoutInflater.from(this.mContext).inflate(com.brirevio.design.digital.businessadsmaker.R.layout.item_sub_category_list, viewGroup, false);
        } else if (viewType != 1) {
            view = LayoutInflater.from(this.mContext).inflate(com.brirevio.design.digital.businessadsmaker.R.layout.item_progress, viewGroup, false);
        } else {
            view = LayoutInflater.from(this.mContext).inflate(com.brirevio.design.digital.businessadsmaker.R.layout.item_sub_category_list, viewGroup, false);
        }
        Intrinsics.checkNotNullExpressionValue(view, "if (viewType == NORMAL) …_progress, parent, false)");
        return new SubCategoryViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.mItems.size();
    }

    /**
     * Plain holder; views are looked up with findViewById on each bind.
     */
    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public SubCategoryViewHolder(View view) {
            super(view);
        }
    }
}
