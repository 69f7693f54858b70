// Stand-in for flying sticker (com.xiaopo.flying:sticker, not served by the registry).
// TextSticker: a sticker showing a line of text (size, colour, typeface) on an optional
// background drawable.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    private final Context context;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private String text = "";

    public TextSticker(Context context) {
        this(context, null);
    }

    public TextSticker(Context context, Drawable drawable) {
        this.context = context;
        this.drawable = drawable;
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(48f * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public Context getContext() {
        return context;
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public TextSticker setTextSize(float size) {
        textPaint.setTextSize(size);
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    public TextSticker resizeText() {
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        if (drawable != null) {
            drawable.setBounds(new Rect(0, 0, getWidth(), getHeight()));
            drawable.draw(canvas);
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(text, 0, -metrics.ascent, textPaint);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return Math.max(1, (int) Math.ceil(textPaint.measureText(text)));
    }

    @Override
    public int getHeight() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
    }

    @Override
    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public TextSticker setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
        return this;
    }
}
