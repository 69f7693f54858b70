/*
 * Converts a downloaded sticker clip into a GIF beside it with ffmpeg while a foreground
 * VideoService runs and a wake lock is held. When the download finishes, it derives the output
 * path, builds the ffmpeg command for the first five seconds and starts the service. Progress,
 * failure and success are then handed back to the UI thread. Success goes to
 * VideoConvertSuccessRunnable with the shared path and text Refs. ConvertedFramesHandler
 * separately passes a frame list and fps to StickerGifCacheCoroutine.
 */
package app.callbacks5

import android.content.Intent
import android.os.PowerManager
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import com.downloader.OnDownloadListener as DownloadCallback
import com.downloader.Error as DownloadError
import VideoHandle.CmdList as CommandList
import VideoHandle.EpEditor as FfmpegRunner
import VideoHandle.OnEditorListener as ProgressListener
import app.core.TimeFormat as TimeFormatter
import app.media.VideoService
import config.AppConfig
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.IOException
import java.util.Formatter
import java.util.Locale

class StickerGifCropper(
    private val activity: GraphicSearchActivity,
    private val textRef: Ref.ObjectRef<CharSequence>,
    private val stickerId: String,
    private val onDone: (String) -> Unit
) : DownloadCallback {
    override fun onDownloadComplete() {
        val path = Ref.ObjectRef<String>()
        path.element = activity.context.cacheDir.toString() + "/StickerGif/" + textRef.element.toString()
        val source = File(path.element)
        if (!source.exists()) {
            source.mkdirs()
        }
        // The output keeps the input's base name with a .gif suffix in the same folder. For
        // textRef cat.mp4, the input is .../StickerGif/cat.mp4 and the output is
        // .../StickerGif/cat.gif.
        val fileType = source.nameWithoutExtension + ".gif"
        val file = source.absoluteFile.parent + File.separator + fileType
        if (!source.exists()) {
            source.mkdirs()
        }
        try {
            activity.fallbackKeyword = file
        } catch (e: IOException) {
            e.printStackTrace()
        }
        Log.d(activity.screenName, "handleCropStart: " + path.element)
        val sb = StringBuilder()
        val formatter = Formatter(sb, Locale.getDefault())
        // Both times carry a .0 millisecond suffix, since 0 % 1000 and 5000 % 1000 are both 0; the
        // start is time 0 and the end is 5000 ms.
        val _start = TimeFormatter.getStringForTime(sb, formatter, 0L) + "." + 0L % 1000L
        val _end = TimeFormatter.getStringForTime(sb, formatter, 5000L) + "." + 5000L % 1000L
        val args = CommandList()
        // Because path always holds the cache-dir prefix, codec is gif here; mpeg4 would be picked
        // only for an empty path.
        val codec = if (path.element.length > 0) {
            args.clear()
            args.add("ffmpeg")
            args.add("-y")
            args.add("-ss")
            args.add(_start)
            args.add("-t")
            args.add("5")
            args.add("-i")
            args.add(path.element)
            args.add("-f")
            args.add(file)
            "gif"
        } else {
            "mpeg4"
        }
        // The list is reset so the arguments added in the branch above don't reach the command
        // that actually runs.
        args.clear()
        args.add("ffmpeg")
        args.add("-y")
        args.add("-ss")
        args.add(_start)
        args.add("-i")
        args.add(path.element)
        args.add("-t")
        args.add(_end)
        // The output uses the codec chosen above at 25 frames per second and a 10320K video
        // bitrate. It copies the audio stream unchanged and uses ffmpeg's fastest preset.
        args.add("-c:v")
        args.add(codec)
        args.add("-r")
        args.add("25")
        args.add("-b:v")
        args.add("10320K")
        args.add("-c:a")
        args.add("copy")
        args.add("-preset")
        args.add("ultrafast")
        args.add(file)
        Log.d(activity.screenName, "handleCropStart: $file")
        // A failure to get the wake lock is only logged, and the conversion still starts without
        // it.
        try {
            val powerManager = activity.activity.getSystemService("power") as PowerManager
            activity.wakeLock = powerManager.newWakeLock(1, StickerGifCropper::class.java.name)
            activity.wakeLock!!.acquire()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(activity.screenName, "handleCropStart: $e")
        }
        val intent = Intent(activity.activity, VideoService::class.java)
        intent.putExtra("path", file)
        intent.putExtra("type", "convert")
        ContextCompat.startForegroundService(activity, intent)
        FfmpegRunner.execCmd(
            args,
            AppConfig.resolvePath(path.element),
            object : ProgressListener {
                override fun onProgress(progress: Float) {
                    activity.activity.runOnUiThread(
                        ProgressBroadcastRunnable(
                            progress,
                            activity
                        )
                    )
                }

                override fun onFailure() {
                    activity.activity.runOnUiThread {
                        // Releases the wake lock only if it is still held, because releasing an
                        // unheld lock throws. It then stops the service and closes the dialog.
                        activity.wakeLock?.let { if (it.isHeld) it.release() }
                        activity.activity.stopService(Intent(activity.activity, VideoService::class.java))
                        activity.progressDialog?.dismiss()
                    }
                }

                override fun onSuccess() {
                    // Passes on the same path Ref, sticker id, text Ref and onDone, so the
                    // runnable sees whatever values they hold when it runs.
                    activity.runOnUiThread(
                        VideoConvertSuccessRunnable(
                            activity,
                            path,
                            stickerId,
                            textRef,
                            onDone
                        )
                    )
                }
            })
    }

    override fun onError(error: DownloadError) {
        // A download error never starts ffmpeg, the service or the wake lock; it only closes the
        // dialog and shows a short toast.
        activity.progressDialog!!.dismiss()
        Toast.makeText(activity.context, "Download Failed!", Toast.LENGTH_SHORT).show()
    }

    class ConvertedFramesHandler(
        private val activity: GraphicSearchActivity,
        private val stickerId: String,
        private val textRef: Ref.ObjectRef<CharSequence>,
        private val onDone: (String) -> Unit
    ) : (ArrayList<String>, Int) -> Unit {
        /**
         * Each call launches a new IO coroutine in the activity's lifecycleScope, so it is
         * cancelled with the activity; the frame list and fps go unchanged to
         * StickerGifCacheCoroutine.
         */
        override fun invoke(frames: ArrayList<String>, fps: Int) {
            activity.lifecycleScope.launch(
                Dispatchers.IO,
                block = StickerGifCacheCoroutine(
                    activity,
                    stickerId,
                    textRef,
                    frames,
                    fps,
                    onDone
                )
            )
        }
    }
}
