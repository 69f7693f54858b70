/*
 * Records a sticker GIF in the app database as one StickerGifEntity. The cacheDir/StickerGif/ plus
 * icon path fills both path fields, the gifPaths list is serialized by Gson, and the position is
 * stored. It does no thread switching itself; the caller runs it on the IO dispatcher.
 */
package app.callbacks5

import app.graphics.model.ImageStickerItem
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import app.searchhistory.entity.StickerGifEntity

class SaveStickerGifCoroutine(
    private val activity: StoriesActivity,
    private val sticker: ImageStickerItem,
    private val gifPaths: ArrayList<String>,
    private val position: Int
) {
    suspend fun invokeSuspend() {
        val gifDao = com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase.instanceProvider
            .getInstance(activity.getContext()).getSavedVideoDao()
        // Gson stores the list as a JSON array string, so the paths a and b become ["a","b"].
        gifDao.insert(
            *arrayOf(
                StickerGifEntity(
                    0,
                    activity.getCacheDir().toString() + "/StickerGif/" + sticker.icon,
                    activity.getCacheDir().toString() + "/StickerGif/" + sticker.icon,
                    Gson().toJson(gifPaths),
                    position
                )
            )
        )
    }
}
