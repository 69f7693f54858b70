/*
 * Touch listener that always returns true, marking every event as handled so the view's own touch
 * handling never receives it; one shared, stateless INSTANCE serves every view.
 */
package app.callbacks4;

import android.view.MotionEvent;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.fragments.QrCodeFragment;

// Swallows every touch event on the view it is attached to.
public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultIndex = QrCodeFragment.DEFAULT_INDEX;
        return true;
    }
}
