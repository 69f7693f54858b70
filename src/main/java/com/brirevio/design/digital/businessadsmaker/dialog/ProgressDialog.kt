/*
 * Runs a video export behind a non-cancelable progress dialog and hands the finished file path to
 * the host activity. The factory stores the source size, duration and model as arguments.
 * onViewCreated reads them, writes the output path into the shared ActivityResultHolder, works out
 * the export dimensions, and starts the exporter with this dialog as its listener. Progress
 * callbacks drive the wheel. On completion the dialog is dismissed, a draft row is saved on a
 * background coroutine, and the host callback runs once. If completion arrives while the dialog is
 * paused, that work waits for the next onResume, tracked by exportComplete and isDialogResumed.
 */
package com.brirevio.design.digital.businessadsmaker.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import com.trinity.editor.TrinityVideoExport
import app.ui.binding.DialogProgressBinding
import entity.DraftEntity
import com.trinity.editor.VideoExportInfo as ExportInfo
import state.ActivityResultHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.trinity.listener.OnExportListener as ExportListener
import app.graphics.model.ImageDataModel
import app.ui.helper.logFatal
import app.ui.helper.surfaceChange
import app.ui.helper.toJson2 as toGson
import java.io.File
import kotlin.math.ceil

/**
 * Implements the exporter's listener itself, so all export progress, completion, cancel and
 * failure callbacks arrive on this instance.
 */
class ProgressDialog : DialogFragment(), ExportListener {
    lateinit var binding: DialogProgressBinding
    var model: ImageDataModel? = null
    lateinit var mVideoExport: TrinityVideoExport
    var isSub = false
    private var dialog: Dialog? = null
    /**
     * Copied from the "duration" argument and stored unchanged in the saved draft row.
     */
    var duration = ""
    /**
     * Set only by onExportComplete; onDestroy reads it to decide whether to cancel, and onResume
     * reads it to run completion that was held back.
     */
    var exportComplete = false
    /**
     * Starts true so a completion before any pause is handled at once; onPause clears it and
     * onResume sets it again.
     */
    var isDialogResumed = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.materialButton)
    }

    /**
     * Built in onViewCreated; its computed width and height are also written to the draft row.
     */
    lateinit var info: ExportInfo

    var completionCallback: ((String) -> Unit)? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A VideoStoryActivity host supplies onExportSuccess; any other host is cast to
        // StoriesActivity, so a different host type throws ClassCastException here.
        completionCallback = when (context) {
            is VideoStoryActivity -> {
                context.onExportSuccess
            }

            else -> {
                (context as StoriesActivity).animationState
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog = getDialog()
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels
        // The dialog takes seven eighths of the screen width, e.g. 1080 px gives 1080 - 135 = 945
        // px.
        dialog!!.window!!.setLayout(widthPixels - widthPixels / 8, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DialogProgressBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a running export is canceled, which triggers onExportCanceled and deletes the
        // partial file; release runs in both cases.
        if (!exportComplete) mVideoExport.cancel()
        mVideoExport.release()
    }

    override fun onPause() {
        super.onPause()
        isDialogResumed = false
    }

    override fun onResume() {
        super.onResume()
        // Both must hold: the dialog was paused since the last resume, and the export finished
        // meanwhile, so onExportComplete skipped its work.
        if (!isDialogResumed && exportComplete) {
            val appContext = requireContext().applicationContext
            // Posting defers the dismiss and callback until after this lifecycle call has
            // returned; the application context is captured first so the coroutine does not depend
            // on the detached fragment.
            Handler(Looper.getMainLooper()).post {
                if (isAdded) {
                    dismiss()
                }
                completionCallback?.let {
                    GlobalScope.launch {
                        AppDatabase.getInstance(appContext).getSearchDao().insertVideos(
                            DraftEntity(
                                ActivityResultHolder.outputPath,
                                info.width,
                                info.height,
                                model?.ratio ?: "1:1",
                                duration,
                                "video"
                            )
                        )
                    }
                    it(ActivityResultHolder.outputPath)
                    // Clearing the callback ensures the draft insert and host notification happen
                    // only once across this path and onExportComplete.
                    completionCallback = null
                }
            }
        }
        // Reset after the check so the check above still sees that a pause happened.
        isDialogResumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("FATZ", "onViewCreated: ")
        // Back presses and outside touches cannot close the dialog; it closes only through the
        // export callbacks.
        this.isCancelable = false
        // The model must be non-null, because its name is used with !! to build the output file
        // name.
        model = requireArguments().getSerializable("model") as ImageDataModel?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val dir: File = File(
                Environment.getExternalStorageDirectory(),
                getString(R.string.app_name) + "/Video"
            )
            if (!dir.exists()) {
                dir.mkdirs()
            }
            ActivityResultHolder.outputPath =
                File("${dir.absolutePath}${File.separator}${model!!.name}_${System.currentTimeMillis()}.mp4").absolutePath
        } else {
            val dir: File = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name) + "/Video"
            )
            if (!dir.exists()) {
                dir.mkdirs()
            }
            ActivityResultHolder.outputPath =
                File("${dir.absolutePath}${File.separator}${model!!.name}_${System.currentTimeMillis()}.mp4").absolutePath
            // After 200 ms, surfaceChange receives the path and the file name up to its first dot;
            // it is skipped if the fragment has lost its context by then.
            Handler(Looper.getMainLooper()).postDelayed({
                (context ?: return@postDelayed).contentResolver.surfaceChange(
                    ActivityResultHolder.outputPath,
                    File(ActivityResultHolder.outputPath).name.split(".")[0]
                )
            }, 200)
        }
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        val width = requireArguments().getInt("width", 0)
        val height = requireArguments().getInt("height", 0)
        isSub = requireArguments().getBoolean("isSub", false)
        // The duration argument is required; a missing value throws here before the export starts.
        duration = requireArguments().getString("duration")!!
        logFatal("Width: $width | Height: $height")
        // The shorter side becomes 720, the longer side is scaled and rounded up to an even value
        info = ExportInfo(ActivityResultHolder.outputPath).apply {
            this.isScaled = true
            this.isCropped = true
            // Equal sides take the else branch and give 720 x 720.
            if (width > height) {
                // Example: 1001 x 720 gives ceil(720 * 1001 / 720) = 1001, which is odd and
                // becomes 1002, so the output is 1002 x 720.
                val updatedWidth = ceil((720 * width).toFloat() / height).toInt()
                this.width = if (updatedWidth % 2 != 0) (updatedWidth + 1) else {
                    updatedWidth
                }
                this.height = 720
            } else {
                // Example: 1080 x 1920 gives ceil(720 * 1920 / 1080) = 1280, which is already
                // even, so the output is 720 x 1280.
                val updatedHeight = ceil((720 * height).toFloat() / width).toInt()
                this.height = if (updatedHeight % 2 != 0) (updatedHeight + 1) else {
                    updatedHeight
                }
                this.width = 720
            }
        }
        logFatal(info.toGson())
        val outPutFile = File(ActivityResultHolder.outputPath)
        if (outPutFile.parentFile != null) {
            if (!outPutFile.parentFile!!.exists())
                outPutFile.parentFile!!.mkdirs()
        }
        mVideoExport = TrinityVideoExport(requireContext())
        // The export starts only once the view exists, so every listener callback can use binding
        // and info.
        mVideoExport.export(info, this@ProgressDialog)
    }

    override fun onExportProgress(progress: Float) {
        Log.d("ProgressDialog", "onExportProgress: ${(progress * 200).toInt()}")

        // Progress runs from 0 to 1 and is truncated to a whole percent, e.g. 0.456 shows 45%.
        binding.wheelprogress.setPercentage((progress*100).toInt())
        binding.wheelprogress.setStepCountText("${(progress*100).toInt()}%")

    }

    override fun onExportComplete() {
        // Set before the resumed check so that a paused dialog can still finish in onResume.
        exportComplete = true
        if (isDialogResumed) {
            try {
                if (isAdded) {
                    dismiss()
                }
                completionCallback?.let {
                    // Taken now: by the time the coroutine runs, dismiss() may have detached this dialog.
                    val appContext = requireContext().applicationContext
                    GlobalScope.launch {
                        Log.d("ProgressDialog", "onExportComplete: ${model?.ratio}")
                        AppDatabase.getInstance(appContext).getSearchDao().insertVideos(
                            DraftEntity(
                                ActivityResultHolder.outputPath,
                                info.width,
                                info.height,
                                model?.ratio ?: "1:1",
                                duration,
                                "video"
                            )
                        )
                    }
                    it(ActivityResultHolder.outputPath)
                    completionCallback = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onExportCanceled() {
        Log.d("ProgressDialog", "onExportCanceled: ")
        // Reached after onDestroy cancels an unfinished export; the partial file at the shared
        // path is removed.
        File(ActivityResultHolder.outputPath).delete()
    }

    override fun onExportFailed() {
        Log.d("ProgressDialog", "onExportCanceled: ")
        // The partly written output file is also deleted when the export fails, and the dialog
        // closes; state loss is allowed, as dismiss() throws once a stopped host has saved its state.
        File(ActivityResultHolder.outputPath).delete()
        if (isAdded) dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

    }

    /** Shows this export dialog over the activity; the show is posted to the main thread. */
    fun showProgress(activity: androidx.fragment.app.FragmentActivity) {
        // A finishing activity gets no dialog, and because the export starts in onViewCreated, no
        // export runs either.
        Handler(Looper.getMainLooper()).post {
            if (!activity.isFinishing) {
                show(activity.supportFragmentManager, "ProgressDialog")
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object ProgressDialogFactory {
        /**
         * The bundle keys must match those read in onViewCreated, which needs a non-null model and
         * duration.
         */
        fun newInstance(
            width: Int,
            height: Int,
            duration: String,
            model: ImageDataModel?,
            isSub: Boolean,
        ): ProgressDialog {
            return ProgressDialog().apply {
                this.arguments = Bundle().apply {
                    this.putInt("width", width)
                    this.putInt("height", height)
                    this.putBoolean("isSub", isSub)
                    this.putString("duration", duration)
                    this.putSerializable("model", model)
                }
            }
        }
    }
}
