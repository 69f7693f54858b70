/*
 * Draws a circular progress indicator: a full grey ring, a red round-capped arc swept clockwise
 * from twelve o'clock, and centred text. setPercentage clamps a 0..100 input, converts it to
 * degrees and starts a 200 ms decelerating ValueAnimator from the current progressValue to that
 * target, cancelling any animation still running. Updates go to a ProgressAnimationListener built
 * with this view. setStepCountText changes the centre text on its own and redraws. onDraw reads
 * progressValue and the text on every frame, and detaching from the window cancels the animator.
 */
package com.brirevio.design.digital.businessadsmaker.widgets.cprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.progress.ProgressAnimationListener;

/**
 * Circular progress of the export dialog: a grey ring, a red arc of progressValue degrees drawn
 * clockwise from the top, and a step text ("42%") in the middle. setPercentage animates the arc to
 * the new value.
 */
public class ProgressWheel extends View {
    /** Sweep of the arc in degrees (0 to 360). */
    public float progressValue;
    private String stepCountText = "";
    /**
     * Kept so a later setPercentage or a detach can cancel the running animation.
     */
    private ValueAnimator animator;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke widths and text size are given in dp and multiplied by density, so 6 dp is 12 px
        // at density 2.0.
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6 * density);
        ringPaint.setColor(Color.parseColor("#E6E6E6"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(6 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#fb525b"));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
    }

    /** Moves the arc to percentage (0 to 100) of a full turn. */
    public void setPercentage(int percentage) {
        // The input is clamped before scaling: 42 gives 360*42/100 = 151.2 degrees, 150 gives 360,
        // and -5 gives 0.
        float target = 360f * Math.max(0, Math.min(100, percentage)) / 100f;
        if (animator != null) {
            animator.cancel();
        }
        // Animates from whatever progressValue holds now, not from zero, so repeated calls
        // continue from the current sweep.
        animator = ValueAnimator.ofFloat(progressValue, target);
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ProgressAnimationListener(this));
        animator.start();
    }

    /** Text shown in the middle of the wheel. */
    public void setStepCountText(String text) {
        // Null becomes the empty string, so onDraw never hands null to drawText.
        stepCountText = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so insetting by half its width keeps the whole
        // ring inside the view.
        float inset = arcPaint.getStrokeWidth() / 2f;
        // The smaller side sets the circle: a 300x200 view gets a 200 px square, offset 50 px from
        // the left so it is centred.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        bounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(bounds, 0f, 360f, false, ringPaint);
        // In Canvas angles 270 degrees is twelve o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(bounds, 270f, progressValue, false, arcPaint);
        // ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down until the glyphs sit vertically centred on the circle.
        float textY = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(stepCountText, bounds.centerX(), textY, textPaint);
    }
}
