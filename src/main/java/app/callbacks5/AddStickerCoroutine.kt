/*
 * Adds a GIF sticker in two ordered phases: its cache record is written to the database on the IO
 * dispatcher, and only after that finishes are the progress dialog dismissed and the sticker
 * placed on the main dispatcher.
 */
package app.callbacks5

import app.graphics.model.ImageStickerItem
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddStickerCoroutine(
    private val activity: StoriesActivity,
    private val sticker: ImageStickerItem,
    private val gifPaths: ArrayList<String>,
    private val position: Int
) {

    suspend fun invokeSuspend() {

        withContext(

            Dispatchers.IO) {
            SaveStickerGifCoroutine(activity, sticker, gifPaths, position).invokeSuspend()
        }

        // -----------------------------
        // MAIN THREAD → UI OPERATIONS
        // -----------------------------
        withContext(Dispatchers.Main) {
            DismissDialogCoroutine(activity, sticker).invoke()
        }
    }

}
