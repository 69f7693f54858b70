/*
 * Reads a template's config.json, parses it with Gson into an ItemModel stored on the
 * VideoStoryActivity, and builds the editing screen from it. Everything after the file read runs
 * on the main thread. The video area is given the template's aspect ratio. Unless data is true,
 * one base clip is inserted into mVideoEditor: an .mp4 file, a solid colour drawn into a PNG, or
 * an image loaded by Glide and saved as a PNG. After videoLayout's next layout, the text and image
 * stickers are either queued into historyItems by index or added as layers.
 */
package app.callbacks5

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import app.ads2.FileUtils
import app.callbacks4.TouchListenerSet
import app.graphics.model.ItemModel
import app.ui.binding.ContentLayoutBinding
import app.ui.helper.setGone
import app.ui.helper.visibleView
import com.android.billingclient.api.s0_2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import com.trinity.editor.MediaClip
import com.trinity.editor.TimeRange
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspends because it switches to Dispatchers.Main with withContext, so it must be called from a
 * coroutine. The data flag only decides whether the base clip is built; the aspect ratio,
 * listeners and stickers are set up either way.
 */
suspend fun extractResource(activity: VideoStoryActivity, data: Boolean) {
    // The file read runs on whatever dispatcher the caller uses, before the switch to the main
    // thread.
    val configJson = FileUtils.readFileToString(s0_2.f + "/config.json")
    // An empty result ends the activity before Gson is called. Gson parse errors are not caught in
    // this function and propagate to the caller.
    if (configJson == "") {
        activity.finish()
        return
    }
    activity.templateInfo = Gson().fromJson(configJson, ItemModel::class.java)
    // When the parse gives null, the let body is skipped, so nothing below runs and the activity
    // is not finished.
    activity.templateInfo?.let { canvasLayout ->
        activity.templateWidth = canvasLayout.width!!
        activity.templateHeight = canvasLayout.height!!
        // The suspend call returns once this block ends, but the Glide callback, the posted tasks
        // and the sticker pass still run later on the main thread.
        withContext(Dispatchers.Main) {
            val binding = (activity.binding.layoutContent as ContentLayoutBinding)
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.mainVideoLayout)
            // The ratio is a width:height string such as "9:16", which sets videoLayout's shape
            // inside mainVideoLayout.
            constraintSet.setDimensionRatio(binding.videoLayout.id, canvasLayout.ratio)
            constraintSet.applyTo(binding.mainVideoLayout)
            // Starts as the template file. The colour and image branches replace it with the PNG
            // path they use, and the Glide callback captures and changes this same variable.
            var imagePath = s0_2.f + "/" + canvasLayout.image
            Log.d(activity.screenName, "binding.layoutContent.btnExport: 6")
            // Export is turned on early. The video branch turns it off again, and the colour
            // branch turns it back on after calling play.
            binding.btnExport.setEnabled(true)

            binding.blockingView.setOnClickListener(NoOpClickListener.INSTANCE)
            binding.blockingView.setOnTouchListener(TouchListenerSet.genericInstance)
            // With data true, all base-clip setup is skipped and control goes straight to the
            // sticker count and sticker pass.
            if (!data) {
                // A name such as "bg.mp4" takes the video branch, and every other name goes to the
                // colour or image branch. A null image throws here, before any try block, so the
                // exception leaves withContext.
                if (canvasLayout.image!!.contains(".mp4")) {
                    // Video template: size and duration come from the file itself
                    try {
                        val retriever = MediaMetadataRetriever()
                        retriever.setDataSource(imagePath)
                        // extractMetadata returns strings, and a missing key makes !! throw. The
                        // catch below turns that into finishing the activity. The duration is in
                        // milliseconds.
                        val w = Integer.valueOf(
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!)
                        val h = Integer.valueOf(
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!)
                        val photoDuration = Integer.valueOf(
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!)
                        retriever.release()
                        binding.timeText.setText(activity.formatTime(photoDuration.toLong()))
                        activity.clipWidth = w
                        activity.clipHeight = h
                        activity.mTimeRange = ArrayList()
                        // The single range spans the whole file. For example, a 12000 ms video
                        // gives TimeRange(0, 12000). The same range object is stored in mTimeRange
                        // and used for the clip.
                        val range = TimeRange(0, photoDuration.toLong())
                        activity.mTimeRange.add(range)
                        val clip = MediaClip(imagePath, range)
                        activity.mVideoEditor.insertClip(clip)
                        Log.d(activity.screenName,
                            "extractResource: " + activity.template?.ratio)
                        // The check reads activity.template, not the parsed canvasLayout. For any
                        // other ratio, the frame size is not set here.
                        if (activity.template?.ratio == "9:16") {
                            activity.mVideoEditor.setFrameSize(1080, 1920)
                        }

                        activity.historyItems = ArrayList()
                        binding.viewShadow?.setVisibility(View.INVISIBLE)
                        binding.btnPlay.setEnabled(false)
                        binding.btnExport.setEnabled(false)
                        // The screen enters a loading state: play and export off, isEditorReady
                        // false, the progress bar shown and the nav host hidden. Nothing in this
                        // function reverses these on the video path.
                        activity.isEditorReady = false
                        visibleView(binding.progressBar9)
                        binding.navHostFragment.setVisibility(View.INVISIBLE)
                        // VideoStoryUpdateTask gets code 1 and runs 1500 ms later on the main
                        // looper.
                        val handler7 = Handler(Looper.getMainLooper())
                        handler7.postDelayed(
                            VideoStoryUpdateTask(activity, 1),
                            1500)
                    } catch (e: Exception) {
                        // Any failure in the video setup ends the activity and leaves withContext,
                        // so the sticker count and sticker pass are skipped.
                        e.printStackTrace()
                        activity.finish()
                        return@withContext
                    }
                } else {
                    try {
                        // A non-empty colour takes priority over the image name. Both null and ""
                        // fall through to the image branch.
                        if (canvasLayout.color != null && canvasLayout.color != "") {
                            // Solid colour template: render the colour into a temporary PNG clip
                            val width = canvasLayout.width!!
                            val height = canvasLayout.height!!
                            // The bitmap matches the template size, for example 1080 by 1920
                            // pixels. Color.parseColor throws IllegalArgumentException for an
                            // unknown colour string, and the outer catch then finishes the
                            // activity.
                            val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            val canvas_2 = Canvas(image)
                            canvas_2.drawColor(Color.parseColor(canvasLayout.color))
                            if (image != null) {
                                // The PNG is only written when color/temp.png does not exist yet.
                                // An existing file is reused as it is, without redrawing.
                                if (!File(s0_2.f + "/color/temp.png").exists()) {
                                    val mydir = File(s0_2.f + "/color")
                                    mydir.mkdirs()
                                    val fileName = "temp.png"
                                    val file = File(mydir, fileName)
                                    if (file.exists()) file.delete()
                                    try {
                                        val out = FileOutputStream(file)
                                        image.compress(Bitmap.CompressFormat.PNG, 100, out)
                                        out.flush()
                                        out.close()
                                        imagePath = file.absolutePath
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        imagePath = ""
                                    }
                                    // The bitmap is recycled only on the writing path; when the
                                    // existing file is reused, it is not recycled here.
                                    image.recycle()
                                } else {
                                    imagePath = s0_2.f + "/color/temp.png"
                                }
                            }
                            // Colour and image templates get a fixed 5000 ms clip, which is also
                            // shown as the total time.
                            binding.timeText.setText(activity.formatTime(5000))
                            activity.clipWidth = canvasLayout.width!!
                            activity.clipHeight = canvasLayout.height!!
                            activity.mTimeRange = ArrayList()
                            Log.d(activity.screenName,
                                "saveVideo: RemoveSticker Sticker $imagePath")
                            val range1 = TimeRange(0, 5000)
                            activity.mTimeRange.add(range1)
                            val clip = MediaClip(imagePath, range1)
                            // insertClip returns the id that the dismiss listener later uses to
                            // colour this clip.
                            val id = activity.mVideoEditor.insertClip(clip)
                            activity.historyItems = ArrayList()
                            // play returns a status code. Any non-zero value is shown in a toast
                            // and finishes the activity, while 0 updates the play button.
                            val ret = activity.mVideoEditor.play(false)
                            // Removing first leaves only one pending mRunnable, which is then
                            // posted to run after 10 ms.
                            activity.mHandler.removeCallbacks(activity.mRunnable)
                            activity.mHandler.postDelayed(activity.mRunnable, 10)
                            binding.btnPlay.setEnabled(true)
                            Log.d(activity.screenName, "binding.layoutContent.btnExport: 8")
                            binding.btnExport.setEnabled(true)
                            // These flags and the visible views mark the editor as ready on this
                            // path only. The video and image paths leave the ready state to their
                            // posted tasks.
                            activity.isEditorReady = true
                            activity.isLoading = false
                            activity.isReady = true
                            binding.viewShadow?.setVisibility(View.VISIBLE)
                            setGone(binding.progressBar9)
                            visibleView(binding.navHostFragment)
                            activity.setupCardLayout()
                            if (ret != 0) {
                                Toast.makeText(activity.context, "Playback failed: $ret",
                                    Toast.LENGTH_SHORT).show()
                                activity.finish()
                            } else {
                                activity.updatePlayButton(true)
                            }
                            // Applies the template colour as the clip background
                            activity.onDismissListener = {
                                val `val`: Int = Color.parseColor(canvasLayout.color)
                                activity.mVideoEditor.setBackgroundColor(id,
                                    `val` shr 16 and 0xFF,
                                    `val` shr 8 and 0xFF,
                                    `val` and 0xFF,
                                    `val` shr 24 and 0xFF)
                            }
                        } else {
                            // Image template: load the picture and store it as the PNG clip
                            val context = activity.context
                            // Glide loads asynchronously, so this branch returns at once. The clip
                            // is inserted only when onResourceReady runs on the main thread, after
                            // the surrounding try has exited, so exceptions thrown there are
                            // outside its catch.
                            Glide.with(context).asBitmap()
                                .load(s0_2.f + "/" + canvasLayout.image!!)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?,
                                    ) {
                                        val loadedBitmap = resource
                                        // Colour and image templates share color/temp.png. If the
                                        // file already exists, the loaded bitmap is not written
                                        // and the existing file is used.
                                        if (!File(s0_2.f + "/color/temp.png").exists()) {
                                            val mydir = File(s0_2.f + "/color")
                                            mydir.mkdirs()
                                            val fileName = "temp.png"
                                            val file = File(mydir, fileName)
                                            if (file.exists()) {
                                                file.delete()
                                            }
                                            try {
                                                val out = FileOutputStream(file)
                                                loadedBitmap.compress(
                                                    Bitmap.CompressFormat.PNG, 100, out)
                                                out.flush()
                                                out.close()
                                                imagePath = file.absolutePath
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                imagePath = ""
                                            }
                                        } else {
                                            imagePath =
                                                s0_2.f + "/color/temp.png"
                                        }

                                        (activity.binding.layoutContent as ContentLayoutBinding).timeText.setText(
                                            activity.formatTime(5000))
                                        activity.clipWidth = canvasLayout.width!!
                                        activity.clipHeight = canvasLayout.height!!
                                        activity.mTimeRange = ArrayList()
                                        val range =
                                            TimeRange(0, 5000)
                                        activity.mTimeRange.add(range)
                                        val clip = MediaClip(imagePath, range)
                                        // VideoPlaybackStarter gets the new clip id and runs 200
                                        // ms later on the main looper.
                                        val id = activity.mVideoEditor.insertClip(clip)
                                        activity.historyItems = ArrayList()
                                        val handler8 = Handler(Looper.getMainLooper())
                                        handler8.postDelayed(VideoPlaybackStarter(activity, id), 200)
                                    }

                                    // The bitmap is not kept beyond onResourceReady, so there is
                                    // nothing to drop when Glide clears the target.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        activity.finish()
                        return@withContext
                    }
                }
            }

            // stickerCount grows by the total number of text and image stickers, counting queued
            // and placed ones alike. It is added to, not reset.
            if (canvasLayout.textStickers != null) {
                activity.stickerCount += canvasLayout.textStickers.size
            }
            if (canvasLayout.imageStickers != null) {
                activity.stickerCount += canvasLayout.imageStickers.size
            }
            // post runs after videoLayout's next layout pass, so stickerView has a measured size.
            // The IO launch switches straight back to Main, so all sticker work runs on the main
            // thread. This scope is not tied to the activity's lifecycle.
            binding.videoLayout.post {
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        // The canvas's laid-out size, which addTextLayer and addImageLayer scale the
                        // template to (StickerPopulateRunnable records the card's size likewise).
                        activity.viewWidth = activity.stickerView.width
                        activity.viewHeight = activity.stickerView.height
                        // Text stickers as in the template editor (StickerPopulateRunnable): one
                        // with an index waits in the queue (handleQueueJob), the others are placed now.
                        val textStickers = canvasLayout.textStickers
                        if (textStickers != null) {
                            for (item in textStickers) {
                                val index = item.index
                                if (index != null) {
                                    // Queued items keep their index order. If historyItems holds 2
                                    // items, index 5 is appended at position 2, while index 1 is
                                    // inserted at position 1 and shifts the later items back.
                                    if (activity.historyItems.size <= index) activity.historyItems.add(item)
                                    else activity.historyItems.add(index, item)
                                    continue
                                }
                                activity.addTextLayer(item, s0_2.f)
                            }
                        }
                        val imageStickers = canvasLayout.imageStickers
                        if (imageStickers != null) {
                            for (item in imageStickers) {
                                // Stickers with a saved position keep their order, the rest are added with their folder
                                if (item.index != null) {
                                    if (activity.historyItems.size <= item.index) {
                                        activity.historyItems.add(item)
                                        continue
                                    }
                                    activity.historyItems.add(item.index, item)
                                    continue
                                }
                                // isLogo is checked before isUrl, so a sticker with both flags
                                // loads from cacheDir/logo/. URL stickers get an empty folder, and
                                // all others use s0_2.f plus a slash.
                                if (item.isLogo) {
                                    activity.addImageLayer(item, "${activity.cacheDir}/logo/")
                                    continue
                                }
                                if (item.isUrl) {
                                    activity.addImageLayer(item, "")
                                    continue
                                }
                                activity.addImageLayer(item, s0_2.f + "/")
                            }
                        }
                    }
                }
            }
        }
    }
}
