/*
 * Consumes every touch on the view it is attached to by returning true, so no touch is passed on.
 */
package app.moreapp;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
