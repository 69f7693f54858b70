/*
 * Presents a video so the user can pick a time range to trim and a 9:16 crop frame over it, then
 * hands the choice to a save flow. onCreate picks a layout, reads the video path from the
 * "videoPath" extra, prepares the VideoView, and configures the crop view from the file's
 * metadata. The timeline handles report fractions from 0 to 1, which are multiplied by
 * totalDuration to get start and end times in milliseconds. Playback runs two loops together: a
 * Timer on its own thread that refreshes a time label, and progressTask on the main thread that
 * moves the timeline and pauses at endTime.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.content.Context
import android.hardware.display.DisplayManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.Display
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.callbacks5.TimelineDragListener
import app.callbacks6.ContextRunnable
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.cropview.window.CropVideoView
import com.brirevio.design.digital.businessadsmaker.videoTrim.VideoProgressWithAdDialogFragment
import java.io.File
import java.util.Timer
import kotlin.concurrent.timerTask
import kotlin.math.roundToLong
import listeners.PreparedListener
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.CustomVideoTimelinePlayView
import tasks.SetLabelTask
import utils.formatDurationFromMillis

class TrimActivity : BaseActivity() {

    lateinit var videoWrapper: FrameLayout
    lateinit var videoView: VideoView
    lateinit var cropView: CropVideoView
    lateinit var playButton: ImageView
    lateinit var nextButton: ImageView
    lateinit var backButton: ImageView
    lateinit var durationAndSizeText: TextView
    lateinit var selectedSizeText: TextView
    lateinit var durationRangeText: TextView
    lateinit var timelineView: CustomVideoTimelinePlayView
    lateinit var videoUri: Uri
    lateinit var videoFile: File
    /**
     * Full video length in milliseconds, which turns timeline fractions into times; this class
     * only reads it, so it must be set before the range or size is computed.
     */
    var totalDuration: Float = 0f
    var selectedDuration: Long = 0

    /**
     * Range bounds in milliseconds, recomputed by updateVideoInfo and by Next; endTime is also
     * where playback stops.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    /**
     * Original size in bytes; File.length() gives 0 if the path does not name a readable file,
     * which makes every estimate 0.
     */
    var fileSize: Long = 0
    var estimatedSize: Long = 0
    /**
     * A new Timer is made on each play start and cancelled on pause, on reaching endTime, or in
     * onDestroy.
     */
    var playbackTimer: Timer? = null


    var wakeLock: PowerManager.WakeLock? = null

    /** The trim output file (VideoTrimTask writes it; VideoService and the success path read it). */
    var pendingSubtitle: String = ""


    lateinit var progressDialog: VideoProgressWithAdDialogFragment


    val minDuration = 3000
    private val TAG = "TrimActivity"
    val maxDuration = 5000


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val defaultDisplay = windowManager.defaultDisplay
        // Only a display of exactly 1080 by 1776 pixels gets the alternate layout; any other size
        // uses the default one.
        if(defaultDisplay.width==1080&&defaultDisplay.height==1776){
            setContentView(R.layout.activity_trim_10ore)
        }
        else{
            setContentView(R.layout.activity_trim)
        }





        // Each lookup uses !!, so both layouts must contain every one of these ids or onCreate
        // throws.
        videoWrapper = findViewById<FrameLayout>(R.id.videoViewWrapper)!!
        videoView = findViewById<VideoView>(R.id.videoView)!!
        cropView = findViewById<CropVideoView>(R.id.mCropView)!!
        playButton = findViewById<ImageView>(R.id.playBtn)!!
        durationAndSizeText = findViewById<TextView>(R.id.trimDurAndSizeTxt)!!
        selectedSizeText = findViewById<TextView>(R.id.trimSelectedSizeTxt)!!
        durationRangeText = findViewById<TextView>(R.id.trimDurRangeTxt)!!
        timelineView = findViewById<CustomVideoTimelinePlayView>(R.id.timelineView)!!
        backButton = findViewById<ImageView>(R.id.ivBack)!!
        nextButton = findViewById<ImageView>(R.id.ivNext)!!
        // the handles' listener (TimelineDragListener) keeps the range labels and the preview in step
        timelineView.setDelegate(TimelineDragListener(this))


        progressDialog = VideoProgressWithAdDialogFragment()
        progressDialog.isCancelable = false

        // The same extra serves as both the Uri and the File path, and it must be present or !!
        // throws.
        val _uri = intent.getStringExtra("videoPath")!!
        videoUri = Uri.parse(_uri)

        val _file = File(intent.getStringExtra("videoPath")!!)
        videoFile = _file

        fileSize = videoFile.length()


        // The listener is registered before the URI is set, so it is already in place when
        // preparation finishes.
        videoView.setOnPreparedListener(
            PreparedListener(
                this
            )
        )

        videoView.setVideoURI(videoUri)

        // A missing metadata key makes Integer.parseInt throw, so the crop view is left
        // unconfigured and the screen still opens.
        try {
            val width: Int
            val height: Int
            val rotation: Int

            // videoUri was parsed from a plain path, so its string form is that path again.
            val info = File(videoUri.toString())
            val retriever = MediaMetadataRetriever()

            retriever.setDataSource(info.absolutePath)

            width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))
            height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))

            rotation =
                Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION))

            cropView.videoWidth = width
            cropView.videoHeight = height
            cropView.rotationDegrees = rotation

            // lock the crop frame to a 9:16 portrait ratio
            cropView.setFixedAspectRatio(true)
            cropView.aspectRatioX = 9
            cropView.aspectRatioY = 16
            cropView.cropOverlay.setAspectRatioX(9)
            cropView.cropOverlay.setAspectRatioY(cropView.aspectRatioY)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        backButton.setOnClickListener {
            finish()
        }
        videoWrapper.setOnClickListener {

        }

        playButton.setOnClickListener {
            togglePlayback()
        }
        nextButton.setOnClickListener {

            // For example, with totalDuration 20000, leftProgress 0.25 and rightProgress 0.5,
            // startTime is 5000 and endTime is 10000; ceil rounds fractional milliseconds up.
            startTime = Math.ceil((totalDuration * timelineView.leftProgress).toDouble()).toLong()
            endTime = Math.ceil((totalDuration * timelineView.rightProgress).toDouble()).toLong()

            // Playback is stopped first so that the timer and the video are not running while
            // saving.
            if (videoView.isPlaying) {
                (playbackTimer)!!.cancel()
                videoView.pause()
                showPlayIcon()
                playButton.visibility = View.VISIBLE
            }

            // the save flow (ContextRunnable kind 3): progress dialog, the range cut on the io
            // scheduler (TrimSaveTask), then VideoTrimTask; both ends enable Next again
            nextButton.isEnabled = false
            ContextRunnable(this, 3).run()
        }
    }

    /**
     * Reposts itself every 10 ms while the video plays, and stops reposting once the video is no
     * longer playing.
     */
    val progressTask: Runnable =
        Runnable {
            if (videoView == null || !videoView.isPlaying || timelineView == null) {
                return@Runnable
            }


            // The timeline gets the played share of the whole video, currentPosition/totalDuration.
            // For example, 5000 ms of a 20000 ms video becomes 0.25f.
            val progress = videoView.currentPosition / totalDuration

            timelineView.setProgress(progress)
            Log.d("TAG", "progressTask: "+progress)
            // The 10 ms margin lets the pause land within one polling interval; with endTime
            // 10000, the video pauses at any position from 9990 on.
            if (videoView.currentPosition >= (endTime - 10)) {

                playbackTimer!!.cancel()
                videoView.pause()
                runOnUiThread {
                    showPlayIcon()
                    playButton.visibility = View.VISIBLE
                }
            }
            AndroidUtilities.runOnUIThread(
                progressTask,
                10
            )
        }


    /**
     * Cancelling stops the timer thread from posting label updates after the activity is gone.
     */
    override fun onDestroy() {
        playbackTimer?.cancel()
        super.onDestroy()
    }

    override fun initViews() {}

    override fun initData() {}

    fun showPlayIcon() {
        playButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play_button))
    }

    /**
     * When playing, pauses and cancels the timer; otherwise resumes from the VideoView's current
     * position and starts both update loops.
     */
    fun togglePlayback() {

        if (videoView.isPlaying) {
            (playbackTimer)!!.cancel()
            videoView.pause()
            showPlayIcon()
            playButton.visibility = View.VISIBLE
        } else {
            playbackTimer = Timer().also {
                it.scheduleAtFixedRate(timerTask {
                    // This runs on the Timer's own thread every 100 ms, so view changes must go
                    // through runOnUiThread.
                    var currentPosition = videoView.currentPosition .toLong()

                    val label=formatDurationFromMillis(currentPosition) + "-" + formatDurationFromMillis(endTime)

                    runOnUiThread(SetLabelTask(this@TrimActivity, label, 4))

                    // Cancelling here only stops the label updates; the pause itself comes from
                    // progressTask.
                    if (currentPosition >= endTime) {
                        (playbackTimer)!!.cancel()
                        runOnUiThread {
                            showPlayIcon()
                        }
                    }
                }, 0, 100)
            }

            videoView.start()

            timelineView.post((progressTask))


            playButton.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_pause_video
                )
            )

        }
    }


    /**
     * On API 20 and above, returns true if any display is not STATE_OFF; with no displays it
     * returns false. Older versions ask PowerManager instead.
     */
    fun isScreenOn3(context: Context): Boolean {
        val screenOn: Boolean
        screenOn = if (Build.VERSION.SDK_INT >= 20) {
            // API 20
            val dm = context
                .getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            var on = false
            val displays = dm.displays
            for (display in displays) {
                if (display.state != Display.STATE_OFF) {
                    on = true
                }
            }
            on
        } else {
            val pm = context
                .getSystemService(Context.POWER_SERVICE) as PowerManager
            pm.isScreenOn
        }
        return screenOn
    }


    /**
     * Worked example: totalDuration 20000, handles at 0.25 and 0.75 give a 10000 ms selection;
     * with fileSize 8000000, the estimate is 10000 / 20000 × 8000000 = 4000000 bytes, shown as
     * "3.8 MB". totalDuration must be above zero, because 0 / 0f is NaN and roundToLong throws on
     * NaN.
     */
    fun updateVideoInfo() {
        startTime =
            Math.ceil((timelineView.leftProgress * this.totalDuration).toDouble()).toLong()
        endTime =
            Math.ceil((timelineView.rightProgress * this.totalDuration).toDouble()).toLong()

        selectedDuration =
            endTime - startTime


        // estimate the trimmed file size from the selected share of the duration
        estimatedSize =
            (selectedDuration / this.totalDuration * fileSize).roundToLong()

        Log.d(
            TAG,
            "updateVideoInfo: ${estimatedSize} ${fileSize} ${selectedDuration}"
        )

        // Units step by 1024, and String.format uses the default locale, so the decimal separator
        // can be a comma.
        durationAndSizeText.text = when {
            estimatedSize < 1024L -> String.format(
                "%d B",
                estimatedSize
            )
            estimatedSize < 1024L * 1024L -> String.format(
                "%.1f KB",
                estimatedSize / 1024f
            )
            estimatedSize < 1024L * 1024L * 1024L -> String.format(
                "%.1f MB",
                estimatedSize / 1024f / 1024f
            )
            else -> String.format(
                "%.1f GB",
                estimatedSize / 1024f / 1024f / 1024f
            )
        }

        // toLong drops any fractional milliseconds of the total.
        selectedSizeText.text = formatDurationFromMillis((totalDuration.toLong() ) )  //for original duration

        durationRangeText.text = formatDurationFromMillis(selectedDuration)  //for trim duration

    }

    var savedPath = ""
    var tempPath = ""
}
