/*
 * Takes its GIF file name from activity.currentTag at each step. The stored path and the path
 * passed on match only while currentTag does not change in between. The IO block must finish
 * before the main-thread block starts.
 */
package app.callbacks5

import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import app.searchhistory.entity.StickerGifEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Stores the cropped GIF sticker in the database, then adds it to the story on the main thread.
suspend fun storyCropCoroutine(
    activity: StoriesActivity,
    gifPaths: java.util.ArrayList<String>,
    index: Int
) {
    // The coroutine suspends here until the insert on the IO dispatcher has finished.
    withContext(Dispatchers.IO) {

        // The same cache path fills both path fields. The list of GIF paths is stored as one JSON
        // string.
        AppDatabase.getInstance(activity.context).savedVideoDao().insert(
            StickerGifEntity(
                0,
                "${activity.cacheDir}/StickerGif/" + File(
                    activity.currentTag
                ).name,
                "${activity.cacheDir}/StickerGif/" + File(
                    activity.currentTag
                ).name,
                Gson().toJson(gifPaths),
                index
            )
        )
    }
    withContext(Dispatchers.Main) {

        // Both !! uses throw NullPointerException if progressDialog is null.
        if (activity.progressDialog!!.isShowing) {
            activity.progressDialog!!.dismiss()
        }

        // Example: currentTag "/x/clip.gif" gives the path "<cacheDir>/StickerGif/clip.gif" and
        // the name "clip.gif".
        StoriesActivity.runWithDefaults(
            activity,
            "${activity.cacheDir}/StickerGif/" + File(
                activity.currentTag
            ).name,
            true,
            File(activity.currentTag).name,
            8
        )
    }
}
