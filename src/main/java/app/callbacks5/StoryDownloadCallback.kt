/*
 * Handles the end of a story template download. On success it runs in the activity's lifecycle
 * scope and unzips cacheDir/Story/<storyName> into a folder named without ".zip". It then stores
 * that folder path in s0_2.f and fades the content before hiding the fragment container and
 * calling extractResource. On failure it shows the no-network state on the main thread.
 */
package app.callbacks5

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.s0_2
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.binding.ContentLayoutBinding
import app.ads2.FileUtils
import java.io.File
import com.downloader.OnDownloadListener
import app.ui.helper.setGone

class StoryDownloadCallback(
        private val activity: VideoStoryActivity,
        private val storyName: String
    ) : OnDownloadListener {
        override fun onDownloadComplete() {
            activity.lifecycleScope.launch {
                // If the zip is not on disk, nothing further happens and the template is not
                // marked as loaded.
                if(File("${activity.cacheDir.toString()}/Story/$storyName").exists()){
                val zipFile=File("${activity.cacheDir.toString()}/Story/$storyName")
                if(zipFile.exists()){
                    // An unzip failure is only printed. The path is still set and loading still
                    // continues.
                    try {
                        FileUtils.unzipFile(
                            zipFile,
                            File("${activity.cacheDir.toString()}/Story"),
                            storyName.replace(".zip", "")
                        )
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                    // Every ".zip" in the path is removed, so ".../Story/sale.zip" becomes
                    // ".../Story/sale".
                    s0_2.f  = ("${activity.cacheDir.toString()}/Story/$storyName").replace(".zip", "")
                    withContext(Dispatchers.Main) {
                        Log.d(activity.screenName, "onDownloadComplete: ")
                        activity.isTemplateLoaded=true
                        (activity.binding.content as ContentLayoutBinding).contentView.animate().alphaBy(0f).withEndAction {
                            activity.binding.layoutContent.fragmentContainer.setGone()
                            activity.extractResource()
                        }.setDuration(1000L).start()
                    }
                }
            }
            }
        }

        override fun onError(error: com.downloader.Error?) {
            // The call is posted to the main looper so the UI update runs on the main thread
            // whichever thread reports the error.
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post {
                activity.showNoNetwork()
            }
        }
    }
