package app.callbacks5

import android.util.Log
import app.sticker.StickerItem
import com.brirevio.design.digital.businessadsmaker.model.TextStickerModel
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.valrero.vision.stickerview.AutoResizingTextView
import com.valrero.vision.stickerview.BaseTextSticker

/**
 * Restores a text sticker's saved rotation, gradient and curve from a draft model.
 */
class DraftStickerApplier2(
    private val model: TextStickerModel,
    private val activity: StoriesActivity
) : (StickerItem) -> Unit {
    override fun invoke(sticker: StickerItem) {
        // The sticker is flagged as coming from a draft before any saved property is applied.
        sticker.mBaseTextSticker.fromDraft = true
        sticker.setRotation(model.getRotation())
        sticker.rotationX = model.getRotateX()
        sticker.rotationY = model.getRotateY()
        // X/Y rotation is set on both the wrapper and the inner text sticker.
        sticker.mBaseTextSticker.setRotateX(model.getRotateX())
        sticker.mBaseTextSticker.setRotateY(model.getRotateY())
        Log.d(activity.screenName, "addDraftSticker: " + model.getMShader())
        // A gradient is reapplied only when a shader was saved.
        if (model.getMShader() != null) {
            sticker.applyGradient(model.getColor1(), model.getColor2())
        }
        if (model.getEffect() == "CURVE") {
            // Saved size and font size are restored before the curve is applied. The text is
            // refreshed again on a later main-thread pass via post.
            sticker.mBaseTextSticker.mSaveHeight = model.getSaveHeight()
            sticker.mBaseTextSticker.mSaveWidth = model.getSaveWidth()
            sticker.mBaseTextSticker.getPaint().setTextSize(model.getFontSize())
            sticker.mBaseTextSticker.mTempTextSize = model.getFontSize()
            sticker.mBaseTextSticker.setTextEffect(BaseTextSticker.TextEffect.CURVE)
            val radius = model.getRadius()
            Log.d(activity.screenName, "addDraftSticker: " + model.getRadius())
            sticker.mBaseTextSticker.applyCurve(radius)
            sticker.mBaseTextSticker.post(StickerTextRefreshRunnable(sticker, radius))
            activity.onTextChanged("CURVE")
        } else {
            // Non-curved text is refitted to its bounds.
            val baseTextSticker = sticker.mBaseTextSticker
            (baseTextSticker as AutoResizingTextView).adjustTextSize()
        }
    }
}
