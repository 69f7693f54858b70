/*
 * Gson model that holds a facebook string and a google string, each null when its key is absent.
 */
package com.solvetor.animation.maker.video.effect.myadslibrary.kotlin.model

import com.google.gson.annotations.SerializedName

data class TokenItem(

	@field:SerializedName("facebook")
	val facebook: String? = null,

        @field:SerializedName("google")
	val google: String? = null
)
