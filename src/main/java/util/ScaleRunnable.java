/*
 * A Runnable that animates one view over 200 ms to fixed scale and vertical offset values. The
 * values are absolute, so running it again with the same numbers leaves the view where it is.
 */
package util;

import android.view.View;

/**
 * Shrinks the paint surface so the tool panel does not cover it on tablets: scales the view to
 * scale and moves it up by translationY pixels (scale 1 and 0 restore it).
 */
public final class ScaleRunnable implements Runnable {
    private final View target;
    private final float scale;
    private final float translationY;

    public ScaleRunnable(View target, float scale, float translationY) {
        this.target = target;
        this.scale = scale;
        this.translationY = translationY;
    }

    @Override
    public void run() {
        // Scaling works around the view's pivot, by default its centre, so 0.8 shrinks it towards
        // the middle while translationY moves it.
        target.animate().scaleX(scale).scaleY(scale).translationY(translationY).setDuration(200L).start();
    }
}
