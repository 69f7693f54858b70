/*
 * Callback that copies rotation, gradient color, text format and shader from a source text sticker
 * and its saved model onto a duplicated sticker. Letter and line spacing are reapplied from the
 * new text view's own values. When the model's effect is "CURVE", it also copies the saved size
 * data and rebuilds the curve. It then posts a StickerModelRunnable with argument 2.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.util.Log
import com.brirevio.design.digital.businessadsmaker.model.TextStickerModel
import com.valrero.vision.stickerview.AutoResizingTextView
import app.callbacks5.StickerModelRunnable as SetLabelTask
import app.sticker.StickerItem as Sticker
import com.valrero.vision.stickerview.CurvedTextSticker as TextStickerState

class DuplicateTextViewAction(
    private val model: TextStickerModel,
    val activity: LogoStoryActivity,
    private val sticker: TextStickerState
) : Function1<Sticker, Unit> {
    override fun invoke(p1: Sticker) {
        p1.rotation = model.rotation!!
        p1.rotationX = model.rotateX!!
        p1.rotationY = model.rotateY!!
        p1.rotateX = model.rotateX
        p1.rotateY = model.rotateY
        Log.d(
            activity.TAG,
            "onDuplicateView: " + sticker.mGradientColor + "  " + p1.mGradientColor
        )
        p1.mGradientColor = sticker.mGradientColor
        p1.textView().mTextFormat = sticker.mTextFormat
        p1.textView().paint.setShader(sticker.paint.shader)
        p1.textView().setLetterSpacing(p1.textView().lettersSpacing)
        // The line spacing read back is multiplied by 10 and passed as the extra amount, with a
        // multiplier of 1.
        p1.textView().setLineSpacing(p1.textView().lineSpacing * 10, 1f)
        (p1.textView() as AutoResizingTextView).o()
        // The effect must equal "CURVE" exactly, and any other value only calls o() again.
        if (model.effect.equals("CURVE")) {
            p1.textView().paint.textSize = sticker.mTempTextSize
            p1.textView().mSaveWidth = sticker.mSaveWidth
            p1.textView().mSaveHeight = sticker.mSaveHeight
            p1.textView().mTempTextSize = sticker.mTempTextSize
            p1.textView().setTextEffect(TextStickerState.TextEffect.CURVE);
            p1.textView().prepareCurve()
            p1.textView().post(
                SetLabelTask(p1, model, 2)
            )
            p1.textView().updateLayout()
            (p1.textView() as AutoResizingTextView).o()
            p1.textView().commitEffect()
        } else {
            (p1.textView() as AutoResizingTextView).o()
        }
    }
}
