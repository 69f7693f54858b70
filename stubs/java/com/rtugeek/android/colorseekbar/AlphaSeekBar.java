// Stand-in for ColorSeekBar (com.rtugeek.android:colorseekbar, not served by the registry).
// AlphaSeekBar: a slider for opacity (0 transparent .. 255 opaque) over a fading bar.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

public class AlphaSeekBar extends BaseSlider {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangeListener onAlphaChangeListener;

    public AlphaSeekBar(Context context) {
        this(context, null);
    }

    public AlphaSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxProgress = 255;
        progress = 255;
    }

    public int getAlphaValue() {
        return progress;
    }

    public void setAlphaValue(int alpha) {
        setProgress(alpha);
    }

    /** Told the new alpha (0..255) as the user moves the thumb. */
    public void setOnAlphaChangeListener(OnColorChangeListener listener) {
        onAlphaChangeListener = listener;
    }

    @Override
    protected void drawBar(Canvas canvas, RectF barRect) {
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, 0x00000000, 0xFF000000, Shader.TileMode.CLAMP));
        float radius = barRect.height() / 2f;
        canvas.drawRoundRect(barRect, radius, radius, barPaint);
    }

    @Override
    protected void onProgressChangedByUser() {
        if (onAlphaChangeListener != null) {
            onAlphaChangeListener.onColorChanged(progress);
        }
    }
}
