// Stand-in for ColorSeekBar (com.rtugeek.android:colorseekbar, not served by the registry).
// BaseSlider: a horizontal bar (drawn by the subclass) with a thumb (drawn by a ThumbDrawer or
// as a white circle); touching or dragging moves the thumb and reports the new progress.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.rtugeek.android.colorseekbar.thumb.ThumbDrawer;

public abstract class BaseSlider extends View {
    protected int maxProgress = 100;
    protected int progress = 0;
    protected ThumbDrawer thumbDrawer;
    protected final RectF barRect = new RectF();
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF thumbRect = new RectF();

    public BaseSlider(Context context) {
        this(context, null);
    }

    public BaseSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(4f, 0f, 1f, 0x55000000);
    }

    public void setThumbDrawer(ThumbDrawer thumbDrawer) {
        this.thumbDrawer = thumbDrawer;
        requestLayout();
        invalidate();
    }

    public ThumbDrawer getThumbDrawer() {
        return thumbDrawer;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(maxProgress, progress));
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = Math.max(1, maxProgress);
        setProgress(progress);
    }

    /** Draws the bar into barRect. */
    protected abstract void drawBar(Canvas canvas, RectF barRect);

    /** Called after a touch changed the progress. */
    protected void onProgressChangedByUser() {
    }

    private int thumbSize() {
        if (thumbDrawer != null) {
            return Math.max(thumbDrawer.getWidth(), thumbDrawer.getHeight());
        }
        return (int) (20 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int wanted = thumbSize() + getPaddingTop() + getPaddingBottom();
        int height = resolveSize(wanted, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int thumb = thumbSize();
        float half = thumb / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float barHeight = Math.max(4f, thumb / 3f);
        barRect.set(getPaddingLeft() + half, centerY - barHeight / 2f,
                getWidth() - getPaddingRight() - half, centerY + barHeight / 2f);
        drawBar(canvas, barRect);
        float x = barRect.left + barRect.width() * progress / maxProgress;
        thumbRect.set(x - half, centerY - half, x + half, centerY + half);
        if (thumbDrawer != null) {
            thumbDrawer.draw(thumbRect, this, canvas);
        } else {
            canvas.drawCircle(thumbRect.centerX(), thumbRect.centerY(), half, thumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (barRect.width() > 0) {
                    float fraction = (event.getX() - barRect.left) / barRect.width();
                    int value = Math.round(Math.max(0f, Math.min(1f, fraction)) * maxProgress);
                    if (value != progress) {
                        progress = value;
                        invalidate();
                        onProgressChangedByUser();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
