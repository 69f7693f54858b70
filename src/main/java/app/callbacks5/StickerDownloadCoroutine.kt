/*
 * Registers a downloaded sticker or GIF under its name in the database, then passes its cache path
 * back on the main thread. The stored path and the path handed to msg are built the same way, from
 * the cache directory's StickerGif folder plus fileName.
 */
package app.callbacks5

import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity
import app.searchhistory.entity.StickerGifEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun stickerDownloadCoroutine(
    activity: GraphicSearchActivity,
    ttt: String,
    fileName: CharSequence,
    list: ArrayList<String>,
    type: Int,
    msg: (String) -> Unit
) {
    val db = AppDatabase.getInstance(activity.context)
    val sDao = db.savedVideoDao()
    val items1 = sDao.getStickerGifByName(ttt)
    // A row is inserted only when no row has this name; an existing row keeps its old path and
    // list.
    if (items1 == null) {
        val path = activity.context.cacheDir.toString() + "/StickerGif/" + fileName.toString()
        sDao.insertStickerGifs(
            StickerGifEntity(
                0,
                name = ttt,
                path = path,
                paths = Gson().toJson(list),
                type = type
            )
        )
    }
    // The progress dialog must still exist here, since it is dismissed with a non-null assertion.
    withContext(Dispatchers.Main) {
        activity.progressDialog!!.dismiss()
        msg.invoke(activity.context.cacheDir.toString() + "/StickerGif/" + fileName.toString())
    }
}
