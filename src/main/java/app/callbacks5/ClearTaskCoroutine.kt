package app.callbacks5

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Removes cached story folders that no longer belong to a known template zip
suspend fun VideoStoryActivity.clearTask() = withContext(Dispatchers.IO) {
    AppDatabase.getInstance(context)
    if (template == null) {
        return@withContext
    }
    try {
        // Any failure while collecting cached zips is ignored, and cleanup continues with the
        // paths gathered so far.
        val stickyContent = TrendingFragment.cachedItems
        for (item in stickyContent) {
            imagePaths.add(item.zip)
        }
    } catch (e: Exception) {
    }
    // The loop works on a copy, not on imagePaths itself.
    val imagePathListCopy = ArrayList(imagePaths)
    try {
        val imageNames = ArrayList<String>()
        for (path in imagePathListCopy) {
            // The folder name is the last path segment without ".zip", e.g. "x/y/sale.zip" gives
            // "sale".
            val split = path.split("/")
            if (split.isNotEmpty()) {
                imageNames.add(split[split.size - 1].replace(".zip", ""))
            } else {
                imageNames.add(path)
            }
        }
        val file = File("${context.cacheDir}/Story")
        // list() returns null when the Story folder does not exist.
        val files = file.list() ?: return@withContext
        if (files.isEmpty()) {
            return@withContext
        }
        for (name in files) {
            // Only folders whose name exactly matches no known zip are deleted.
            // (a template's own zip and its download in progress, "<name>.zip[.temp]", go with it)
            if (!imageNames.contains(name.substringBefore(".zip"))) {
                deleteRecursive(File("$cacheDir/Story/$name"))
            }
        }
    } catch (e2: Exception) {
        e2.printStackTrace()
    }
}
