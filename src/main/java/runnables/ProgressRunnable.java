/*
 * Posted to a ProgressView. When run, it rebuilds the arc bounds from the view's current size and
 * then redraws the view.
 */
package runnables;

import android.graphics.RectF;

import com.brirevio.design.digital.businessadsmaker.widgets.ProgressView;

/**
 * Work a view posts to run once it is laid out; kind 6 sizes the progress arc of a ProgressView
 * to the view, inset by half the arc's stroke so the stroke stays inside.
 */
public final class ProgressRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ProgressRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ProgressView view = (ProgressView) target;
        // For a 200 by 200 view with a 20 px stroke, the bounds run from 10,10 to 190,190, so the
        // stroke's outer edge meets the view's edge. Run before layout, a width of 0 gives bounds
        // from 10 to -10.
        float inset = view.arcPaint.getStrokeWidth() / 2.0f;
        view.arcBounds = new RectF(inset, inset, view.getWidth() - inset, view.getHeight() - inset);
        view.invalidate();
    }
}
