/*
 * Supplies the mask shape for MaskImageView from a Drawable. setSiShape stores the drawable and,
 * once the parent has allocated its shape bitmap, clears and redraws it; the parent also calls
 * drawShape whenever the view gets a new size. Bitmap shapes are fitted and centred inside the
 * view keeping their aspect ratio, and every other shape is stretched over the full view.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableMaskImageView extends MaskImageView {

    /**
     * The current shape; when null, drawShape paints nothing, the mask bitmap stays transparent,
     * and the parent's DST_IN mask hides the whole image.
     */
    public Drawable drawable;
    /**
     * Reused for each bitmap fit; setScale in drawShape replaces its old contents, so fits from
     * earlier sizes do not pile up.
     */
    public Matrix matrix = new Matrix();

    public DrawableMaskImageView(Context context) {
        super(context);
    }

    /**
     * Once the view has a size, setSiShape redraws the shape bitmap at once; before that,
     * onSizeChanged draws it.
     */
    /** The shape drawable the image is masked with (set by setSiShape). */
    public final Drawable getSiShape() {
        return drawable;
    }

    public final void setSiShape(Drawable drawable) {
        this.drawable = drawable;
        // shapeCanvas stays null until the parent's onSizeChanged has seen a positive size; before
        // that there is nothing to redraw and the shape is drawn when the size arrives.
        // eraseColor(0) wipes the old shape first so the new one is not painted over it.
        if (this.shapeCanvas != null) {
            this.shapeBitmap.eraseColor(0);
            drawShape(this.shapeCanvas, this.shapeBitmap.getWidth(), this.shapeBitmap.getHeight());
        }
        // The parent's invalidate also marks the view dirty, so the next onDraw applies the new
        // mask.
        invalidate();
    }

    @Override
    public final void drawShape(Canvas canvas, int width, int height) {
        Drawable drawable = this.drawable;
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                Drawable drawable1 = this.drawable;
                Intrinsics.checkNotNull(drawable1);
                int intrinsicHeight = drawable1.getIntrinsicHeight();
                // A bitmap is fitted only when it reports a positive intrinsic size that differs
                // from the view size; an exact match or an unknown size falls through to the
                // stretch path below.
                if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                    if (!(width == intrinsicWidth && height == intrinsicHeight)) {
                        Drawable drawable4 = this.drawable;
                        Intrinsics.checkNotNull(drawable4);
                        drawable4.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                        // The smaller ratio keeps the whole bitmap inside the view. For a 200x100
                        // view and a 50x50 bitmap, min(4, 2) = 2, the drawn size is 100x100, dx =
                        // (int)((200 - 100) * 0.5 + 0.5) = 50 and dy = 0.
                        float min = Math.min(((float) width) / ((float) intrinsicWidth), ((float) height) / ((float) intrinsicHeight));
                        float dx = (float) ((int) ((((float) width) - (((float) intrinsicWidth) * min)) * 0.5f + 0.5f));
                        float dy = (float) ((int) ((((float) height) - (((float) intrinsicHeight) * min)) * 0.5f + 0.5f));
                        Matrix matrix2 = this.matrix;
                        if (matrix2 != null) {
                            matrix2.setScale(min, min);
                        }
                        Matrix matrix3 = this.matrix;
                        if (matrix3 != null) {
                            matrix3.postTranslate(dx, dy);
                        }
                        Intrinsics.checkNotNull(canvas);
                        // Saving and restoring keeps the matrix from staying on shapeCanvas, which
                        // is reused for later redraws.
                        int saveCount = canvas.save();
                        if (this.matrix != null) {
                            canvas.concat(this.matrix);
                        }
                        drawable4.draw(canvas);
                        canvas.restoreToCount(saveCount);
                        return;
                    }
                }
            }
            // Other shapes are drawn with bounds reset to the full width x height.
            Drawable drawable2 = this.drawable;
            Intrinsics.checkNotNull(drawable2);
            drawable2.setBounds(0, 0, width, height);
            Drawable drawable3 = this.drawable;
            Intrinsics.checkNotNull(drawable3);
            Intrinsics.checkNotNull(canvas);
            drawable3.draw(canvas);
        }
    }
}
