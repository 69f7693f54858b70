/*
 * Turns the selected span of a TrimActivity's video into a cropped clip, or forwards a result to a
 * function, depending on which interface is called. run pauses playback, picks a timestamped .gif
 * output path in the trim cache and keeps it in the activity's pendingSubtitle, builds an ffmpeg
 * argument list from the crop rectangle and selected duration, takes a wake lock, starts
 * VideoService in the foreground with that path and hands the command to EpEditor. What target
 * must be depends on the entry point: run casts it to TrimActivity, onSuccess to a one-argument
 * function.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.PowerManager
import android.view.View
import app.callbacks5.TrimCallback
import config.AppConfig
import VideoHandle.CmdList as FfmpegCommand
import VideoHandle.EpEditor
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Action
import app.media.VideoFileManager
import app.media.VideoService
import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity
import java.io.File
import java.io.IOException
import java.util.Formatter
import java.util.Locale

class VideoTrimTask(val target: Any) : OnSuccessListener<Any?>, Action {

    override fun run() {
        (target as TrimActivity).run {
            // A finishing activity starts no service, wake lock or ffmpeg job.
            if (!isFinishing) {
                if (videoView != null && videoView!!.isPlaying) {
                    videoView!!.pause()
                    showPlayIcon()
                    playButton!!.visibility = View.VISIBLE
                }
                val tmpDir = File(VideoFileManager.instance.getCacheTrimPath(this))
                if (!tmpDir.exists()) {
                    tmpDir.mkdirs()
                }
                // The millisecond timestamp gives each run its own output name, and -y lets ffmpeg
                // overwrite a file that already has it.
                pendingSubtitle =
                    tmpDir.absolutePath + File.separator + "VI_" + System.currentTimeMillis() + ".gif"
                if (!tmpDir.exists()) {
                    try {
                        tmpDir.mkdirs()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // Example: a rectangle with left 10, top 20, right 110, bottom 220 yields
                // crop=100:200:10:20:exact=0.
                val cropRect = cropView.cropRect
                val startMs: Long = 0
                // The clip always starts at zero and spans the activity's selectedDuration.
                val endMs: Long = selectedDuration
                val sb = StringBuilder()
                val stringFormat = Formatter(sb, Locale.getDefault())
                // Each time is the formatted string plus the milliseconds past the whole second,
                // so endMs 7250 gets the suffix .250; both calls share sb and its Formatter.
                val startTime: String = TimeFormat.getStringForTime(sb, stringFormat, startMs) + "." + startMs % 1000L
                val endTime: String = TimeFormat.getStringForTime(sb, stringFormat, endMs) + "." + endMs % 1000L
                // ffmpeg's crop filter reads crop=w:h:x:y, so the rectangle's size fills the width
                // and height slots and left and top the offset.
                val cropRectStr =
                    java.lang.String.format(
                        "crop=%d:%d:%d:%d:exact=0",
                        cropRect.right - cropRect.left,
                        cropRect.bottom - cropRect.top,
                        cropRect.left,
                        cropRect.top
                    )
                val ffmpegCommand = FfmpegCommand()
                var videoCodec = "mpeg4"
                if (tempPath.isNotEmpty()) {
                    // probe the input for an audio track
                    try {
                        val hasAudio = MediaMetadataRetriever().apply {
                            setDataSource(tempPath)
                        }.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)
                        if (hasAudio != null) {
                            hasAudio == "yes"
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    videoCodec = "gif"
                    ffmpegCommand.clear()
                    ffmpegCommand.add("ffmpeg")
                    ffmpegCommand.add("-y")
                    ffmpegCommand.add("-ss")
                    ffmpegCommand.add(startTime)
                    ffmpegCommand.add("-t")
                    ffmpegCommand.add("5")
                    ffmpegCommand.add("-i")
                    ffmpegCommand.add(tempPath)
                    ffmpegCommand.add("-f")
                    ffmpegCommand.add(pendingSubtitle)
                }
                // Clearing here makes the arguments below the ones EpEditor runs: seek to
                // startTime, read tempPath, keep endTime of output, crop, encode with videoCodec
                // (gif when tempPath is non-empty, mpeg4 otherwise) at 24 frames per second and
                // 10320K, copy audio unchanged, write to pendingSubtitle.
                ffmpegCommand.clear()
                ffmpegCommand.add("ffmpeg")
                ffmpegCommand.add("-y")
                ffmpegCommand.add("-ss")
                ffmpegCommand.add(startTime)
                ffmpegCommand.add("-i")
                ffmpegCommand.add(tempPath)
                ffmpegCommand.add("-t")
                ffmpegCommand.add(endTime)
                ffmpegCommand.add("-vf")
                ffmpegCommand.add(cropRectStr)
                ffmpegCommand.add("-c:v")
                ffmpegCommand.add(videoCodec)
                ffmpegCommand.add("-r")
                ffmpegCommand.add("24")
                ffmpegCommand.add("-b:v")
                ffmpegCommand.add("10320K")
                ffmpegCommand.add("-c:a")
                ffmpegCommand.add("copy")
                ffmpegCommand.add("-preset")
                ffmpegCommand.add("ultrafast")
                ffmpegCommand.add(pendingSubtitle)
                try {
                    // A failure to get the wake lock is only printed, so the service and encoding
                    // still start.
                    val powerManager =
                        getSystemService(Context.POWER_SERVICE) as PowerManager
                    wakeLock = powerManager.newWakeLock(
                        1,
                        TrimActivity::class.java.name
                    )
                    wakeLock!!.acquire()
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
                val intent = Intent(this, VideoService::class.java)
                intent.putExtra("path", pendingSubtitle)
                intent.putExtra("type", "convert")
                ContextCompat.startForegroundService(this, intent)
                // EpEditor receives the path resolved through AppConfig as its second argument,
                // and TrimCallback wraps the activity to receive the outcome.
                EpEditor.execCmd(
                    ffmpegCommand,
                    AppConfig.resolvePath(tempPath),
                    TrimCallback(this)
                )
            }
        }
    }

    /**
     * Hands the value straight to target; a target that is not a function throws
     * ClassCastException.
     */
    override fun onSuccess(path: Any?) {
        (target as Function1<Any?, Unit>).invoke(path)
    }
}
