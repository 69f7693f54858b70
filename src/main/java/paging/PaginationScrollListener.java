/*
 * Turns a grid's scroll events into paging requests. Each scroll callback reads the visible-child
 * count, total item count and first visible position from the stored GridLayoutManager. While the
 * subclass reports no load in progress, it calls onLoadStart and then onLoadMore once the end of
 * the list is reached.
 */
package paging;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public GridLayoutManager layoutManager;

    public PaginationScrollListener(GridLayoutManager gridLayoutManager) {
        super();
        this.layoutManager = gridLayoutManager;
    }

    public abstract void onLoadStart();

    public abstract boolean isLoading();

    public abstract void onLoadMore();

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int visibleItemCount = this.layoutManager.getChildCount();
        int totalItemCount = this.layoutManager.getItemCount();
        // With 6 children shown from position 14 of 20 items, 6 + 14 >= 20, so onLoadMore fires.
        // When nothing is laid out the position is RecyclerView.NO_POSITION (-1), which the second
        // check below excludes.
        int firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        if (!isLoading()) {
            // This runs on every scroll while not loading, even when the end of the list is far
            // away.
            onLoadStart();
            // Asks for the next page once the end of the list is in view
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                onLoadMore();
            }
        }
    }
}
