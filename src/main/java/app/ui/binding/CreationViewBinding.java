/*
 * Holds the already looked-up views of the saved designs grid so the screen reaches them through
 * fields instead of repeated lookups. The constructor only stores its arguments, and getRoot hands
 * back the top layout for the view-creation callback to return.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_creation_view (the saved designs grid), built by
 * CreationViewFragment.onCreateView from the views it looks up.
 */
public final class CreationViewBinding {
    /**
     * Kept private, so callers reach the top layout only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView creationRecyclerView;
    public final TextView emptyView;
    public final ImageView imageView9;
    public final ProgressBar progressBar6;

    public CreationViewBinding(ConstraintLayout rootView, RecyclerView creationRecyclerView, TextView emptyView,
            ImageView imageView9, ProgressBar progressBar6) {
        this.rootView = rootView;
        this.creationRecyclerView = creationRecyclerView;
        this.emptyView = emptyView;
        this.imageView9 = imageView9;
        this.progressBar6 = progressBar6;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
