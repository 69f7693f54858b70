/*
 * Infinite paging for the search screen: each scroll event compares the scroll offset with the
 * bottom of the content, and the activity's shared counters pageIndex and lastPageFlag decide
 * whether loadPage is called.
 */
package app.scroll;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;

/**
 * Pages the graphic search screen's item list (ObserverCallback kind 4 installs it on the list's
 * scroll view): at the bottom of the list, with more pages left, the next page is requested.
 */
public final class SearchScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final GraphicSearchActivity activity;

    public SearchScrollListener(GraphicSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View content = v.getChildAt(0);
        // pageIndex counts the pages after the first, so the next page is pageIndex + 2.
        if (content != null && scrollY >= content.getMeasuredHeight() - v.getMeasuredHeight()
                && activity.pageIndex + 1 < activity.lastPageFlag) {
            // Example: with pageIndex 0 and lastPageFlag 3, page 2 is requested, then page 3; at
            // pageIndex 2 the check 3 < 3 fails and paging stops.
            activity.pageIndex++;
            activity.loadPage(activity.pageIndex + 1);
        }
    }
}
