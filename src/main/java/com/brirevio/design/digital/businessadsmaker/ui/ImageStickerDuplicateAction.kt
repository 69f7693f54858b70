/*
 * Copies an image sticker's look onto its duplicate when called with the new item. Rotation, blur
 * and shape position come from the model, while alpha, the base view's rotation and any color tint
 * come from the source sticker and its blur view. The item must be a StickerItem with a base image
 * sticker, or the cast or the non-null assertions throw.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.util.Log
import androidx.core.graphics.ColorUtils
import app.sticker.BlurImageView
import app.sticker.StickerItem
import com.brirevio.design.digital.businessadsmaker.model.ImageStickerModel

/**
 * Applies the image sticker model's properties to the newly duplicated StickerItem.
 */
internal class ImageStickerDuplicateAction(
    private val model:      ImageStickerModel,
    private val activity:   app.base.BaseActivity,
    private val source:     StickerItem,
    private val sourceBlur: BlurImageView,
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        val sticker = item as StickerItem
        sticker.rotation  = model.rotation
        sticker.rotationX = model.rotateX
        sticker.rotationY = model.rotateY
        sticker.baseImageSticker()?.rotateX = model.rotateX
        sticker.baseImageSticker()?.rotateY = model.rotateY
        sticker.baseImageSticker()!!.setBlurImage(model.blur)
        sticker.baseImageSticker()!!.setShapePosition(model.shapePosition)
        // The model's opacity goes to the base view's alpha, while newAlpha is copied from the
        // source sticker.
        Log.d(activity.screenName, "onDuplicateView: ${model.opacity} ${source.newAlpha}")
        sticker.baseImageSticker()?.alpha = model.opacity
        sticker.newAlpha = source.newAlpha
        sticker.baseImageSticker()
        sticker.baseImageSticker()!!.rotationX = sourceBlur.rotationX
        sticker.baseImageSticker()!!.rotationY = sourceBlur.rotationY
        // When the source mColor is 0 nothing is copied; otherwise the color is stored and applied
        // as a filter with alpha 70 of 255.
        if (source.mColor != 0) {
            sticker.mColor = source.mColor
            sticker.baseImageSticker()!!.setColorFilter(
                ColorUtils.setAlphaComponent(source.mColor, 70)
            )
        }
    }
}
