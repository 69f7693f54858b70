package app.dialogs;

import android.view.MotionEvent;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtFragment;

/**
 * Stateless, so the single shared INSTANCE can be attached to any number of views.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        RecentArtFragment.Companion companion=RecentArtFragment.Companion;
        // Consume the touch event (do nothing)
        return true; // True = consume the event, false = allow it to propagate
    }
}
