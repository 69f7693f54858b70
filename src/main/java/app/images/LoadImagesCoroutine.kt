/*
 * Scans MediaStore for non-GIF images, newest first, keeping only files that exist outside hidden
 * directories. When asked, it also groups them into folders. The outcome is posted to LiveData on
 * the main thread. LoadImagesCoroutine wraps this scan as a suspend lambda.
 */
package app.images

import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.gallery.Folder
import app.gallery.Image
import java.io.File

suspend fun ImageLoader.loadImages(result : MutableLiveData<ImageLoadState>, populateFolder : Boolean) {
    // Rows are sorted ascending by date_added, so walking from the last row yields newest first.
    val cursor : Cursor? = context.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        projection,
        " NOT mime_type = 'image/gif'",
        null,
        "date_added"
    )
    if(cursor == null) {
        result.value = ImageLoadState.ImageLoadError(NullPointerException())
        return
    }

    // The cursor count is an upper bound, since some rows are skipped.
    val images = ArrayList<Image>(cursor.count)
    // Insertion order puts the folder of the newest image first.
    val albums = if(populateFolder) LinkedHashMap<String, Folder>() else null

    if(cursor.moveToLast()) {
        loop@ do {
            // Columns are read by projection position: id, name, path, folder name. Null strings
            // become "".
            val id = cursor.getLong(cursor.getColumnIndex(projection[0]))
            val name = cursor.getString(cursor.getColumnIndex(projection[1])) ?: ""
            val path = cursor.getString(cursor.getColumnIndex(projection[2])) ?: ""
            val folderName = cursor.getString(cursor.getColumnIndex(projection[3])) ?: ""

            // Skip files inside hidden directories
            if (path.contains("/.")) continue@loop

            var file : File? = null
            if(path.isNotEmpty()) {
                try { file = File(path) }
                catch (e : Exception) { }
            }
            // An empty path or a failed File construction leaves file null, so the row is skipped.
            if(file?.exists() != true) continue@loop

            val image = Image(id, name, path)
            images.add(image)
            albums?.let {map ->
                val folder = map[folderName] ?: Folder(folderName, ArrayList()).apply { map[folderName] = this }
                folder.images.add(image)
            }
        } while (cursor.moveToPrevious())
    }
    cursor.close()

    delay(200)

    // Folders stay null when populateFolder is false.
    val folders = albums?.run {
        ArrayList(this.values)
    }
    // The folders list was already copied, so clearing the map leaves it intact.
    albums?.clear()
    withContext(Dispatchers.Main) {
        result.value = ImageLoadState.ImageLoadSuccess(images, folders)
    }
}

/** Coroutine body that runs [loadImages] for one gallery scan. */
class LoadImagesCoroutine(
    private val loader: ImageLoader,
    private val result: MutableLiveData<ImageLoadState>,
    private val populateFolder: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        loader.loadImages(result, populateFolder)
    }
}
