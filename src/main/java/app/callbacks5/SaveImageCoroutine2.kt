/*
 * Records a freshly written image file in two places: a draft row in the app database and an entry
 * in the shared MediaStore image collection. It reads the activity's current project, sticker
 * controller and animation state to fill the draft row, adds the project's pid and zip to the
 * trending fragment's static cache, and marks the draft as saved before MediaStore is touched. No
 * dispatcher switch happens here, so the database and content resolver work run on whatever
 * context the caller uses.
 */
package app.callbacks5

import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.Log
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import entity.DraftEntity
import app.graphics.model.ZipEntityModel
import java.io.File
import java.util.Locale

suspend fun saveImageCoroutine2(
    activity: StoriesActivity,
    file: File,
    bitmap: Bitmap
) {

    Log.e(activity.screenName, "saveImage: " + activity.currentProject!!.ratio)
    val db = AppDatabase.getInstance(activity.context)
    TrendingFragment.cachedItems.add(
        ZipEntityModel(
            activity.currentProject!!.pid,
            activity.currentProject!!.zip
        )
    )
    val vDao = db.searchDao()
    vDao.insertVideos(
        DraftEntity(
            0,
            path = file.absolutePath,
            width = bitmap.width,
            height = bitmap.height,
            ratio = if (activity.stickerController != null) {
                activity.stickerController!!.ratio
            } else if (activity.currentProject != null) {
                activity.currentProject!!.ratio ?: "1:1"
            } else {
                activity.aspectRatio
            },
            duration = "00:00",
            type = if (activity.animType > 0) "video" else "image",
            ""
        )
    )
    activity.draftSaved = true
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.TITLE, file.name)
        put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        put(MediaStore.Images.Media.DESCRIPTION, "Kriadl Creation")
        put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        put(MediaStore.Images.Media.ORIENTATION, 0)
        // The bucket id is the hash of the lowercased parent path, so two paths that differ only
        // in letter case land in the same bucket.
        put(MediaStore.Images.ImageColumns.BUCKET_ID, file.parentFile!!.toString().lowercase(Locale.getDefault()).hashCode())
        put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, file.parentFile!!.name.lowercase(Locale.getDefault()))
        put(MediaStore.MediaColumns.SIZE, file.length())
        put(MediaStore.MediaColumns.DATA, file.absolutePath)
    }
    // The returned content Uri is not kept, and a failed insert goes unnoticed here.
    activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

}
