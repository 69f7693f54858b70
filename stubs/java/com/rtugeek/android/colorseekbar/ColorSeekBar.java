// Stand-in for ColorSeekBar (com.rtugeek.android:colorseekbar, not served by the registry).
// ColorSeekBar: a slider over a gradient of colour seeds (black, rainbow, white by default);
// getColor() is the colour under the thumb, reported to the OnColorChangeListener as it moves.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

public class ColorSeekBar extends BaseSlider {
    private static final int[] DEFAULT_SEEDS = {
            0xFF000000, 0xFFFF0000, 0xFFFF00FF, 0xFF0000FF, 0xFF00FFFF, 0xFF00FF00, 0xFFFFFF00, 0xFFFF8000, 0xFFFFFFFF
    };

    private int[] colorSeeds = DEFAULT_SEEDS;
    private OnColorChangeListener onColorChangeListener;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float barRadius = -1;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxProgress = 255;
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        onColorChangeListener = listener;
    }

    public void setColorSeeds(int[] colorSeeds) {
        if (colorSeeds != null && colorSeeds.length >= 2) {
            this.colorSeeds = colorSeeds.clone();
            invalidate();
        }
    }

    public int[] getColorSeeds() {
        return colorSeeds.clone();
    }

    public void setBarRadius(float radius) {
        barRadius = radius;
        invalidate();
    }

    /** The colour at the thumb, blended between the two nearest seeds. */
    public int getColor() {
        float position = progress / (float) maxProgress * (colorSeeds.length - 1);
        int index = Math.min((int) position, colorSeeds.length - 2);
        float t = position - index;
        int from = colorSeeds[index];
        int to = colorSeeds[index + 1];
        return Color.argb(
                Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * t),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }

    /** Moves the thumb to the seed colour nearest to color. */
    public void setColor(int color) {
        int best = 0;
        long bestDistance = Long.MAX_VALUE;
        for (int p = 0; p <= maxProgress; p++) {
            progress = p;
            int c = getColor();
            long dr = Color.red(c) - Color.red(color);
            long dg = Color.green(c) - Color.green(color);
            long db = Color.blue(c) - Color.blue(color);
            long distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = p;
            }
        }
        setProgress(best);
    }

    @Override
    protected void drawBar(Canvas canvas, RectF barRect) {
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, colorSeeds, null, Shader.TileMode.CLAMP));
        float radius = barRadius >= 0 ? barRadius : barRect.height() / 2f;
        canvas.drawRoundRect(barRect, radius, radius, barPaint);
    }

    @Override
    protected void onProgressChangedByUser() {
        if (onColorChangeListener != null) {
            onColorChangeListener.onColorChanged(getColor());
        }
    }
}
