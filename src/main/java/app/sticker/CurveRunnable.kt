/*
 * Reads the view's current sticker when it runs, not when it is posted, so it acts on whichever
 * sticker is current by then.
 */
package app.sticker

import com.valrero.vision.stickerview.StickerView

/**
 * A later pass over the current curved text sticker, posted after its curve was redrawn: the curve
 * is laid out again once the text view has its new size. kind names the caller's step.
 */
class CurveRunnable(private val view: StickerView, private val kind: Int) : Runnable {

    override fun run() {
        val sticker = view.mSticker ?: return
        if (sticker.hasTextSticker()) {
            sticker.mBaseTextSticker.refreshCurve()
            // The icons follow the size of the refreshed curve.
            sticker.layoutIconsForSize()
        }
    }
}
