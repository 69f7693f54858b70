/*
 * Lets the user edit a cut-out by hand. Touches become brush strokes in picture coordinates, drawn
 * at once on two full-size offscreen layers and recorded in parallel lists for undo and redo. On
 * every draw, compose() rebuilds the result from the foreground, the original and the two layers,
 * then scales it to fit the view. setBrushSize, setEraseOffset and setDrawMode affect only later
 * touches, and drawMode is static, so every instance shares it.
 */
package app.drawing;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The cut-out canvas of the background-removal screen. It shows the foreground (the picture after
 * automatic segmentation, or the whole picture) and lets the user erase more of it or restore parts
 * of the original picture with a round brush.
 *
 * Strokes are kept in paths (drawn on drawCanvas, the erase layer: an erase stroke paints it, a
 * restore stroke clears it) and, index for index, in blackListPaths (drawn on blackListCanvas, the
 * restore layer: only restore strokes paint it). The picture shown is the foreground plus the
 * original inside the restore layer, minus the erase layer. RedoTask drops the newest stroke (undo)
 * and UndoTask brings it back (redo); both replay the lists on the two layers.
 */
public class ProgressDialogs extends View {
    /** 0: the brush erases, 1: the brush restores the original picture. */
    public static int drawMode = 0;

    /** A stroke and the paint it is replayed with. */
    public static final class PathInfo {
        public final Path path;
        public final Paint paint;

        public PathInfo(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    /** Told when an undo or redo starts and when it is done. */
    public interface ProgressListener {
        void onStart();

        void onFinish();
    }

    /** Host of the canvas. */
    public interface Callback {
    }

    public final ArrayList<PathInfo> paths = new ArrayList<>();
    /**
     * Strokes taken off by undo. Any new stroke empties this list, so redo can only follow an
     * undo.
     */
    public final ArrayList<PathInfo> redoPaths = new ArrayList<>();
    /**
     * Holds the same Path objects as paths, paired with the restore-layer paint, so entry i in
     * both lists is one stroke.
     */
    public final ArrayList<PathInfo> blackListPaths = new ArrayList<>();
    public Canvas drawCanvas;
    public Canvas blackListCanvas;
    /** Paint of the stroke in progress on the erase layer. */
    public Paint paint;
    /** Paint of the stroke in progress on the restore layer. */
    public Paint blackListPaint;
    /** The erase stroke in progress. */
    public Path path = new Path();
    /** The restore stroke in progress. */
    public Path modePath = new Path();
    public String tag = "EditImageActivity";
    public Dialog progressDialog;

    private final Bitmap original;
    private final Bitmap foreground;
    /**
     * Full-size layer whose opaque pixels are removed from the result.
     */
    private final Bitmap eraseLayer;
    /**
     * Full-size layer whose painted pixels let the original show through.
     */
    private final Bitmap restoreLayer;
    /**
     * Scratch bitmap holding the original cut to the restore layer; each compose() rebuilds it.
     */
    private final Bitmap restored;
    private final Canvas restoredCanvas;
    /**
     * The composed cut-out: drawn scaled in onDraw, copied by getResultBitmap.
     */
    private final Bitmap result;
    private final Canvas resultCanvas;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint srcInPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dstOutPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dest = new RectF();
    /**
     * Diameter in view pixels; strokePaint divides it by scale() to get picture pixels.
     */
    private float brushSize = 40f;
    private float eraseOffset = 0f;
    /**
     * True between touch-down and touch-up, while the red ring shows the brush.
     */
    private boolean touching;
    private float cursorX;
    private float cursorY;
    private Callback callback;
    private ProgressListener progressListener;

    /**
     * original is the picture as loaded; foreground is what automatic segmentation kept (the same
     * picture when nothing was removed). Both must have the same size.
     */
    public ProgressDialogs(Context context, Bitmap original, Bitmap foreground) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.original = original;
        // A null foreground means nothing was cut, so the original is shown whole.
        this.foreground = foreground != null ? foreground : original;
        int w = original.getWidth();
        int h = original.getHeight();
        // The layers have the picture's size, not the view's, so strokes are stored in picture
        // pixels whatever size the view takes.
        eraseLayer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        restoreLayer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        restored = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(eraseLayer);
        blackListCanvas = new Canvas(restoreLayer);
        restoredCanvas = new Canvas(restored);
        resultCanvas = new Canvas(result);
        srcInPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        dstOutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(3f);
        cursorPaint.setColor(Color.RED);
        // Made before layout, when scale() is 1; every touch-down makes new paints with the
        // current scale.
        paint = newErasePaint();
        blackListPaint = newRestorePaint();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    /** Brush diameter in screen pixels. */
    public void setBrushSize(int size) {
        // Sizes below 1 become 1, so neither the stroke nor the ring is zero wide. invalidate
        // redraws the ring at once, but the new size reaches strokes only from the next
        // touch-down.
        brushSize = Math.max(1, size);
        invalidate();
    }

    /** How far above the finger the brush works, in screen pixels. */
    public void setEraseOffset(int offset) {
        // Subtracted from the touch y, so a positive offset puts the brush above the finger.
        eraseOffset = offset;
        invalidate();
    }

    public void setDrawMode(int mode) {
        drawMode = mode;
    }

    /** Removes the newest stroke. */
    @SuppressWarnings("deprecation")
    public void undo() {
        // With nothing to undo this returns at once, and the listener is not told.
        if (paths.isEmpty()) {
            return;
        }
        if (progressListener != null) {
            progressListener.onStart();
        }
        new RedoTask(this).execute();
        if (progressListener != null) {
            progressListener.onFinish();
        }
    }

    /** Brings back the newest removed stroke. */
    @SuppressWarnings("deprecation")
    public void redo() {
        // With nothing to redo this returns at once, and the listener is not told.
        if (redoPaths.isEmpty()) {
            return;
        }
        if (progressListener != null) {
            progressListener.onStart();
        }
        new UndoTask(this).execute();
        if (progressListener != null) {
            progressListener.onFinish();
        }
    }

    /** The cut-out at the picture's full size, transparent where removed. */
    public Bitmap getResultBitmap() {
        compose();
        // Hands out an immutable copy, so later strokes and composes don't change the bitmap the
        // caller holds.
        return result.copy(Bitmap.Config.ARGB_8888, false);
    }

    private void compose() {
        // Cleared first, since drawing onto the bitmap would otherwise blend with the previous
        // frame.
        restoredCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        restoredCanvas.drawBitmap(restoreLayer, 0f, 0f, null);
        // SRC_IN keeps the original only where the restore layer has alpha: a pixel under a
        // restore stroke shows the original, and every other pixel stays transparent.
        restoredCanvas.drawBitmap(original, 0f, 0f, srcInPaint);
        resultCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        resultCanvas.drawBitmap(foreground, 0f, 0f, bitmapPaint);
        // Restored parts go over the foreground, so a region removed by segmentation can be
        // brought back.
        resultCanvas.drawBitmap(restored, 0f, 0f, bitmapPaint);
        // DST_OUT removes the result wherever the erase layer is opaque, so erasing beats both
        // foreground and restore. A pixel erased and later restored had its erase layer cleared by
        // the restore stroke, so it shows the original.
        resultCanvas.drawBitmap(eraseLayer, 0f, 0f, dstOutPaint);
    }

    private float scale() {
        // Before layout the view has no size; returning 1 keeps the touch maths from dividing by
        // zero.
        if (getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        // Fit-inside factor: a 2000×1000 picture in a 1000×800 view gives min(0.5, 0.8) = 0.5.
        return Math.min(getWidth() / (float) original.getWidth(), getHeight() / (float) original.getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = MeasureSpec.getSize(widthMeasureSpec);
        int maxH = MeasureSpec.getSize(heightMeasureSpec);
        // With no limit, the view asks for the picture's own size.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxW = original.getWidth();
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxH = original.getHeight();
        }
        float s = Math.min(maxW / (float) original.getWidth(), maxH / (float) original.getHeight());
        // Keeps the picture's aspect ratio: 2000×1000 within 1080×1500 gives s = 0.54 and a size
        // of 1080×540. The floor of 1 stops a zero limit from giving an empty size.
        setMeasuredDimension(Math.max(1, Math.round(original.getWidth() * s)), Math.max(1, Math.round(original.getHeight() * s)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        compose();
        // Drawn from the top-left corner with the same factor the touch handler divides by, so
        // screen positions and picture positions match.
        dest.set(0f, 0f, original.getWidth() * scale(), original.getHeight() * scale());
        canvas.drawBitmap(result, null, dest, bitmapPaint);
        if (touching) {
            // The ring sits at the offset position in view pixels, with a radius of half the brush
            // diameter.
            canvas.drawCircle(cursorX, cursorY, brushSize / 2f, cursorPaint);
        }
    }

    private Paint newErasePaint() {
        Paint p = strokePaint();
        p.setColor(Color.BLACK);
        return p;
    }

    private Paint newRestorePaint() {
        Paint p = strokePaint();
        p.setColor(Color.BLACK);
        return p;
    }

    private Paint strokePaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setStrokeCap(Paint.Cap.ROUND);
        // brushSize is in view pixels and the layers are in picture pixels: a brush of 40 at scale
        // 0.5 makes an 80-pixel stroke on the layers, which looks 40 pixels wide on screen.
        p.setStrokeWidth(brushSize / scale());
        return p;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float s = scale();
        cursorX = event.getX();
        cursorY = event.getY() - eraseOffset;
        // Converts view coordinates to picture coordinates: at scale 0.5, a touch at x 250 lands
        // at x 500 on the layers.
        float x = cursorX / s;
        float y = cursorY / s;
        // drawMode is read at every event, and it picks which path grows.
        Path current = drawMode == 1 ? modePath : path;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // New paints for each stroke, because recorded strokes keep these objects; later
                // changes of size or mode don't alter them. In restore mode, CLEAR wipes the erase
                // layer under the stroke and black marks the restore layer. In erase mode, black
                // marks the erase layer and the transparent restore paint leaves that layer
                // unchanged.
                if (drawMode == 1) {
                    paint = strokePaint();
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    blackListPaint = newRestorePaint();
                } else {
                    paint = newErasePaint();
                    blackListPaint = strokePaint();
                    blackListPaint.setColor(Color.TRANSPARENT);
                }
                current.reset();
                current.moveTo(x, y);
                // A tap without movement still gets a short segment, so the round cap leaves a
                // dot.
                current.lineTo(x + 0.1f, y + 0.1f);
                break;
            case MotionEvent.ACTION_MOVE:
                current.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                current.lineTo(x, y);
                // One copy is shared by both lists, because current is reset and reused for the
                // next stroke.
                Path done = new Path(current);
                paths.add(new PathInfo(done, paint));
                blackListPaths.add(new PathInfo(done, blackListPaint));
                // A new stroke ends the redo history.
                redoPaths.clear();
                current.reset();
                break;
            default:
                // Other actions, such as extra pointers, are not handled and are passed on.
                return false;
        }
        // The stroke in progress is drawn right away; finished strokes are already on the layers.
        drawCanvas.drawPath(current, paint);
        blackListCanvas.drawPath(current, blackListPaint);
        invalidate();
        return true;
    }
}
