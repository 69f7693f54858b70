/*
 * Records a cached sticker file in the saved-video table under key, at most once per key. It then
 * switches to the main dispatcher, dismisses the fragment's progress dialog and hands the file
 * path to callback. The path is cacheDir plus "/StickerGif/" plus fileNameRef.element, read at the
 * moment download runs.
 */
package app.download2

import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment
import app.searchhistory.entity.StickerGifEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StickerDownloadCoroutine(
    private val fragment: PlaceholderFragment,
    private val key: String,
    private val fileNameRef: Ref.ObjectRef<CharSequence>,
    private val tags: ArrayList<String>,
    private val mode: Int,
    private val callback: (String) -> Unit
) {
    suspend fun download() {
        // A detached fragment returns here without dismissing the dialog or calling callback.
        if (fragment.context == null) return
        
        val db = AppDatabase.instanceProvider.getInstance(fragment.appContext).savedVideoDao
        
        // An existing key skips the insert, but callback still fires with the freshly built path.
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
        
        withContext(Dispatchers.Main) {
            fragment.progressDialog?.dismiss()
            callback(fragment.appContext.cacheDir.toString() + "/StickerGif/" + fileNameRef.element)
        }
    }
}
