/*
 * Clears SearchItemFragment's search field when it loses focus while holding non-blank text,
 * unless the static SearchItemFragment.initialized flag is set. Focus gains change nothing. Any
 * exception in the clearing path is printed and not rethrown.
 */
package app.callbacks4;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.brirevio.design.digital.businessadsmaker.fragments.SearchItemFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * OnFocusChangeListener for SearchItemFragment.searchView. When the SearchView
 * loses focus and the typed query is non-blank, the query is cleared and the
 * focus removed.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {

    public SearchFocusListener(SearchItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchItemFragment searchItemFragment = fragment;
        Intrinsics.checkNotNullParameter(searchItemFragment, "this$0");
        // Gaining focus, or losing it while initialized is true, leaves the query untouched.
        if (!hasFocus && !SearchItemFragment.initialized) {
            try {
                SearchView searchView = searchItemFragment.searchView;
                // A null searchView throws here, and the catch below turns that into a printed
                // stack trace.
                Intrinsics.checkNotNull(searchView);
                CharSequence query = searchView.getQuery();
                Intrinsics.checkNotNullExpressionValue(query, "search_view!!.query");
                // The query is trimmed before the blank test. A query of only spaces stays in
                // place, while " shoes " is cleared.
                CharSequence searchText = StringsKt.trim(query);
                if (!StringsKt.isBlank(searchText)) {
                    Log.d(searchItemFragment.className, "searchImpl: ");
                    SearchView searchView2 = searchItemFragment.searchView;
                    if (searchView2 != null) {
                        // Passing false sets the text without submitting; clearFocus follows, and
                        // each step re-reads the field and skips on null.
                        searchView2.setQuery("", false);
                    }
                    SearchView searchView22 = searchItemFragment.searchView;
                    if (searchView22 != null) {
                        searchView22.clearFocus();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final SearchItemFragment fragment;
}
