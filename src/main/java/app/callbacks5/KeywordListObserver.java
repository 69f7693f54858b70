/*
 * Rebuilds the search screen's recent-search list each time a LiveData list of strings changes. It
 * copies the list, falls back to seven default topics when the list is empty, loads page 1 for the
 * keyword list captured at construction, and shows the recent searches unless a query is pending.
 */
package app.callbacks5;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;

import java.util.List;

public final class KeywordListObserver implements Observer {
    public final List keywords;
    public final SearchDataActivity activity;

    public KeywordListObserver(SearchDataActivity searchDataActivity, List list) {
        this.keywords = list;
        this.activity = searchDataActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List keywords = this.keywords;
        SearchDataActivity searchDataActivity = this.activity;
        List<String> searches = (List) obj;
        // Clearing first means the result holds exactly the new values, never leftovers from an
        // earlier change.
        searchDataActivity.recentSearchList.clear();
        searchDataActivity.recentSearchList.addAll(searches);
        // An empty list leaves recentSearchList holding only these seven defaults, added in this
        // order.
        if (searches.isEmpty()) {
            searchDataActivity.recentSearchList.add("Birthday");
            searchDataActivity.recentSearchList.add("Food");
            searchDataActivity.recentSearchList.add("Beauty");
            searchDataActivity.recentSearchList.add("Furniture");
            searchDataActivity.recentSearchList.add("Music");
            searchDataActivity.recentSearchList.add("Sale");
            searchDataActivity.recentSearchList.add("Summer");
        }
        // Runs on every change, whether or not the defaults were used.
        searchDataActivity.loadNextPage(1, keywords);
        if (!searchDataActivity.queryPending) {
            Log.d(searchDataActivity.screenName, "bindAction:isSubmitQuery ");
            searchDataActivity.showRecentSearches();
        }
    }
}
