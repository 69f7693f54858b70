/*
 * Shows GraphicModel items in a RecyclerView grid whose rows differ by tier: FREE and PREMIUM
 * items get a graphic card loaded through Glide, and any other tier gets a progress row.
 * getItemViewType maps the tier to a view type, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder then sizes the card, loads the image, sets the badge and attaches the
 * click action. The load listeners tag the image view "load" or "failed", and GraphicClickHandler
 * checks that tag and the shared clickEnabled flag before it passes the item and position to
 * itemClickListener.
 */
package app.category.adapter;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brirevio.design.digital.businessadsmaker.R;

import app.graphics.model.GraphicModel;
import app.core.PremiumStatus;
import app.ui.helper.AppExtensionsKt;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import listeners.ColorPickListener;
import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

/** The tiered graphic grid (older form of GraphicAdapter2), kept under its own name beside GraphicAdapter. */
final class GraphicGridAdapter extends RecyclerView.Adapter<GraphicGridAdapter.GraphicViewHolder> {
    public final Context context;
    /**
     * When true and type is "Graphics", the image is center-cropped with no padding; the
     * constructor starts it false.
     */
    public boolean centerCrop;
    /**
     * Always the shared NoOpLambda instance set in the constructor; no parameter supplies it.
     */
    public final Function1<GraphicModel, kotlin.Unit> listenerLongClick;
    /**
     * Read by GraphicClickHandler: a click reaches itemClickListener only while this is true.
     */
    public boolean clickEnabled;
    public boolean isEnabled;
    public final ColorPickListener<GraphicModel> itemClickListener;
    /**
     * Held by reference, so getItemCount and binding use whatever the list holds at call time.
     */
    public ArrayList<GraphicModel> items;
    /**
     * Applied on all four sides of the graphic in the "Graphics" layout when centerCrop is false;
     * setPadding takes pixels.
     */
    public final int padding;
    /**
     * "Graphics" selects the padded or cropped layout; any other value forces square ratios
     * through ConstraintSet in onBindViewHolder.
     */
    public final String type;

    /**
     * Fails fast if type is null; context, items and the listener are stored without checks.
     */
    public GraphicGridAdapter(Context context, ArrayList items, String type, int padding, ColorPickListener itemClickListener) {
        NoOpLambda noOpLambda;
        noOpLambda = NoOpLambda.INSTANCE;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(noOpLambda, "listenerLongClick");
        this.context = context;
        this.items = items;
        this.type = type;
        this.padding = padding;
        this.itemClickListener = itemClickListener;
        this.centerCrop = false;
        this.listenerLongClick = noOpLambda;
        this.clickEnabled = true;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * FREE gives 0 and PREMIUM gives 1, and both use item_graphic_layout; any other tier, such as
     * LOAD, gives 2 and so the item_progress layout.
     */
    @Override
    public final int getItemViewType(int position) {
        PremiumStatus getTier = items.get(position).tier;
        if (getTier == PremiumStatus.FREE) {
            return 0;
        }
        return getTier == PremiumStatus.PREMIUM ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(GraphicViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
        GraphicModel graphicModel = (GraphicModel) obj;
        PremiumStatus tier = graphicModel.tier;
        String defaultRatio = "1:1";
        // Layout tuning runs only for the two tiers inflated from item_graphic_layout.
        if (tier == PremiumStatus.FREE || tier == PremiumStatus.PREMIUM) {

            if (Intrinsics.areEqual(type, "Graphics")) {
                if (centerCrop) {
                    ((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic)).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic)).setPadding(0, 0, 0, 0);
                } else {
                    ((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic)).setPadding(padding, padding, padding, padding);
                }
            } else {
                // Cloning the current constraints of cl_main_root means only the ratios set below
                // change when applyTo writes them back.
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout constraintLayout = (ConstraintLayout) holder.itemView.findViewById(R.id.cl_main_root);
                constraintSet.clone(constraintLayout);

                // A size such as "16:9" splits into ["16","9"]. A size with no colon yields one
                // part and skips the parse. Non-numeric parts around a colon make parseInt throw
                // NumberFormatException.
                List<String> ratio = kotlin.text.StringsKt.split(graphicModel.size, new String[]{":"}, false, 0);

                if (ratio.size() > 1) {
                    if (Integer.parseInt(ratio.get(0)) <= Integer.parseInt(ratio.get(1))) {
                        // The parsed parts are not used any further
                        Integer.parseInt(ratio.get(0));
                        Integer.parseInt(ratio.get(1));
                    }
                }
                ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.bgImg);
                // Whatever size holds, both bgImg and cardView2 get a square 1:1 ratio in this
                // branch.
                constraintSet.setDimensionRatio(imageView.getId(), "1:1");
                CardView cardView = (CardView) holder.itemView.findViewById(R.id.cardView2);
                constraintSet.setDimensionRatio(cardView.getId(), "1:1");
                ConstraintLayout mainRoot = (ConstraintLayout) holder.itemView.findViewById(R.id.cl_main_root);
                // The ConstraintSet changes nothing on screen until applyTo runs, so it must
                // follow the ratio calls.
                constraintSet.applyTo(mainRoot);
                ((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic)).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

        }
        String imagePath;
        // An empty thumbImage falls back to the full image path. For example, thumbImage "" with
        // image "a.png" loads "a.png".
        if (!Intrinsics.areEqual(graphicModel.thumbImage, "")) {
            imagePath = graphicModel.thumbImage;
        } else {
            imagePath = graphicModel.image;
        }

        PremiumStatus currentTier = graphicModel.tier;
        if (currentTier == PremiumStatus.FREE) {
            // The request decodes at 200 by 200 pixels and caches both source and resized data on
            // disk.
            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic)).getContext()).load(imagePath).override(200, 200)).diskCacheStrategy(DiskCacheStrategy.ALL);
            // ThumbnailLoadListener sets the view tag that GraphicClickHandler checks, so the
            // graphic reacts to clicks only after this load succeeds.
            requestBuilder.listener(new ThumbnailLoadListener(holder)).into((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic));
            // Purchased users never see the badge. Otherwise coins equal to 100 shows ic_watch,
            // isPremium shows ic_pro, and anything else hides it. Coins is checked first, so a
            // premium item with 100 coins shows ic_watch.
            if (!AppConfig.purchased) {
                if (graphicModel.coins == 100) {
                    View premium = holder.itemView.findViewById(R.id.iv_permium);
                    Intrinsics.checkNotNullExpressionValue(premium, "holder.itemView.findView\u2026ageView>(R.id.iv_permium)");
                    AppExtensionsKt.visibleView(premium);
                    ((ImageView) holder.itemView.findViewById(R.id.iv_permium)).setImageResource(R.drawable.ic_watch);
                } else if (graphicModel.isPremium) {
                    ((ImageView) holder.itemView.findViewById(R.id.iv_permium)).setImageResource(R.drawable.ic_pro);
                    View premium = holder.itemView.findViewById(R.id.iv_permium);
                    Intrinsics.checkNotNullExpressionValue(premium, "holder.itemView.findView\u2026ageView>(R.id.iv_permium)");
                    AppExtensionsKt.visibleView(premium);
                } else {
                    // Each branch sets the badge visibility explicitly, so a recycled holder does
                    // not keep the badge state of the item it showed before.
                    View premium = holder.itemView.findViewById(R.id.iv_permium);
                    Intrinsics.checkNotNullExpressionValue(premium, "holder.itemView.findView\u2026ageView>(R.id.iv_permium)");
                    AppExtensionsKt.setGone(premium);
                }
            } else {
                View premium = holder.itemView.findViewById(R.id.iv_permium);
                Intrinsics.checkNotNullExpressionValue(premium, "holder.itemView.findView\u2026ageView>(R.id.iv_permium)");
                AppExtensionsKt.setGone(premium);
            }

        } else if (currentTier == PremiumStatus.PREMIUM) {
            // This is the same request as in the FREE branch, but PremiumImageLoadListener sets
            // the tag; the badge rules below repeat the FREE ones.
            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic)).getContext()).load(imagePath).override(200, 200)).diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.listener(new PremiumImageLoadListener(holder)).into((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic));
            if (!AppConfig.purchased) {
                if (graphicModel.coins == 100) {
                    View premium = holder.itemView.findViewById(R.id.iv_permium);
                    Intrinsics.checkNotNullExpressionValue(premium, "holder.itemView.findView\u2026ageView>(R.id.iv_permium)");
                    AppExtensionsKt.visibleView(premium);
                    ((ImageView) holder.itemView.findViewById(R.id.iv_permium)).setImageResource(R.drawable.ic_watch);
                } else if (graphicModel.isPremium) {
                    ((ImageView) holder.itemView.findViewById(R.id.iv_permium)).setImageResource(R.drawable.ic_pro);
                    View premium = holder.itemView.findViewById(R.id.iv_permium);
                    Intrinsics.checkNotNullExpressionValue(premium, "holder.itemView.findView\u2026ageView>(R.id.iv_permium)");
                    AppExtensionsKt.visibleView(premium);
                } else {
                    View premium = holder.itemView.findViewById(R.id.iv_permium);
                    Intrinsics.checkNotNullExpressionValue(premium, "holder.itemView.findView\u2026ageView>(R.id.iv_permium)");
                    AppExtensionsKt.setGone(premium);
                }
            } else {
                View premium = holder.itemView.findViewById(R.id.iv_permium);
                Intrinsics.checkNotNullExpressionValue(premium, "holder.itemView.findView\u2026ageView>(R.id.iv_permium)");
                AppExtensionsKt.setGone(premium);
            }

        } else {
            ((CardView) holder.itemView.findViewById(R.id.mainCardView)).setCardElevation(0.0f);
            // Rows of other tiers drop the card elevation and give cardView2 the item's size ratio
            // inside frameLayout, or "1:1" when size is empty. For example, size "4:5" gives a 4:5
            // card.
            ConstraintSet constraintSet = new ConstraintSet();
            ConstraintLayout root = (ConstraintLayout) holder.itemView.findViewById(R.id.frameLayout);
            constraintSet.clone(root);
            CardView card = (CardView) holder.itemView.findViewById(R.id.cardView2);
            constraintSet.setDimensionRatio(card.getId(), !Intrinsics.areEqual(graphicModel.size, "") ? graphicModel.size : defaultRatio);
            ConstraintLayout frameRoot = (ConstraintLayout) holder.itemView.findViewById(R.id.frameLayout);
            constraintSet.applyTo(frameRoot);
        }
        // LOAD rows get no click action. Every other tier gets a new GraphicClickHandler on each
        // bind, capturing this item and position.
        if (graphicModel.tier != PremiumStatus.LOAD) {
            View ivShowGraphic = holder.itemView.findViewById(R.id.iv_show_graphic);
            Intrinsics.checkNotNullExpressionValue(ivShowGraphic, "holder.itemView.findView\u2026ew>(R.id.iv_show_graphic)");
            app.ui.helper.ViewHelpersKt.setOnClickAction(ivShowGraphic, new GraphicClickHandler(this, graphicModel, position));
        }
    }


    @Override
    public final GraphicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView;
        // Types 0 and 1 inflate the same layout. attachToRoot is false because RecyclerView adds
        // the view itself.
        switch (viewType) {
            case 0: {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_graphic_layout, parent, false);
                break;
            }
            case 1: {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_graphic_layout, parent, false);
                break;
            }
            default: {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
                break;
            }
        }
        Intrinsics.checkNotNullExpressionValue(itemView, "when (viewType) {\n      \u2026ent, false)\n            }");
        GraphicViewHolder holder = new GraphicViewHolder(itemView);
        return holder;
    }

    /**
     * Holds no view references; the bind code looks views up with findViewById on itemView each
     * time.
     */
    public final class GraphicViewHolder extends RecyclerView.ViewHolder {
        public GraphicViewHolder(View view) {
            super(view);
        }
    }
}
