/*
 * Turns downloaded byte counts into a whole percentage for the video editor; any other activity
 * type ignores the progress.
 */
package app.callbacks5

import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import com.downloader.OnProgressListener
import com.downloader.Progress

/**
 * Progress of a video template's zip download: the percentage goes to the video editor's
 * progressPercent (the story editor's download reports to ExportProgressListener).
 */
class StoryDownloadProgressListener(private val activity: Any) : OnProgressListener {

    override fun onProgress(progress: Progress) {
        // Multiplying before dividing keeps precision in Long: 512 of 2048 bytes gives 25. An
        // unknown or zero total gives 0 instead of dividing by zero.
        val percent = if (progress.totalBytes > 0) (progress.currentBytes * 100 / progress.totalBytes).toInt() else 0
        when (activity) {
            is VideoStoryActivity -> activity.progressPercent = percent
        }
    }
}
