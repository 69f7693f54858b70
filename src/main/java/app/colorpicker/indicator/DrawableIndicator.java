/*
 * Thumb drawer that stretches the given Drawable over whatever rectangle each draw call supplies.
 * It reports a fixed 50 by 50 size whatever the Drawable's own dimensions are.
 */
package app.colorpicker.indicator;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.rtugeek.android.colorseekbar.BaseSlider;
import com.rtugeek.android.colorseekbar.thumb.ThumbDrawer;

public final class DrawableIndicator implements ThumbDrawer {
    public final Drawable drawable;

    public DrawableIndicator(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getHeight() {
        return 50;
    }

    @Override
    public int getWidth() {
        return 50;
    }

    @Override
    public void draw(RectF rectF, BaseSlider slider, Canvas canvas) {
        // The casts truncate toward zero, so a rect from 10.7 to 60.7 becomes bounds 10 to 60.
        this.drawable.setBounds(new Rect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
        this.drawable.draw(canvas);
    }
}
