/*
 * Draws a slider for the HSV value channel of the current color. The bar sweeps V from 0 to 1 at
 * the color's hue and saturation. The handle is filled with the color at the slider's V. setColor
 * takes V as the slider value, and moving the slider sends it to an attached ColorPicker through
 * setLightness.
 */
package app.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import color.ColorPicker;

public final class LightnessSlider extends BrushViewModel {
    public int color;
    public ColorPicker colorPicker;
    public Paint gradientPaint;
    public Paint fillPaint;
    public Paint clearPaint;

    @Override
    public final void drawBar(Canvas canvas) {
        int n = (canvas).getWidth();
        int n2 = (canvas).getHeight();
        float[] arrf = new float[3];
        Color.colorToHSV(this.color, arrf);
        // Strips are at least 2 pixels wide, or width/256.
        int n3 = Math.max(2, n / 256);
        int i = 0;
        while (i <= n) {
            float f = (float)i;
            // Only V changes across the bar; hue and saturation stay those of the color. At x=512
            // of 1024, V = 512/1023 ≈ 0.5.
            arrf[2] = f / (float) (n - 1);
            this.gradientPaint.setColor(Color.HSVToColor(arrf));
            // i is advanced before drawing, so each rectangle spans from the old x to the next
            // step.
            i += n3;
            (canvas).drawRect(f, 0.0f, (float)i, (float)n2, this.gradientPaint);
        }
    }

    @Override
    public final void drawHandle(Canvas canvas, float f, float f2) {
        float[] arrf = new float[3];
        Color.colorToHSV(this.color, arrf);
        // The handle keeps hue and saturation and takes V from the slider.
        arrf[2] = this.value;
        this.fillPaint.setColor(Color.HSVToColor(arrf));
        if (this.clearBehindHandle) {
            canvas.drawCircle(f, f2, this.handleRadius, this.clearPaint);
        }

        canvas.drawCircle(f, f2, this.handleRadius * 0.75f, this.fillPaint);
    }

    @Override
    public final void onValueChanged(float f) {
        if (this.colorPicker != null) {
            this.colorPicker.setLightness(f);
        }
    }

    public void setColor(int n) {
        this.color = n;
        float[] arrf = new float[]{0.0f, 0.0f, 0.0f};
        Color.colorToHSV(n, arrf);
        // The slider starts at the color's V; pure red has V = 1, so the handle sits at the bright
        // end.
        this.value = arrf[2];
        if (this.barBitmap != null) {
            this.updateBar();
            this.invalidate();
        }
    }

    public void setColorPicker(ColorPicker colorPickerView) {
        this.colorPicker = colorPickerView;
    }

    public LightnessSlider(Context context) {
        super(context);
        this.gradientPaint = new Paint(1);
        this.fillPaint = new Paint(1);
        Paint paint = new Paint(1);
        paint.setColor(-1);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
    }
}
