/*
 * Gson models of a paged image reply. The response wraps a list of nullable items, and both
 * classes add read-only aliases over the serialized fields so callers can use either name.
 */
package images

import com.google.gson.annotations.SerializedName

/**
 * A page of graphics, backgrounds or gifs (graphics_images_new, background_images_new, *_from_keyword).
 * Success is ResponseCode "1" with ResponseMessage "success"; some callers read the same fields as
 * status/message/lastPage.
 */
data class ImagesResponse(
    @SerializedName("ResponseCode") val responseCode: String? = null,
    @SerializedName("ResponseMessage") val responseMessage: String? = null,
    @SerializedName("total_page") val totalPage: Int? = null,
    @SerializedName("data") val data: List<ImagesItem?>? = null
) {
    /**
     * These getters have no backing fields. Gson reads and writes only the annotated constructor
     * properties, so the aliases never appear in JSON and always mirror those fields; status, for
     * example, equals responseCode.
     */
    val status: String? get() = responseCode
    val message: String? get() = responseMessage
    /**
     * lastPage is null whenever the reply has no total_page.
     */
    val lastPage: Int? get() = totalPage
}

/** One graphic/background: thumb_image is the picture, video the animated variant. */
data class ImagesItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("thumb_image") val thumbImage: String? = null,
    @SerializedName("preview") val preview: String? = null,
    @SerializedName("video") val video: String? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("ratio") val ratio: String? = null,
    @SerializedName("is_premium") val isPremium: Int? = null,
    @SerializedName("coins") val coins: Int? = null
) {
    /**
     * The same alias scheme applies here: image is thumb_image, premium is is_premium, and
     * countViewer is coins.
     */
    val image: String? get() = thumbImage
    val premium: Int? get() = isPremium
    val countViewer: Int? get() = coins
}
