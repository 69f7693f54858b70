/*
 * Stores the trimmed output paths as a sticker/GIF row keyed by the activity's pending subtitle,
 * then returns that same value to the caller as the outputPath extra with result code 105 and
 * finishes the activity.
 */
package app.callbacks5

import android.content.Intent
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity
import app.searchhistory.entity.StickerGifEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 suspend fun trimSuccessCoroutine(
    activity: TrimActivity,
    mpc: ArrayList<String>,
    type: Int,
) {
    withContext(Dispatchers.IO) {
        val db = AppDatabase.getInstance(activity)
        val sDao = db.savedVideoDao()
        // Unlike the download path, no lookup by name comes first, so every call adds a new row,
        // with both name and path set to pendingSubtitle.
        sDao.insertStickerGifs(
            StickerGifEntity(
                0,
                name = activity.pendingSubtitle,
                path = activity.pendingSubtitle,
                paths = Gson().toJson(mpc),
                type = type
            )
        )
    }
    withContext(Dispatchers.IO) {
        // A failed dismiss is ignored, so the result is still set and the activity still finishes.
        try {
            activity.progressDialog.dismiss()
        } catch (_: Exception) {
        }
        activity.setResult(
            105,
            Intent().putExtra("outputPath", activity.pendingSubtitle)
        )
        activity.finish()
    }

}
