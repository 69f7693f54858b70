package home

import com.google.gson.annotations.SerializedName

/**
 * Answer of home_category_images / home_category_videos: the home rows. Success is code "1" with
 * status "success" (MainActivityViewModel).
 */
data class ImageListResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: List<HomeCategory?>? = null
)

/**
 * One home row: a category with its preview images ("Image" home) or items ("Video" home) and its
 * sub-categories. pid 5 marks a category whose sub-categories open MoreCategoryActivity.
 */
data class HomeCategory(
    @SerializedName("id") val id: String? = null,
    @SerializedName("pid") val pid: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("images") val images: List<ImageItem>? = null,
    @SerializedName("items") val items: List<ImageItem>? = null,
    @SerializedName("sub_category") val subCategories: List<SubCategory>? = null
)
