/*
 * Carries a shape's color, type, four corner values, color list and angle between JSON and Kotlin
 * through Gson, keyed by the SerializedName strings.
 */
package com.brirevio.design.digital.businessadsmaker.model

import com.google.gson.annotations.SerializedName

data class ShapeDetailModel(
    @SerializedName("color")
    var color: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("leftTop")
    val leftTop: Float? = 0f,
    @SerializedName("leftBottom")
    val leftBottom: Float? = 0f,
    @SerializedName("rightTop")
    val rightTop: Float? = 0f,
    @SerializedName("rightBottom")
    val rightBottom: Float? = 0f,
    @SerializedName("colors")
    val colors: ArrayList<Int>? = null,
    @SerializedName("angle")
    val angle: Int = 0,
)
