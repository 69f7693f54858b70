/*
 * Configures a sticker view just created from an image sticker model and, for GIF stickers, starts
 * loading or converting its animation. Visibility toggles from preferences for one project are
 * applied first, then rotation; .gif icons are copied into cacheDir/StickerGif/ and passed to the
 * loader. For GIF stickers a blocking progress dialog is shown and shared state in BillingPrefs
 * and the activity is updated. A cached file named like the icon then selects loading, while its
 * absence starts an ffmpeg conversion under a wake lock and a foreground service. Callbacks given
 * to the loader and the executor continue the work afterwards.
 */
package app.callbacks5

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.core.content.ContextCompat
import app.graphics.model.ImageStickerItem
import app.media.VideoService
import app.sticker.StickerItem
import app.ui.helper.setGone
import app.res.BillingPrefs
import app.core.TimeFormat as Util
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import config.AppConfig
import VideoHandle.CmdList as CommandBuilder
import VideoHandle.EpEditor as CommandExecutor
import convert.VideoConverter as GifLoader
import app.callbacks5.ConversionProgressListener as GifConvertCallback
import java.io.File
import java.io.IOException
import java.util.Formatter
import java.util.Locale

/**
 * Holds the model for one sticker and the folder its icon lives in; basePath is joined directly to
 * the icon name, so it needs a trailing separator.
 */
class StickerSetupAction(
    private val activity: StoriesActivity,
    private val sticker: ImageStickerItem,
    private val basePath: String
) : (StickerItem) -> Unit {

    override fun invoke(stickerItem: StickerItem) {

        val tag = activity.screenName
        val sticker = stickerItem

        Log.d(tag, "addSticker: ${activity.fromDeepLink}")

        val isFromDeepLink = activity.fromDeepLink
        val prefs = activity.prefs
        val project = activity.currentProject

        // -------- Project 5 special logic --------

        if (project != null && project.pid == 5 && !isFromDeepLink) {

            // The logo toggle applies only when a user logo is saved in preferences and the model
            // is named logo; a missing toggle key counts as shown.
            if (prefs?.getString("User_Logo", null) != null &&
                this@StickerSetupAction.sticker.name.equals("logo")
            ) {

                val show = prefs!!.getBoolean("toggleLogo", true)

                if (show) {
                    sticker.visibility = View.VISIBLE
                    sticker.isVisible = true
                } else {
                    sticker.visibility = View.GONE
                    sticker.isVisible = false
                }
            }
        }

        // Same project condition as above; each named contact icon reads its own toggle key, and a
        // missing key leaves the icon visible.
        if (project != null && project.pid == 5 && !activity.fromDeepLink) {

            if (this@StickerSetupAction.sticker.name.contentEquals("icon_mobile")) {

                val show = prefs!!.getBoolean("toggleMobile", true)

                if (show) {
                    sticker.visibility = View.VISIBLE
                    sticker.isVisible = true
                } else {
                    sticker.visibility = View.GONE
                    sticker.isVisible = false
                }
            }

            if (this@StickerSetupAction.sticker.name.contentEquals("icon_email")) {

                val show = prefs!!.getBoolean("toggleGmail", true)

                if (show) {
                    sticker.visibility = View.VISIBLE
                    sticker.isVisible = true
                } else {
                    sticker.visibility = View.GONE
                    sticker.isVisible = false
                }
            }

            if (this@StickerSetupAction.sticker.name.contentEquals("icon_web")) {

                val show = prefs!!.getBoolean("toggleWeb", true)

                if (show) {
                    sticker.visibility = View.VISIBLE
                    sticker.isVisible = true
                } else {
                    sticker.visibility = View.GONE
                    sticker.isVisible = false
                }
            }

            if (this@StickerSetupAction.sticker.name.contentEquals("icon_address")) {

                val show = prefs!!.getBoolean("toggleAddress", true)

                if (show) {
                    sticker.visibility = View.VISIBLE
                    sticker.isVisible = true
                } else {
                    sticker.visibility = View.GONE
                    sticker.isVisible = false
                }
            }
        }

        // -------- Rotation --------

        val rotate: Float = this@StickerSetupAction.sticker.rotate!!

        // Applies the model's rotation to the view; the non-null assertion above throws if the
        // model has none, as the icon assertion below does.
        sticker.setRotation(rotate)

        // Cleared for every sticker; the GIF branch below sets it back to true.
        activity.stickerView.isFirstTime = false

        val icon: String = this@StickerSetupAction.sticker.icon!!

        // -------- GIF logic --------

        val isGif = icon.endsWith(".gif")

        // Only icon names ending in .gif reach this block; the check is case-sensitive, so .GIF
        // does not match.
        if (isGif) {

            val cacheFile = File(
                activity.cacheDir.toString() +
                        "/StickerGif/" +
                        this@StickerSetupAction.sticker.icon
            )

            // The icon is copied into the cache only once; later calls find the file and skip the
            // copy.
            if (!cacheFile.exists()) {

                val from =
                    basePath +
                            this@StickerSetupAction.sticker.icon

                val to =
                    activity.cacheDir.toString() +
                            "/StickerGif/"

                activity.copyToDirectory(from, to)
            }

            val loader = GifLoader(activity.context, null)

            val filePath =
                basePath +
                        this@StickerSetupAction.sticker.icon

            // The loader reads the original under basePath, not the cached copy, and
            // StoriesListCallback receives the result.
            loader.load(filePath, StoriesListCallback(activity, this@StickerSetupAction.sticker))
        }

        // -------- Dialog logic --------

        if (this@StickerSetupAction.sticker.isGif || icon.endsWith(".gif")) {

            // This block runs for models flagged isGif as well as for .gif icons; with no progress
            // dialog on the activity the method returns here and nothing below runs.
            val dialog = activity.progressDialog ?: return

            if (!dialog.isShowing) {
                dialog.setMessage("Please wait...")
                dialog.setCancelable(false)
                dialog.show()
            }

            activity.hasGifSticker = true

            // The model's index must be non-null; it is stored globally in BillingPrefs.
            val index = this@StickerSetupAction.sticker.index!!

            BillingPrefs.stickerIndex = index

            // currentSticker may have no base image sticker, in which case the video flag is only
            // stored in BillingPrefs.
            val sticker1 = activity.currentSticker().baseImageStickerOrNull

            // Inside this block videoFlag always equals the model's isGif: with isGif false the
            // icon must end in .gif, so the second term is false too. Example: a .gif icon on a
            // model with isGif false gives false.
            val videoFlag =
                this@StickerSetupAction.sticker.isGif ||
                        !icon.endsWith(".gif")

            if (sticker1 != null) {
                sticker1.setVideo(videoFlag)
            }

            BillingPrefs.isVideo = videoFlag

            if (videoFlag) {

                Log.d(tag, "binding.storyContent.rlWaterMarlClick: 8")

                setGone(
                    activity.binding.storyContent.rlWaterMarlClick
                )
            }

            // Both the base sticker and the sticker view are marked first-time again, reversing
            // the earlier reset.
            sticker1?.setFirstTime(true)

            activity.stickerView.isFirstTime = true

            val dir = File(
                activity.cacheDir.toString() +
                        "/StickerGif/"
            )

            // Ensures the cache folder exists before it is listed.
            if (!dir.exists()) {
                dir.mkdir()
            }

            // isExporting2 starts false and becomes true only when a cached file has exactly the
            // icon's name; it then chooses loading over conversion.
            activity.isExporting2 = false

            try {

                // If listFiles returns null, iterating it throws and the catch branch runs,
                // leaving isExporting2 false.
                val files = dir.listFiles()

                for (f in files) {

                    if (f.name == this@StickerSetupAction.sticker.icon) {

                        activity.isExporting2 = true

                        Log.d(tag, "binding.storyContent.rlWaterMarlClick: 10")

                        setGone(
                            activity.binding.storyContent.rlWaterMarlClick
                        )
                    }
                }

            } catch (e: Exception) {

                e.printStackTrace()

                // On failure the watermark area is hidden only when checkSubscriptionStatus
                // returns false.
                if (!activity.checkSubscriptionStatus()) {

                    Log.d(tag, "binding.storyContent.rlWaterMarlClick: 11")

                    setGone(
                        activity.binding.storyContent.rlWaterMarlClick
                    )
                }

                activity.isExporting2 = false
            }

            // Only the loop above sets this to true, when a cached file carries the icon's name.
            // Otherwise it stays false, as cleared before the loop.
            if (activity.isExporting2) {

                if (!File(
                        activity.cacheDir.toString() +
                                "/StickerGif/" +
                                this@StickerSetupAction.sticker.icon
                    ).exists()
                ) {
                    activity.copyToDirectory(
                        "$basePath${this@StickerSetupAction.sticker.icon}",
                        activity.cacheDir.toString() + "/StickerGif/"
                    )
                }

                // Cached case: the original under basePath is loaded and StoryListHandler receives
                // the result; no conversion runs.
                GifLoader(activity.context, null)
                    .load(
                        "$basePath${this@StickerSetupAction.sticker.icon}",
                        StoryListHandler(
                            activity,
                            this@StickerSetupAction.sticker
                        )
                    )

            } else {

                // Convert the sticker to a GIF with ffmpeg in a foreground service
                val absolutePath =
                    File(basePath + this@StickerSetupAction.sticker.icon).absolutePath

                val file = File(absolutePath)

                if (!file.exists()) {
                    file.mkdirs()
                }

                // Example: a source at /data/x/clip.mp4 gives the output path /data/x/clip.gif.
                val outputName = file.nameWithoutExtension + ".gif"

                val outputPath =
                    "${file.absoluteFile.parent}${File.separator}$outputName"

                if (!file.exists()) {
                    file.mkdirs()
                }

                try {
                    // The output path is kept on the activity, where both the ffmpeg command and
                    // the service intent read it.
                    activity.outputGifPath = outputPath
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                Log.d(tag, "handleCropStart: $absolutePath")

                val command = CommandBuilder()

                val formatBuilder = StringBuilder()
                val formatter = Formatter(formatBuilder, Locale.getDefault())

                // The clip is cut from 0 ms for 5000 ms. Example: start becomes the formatted 0 ms
                // time followed by .0, since 0 % 1000 is 0, and duration likewise ends in .0
                // because 5000 % 1000 is 0.
                val startCrop = 0L
                val durationCrop = 5000L

                val startTime = Util.getStringForTime(formatBuilder, formatter, startCrop)
                val durationTime = Util.getStringForTime(formatBuilder, formatter, durationCrop)

                val start = startTime + "." + startCrop % 1000
                val duration = durationTime + "." + durationCrop % 1000

                val codec: String

                // codec is gif whenever the source path is non-empty and mpeg4 only for an empty
                // path.
                if (absolutePath.isNotEmpty()) {
                    command.clear()
                    command.add("ffmpeg")
                    command.add("-y")
                    command.add("-ss")
                    command.add(start)
                    command.add("-t")
                    command.add("5")
                    command.add("-i")
                    command.add(absolutePath)
                    command.add("-f")
                    command.add(activity.outputGifPath)
                    codec = "gif"
                } else {
                    codec = "mpeg4"
                }

                // This is the list handed to the executor: seek to start, read for duration,
                // encode with the chosen codec at 25 fps and 10320K bitrate, copy audio, and
                // overwrite the output because of -y.
                command.clear()
                command.add("ffmpeg")
                command.add("-y")
                command.add("-ss")
                command.add(start)
                command.add("-i")
                command.add(absolutePath)
                command.add("-t")
                command.add(duration)
                command.add("-c:v")
                command.add(codec)
                command.add("-r")
                command.add("25")
                command.add("-b:v")
                command.add("10320K")
                command.add("-c:a")
                command.add("copy")
                command.add("-preset")
                command.add("ultrafast")
                command.add(activity.outputGifPath)

                Log.d(tag, "handleCropStart: ${activity.outputGifPath}")

                try {
                    // A partial wake lock keeps the CPU running if the screen turns off; it is
                    // held on the activity, and if creating it fails, the conversion still
                    // proceeds.
                    val powerManager =
                        activity.getSystemService(Context.POWER_SERVICE) as PowerManager
                    activity.wakeLock = powerManager.newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK,
                        StoriesActivity::class.java.name
                    )
                    activity.wakeLock!!.acquire()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(tag, "handleCropStart: ${e.message}")
                }

                // VideoService is started in the foreground with the output path and the convert
                // type before the command runs.
                val intent = Intent(activity, VideoService::class.java)
                intent.putExtra("path", activity.outputGifPath)
                intent.putExtra("type", "convert")
                ContextCompat.startForegroundService(activity, intent)

                // The executor also receives the source duration from AppConfig and reports to a
                // ConversionProgressListener built on the activity.
                CommandExecutor.execCmd(
                    command,
                    AppConfig.getDuration(absolutePath),
                    GifConvertCallback(activity)
                )
            }
        }
    }
}
