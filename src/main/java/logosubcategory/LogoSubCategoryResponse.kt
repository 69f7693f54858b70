package logosubcategory

import com.google.gson.annotations.SerializedName
import models.TextFieldItem

/**
 * One logo category's sub-categories (poster_sub_category), with the colours and fonts the wizard
 * offers for it. Success is code "1".
 */
data class LogoSubCategoryResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: ArrayList<TextItem>? = null,
    @SerializedName("colors") val colors: ArrayList<ColorItem>? = null,
    @SerializedName("fonts") val fonts: ArrayList<FontSubItem>? = null
)

/** A sub-category; [fields] are the text fields the user fills in (company name, slogan ...). */
data class TextItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("fields") val fields: ArrayList<TextFieldItem>? = null
)

/** A colour choice, as "#RRGGBB". */
data class ColorItem(
    @SerializedName("color") val color: String? = null
)

/** A font choice: its name and download address. */
data class FontSubItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("font_url") val fontUrl: String? = null
)
