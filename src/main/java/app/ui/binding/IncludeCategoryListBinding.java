/*
 * Holds the views of the included category list section and does no lookups of its own: every
 * field is exactly the argument passed. getCoordinatorRoot and getRoot both return the same stored
 * root.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The included category list section (include7) of fragment_category: the rows list, its empty,
 * error and progress views and the ad slot. Built by CategoryFragmentBinding.inflate.
 */
public final class IncludeCategoryListBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView categoryRecyclerView;
    public final ConstraintLayout constraintLayout12;
    public final FrameLayout errorContainer;
    public final FrameLayout frameAdsLayouts;
    public final ImageView imageView9;
    public final TextView noDataFound;
    public final ProgressBar progressBar5;

    /**
     * Takes seven views plus the root, with no null checks. Arguments of the same type, such as
     * the two FrameLayouts, must come in the declared order, or they swap silently.
     */
    public IncludeCategoryListBinding(ConstraintLayout rootView, RecyclerView categoryRecyclerView,
            ConstraintLayout constraintLayout12, FrameLayout errorContainer, FrameLayout frameAdsLayouts,
            ImageView imageView9, TextView noDataFound, ProgressBar progressBar5) {
        this.rootView = rootView;
        this.categoryRecyclerView = categoryRecyclerView;
        this.constraintLayout12 = constraintLayout12;
        this.errorContainer = errorContainer;
        this.frameAdsLayouts = frameAdsLayouts;
        this.imageView9 = imageView9;
        this.noDataFound = noDataFound;
        this.progressBar5 = progressBar5;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The section's root under the name the video tab uses. */
    public ConstraintLayout getCoordinatorRoot() {
        // Returns the same object as getRoot, so either accessor reaches the same root.
        return rootView;
    }
}
