/*
 * Gson models of the shape list reply: ShapeResponse wraps a status and a page of ShapeItem
 * entries. Every property is nullable with a null default, so a key missing from the JSON leaves
 * that property null.
 */
package shape

import com.google.gson.annotations.SerializedName

/** shape_new: success is code "1" with status "success"; total is the page count. */
data class ShapeResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("data") val data: List<ShapeItem>? = null
)

/**
 * One shape entry; premium, coins and position arrive as numbers and stay null when the key is
 * absent.
 */
data class ShapeItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("thumb") val thumb: String? = null,
    @SerializedName("premium") val premium: Int? = null,
    @SerializedName("coins") val coins: Int? = null,
    @SerializedName("position") val position: Int? = null
)
