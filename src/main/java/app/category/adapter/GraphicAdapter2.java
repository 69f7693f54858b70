/*
 * Shows graphic models in a RecyclerView, choosing each row's layout by the model's tier: FREE and
 * PREMIUM models get the graphic cell and every other tier gets the progress layout. Binding sizes
 * the cell's image and loads its thumbnail through Glide with a listener that tags the image view.
 * It then sets a badge from the purchase flag, the coin count and isPremium, and attaches a click
 * handler to all rows except LOAD rows. appendItems adds distinct models once, removeLoadingItem
 * drops a trailing LOAD row, and replaceItems swaps the whole list and redraws it.
 */
package app.category.adapter;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brirevio.design.digital.businessadsmaker.R;

import config.AppConfig;
import app.core.PremiumStatus;
import app.graphics.model.GraphicModel;
import listeners.ColorPickListener;
import app.ui.helper.AppExtensionsKt;
import app.drawing.ListLogger;

import java.util.ArrayList;

public final class GraphicAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final Context context;
    /**
     * The constructor keeps the caller's list itself, not a copy, so edits made through the
     * adapter and by the caller affect the same list.
     */
    public ArrayList<GraphicModel> items;
    /**
     * Only the exact value "Graphics" selects the crop-or-padding sizing. Any other value forces
     * square 1:1 cells.
     */
    public final String type;
  /**
   * Applied equally to all four sides of the graphic image when type is "Graphics" and centerCrop
   * is false.
   */
  public  final int padding;
  public     final ColorPickListener<GraphicModel> clickListener;
 /**
  * Final and set to false by the only constructor, so "Graphics" cells always take the padding
  * branch.
  */
 public    final boolean centerCrop;
    /**
     * Once true, appendItems returns immediately. Nothing in this class sets it back to false.
     */
    public boolean listLoaded;
    /**
     * Always the shared ItemNoOpAction instance, assigned by the constructor.
     */
    public   final Function1<GraphicModel, kotlin.Unit> longClickListener;
   /**
    * Becomes true when removeLoadingItem drops a trailing LOAD row and false when appendItems
    * begins adding.
    */
   public boolean loadRemoved;
  public   boolean initialized;
    /**
     * Plain holder with no cached views; every bind looks its child views up by id.
     */
    public final class GraphicViewHolder extends RecyclerView.ViewHolder {
        public GraphicViewHolder(View itemView) {
            super(itemView);
        }
    }

  /**
   * Appends each non-null model from newList that the list does not already contain by equals,
   * keeping its order, and then blocks all later calls. It does not notify the adapter, so the
   * caller must trigger a refresh. Example: items [A] and newList [A, null, B] give [A, B].
   */
  public final void appendItems(ArrayList<GraphicModel> arrayList) {
      Intrinsics.checkNotNullParameter(arrayList, "newList");
      // Logging runs before the listLoaded check, so ignored calls are still logged.
      ListLogger.logListSize(arrayList, new StringBuilder().append("notifyChanges: 1 "), "TAG");
      if (this.listLoaded) {
          return;
      }
      this.loadRemoved = false;
      Log.d("TAG", "notifyChanges: 2 " + arrayList.size());
      for (GraphicModel graphicModel : arrayList) {
          if (graphicModel != null) {
              ListLogger.logListSize(this.items, new StringBuilder().append("notifyChanges: 3 "), "TAG");
              // contains scans the whole list, so appending n models to m existing ones costs
              // about n times m comparisons.
              if (!this.items.contains(graphicModel)) {
                  ListLogger.logListSize(this.items, new StringBuilder().append("notifyChanges: 5 "), "TAG");
                  this.items.add(graphicModel);
              }
          }
      }
      this.listLoaded = true;
  }

    /**
     * Removes the last row only when it is a LOAD-tier model, then reports a one-row removal at
     * that index. Example: with 11 items and a LOAD row last, index 10 is removed and
     * notifyItemRangeRemoved(10, 1) fires. The list must not be empty: with zero items the index
     * is -1 and get throws.
     */
    public final void removeLoadingItem() {
        int rangeEnd = this.items.size() - 1;
        // A null last entry, or one of any other tier, leaves the list unchanged.
        if (this.items.get(rangeEnd) == null || this.items.get(rangeEnd).tier != PremiumStatus.LOAD) {
            return;
        }
        this.items.remove(rangeEnd);
        this.loadRemoved = true;
        notifyItemRangeRemoved(rangeEnd, 1);
    }

    /**
     * Clears the list, refills it from a temporary copy of newList, then redraws every row.
     * Passing the adapter's own list leaves it empty, because clear runs before the copy.
     * listLoaded is not reset here.
     */
    public final void replaceItems(final ArrayList<GraphicModel> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.items.clear();
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(newList);
        this.items.addAll(arrayList);
        this.notifyDataSetChanged();
    }

    /**
     * FREE maps to 0 and PREMIUM to 1. Every other tier maps to 2, which onCreateViewHolder turns
     * into a progress row.
     */
    @Override
 public   final int getItemViewType(int position) {
        PremiumStatus status =this.items.get(position).tier;
        switch (status) {
            case FREE:
                return 0;
            case PREMIUM:
                return 1;
            default:
                return 2;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GraphicViewHolder graphicViewHolder = (GraphicViewHolder) holder;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
        GraphicModel graphicModel = (GraphicModel) obj;
        // Sizing runs for FREE, PREMIUM and LOCKED models. LOAD rows skip it.
        if (graphicModel.tier == PremiumStatus.FREE || graphicModel.tier == PremiumStatus.PREMIUM || graphicModel.tier == PremiumStatus.LOCKED) {
            if (Intrinsics.areEqual(this.type, "Graphics")) {
                if (this.centerCrop) {
                    ((ImageView) graphicViewHolder.itemView.findViewById(R.id.iv_show_graphic)).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ((ImageView) graphicViewHolder.itemView.findViewById(R.id.iv_show_graphic)).setPadding(0, 0, 0, 0);
                } else {
                    ((ImageView) graphicViewHolder.itemView.findViewById(R.id.iv_show_graphic)).setPadding(this.padding, this.padding, this.padding, this.padding);
                }
            } else {
                // The ConstraintSet is cloned from the root layout first, so the root's other
                // constraints survive when applyTo writes the set back. Only the two 1:1 ratios
                // change.
                androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                constraintSet.clone((ConstraintLayout) graphicViewHolder.itemView.findViewById(R.id.cl_main_root));
                constraintSet.setDimensionRatio(((ImageView) graphicViewHolder.itemView.findViewById(R.id.bgImg)).getId(), "1:1");
                constraintSet.setDimensionRatio(((CardView) graphicViewHolder.itemView.findViewById(R.id.cardView2)).getId(), "1:1");
                constraintSet.applyTo((ConstraintLayout) graphicViewHolder.itemView.findViewById(R.id.cl_main_root));
                ((ImageView) graphicViewHolder.itemView.findViewById(R.id.iv_show_graphic)).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
        // Falls back to the full image only when thumbImage equals the empty string. A null
        // thumbImage is passed to Glide as it is.
        String image = !Intrinsics.areEqual(graphicModel.thumbImage, "") ? graphicModel.thumbImage : graphicModel.image;
        // The tier chooses the load listener and badge. LOCKED and LOAD both reach the default
        // branch.
        switch (graphicModel.tier) {
            case FREE:
                // The badge is hidden first so a recycled view does not keep an earlier badge. The
                // image is then loaded at 200x200 with all disk caching, and ImageLoadListener2
                // tags the view "load" or "failed".
                View findViewById = graphicViewHolder.itemView.findViewById(R.id.iv_permium);
                Intrinsics.checkNotNullExpressionValue(findViewById, "holder.itemView.findView…ageView>(R.id.iv_permium)");
                AppExtensionsKt.setGone(findViewById);
                ((RequestBuilder) ((RequestBuilder) Glide.with(((ImageView) graphicViewHolder.itemView.findViewById(R.id.iv_show_graphic)).getContext()).load(image).override(200, 200)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).listener(new ImageLoadListener2(graphicViewHolder)).into((ImageView) graphicViewHolder.itemView.findViewById(R.id.iv_show_graphic));
                // The badge is chosen in this order: a purchased app hides it; otherwise coins
                // equal to 100 shows the watch icon; otherwise isPremium shows the pro icon;
                // otherwise it stays hidden. Example: not purchased, coins 100 and isPremium true
                // shows the watch icon.
                if (AppConfig.purchased) {
                    View findViewById2 = graphicViewHolder.itemView.findViewById(R.id.iv_permium);
                    Intrinsics.checkNotNullExpressionValue(findViewById2, "holder.itemView.findView…ageView>(R.id.iv_permium)");
                    AppExtensionsKt.setGone(findViewById2);
                    break;
                } else if (graphicModel.coins == 100) {
                    View findViewById3 = graphicViewHolder.itemView.findViewById(R.id.iv_permium);
                    Intrinsics.checkNotNullExpressionValue(findViewById3, "holder.itemView.findView…ageView>(R.id.iv_permium)");
                    AppExtensionsKt.visibleView(findViewById3);
                    ((ImageView) graphicViewHolder.itemView.findViewById(R.id.iv_permium)).setImageResource(R.drawable.ic_watch);
                    break;
                } else if (graphicModel.isPremium) {
                    ((ImageView) graphicViewHolder.itemView.findViewById(R.id.iv_permium)).setImageResource(R.drawable.ic_pro);
                    View findViewById4 = graphicViewHolder.itemView.findViewById(R.id.iv_permium);
                    Intrinsics.checkNotNullExpressionValue(findViewById4, "holder.itemView.findView…ageView>(R.id.iv_permium)");
                    AppExtensionsKt.visibleView(findViewById4);
                    break;
                } else {
                    View findViewById5 = graphicViewHolder.itemView.findViewById(R.id.iv_permium);
                    Intrinsics.checkNotNullExpressionValue(findViewById5, "holder.itemView.findView…ageView>(R.id.iv_permium)");
                    AppExtensionsKt.setGone(findViewById5);
                    break;
                }
            // Same load and badge rules as FREE, but with TagLoadListener and without the initial
            // hide before loading.
            case PREMIUM:
                ((RequestBuilder) ((RequestBuilder) Glide.with(((ImageView) graphicViewHolder.itemView.findViewById(R.id.iv_show_graphic)).getContext()).load(image).override(200, 200)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).listener(new TagLoadListener(graphicViewHolder)).into((ImageView) graphicViewHolder.itemView.findViewById(R.id.iv_show_graphic));
                if (AppConfig.purchased) {
                    View findViewById6 = graphicViewHolder.itemView.findViewById(R.id.iv_permium);
                    Intrinsics.checkNotNullExpressionValue(findViewById6, "holder.itemView.findView…ageView>(R.id.iv_permium)");
                    AppExtensionsKt.setGone(findViewById6);
                    break;
                } else if (graphicModel.coins == 100) {
                    View findViewById7 = graphicViewHolder.itemView.findViewById(R.id.iv_permium);
                    Intrinsics.checkNotNullExpressionValue(findViewById7, "holder.itemView.findView…ageView>(R.id.iv_permium)");
                    AppExtensionsKt.visibleView(findViewById7);
                    ((ImageView) graphicViewHolder.itemView.findViewById(R.id.iv_permium)).setImageResource(R.drawable.ic_watch);
                    break;
                } else if (graphicModel.isPremium) {
                    ((ImageView) graphicViewHolder.itemView.findViewById(R.id.iv_permium)).setImageResource(R.drawable.ic_pro);
                    View findViewById8 = graphicViewHolder.itemView.findViewById(R.id.iv_permium);
                    Intrinsics.checkNotNullExpressionValue(findViewById8, "holder.itemView.findView…ageView>(R.id.iv_permium)");
                    AppExtensionsKt.visibleView(findViewById8);
                    break;
                } else {
                    View findViewById9 = graphicViewHolder.itemView.findViewById(R.id.iv_permium);
                    Intrinsics.checkNotNullExpressionValue(findViewById9, "holder.itemView.findView…ageView>(R.id.iv_permium)");
                    AppExtensionsKt.setGone(findViewById9);
                    break;
                }
            // Removes the card's elevation and sets the inner card's ratio from the model's size.
            // An empty size becomes "1:1", and any other value such as "4:5" is used as given.
            default:
                ((CardView) graphicViewHolder.itemView.findViewById(R.id.mainCardView)).setCardElevation(0.0f);
                androidx.constraintlayout.widget.ConstraintSet imageConstraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                imageConstraintSet.clone((ConstraintLayout) graphicViewHolder.itemView.findViewById(R.id.clImageLayout1));
                CardView cardView = (CardView) graphicViewHolder.itemView.findViewById(R.id.cardView2);
                String size = graphicModel.size;
                if (Intrinsics.areEqual(size, "")) {
                    size = "1:1";
                }
                imageConstraintSet.setDimensionRatio(cardView.getId(), size);
                imageConstraintSet.applyTo((ConstraintLayout) graphicViewHolder.itemView.findViewById(R.id.clImageLayout1));
                break;
        }
        // LOAD rows get no click action. Other rows pass the model and the position at bind time
        // to TagClickHandler.
        if (graphicModel.tier != PremiumStatus.LOAD) {
            View findViewById10 = graphicViewHolder.itemView.findViewById(R.id.iv_show_graphic);
            Intrinsics.checkNotNullExpressionValue(findViewById10, "holder.itemView.findView…ew>(R.id.iv_show_graphic)");
            app.ui.helper.ViewHelpersKt.setOnClickAction(findViewById10, new TagClickHandler(this, graphicModel, position));
        }
    }

    /**
     * Types 0 and 1 inflate the same graphic layout and any other type inflates the progress
     * layout. attachToRoot is false because RecyclerView adds the view itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_graphic_layout, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_graphic_layout, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
                break;
        }
        Intrinsics.checkNotNullExpressionValue(view, "when (viewType) {\n      …ent, false)\n            }");
        return new GraphicViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        // Counts loading rows too, since they are stored in the same list as real models.
        return this.items.size();
    }

    /**
     * The type check runs before any field is set, so a null type throws before the adapter is
     * built. The context is stored without a check.
     */
    public GraphicAdapter2(final Context context, final ArrayList arrayList, final String str, final int padding, final ColorPickListener colorPickListener) {
        ItemNoOpAction listenerLongClick = ItemNoOpAction.instance;
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(listenerLongClick, "listenerLongClick");
        this.context = context;
        this.items = arrayList;
        this.type = str;
        this.padding = padding;
        this.clickListener = colorPickListener;
        this.centerCrop = false;
        this.longClickListener = listenerLongClick;
        this.initialized = true;
    }
}
