/*
 * Copies an existing curved text sticker's look onto a new duplicate, which arrives as an untyped
 * argument. Rotation comes from the saved model. Gradient, text format and shader come from the
 * source sticker, and for curved text so do the text size and saved dimensions.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.util.Log
import com.brirevio.design.digital.businessadsmaker.model.TextStickerModel
import com.valrero.vision.stickerview.AutoResizingTextView
import com.valrero.vision.stickerview.CurvedTextSticker
import app.callbacks5.StickerRadiusRunnable
import app.sticker.StickerItem

internal class TextStickerDuplicator(
    private val model: TextStickerModel,
    private val activity: VideoStoryActivity,
    private val source: CurvedTextSticker,
) : (Any) -> Unit {
    override fun invoke(sticker: Any) {
        val s = sticker as StickerItem
        s.rotation = model.rotation
        s.setRotationX(model.rotateX)
        s.setRotationY(model.rotateY)
        s.rotateX = model.rotateX
        s.rotateY = model.rotateY
        val tag = activity.screenName
        Log.d(tag, StringBuilder("onDuplicateView: ").append(source.mGradientColor).append("  ").append(s.mGradientColor).toString())
        s.mGradientColor = source.mGradientColor
        s.mBaseTextSticker.mTextFormat = source.mTextFormat
        s.mBaseTextSticker.paint.shader = source.paint.shader
        // Both spacing values here are read from the duplicate itself, not from the source.
        s.mBaseTextSticker.letterSpacing = s.mBaseTextSticker.lettersSpacing
        // The stored line spacing is scaled by ten and added as extra spacing with multiplier 1,
        // so a value of 1.5 adds 15.
        s.mBaseTextSticker.setLineSpacing(s.mBaseTextSticker.lineSpacing * 10, 1.0f)
        (s.mBaseTextSticker as AutoResizingTextView).resizeText()
        if (model.effect == "CURVE") {
            s.mBaseTextSticker.paint.textSize = source.mTempTextSize
            s.mBaseTextSticker.mSaveWidth = source.mSaveWidth
            s.mBaseTextSticker.mSaveHeight = source.mSaveHeight
            s.mBaseTextSticker.mTempTextSize = source.mTempTextSize
            s.mBaseTextSticker.setTextEffect(CurvedTextSticker.TextEffect.CURVE)
            s.mBaseTextSticker.seekStart()
            // The radius runnable is posted to the view's message queue, so it runs later, after
            // the curve has been recalculated and refreshed below.
            s.mBaseTextSticker.post(StickerRadiusRunnable(s, model))
            s.mBaseTextSticker.recalculateCurve()
            (s.mBaseTextSticker as AutoResizingTextView).resizeText()
            s.mBaseTextSticker.refreshCurve()
        } else {
            (s.mBaseTextSticker as AutoResizingTextView).resizeText()
        }
    }
}
