/*
 * Copies a stored text sticker's state onto a freshly duplicated sticker. Rotation comes from the
 * model, and gradient colour, text format and shader come from the source view. The text is then
 * re-sized. For curved text, the source's saved size and dimensions are restored before the curve
 * is re-applied, so the copy keeps the original's layout.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.util.Log
import com.brirevio.design.digital.businessadsmaker.model.TextStickerModel
import com.valrero.vision.stickerview.AutoResizingTextView
import app.sticker.StickerItem as Sticker
import com.valrero.vision.stickerview.CurvedTextSticker as StickerTextView
import app.callbacks5.StickerModelRunnable

internal class DuplicateTextStickerAction(
    private val model: TextStickerModel,
    private val activity: StoriesActivity,
    private val source: StickerTextView
) : (Sticker) -> Unit {
    override fun invoke(sticker: Sticker) {
        sticker.setRotation(model.rotation)
        sticker.setRotationX(model.rotateX)
        sticker.setRotationY(model.rotateY)
        sticker.rotateX = model.rotateX
        sticker.rotateY = model.rotateY
        Log.d(
            activity.TAG,
            "onDuplicateView: " + source.mGradientColor + "  " + sticker.mGradientColor
        )
        sticker.mGradientColor = source.mGradientColor
        sticker.textView().mTextFormat = source.mTextFormat
        // The source paint's shader object itself is handed over, so both views draw with the same
        // shader instance.
        sticker.textView().paint.setShader(source.paint.shader)
        sticker.textView().setLetterSpacing(sticker.textView().lettersSpacing)
        // Adds lineSpacing × 10 as extra spacing with multiplier 1, so a lineSpacing of 1.5 gives
        // 15 extra.
        sticker.textView().setLineSpacing(sticker.textView().lineSpacing * 10, 1f)
        (sticker.textView() as AutoResizingTextView).resizeText()
        // Only the exact string "CURVE" takes this path, and the saved sizes are restored before
        // the effect is set and applied.
        if (model.effect == "CURVE") {
            sticker.textView().paint.textSize = source.mTempTextSize
            sticker.textView().mSaveWidth = source.mSaveWidth
            sticker.textView().mSaveHeight = source.mSaveHeight
            sticker.textView().mTempTextSize = source.mTempTextSize
            sticker.textView().setTextEffect(StickerTextView.TextEffect.CURVE)
            sticker.textView().applyTextEffect()
            sticker.textView().post(StickerModelRunnable(sticker, model, 0))
            sticker.textView().updateBounds()
            (sticker.textView() as AutoResizingTextView).resizeText()
            sticker.textView().refresh()
        } else {
            (sticker.textView() as AutoResizingTextView).resizeText()
        }
    }
}
