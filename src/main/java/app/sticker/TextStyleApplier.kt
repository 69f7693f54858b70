/*
 * Applies a restored text state to the StickerView's selected sticker: places its handles,
 * refreshes the text and, for a CURVE effect, sets the colour, redraws the curve and posts a
 * CurveRunnable. It then notifies onUndoRedo. Failures after the handle placement, such as an
 * effect name valueOf cannot parse, are printed, and onStickersCleared is skipped.
 */
package app.sticker

import com.valrero.vision.stickerview.AutoResizingTextView
import com.valrero.vision.stickerview.CurvedTextSticker as BaseTextSticker
import com.valrero.vision.stickerview.StickerView
import sticker.model.StickerDataModel

class TextStyleApplier(private val view: StickerView, private val state: StickerDataModel) : Runnable {
    override fun run() {
        view.mSticker!!.layoutIconsForSize()

        try {
            (view.mSticker!!.mBaseTextSticker as AutoResizingTextView).refreshText()

            if (BaseTextSticker.TextEffect.valueOf(state.textEffect) == BaseTextSticker.TextEffect.CURVE) {
                view.mSticker!!.mBaseTextSticker.setTextColor(state.color)
                (view.mSticker!!.mBaseTextSticker as AutoResizingTextView).redrawCurve()

                view.mSticker!!.mBaseTextSticker.post(CurveRunnable(view, 8))
            }
            view.onUndoRedo?.onStickersCleared()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
