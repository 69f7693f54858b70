/*
 * Gson response envelope that maps ResponseCode to status and ResponseMessage to message, with a
 * data list of DataItem entries.
 */
package com.solvetor.animation.maker.video.effect.myadslibrary.kotlin.model

import com.google.gson.annotations.SerializedName

data class ResponseID(
    @field:SerializedName("ResponseCode")
    val status: String?,

    @field:SerializedName("ResponseMessage")
    val message: String?,

    @field:SerializedName("data")
    val data: ArrayList<DataItem?>?,
)
