/*
 * Copies a stored image sticker's look onto a freshly duplicated sticker. Rotation, blur, shape
 * and opacity come from the model, while alpha and tint come from the source sticker and view
 * rotation from the on-screen image.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.util.Log
import androidx.core.graphics.ColorUtils
import com.brirevio.design.digital.businessadsmaker.model.ImageStickerModel
import app.sticker.BlurImageView as ImageSticker
import app.sticker.StickerItem as Sticker

internal class DuplicateImageStickerAction(
    private val model: ImageStickerModel,
    private val activity: StoriesActivity,
    private val source: Sticker,
    private val imageSticker: ImageSticker
) : (Sticker) -> Unit {
    override fun invoke(sticker: Sticker) {
        sticker.rotation = model.rotation
        sticker.rotationX = model.rotateX
        sticker.rotationY = model.rotateY
        sticker.imageView()?.rotateX = model.rotateX
        sticker.imageView()?.rotateY = model.rotateY
        sticker.imageView()!!.blurImage = model.blur
        sticker.imageView()!!.shapePosition = model.shapePosition
        Log.d(activity.TAG, "onDuplicateView: ${model.opacity} ${source.newAlpha}")
        sticker.imageView()!!.alpha = model.opacity
        sticker.newAlpha = source.newAlpha
        sticker.imageView()
        // View rotation is taken from the on-screen image sticker, not from the model.
        sticker.imageView()!!.rotationX = imageSticker.rotationX
        sticker.imageView()!!.rotationY = imageSticker.rotationY
        // A zero mColor counts as no tint; otherwise the colour is applied with alpha 70 of 255,
        // so 0xFFFF0000 becomes 0x46FF0000.
        if (source.mColor != 0) {
            sticker.mColor = source.mColor
            sticker.imageView()!!.setColorFilter(
                ColorUtils.setAlphaComponent(
                    source.mColor,
                    70
                )
            )
        }
    }
}
