package app.colors;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.z_2;

import app.colorbinding.GalleryItemBinding;

import app.model2.GradientModel;

import app.resources3.DrawableIds;

import app.views.ViewExtensions;

import dl.o_2;

import ol.l_2;

import pl.j_2;

public final class GradientAdapter extends z_2 {
    public static final GradientDiffCallback DIFF_CALLBACK = new GradientDiffCallback();
    public final l_2<GradientModel, o_2> onGradientSelected;
    /**
     * Static: every GradientAdapter shares this selection; -1 means none. GradientSelectAction
     * updates it.
     */
    public static int selectedPosition = -1;

    public static final class GradientViewHolder extends RecyclerView.b0_2 {
        public final GalleryItemBinding binding;

        public GradientViewHolder(GalleryItemBinding galleryItemBinding) {
            super((ConstraintLayout) galleryItemBinding.root);
            this.binding = galleryItemBinding;
        }
    }

    public static final class GradientDiffCallback extends androidx.recyclerview.widget.o_2.e_2 {
        @Override
        public boolean a(Object oldItem, Object newItem) {
            GradientModel gradientModel = (GradientModel) oldItem;
            GradientModel gradientModel2 = (GradientModel) newItem;
            // Gradients count as the same item when start and end colours match; the other check
            // compares the whole model.
            return j_2.a(gradientModel.startColor, gradientModel2.startColor) && j_2.a(gradientModel.endColor, gradientModel2.endColor);
        }

        @Override
        public boolean b(Object oldItem, Object newItem) {
            GradientModel gradientModel = (GradientModel) oldItem;
            GradientModel gradientModel2 = (GradientModel) newItem;
            return j_2.a(gradientModel, gradientModel2);
        }
    }

    public GradientAdapter(l_2<? super GradientModel, o_2> onGradientSelected) {
        super(DIFF_CALLBACK);
        this.onGradientSelected = (l_2<GradientModel, o_2>) onGradientSelected;
    }

    @Override
    public void onBindViewHolder(RecyclerView.b0_2 viewHolder, int position) {
        GradientViewHolder gradientViewHolder = (GradientViewHolder) viewHolder;
        j_2.f(gradientViewHolder, "holder");
        GradientModel item = (GradientModel) a.f.get(position);
        GalleryItemBinding binding = gradientViewHolder.binding;
        if (selectedPosition == position) {
            ImageView imageView = (ImageView) binding.colorSelectionIndicator;
            j_2.e(imageView, "colorSelectionIndicator");
            ViewExtensions.show(imageView);
        } else {
            ImageView imageView2 = (ImageView) binding.colorSelectionIndicator;
            j_2.e(imageView2, "colorSelectionIndicator");
            ViewExtensions.hide(imageView2);
        }
        // Row 0 is the none entry, showing ic_none with the indicator hidden even when selected;
        // later rows need a non-null gradientIcon.
        if (position > 0) {
            ImageView imageView3 = (ImageView) binding.colorHoldingImageView;
            Integer num = item.gradientIcon;
            j_2.c(num);
            imageView3.setImageResource(num);
        } else if (position == 0) {
            ((ImageView) binding.colorHoldingImageView).setImageResource(DrawableIds.ic_none);
            ImageView imageView4 = (ImageView) binding.colorSelectionIndicator;
            j_2.e(imageView4, "colorSelectionIndicator");
            ViewExtensions.hide(imageView4);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
        j_2.e(constraintLayout, "root");
        // The action captures this item and the bind-time position, which becomes the shared
        // selection when tapped.
        ViewExtensions.setOnClickAction(constraintLayout, new GradientSelectAction(this, item, position));
    }

    @Override
    public RecyclerView.b0_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        j_2.f(viewGroup, "parent");
        return new GradientViewHolder(GalleryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
