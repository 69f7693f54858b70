/*
 * Copies a text sticker's settings onto its duplicate. Rotations come from the model, while
 * gradient, text format and paint shader come from the source sticker, and spacing is reapplied
 * from the duplicate's own values. Curved text also takes the source's saved size and text size
 * before the curve effect is rebuilt, and other effects are only resized to fit.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.util.Log
import app.callbacks5.StickerPostRunnable
import app.sticker.StickerItem
import app.ui.helper.logFatal
import com.brirevio.design.digital.businessadsmaker.model.TextStickerModel
import com.valrero.vision.stickerview.AutoResizingTextView
import com.valrero.vision.stickerview.CurvedTextSticker

/**
 * Applies the text model's properties to a newly duplicated text sticker.
 */
internal class TextStickerDuplicateAction(
    private val model:  TextStickerModel,
    private val activity: app.base.BaseActivity,
    private val source: CurvedTextSticker,
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        // The item must be a StickerItem whose base text sticker is an AutoResizingTextView, or
        // the casts here and below throw.
        val sticker = item as StickerItem
        sticker.rotation      = model.rotation
        sticker.rotationX     = model.rotateX
        sticker.rotationY     = model.rotateY
        sticker.rotateX       = model.rotateX
        sticker.rotateY       = model.rotateY
        Log.d(activity.screenName, "onDuplicateView: ${source.mGradientColor}  ${sticker.mGradientColor}")
        sticker.mGradientColor       = source.mGradientColor
        sticker.mBaseTextSticker.mTextFormat = source.mTextFormat
        // The Shader object is shared with the source rather than copied.
        sticker.mBaseTextSticker.paint.shader = source.paint.shader
        sticker.mBaseTextSticker.letterSpacing = sticker.mBaseTextSticker.lettersSpacing
        // Spacing scaled by 10 is the extra amount with multiplier 1, so a lineSpacing of 1.5
        // gives 15.
        sticker.mBaseTextSticker.setLineSpacing(sticker.mBaseTextSticker.lineSpacing * 10, 1f)
        if (model.effect == "CURVE") {
            sticker.mBaseTextSticker.mSaveHeight = source.mSaveHeight
            sticker.mBaseTextSticker.paint.textSize = source.mTempTextSize
            sticker.mBaseTextSticker.mSaveWidth  = source.mSaveWidth
            sticker.mBaseTextSticker.mSaveHeight = source.mSaveHeight
            sticker.mBaseTextSticker.mTempTextSize = source.mTempTextSize
            sticker.mBaseTextSticker.setTextEffect(CurvedTextSticker.TextEffect.CURVE)
            sticker.mBaseTextSticker.updateTextEffect()
            // This work runs later from the view's queue, after the immediate resize and redraw
            // below.
            sticker.mBaseTextSticker.post(StickerPostRunnable(sticker, model, 0))
            sticker.mBaseTextSticker.refreshSize()
            (sticker.mBaseTextSticker as AutoResizingTextView).resizeText()
            sticker.mBaseTextSticker.invalidateText()
            logFatal("Is here to curve refresh")
        } else {
            (sticker.mBaseTextSticker as AutoResizingTextView).resizeText()
        }
    }
}
