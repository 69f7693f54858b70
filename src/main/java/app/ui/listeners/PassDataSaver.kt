/*
 * Registers a saved PNG with the device's MediaStore image table, stores its path and ratio in
 * AppConfig, then opens ViewActivity. passDataSaver builds the MediaStore row from fileRef's file
 * and inserts it through the activity's ContentResolver, but takes the logged path,
 * AppConfig.imagePath and the ratio from the separate file argument. launchPassDataSaver runs the
 * whole sequence as a GlobalScope coroutine, so the insert and the ratio read stay off the main
 * thread.
 */
package app.ui.listeners

import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import android.util.Log
import com.example.paintnavgraph.activities.PaintMainActivity
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity
import config.AppConfig
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun passDataSaver(fileRef: Ref.ObjectRef<File>, activity: PaintMainActivity, file: File) {
    val values = ContentValues()
    values.put(MediaStore.Images.Media.TITLE, fileRef.element.name)
    values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileRef.element.name)
    values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "Sample Studio Artwork")
    values.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis())
    values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png")
    values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0)
    // parentFile is forced non-null, so a file with no parent directory throws here before
    // anything is inserted.
    val parent: File = fileRef.element.parentFile!!
    // The bucket id is the hash of the parent path lowercased with the default locale, so paths to
    // one folder that differ only in letter case share a bucket id.
    values.put(
        MediaStore.Images.ImageColumns.BUCKET_ID,
        parent.toString().lowercase(Locale.getDefault()).hashCode()
    )
    values.put(
        MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
        parent.name.lowercase(Locale.getDefault())
    )
    values.put("_size", fileRef.element.length())
    values.put("_data", fileRef.element.absolutePath)
    activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

    Log.d("Main_Activity", "passData: " + file.absolutePath + " " + file.path)

    AppConfig.imagePath = file.absolutePath
    // Only the first element of the array returned by getImageRatioAndSize is kept.
    AppConfig.imageRatio =
        activity.getImageRatioAndSize(file.absolutePath)[0]
    // startActivity is switched onto the main dispatcher because launchPassDataSaver runs this
    // function on a background dispatcher.
    withContext(Dispatchers.Main) {
        if (!AppConfig.purchased) { // if not Purchase
            val intent = Intent(activity, ViewActivity::class.java)
            activity.startActivity(intent)
        } else { // user purchased the subscription
            val intent = Intent(activity, ViewActivity::class.java)
            activity.startActivity(intent)
        }
    }
}

/**
 * Runs passDataSaver in GlobalScope (on Dispatchers.Default); the paint save dialog
 * (SaveDialogCallback) starts it from Java after writing the PNG below API 30.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun launchPassDataSaver(fileRef: Ref.ObjectRef<File>, activity: PaintMainActivity, file: File): Job =
    GlobalScope.launch { passDataSaver(fileRef, activity, file) }
