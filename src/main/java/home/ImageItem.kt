package home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A preview image of a home row; `path` is the image URL, `ratio` like "1:1" or "9:16". */
data class ImageItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("path") val path: String? = null,
    @SerializedName("ratio") val ratio: String? = null
) : Serializable
