/*
 * Records a sticker GIF in the database once per URL. On the main thread it then dismisses the
 * progress dialog and passes the GIF's cache path to onComplete.
 */
package app.callbacks5

import app.searchhistory.entity.StickerGifEntity
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WorkObserver {

    suspend fun GraphicSearchActivity.downloadStickerGif(
        giffile: CharSequence,
        stickerPath: String,
        jsonItems: ArrayList<String>,
        position: Int,
        onComplete: (stickerPath: String) -> Unit
    ) {
        val stickerGifDao = AppDatabase.getInstance(context).getSavedVideoDao()
        // The insert happens only when no row has this URL yet. A duplicate URL still reaches
        // onComplete.
        if (stickerGifDao.findByUrl(stickerPath) == null) {
            // stringBuilder first holds the cache directory, used for the stored path, and is then
            // reused for the JSON of jsonItems.
            var stringBuilder = "${context.cacheDir}"
            val string = "$stringBuilder/StickerGif/$giffile"
            stringBuilder = Gson().toJson(jsonItems)
            stickerGifDao.insert(
                *arrayOf(
                        StickerGifEntity(
                                0,
                                stickerUrl = stickerPath,
                                stickerSvgPath = string,
                                jsonArray = stringBuilder,
                                position = position
                            )
                )
            )
        }
        // The path is rebuilt the same way, so onComplete gets the stored path. For example,
        // cacheDir "/c" and giffile "a.gif" give "/c/StickerGif/a.gif".
        withContext(Dispatchers.Main) {
            // progressDialog must be set before this call, or the non-null assertion throws.
            this@downloadStickerGif.progressDialog!!.dismiss()
            val string1 = "${this@downloadStickerGif.context.cacheDir}"
            onComplete("$string1/StickerGif/$giffile")
        }
    }
}
