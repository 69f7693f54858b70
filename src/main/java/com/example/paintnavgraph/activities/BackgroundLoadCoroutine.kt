/*
 * Applies a drawable as the canvas background of a PaintMainActivity and then hides the loading
 * indicator. Both view changes run on the main dispatcher, so run() can be called from any
 * coroutine context.
 */
package com.example.paintnavgraph.activities

import android.graphics.drawable.Drawable
import app.common.ViewUtils
import app.drawing.databinding.GraphicAdapter2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundLoadCoroutine(private val activity: PaintMainActivity, private val drawable: Drawable) {
    suspend fun run() {
        val lambda = {
            val binding: GraphicAdapter2 = activity.binding
            val canvasBackground = binding.canvasBackground
            canvasBackground.setBackground(drawable)
            val loadingProgress = activity.binding.loadingProgress
            if (loadingProgress != null) {
                // The loading view is nullable in the binding, so it is hidden only when the
                // current layout contains it.
                val progressBar = loadingProgress
                ViewUtils.hide(progressBar)
            }
        }
        // Views may only be touched on the main thread, so the block switches dispatcher and run()
        // suspends until it finishes.
        withContext(Dispatchers.Main) {
            lambda.invoke()
        }
    }
}
