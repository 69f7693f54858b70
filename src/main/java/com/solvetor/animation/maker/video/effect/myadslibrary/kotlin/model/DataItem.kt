/*
 * Gson model of one named entry with its advertisement categories, an ads_priority string and an
 * id.
 */
package com.solvetor.animation.maker.video.effect.myadslibrary.kotlin.model

import com.google.gson.annotations.SerializedName

data class DataItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("advertisement")
	val advertisement: List<AdvertisementItem?>? = null,

	@field:SerializedName("ads_priority")
	val ads_priority: String? = null,
	@field:SerializedName("id")
	val id: Int? = null
)
