/*
 * Single suspend call that passes its three ints straight to getFonts in the same order. It
 * returns the parsed response, or null.
 */
package repository

import app.api.ApiServiceHolder
import model.graphics.GraphicsCategoryResponse

/**
 * Server calls of the background sync: the font packs (font_new). The worker asks for one page of
 * [groupId] items, page [detailTypeId], of app [detailId].
 */
class GraphicsContentHandler(val apiHelper: ApiServiceHolder) {

    suspend fun getGraphicsCategories(groupId: Int, detailTypeId: Int, detailId: Int): GraphicsCategoryResponse? =
        apiHelper.apiService.getFonts(groupId, detailTypeId, detailId)
}
