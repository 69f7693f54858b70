/*
 * Runs one of several deferred UI actions, chosen by the integer id, against a target object that
 * the constructor stores untyped and each branch casts to the type it expects. Ids 1 to 5 close an
 * export dialog, fire a category callback, mask and save a shaped image, clear a pending flag or
 * re-enable editor controls. Every other id, including 0 and negatives, treats the target as an
 * AutoResizingTextView and triggers its parent sticker's resize-rotate callback. The instance
 * keeps no state beyond the target and id, so a mismatched pair fails only at run time with a
 * ClassCastException.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.Log
import app.sticker.StickerItem
import app.ui.binding.CanvasEditorBinding
import com.brirevio.design.digital.businessadsmaker.dialog.ExportResumeCoroutine
import com.brirevio.design.digital.businessadsmaker.dialog.ProgressDialog
import com.brirevio.design.digital.businessadsmaker.fragments.CategoryFragment
import com.brirevio.design.digital.businessadsmaker.shapecrop.ShapeActivity
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.valrero.vision.stickerview.AutoResizingTextView
import state.ActivityResultHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

// Shared runnable; the id selects which posted action runs on the given target.
class DispatchRunnable(private val fragment: Any, private val id: Int) : Runnable {
    override fun run() {
        when (id) {
            1 -> {
                (fragment as ProgressDialog).apply {
                    dismissAllowingStateLoss()
                    // The callback runs at most once: it receives the shared output path and is
                    // then cleared, so a later run of this branch skips the whole block.
                    completionCallback?.let {
                        GlobalScope.launch(
                            kotlin.coroutines.EmptyCoroutineContext,
                            kotlinx.coroutines.CoroutineStart.DEFAULT,
                            ExportResumeCoroutine(this, null)
                        )
                        it(ActivityResultHolder.outputPath)
                        completionCallback = null
                    }
                }
            }

            // The fragment's context must be a MainActivity; the cast fails for any other host.
            2 -> {
                (fragment as CategoryFragment).requireContext().apply {
                    (this as MainActivity).categoryCallback.invoke()
                }
            }

            3 -> {
                (fragment as ShapeActivity).apply {
                    // Snapshots the editing canvas at its current on-screen size, so the canvas
                    // view must already be laid out with a non-zero width and height.
                    val bitmapp = Bitmap.createBitmap(
                        binding.canvas!!.width, binding.canvas!!.height, Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmapp)
                    binding.canvas!!.draw(canvas)
                    // Stays null when masking runs out of memory.
                    var maskedBitmap: Bitmap? = null
                    try {
                        // An explicitly set shapeBitmap takes priority; otherwise the shape at the
                        // shared position is used, and any exception from that lookup, such as an
                        // index past the end of the list, falls back to the first shape.
                        val shape = shapeBitmap ?: try {
                            shapes!![ActivityResultHolder.shapePosition].bitmap
                        } catch (e: Exception) {
                            shapes!![0].bitmap
                        }
                        val shapeBitmap: Bitmap = shape
                        // Scales the snapshot to the mask size without keeping its aspect ratio;
                        // for example, a 1080x1920 canvas and a 500x500 shape give a 500x500 image
                        // squeezed more vertically than horizontally.
                        val bitmapVal = Bitmap.createScaledBitmap(
                            bitmapp, shapeBitmap.width, shapeBitmap.height, true
                        )
                        bitmap = Bitmap.createBitmap(
                            shapeBitmap.width, shapeBitmap.height,
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas2 = Canvas(bitmap!!)
                        val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                        canvas2.drawBitmap(bitmapVal, 0f, 0f, null)
                        // DST_IN keeps the photo's pixels only where the shape is opaque and
                        // scales their alpha by the shape's alpha, so transparent parts of the
                        // shape become transparent in the result.
                        maskPaint.xfermode = android.graphics.PorterDuffXfermode(
                            PorterDuff.Mode.DST_IN
                        )
                        canvas2.drawBitmap(shapeBitmap, 0f, 0f, maskPaint)
                        maskPaint.xfermode = null
                        maskedBitmap = bitmap
                    } catch (oom: OutOfMemoryError) {
                        oom.printStackTrace()
                    }
                    val result = maskedBitmap!!

                    Log.d(screenName, "passData: $savePath \n $name \n $imgUrl")
                    var file: File = File(savePath, name)
                    try {
                        file = File(savePath, name)
                        val stream: OutputStream = FileOutputStream(file)
                        // PNG is lossless, so the quality argument of 100 has no effect on the
                        // output.
                        result.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        stream.flush()
                        stream.close()
                    } catch (e: IOException) {
                        // A write failure is logged and the screen closes without a result path.
                        Log.d(screenName, "saveImage: ${e.message}")
                        setResult(Activity.RESULT_CANCELED)
                        this.finish()
                        return
                    }
                    // The caller receives the shape index, the saved file's path and a flag
                    // marking the image as not coming from the gallery.
                    val intent = Intent()
                    intent.putExtra("shapePosition", ActivityResultHolder.shapePosition)
                    intent.putExtra("path", file.path)
                    intent.putExtra("fromGallery", false)
                    setResult(Activity.RESULT_OK, intent)
                    this.finish()
                }
            }

            // Here the target must be the MainActivity itself, unlike id 2, which reaches it
            // through a fragment's context.
            4 -> {
                (fragment as MainActivity).isPending = false
            }

            5 -> {
                (fragment as StoriesActivity).apply {
                    (binding.canvasEditor as CanvasEditorBinding).imageViewBottom.isEnabled = true
                    (binding.canvasEditor as CanvasEditorBinding).buttonTop.isEnabled = true
                    // progressDialog must be non-null when this branch runs.
                    progressDialog!!.dismiss()
                }
            }

            else -> {
                (fragment as AutoResizingTextView).let {
                    (it.parent as StickerItem).onResizeRotateView.invoke()
                }
            }
        }
    }
}
