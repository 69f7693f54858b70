// Stand-in for the app's fork of AwesomeQR (com.github.sumimakito:AwesomeQRCode, not served by
// the registry). AwesomeQrRenderer: encodes the content with zxing and draws the code: colour pair
// or gradient, scaled/rounded data modules, eye icons on the finder patterns, a logo on a plate
// in the middle, a background image (still, blended into a larger image, or GIF frame by frame).
// A Kotlin object, as the callers use it as a value.
package com.github.sumimakito.awesomeqr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import com.github.sumimakito.awesomeqr.option.RenderOption
import com.github.sumimakito.awesomeqr.option.background.BlendBackground
import com.github.sumimakito.awesomeqr.option.background.GifBackground
import com.github.sumimakito.awesomeqr.option.background.StillBackground
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.encoder.Encoder

object AwesomeQrRenderer {

    /** Renders renderOption in the mode its background asks for. */
    @JvmStatic
    fun render(renderOption: RenderOption): RenderResult {
        val background = renderOption.background
        if (background is GifBackground) {
            val outputFile = background.outputFile
                ?: throw Exception("Output file has not yet been set. It is required under GIF background mode.")
            val pipeline = GifPipeline()
            if (!pipeline.init(background.inputFile ?: throw Exception("GIF background has no input file"))) {
                throw Exception("GifPipeline failed to init: ${pipeline.errorMessage}")
            }
            pipeline.cropRect = background.rect?.let { RectF(it) }
            pipeline.outputFile = outputFile
            var firstFrame: Bitmap? = null
            var frame = pipeline.nextFrame()
            while (frame != null) {
                val rendered = renderBitmap(renderOption, frame)
                pipeline.frames.addLast(rendered)
                if (firstFrame == null) firstFrame = rendered.copy(Bitmap.Config.ARGB_8888, true)
                frame = pipeline.nextFrame()
            }
            if (pipeline.errorMessage != null) {
                throw Exception("GifPipeline failed to render frames: ${pipeline.errorMessage}")
            }
            if (!pipeline.doPostRenderWorks()) {
                throw Exception("GifPipeline failed to do post render works: ${pipeline.errorMessage}")
            }
            return RenderResult(firstFrame, outputFile, RenderResult.Type.GIF)
        }
        if (background is BlendBackground && background.bitmap != null) {
            val source = background.bitmap!!
            val rect = background.rect
            val cropped = rect?.let { Bitmap.createBitmap(source, it.left, it.top, it.width(), it.height()) }
            val qr = renderBitmap(renderOption, cropped ?: source)
            cropped?.recycle()
            val rects = computeRects(source, renderOption.qrRect, rect)
            val output = Bitmap.createScaledBitmap(source, rects[0].width(), rects[0].height(), true)
                .copy(Bitmap.Config.ARGB_8888, true)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            Canvas(output).drawBitmap(qr, Rect(0, 0, qr.width, qr.height), rects[1], paint)
            return RenderResult(output, null, RenderResult.Type.Blend)
        }
        if (background is StillBackground) {
            val source = background.bitmap
            val rect = background.rect
            val cropped = if (source != null && rect != null)
                Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height()) else null
            return RenderResult(renderBitmap(renderOption, cropped ?: source), null, RenderResult.Type.Still)
        }
        return RenderResult(renderBitmap(renderOption, null), null, RenderResult.Type.Still)
    }

    /** Output rect (size of the used part of the background) and where the code goes in it. */
    @JvmStatic
    fun computeRects(background: Bitmap, qrRect: Rect?, clip: Rect?): Array<Rect> {
        val width = clip?.width() ?: background.width
        val height = clip?.height() ?: background.height
        val output = Rect(0, 0, width, height)
        val target = qrRect ?: run {
            val side = (minOf(width, height) * 0.8f).toInt()
            val left = (width - side) / 2
            val top = (height - side) / 2
            Rect(left, top, left + side, top + side)
        }
        return arrayOf(output, target)
    }

    /** Draws the code of renderOption as a size x size bitmap over background (may be null). */
    @JvmStatic
    fun renderBitmap(renderOption: RenderOption, background: Bitmap?): Bitmap {
        val hints = hashMapOf<EncodeHintType, Any>(EncodeHintType.CHARACTER_SET to "UTF-8")
        val matrix = Encoder.encode(renderOption.content, renderOption.ecl, hints).matrix
        val modules = matrix.width
        val size = maxOf(renderOption.size, modules)
        val border = renderOption.borderWidth.coerceIn(0, size / 4)
        val inner = (size - 2 * border).toFloat()
        val cell = inner / modules

        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val backColor = renderOption.color.background()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        canvas.drawColor(backColor)
        if (background != null && !background.isRecycled) {
            canvas.drawBitmap(background, Rect(0, 0, background.width, background.height), Rect(0, 0, size, size), paint)
            val alpha = renderOption.background?.alpha ?: 0.6f
            paint.color = backColor
            paint.alpha = ((1f - alpha).coerceIn(0f, 1f) * 255).toInt()
            canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), paint)
            paint.alpha = 255
            if (renderOption.clearBorder && border > 0) {
                paint.color = backColor
                canvas.drawRect(0f, 0f, size.toFloat(), border.toFloat(), paint)
                canvas.drawRect(0f, (size - border).toFloat(), size.toFloat(), size.toFloat(), paint)
                canvas.drawRect(0f, 0f, border.toFloat(), size.toFloat(), paint)
                canvas.drawRect((size - border).toFloat(), 0f, size.toFloat(), size.toFloat(), paint)
            }
        }

        val dark = Paint(Paint.ANTI_ALIAS_FLAG)
        dark.color = renderOption.color.dark()
        val gradient = renderOption.gradient
        if (renderOption.gradientEnabled && gradient?.startColor != null && gradient.endColor != null) {
            dark.shader = LinearGradient(0f, 0f, size.toFloat(), size.toFloat(),
                gradient.startColor!!, gradient.endColor!!, Shader.TileMode.CLAMP)
        }

        val eyeIcon = renderOption.eye?.eyeIcon?.takeIf { !it.isRecycled }
        val scale = renderOption.patternScale.coerceIn(0.1f, 1f)
        for (y in 0 until modules) {
            for (x in 0 until modules) {
                if (matrix.get(x, y).toInt() != 1) continue
                val finder = inFinder(x, y, modules)
                if (finder && eyeIcon != null) continue
                val left = border + x * cell
                val top = border + y * cell
                val s = if (finder) 1f else scale
                val pad = cell * (1f - s) / 2f
                val r = RectF(left + pad, top + pad, left + cell - pad, top + cell - pad)
                if (renderOption.roundedPatterns && !finder) {
                    canvas.drawOval(r, dark)
                } else {
                    // a hair of overlap so neighbouring full squares leave no seams
                    if (s >= 1f) r.inset(-0.5f, -0.5f)
                    canvas.drawRect(r, dark)
                }
            }
        }

        if (eyeIcon != null) {
            val eyeSize = 7 * cell
            val corners = listOf(
                Triple(0, 0, 0f), Triple(modules - 7, 0, 90f), Triple(0, modules - 7, 270f))
            for ((mx, my, angle) in corners) {
                val dst = RectF(border + mx * cell, border + my * cell, border + mx * cell + eyeSize, border + my * cell + eyeSize)
                val m = Matrix()
                m.setRectToRect(RectF(0f, 0f, eyeIcon.width.toFloat(), eyeIcon.height.toFloat()), dst, Matrix.ScaleToFit.FILL)
                if (renderOption.eye?.shouldRotate == true && angle != 0f) {
                    m.postRotate(angle, dst.centerX(), dst.centerY())
                }
                canvas.drawBitmap(eyeIcon, m, paint)
            }
        }

        val logo = renderOption.logo
        val logoBitmap = logo?.bitmap?.takeIf { !it.isRecycled }
        if (logo != null && logoBitmap != null) {
            val logoSide = inner * logo.scale.coerceIn(0f, 0.5f)
            val left = (size - logoSide) / 2f
            val top = (size - logoSide) / 2f
            val plate = RectF(left - logo.borderWidth, top - logo.borderWidth,
                left + logoSide + logo.borderWidth, top + logoSide + logo.borderWidth)
            val platePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            platePaint.color = backColor
            canvas.drawRoundRect(plate, logo.borderRadius, logo.borderRadius, platePaint)
            val src = logo.clippingRect?.let { c -> Rect().also { c.round(it) } }
                ?: Rect(0, 0, logoBitmap.width, logoBitmap.height)
            canvas.drawBitmap(logoBitmap, src, RectF(left, top, left + logoSide, top + logoSide), paint)
        }
        return output
    }

    private fun inFinder(x: Int, y: Int, modules: Int): Boolean =
        (x < 7 && y < 7) || (x >= modules - 7 && y < 7) || (x < 7 && y >= modules - 7)
}
