/*
 * Lists Gradient options and marks the selected one. Rows are built from GalleryItemBinding, and
 * each bind shows the item's gradientIcon drawable, with row 0 showing ic_none instead. A
 * GradientSelectAction on each row reports the choice, stores it in the static selectedPosition
 * and refreshes the list.
 */
package app.colors;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.colorbinding.GalleryItemBinding;

import com.github.sumimakito.awesomeqr.option.gradient.Gradient;

import app.resources3.DrawableIds;

import app.views.ViewExtensions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class GradientAdapter extends ListAdapter {
    public static final GradientDiffCallback DIFF_CALLBACK = new GradientDiffCallback();
    public final Function1<Gradient, Unit> onGradientSelected;
    /**
     * Starts at -1 (nothing marked); it is static, so it is shared by every GradientAdapter, and
     * GradientSelectAction writes it.
     */
    public static int selectedPosition = -1;

    public static final class GradientViewHolder extends RecyclerView.ViewHolder {
        public final GalleryItemBinding binding;

        public GradientViewHolder(GalleryItemBinding galleryItemBinding) {
            super((ConstraintLayout) galleryItemBinding.root);
            this.binding = galleryItemBinding;
        }
    }

    public static final class GradientDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Gradient gradientModel = (Gradient) oldItem;
            Gradient gradientModel2 = (Gradient) newItem;
            // Two gradients are the same item when both their start and end colors match, so an
            // item with the same colors but other changes counts as an update of the same row;
            // areContentsTheSame then uses full equality to decide whether to rebind.
            return Intrinsics.areEqual(gradientModel.startColor, gradientModel2.startColor) && Intrinsics.areEqual(gradientModel.endColor, gradientModel2.endColor);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Gradient gradientModel = (Gradient) oldItem;
            Gradient gradientModel2 = (Gradient) newItem;
            return Intrinsics.areEqual(gradientModel, gradientModel2);
        }
    }

    public GradientAdapter(Function1<? super Gradient, Unit> onGradientSelected) {
        super(DIFF_CALLBACK);
        this.onGradientSelected = (Function1<Gradient, Unit>) onGradientSelected;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GradientViewHolder gradientViewHolder = (GradientViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(gradientViewHolder, "holder");
        Gradient item = (Gradient) getCurrentList().get(position);
        GalleryItemBinding binding = gradientViewHolder.binding;
        // The mark follows the static index; after row 3 is tapped, selectedPosition is 3, so only
        // row 3 shows the indicator on the next bind.
        if (selectedPosition == position) {
            ImageView imageView = (ImageView) binding.colorSelectionIndicator;
            Intrinsics.checkNotNullExpressionValue(imageView, "colorSelectionIndicator");
            ViewExtensions.show(imageView);
        } else {
            ImageView imageView2 = (ImageView) binding.colorSelectionIndicator;
            Intrinsics.checkNotNullExpressionValue(imageView2, "colorSelectionIndicator");
            ViewExtensions.hide(imageView2);
        }
        // Rows after 0 need a non-null gradientIcon, because checkNotNull throws if an item has
        // none. Row 0 always shows ic_none and never shows the selection mark.
        if (position > 0) {
            ImageView imageView3 = (ImageView) binding.colorHoldingImageView;
            Integer num = item.gradientIcon;
            Intrinsics.checkNotNull(num);
            imageView3.setImageResource(num);
        } else if (position == 0) {
            ((ImageView) binding.colorHoldingImageView).setImageResource(DrawableIds.ic_none);
            ImageView imageView4 = (ImageView) binding.colorSelectionIndicator;
            Intrinsics.checkNotNullExpressionValue(imageView4, "colorSelectionIndicator");
            ViewExtensions.hide(imageView4);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
        // The click is attached through the ViewExtensions helper, which takes a no-argument
        // function instead of a View.OnClickListener.
        ViewExtensions.setOnClickAction(constraintLayout, new GradientSelectAction(this, item, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new GradientViewHolder(GalleryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
