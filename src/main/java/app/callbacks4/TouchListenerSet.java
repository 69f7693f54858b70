package app.callbacks4;

import android.view.MotionEvent;
import android.view.View;

/**
 * OnTouchListener that consumes every touch event, with one shared instance
 * per call site.
 */
public final class TouchListenerSet implements View.OnTouchListener {

    /** Instance used by the QR code screen. */
    public static final TouchListenerSet qrInstance = new TouchListenerSet(0);

    /** Instance used by the recent auto-crop screen. */
    public static final TouchListenerSet recentInstance = new TouchListenerSet(1);

    /** Instance for the remaining call site. */
    public static final TouchListenerSet genericInstance = new TouchListenerSet(2);

    public TouchListenerSet(int kind) {
        this.kind = kind;
    }

    /**
     * All three kinds return true, so every event is consumed whichever shared instance is
     * attached.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return true;
        }
    }

    public final int kind;
}
