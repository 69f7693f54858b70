/*
 * Describes one saved draft: its path, background, pixel size, ratio text, animation code, image
 * data and optional text and image sticker lists.
 */
package com.brirevio.design.digital.businessadsmaker.model

import androidx.annotation.Keep
import app.graphics.model.ImageDataModel

/**
 * Both sticker lists may be null and can be replaced later; isWaterMark is true unless a caller
 * passes false.
 */
@Keep
data class DraftModel(
    val path: String,
    val background: Any?,
    val width: Int,
    val height: Int,
    val ratio: String,
    val animation: Int,
    val mModel: ImageDataModel,
    var textStickerList: ArrayList<TextStickerModel>?,
    var imageStickerList: ArrayList<ImageStickerModel>?,
    var isWaterMark: Boolean = true
)
