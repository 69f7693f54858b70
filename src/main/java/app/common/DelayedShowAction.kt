/*
 * Runnable posted with a delay that picks its action by kind and casts target to the type that
 * kind expects. A mismatched target throws ClassCastException, and an unknown kind does nothing.
 */
package app.common

import android.view.View
import app.sticker.StickerItem
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.example.qrcodeui.ui.activities.MainQrActivity

/**
 * A show step posted after a delay. kind 0: MainQrActivity closes. kind 5: the editor's sticker canvas is shown once the design
 * has loaded (posted 2000 ms after initViews). kind 6: a curved text sticker, after its radius
 * was set, ends the curve adjustment and is shown.
 */
class DelayedShowAction(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // kind 0: the QR maker's discard dialog, premium path (no ad step): the screen closes.
            0 -> (target as MainQrActivity).finish()
            5 -> {
                val activity = target as StoriesActivity
                // A finishing activity is skipped, so the delayed post cannot change a closing
                // screen.
                if (!activity.isFinishing) {
                    activity.getStickerView().visibility = View.VISIBLE
                }
            }
            6 -> {
                val sticker = target as StickerItem
                // Ending the adjustment and redrawing come before alpha returns to 1, so the
                // sticker turns fully opaque already showing its final curve.
                sticker.mBaseTextSticker.seekStop()
                sticker.refresh()
                sticker.alpha = 1f
            }
        }
    }
}
