/*
 * View that composites two bitmaps. onDraw paints dstBitmap with a plain paint, then paints
 * srcBitmap over the same rect with srcPaint, whose transfer mode decides how the source combines
 * with what is already drawn. The bitmap setters only store the reference, while setMode also
 * redraws, so a bitmap change shows on screen only after setMode or an invalidate.
 */
package com.brirevio.design.digital.businessadsmaker.shapecrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import frame.ViewRectFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public class DrawPorterDuffView extends View {

    public Bitmap dstBitmap;
    public Bitmap srcBitmap;

    public PorterDuff.Mode mode;

    public final Paint dstPaint;
    public final Paint srcPaint;

    public final Lazy fullRect$delegate;

    public DrawPorterDuffView( Context context,  AttributeSet attrs) {
        super(context, attrs);
        this.fullRect$delegate = (Lazy)LazyKt.lazy(new ViewRectFactory(this));
        this.dstPaint = new Paint();
        this.srcPaint = new Paint();
        // Layer type 1 is a software layer, so the blend works against this view's own layer.
        this.setLayerType(1, null);
        this.mode = PorterDuff.Mode.SRC_IN;
    }

    public final Bitmap getDstBitmap() {
        return this.dstBitmap;
    }

    public final void setDstBitmap(Bitmap bitmap) {
        this.dstBitmap = bitmap;
    }

    public final Bitmap getSrcBitmap() {
        return this.srcBitmap;
    }

    public final void setSrcBitmap(Bitmap bitmap) {
        this.srcBitmap = bitmap;
    }

    public final PorterDuff.Mode getMode() {
        return this.mode;
    }

    public final void setMode( PorterDuff.Mode value) {
        Intrinsics.checkNotNullParameter( value,"value");
        this.mode = value;
        // setMode is the only place that installs a PorterDuffXfermode on srcPaint; the
        // constructor stores SRC_IN in the field without applying it to the paint.
        this.srcPaint.setXfermode(new PorterDuffXfermode(this.mode));
        this.invalidate();
    }

    @Override
    public final void onDraw( Canvas canvas) {
        Intrinsics.checkNotNullParameter( canvas,"canvas");
        super.onDraw(canvas);
        // Drawing is skipped while the view has no size, so the lazily built rect is not created
        // before measuring.
        if (this.getWidth() != 0 && this.getHeight() != 0) {
            Bitmap dst = this.dstBitmap;
            if (dst != null) {
                canvas.drawBitmap(dst, null, this.getFullRect(), this.dstPaint);
            }

            Bitmap src = this.srcBitmap;
            if (src != null) {
                canvas.drawBitmap(src, null, this.getFullRect(), this.srcPaint);
            }

        }
    }

    /**
     * Lazy computes the rect on the first call and returns the same Rect on every later call.
     */
    private final Rect getFullRect() {
        Lazy delegate = this.fullRect$delegate;
        return (Rect)delegate.getValue();
    }
}
