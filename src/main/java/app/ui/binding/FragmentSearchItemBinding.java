/*
 * Holds the views of the search results screen within a category: the results list, a progress
 * bar, an error frame, an empty-state picture and a plain view named view13. The fragment passes
 * in the views it looked up, and getRecyclerView returns the same object as viewImageRecyclerView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_search_item (search results inside a category), built by
 * SearchItemFragment.onCreateView from the views it looks up.
 */
public final class FragmentSearchItemBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout errorContainer;
    public final ImageView imageView9;
    public final ProgressBar progressBar4;
    public final View view13;
    public final RecyclerView viewImageRecyclerView;

    /**
     * Stores each argument as given, with no lookup or null check, so the caller is responsible
     * for matching each view to its field.
     */
    public FragmentSearchItemBinding(ConstraintLayout rootView, FrameLayout errorContainer, ImageView imageView9,
            ProgressBar progressBar4, View view13, RecyclerView viewImageRecyclerView) {
        this.rootView = rootView;
        this.errorContainer = errorContainer;
        this.imageView9 = imageView9;
        this.progressBar4 = progressBar4;
        this.view13 = view13;
        this.viewImageRecyclerView = viewImageRecyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The results list under the name the search listener uses. */
    public RecyclerView getRecyclerView() {
        return viewImageRecyclerView;
    }
}
