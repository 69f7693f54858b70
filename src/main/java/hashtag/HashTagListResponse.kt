/*
 * Gson models of the hashtag list reply: a code and status envelope around a list of nullable tag
 * entries.
 */
package hashtag

import com.google.gson.annotations.SerializedName

/** hash_tags_list: success is code "1" with status "success". */
data class HashTagListResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val items: List<HashTag?>? = null
)

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; Gson can use it, and
 * keys missing from the JSON stay null.
 */
data class HashTag(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("tag") val tag: String? = null
)
