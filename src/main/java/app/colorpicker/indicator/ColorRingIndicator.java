/*
 * Draws a slider thumb as a ring around a disc that shows the slider's current color or alpha. The
 * width and height reported to the slider are both the size given at construction. Each draw
 * rebuilds the ring from the rectangle it receives, reusing two Path objects and three Paint
 * objects held in fields.
 */
package app.colorpicker.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import com.rtugeek.android.colorseekbar.AlphaSeekBar;
import com.rtugeek.android.colorseekbar.BaseSlider;
import com.rtugeek.android.colorseekbar.thumb.ThumbDrawer;

public final class ColorRingIndicator implements ThumbDrawer {
    public final Paint strokePaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint colorPaint = new Paint();
    public final Path outerPath = new Path();
    public final Path innerPath = new Path();
    public int ringWidth = 10;
    public int size;

    public ColorRingIndicator(int size) {
        this.size = size;
        this.strokePaint.setAntiAlias(true);
        this.fillPaint.setAntiAlias(true);
        this.colorPaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // The outline is opaque black and the ring fill is opaque white; colorPaint keeps Paint's
        // default opaque black until a slider sets it.
        this.strokePaint.setColor(-16777216);
        this.fillPaint.setColor(-1);
        setStrokeWidth(3);
    }

    public final void setStrokeWidth(int width) {
        this.strokePaint.setStrokeWidth(width);
    }

    @Override
    public int getHeight() {
        return this.size;
    }

    @Override
    public int getWidth() {
        return this.size;
    }

    @Override
    public void draw(RectF rectF, BaseSlider slider, Canvas canvas) {
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        // The paths are reused fields, so they must be reset here; otherwise circles from earlier
        // frames would pile up in them.
        this.outerPath.reset();
        this.innerPath.reset();
        if (slider instanceof ColorSeekBar) {
            this.colorPaint.setColor(((ColorSeekBar) slider).getColor());
        } else if (slider instanceof AlphaSeekBar) {
            // For an AlphaSeekBar only the alpha changes, so the disc keeps whatever RGB
            // colorPaint already had, such as black on a fresh instance.
            this.colorPaint.setAlpha(((AlphaSeekBar) slider).getAlphaValue());
        }
        // Only the rect height sets the radii: a height of 40 gives an outer radius of 20 and,
        // with ringWidth 10, an inner radius of 10.
        float height = rectF.height() / 2.0f;
        float f = height - this.ringWidth;
        this.outerPath.addCircle(centerX, centerY, height, Path.Direction.CW);
        this.innerPath.addCircle(centerX, centerY, f, Path.Direction.CW);
        // The DIFFERENCE op leaves just the annulus. The disc is drawn first and the ring is
        // filled and then stroked on top, so the outline traces both ring edges.
        this.outerPath.op(this.innerPath, Path.Op.DIFFERENCE);
        canvas.drawCircle(centerX, centerY, f, this.colorPaint);
        canvas.drawPath(this.outerPath, this.fillPaint);
        canvas.drawPath(this.outerPath, this.strokePaint);
    }
}
