/*
 * Gson models of a template page and its items. Every field is nullable and defaults to null, so a
 * missing JSON key stays null. The get-only properties have no backing field: Gson neither fills
 * nor writes them, and they simply return the mapped fields under other names.
 */
package search

import com.google.gson.annotations.SerializedName

/**
 * A page of templates (category_images_new, images_from_keyword). Success is status "1" with
 * message "success". The decompiled callers read the list and the page count under several names
 * (data/results/items, totalPage/totalPages/total/pageCount); they are the same two JSON fields.
 */
data class SearchResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("total_page") val totalPage: Int? = null,
    @SerializedName("data") val data: List<TemplateItem?>? = null,
    @SerializedName("code") val code: String? = null
) {
    /**
     * Returns the same list instance as data, so a null or empty list looks the same through every
     * alias.
     */
    val results: List<TemplateItem?>? get() = data
    val items: List<TemplateItem?>? get() = data
    val totalPages: Int? get() = totalPage
    val total: Int? get() = totalPage
    val pageCount: Int? get() = totalPage
}

/** One template: its thumbnail, the zip holding the layout JSON and images, ratio and lock state. */
data class TemplateItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("zip_url") val zipUrl: String? = null,
    /** 0 = image template, anything else = video template. */
    @SerializedName("file_type") val fileType: Int? = null,
    /** 1 = premium. */
    @SerializedName("premium") val premium: Int? = null,
    @SerializedName("position") val position: Int? = null,
    @SerializedName("ratio") val ratio: String? = null,
    @SerializedName("version") val version: Int? = null,
    @SerializedName("counter") val counter: Int? = null,
    @SerializedName("tag") val tag: Tag? = null,
    @SerializedName("link") val link: Link? = null,
    @SerializedName("link_type") val linkType: Int? = null,
    @SerializedName("coins") val coins: Int? = null,
    @SerializedName("size") val size: Int? = null
) {
    /**
     * zip and zipName both return the full zipUrl value exactly as parsed.
     */
    val zip: String? get() = zipUrl
    val type: Int? get() = fileType
    val thumb: String? get() = thumbnail
    val zipName: String? get() = zipUrl
    val isPremium: Int? get() = premium
    /**
     * tier returns the size field.
     */
    val tier: Int? get() = size
    // names used by the older search screen for the same fields
    val query: String? get() = name
    val imageUrl: String? get() = thumbnail
    val renderType: Int? get() = fileType
    val isPro: Int? get() = premium
    /**
     * totalDownloads returns position, uploadedBy returns zipUrl and limit returns version, so any
     * change to those fields shows through these names too.
     */
    val totalDownloads: Int? get() = position
    val uploadedBy: String? get() = zipUrl
    val limit: Int? get() = version
}

/**
 * Tag attached to a template, with a name and a count; either is null when its key is missing.
 */
data class Tag(
    @SerializedName("name") val name: String? = null,
    @SerializedName("count") val count: Int? = null
)

/**
 * Link with a url and a label, both null when the JSON omits them.
 */
data class Link(@SerializedName("url") val url: String? = null, @SerializedName("label") val label: String? = null)
