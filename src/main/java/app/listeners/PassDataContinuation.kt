/*
 * Runs as a suspend lambda inside a coroutine. It inserts a media-store image row describing
 * savedFile.element, then records file's path and a 1:1 ratio in the shared AppConfig. Only the
 * activity start is switched to the main dispatcher, so everything before it runs on whatever
 * dispatcher invokes this. The media row and the recorded path come from two separate File
 * references.
 */
package app.listeners

import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import android.util.Log
import config.AppConfig
import com.example.qrcodeui.ui.fragments.GenerateFragment
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Registers the saved image in the media store, remembers its path and
 * opens [ViewActivity] on the main thread.
 */
class PassDataContinuation(
    val savedFile: ObjectRef<File>,
    val fragment: GenerateFragment,
    val file: File
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val values = ContentValues()
        values.put("title", savedFile.element.name)
        values.put("_display_name", savedFile.element.name)
        values.put("description", "Northwind Studio")
        values.put("date_added", System.currentTimeMillis())
        values.put("mime_type", "image/png")
        values.put("orientation", 0)
        // The !! throws NullPointerException when the file has no parent, such as a bare relative
        // name.
        val parent = savedFile.element.parentFile!!
        // bucket_id is the hash of the lowercased parent path string, and the bucket name is the
        // lowercased folder name.
        values.put("bucket_id", parent.toString().lowercase(Locale.getDefault()).hashCode())
        values.put("bucket_display_name", parent.name.lowercase(Locale.getDefault()))
        // length() returns 0 when the file does not exist, so a missing file is recorded with size
        // 0.
        values.put("_size", savedFile.element.length())
        values.put("_data", savedFile.element.absolutePath)
        // The returned Uri is ignored, so a failed insert does not stop the steps that follow.
        fragment.requireActivity().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        Log.d("Generate_Fragment", "passData: " + file.absolutePath + " " + file.path)
        AppConfig.imagePath = file.absolutePath
        AppConfig.ratio = "1:1"
        // startActivity needs the main thread; withContext suspends this coroutine until the start
        // call returns.
        withContext(Dispatchers.Main) {
            fragment.startActivity(Intent(fragment.requireActivity(), ViewActivity::class.java))
        }
    }
}
