/*
 * Handles a tap on a search suggestion. It throttles rapid taps, ignores placeholder rows, and
 * otherwise submits the suggestion's text as the search query. Before submitting, it shows the
 * progress overlay and hides the no-results view. The activity's lastUpdated field is the shared
 * timestamp that the throttle both reads and writes.
 */
package app.callbacks5;

import android.os.SystemClock;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;
import listeners.ColorPickListener;
import app.search.ItemAdapter;
import app.model.SearchItem;
import kotlin.jvm.internal.Intrinsics;
import app.ui.helper.AppExtensionsKt;

public final class SearchItemClickListener implements ColorPickListener {
    public final SearchDataActivity activity;


    public SearchItemClickListener(SearchDataActivity searchActivity) {
        this.activity = searchActivity;
    }


    @Override // listeners.ColorPickListener
    public final void onItemSelected(Object obj, int position) {
        String str = null;
        SearchItem suggestion = (SearchItem) obj;
        final SearchDataActivity this$0 = this.activity;
        AppExtensionsKt.logFatal("Search Adapter Click");
        // Ignore clicks that arrive within 100 ms of the previous one
        if (SystemClock.elapsedRealtime() - this$0.lastUpdated >= 100) {
            this$0.lastUpdated = SystemClock.elapsedRealtime();
            // Rows labelled No Suggestions or No Recent are placeholders, so tapping them does
            // nothing. A null suggestion passes both checks.
            if (!Intrinsics.areEqual(suggestion != null ? suggestion.text : null, "No Suggestions")) {
                if (!Intrinsics.areEqual(suggestion != null ? suggestion.text : null, "No Recent")) {
                    ItemAdapter itemAdapter = this$0.suggestionAdapter;
                    Intrinsics.checkNotNull(itemAdapter);
                    // When the first adapter row is the No Recent placeholder, the search field
                    // drops focus. This reads index 0, so the adapter list must not be empty.
                    if (Intrinsics.areEqual(itemAdapter.items.get(0).text, "No Recent")) {
                        this$0.getBinding().searchView.clearFocus();
                    }
                    FrameLayout frameLayout = this$0.getBinding().flProgressbarLayout;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flProgressbarLayout");
                    AppExtensionsKt.visibleView(frameLayout);
                    ConstraintLayout constraintLayout = this$0.getBinding().flNoSearchResult;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.flNoSearchResult");
                    AppExtensionsKt.setGone(constraintLayout);
                    if (suggestion != null) {
                        str = suggestion.text;
                    }
                    // Passing true submits the query and starts the search; str stays null when
                    // the suggestion itself was null.
                    this$0.getBinding().searchView.setQuery(str, true);
                }
            }
        }
    }

}
