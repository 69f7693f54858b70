package app.callbacks4;

import android.view.MotionEvent;
import android.view.View;

/**
 * OnTouchListener that consumes every touch event.
 */
public final class BlockingTouchListener implements View.OnTouchListener {

    /** Instance used by the QR code screen. */
    public static final BlockingTouchListener qrInstance = new BlockingTouchListener(0);

    /** Instance used by the recent auto-crop screen. */
    public static final BlockingTouchListener recentInstance = new BlockingTouchListener(1);

    public BlockingTouchListener(int kind) {
        this.kind = kind;
    }

    /**
     * Both branches return true, so every touch is consumed whatever kind is, and the view's own
     * touch handling is skipped.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    public final int kind;
}
