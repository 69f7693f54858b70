/*
 * Records a cached sticker GIF in the local database, then switches to the main thread to close
 * the progress dialog and add the sticker to the activity.
 */
package app.callbacks5

import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import app.graphics.model.Sticker
import app.searchhistory.entity.StickerGifEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun StoriesActivity.saveSticker(sticker: Sticker, items: ArrayList<String>, i: Int) {
    // The insert runs on the IO dispatcher; icon and path are the same file under
    // cacheDir/StickerGif, and items is stored as a JSON string.
    withContext(Dispatchers.IO) {
        AppDatabase.getInstance(getActivity()).stickerGifDao().insert(
            StickerGifEntity(
                id = 0,
                icon = cacheDir.toString() + "/StickerGif/" + sticker.icon,
                path = cacheDir.toString() + "/StickerGif/" + sticker.icon,
                ImagesArray = Gson().toJson(items),
                contentLength = i
            )
        )
    }
    // Runs after the insert completes; progressDialog must be non-null or the !! throws.
    withContext(Dispatchers.Main) {
        if (progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
        addGifSticker(cacheDir.toString() + "/StickerGif/" + sticker.icon, true, sticker.icon.toString())
    }
}
