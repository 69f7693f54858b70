/*
 * Turns touch input into brush strokes, text laid along a path or erasures, and replays all of
 * them on every draw. A touch starts a stroke whose paint is built at that moment from paintModel,
 * the fallback brush and the gradient. Release commits the stroke to paths and to
 * HistoryStack.actions, clears every redo list and notifies the UndoRedoListener. onDraw paints
 * the background colour and image on the view's canvas, then clears the offscreen layer, replays
 * paths, drawnItems and the unfinished stroke onto it, and composites the layer on top. The layer
 * exists only once the view has a non-zero size.
 */
package com.example.paint_library.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.datamodel.BrushMode
import app.datamodel.GradientModel
import app.datamodel.PaintModel
import app.history.HistoryStack
import app.paths.EraserPath
import app.paths.TextPath
import brush.Brush
import com.example.paint_library.interfaces.UndoRedoListener
import kotlin.math.abs
import kotlin.math.max

/**
 * The paint screen's drawing surface. Strokes are kept as a list (paths) so undo and redo can move
 * them to undonePaths and back; the list is replayed on an offscreen layer on every draw, so the
 * eraser clears only strokes and never the background below them.
 */
class PaintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** A finished brush stroke: its path and the paint it was drawn with. */
    class BrushPath(@JvmField val path: Path, @JvmField val paint: Paint)

    /**
     * Committed items, oldest first, as BrushPath, TextPath or EraserPath; onDraw replays them in
     * this order, so an EraserPath removes only what was replayed before it.
     */
    @JvmField
    val paths = ArrayList<Any>()

    /**
     * Strokes taken off paths; a new stroke or a clear empties this list, so they cannot come back
     * after either.
     */
    @JvmField
    val undonePaths = ArrayList<Any>()

    /**
     * Replayed after everything in paths, so erasers in paths never reach these items; emptied
     * together with the other lists on a clear.
     */
    @JvmField
    val drawnItems = ArrayList<Any>()

    /**
     * Emptied whenever a stroke is committed or the drawing is cleared.
     */
    @JvmField
    val undoneItems = ArrayList<Any>()

    /** When set, the next draw wipes the drawing and its history first. */
    var shouldClear: Boolean = false

    /** The brush settings (mode, colour, size, opacity, text) that new strokes use. */
    var paintModel: PaintModel? = null

    /**
     * Fallback for the brush settings when paintModel has no current brush; setting it affects
     * only strokes started afterwards.
     */
    private var brush: Brush? = null
    /**
     * Zero, the default, draws no colour at all.
     */
    private var drawingBgColor: Int = 0
    private var backgroundImage: Bitmap? = null
    private var gradient: GradientModel? = null
    private var undoRedoListener: UndoRedoListener? = null

    /**
     * Offscreen bitmap of the view's size that every stroke is replayed onto; it is kept apart
     * from the view's canvas so DST_OUT erasers remove stroke pixels and leave the background
     * colour and image intact.
     */
    private var layer: Bitmap? = null
    private var layerCanvas: Canvas? = null
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val bgPaint = Paint()

    /**
     * The stroke in progress: both are set on touch-down and both are cleared on release or
     * cancel, so they are null or set together.
     */
    private var currentPath: Path? = null
    private var currentPaint: Paint? = null
    /**
     * Last touch point accepted into currentPath; it becomes the control point of the next curve
     * segment.
     */
    private var lastX = 0f
    private var lastY = 0f

    fun setBrush(brush: Brush) {
        this.brush = brush
    }

    fun setDrawingBgColor(color: Int) {
        drawingBgColor = color
        invalidate()
    }

    fun setUndoRedoListener(listener: UndoRedoListener) {
        undoRedoListener = listener
    }

    fun setBackgroundImage(bitmap: Bitmap) {
        backgroundImage = bitmap
        invalidate()
    }

    /**
     * The shader is attached when a paint is created, so a new gradient affects only strokes
     * started afterwards, and no redraw is requested here.
     */
    fun setGradientColor(model: GradientModel) {
        gradient = model
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            // A fresh bitmap replaces the old one on every size change; nothing is lost because
            // onDraw replays every stroke each frame. A zero width or height keeps the previous
            // layer.
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            layer = bitmap
            layerCanvas = Canvas(bitmap)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The clear happens on the next frame: all four lists and the shared HistoryStack are
        // emptied before anything is replayed, and the listener is told so the undo/redo buttons
        // can update.
        if (shouldClear) {
            shouldClear = false
            paths.clear()
            undonePaths.clear()
            drawnItems.clear()
            undoneItems.clear()
            HistoryStack.clear()
            undoRedoListener?.onStateChanged()
        }
        // A background drawable set on the view (colour, gradient or picked image) replaces the
        // plain drawing colour.
        if (background == null && drawingBgColor != 0) {
            canvas.drawColor(drawingBgColor)
        }
        // The image is stretched over the whole view, ignoring its aspect ratio, and drawn over
        // the background colour.
        backgroundImage?.let {
            canvas.drawBitmap(it, null, Rect(0, 0, width, height), bitmapPaint)
        }
        // Before the first size change there is no layer, so only the background is drawn.
        val layerCanvas = layerCanvas ?: return
        // Wipes the previous frame to transparent; without this, strokes would pile up and undone
        // strokes would stay visible.
        layerCanvas.drawColor(0, PorterDuff.Mode.CLEAR)
        for (item in paths) {
            drawItem(layerCanvas, item)
        }
        for (item in drawnItems) {
            drawItem(layerCanvas, item)
        }
        val path = currentPath
        val paint = currentPaint
        if (path != null && paint != null) {
            // The unfinished stroke is wrapped the same way a commit would wrap it, so text
            // follows the finger while it moves; an eraser in progress is drawn as a BrushPath
            // whose paint already carries DST_OUT, so it erases live.
            drawItem(layerCanvas, if (paint is TextPaint) TextPath(currentText(), path, paint) else BrushPath(path, paint))
        }
        // layer is assigned together with layerCanvas, so it is non-null once layerCanvas is.
        canvas.drawBitmap(layer!!, 0f, 0f, bitmapPaint)
    }

    /**
     * Items of any other type are skipped, as are TextPath or EraserPath items without a path and
     * TextPath items without a paint.
     */
    private fun drawItem(target: Canvas, item: Any) {
        when (item) {
            is BrushPath -> target.drawPath(item.path, item.paint)
            is TextPath -> target.drawTextOnPath(item.text, item.path ?: return, 0f, 0f, item.textPaint ?: return)
            is EraserPath -> target.drawPath(item.path ?: return, eraserPaintFor(item))
        }
    }

    /**
     * Maps each committed EraserPath to the paint it was drawn with, so the erasure keeps its size
     * and opacity when replayed after the settings change.
     */
    private val eraserPaints = HashMap<EraserPath, Paint>()

    /**
     * An eraser with no stored paint is drawn with one built from the current eraser settings.
     */
    private fun eraserPaintFor(item: EraserPath): Paint = eraserPaints[item] ?: newEraserPaint()

    private fun currentText(): String = paintModel?.currentText ?: ""

    private fun mode(): BrushMode = paintModel?.currentMode ?: BrushMode.BRUSH

    private fun newEraserPaint(): Paint {
        val model = paintModel
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            // At least 1 px wide, and 80 when there is no model. Opacity is clamped to 0..1 and
            // scaled to 0..255, so 0.5 gives 127.
            strokeWidth = max(1f, model?.eraserSize ?: 80f)
            alpha = ((model?.eraserOpacity ?: 1f).coerceIn(0f, 1f) * 255).toInt()
            // DST_OUT paints no colour; it removes layer pixels in proportion to the paint's
            // alpha.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
    }

    private fun newBrushPaint(): Paint {
        val model = paintModel
        // The model's brush takes precedence over the one set with setBrush.
        val brush = model?.currentBrush ?: brush
        val relative = model?.currentBrushSize ?: 0.5f
        // With a size range, the relative size interpolates between the limits: min 10, max 50 and
        // relative 0.5 give 30. Otherwise it scales the brush's own size, or 40 when there is
        // none, so 40 × 0.5 gives 20.
        val width = if (brush != null && brush.maxSize > brush.minSize) {
            brush.minSize + (brush.maxSize - brush.minSize) * relative
        } else {
            val base = if (brush != null && brush.size > 0f) brush.size else 40f
            base * relative
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = max(1f, width)
            // Opaque black is the last fallback. alpha is set after color because setting a colour
            // also replaces the alpha.
            color = model?.currentBrushColor ?: brush?.defaultColor ?: -0x1000000
            alpha = ((model?.currentBrushOpacity ?: 1f).coerceIn(0f, 1f) * 255).toInt()
        }
        applyGradient(paint)
        return paint
    }

    private fun newTextPaint(): TextPaint {
        val model = paintModel
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            // Text size is at least 1 and defaults to 100; colour and opacity follow the same
            // order rule as the brush paint.
            textSize = max(1f, model?.currentTextSize ?: 100f)
            color = model?.currentTextColor ?: -0x1000000
            alpha = ((model?.currentTextOpacity ?: 1f).coerceIn(0f, 1f) * 255).toInt()
            model?.currentFont?.let { typeface = it }
        }
        applyGradient(paint)
        return paint
    }

    private fun applyGradient(paint: Paint) {
        val model = gradient ?: return
        // The gradient spans the whole view, so it needs a laid-out view; before layout the paint
        // keeps its plain colour.
        if (!model.isGradientEnabled || width == 0 || height == 0) return
        // Null colours become 0, which is fully transparent; fewer than two colours leave the
        // paint without a gradient.
        val colors = model.gradientColors.map { it ?: 0 }.toIntArray()
        if (colors.size < 2) return
        val alpha = paint.alpha
        // Type 1 is radial from the view's centre, with a radius of half the larger side: 1080 ×
        // 1920 gives 960. Without radialInner the colours are reversed, so the first colour lies
        // at the rim.
        paint.shader = if (model.gradientType == 1) {
            val radius = max(width, height) / 2f
            val stops = if (model.radialInner) colors else colors.reversedArray()
            RadialGradient(width / 2f, height / 2f, radius, stops, null, Shader.TileMode.CLAMP)
        } else {
            val r = RectF(0f, 0f, width.toFloat(), height.toFloat())
            // Each orientation picks a start and an end corner or edge; any orientation not
            // listed, TOP_BOTTOM included, runs from top to bottom.
            val (x0, y0, x1, y1) = when (model.linearOrientation) {
                GradientDrawable.Orientation.TR_BL -> floatArrayOf(r.right, r.top, r.left, r.bottom)
                GradientDrawable.Orientation.RIGHT_LEFT -> floatArrayOf(r.right, r.top, r.left, r.top)
                GradientDrawable.Orientation.BR_TL -> floatArrayOf(r.right, r.bottom, r.left, r.top)
                GradientDrawable.Orientation.BOTTOM_TOP -> floatArrayOf(r.left, r.bottom, r.left, r.top)
                GradientDrawable.Orientation.BL_TR -> floatArrayOf(r.left, r.bottom, r.right, r.top)
                GradientDrawable.Orientation.LEFT_RIGHT -> floatArrayOf(r.left, r.top, r.right, r.top)
                GradientDrawable.Orientation.TL_BR -> floatArrayOf(r.left, r.top, r.right, r.bottom)
                else -> floatArrayOf(r.left, r.top, r.left, r.bottom)
            }
            LinearGradient(x0, y0, x1, y1, colors, null, Shader.TileMode.CLAMP)
        }
        paint.alpha = alpha
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking over the gesture once drawing starts.
                parent?.requestDisallowInterceptTouchEvent(true)
                currentPath = Path().apply { moveTo(x, y) }
                // The paint is fixed at touch-down, so setting changes made during a stroke apply
                // only to the next one.
                currentPaint = when (mode()) {
                    BrushMode.TEXT -> newTextPaint()
                    BrushMode.ERASE -> newEraserPaint()
                    else -> newBrushPaint()
                }
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                // A move with no stroke started, such as after a cancel, is not handled.
                val path = currentPath ?: return false
                // Moves under 4 px on both axes are dropped. Each accepted move adds a quadratic
                // curve with the previous point as control and the midpoint as end, which smooths
                // the line: from (0,0) to (10,4) the segment ends at (5,2).
                if (abs(x - lastX) >= TOUCH_TOLERANCE || abs(y - lastY) >= TOUCH_TOLERANCE) {
                    path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                    lastX = x
                    lastY = y
                }
            }
            MotionEvent.ACTION_UP -> {
                val path = currentPath ?: return false
                // A tap without movement still leaves a dot.
                path.lineTo(x + 0.1f, y + 0.1f)
                // currentPaint is always set at the same time as currentPath.
                commitStroke(path, currentPaint!!)
                currentPath = null
                currentPaint = null
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled stroke is dropped without entering either history.
                currentPath = null
                currentPaint = null
            }
            else -> return false
        }
        // Every handled event redraws, so the stroke follows the finger.
        invalidate()
        return true
    }

    private fun commitStroke(path: Path, paint: Paint) {
        // A TextPaint yields a TextPath; otherwise the mode at release decides between eraser and
        // brush.
        val item: Any = when {
            paint is TextPaint -> TextPath(currentText(), path, paint)
            mode() == BrushMode.ERASE -> EraserPath(path).also { eraserPaints[it] = paint }
            else -> BrushPath(path, paint)
        }
        paths.add(item)
        // The same item goes into the view's list and the shared HistoryStack, so both histories
        // stay in step.
        HistoryStack.actions.add(item)
        // A new stroke ends the redo chain.
        undonePaths.clear()
        undoneItems.clear()
        HistoryStack.undoneActions.clear()
        undoRedoListener?.onStateChanged()
    }

    companion object {
        private const val TOUCH_TOLERANCE = 4f
    }
}
