/*
 * Restores a text sticker from a saved TextStickerModel by marking it as coming from a draft and
 * copying rotation, an optional gradient and the text effect onto the StickerItem.
 */
package app.callbacks5

import android.util.Log
import app.sticker.StickerItem
import com.brirevio.design.digital.businessadsmaker.model.TextStickerModel
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.valrero.vision.stickerview.AutoResizingTextView
import com.valrero.vision.stickerview.CurvedTextSticker as BaseTextSticker

class DraftStickerApplier2(
    private val model: TextStickerModel,
    private val activity: StoriesActivity
) : (StickerItem) -> Unit {
    override fun invoke(sticker: StickerItem) {
        sticker.mBaseTextSticker.fromDraft = true
        sticker.setRotation(model.rotation)
        sticker.rotationX = model.rotateX
        sticker.rotationY = model.rotateY
        sticker.mBaseTextSticker.rotateX = model.rotateX
        sticker.mBaseTextSticker.rotateY = model.rotateY
        Log.d(activity.screenName, "addDraftSticker: " + model.mShader)
        // A gradient is applied only when the model holds a shader; otherwise no color call is
        // made here.
        if (model.mShader != null) {
            sticker.setGradientColor(model.color1, model.color2)
        }
        // Only the exact string CURVE takes this branch; any other effect, including null, goes to
        // the auto-resize path.
        if (model.effect == "CURVE") {
            sticker.mBaseTextSticker.mSaveHeight = model.saveHeight
            sticker.mBaseTextSticker.mSaveWidth = model.saveWidth
            sticker.mBaseTextSticker.getPaint().setTextSize(model.fontSize)
            sticker.mBaseTextSticker.mTempTextSize = model.fontSize
            sticker.mBaseTextSticker.setTextEffect(BaseTextSticker.TextEffect.CURVE)
            val radius = model.radius
            Log.d(activity.screenName, "addDraftSticker: " + model.radius)
            sticker.mBaseTextSticker.setRadius(radius)
            // The refresh with the same radius is queued with post instead of run now, and the
            // activity is then told that the effect is CURVE.
            sticker.mBaseTextSticker.post(StickerTextRefreshRunnable(sticker, radius))
            activity.onTextChanged("CURVE")
        } else {
            // Non-curved text is refitted by adjustTextSize, which needs mBaseTextSticker to be an
            // AutoResizingTextView or the cast throws.
            val baseTextSticker = sticker.mBaseTextSticker
            (baseTextSticker as AutoResizingTextView).adjustTextSize()
        }
    }
}
