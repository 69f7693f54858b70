package app.colors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.z_2;

import app.bindingutil.ViewFinder;

import app.colorbinding.EyeHolderLayoutBinding;

import taldavo.EyeItem;

import app.resources3.DrawableIds;

import app.resources3.LayoutIds;

import app.resources3.ViewIds;

import app.views.ViewExtensions;

import dl.o_2;

import ol.l_2;

import pl.j_2;

public final class EyeColorAdapter extends z_2 {
    public static final EyeDiffCallback DIFF_CALLBACK = new EyeDiffCallback();
    public Context context;
    public final l_2<EyeItem, o_2> onColorSelected;
    /**
     * Static, so every instance shares one selection; -1 means nothing is selected.
     * ColorClickListener sets it.
     */
    public static int selectedPosition = -1;

    /**
     * Both checks use plain equality, so an item whose fields change counts as a different item
     * rather than an updated one.
     */
    public static final class EyeDiffCallback extends androidx.recyclerview.widget.o_2.e_2 {
        @Override
        public boolean a(Object oldItem, Object newItem) {
            EyeItem eyeItem = (EyeItem) oldItem;
            EyeItem eyeItem2 = (EyeItem) newItem;
            return j_2.a(eyeItem, eyeItem2);
        }

        @Override
        public boolean b(Object oldItem, Object newItem) {
            EyeItem eyeItem = (EyeItem) oldItem;
            EyeItem eyeItem2 = (EyeItem) newItem;
            return j_2.a(eyeItem, eyeItem2);
        }
    }

    public static final class EyeViewHolder extends RecyclerView.b0_2 {
        public final EyeHolderLayoutBinding binding;

        public EyeViewHolder(EyeHolderLayoutBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    public EyeColorAdapter(Context context, l_2<? super EyeItem, o_2> onColorSelected) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.onColorSelected = (l_2<EyeItem, o_2>) onColorSelected;
    }

    @Override
    public void onBindViewHolder(RecyclerView.b0_2 viewHolder, int position) {
        EyeViewHolder eyeViewHolder = (EyeViewHolder) viewHolder;
        j_2.f(eyeViewHolder, "holder");
        EyeItem item = (EyeItem) a.f.get(position);
        EyeHolderLayoutBinding binding = eyeViewHolder.binding;
        if (selectedPosition == position) {
            ImageView imageView = (ImageView) binding.colorSelectionIndicator;
            j_2.e(imageView, "colorSelectionIndicator");
            ViewExtensions.show(imageView);
        } else {
            ImageView imageView2 = (ImageView) binding.colorSelectionIndicator;
            j_2.e(imageView2, "colorSelectionIndicator");
            ViewExtensions.hide(imageView2);
        }
        // Row 0 is the none entry: it shows ic_none and hides the indicator even when selected.
        // Later rows load eyeIcon through Glide.
        if (position > 0) {
            com.bumptech.glide.b_2.g(this.context).f(item.eyeIcon).B((ImageView) binding.colorHoldingImageView);
        } else if (position == 0) {
            ((ImageView) binding.colorHoldingImageView).setImageResource(DrawableIds.ic_none);
            ImageView imageView3 = (ImageView) binding.colorSelectionIndicator;
            j_2.e(imageView3, "colorSelectionIndicator");
            ViewExtensions.hide(imageView3);
        }
        ((ConstraintLayout) binding.root).setOnClickListener(new ColorClickListener(this, item, position));
    }

    @Override
    public RecyclerView.b0_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        j_2.f(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.eye_holder_layout, viewGroup, false);
        // missingId tracks the lookup in progress so the exception names the child view that was
        // absent.
        int missingId = ViewIds.colorHoldingImageView;
        ImageView imageView = (ImageView) ViewFinder.findChild(view, missingId);
        if (imageView != null) {
            missingId = ViewIds.colorSelectionIndicator;
            ImageView imageView2 = (ImageView) ViewFinder.findChild(view, missingId);
            if (imageView2 != null) {
                return new EyeViewHolder(new EyeHolderLayoutBinding((ConstraintLayout) view, imageView, imageView2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
