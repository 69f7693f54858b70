/*
 * Loads the next page of search results when a NestedScrollView reaches its end. The owner must be
 * a SearchDataActivity, whose queryPage, suggestionPage, currentQuery, queryAdapter and
 * queryLoaded fields are read and updated here. The query string only goes into the debug log.
 */
package app.events;

import android.util.Log;

import androidx.core.widget.NestedScrollView;

import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;


import kotlin.jvm.internal.Intrinsics;
import app.search.QuerySearchAdapter;

public final class EventMetadataQuery implements NestedScrollView.OnScrollChangeListener {
    public final Object owner;
    public final Object query;

    public EventMetadataQuery(Object owner, Object query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        SearchDataActivity activity = (SearchDataActivity) this.owner;
        String query = (String) this.query;
        // The end test needs an exact match: with the last child's bottom at 2400, a view height
        // of 800 and scrollY 1600, the difference is 0 and a page loads.
        int bottom = view.getChildAt(view.getChildCount() - 1).getBottom();
        int height = view.getHeight();
        // Reached the end of the list: load the next page.
        if (bottom - (view.getScrollY() + height) == 0) {
            int page = activity.queryPage;
            // Paging stops once queryPage equals suggestionPage. The checkNotNull below throws if
            // currentQuery is null.
            if (page != activity.suggestionPage) {
                page++;
                activity.queryPage = page;
                Log.d("FATZ", new StringBuilder("setUpQueryRecyclerView: 11 ").append(activity.currentQuery).append("  ").append(query).toString());
                String searchQuery = activity.currentQuery;
                Intrinsics.checkNotNull(searchQuery);
                activity.loadQueryPage(searchQuery, activity.queryPage);
                QuerySearchAdapter adapter = activity.queryAdapter;
                if (adapter != null) {
                    adapter.addingItems = false;
                }
                activity.queryLoaded = false;
            }
        }
    }
}
