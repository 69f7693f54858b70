/*
 * Draws a two-colour round swatch: it clips to the largest circle centred in the view, fills that
 * square with lightPaint, then covers its lower-right triangle with darkPaint.
 */
package com.example.qrcodeui.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * Swatch of a QR colour pair: a round swatch split along the diagonal, the upper-left half in the
 * light (background) colour and the lower-right half in the dark (module) colour.
 */
class TwoColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Public so a caller can set both colours; they default to white and opaque black.
     */
    val lightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = -0x1 }
    val darkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = -0x1000000 }
    private val clip = Path()
    private val half = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Largest centred square: a 200 × 120 view gives size 120, left 40 and top 0.
        val size = min(width, height).toFloat()
        if (size <= 0f) return
        val left = (width - size) / 2f
        val top = (height - size) / 2f
        clip.reset()
        clip.addCircle(left + size / 2f, top + size / 2f, size / 2f, Path.Direction.CW)
        // save and restore keep the circle clip from applying to anything drawn later on this
        // canvas.
        canvas.save()
        canvas.clipPath(clip)
        canvas.drawRect(left, top, left + size, top + size, lightPaint)
        half.reset()
        half.moveTo(left + size, top)
        half.lineTo(left + size, top + size)
        half.lineTo(left, top + size)
        half.close()
        canvas.drawPath(half, darkPaint)
        canvas.restore()
    }
}
