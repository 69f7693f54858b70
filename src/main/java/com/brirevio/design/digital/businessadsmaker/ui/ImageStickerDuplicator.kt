/*
 * Copies the look of an existing image sticker onto a newly created duplicate, which arrives as an
 * untyped argument and is cast to StickerItem. Rotation, blur, shape position and opacity come
 * from the saved model. Alpha, image view rotation and color tint come from the source sticker and
 * its image view.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.model.ImageStickerModel
import app.sticker.BlurImageView as StickerImageView
import app.sticker.StickerItem

internal class ImageStickerDuplicator(
    private val model: ImageStickerModel,
    private val source: StickerItem,
    private val sourceImage: StickerImageView,
) : (Any) -> Unit {
    override fun invoke(sticker: Any) {
        val s = sticker as StickerItem
        s.rotation = model.rotation
        s.setRotationX(model.rotateX)
        s.setRotationY(model.rotateY)
        s.getBaseImageStickerOrNull()?.setRotateX(model.rotateX)
        s.getBaseImageStickerOrNull()?.setRotateY(model.rotateY)
        s.getBaseImageStickerOrNull()!!.setBlurImage(model.blur)
        s.getBaseImageStickerOrNull()!!.setShapePosition(model.shapePosition)
        s.getBaseImageStickerOrNull()!!.setAlpha(model.opacity)
        s.newAlpha = source.newAlpha
        s.getBaseImageStickerOrNull()
        s.getBaseImageStickerOrNull()!!.rotationX = sourceImage.rotationX
        s.getBaseImageStickerOrNull()!!.rotationY = sourceImage.rotationY
        // A zero mColor skips the tint copy; otherwise the color is applied as a filter with alpha
        // 70 of 255, about 27% opaque.
        if (source.mColor != 0) {
            s.mColor = source.mColor
            s.getBaseImageStickerOrNull()!!.setColorFilter(androidx.core.graphics.ColorUtils.setAlphaComponent(source.mColor, 70))
        }
    }
}
