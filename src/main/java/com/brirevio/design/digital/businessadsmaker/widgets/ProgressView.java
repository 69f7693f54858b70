/*
 * Custom view that draws a circular progress arc from the top and animates its sweep toward a
 * percentage. setAngleWithProgress drives one reusable ValueAnimator from the current angle to the
 * target, and an AngleUpdateListener handles its updates. onDraw renders the angle field as the
 * sweep inside arcBounds and skips drawing until arcBounds is set. The animator is cancelled on
 * detach.
 */
package com.brirevio.design.digital.businessadsmaker.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.ui.helper.AppExtensionsKt;

import decoration.AngleUpdateListener;

import runnables.ProgressRunnable;

public final class ProgressView extends View {
    public static final int START_ANGLE = 0;
    /**
     * Current sweep in degrees. onDraw reads it, and the next animation starts from it.
     */
    public double angle;
    public RectF arcBounds;
    public ValueAnimator angleAnimator;
    public Paint fillPaint = new Paint();
    public Paint outlinePaint = new Paint();
    public Paint arcPaint = new Paint();

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize paints
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // Enable anti-aliasing
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG); // Enable anti-aliasing
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // Enable anti-aliasing

        // Set styles for paints
        fillPaint.setColor(Color.parseColor("#fb525b"));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(AppExtensionsKt.dpToPixels(2.0f, getContext())); // Set stroke width to 2dp

        outlinePaint.setColor(Color.parseColor("#fb525b")); // Set outline color to red
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(AppExtensionsKt.dpToPixels(2.0f, getContext())); // Set stroke width to 2dp

        arcPaint.setColor(Color.parseColor("#fb525b")); // Set arc color to red
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(AppExtensionsKt.dpToPixels(3.0f, getContext())); // Set stroke width to 3dp

        // Queued on the view's message queue, so the runnable runs on the UI thread after
        // construction rather than during it.
        post(new ProgressRunnable(this, 6));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (angleAnimator != null) {
            angleAnimator.cancel();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (arcBounds != null) {
            // Canvas angles run clockwise from three o'clock, so 270 starts the arc at twelve
            // o'clock. Passing false for useCenter draws an open stroke instead of a wedge.
            canvas.drawArc(arcBounds, 270.0f, (float) angle, false, arcPaint);
        }
    }

    public final void setAngleWithProgress(int progress) {
        // Starting from the angle field rather than zero keeps the arc from jumping back when a
        // new target arrives.
        float startAngle = (float) angle;
        // Percent to degrees: 25 gives 90, and 100 gives a full 360.
        float endAngle = (360.0f * progress) / 100.0f;

        if (angleAnimator != null) {
            angleAnimator.cancel();
        }

        // The animator is built once. Later calls only retarget it with setFloatValues, which
        // keeps its interpolator and listener.
        if (angleAnimator == null) {
            angleAnimator = ValueAnimator.ofFloat(startAngle, endAngle);
            angleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            angleAnimator.addUpdateListener(new AngleUpdateListener(this));
        } else {
            angleAnimator.setFloatValues(startAngle, endAngle);
        }

        angleAnimator.start();
    }
}
