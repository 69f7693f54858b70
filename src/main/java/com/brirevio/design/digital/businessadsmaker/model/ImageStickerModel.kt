/*
 * Describes one placed image sticker: its size, rotation, position, opacity, blur, optional icon
 * or shape, scale type, colour and index.
 */
package com.brirevio.design.digital.businessadsmaker.model

import androidx.annotation.Keep
import sticker.model.ShapeDetailModel2

/**
 * The icon, shape and porterShape fields default to null, and the two rotations and shapePosition
 * default to zero; icon, shape, rotateX and rotateY can change after creation.
 */
@Keep
data class ImageStickerModel(

    val width: Int,
    val height: Int,
    val rotation: Float,
    val x: Float,
    val y: Float,
    val opacity: Float,
    val blur: Int,
    var icon: String? = null,
    var shape: ShapeDetailModel2? = null,
    val porterShape: String? = null,
    val isEditable: Boolean,
    val scaleType: Int,
    var rotateX: Float = 0f,
    var rotateY: Float = 0f,
    val shapePosition: Int = 0,
    val imageColor: Int,
    val index: Int

)
