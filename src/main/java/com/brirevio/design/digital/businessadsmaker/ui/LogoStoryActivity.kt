package com.brirevio.design.digital.businessadsmaker.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.s_2
import base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.ImageStickerModel
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import com.brirevio.design.digital.businessadsmaker.model.TextStickerModel
import com.trinity.editor.TimeRange
import com.trinity.editor.VideoEditor
import com.valrero.vision.stickerview.StickerView
import com.yalantis.ucrop.UCrop
import controller.StickerController
import data.ProjectInfo
import data.Sticker
import data.TemplateInfo
import databinding.ActivityLogoStoryBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import permission.PermissionCallback
import project.ProjectListener
import shape.StickerShape
import sticker.DimensionUtils
import sticker.StickerListener
import template.Template
import utils.TemplateFiles
import viewmodel.MediaPickerViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.HashSet
import java.util.LinkedHashMap

class LogoStoryActivity : BaseActivity(), StickerListener, EditDialog.EditDialogListener,
    ProjectListener, PermissionCallback {

    private var canvasHeight = 0
    private var canvasWidth = 0
    private var canvasWidth2 = 0
    private var canvasHeight2 = 0
    lateinit var binding: ActivityLogoStoryBinding
    private var isDownloaded = false
    private var timeRanges: ArrayList<TimeRange>? = null
    private var clipIndex = 0
    private var canvasWidth3 = 0
    private var canvasHeight3 = 0
    private var backgroundValue: Any? = null
    private var defaultBackground: Any? = null
    private var isReady = false
    private var isEditing = false
    private var isEditing2 = false
    private var isLoaded = false
    private lateinit var itemTouchHelper: s_2
    private var dialogShowing = false
    private var adVisible = false
    private var isDraft = false
    private var imageLoadRequested = false
    private var template: Template? = null
    var isBottomSheetDisabled = false
    private var isSaving = false
    private var isVideoMode = false
    var isExporting = false
    private lateinit var mVideoEditor: VideoEditor
    var isDrawerOpen = false
    var isEditMode = false
    private var stickerController: StickerController? = null
    lateinit var mStickerList: ArrayList<StickerConfigModel>
    private var isLoading = false
    private var isImageLoaded = false
    private var isPreviewMode = false
    private lateinit var currentProject: ProjectInfo
    private var templateInfo: TemplateInfo? = null
    private var isAnimationSelected = false
    private var isExported = false
    private var isPaused = false
    private var isFinished = false
    private var stickerSelected = false
    private var pageIndex = 0
    private var selectedView: View? = null
    private var progressDialog: ProgressDialog? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var preferences: SharedPreferences
    private lateinit var wakeLock: PowerManager.WakeLock

    val undoButton: ImageButton by lazy { findViewById<ImageButton>(R.id.ib_undo) }
    val redoButton: ImageButton by lazy { findViewById<ImageButton>(R.id.ib_redo) }
    private var aspectRatio: String = "1:1"
    private var hasPostImage = true
    private var animationPaths = ArrayList<String>()
    val viewModel: MediaPickerViewModel by viewModels()
    private var imageViews = HashMap<Int, ImageView>()
    private var isExportBlocked = true
    private var hasStorageAccess = true
    private var draftStickers = ArrayList<Any>()
    var exportState = MutableLiveData<Boolean>()
    var errorState = MutableLiveData<String>()
    var onStickersLoaded: (Boolean) -> Unit = {}
    var onExportStateChanged: (Boolean) -> Unit = {}
    private val stickerIdMap = LinkedHashMap<String, Int>()
    private var lottieAnimationPath = ""
    private var categoryNames = HashSet<String>()
    private var hasDraftStickers = true
    private var tempPath = ""

    init {
        // Clears the current stickers and reloads them for the given path
        val onTemplateDownloaded: (String) -> Unit = { path ->
            try {
                TemplateFiles.prepare(context(), path)
                onStickersLoaded(false)
                // The editor stickers are deleted using the ids still held in stickerIdMap, so the
                // map is cleared only after the loop and the release.
                mStickerList.clear()
                for (id in stickerIdMap.values) {
                    mVideoEditor.deleteSticker(id)
                }
                mVideoEditor.releaseSticker()
                stickerIdMap.clear()
                GlobalScope.launch { }
                Handler(Looper.getMainLooper()).postDelayed({ }, 2000L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var onDismissCallback: () -> Unit = {}
    private var onCancelCallback: () -> Unit = {}
    private var onAnimationStateChanged: () -> Unit = {}

    fun setupLayoutListener() {
        var frameScale = 0.97704345f
        var frameSize = 0f
        binding.content.canvasFrame?.post {
        }
        val canvasRect = Rect()
        val parentRect = Rect()
        binding.content.canvasLayout.addOnLayoutChangeListener { v, left, top, right, bottom,
                                                                 oldLeft, oldTop, oldRight, oldBottom ->

        }
    }

    fun handleCropError(intent: Intent) {
        val cropError = UCrop.getError(intent)
        // Both branches show the same toast. Only a non-null crop error is logged.
        if (cropError != null) {
            Log.e(logTag, "handleCropError: ", cropError)
            Toast.makeText(context(), "Please try again", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context(), "Please try again", Toast.LENGTH_SHORT)
                .show()
        }
    }

    companion object {
        init {
            // Loaded once, when the companion object is first used, before any of these static
            // helpers run. A missing library throws UnsatisfiedLinkError at that point.
            System.loadLibrary("native-lib")
        }

        @JvmStatic
        fun saveBitmapToGallery(
            activity: LogoStoryActivity,
            bitmap: Bitmap,
            fileName: String,
            folderPath: String
        ): String {
            val picturesDir = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val stream: OutputStream
            // On Q and later the image goes through MediaStore, with folderPath as RELATIVE_PATH.
            // Earlier versions write straight to a file under the public directory named by
            // folderPath.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, folderPath)
                }
                val resolver = activity.contentResolver
                // An empty string is returned if the row cannot be inserted or its stream cannot
                // be opened, and nothing is written.
                val imageUri = activity.contentResolver.insert(picturesDir, values)
                    ?: return ""

                stream = resolver.openOutputStream(imageUri) ?: return ""
            } else {

                val path =
                    File(
                        Environment.getExternalStoragePublicDirectory(folderPath)
                            .absolutePath,
                        fileName
                    )

                stream = FileOutputStream(path)
            }

            // use closes the stream even if compress throws. The quality of 100 has no effect on
            // PNG, which is lossless.
            stream.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }

            // Both branches return this relative path, not the content URI.
            return "$folderPath/$fileName"
        }

        @JvmStatic
        fun addDraftStickers(activity: LogoStoryActivity) {
            // Stickers are added in ascending index order, image models by their index and text
            // models by theirs. Any other element gets a null key, which compareBy sorts first.
            if (activity.draftStickers.size > 1) {
                activity.draftStickers.sortWith(compareBy<Any> {
                    (it as? ImageStickerModel)?.index ?: (it as? TextStickerModel)?.index
                })
            }
            Log.d(activity.logTag, "addDraftSticker: " + activity.draftStickers)
            for (model in activity.draftStickers) {
                if (model is ImageStickerModel) {
                    activity.stickerView.addImageSticker(
                        (model.icon)!!,
                        model.width,
                        model.height,
                        model.x,
                        model.y,
                        model.isEditable,
                        model.blur,
                        model.shapePosition,
                        model.shape,
                        model.porterShape != null && model.porterShape != "",
                        model.scaleType,
                        model.porterShape,
                        model.index
                    ) {}
                } else {
                    // Anything that is not an ImageStickerModel is cast to TextStickerModel, so
                    // any other type throws ClassCastException here.
                    val textModel = model as TextStickerModel
                    var tf: Typeface? = null
                    // When the check on fontName against the cache directory passes, the font is
                    // loaded from that file path, otherwise from assets. Any failure in either
                    // path falls back to the bundled Times New Roman asset.
                    tf = try {
                        if (fm.o_2.n(textModel.fontName, activity.cacheDir.absolutePath)) {
                            Typeface.createFromFile(File(textModel.fontName))
                        } else {
                            Typeface.createFromAsset(activity.assets, textModel.fontName)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Typeface.createFromAsset(activity.assets, "OfflineFonts/times_new_roman.ttf")
                    }
                    activity.stickerView.addTextSticker(
                        textModel.text, tf, textModel.width, textModel.height,
                        textModel.x, textModel.y, textModel.textColor, textModel.fontName,
                        textModel.textAlign, textModel.isBold, textModel.isItalic,
                        textModel.lineSpacing, textModel.lettersSpacing, textModel.isEditable,
                        textModel.effect, textModel.index, textModel.isUnderLine,
                        false, null
                    ) {}
                }
            }
            // Runs only after every draft sticker has been added, so the listener and the loaded
            // callback see the full set.
            activity.setupLayoutListener()
            activity.onStickersLoaded(true)
            Handler(Looper.getMainLooper()).postDelayed({ }, 1500)
        }

        @JvmStatic
        fun addStickerFromModel(
            activity: LogoStoryActivity,
            sticker: Sticker,
            baseUrl: String
        ) {
            // Converts the template position to the on-screen canvas: sticker.x is taken as a
            // percent of canvasWidth2, then applied to canvasWidth. For example, x=540,
            // canvasWidth2=1080, canvasWidth=720 gives 50% and then 360. canvasWidth2 and
            // canvasHeight2 must be non-zero, or these Float divisions give Infinity or NaN.
            val x = sticker.x!! * 100f / activity.canvasWidth2 * activity.canvasWidth / 100f
            val y = sticker.y!! * 100f / activity.canvasHeight2 * activity.canvasHeight / 100f
            // Integer math with the multiplication first, so the result is truncated. For example,
            // 720*300/1080 = 200. A zero canvasWidth2 throws ArithmeticException here.
            val width = activity.canvasWidth * sticker.width!!.toInt() / activity.canvasWidth2
            val height = activity.canvasHeight * sticker.height!!.toInt() / activity.canvasHeight2
            // An empty image name stays empty rather than becoming the bare baseUrl.
            val stickerImageUrl =
                if (sticker.image != "") baseUrl + sticker.image else ""
            val shape = if (sticker.shapeDetail != null) {
                StickerShape(
                    sticker.shapeDetail!!.color,
                    sticker.shapeDetail!!.type,
                    sticker.shapeDetail!!.leftTop!!,
                    sticker.shapeDetail!!.leftBottom!!,
                    sticker.shapeDetail!!.rightTop!!,
                    sticker.shapeDetail!!.rightBottom!!,
                    sticker.shapeDetail!!.colors,
                    sticker.shapeDetail!!.angle
                )
            } else {
                null
            }
            activity.stickerView.addImageSticker(
                stickerImageUrl,
                width,
                height,
                x - DimensionUtils.dpToPx(activity, 22.0f) / 2,
                y - DimensionUtils.dpToPx(activity, 22.0f) / 2,
                sticker.isEditable,
                1,
                0,
                shape,
                sticker.hasPorterShape,
                sticker.scaleType,
                if (sticker.isLocalPorter) sticker.porterShape else "$baseUrl/${sticker.porterShape}",
                sticker.index
            ) {}

        }

        @JvmStatic
        fun saveStickerToCache(
            activity: LogoStoryActivity,
            bitmap: Bitmap
        ): String {
            val dir = activity.cacheDir?.absolutePath!! + "/sticker"
            val folder = File(dir)
            folder.mkdirs()
            // The file name comes from the current millisecond. A name already present from the
            // same millisecond is deleted and overwritten.
            val timeStamp =
                System.currentTimeMillis().toString() + ".png"
            val mediaFile = File(folder, timeStamp)
            if (mediaFile.exists()) {
                mediaFile.delete()
            }
            // Returns an empty string when writing fails, so callers must check for it.
            val resultPath: String = try {
                val fos = FileOutputStream(mediaFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
                mediaFile.absolutePath
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ""
            }
            // The bitmap is recycled whether or not the write succeeded, so the caller must not
            // use it after this call.
            bitmap.recycle()
            return resultPath
        }

        @JvmStatic
        fun showPermissionDialog(activity: LogoStoryActivity) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Permission Required")
            builder.setMessage("Permission are required to this feature.")
            builder.setPositiveButton("OK") { dialog, which -> }
            builder.setNegativeButton(
                "Cancel",
                DialogInterface.OnClickListener { dialog, which ->

                })
            // Avoids showing a dialog on an activity that is already finishing.
            if (!activity.isFinishing) {
                val dialog = builder.create()
                dialog.show()
            }
        }
    }
}
