/*
 * Turns each view-model request into one suspend call on the shared api service and returns what
 * that call parses. The two category-template methods reach the same endpoint and differ only in
 * whether the sub-category id defaults to null. getTemplates fixes category id 0, and requestData
 * fixes app id 11. The order of arguments changes on the way, with page first here but after limit
 * in most api calls. A changed api signature must therefore be matched method by method. Every
 * method suspends, so it must be called from a coroutine.
 */
package repository

import app.api.ApiServiceHolder
import hashtag.HashTagListResponse
import home.ImageListResponse
import images.ImagesResponse
import search.SearchResponse
import shape.ShapeResponse
import zalmetec.ZalmeTecResponse

/**
 * The app's server calls used by the home tabs, categories and search, under the names the view
 * models use. ApiService is a Java interface whose methods end in a Continuation, which Kotlin
 * calls as suspend functions (Retrofit suspend calls). app_id is always 11.
 */
class MainRepository(val apiHelper: ApiServiceHolder) {

    /**
     * A getter, so each call reads apiHelper.apiService afresh instead of keeping the first
     * instance.
     */
    private val api get() = apiHelper.apiService

    /** home_category_images: the "Image" home rows. */
    suspend fun getAllImages(appId: Int): ImageListResponse? =
        api.getHomeCategoryImages(appId)

    /** home_category_videos: the "Video" home rows. */
    suspend fun getAllMovies(appId: Int): ImageListResponse? =
        api.getHomeCategoryVideos(appId)

    /** category_images_new for one category or one of its sub-categories (sort order is not sent; the server orders by position). */
    suspend fun getCategoryTemplates(page: Int, categoryId: Int, limit: Int, sortOrder: Int, type: String, appId: Int, subCategoryId: Int? = null): SearchResponse? =
        api.getCategoryImagesBySubCategory(categoryId, subCategoryId, limit, page, type, appId)

    /** category_images_new for one sub-category. */
    suspend fun getSubCategoryTemplates(page: Int, categoryId: Int, subCategoryId: Int?, limit: Int, type: String, appId: Int): SearchResponse? =
        api.getCategoryImagesBySubCategory(categoryId, subCategoryId, limit, page, type, appId)

    /** Templates of every category (category id 0). */
    suspend fun getTemplates(page: Int, limit: Int, sortOrder: Int, type: String, appId: Int): SearchResponse? =
        api.getCategoryImages(0, limit, page, type, appId)

    /** images_from_keyword for a keyword or hashtag, any type. */
    suspend fun requestData(query: String, limit: Int, page: Int): SearchResponse? =
        api.searchImagesByKeywordOnly(query, limit, page, 11)

    /** images_from_keyword inside one category. */
    suspend fun searchByCategory(query: String, categoryId: Int, type: String, limit: Int, page: Int, appId: Int): SearchResponse? =
        api.searchImagesByKeyword(query, categoryId, type, limit, page, appId)

    /** images_from_keyword of one type. */
    suspend fun searchByType(query: String, type: String, limit: Int, page: Int, appId: Int): SearchResponse? =
        api.searchImages(query, type, limit, page, appId)

    /** hash_tags_list. */
    suspend fun getHashTags(limit: Int, page: Int, appId: Int): HashTagListResponse? =
        api.getHashTagsList(limit, page, appId)

    /** graphics_images_from_keyword / background_images_from_keyword. */
    suspend fun searchGraphics(keyword: String, type: String, limit: Int, page: Int, appId: Int): ImagesResponse? =
        api.searchGraphicsImages(keyword, type, limit, page, appId)

    /**
     * Calls background_images_from_keyword. Unlike searchGraphics it takes no type, and it passes
     * keyword, limit, page and appId through in the same order.
     */
    suspend fun searchBackgrounds(keyword: String, limit: Int, page: Int, appId: Int): ImagesResponse? =
        api.searchBackgroundImages(keyword, limit, page, appId)

    /** shape_new. */
    suspend fun getShapes(limit: Int, page: Int): ShapeResponse =
        api.getShapes(limit, page)

    /** category_yearly_calender: the dated sub-categories of the more-category screen ("Image" or "Video"). */
    suspend fun getYearlyCalendar(imageType: String): ZalmeTecResponse =
        api.getCategoryYearlyCalendar(imageType)
}
