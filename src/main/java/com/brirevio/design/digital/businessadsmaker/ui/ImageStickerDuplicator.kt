package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.model.ImageStickerModel
import sticker.StickerImageView
import app.sticker.StickerItem

/**
 * Copies rotation, blur, shape, opacity and tint onto a duplicated image sticker.
 */
internal class ImageStickerDuplicator(
    private val model: ImageStickerModel,
    private val source: StickerItem,
    private val sourceImage: StickerImageView,
) : (StickerItem) -> Unit {
    override fun invoke(s: StickerItem) {
        s.rotation = model.rotation
        s.setRotationX(model.rotateX)
        s.setRotationY(model.rotateY)
        // A missing base sticker is skipped here, but the !! calls below throw.
        s.getBaseImageStickerOrNull()?.setRotateX(model.rotateX)
        s.getBaseImageStickerOrNull()?.setRotateY(model.rotateY)
        s.getBaseImageStickerOrNull()!!.setBlurImage(model.blur)
        s.getBaseImageStickerOrNull()!!.setShapePosition(model.shapePosition)
        s.getBaseImageStickerOrNull()!!.setAlpha(model.opacity)
        s.setNewAlpha(source.getNewAlpha())
        s.getBaseImageStickerOrNull()
        s.getBaseImageStickerOrNull()!!.rotationX = sourceImage.rotationX
        s.getBaseImageStickerOrNull()!!.rotationY = sourceImage.rotationY
        // A color of 0 means no tint is copied.
        if (source.getMColor() != 0) {
            s.setMColor(source.getMColor())
            s.getBaseImageStickerOrNull()!!.setColorFilter(k0.a_2.f(source.getMColor(), 70))
        }
    }
}
