/*
 * Callback that copies a source image sticker's transform, blur, shape position, opacity and tint
 * onto a freshly duplicated sticker. Rotation, blur, shape and opacity come from the saved model.
 * The alpha, content rotationX/Y and color come from the old sticker and its image view.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.util.Log
import androidx.core.graphics.ColorUtils
import com.brirevio.design.digital.businessadsmaker.model.ImageStickerModel
import app.sticker.BlurImageView as ImageSticker
import app.sticker.StickerItem as Sticker

class DuplicateImageViewAction(
    private val model: ImageStickerModel,
    val activity: LogoStoryActivity,
    private val oldSticker: Sticker,
    private val oldItem: ImageSticker
) : Function1<Sticker, Unit> {
    override fun invoke(p1: Sticker) {
        p1.rotation = model.rotation!!
        p1.rotationX = model.rotateX!!
        p1.rotationY = model.rotateY!!
        p1.contentView()?.setRotateX(model.rotateX)
        p1.contentView()?.setRotateY(model.rotateY)
        p1.contentView()!!.setBlurImage(model.blur)
        p1.contentView()!!.setShapePosition(model.shapePosition)
        Log.d(
            activity.TAG,
            "onDuplicateView: " + model.opacity + " " + oldSticker.newAlpha
        )
        p1.contentView()!!.setAlpha(model.opacity)
        p1.newAlpha = oldSticker.newAlpha
        p1.contentView()
        p1.contentView()!!.setRotationX(oldItem!!.rotationX)
        p1.contentView()!!.setRotationY(oldItem.rotationY)
        // Tint is copied only when the old sticker's mColor is nonzero, and the filter uses that
        // color with alpha set to 70 of 255.
        if (oldSticker.mColor != 0) {
            p1.mColor = oldSticker.mColor
            p1.contentView()!!
                .setColorFilter(ColorUtils.setAlphaComponent(oldSticker.mColor, 70))
        }
    }
}
