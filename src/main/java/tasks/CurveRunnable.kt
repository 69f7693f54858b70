/*
 * A Runnable whose only step is refreshCurve on the given CurvedTextSticker; when it runs depends
 * on where the caller posts it.
 */
package tasks

import com.valrero.vision.stickerview.CurvedTextSticker

/**
 * Posted by the text-effect list item (EffectItemBinding) after it set the CURVE effect and radius
 * on its preview text: once the preview has been laid out with its new text bounds, the curve is
 * worked out again and redrawn. kind names the caller's step.
 */
class CurveRunnable(private val view: CurvedTextSticker, private val kind: Int) : Runnable {
    override fun run() {
        view.refreshCurve()
    }
}
