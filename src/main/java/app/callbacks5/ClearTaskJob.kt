/*
 * Removes story folders from the cache that the open project no longer uses. It runs on the IO
 * dispatcher and does nothing when the activity has no current project. It first appends every
 * cached item's zip path to the activity's image path list. It then reduces each path to a bare
 * name and deletes each entry under cacheDir/Story whose name, cut at ".zip", is not in that set.
 */
package app.callbacks5

import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class ClearTaskJob(private val activity: StoriesActivity) {

    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            var filesProject = mutableListOf<String>()

            if (activity.currentProject == null) {
                return@withContext
            }
            // If reading the cached items fails, the error is swallowed and the paths already in
            // imagePaths are still used.
            try {
                for (i in TrendingFragment.holder.cachedItems) {
                    activity.imagePaths.add(i.zip)
                }
            } catch (e: java.lang.Exception) {

            }
            // The loop works on a copy, so later changes to imagePaths do not affect it.
            val imagePathsCopy = ArrayList(activity.imagePaths)
            try {
                // Story folders still used by a project are kept, the rest is deleted
                for (i in imagePathsCopy) {
                    // The name is taken from the last path segment without ".zip", for example
                    // "/a/b/sale.zip" becomes "sale".
                    val data = i.split("/")
                    if (data.isNotEmpty()) {
                        val name = data[data.size - 1]
                        filesProject.add(name.replace(".zip", ""))
                    } else {
                        filesProject.add(i)
                    }

                }
                val filesFolder = File("${activity.context.cacheDir.toString()}/Story").list()
                if (filesFolder != null && filesFolder.isNotEmpty()) {
                    for (i in filesFolder) {
                        // "sale.zip" / "sale.zip.temp" (the opened template's download) belong to "sale"
                        if (!filesProject.contains(i.substringBefore(".zip"))) {
                            val file = File("${activity.cacheDir.toString()}/Story/$i")
                            activity.deleteRecursively(file)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
