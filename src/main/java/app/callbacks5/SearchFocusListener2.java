/*
 * Sets the search activity's subscribedCache to TRUE and logs when the watched view gains focus.
 * Losing focus does nothing, so this listener never resets the flag.
 */
package app.callbacks5;

import android.util.Log;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFocusListener2 implements View.OnFocusChangeListener {
    public final SearchDataActivity activity;

    public SearchFocusListener2(SearchDataActivity searchDataActivity) {
        this.activity = searchDataActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchDataActivity searchDataActivity = this.activity;
        int initialIndex = SearchDataActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(searchDataActivity, "this$0");
        if (hasFocus) {
            searchDataActivity.subscribedCache = Boolean.TRUE;
            // The log always reads "show(true)", because this line is reached only when hasFocus
            // is true.
            Log.d(searchDataActivity.screenName, "flProgressbarLayout: show(" + hasFocus + ')');
        }
    }
}
