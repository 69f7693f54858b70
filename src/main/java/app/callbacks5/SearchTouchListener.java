/*
 * Shared touch listener that returns true for every event, marking it consumed so the view's own
 * onTouchEvent is not called for it.
 */
package app.callbacks5;

import android.view.MotionEvent;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;

public final class SearchTouchListener implements View.OnTouchListener {
    public static final SearchTouchListener INSTANCE = new SearchTouchListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int initialIndex = SearchDataActivity.INITIAL_INDEX;
        return true;
    }
}
