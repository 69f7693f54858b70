package logocategory

import com.google.gson.annotations.SerializedName

/** The logo categories (poster_category). Success is code "1". */
data class LogoCategoryResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: ArrayList<LogoCategoryItem>? = null
)

/** One logo category: its id (sent as poster_category_id) and name. */
data class LogoCategoryItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null
)
