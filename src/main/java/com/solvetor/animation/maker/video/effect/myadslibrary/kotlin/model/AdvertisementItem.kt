/*
 * Gson model of one ad category with its name, id and a list of token entries, where any list
 * element may itself be null.
 */
package com.solvetor.animation.maker.video.effect.myadslibrary.kotlin.model

import com.google.gson.annotations.SerializedName

data class AdvertisementItem(

	@field:SerializedName("ad_category_name")
	val adCategoryName: String? = null,

	@field:SerializedName("ad_category_id")
	val adCategoryId: Int? = null,

	@field:SerializedName("token")
	val token: List<TokenItem?>? = null
)
