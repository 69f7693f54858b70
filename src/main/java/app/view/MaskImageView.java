/*
 * Abstract image view that shows its drawable cut to a shape. onSizeChanged allocates two
 * view-sized ARGB bitmaps, one holding the shape that subclasses paint through drawShape and one
 * holding the rendered result. When the view is dirty, onDraw draws the drawable into the result
 * with the image matrix, applies the shape with a DST_IN transfer mode so only pixels under opaque
 * shape areas remain, and then copies the cached result to the screen. The dirty flag, set by
 * invalidate and by each reallocation, makes the masking run again only after something has
 * changed.
 */
package app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import app.sticker.BlurImageView;

import kotlin.jvm.internal.Intrinsics;

public abstract class MaskImageView extends BlurImageView {

    /**
     * DST_IN keeps the destination, the image, and scales its alpha by the source, the shape, so
     * transparent shape pixels erase the image there.
     */
    public static final PorterDuffXfermode sMaskXfermode;
    public static final String TAG = MaskImageView.class.getSimpleName();
    /**
     * drawCanvas with resultBitmap is the offscreen image buffer, and shapeCanvas with shapeBitmap
     * is the mask; all four stay null until onSizeChanged sees a positive size.
     */
    public Canvas drawCanvas;
    public Bitmap resultBitmap;
    public Paint maskPaint;
    public Paint fillPaint;
    public Canvas shapeCanvas;
    public Bitmap shapeBitmap;
    /**
     * True while resultBitmap must be rebuilt before it is shown; it starts true so the first draw
     * renders.
     */
    public boolean dirty;
    /**
     * When true, onMeasure forces a square of the smaller measured side; it takes effect at the
     * next measure pass.
     */
    public boolean square;

    static {
        sMaskXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    public MaskImageView(Context context) {
        super(context);
        this.dirty = true;
        // Only the default fit is replaced by CENTER_CROP; any other scale type already set is
        // kept.
        if (getScaleType() == ImageView.ScaleType.FIT_CENTER) {
            setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        this.fillPaint = new Paint(1);
        this.fillPaint.setColor(ViewCompat.MEASURED_STATE_MASK);
    }

    public final void setSquare(boolean square) {
        this.square = square;
    }

    @Override
    public final void invalidate() {
        this.dirty = true;
        super.invalidate();
    }

    // Draws the mask shape into the shape bitmap's canvas.
    public abstract void drawShape(Canvas canvas, int width, int height);

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.square) {
            // For example, a measured 300x200 becomes 200x200.
            int min = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(min, min);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Log.d("TAG", "onDraw a : " + isInEditMode());
        // In the layout editor the plain image is drawn and none of the offscreen bitmaps are
        // used.
        if (isInEditMode()) {
            super.onDraw(canvas);
            return;
        }
        // A view-sized layer isolates this draw, and the finally block restores it even when
        // drawing fails, keeping the canvas save stack balanced.
        int saveLayer = canvas.saveLayer(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), null, 31);
        try {
            // Re-render the drawable and apply the shape mask only when marked dirty.
            if (this.dirty) {
                Drawable drawable = getDrawable();
                // With no drawable the flag stays true and nothing is drawn, so the view stays
                // empty until a drawable is set and another draw runs.
                if (drawable != null) {
                    this.dirty = false;
                    Matrix imageMatrix = getImageMatrix();
                    if (imageMatrix == null) {
                        Canvas mCanvas = this.drawCanvas;
                        Intrinsics.checkNotNull(mCanvas);
                        drawable.draw(mCanvas);
                    } else {
                        Canvas mCanvas1 = this.drawCanvas;
                        Intrinsics.checkNotNull(mCanvas1);
                        // The buffer is cleared so pixels of the previous image or mask do not
                        // show through areas the drawable leaves empty.
                        mCanvas1.drawColor(0, PorterDuff.Mode.CLEAR);
                        Canvas mCanvas2 = this.drawCanvas;
                        Intrinsics.checkNotNull(mCanvas2);
                        // The save count is recorded so the image matrix is undone and drawCanvas
                        // is untransformed again for the mask step.
                        int saveCount = mCanvas2.getSaveCount();
                        Canvas mCanvas3 = this.drawCanvas;
                        Intrinsics.checkNotNull(mCanvas3);
                        mCanvas3.save();
                        Canvas mCanvas4 = this.drawCanvas;
                        Intrinsics.checkNotNull(mCanvas4);
                        mCanvas4.concat(imageMatrix);
                        Canvas mCanvas5 = this.drawCanvas;
                        Intrinsics.checkNotNull(mCanvas5);
                        drawable.draw(mCanvas5);
                        Canvas mCanvas6 = this.drawCanvas;
                        Intrinsics.checkNotNull(mCanvas6);
                        mCanvas6.restoreToCount(saveCount);
                    }
                    Paint mPaint = this.maskPaint;
                    Intrinsics.checkNotNull(mPaint);
                    // reset drops any earlier settings; filtering is off so the view-sized shape
                    // is copied pixel for pixel.
                    mPaint.reset();
                    Paint mPaint2 = this.maskPaint;
                    Intrinsics.checkNotNull(mPaint2);
                    mPaint2.setFilterBitmap(false);
                    Paint mPaint3 = this.maskPaint;
                    Intrinsics.checkNotNull(mPaint3);
                    mPaint3.setXfermode(sMaskXfermode);
                    Canvas mCanvas6 = this.drawCanvas;
                    Intrinsics.checkNotNull(mCanvas6);
                    Bitmap mBitmap = this.shapeBitmap;
                    Intrinsics.checkNotNull(mBitmap);
                    // The mask is drawn at 0,0 without scaling, which relies on shapeBitmap and
                    // resultBitmap having the same size, as onSizeChanged creates them together.
                    mCanvas6.drawBitmap(mBitmap, 0.0f, 0.0f, this.maskPaint);
                }
            }
            if (!this.dirty) {
                Paint mPaint4 = this.maskPaint;
                Intrinsics.checkNotNull(mPaint4);
                // The transfer mode is removed so the cached result is drawn onto the view
                // normally.
                mPaint4.setXfermode(null);
                Bitmap mBitmap2 = this.resultBitmap;
                Intrinsics.checkNotNull(mBitmap2);
                canvas.drawBitmap(mBitmap2, 0.0f, 0.0f, this.maskPaint);
            }
        } catch (Exception e) {
            // Any failure, such as a draw before onSizeChanged has created the buffers and
            // maskPaint, is logged with the view id instead of ending the draw with an exception.
            Log.e(TAG, "Exception occured while drawing " + getId(), e);
        } finally {
            canvas.restoreToCount(saveLayer);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        boolean sizeChanged = false;
        if (width != oldWidth || height != oldHeight) {
            sizeChanged = true;
        }
        // Buffers are rebuilt only for a positive size, and only the first time or when the size
        // really changed; a zero-size layout keeps whatever already existed.
        if ((width > 0 && height > 0) && (this.shapeCanvas == null || sizeChanged)) {
            System.gc();
            this.shapeCanvas = new Canvas();
            this.shapeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = this.shapeCanvas;
            Intrinsics.checkNotNull(mCanvas);
            mCanvas.setBitmap(this.shapeBitmap);
            Paint mPaint = this.fillPaint;
            Intrinsics.checkNotNull(mPaint);
            mPaint.reset();
            // drawShape runs here once for each new size, and again when a shape is set.
            drawShape(this.shapeCanvas, width, height);
            this.drawCanvas = new Canvas();
            this.resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas mCanvas2 = this.drawCanvas;
            Intrinsics.checkNotNull(mCanvas2);
            mCanvas2.setBitmap(this.resultBitmap);
            this.maskPaint = new Paint(1);
            // The new result bitmap is empty, so the next onDraw must render and mask again.
            this.dirty = true;
        }
    }
}
