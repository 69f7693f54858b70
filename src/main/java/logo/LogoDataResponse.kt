package logo

import com.google.gson.annotations.SerializedName

/**
 * A page of logo templates (poster_image). Success is code "1"; the fetchers read only [code]
 * and hand the whole response on to the screens.
 */
data class LogoDataResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("total_page") val totalPage: Int? = null,
    @SerializedName("data") val data: ArrayList<LogoTemplateItem>? = null
)

/** One logo template: its preview, the zip with the layout JSON, ratio and lock state. */
data class LogoTemplateItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("zip_url") val zipUrl: String? = null,
    @SerializedName("ratio") val ratio: String? = null,
    @SerializedName("premium") val premium: Int? = null,
    @SerializedName("font_url") val fontUrl: String? = null
)
