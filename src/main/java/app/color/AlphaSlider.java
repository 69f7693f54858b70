/*
 * Draws an alpha slider: the bar fades the current color from transparent to opaque over a checker
 * pattern, and the handle shows the color at the slider's alpha. setColor stores the color and
 * takes the slider value from its alpha channel. It repaints only once the base class has built
 * its bar bitmap. Moving the slider sends the new value to an attached ColorPicker as its alpha.
 * createBitmaps must run before drawHandle, because it sets the checker shader and creates the
 * offscreen bitmap and canvas the handle is composed on.
 */
package app.color;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import color.ColorPicker;
import paintutil.PaintFactory;

public final class AlphaSlider extends BrushViewModel {
    public int color;
    public ColorPicker colorPicker;
    public Paint alphaPaint;
    public Bitmap bitmap;
    public Canvas canvas;
    public Paint clearPaint;
    public Paint gradientPaint;
    public Paint thumbPaint;
    public Paint outlinePaint;

    @Override
    public final void createBitmaps() {
        super.createBitmaps();
        // The checker cells are twice checkerSize, and the same shader backs both the bar and the
        // translucent handle.
        this.gradientPaint.setShader(PaintFactory.createCheckerShader(2 * this.checkerSize));
        // The offscreen bitmap matches the view's measured size, so the handle can be drawn at
        // view coordinates and copied back at the origin.
        this.bitmap = Bitmap.createBitmap(this.getMeasuredWidth(), this.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(this.bitmap);
    }

    @Override
    public final void drawBar(Canvas canvas) {
        int n2;
        int n = canvas.getWidth();
        float f = canvas.getHeight();
        canvas.drawRect(0.0f, 0.0f, (float)n, f, this.gradientPaint);
        // Strips are at least 2 pixels wide, or width/256; a 1024-pixel bar gives 4-pixel strips,
        // about 256 steps.
        int n3 = Math.max(2, n / 256);
        for (n2 = 0; n2 <= n; n2 += n3) {
            float f2 = n2;
            // setColor resets the alpha to the color's own, so each strip sets the color first and
            // then overrides the alpha.
            this.alphaPaint.setColor(this.color);
            // Alpha grows with x over width-1; for width 1024 at x=512 it is round(255*512/1023) =
            // 128.
            this.alphaPaint.setAlpha(Math.round(255.0f * (f2 / (float)(n - 1))));
            canvas.drawRect(f2, 0.0f, (float)(n2 + n3), f, this.alphaPaint);
        }
    }

    @Override
    public final void drawHandle(Canvas canvas, float f, float f2) {
        this.thumbPaint.setColor(this.color);
        // The handle's alpha follows the slider value; 0.5 gives 128.
        this.thumbPaint.setAlpha(Math.round(255.0f * this.value));
        // The CLEAR-mode paint erases a full-radius disc, so the bar does not show around the
        // smaller handle.
        if (this.clearBehindHandle) {
            canvas.drawCircle(f, f2, this.handleRadius, this.clearPaint);
        }
        if (this.value < 1.0f) {
            // Translucent handle: compose it on an offscreen bitmap over the checker pattern.
            this.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            // The checker disc goes under the translucent color so the checks show through; it is
            // 4 pixels wider than the handle.
            this.canvas.drawCircle(f, f2, this.handleRadius * 0.75f + 4.0f, this.gradientPaint);
            this.canvas.drawCircle(f, f2, this.handleRadius * 0.75f + 4.0f, this.thumbPaint);
            PaintFactory.PaintHolder paintHolder = PaintFactory.newPaintHolder();
            paintHolder.paint.setColor(-1);
            paintHolder.paint.setStyle(Paint.Style.STROKE);
            paintHolder.paint.setStrokeWidth(6.0f);
            paintHolder.setMode(PorterDuff.Mode.CLEAR);
            this.outlinePaint = paintHolder.paint;
            // The CLEAR stroke is 6 wide and centred at 0.75r+3, so it erases from 0.75r to
            // 0.75r+6. That trims the 4-pixel overdraw back to a 0.75r disc.
            this.canvas.drawCircle(f, f2, handleRadius * 0.75F + outlinePaint.getStrokeWidth() / 2.0f, outlinePaint);
            // The offscreen bitmap was cleared first, so only the composed handle is copied onto
            // the view.
            canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
        } else {
            // A fully opaque handle needs no checker backing and is drawn straight onto the view.
            canvas.drawCircle(f, f2, this.handleRadius * 0.75f, this.thumbPaint);
        }
    }

    @Override
    public final void onValueChanged(float f) {
        if(this.colorPicker != null) {
            this.colorPicker.setAlphaValue(f);
        }
    }

    public void setColor(int n) {
        this.color = n;
        // The value is alpha/255; an alpha of 51 gives 0.2.
        this.value = (float)Color.alpha((int)n) / 255.0f;
        // Before the bar bitmap exists, only the color and value are stored.
        if(this.barBitmap != null) {
            this.updateBar();
            this.invalidate();
        }
    }

    public void setColorPicker(ColorPicker colorPicker) {
        this.colorPicker = colorPicker;
    }

    public AlphaSlider(Context context) {
        super(context);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.gradientPaint = new Paint(1);
        this.alphaPaint = new Paint(1);
        this.thumbPaint = new Paint(1);
        Paint paint = new Paint(1);
        paint.setColor(-1);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
        this.outlinePaint = new Paint(1);
    }
}
