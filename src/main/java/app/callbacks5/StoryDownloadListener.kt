/*
 * Receives the outcome of a story resource download for StoriesActivity. On success it unpacks the
 * downloaded zip from the cache Story folder, stores the unzipped folder path in a static field,
 * then on the main thread puts the activity in edit mode and starts a one second animation that
 * ends by running StoriesEndAction with code 6. On failure it shows a toast, dismisses the
 * progress dialog, logs the error details and posts StoriesDelayedRunnable with code 1 after one
 * second.
 */
package app.callbacks5

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.s0_2
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.downloader.OnDownloadListener as DownloadCallback
import com.downloader.Error as DownloadError
import app.ui.helper.logFatal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ads2.AppLog
import app.ads2.FileUtils
import java.io.File

class StoryDownloadListener(
    private val activity: StoriesActivity,
    private val fileName: String
) : DownloadCallback {

    override fun onDownloadComplete() {
        // The work is tied to the activity's lifecycle scope, so it is cancelled once the activity
        // is destroyed.
        activity.lifecycleScope.launch {
            logFatal("Download Resource")
            val path = activity.cacheDir.toString() + "/Story/" + fileName
            File(path).also { zipFile ->
                if (zipFile.exists()) {
                    val storyDir = File(activity.cacheDir.toString() + "/Story")
                    // An unzip failure is only printed; the static path is still set and the
                    // animation still runs.
                    try {
                        FileUtils.unzipFile(zipFile, storyDir, fileName.replace(".zip", ""))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Every ".zip" is removed, so ".../Story/abc.zip" becomes ".../Story/abc", the
                    // folder named by the unzip call.
                    s0_2.f = path.replace(".zip", "")
                    withContext(Dispatchers.Main) {
                        Log.d(activity.screenName, "onDownloadComplete: ")
                        activity.editMode = true
                        // alphaBy(0.0F) leaves the alpha unchanged, so the animation acts as a
                        // 1000 ms delay before the end action.
                        activity.binding.contentLayout.cardViewFourth.animate().alphaBy(0.0F)
                            .withEndAction(StoriesEndAction(activity, 6))
                            .setDuration(1000)
                            .start()
                    }
                }
            }
        }
    }

    override fun onError(error: DownloadError?) {
        Toast.makeText(activity, "Slow Internet Connection", Toast.LENGTH_SHORT).show()
        // If error or its connection message is null, the assertions throw and the catch skips the
        // remaining logs and the delayed runnable; the toast is already shown.
        try {
            activity.progressDialog!!.dismiss()
            AppLog.logDebug("DFDFD", error!!.responseCode.toString())
            AppLog.logDebug("DFDFD", error.responseCode.toString())
            AppLog.logDebug("DFDFD", error.connectionException.message!!)
            AppLog.logDebug("DFDFD", error.connectionException.localizedMessage)
            AppLog.logDebug("DFDFD", error.serverErrorMessage)
            Handler(Looper.getMainLooper()).postDelayed(
                StoriesDelayedRunnable(activity, 1),
                1000L
            )
        } catch (_: Exception) {
        }
    }


}
