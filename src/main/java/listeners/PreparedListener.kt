/*
 * A MediaPlayer callback for the trim screen that runs once the player is prepared and reads the
 * real video length.
 */
package listeners

import android.media.MediaPlayer
import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity

/**
 * The trim screen's video is ready: its length becomes the timeline's total, the timeline gets
 * the video's frames and the selection limits (minDuration..maxDuration ms), and the size and
 * duration labels are filled in.
 */
class PreparedListener(private val activity: TrimActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        // Kept as Float so the ratios below are fractional rather than integer division.
        val duration = mp.duration.toFloat()
        activity.totalDuration = duration
        if (duration > 0f) {
            // Limits are fractions of the whole video, capped at 1. With minDuration 3000 ms and a
            // 60000 ms video the minimum gap is 0.05, and a maxDuration of 120000 ms would give 2,
            // capped to 1. The duration > 0 guard skips this step when MediaPlayer reports no
            // length, which also prevents dividing by zero.
            activity.timelineView.setMinProgressDiff(minOf(1f, activity.minDuration / duration))
            activity.timelineView.setMaxProgressDiff(minOf(1f, activity.maxDuration / duration))
        }
        // The frames and labels are loaded after totalDuration is set, because updateVideoInfo may
        // read it.
        activity.timelineView.setVideoPath(activity.videoUri)
        activity.updateVideoInfo()
    }
}
