package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder with no checks. It takes whatever views the caller passes, including null.
 */
public final class ListLayoutBinding {
    public final RelativeLayout rootView;
    public final ProgressBar loadingIndicator;
    public final RecyclerView recyclerView;
    public final View divider;

    public ListLayoutBinding(RelativeLayout rootView,
            ProgressBar loadingIndicator, RecyclerView recyclerView, View divider) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }
}
