/*
 * Drives paging for the search results of a SearchItemFragment. The fragment's isLoaded flag
 * serves as the loading signal. onLoadMore compares lastPage with currentPage: when they match, no
 * fetch is made and a trailing item may be trimmed. Otherwise lastPage advances by one and a
 * DelayedUiRunnable with action 0 is posted, which runs the search for that page one second later
 * on the main thread.
 */
package app.callbacks4;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;

import app.category.adapter.ImageListAdapter;
import com.brirevio.design.digital.businessadsmaker.fragments.SearchItemFragment;
import kotlin.jvm.internal.Ref;
import paging.PaginationScrollListener;
import app.util.StringBuilders;

import java.util.Objects;

public final class SearchItemPaginationListener extends PaginationScrollListener {

    public final SearchItemFragment fragment;

    public SearchItemPaginationListener(final Ref.ObjectRef<GridLayoutManager> objectRef, final SearchItemFragment fragment) {
        // The layout manager is read from the ref once, here, so a later change to the ref is not
        // seen.
        super(objectRef.element);
        this.fragment = fragment;
    }

    @Override
    public final void onLoadStart() {
        SearchItemFragment dataFragment = this.fragment;
        Objects.requireNonNull(dataFragment);
    }

    @Override
    public final boolean isLoading() {
        // Reports loading while isLoaded is true. onLoadMore sets it, and nothing in this class
        // clears it.
        return this.fragment.isLoaded;
    }

    @Override
    public final void onLoadMore() {
        // Marks loading first, so scroll callbacks during the delayed fetch don't start another
        // load.
        this.fragment.isLoaded = true;
        SearchItemFragment dataFragment = this.fragment;
        String className = dataFragment.className;
        androidx.activity.h_2.c(StringBuilders.createBuilder("loadMoreItems: ").append(this.fragment.currentPage).append(' '), this.fragment.lastPage, className);
        SearchItemFragment dataFragment2 = this.fragment;
        int lastPage = dataFragment2.lastPage;
        int currentPage = dataFragment2.currentPage;
        // Equal counters mean the last page is reached. The trailing item is removed only when the
        // adapter is non-empty and currentPage is above 1. For example, with lastPage 4,
        // currentPage 4 and 12 items, one item is removed. With currentPage 1 nothing changes.
        if (lastPage == currentPage) {
            final ImageListAdapter adapter = dataFragment2.adapter;
            boolean isEmpty = false;
            if ((adapter != null && adapter.getItemCount() == 0)) {
                isEmpty = true;
            }
            if (!isEmpty && this.fragment.currentPage > 1) {
                final ImageListAdapter adapter2 = this.fragment.adapter;
                if (adapter2 != null) {
                    adapter2.removeLastItem();
                    return;
                }
                return;
            }
            return;
        }
        // For example, lastPage 2 and currentPage 5 give lastPage 3, and page 3 is searched after
        // the delay.
        int lastPage2 = lastPage + 1;
        dataFragment2.lastPage = lastPage2;
        final Handler handler = new Handler(Looper.getMainLooper());
        // The one-second delay runs on the main looper because the posted step touches views and
        // LiveData observers.
        handler.postDelayed(new DelayedUiRunnable(this.fragment, 0), 1000L);
    }
}
