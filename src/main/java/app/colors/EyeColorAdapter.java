/*
 * Shows a list of Eye options in a RecyclerView and marks one as selected. onCreateViewHolder
 * inflates each row and checks that both image views exist. onBindViewHolder loads the eye icon
 * with Glide, shows or hides the selection mark from the static selectedPosition, and attaches a
 * ColorClickListener; row 0 gets a fixed "none" drawable instead of an icon. A click calls
 * onColorSelected first, then updates selectedPosition, then redraws every row.
 */
package app.colors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.binding.ViewFinder;

import app.colorbinding.EyeHolderLayoutBinding;

import com.github.sumimakito.awesomeqr.option.eye.Eye;

import app.resources3.DrawableIds;

import app.resources3.LayoutIds;

import app.resources3.ViewIds;

import app.views.ViewExtensions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EyeColorAdapter extends ListAdapter {
    /**
     * One diff callback shared by all instances; submitted lists are compared purely by Eye
     * equality.
     */
    public static final EyeDiffCallback DIFF_CALLBACK = new EyeDiffCallback();
    public Context context;
    public final Function1<Eye, Unit> onColorSelected;
    /**
     * Starts at -1, so no row is marked until the first click. Because it is static, it outlives
     * any single adapter and is shared between them.
     */
    public static int selectedPosition = -1;

    public static final class EyeDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Eye eyeItem = (Eye) oldItem;
            Eye eyeItem2 = (Eye) newItem;
            // Identity and content use the same equals check, so an item with any changed field is
            // treated as removed and re-added rather than updated in place.
            return Intrinsics.areEqual(eyeItem, eyeItem2);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Eye eyeItem = (Eye) oldItem;
            Eye eyeItem2 = (Eye) newItem;
            return Intrinsics.areEqual(eyeItem, eyeItem2);
        }
    }

    public static final class EyeViewHolder extends RecyclerView.ViewHolder {
        public final EyeHolderLayoutBinding binding;

        public EyeViewHolder(EyeHolderLayoutBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    public EyeColorAdapter(Context context, Function1<? super Eye, Unit> onColorSelected) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.onColorSelected = (Function1<Eye, Unit>) onColorSelected;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EyeViewHolder eyeViewHolder = (EyeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(eyeViewHolder, "holder");
        Eye item = (Eye) getCurrentList().get(position);
        EyeHolderLayoutBinding binding = eyeViewHolder.binding;
        // The mark comes only from the static index; with selectedPosition 2, row 2 shows it and
        // every other bound row hides it.
        if (selectedPosition == position) {
            ImageView imageView = (ImageView) binding.colorSelectionIndicator;
            Intrinsics.checkNotNullExpressionValue(imageView, "colorSelectionIndicator");
            ViewExtensions.show(imageView);
        } else {
            ImageView imageView2 = (ImageView) binding.colorSelectionIndicator;
            Intrinsics.checkNotNullExpressionValue(imageView2, "colorSelectionIndicator");
            ViewExtensions.hide(imageView2);
        }
        // Row 0 is the "none" entry. Any pending Glide load on the recycled view is cleared first
        // so a late icon cannot replace ic_none, and its mark is hidden even when row 0 was the
        // one clicked.
        if (position > 0) {
            com.bumptech.glide.Glide.with(this.context).load(item.eyeIcon).into((ImageView) binding.colorHoldingImageView);
        } else if (position == 0) {
            com.bumptech.glide.Glide.with(this.context).clear((ImageView) binding.colorHoldingImageView);
            ((ImageView) binding.colorHoldingImageView).setImageResource(DrawableIds.ic_none);
            ImageView imageView3 = (ImageView) binding.colorSelectionIndicator;
            Intrinsics.checkNotNullExpressionValue(imageView3, "colorSelectionIndicator");
            ViewExtensions.hide(imageView3);
        }
        ((ConstraintLayout) binding.root).setOnClickListener(new ColorClickListener(this, item, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.eye_holder_layout, viewGroup, false);
        // missingId tracks which lookup is in progress, so the exception below names the first
        // child that was not found.
        int missingId = ViewIds.colorHoldingImageView;
        ImageView imageView = (ImageView) ViewFinder.findChild(view, missingId);
        if (imageView != null) {
            missingId = ViewIds.colorSelectionIndicator;
            ImageView imageView2 = (ImageView) ViewFinder.findChild(view, missingId);
            if (imageView2 != null) {
                return new EyeViewHolder(new EyeHolderLayoutBinding((ConstraintLayout) view, imageView, imageView2));
            }
        }
        // Reached only when eye_holder_layout lacks one of the two required image views; the
        // message gives that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
