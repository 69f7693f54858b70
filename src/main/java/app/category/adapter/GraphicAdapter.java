/*
 * Shows GraphicModel thumbnails in a RecyclerView list, diffing rows by uid and by model equality.
 * Each row is built from item_graphic_layout after every required child view is found, and binding
 * sets scale and padding, loads the thumbnail (or the full image when it has none) with Glide, and
 * lets a tier-specific load listener set the premium badge, the lock overlay and a load tag on the
 * image. Taps go through GraphicViewClick, which reads that tag and the adapter-wide clickable
 * flag.
 */
package app.category.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brirevio.design.digital.businessadsmaker.R;

import app.core.PremiumStatus;
import app.graphics.model.GraphicModel;
import listeners.ColorPickListener;
import config.AppConfig;
import app.ui.binding.ListItemBinding;
import app.ui.helper.AppExtensionsKt;
import app.ui.binding.ViewFinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicAdapter extends ListAdapter<GraphicModel, GraphicAdapter.GraphicViewHolder> {
    public static final GraphicDiffCallback DIFF_CALLBACK = new GraphicDiffCallback();
    /**
     * Overwritten by each onCreateViewHolder call, so it refers to the row created last;
     * getBinding throws until the first row exists.
     */
    public ListItemBinding binding;
    public final Context context;
    /**
     * Padding in pixels put on every side of the image when centerCrop is false.
     */
    public final int padding;
    /**
     * Receives row taps with the item and its bound position; both click lambdas call it.
     */
    public final ColorPickListener<GraphicModel> onItemClick;
    public final Function1<GraphicModel, Unit> onItemSelected;
    /**
     * Gate shared by all rows: starts true, and the first tap handled by GraphicViewClick sets it
     * false, after which taps through that path do nothing while it stays false.
     */
    public boolean clickable;
    /**
     * Constant true, so binding takes the CENTER_CROP branches with zero padding.
     */
    public final boolean centerCrop = true;
    /**
     * Constant "Graphics", which selects the padding branch in onBindViewHolder rather than the
     * aspect-ratio one.
     */
    public final String category = "Graphics";

    public final class GraphicViewHolder extends RecyclerView.ViewHolder {
        /** The views of this row (onBindViewHolder binds these, not the latest row's). */
        public ListItemBinding binding;

        public GraphicViewHolder(View view) {
            super(view);
        }
    }

    public GraphicAdapter(Context context, int i, ColorPickListener<GraphicModel> colorPickListener, Function1<GraphicModel, Unit> function1) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.padding = i;
        this.onItemClick = colorPickListener;
        this.onItemSelected = function1;
        this.clickable = true;
    }

    @Override
    public GraphicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent and attachToRoot false; the root must be a ConstraintLayout,
        // since it is cast to one below.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_graphic_layout, null, false);
        // id of the child view checked last, reported when it is missing
        int missingId = R.id.bgImg;
        // missingId is advanced just before each lookup, so a failure names the first absent view;
        // e.g. with bgImg and cardView2 present but clLock absent, the exception reports
        // R.id.clLock.
        if ((ImageView) ViewFinder.findChildViewById(view, R.id.bgImg) != null) {
            missingId = R.id.cardView2;
            if ((CardView) ViewFinder.findChildViewById(view, R.id.cardView2) != null) {
                missingId = R.id.clLock;
                ConstraintLayout clLock = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.clLock);
                if (clLock != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    missingId = R.id.iv_lock;
                    if ((ImageView) ViewFinder.findChildViewById(view, R.id.iv_lock) != null) {
                        missingId = R.id.iv_permium;
                        ImageView ivPermium = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_permium);
                        if (ivPermium != null) {
                            missingId = R.id.iv_show_graphic;
                            ImageView ivShowGraphic = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_show_graphic);
                            if (ivShowGraphic != null) {
                                missingId = R.id.tv_ad_count;
                                TextView tvAdCount = (TextView) ViewFinder.findChildViewById(view, R.id.tv_ad_count);
                                if (tvAdCount != null) {
                                    // The root ConstraintLayout fills two slots of the binding,
                                    // which later serve as rootView for the holder and rootLayout
                                    // for aspect-ratio constraints.
                                    this.binding = new ListItemBinding(root, clLock, root, ivPermium, ivShowGraphic, tvAdCount);
                                    ConstraintLayout constraintLayout = getBinding().rootView;
                                    GraphicViewHolder holder = new GraphicViewHolder(constraintLayout);
                                    holder.binding = getBinding();
                                    return holder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName gives the full resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(GraphicViewHolder graphicViewHolder, int i) {
        int i2;
        // The item comes from ListAdapter's current list, so it reflects the last submitted list
        // at this position.
        GraphicModel graphicModel = (GraphicModel) getItem(i);
        ListItemBinding listItemBinding = graphicViewHolder.binding;
        // Clears a background left by an earlier bind, since holders are recycled and only
        // position 0 sets one.
        listItemBinding.ivShowGraphic.setBackground(null);
        // Position 0 is the import tile: it gets the import drawable as background and a
        // GraphicClickAction tap that calls onItemClick without the load-tag check.
        if (i == 0) {
            listItemBinding.ivShowGraphic.setBackground(ContextCompat.getDrawable(this.context, R.drawable.ic_import_new));
            if (this.centerCrop) {
                ImageView imageView = listItemBinding.ivShowGraphic;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageView imageView2 = listItemBinding.ivShowGraphic;
                imageView2.setPadding(0, 0, 0, 0);
            } else {
                ImageView imageView3 = listItemBinding.ivShowGraphic;
                int i3 = this.padding;
                imageView3.setPadding(i3, i3, i3, i3);
            }
            Glide.with(listItemBinding.ivShowGraphic.getContext()).load(R.drawable.ic_import_new);
            ImageView imageView4 = listItemBinding.ivShowGraphic;
            AppExtensionsKt.setOnClickAction(imageView4, new GraphicClickAction(this, graphicModel, i));
        }
        // With category "Graphics" and centerCrop true, every row ends with CENTER_CROP and zero
        // padding here, also overriding what the position 0 block set.
        if (Intrinsics.areEqual(this.category, "Graphics")) {
            ImageView imageView5 = listItemBinding.ivShowGraphic;
            int i4 = this.padding;
            if (!this.centerCrop) {
                i2 = i4;
                imageView5.setPadding(i2, i2, i2, i2);
            } else {
                imageView5.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageView imageView6 = listItemBinding.ivShowGraphic;
                imageView6.setPadding(0, 0, 0, 0);
            }
        } else {
            ConstraintLayout constraintLayout = listItemBinding.rootLayout;
            ImageView imageView7 = listItemBinding.ivShowGraphic;
            int id = imageView7.getId();
            String str = graphicModel.size;
            str = Intrinsics.areEqual(str, "") ? "1:1" : str;
            // sets the image's aspect ratio in the layout's constraints, "1:1" when the item has none
            ConstraintSet constraintSet = new ConstraintSet();
            // clone copies the root's current constraints so that only the image's ratio differs
            // when applyTo writes them back.
            constraintSet.clone(constraintLayout);
            constraintSet.setDimensionRatio(id, str);
            constraintSet.applyTo(constraintLayout);
        }
        // thumbImage is preferred; image is used only when thumbImage is the empty string.
        String str2 = !Intrinsics.areEqual(graphicModel.thumbImage, "") ? graphicModel.thumbImage : graphicModel.image;
        PremiumStatus premiumStatus = graphicModel.tier;
        // The tier decides badge and lock: FREE hides both now, PREMIUM leaves both to
        // PremiumLoadListener, and any other tier shows the lock with an ad count of 0; a null
        // tier throws NullPointerException at this switch.
        switch (premiumStatus) {
            case FREE: {
                ImageView imageView8 = listItemBinding.ivPermium;
                AppExtensionsKt.setGone(imageView8);
                ConstraintLayout constraintLayout2 = listItemBinding.clLock;
                AppExtensionsKt.setGone(constraintLayout2);
                GraphicLoadListener graphicLoadListener = new GraphicLoadListener(listItemBinding);
                // GraphicLoadListener only tags the image "load" or "failed", which
                // GraphicViewClick reads on tap.
                Glide.with(listItemBinding.ivShowGraphic.getContext()).load(str2).listener(graphicLoadListener).into(listItemBinding.ivShowGraphic);
                break;
            }
            case PREMIUM: {
                // Badge and lock for this tier change only when the load completes, inside
                // PremiumLoadListener.
                Glide.with(listItemBinding.ivShowGraphic.getContext()).load(str2).listener(new PremiumLoadListener(listItemBinding)).into(listItemBinding.ivShowGraphic);
                break;
            }
            default: {
                ImageView imageView9 = listItemBinding.ivPermium;
                AppExtensionsKt.setGone(imageView9);
                ConstraintLayout constraintLayout3 = listItemBinding.clLock;
                AppExtensionsKt.visibleView(constraintLayout3);
                listItemBinding.tvAdCount.setText(String.valueOf(0));
                PlainLoadListener plainLoadListener = new PlainLoadListener(listItemBinding);
                Glide.with(listItemBinding.ivShowGraphic.getContext()).load(str2).listener(plainLoadListener).into(listItemBinding.ivShowGraphic);
                break;
            }
        }
        ImageView imageView10 = listItemBinding.ivShowGraphic;
        // Every row, position 0 included, gets GraphicViewClick and a long-press listener
        // capturing this position and item.
        AppExtensionsKt.setOnClickAction(imageView10, new GraphicViewClick(this, i, graphicModel));
        listItemBinding.ivShowGraphic.setOnLongClickListener(new LoadLongClickListener(i, this, graphicModel));
        // The badge rule below applies only to position 0 when AppConfig.purchased is false; other
        // rows keep what the tier branch set.
        if (i != 0 || AppConfig.purchased) {
            return;
        }
        AppExtensionsKt.logFatal("Current Pos: " + getCurrentList().size());
        // With 4 or more items in the current list the first row shows the premium badge,
        // otherwise it is hidden; e.g. size 3 hides it, size 4 shows it.
        if (getCurrentList().size() >= 4) {
            ImageView imageView11 = listItemBinding.ivPermium;
            AppExtensionsKt.visibleView(imageView11);
            return;
        }
        ImageView imageView12 = listItemBinding.ivPermium;
        AppExtensionsKt.setGone(imageView12);
    }

    /**
     * Returns the binding of the row created last; before any row exists it throws Kotlin's
     * uninitialized-property exception naming "binding".
     */
    public final ListItemBinding getBinding() {
        ListItemBinding listItemBinding = this.binding;
        if (listItemBinding != null) {
            return listItemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Not reached, since the call above always throws; it only satisfies Java's rule that the
        // method return or throw.
        throw null;
    }

    /**
     * Tells ListAdapter how to match the old and new lists: rows with the same uid are the same
     * item, and such a row is rebound only when the models are not equal.
     */
    public static final class GraphicDiffCallback extends DiffUtil.ItemCallback<GraphicModel> {
        // same contents: the items are equal
        @Override
        public boolean areContentsTheSame(GraphicModel graphicModel, GraphicModel graphicModel2) {
            GraphicModel graphicModel3 = graphicModel;
            GraphicModel graphicModel4 = graphicModel2;
            // Intrinsics.areEqual handles nulls and otherwise calls GraphicModel.equals.
            return Intrinsics.areEqual(graphicModel3, graphicModel4);
        }

        // same item: the ids match
        @Override
        public boolean areItemsTheSame(GraphicModel graphicModel, GraphicModel graphicModel2) {
            GraphicModel graphicModel3 = graphicModel;
            GraphicModel graphicModel4 = graphicModel2;
            return graphicModel3.uid == graphicModel4.uid;
        }
    }
}
