/*
 * Converts a finished download with ffmpeg. On completion it builds the input path from the cache
 * directory and urlRef, and sets fragment.filePath to a .gif file in the same folder. It then
 * builds the command list, takes a partial wake lock and starts VideoService in the foreground.
 * Last, it runs FfmpegExecutor with a ConvertProgressListener, which lets go of the lock and the
 * service when the run ends. On a download error it only closes the progress dialog and shows a
 * toast.
 */
package app.download2

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment
import ffmpeg.CommandList
import ffmpeg.FfmpegExecutor
import java.io.File
import java.io.IOException
import java.util.Formatter
import java.util.Locale
import kotlin.jvm.internal.Ref
import media.MediaInput
import app.media.VideoService

class CropStartListener(
    private val fragment: PlaceholderFragment,
    private val urlRef: Ref.ObjectRef<CharSequence>,
    private val tag: String,
    private val callback: (String) -> Unit
) : com.downloader.OnDownloadListener {

    override fun onError(error: com.downloader.Error) {
        fragment.progressDialog?.dismiss()
        Toast.makeText(fragment.appContext, "Download Failed!", Toast.LENGTH_SHORT).show()
    }

    override fun onDownloadComplete() {

        val prevFile = Ref.ObjectRef<String>()
        // For urlRef.element "a.mp4" this gives "<cacheDir>/StickerGif/a.mp4". The converted
        // output is written next to this file.
        prevFile.element = fragment.appContext.cacheDir.toString() + "/StickerGif/" + urlRef.element

        val fileX = File(prevFile.element)
        if (!fileX.exists()) {
            fileX.mkdirs()
        }

        try {
            // Keeps the folder and base name and swaps the extension, so ".../StickerGif/a.mp4"
            // becomes ".../StickerGif/a.gif". A name with no extension, such as "a", becomes
            // "a.gif".
            fragment.filePath =
                fileX.absoluteFile.parent + File.separator + fileX.nameWithoutExtension + ".gif"
            if (!fileX.exists()) {
                fileX.mkdirs()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        Log.d(fragment.className, "handleCropStart: ${prevFile.element}")

        val cmnd = CommandList()
        val stringBuilder = StringBuilder()
        val formatter = Formatter(stringBuilder, Locale.getDefault())
        // The start and end strings both go through the same builder and formatter. Since 0 % 1000
        // and 5000 % 1000 are both 0, each string ends in ".0".
        var tString: String = "${m8.d_2.d(stringBuilder, formatter, 0L)}.${0L % 1000}"
        var tStringTo: String = "${m8.d_2.d(stringBuilder, formatter, 5000L)}.${5000L % 1000}"

        // The encoder name given to -c:v is "gif" when the input path is non-empty and "mpeg4"
        // otherwise.
        var videoCode: String
        if (prevFile.element.isNotEmpty()) {
            videoCode = "gif"
            cmnd.clear()
            cmnd.add("ffmpeg")
            cmnd.add("-y")
            cmnd.add("-ss")
            cmnd.add("$tString")
            cmnd.add("-t")
            cmnd.add("5")
            cmnd.add("-i")
            cmnd.add("${prevFile.element}")

            cmnd.add("-f")
            cmnd.add(fragment.filePath)

        } else {
            videoCode = "mpeg4"
        }

        // This is the command that actually runs. It seeks to tString, reads the input and limits
        // the length to tStringTo. It encodes video with videoCode at 25 fps and 10320K, copies
        // the audio, uses the ultrafast preset, and writes to filePath. The -y flag replaces any
        // existing output.
        cmnd.clear()
        cmnd.add("ffmpeg")
        cmnd.add("-y")
        cmnd.add("-ss")
        cmnd.add(tString)
        cmnd.add("-i")
        cmnd.add("${prevFile.element}")
        cmnd.add("-t")
        cmnd.add("$tStringTo")
        cmnd.add("-c:v")
        cmnd.add(videoCode)
        cmnd.add("-r")
        cmnd.add("25")
        cmnd.add("-b:v")
        cmnd.add("10320K")
        cmnd.add("-c:a")
        cmnd.add("copy")
        cmnd.add("-preset")
        cmnd.add("ultrafast")
        cmnd.add(fragment.filePath)

        Log.d(fragment.className, "handleCropStart: ${fragment.filePath}")

        try {
            // If there is no activity, the cast fails. Any such exception is caught and logged,
            // and the conversion still runs, just without a wake lock.
            var pm = fragment.activity?.getSystemService(Context.POWER_SERVICE) as PowerManager
            fragment.wakeLock = pm.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                CropStartListener::class.java.name
            )
            fragment.wakeLock!!.acquire()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(
                fragment.className,
                "handleCropStart: ${e.message}"
            )
        }

        // The service gets the output path and the type "convert". It is started only while the
        // fragment has an activity.
        val videoService = Intent(fragment.activity, VideoService::class.java)
        videoService.putExtra("path", fragment.filePath)
        videoService.putExtra("type", "convert")
        if (fragment.activity != null) {
            fragment.activity?.let { ContextCompat.startForegroundService(it, videoService) }
        }

        // prevFile becomes the listener's urlRef, and this listener's urlRef becomes its urlBox.
        FfmpegExecutor.execute(
            cmnd,
            MediaInput.fromPath(prevFile.element),
            ConvertProgressListener(fragment, prevFile, tag, urlRef, callback)
        )
    }
}
