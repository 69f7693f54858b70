/*
 * Covers reloading a story in StoriesActivity. onStorySelected stores the name in s0_2.g and
 * passes s0_2.r the folder path. StoryReloadAction switches the loading state on, and
 * StoryReloadJob then runs extractResource on the main dispatcher. TaskRunner posts any step to
 * the main looper.
 */
package app.editor

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.s0_2
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Selecting a story to (re)load: its folder under cacheDir/Story becomes the editor's story folder. */
object StoryUtils {
    @JvmStatic
    fun onStorySelected(activity: android.app.Activity, storyName: String) {
        s0_2.g = storyName
        // Path example: a story named A gives <cacheDir>/Story/A.
        s0_2.r(activity.cacheDir.toString() + "/Story/" + storyName)
    }
}

/** Runs a step on the main thread. */
object TaskRunner {
    @JvmStatic
    fun run(action: Runnable) {
        // A new Handler is made on each call. The action is queued on the main looper and runs
        // later, even when the caller is already on the main thread.
        Handler(Looper.getMainLooper()).post(action)
    }
}

/** The reload of a story's design: its config.json is read again and the stickers are rebuilt. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun StoryReloadJob(activity: StoriesActivity, storyName: String, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.Main) {
        // withContext moves to Dispatchers.Main, so extractResource runs on the main thread
        // whatever dispatcher launched the job.
        activity.extractResource()
    }
}

/** Shows the editor's loading state while a story reloads. */
class StoryReloadAction(private val activity: StoriesActivity, private val storyName: String) : Runnable {
    override fun run() {
        activity.onLoadingChanged.invoke(true)
    }
}
