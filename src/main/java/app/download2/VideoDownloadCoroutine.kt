/*
 * Stores a cache-path entry for key in the saved-video table if none exists yet. It then switches
 * to the main dispatcher, dismisses the progress dialog and passes the path cacheDir +
 * "/StickerGif/" + fileNameRef.element to callback.
 */
package app.download2

import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment
import app.searchhistory.entity.StickerGifEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoDownloadCoroutine(
    private val fragment: PlaceholderFragment,
    private val key: String,
    private val fileNameRef: Ref.ObjectRef<CharSequence>,
    private val tags: ArrayList<String>,
    private val mode: Int,
    private val callback: (String) -> Unit
) {
    suspend fun download() {
        // Unlike the sticker variant, there is no early return when fragment.context is null.
        val db = AppDatabase.instanceProvider.getInstance(fragment.appContext).savedVideoDao
        
        if (db.findByName(key) == null) {
            db.insert(
                StickerGifEntity(
                    0,
                    key,
                    fragment.appContext.cacheDir.toString() + "/StickerGif/" + fileNameRef.element,
                    Gson().toJson(tags),
                    mode
                )
            )
        }
        
        // The database calls above run on whatever dispatcher the caller uses. Only the dialog
        // dismissal and the callback move to Main.
        withContext(Dispatchers.Main) {
            fragment.progressDialog?.dismiss()
            callback(fragment.appContext.cacheDir.toString() + "/StickerGif/" + fileNameRef.element)
        }
    }
}
