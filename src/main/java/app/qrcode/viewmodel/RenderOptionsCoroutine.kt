/*
 * Renders a QR code for a RenderOption, choosing the path by background type. A GIF background
 * streams frames through a GifPipeline, renders each one and writes the result to a file. A blend
 * background renders onto an optionally cropped bitmap and draws that into a rect on the scaled
 * background. A still background is rendered over directly, and anything else is rendered with no
 * background image; GIF failures surface as thrown exceptions.
 */
package app.qrcode.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import com.github.sumimakito.awesomeqr.AwesomeQrRenderer
import com.github.sumimakito.awesomeqr.GifPipeline
import com.github.sumimakito.awesomeqr.RenderResult
import com.github.sumimakito.awesomeqr.option.RenderOption
import com.github.sumimakito.awesomeqr.option.background.BlendBackground
import com.github.sumimakito.awesomeqr.option.background.GifBackground
import com.github.sumimakito.awesomeqr.option.background.StillBackground

fun renderOptionsCoroutine(renderOption: RenderOption): RenderResult {
    val renderer = AwesomeQrRenderer
    val background = renderOption.background
    return if (background is GifBackground) {
        Log.d("Awesome_Qr_Renderer", "renderOptions is GIF Background: ")
        // GIF output goes to a file, so the file must be set before any decoding starts.
        if (background.outputFile == null) {
            throw Exception("Output file has not yet been set. It is required under GIF background mode.")
        }

        val pipeline = GifPipeline()
        if (!pipeline.init(background.inputFile!!)) {
            throw Exception("GifPipeline failed to init: ${pipeline.errorMessage}")
        }
        pipeline.apply {
            // A float copy of the background rect crops every frame; null keeps whole frames.
            cropRect = when (background.rect) {
                null -> null
                else -> RectF(background.rect)
            }
            outputFile = background.outputFile
        }

        // Keep a copy of the first rendered frame as the preview bitmap
        var firstFrame: Bitmap? = null
        // The loop stops only on a null frame, so errorMessage is checked afterwards to tell
        // whether that came from an error.
        var frame = pipeline.nextFrame()
        while (frame != null) {
            val renderedFrame = renderer.renderBitmap(renderOption, frame)
            pipeline.frames.addLast(renderedFrame)
            if (firstFrame == null) {
                // The copy is a separate mutable bitmap, not the one queued in pipeline.frames.
                firstFrame = renderedFrame.copy(Bitmap.Config.ARGB_8888, true)
            }
            frame = pipeline.nextFrame()
        }
        if (pipeline.errorMessage != null) {
            throw Exception("GifPipeline failed to render frames: ${pipeline.errorMessage}")
        }
        if (!pipeline.doPostRenderWorks()) {
            throw Exception("GifPipeline failed to do post render works: ${pipeline.errorMessage}")
        }

        // firstFrame stays null if the pipeline yields no frames.
        RenderResult(firstFrame, background.outputFile, RenderResult.Type.GIF)
    } else if (background is BlendBackground && background.bitmap != null) {
        // For example, a rect with left 10, top 20, width 100 and height 50 crops a 100x50 bitmap
        // starting at (10, 20).
        val croppedBitmap = when (background.rect == null) {
            true -> null
            false -> Bitmap.createBitmap(
                background.bitmap!!,
                Math.round(background.rect!!.left.toFloat()),
                Math.round(background.rect!!.top.toFloat()),
                Math.round(background.rect!!.width().toFloat()),
                Math.round(background.rect!!.height().toFloat())
            )
        }
        val qrBitmap: Bitmap =
            renderer.renderBitmap(renderOption, croppedBitmap ?: background.bitmap)
        // The crop is only the render input, so it is freed once the QR bitmap exists.
        croppedBitmap?.recycle()

        // rects[0] sizes the output and rects[1] is where the QR bitmap is drawn.
        val rects = renderer.computeRects(background.bitmap!!, renderOption.qrRect, background.rect)
        // The full background, not the crop, is scaled to the first rect's size.
        val output = Bitmap.createScaledBitmap(background.bitmap!!, rects[0].width(), rects[0].height(), true)

        Canvas(output).let { canvas ->
            val paint = Paint()
            paint.isAntiAlias = true
            // Falls back to white when no back color is configured.
            paint.color = renderOption.color.backColor ?: Color.WHITE
            paint.isFilterBitmap = true
            // Stretches the whole QR bitmap into the second rect, with filtering smoothing the
            // scale.
            canvas.drawBitmap(qrBitmap, Rect(0, 0, qrBitmap.width, qrBitmap.height), rects[1], paint)
        }

        RenderResult(output, null, RenderResult.Type.Blend)
    } else if (background is StillBackground) {
        // This reads the rect through renderOption.background, which is the same object as
        // background in this branch.
        val croppedBitmap = when (renderOption.background?.rect == null) {
            true -> null
            false -> Bitmap.createBitmap(
                background.bitmap!!,
                Math.round(background.rect!!.left.toFloat()),
                Math.round(background.rect!!.top.toFloat()),
                Math.round(background.rect!!.width().toFloat()),
                Math.round(background.rect!!.height().toFloat())
            )
        }
        val qrBitmap: Bitmap? =
            renderer.renderBitmap(renderOption, croppedBitmap ?: background.bitmap)
        // The rendered bitmap is returned as it is, with no file output and no compositing.
        RenderResult(qrBitmap, null, RenderResult.Type.Still)
    } else {
        // Reached when no earlier branch matched, such as a null background.
        RenderResult(renderer.renderBitmap(renderOption, null), null, RenderResult.Type.Still)
    }
}
