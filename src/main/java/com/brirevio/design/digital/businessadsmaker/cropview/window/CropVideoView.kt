/*
 * Lays a crop overlay over the trim screen's video. CropVideoView holds the video's size and
 * forwards the aspect-ratio settings to CropOverlayView. CropOverlayView works out the centred
 * crop window in its own pixels and dims everything outside it. cropRect then maps that window
 * into video pixels, so the view's layout size and the video size must both be current when it is
 * read.
 */
package com.brirevio.design.digital.businessadsmaker.cropview.window

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The crop frame laid over the trim screen's video (activity_trim's mCropView). It knows the
 * video's size and rotation and keeps a crop window of a fixed aspect ratio centred on it.
 */
class CropVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val cropOverlay: CropOverlayView = CropOverlayView(context)

    /**
     * Each setter redraws the overlay so it reflects the new value.
     */
    var videoWidth: Int = 0
        set(value) { field = value; cropOverlay.invalidate() }
    var videoHeight: Int = 0
        set(value) { field = value; cropOverlay.invalidate() }
    var rotationDegrees: Int = 0
        set(value) { field = value; cropOverlay.invalidate() }
    var aspectRatioX: Int
        get() = cropOverlay.aspectRatioX
        set(value) = cropOverlay.setAspectRatioX(value)
    var aspectRatioY: Int
        get() = cropOverlay.aspectRatioY
        set(value) = cropOverlay.setAspectRatioY(value)

    init {
        // The overlay fills the frame, so its width and height are the frame's, and cropRect
        // relies on that.
        addView(cropOverlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The crop window in video pixels, for the trim job's ffmpeg crop (app/core/VideoTrimTask):
     * the overlay's window scaled from the view's size to the video's; the whole video before
     * layout.
     */
    val cropRect: Rect
        get() {
            val window = cropOverlay.getCropWindowRect()
            val viewWidth = cropOverlay.width
            val viewHeight = cropOverlay.height
            // Before layout the overlay has no size, so the whole video is returned instead of
            // dividing by zero.
            if (viewWidth == 0 || viewHeight == 0) return Rect(0, 0, videoWidth, videoHeight)
            // Take a 1920×1080 video shown at 960×540 with a fixed 1:1 ratio. The scales are 2.
            // The window spans 210..750 horizontally and 0..540 vertically, so the result is
            // Rect(420, 0, 1500, 1080).
            val scaleX = videoWidth.toFloat() / viewWidth
            val scaleY = videoHeight.toFloat() / viewHeight
            return Rect(
                (window.left * scaleX).toInt(), (window.top * scaleY).toInt(),
                (window.right * scaleX).toInt(), (window.bottom * scaleY).toInt()
            )
        }

    fun setFixedAspectRatio(fixed: Boolean) {
        // Switching the mode redraws at once, because the window shape depends on it.
        cropOverlay.fixedAspectRatio = fixed
        cropOverlay.invalidate()
    }
}

/** Draws the crop window: the largest rectangle of the aspect ratio that fits, centred. */
class CropOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var aspectRatioX = 1
        private set
    var aspectRatioY = 1
        private set
    var fixedAspectRatio = false

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3f
    }
    /**
     * Alpha 0x80 black, roughly half-opaque, laid over the area outside the window.
     */
    private val dimPaint = Paint().apply { color = 0x80000000.toInt() }

    fun setAspectRatioX(value: Int) {
        // Zero or negative values are ignored, which keeps the ratio division well defined, but
        // the view still redraws.
        if (value > 0) aspectRatioX = value
        invalidate()
    }

    fun setAspectRatioY(value: Int) {
        if (value > 0) aspectRatioY = value
        invalidate()
    }

    /** The crop window in view coordinates. */
    fun getCropWindowRect(): RectF {
        val w = width.toFloat()
        val h = height.toFloat()
        // Without a fixed ratio, or before layout, the window is the whole view.
        if (!fixedAspectRatio || w == 0f || h == 0f) return RectF(0f, 0f, w, h)
        val ratio = aspectRatioX.toFloat() / aspectRatioY
        var cw = w
        // The window first tries the full width, then shrinks to the full height if it is too
        // tall. Take a 1000×500 view at 16:9: the height 562.5 is too tall, so the height becomes
        // 500 and the width 888.9, with left = 55.6 and top = 0.
        var ch = cw / ratio
        if (ch > h) {
            ch = h
            cw = ch * ratio
        }
        val left = (w - cw) / 2f
        val top = (h - ch) / 2f
        return RectF(left, top, left + cw, top + ch)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = getCropWindowRect()
        // There are four dim bands. The top and bottom bands span the full width. The left and
        // right bands cover only the window's height, so no area is dimmed twice.
        canvas.drawRect(0f, 0f, width.toFloat(), rect.top, dimPaint)
        canvas.drawRect(0f, rect.bottom, width.toFloat(), height.toFloat(), dimPaint)
        canvas.drawRect(0f, rect.top, rect.left, rect.bottom, dimPaint)
        canvas.drawRect(rect.right, rect.top, width.toFloat(), rect.bottom, dimPaint)
        canvas.drawRect(rect, borderPaint)
    }
}
