/*
 * Gson response envelope that uses the same keys as ResponseID, but its data holds AppModel
 * entries.
 */
package com.solvetor.animation.maker.video.effect.myadslibrary.kotlin.model

import com.google.gson.annotations.SerializedName

data class ResponseModel(
    @field:SerializedName("ResponseCode")
    val status: String?,

    @field:SerializedName("ResponseMessage")
    val message: String?,

    @field:SerializedName("data")
    val data: ArrayList<AppModel>?,
)
