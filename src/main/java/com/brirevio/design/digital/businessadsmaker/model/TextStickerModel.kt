/*
 * Holds one text sticker's size, position, rotation, text and styling. The trailing fields have
 * defaults so callers can omit them, and the var fields can be changed after construction.
 */
package com.brirevio.design.digital.businessadsmaker.model

import android.graphics.Color
import android.graphics.Shader
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members. Both gradient
 * colors default to Color.BLACK, and mShader defaults to null.
 */
@Keep
data class TextStickerModel(
    val width: Int,
    val height: Int,
    val rotation: Float,
    val x: Float,
    val y: Float,
    val text: String,
    val fontName: String,
    val textColor: Int,
    val textAlign: String,
    val lettersSpacing: Float,
    val lineSpacing: Float,
    val isBold: Boolean,
    val isItalic: Boolean,
    val effect: String,
    var radius: Int,
    val index: Int,
    val isEditable: Boolean,
    var saveHeight:Int=0,
    var saveWidth:Int=0,
    var fontSize:Float = 0F,
    var isUnderLine:Boolean = false,
    var isCapital : Boolean=false,
    var textFormat:String = "none",
    var isNumberList:Boolean=false,
    var rotateX : Float = 0F,
    var rotateY : Float = 0F,
    var color1: Int=Color.BLACK, var color2: Int=Color.BLACK, var mShader: Shader? = null
)
