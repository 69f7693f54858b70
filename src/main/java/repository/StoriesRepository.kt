/*
 * Three suspend calls on the shared api service. Each adds the fixed app id as its last argument
 * and returns the parsed category response, or null.
 */
package repository

import app.api.ApiServiceHolder
import model.graphics.GraphicsCategoryResponse

/**
 * The store's category calls (background_category_new, graphics_category_new, video_category_new).
 * app_id is always 11.
 */
class StoriesRepository(val apiHelper: ApiServiceHolder) {

    /**
     * A getter, so the service is read from apiHelper on every call.
     */
    private val api get() = apiHelper.apiService

    suspend fun getBackgroundCategories(categoryId: Int): GraphicsCategoryResponse? =
        api.getBackgroundCategories(categoryId, 11)

    suspend fun getGraphicsCategories(type: String): GraphicsCategoryResponse? =
        api.getGraphicsCategories(type, 11)

    suspend fun getVideoCategories(): GraphicsCategoryResponse? =
        api.getVideoCategories(11)
}
