/*
 * Gson model of one listed app; its snake_case property names match the JSON keys, and every field
 * is nullable.
 */
package com.solvetor.animation.maker.video.effect.myadslibrary.kotlin.model

import com.google.gson.annotations.SerializedName

data class AppModel(
    @field:SerializedName("position")
    val position: Int?,

    @field:SerializedName("name")
    val name: String?,

    @field:SerializedName("app_link")
    val app_link: String?,

    @field:SerializedName("image")
    val image: String?,

    @field:SerializedName("is_trending")
    val is_trending: Boolean?,
)
