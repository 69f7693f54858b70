/*
 * Centres a sticker item in its parent, shifted by a fixed 20 pixels on each axis. It then makes
 * the item focusable, posts a PlaceholderRunnable with kind 1 to the main looper 100 ms later and
 * requests focus right away.
 */
package app.tasks

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import com.valrero.vision.stickerview.StickerView
import app.download2.PlaceholderRunnable
import app.sticker.StickerItem

// Runs one of two tasks, selected by kind
class DispatchTask(
    val payload: Any,
    val extra: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        // The when has only an else branch, so every kind value takes this path.
        when (kind) {
            else -> {
                val stickerItem = payload as StickerItem
                val stickerView = extra as StickerView

                // Center the sticker in its parent
                val horizontalPadding = 20f
                val verticalPadding = 20f
                // The parent must be a laid-out ViewGroup. With parent width 1080 and item width
                // 200, x is 540 - 100 - 20 = 420.
                stickerItem.x = (stickerItem.parent as ViewGroup).width / 2 - stickerItem.width / 2f - horizontalPadding
                stickerItem.y = (stickerItem.parent as ViewGroup).height / 2 - stickerItem.height / 2f - verticalPadding

                Log.d("StickerView", "addSticker: ${stickerItem.x} ${stickerItem.y} ")
                stickerItem.isFocusable = true
                Handler(Looper.getMainLooper()).postDelayed(PlaceholderRunnable(stickerItem, stickerView, 1), 100)
                stickerItem.requestFocus()
            }
        }
    }

}
