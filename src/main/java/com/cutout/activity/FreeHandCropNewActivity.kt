/*
 * Hosts the cut-out editor. onCreate wires the buttons and seek bars to small listener classes
 * that are handed this activity, then loads the picked picture with Glide into BitmapLoadTarget
 * behind a non-cancelable spinner dialog. autoBackgraoundTras gives scaledBitmap to the HMS ML Kit
 * body-segmentation analyzer and passes the outcome, or null, to SegmentationCallback.
 * onForegroundReady then builds the ProgressDialogs canvas through initViews, dismisses the
 * spinner and enables Save. Saving goes through a yes/no prompt, SaveCutDialogClickListener and
 * saveDialogCallback to saveCutOut, which writes a PNG on the IO dispatcher and passes the file to
 * SaveImageToGalleryCoroutine.
 */
package com.cutout.activity

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.callbacks6.BitmapLoadTarget
import app.callbacks6.BrushSizeListener
import app.callbacks6.DialogCallback
import app.callbacks6.EngineCallback
import app.callbacks6.EraseOffsetListener
import app.callbacks6.FreeHandCropCallback
import app.callbacks6.ProgressSeekListener
import app.callbacks6.SaveCutDialogClickListener
import app.callbacks6.SaveImageToGalleryCoroutine
import app.dispatch.SegmentationCallback
import app.drawing.ProgressDialogs
import binding.FreeHandCropBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.example.paintnavgraph.dialog.CustomDialog
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationScene
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Background cut-out editor. Extras: "EXTRA_SELECTED_URI" (the picture to cut out, as the picker
 * answers it) and "isTool" (started from
 * the home tool row: the saved PNG opens the result screen; otherwise the screen returns
 * RESULT_OK). The picture's background is removed automatically when segmentation finds a
 * foreground; the user then erases or restores parts with the brush, undoes and redoes, and saves a
 * PNG with transparency.
 */
class FreeHandCropNewActivity : AppCompatActivity() {

    /**
     * Assigned first thing in onCreate; getSaveButton and every listener read it, so nothing
     * touching it may run earlier.
     */
    lateinit var binding: FreeHandCropBinding

    /** The picture after automatic background removal (the foreground). */
    @JvmField
    var sourceBitmap: Bitmap? = null

    /** The loaded picture, scaled to a workable size. */
    @JvmField
    var scaledBitmap: Bitmap? = null

    /**
     * The base layer initViews prefers; only autoBackgraoundTras sets it, so until then initViews
     * falls back to scaledBitmap.
     */
    private var originalBitmap: Bitmap? = null

    @JvmField
    var progressDialog: Dialog? = null

    @JvmField
    var drawView: ProgressDialogs? = null

    @JvmField
    var cutView: View? = null

    @JvmField
    var containerLayout: RelativeLayout? = null

    @JvmField
    var zoomSeekBar: SeekBar? = null

    /** Set while the zoom engine moves the zoom bar, so the bar does not zoom back. */
    @JvmField
    var isProcessing: Boolean = false

    @JvmField
    var isTool: Boolean = false

    @JvmField
    var saveDialog: CustomDialog? = null

    fun getSaveButton(): View = binding.saveButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FreeHandCropBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isTool = intent.getBooleanExtra("isTool", false)
        containerLayout = binding.containerLayout
        zoomSeekBar = binding.zoomSeekBar
        // One spinner dialog serves loading, segmentation and saving, and it is also handed to the
        // canvas; it is not cancelable, so only code can close it.
        progressDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBar(this@FreeHandCropNewActivity))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
        }
        // Save stays disabled until onForegroundReady, since there is no canvas to save before
        // that.
        getSaveButton().isEnabled = false
        // drawMode is a static on ProgressDialogs, so it is reset to 0 here; otherwise a mode from
        // an earlier session would carry into this one.
        ProgressDialogs.drawMode = DEFAULT_VALUE
        binding.zoomLayout.engine.addListener(EngineCallback(this))
        binding.zoomSeekBar.setOnSeekBarChangeListener(ProgressSeekListener(this))
        binding.brushSizeSeekBar.setOnSeekBarChangeListener(BrushSizeListener(this))
        binding.offsetSeekBar.setOnSeekBarChangeListener(EraseOffsetListener(this))
        binding.cutButton.setOnClickListener { onClickCut(it) }
        binding.restoreButton.setOnClickListener { onClickRestore(it) }
        binding.undoButton.setOnClickListener { drawView?.undo() }
        binding.redoButton.setOnClickListener { drawView?.redo() }
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.saveButton.setOnClickListener { view -> confirmSave(view) }

        val path = intent.getStringExtra("EXTRA_SELECTED_URI")
        // Without a picture there is nothing to edit, so the screen finishes before the spinner is
        // shown.
        if (path == null) {
            finish()
            return
        }
        progressDialog?.show()
        // The cast is unchecked; Glide delivers the decoded bitmap to the BitmapLoadTarget built
        // with this activity.
        @Suppress("UNCHECKED_CAST")
        Glide.with(this).asBitmap().load(path).into(BitmapLoadTarget(this) as CustomTarget<Bitmap>)
    }

    /**
     * Runs automatic background removal on the loaded picture; the answer comes back through
     * SegmentationCallback (a null result keeps the whole picture).
     */
    fun autoBackgraoundTras(unused: Any?) {
        // Returns without segmenting until scaledBitmap has been set.
        val bitmap = scaledBitmap ?: return
        // Both fields start as the scaled picture, so if segmentation yields nothing the
        // foreground equals the original.
        originalBitmap = bitmap
        sourceBitmap = bitmap
        val callback = SegmentationCallback(this)
        try {
            // Exact body segmentation with the FOREGROUND_ONLY scene asks the analyzer for the
            // foreground image alone rather than a full label map.
            val setting = MLImageSegmentationSetting.Factory()
                .setExact(true)
                .setAnalyzerType(MLImageSegmentationSetting.BODY_SEG)
                .setScene(MLImageSegmentationScene.FOREGROUND_ONLY)
                .create()
            val analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting)
            analyzer.asyncAnalyseFrame(MLFrame.fromBitmap(bitmap))
                .addOnSuccessListener { result -> callback.onSegmentation(result) }
                .addOnFailureListener { e ->
                    Log.d("EditImageActivity", "autoBackgraoundTras: " + e.message)
                    callback.onSegmentation(null)
                }
        } catch (e: Exception) {
            // Building the setting, analyzer or frame can throw; the callback still receives null,
            // so the editor gets set up either way.
            callback.onSegmentation(null)
        }
    }

    /** Called by SegmentationCallback once the foreground is in sourceBitmap. */
    fun onForegroundReady(inside: Ref.BooleanRef, path: android.graphics.Path) {
        // lifecycleScope runs the block on the main dispatcher, where views may be touched, and
        // drops it once the activity is destroyed.
        lifecycleScope.launch {
            initViews()
            inside.element = false
            progressDialog?.dismiss()
            getSaveButton().isEnabled = true
        }
    }

    /** Builds the cut-out canvas for the current pictures and puts it in the container. */
    fun initViews() {
        // Prefers originalBitmap, then scaledBitmap; with neither there is nothing to show, and
        // the container is left unchanged.
        val original = originalBitmap ?: scaledBitmap ?: return
        containerLayout?.removeAllViews()
        // A foreground of a different size is ignored and the original is used for both layers, so
        // the two bitmaps given to ProgressDialogs always match in size.
        val foreground = sourceBitmap?.takeIf { it.width == original.width && it.height == original.height }
        val view = ProgressDialogs(this, original, foreground ?: original)
        view.progressDialog = progressDialog
        view.setCallback(FreeHandCropCallback(this))
        view.setProgressListener(DialogCallback(this))
        // The brush has a floor of 10, so a bar at 3 still gives a brush of 10.
        view.setBrushSize(binding.brushSizeSeekBar.progress.coerceAtLeast(10))
        view.setEraseOffset(binding.offsetSeekBar.progress)
        view.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        drawView = view
        cutView = View(this).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        }
        // Runs on a later main-thread pass and reads drawView and cutView from the fields at that
        // moment, not from the locals.
        containerLayout?.post {
            try {
                val layout = drawView!!.layoutParams as RelativeLayout.LayoutParams
                layout.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                drawView!!.layoutParams = layout
                // cutView gets the very same LayoutParams object, so it takes drawView's
                // MATCH_PARENT size and centring instead of its own WRAP_CONTENT params.
                cutView!!.layoutParams = layout
                cutView!!.requestLayout()
                // cutView is drawn above drawView.
                containerLayout!!.addView(drawView, 0)
                containerLayout!!.addView(cutView, 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Erase mode. */
    fun onClickCut(view: View) {
        // 0 (DEFAULT_VALUE) selects erasing and 1, in onClickRestore, selects restoring; the two
        // buttons' selected states mirror the active mode.
        drawView?.setDrawMode(DEFAULT_VALUE)
        binding.cutButton.isSelected = true
        binding.restoreButton.isSelected = false
    }

    private fun onClickRestore(view: View) {
        drawView?.setDrawMode(1)
        binding.cutButton.isSelected = false
        binding.restoreButton.isSelected = true
    }

    private fun confirmSave(view: View) {
        // Without a canvas there is nothing to save, so the click is ignored.
        if (drawView == null) return
        // The button stays disabled while the prompt is open and comes back on No or cancel, so
        // taps cannot stack prompts; Yes hands the button on to SaveCutDialogClickListener.
        view.isEnabled = false
        AlertDialog.Builder(this)
            .setMessage("Apply the cut-out?")
            .setPositiveButton("Yes", SaveCutDialogClickListener(this, view))
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
                view.isEnabled = true
            }
            .setOnCancelListener { view.isEnabled = true }
            .show()
    }

    /** Answers the "Save Cut-Out" prompt shown by SaveCutDialogClickListener. */
    fun saveDialogCallback(view: View): CustomDialog.DialogCallback = object : CustomDialog.DialogCallback {
        override fun onPositiveClick(dialog: CustomDialog) {
            dialog.dismiss()
            saveCutOut()
        }

        override fun onNegativeClick(dialog: CustomDialog) {
            dialog.dismiss()
            view.isEnabled = true
        }

        // Also re-enables the button when the prompt closes without either button being pressed.
        override fun onDismiss() {
            view.isEnabled = true
        }
    }

    private fun saveCutOut() {
        // With no canvas or no result bitmap nothing is written and the spinner is never shown.
        val bitmap = drawView?.getResultBitmap() ?: return
        saveResult(bitmap)
    }

    /** Writes the cut-out as PNG into the AutoCrop folder and hands the file to the gallery step. */
    private fun saveResult(bitmap: Bitmap) {
        progressDialog?.show()
        lifecycleScope.launch {
            // The file write runs on the IO dispatcher; the coroutine resumes on the main thread
            // to dismiss the dialog.
            val file = withContext(Dispatchers.IO) {
                // AutoCrop inside the app's own external Pictures directory, created when missing.
                val dir = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AutoCrop")
                dir.mkdirs()
                // The millisecond timestamp gives each save its own name, cutout_<millis>.png.
                val out = File(dir, "cutout_" + System.currentTimeMillis() + ".png")
                // use closes the stream even if compress throws; PNG is lossless, so the quality
                // of 100 has no effect.
                FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                out
            }
            progressDialog?.dismiss()
            val fileRef = Ref.ObjectRef<File>()
            fileRef.element = file
            SaveImageToGalleryCoroutine(fileRef, this@FreeHandCropNewActivity, file, null)
                .invokeSuspend(Unit)
        }
    }

    /** Scales the picture so that its height is the given one, keeping its proportions. */
    fun scaleBitmapToHeight(bitmap: Bitmap, height: Int): Bitmap {
        // Width follows the height ratio: 1000x2000 scaled to height 1000 gives 500x1000, and
        // width is at least 1 because createScaledBitmap rejects 0.
        val width = (bitmap.width * (height / bitmap.height.toFloat())).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /** Width and height of the picture file. */
    fun getImageInfo(path: String): IntArray {
        val options = BitmapFactory.Options()
        // A bounds-only decode reads the header without allocating pixels; outWidth and outHeight
        // stay -1 when the file cannot be decoded.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        return intArrayOf(options.outWidth, options.outHeight)
    }

    override fun onPause() {
        super.onPause()
        // The save prompt is dismissed on pause, but only while it is attached.
        saveDialog?.let { if (it.isAdded) it.dismiss() }
    }

    companion object {
        /**
         * Draw mode 0, the erase mode passed to ProgressDialogs.
         */
        const val DEFAULT_VALUE = 0
        const val DEFAULT_FLAG = 0

        /** Saves [bitmap] for [activity] (used by the deferred save task). */
        @JvmStatic
        fun saveBitmap(activity: FreeHandCropNewActivity, bitmap: Bitmap) = activity.saveResult(bitmap)
    }
}
