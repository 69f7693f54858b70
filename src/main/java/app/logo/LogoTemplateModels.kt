/*
 * Gson models of a logo template's JSON: the template layout with its image layers and shape
 * frames, and one text with its geometry, font, colours and drawing flags. Every constructor
 * parameter has a default, so Kotlin also generates a no-argument constructor. Gson then keeps
 * these defaults for keys the JSON omits; for example, a text without "alignment" stays "center".
 */
package app.logo

import com.google.gson.annotations.SerializedName

/**
 * The logo template's layout (its config JSON): whether the texts keep their own padding, the
 * image layers the user fills with a picture, and the shape frames.
 */
data class LogoStoryData(
    @SerializedName("padding") val padding: Boolean? = null,
    @SerializedName("image_layers") val imageLayers: ArrayList<LogoImageLayer>? = null,
    @SerializedName("shapes") val shapesList: ArrayList<LogoShapeLayer>? = null
) {
    /** Texts without padding get half of 22 dp added around them. */
    fun hasPadding(): Boolean = padding == true
}

/** An image layer; [imagePath] is empty until the user picks the picture. */
data class LogoImageLayer(
    @SerializedName("image_path") var imagePath: String? = null
)

/** A shape frame on the canvas: its view, the mask image and the picture shown inside it. */
data class LogoShapeLayer(
    @SerializedName("view_id") var viewId: Int = 0,
    @SerializedName("shape") var shape: String = "",
    @SerializedName("image") var image: String = ""
) {
    /**
     * Both getters return the raw stored strings, which stay empty until the JSON or updateImage
     * sets them.
     */
    fun shapeUrl(): String = shape
    fun imageUrl(): String = image

    /** The user picked a new picture for this frame. */
    fun updateImage(path: String) {
        // The layer is changed in place, so any list holding this object sees the new picture. The
        // change also alters this data class's equals and hashCode results.
        image = path
    }
}

/**
 * One text of a logo template: position and size in template pixels, font, colour, rotation,
 * and the flags of how it is drawn. [key] names the field it holds (company_name, mobile, gmail,
 * web, address), which the visibility toggles read.
 */
data class LogoTextInfo(
    @SerializedName("key") val key: String? = null,
    @SerializedName("text") val text: String = "",
    @SerializedName("x") val x: Float? = null,
    @SerializedName("y") val y: Float? = null,
    @SerializedName("width") val width: Float? = null,
    @SerializedName("height") val height: Float? = null,
    @SerializedName("rotation") val rotation: Float? = null,
    @SerializedName("font_name") val fontName: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("alignment") val alignment: String = "center",
    @SerializedName("is_contain_sticker") val isContainSticker: Boolean = false,
    @SerializedName("is_rtl") val isRTL: Boolean = false,
    @SerializedName("is_emoji") val isEmoji: Boolean = false,
    @SerializedName("is_shadow") val isShadow: Boolean = false,
    @SerializedName("is_text_below_sticker") val isTextBelowSticker: Boolean = false,
    @SerializedName("text_color_code") val textColorCode: String? = null,
    @SerializedName("sticker_color_code") val stickerColorCode: String? = null,
    @SerializedName("shadow_color_code") val shadowColorCode: String? = null
)
