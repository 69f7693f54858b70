/*
 * Builds a suspend block but does not run it; the caller launches it on a dispatcher of its
 * choice. Only the final step switches thread by itself, to Main. The path is read from
 * textRef.element when the block runs, not when it is built.
 */
package app.callbacks5

import app.searchhistory.entity.StickerGifEntity
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * The IO step after a searched gif/video sticker was converted to frames (StickerGifCropper):
 * records it in the sticker cache (name = source url, path = the file under cache/StickerGif,
 * paths = the frame list as JSON, type = fps), then on the main thread closes the progress dialog
 * and hands the path to onDone.
 */
fun StickerGifCacheCoroutine(
    activity: GraphicSearchActivity,
    stickerId: String,
    textRef: Ref.ObjectRef<CharSequence>,
    frames: ArrayList<String>,
    fps: Int,
    onDone: (String) -> Unit
): suspend CoroutineScope.() -> Unit = {
    val path = activity.context.cacheDir.toString() + "/StickerGif/" + textRef.element.toString()
    val gifDao = AppDatabase.instanceProvider.getInstance(activity.context).getSavedVideoDao()
    if (gifDao.findByUrl(stickerId) == null) {
        // A row is added only when none exists for stickerId, so repeating a search never adds a
        // duplicate. An existing row keeps its stored values.
        gifDao.insertAll(StickerGifEntity(0, stickerId, path, Gson().toJson(frames), fps))
    }
    withContext(Dispatchers.Main) {
        // Both the dialog and onDone touch views, hence the Main context; a null dialog is
        // skipped.
        activity.progressDialog?.dismiss()
        onDone(path)
    }
}
