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
import androidx.recyclerview.widget.ItemTouchHelper as s_2
import app.base.BaseActivity
import com.android.billingclient.api.s0_2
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
import app.category.adapter.StickerLayerAdapter as StickerController
import app.graphics.model.ImageDataModel as ProjectInfo
import app.sticker.StickerItem as Sticker
import entity.DraftEntity as TemplateInfo
import databinding.ActivityLogoStoryBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.trinity.listener.OnVideoOperationListener as PermissionCallback
import com.trinity.listener.OnRenderListener as ProjectListener
import sticker.model.ShapeDetailModel2 as StickerShape
import app.ui.helper.DimenUtils as DimensionUtils
import app.sticker.StickerEventListener as StickerListener
import entity.DraftEntity as Template
import app.logo.TemplateFiles
import app.viewmodel2.MediaViewModel as MediaPickerViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.HashSet
import java.util.LinkedHashMap
import android.Manifest
import android.content.Context
import android.graphics.drawable.Drawable
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.view.Display
import androidx.lifecycle.MutableLiveData as b0_2
import com.karumi.dexter.Dexter
import app.ads2.FileUtils as BitmapUtils
import sticker.model.UndoRedoModel as StickerModel
import androidx.core.app.ActivityCompat
import app.graphics.model.ImageDataModel as CategoryModel
import app.view.DrawableMaskImageView as GifAnimationDrawable
import app.stateflow.CropSettings as SelectionState
import app.ui.helper.disableView as disable
import app.ui.helper.hide
import app.ui.helper.show
import app.logo.WritePermissionListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.model.Anim
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.trinity.editor.MediaClip
import app.sticker.StickerItem as ImageSticker
import app.graphics.model.ImageStickerItem
import android.app.Activity
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.StickerDragCallback
import sticker.model.StickerDataModel as TextStyle
import java.util.ArrayList
import app.ui.helper.disableView as hideView
import app.logo.StickerPostTask
import app.logo.BottomSheetCallbackImpl
import app.callbacks5.EmptyClickListener
import app.logo.LayoutPostTask
import app.logo.StickerAddedListener
import app.logo.StickerDefaultAction
import app.logo.StickerRemovedListener
import app.logo.StickerTouchListener
import app.logo.ZoomChangeListener
import app.logo.ActionClickListener
import app.logo.AdapterTask
import app.category.adapter.StickerLayerAdapter as DragDropAdapter
import androidx.core.content.ContextCompat
import app.logo.ActivityObserver
import app.core.BillingManager
import app.ads2.FileUtils
import app.graphics.model.ItemModel
import app.logo.LayerClickListener
import com.bumptech.glide.Glide
import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog
import com.otaliastudios.zoom.ZoomLayout
import com.otaliastudios.zoom.ZoomEngine
import app.sticker.StickerItem as EditableStickerView
import app.sticker.StickerEventListener as StickerEditListener
import app.logo.CanvasInitTask
import app.logo.CanvasResizeTask
import app.logo.DownloadProgressListener
import app.logo.ExportEnableTask
import app.logo.LoadDraftJob
import app.logo.LoadStickersJob
import app.logo.LoadStoryJob
import app.logo.PreviewTask
import app.logo.StoragePermissionListener
import app.logo.LogoStoryDownloadListener as StoryDownloadListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import app.logo.ThumbnailLoadListener
import app.logo.WatermarkTask
import app.logo.WatermarkUnlockListener
import app.logo.RedoEnableTask
import app.sticker.StickerAction
import app.logo.SaveDesignUnlockListener
import sticker.model.StickerDataModel
import kotlin.jvm.internal.Ref
import app.logo.LogoStoryData as StoryData
import app.graphics.model.ImageDataModel as StoryTemplate
import com.trinity.listener.OnVideoOperationListener
import app.logo.PremiumCheckTask
import com.trinity.listener.OnRenderListener
import com.downloader.DownloadRequest
import com.downloader.DownloadRequestBuilder
import com.xiaopo.flying.sticker.Sticker as BaseSticker
import com.xiaopo.flying.sticker.TextSticker as LabelSticker
import utils.ViewExtensions
import utils.ViewExtensions.hide
import utils.ViewExtensions.show
import java.text.SimpleDateFormat
import java.util.Date
import android.graphics.Matrix
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CoroutineScope
import app.view.DrawableMaskImageView as StrokeImageView
import android.graphics.Color
import app.ui.helper.DimenUtils as SizeUtils
import app.logo.LogoTextInfo as TextInfo
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.media.MediaCodecList
import config.AppConfig as CaptureState
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.reflect.TypeToken
import com.valrero.vision.stickerview.AutoResizingTextView
import app.graphics.model.TextStickerItem as TextItem
import app.media.UriPathResolver.getFilePath as processUri
import app.view.DrawableMaskImageView as ShapeImageView
import app.ui.helper.enableView as gone
import app.ui.helper.logFatal as log
import androidx.core.graphics.createBitmap
import androidx.lifecycle.ViewModelProvider
import com.brirevio.design.digital.businessadsmaker.App
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog
import app.ui.helper.startActivityOptional as navigateTo
import app.ui.helper.enableView as setEnabledWithAlpha
import app.editor.BackPressHandler as AppSessionManager
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import app.media.VideoFileManager
import org.apache.commons.io.FilenameUtils
import app.editor.BackgroundExecutor as TaskExecutor
import app.ui.helper.enableView as enable
import java.io.FileInputStream
import java.io.IOException
import java.nio.channels.FileChannel
import android.util.TypedValue
import app.core.CpuAbi as CpuArchitecture
import app.core.CpuAbiDetector as CpuArchitectureDetector
import sticker.model.ShapeDetailModel2

class LogoStoryActivity : BaseActivity(), StickerListener, EditDialog.TextSubmitListener,
    ProjectListener, PermissionCallback {

    /**
     * Pixel size of the on-screen container. onCanvasSized and loadTemplate read it from the
     * laid-out container, and addStickerFromModel and addTemplateText scale template coordinates
     * into it, so it has to be set after layout and before any template sticker is placed.
     */
    private var canvasHeight = 0
    private var canvasWidth = 0
    /**
     * Size the template was designed at: the config's width and height, or the container size when
     * the config leaves them out, which makes the scaling 1:1. It is the divisor in the scaling,
     * so with 1080 here and 540 in canvasWidth a template x of 200 lands at 100.
     */
    private var canvasWidth2 = 0
    private var canvasHeight2 = 0
    lateinit var binding: ActivityLogoStoryBinding
    /**
     * Set when the story folder for the template archive is already cached and not empty, so
     * initViews skips the download.
     */
    private var isDownloaded = false
    private var timeRanges: ArrayList<TimeRange>? = null
    /**
     * Clip slot passed to mVideoEditor.replaceClip; nothing in this class reassigns it, so the
     * background clip always replaces slot 0.
     */
    private var clipIndex = 0
    /**
     * Canvas size asked for by a blank-canvas launch, copied from the "width" and "height" intent
     * extras, which read as 0 when absent.
     */
    private var canvasWidth3 = 0
    private var canvasHeight3 = 0
    /**
     * Current background as the canvas shows it: a String file path or an Int color.
     * setBackground, the undo listener's onModelRestored, loadTemplate and the blank-canvas branch
     * of initViews all write it.
     */
    private var backgroundValue: Any? = null
    /**
     * Fallback background for the first undo record. setBackground returns without any change
     * while this is null, and in this class only the blank-canvas branch of initViews sets it, to
     * -1, which as an ARGB Int is opaque white.
     */
    private var defaultBackground: Any? = null
    private var isReady = false
    private var isEditing = false
    private var isEditing2 = false
    private var isLoaded = false
    /**
     * Attached to the layer list (rvLayers) in initData; layers can only be dragged to reorder
     * once it is attached.
     */
    lateinit var itemTouchHelper: s_2
    private var dialogShowing = false
    private var adVisible = false
    /**
     * True when the launch intent carries an "isDraft" extra; its value is never read. It routes
     * initViews to LoadDraftJob and keeps the template and blank branches from running.
     */
    var isDraft = false
    private var imageLoadRequested = false
    private var template: Template? = null
    var isBottomSheetDisabled = false
    private var isSaving = false
    private var isVideoMode = false
    /**
     * Set to true by the undo listener's onUndoAvailable each time undo becomes possible; nothing
     * in this class sets it back to false.
     */
    @set:JvmName("setIsExportingFlag")
    var isExporting = false
    /**
     * Created in initViews only when isVideoTemplate() returns true; toggleStickerPanel, onPause
     * and onDestroy check ::mVideoEditor.isInitialized before they touch it.
     */
    lateinit var mVideoEditor: VideoEditor
    var isDrawerOpen = false
    @set:JvmName("setIsEditModeFlag")
    var isEditMode = false
    private var stickerController: StickerController? = null
    /**
     * Export configurations for the video editor, one StickerConfigModel per canvas sticker.
     * saveVideo and addStickerOnVideo clear and rebuild it, and the timing helpers read it to
     * assign delays and durations by order.
     */
    lateinit var mStickerList: ArrayList<StickerConfigModel>
    private var isLoading = false
    /**
     * False while setBackground's Glide load runs and after loadTemplate finishes placing
     * stickers; true once a background load completes or fails. The export button's handler does
     * its main work only while this is false.
     */
    private var isImageLoaded = false
    /**
     * True from the preview button's tap until onStop ends the preview; while it is set, onResume
     * leaves the canvas disabled.
     */
    private var isPreviewMode = false
    var currentProject: ProjectInfo? = null
    private var templateInfo: TemplateInfo? = null
    private var isAnimationSelected = false
    private var isExported = false
    /**
     * Holds whether the launch intent carries an "isBlank" extra. isBlankCanvas returns it,
     * initViews uses it to choose the blank-canvas branch, and a true value skips LoadStickersJob.
     */
    private var isPaused = false
    private var isFinished = false
    /**
     * Gate for onStickerTouchDown: that method clears it on entering its main branch and sets it
     * again after opening the touched sticker's options.
     */
    private var stickerSelected = false
    private var pageIndex = 0
    private var selectedView: View? = null
    /**
     * Non-cancelable dialog built in initData with a "Loading Ad..." message.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Assigned in initData. The visible states are collapsed, half-expanded and expanded, and many
     * handlers only hide a visible sheet and stop there.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * SharedPreferences file "data", opened in initViews; onRequestPermissionsResult writes its
     * "permission" flag into a file of the same name.
     */
    var preferences: SharedPreferences? = null
    private lateinit var wakeLock: PowerManager.WakeLock

    /**
     * Looked up once, on first use; the !! throws if the layout has no ib_undo. The JvmName is
     * needed because the property's default getter name, getUndoButton, would clash on the JVM
     * with the fun getUndoButton() declared further down.
     */
    @get:JvmName("undoButtonLazy") val undoButton: ImageButton by lazy { findViewById<ImageButton>(R.id.ib_undo)!! }
    /**
     * Same as undoButton but for ib_redo; here the JvmName avoids a clash with fun
     * getRedoButton().
     */
    @get:JvmName("redoButtonLazy") val redoButton: ImageButton by lazy { findViewById<ImageButton>(R.id.ib_redo)!! }
    /**
     * Canvas ratio as text, such as "1:1". It is replaced by the "ratio" intent extra or by a
     * template's ratio in loadTemplate, and passed on to saveDraft and to the result screen.
     */
    private var aspectRatio: String = "1:1"
    private var hasPostImage = true
    private var animationPaths = ArrayList<String>()
    /**
     * loadStickers asks this view model for images. appViewModel below resolves the same class
     * through the same activity store and default key, so both names refer to one instance.
     */
    val viewModel: MediaPickerViewModel by viewModels()
    /**
     * Shape image views keyed by view id. The shape branch of onActivityResult reads
     * imageViews[model.viewId]!! and casts the value to ShapeImageView, so each shape in
     * stickerConfig.shapesList needs an entry of that type here first.
     */
    private var imageViews = HashMap<Int, ImageView>()
    private var isExportBlocked = true
    private var hasStorageAccess = true
    /**
     * Saved sticker models for addDraftStickers. Each element must be an ImageStickerModel or a
     * TextStickerModel, because any other element is cast to TextStickerModel and throws.
     */
    private var draftStickers = ArrayList<Any>()
    /**
     * Set to false by the blank-canvas branch of initViews.
     */
    var exportState = MutableLiveData<Boolean>()
    /**
     * Receives the project's name in initViews, or the text "null" when the intent brought no
     * project, because toString() on a null String? returns "null".
     */
    var errorState = MutableLiveData<String>()
    /**
     * Called with true by addDraftStickers once every draft sticker is on the canvas.
     */
    var onStickersLoaded: (Boolean) -> Unit = {}
    var onExportStateChanged: (Boolean) -> Unit = {}
    /**
     * Maps sticker name to editor sticker id, in insertion order. The timing helpers add a sticker
     * only when its name has no id yet and otherwise replace its config. This is why saveVideo and
     * addStickerOnVideo delete every id from mVideoEditor before clearing the map: ids dropped
     * from the map without a delete could not be reached again.
     */
    private val stickerIdMap = LinkedHashMap<String, Int>()
    private var lottieAnimationPath = ""
    /**
     * Category names of the image stickers on the canvas, collected when the export button is
     * tapped; the HashSet keeps each name once.
     */
    private var categoryNames = HashSet<String>()
    private var hasDraftStickers = true
    private var tempPath = ""

    init {
        // Clears the current stickers and reloads them for the given path
        val onTemplateDownloaded: (String) -> Unit = { path ->
            try {
                TemplateFiles.prepare(context(), path)
                onStickersLoaded(false)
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

    private var onDismissCallback: (Int) -> Unit = {}
    private var onCancelCallback: () -> Unit = {}
    var onAnimationStateChanged: (Boolean) -> Unit = {}

    /**
     * Path of the background PNG written for the video clip. saveVideo and addStickerOnVideo set
     * it, and GIF sticker configs use it as their path.
     */
    var outputPath: String? = null

    var pageAdapter: Template? = null

    private var chooserPosition = 0

    private var videoEditor: VideoEditor? = null
    private var hasStoragePermission = false

    // Currently selected animation effect
    var animType = 0

    //sticker controller
    private lateinit var dragDropAdapter: StickerController
    lateinit var stickerList: ArrayList<StickerConfigModel>
    private var isVideoExporting = false
    /**
     * Clip time ranges. Only element 0 is read, and its end becomes the end time of every sticker
     * in the editor. The list is created lazily with a 0..5000 ms range, and each background write
     * appends another 0..5000 range.
     */
    lateinit var mTimeRange: ArrayList<TimeRange>
    var isProcessing: Boolean = false
    lateinit var mDragDropAdapter: StickerController
    val ioScope by lazy { lifecycleScope }

    val lazyRepository = lazy { localDbRepository }
    var exportInProgress = false
    var isAdLoading = false
    var isChanged = false
    var isBindingCallbacks = false
    var stickerConfig: StoryData? = null
    var fragmentVisible: Boolean = false
    var onVisibilityChanged: ((Boolean) -> Unit)? = null
    var hasPostImage2: Boolean = false
    var isModified = false
    /**
     * Target canvas size for addTextSticker, paired with mRelativeWidth and mRelativeHeight, the
     * size the text coordinates were written for.
     */
    private var CANVAS_WIDTH = 0
    private var CANVAS_HEIGHT = 0
    var logoTime: String = ""


    private var projectInfoList: ArrayList<Any>? = null
    private var bgDrawable: Any? = null

    /**
     * Source size for addTextSticker's scaling. The method divides Int values by these, so they
     * must be nonzero when text stickers are added.
     */
    private var mRelativeWidth = 0
    private var mRelativeHeight = 0
    var sharedPreferences: SharedPreferences? = null
    var exporting = false
    var keyboardListenersAttached = false
    private val callback by lazy { this }
    private val appViewModel by lazy { ViewModelProvider(this).get(MediaPickerViewModel::class.java) }
    private var isDrawerExpanded = true
    /**
     * Set by onBackPressed when a replaceable sticker currently shows a GIF. It turns the discard
     * dialog's first button into "Continue" and makes the dialog's handlers close without saving a
     * draft.
     */
    private var showStEditWarn = false
    /**
     * While true, onBackPressed does nothing when isNeedToDBSave is set.
     */
    private var isFetchingStickers = false
    var isSearchBarOpen: Boolean = false
    private var isCateGlideAdded: Boolean = false
    /**
     * When set, the next back press in save mode restores the editor UI (sheet, layer button,
     * sticker layer) and clears this flag instead of leaving the screen.
     */
    private var openFirstDialog: Boolean = false
    private var projectData: ProjectInfo? = null
    /**
     * While true, back presses are ignored when isNeedToDBSave is set.
     */
    private var isSelectDialogOpen = false

    private var categoryModel: CategoryModel? = null
    private var backPressCallback: BackPressCallback? = null

    /**
     * True while the discard dialog is up. onBackPressed checks it so a second back press does not
     * build another dialog; the dialog's dismiss and secondary callbacks clear it.
     */
    private var isWarnShown = false

    /**
     * When false, back presses go straight to the default handling; when true, onBackPressed runs
     * its chain of checks (sheet, QR frame, navigation, discard dialog).
     */
    var isNeedToDBSave = false
    var isProjDraftSaved = false
    var isProjectSaved = false
    /**
     * Together with isStickerEdited, decides whether leaving needs the discard dialog: when both
     * are false, onBackPressed deletes the draft row and leaves directly.
     */
    var emptyLS = false
    var isStickerEdited = false
    /**
     * When true, onBackPressed stops just before building the discard dialog, so a back press on
     * the main options does nothing.
     */
    var skipDiscardDialog = false
    /**
     * Draft row written by saveDraft; both discard paths look it up by path and delete it.
     */
    private var draftTemplate: Template? = null
    var currentIndex = 0
    var previousIndex = 0
    var currentPath: String? = null
    var pixelDimen = 0
    var lastApplied = false
    var wasFragmentDialogShowing = false
    var textLiveData: b0_2<String>? = null
    var onLoadingChanged: (Boolean) -> Unit = {}
    val ioButton: ImageButton by lazy { binding.storyContent.symbolBtn }
    val lazyButton: ImageButton by lazy { binding.storyContent.actionplus }
    val qrFrameCard: CardView
        get() = binding.storyContent.mQrFrameCard
    val stickerView: StickerView
        /**
         * The JvmName keeps this getter from clashing on the JVM with the fun getStickerView()
         * below, which would otherwise have the same name, getStickerView.
         */
        @JvmName("stickerViewProperty") get() = binding.storyContent.stickerViewVasu
    var selectedObject: Any? = null
    var previousObject: Any? = null
    var isPrepared = false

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

    /**
     * Shows the same retry toast whether or not UCrop put an error into the intent; only an error
     * that is present gets logged, with its stack trace.
     */
    fun handleCropError(intent: Intent) {
        val cropError = UCrop.getError(intent)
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
            // Runs once, when the class is first initialized and before any instance exists. If
            // native-lib is missing, the UnsatisfiedLinkError makes the class unusable.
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
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, folderPath)
                }
                val resolver = activity.contentResolver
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

                // The mkdirs result is not checked; if the folder cannot be made, FileOutputStream
                // throws FileNotFoundException to the caller.
                path.parentFile.mkdirs()
                stream = FileOutputStream(path)
            }

            // use closes the stream even when compress throws. PNG is lossless, so the quality
            // value 100 has no effect.
            stream.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }

            return "$folderPath/$fileName"
        }

        @JvmStatic
        fun addDraftStickers(activity: LogoStoryActivity) {
            if (activity.draftStickers.size > 1) {
                // Sorts by each model's index. compareBy puts a null key first, and a list of one
                // element needs no sort, hence the size check.
                activity.draftStickers.sortWith(compareBy<Any> {
                    (it as? ImageStickerModel)?.index ?: (it as? TextStickerModel)?.index
                })
            }
            Log.d(activity.logTag, "addDraftSticker: " + activity.draftStickers)
            for (model in activity.draftStickers) {
                if (model is ImageStickerModel) {
                    StickerView.addImageStickerWithPosition(
                        activity.stickerView,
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
                    val textModel = model as TextStickerModel
                    var tf: Typeface? = null
                    tf = try {
                        // A font whose stored name contains the cache folder path was downloaded
                        // and is read from that file; any other name is an asset path. If either
                        // load throws, the bundled Times New Roman asset is used.
                        if (textModel.fontName.contains(activity.cacheDir.absolutePath)) {
                            Typeface.createFromFile(File(textModel.fontName))
                        } else {
                            Typeface.createFromAsset(activity.assets, textModel.fontName)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Typeface.createFromAsset(activity.assets, "OfflineFonts/times_new_roman.ttf")
                    }
                    StickerView.addTextSticker(
                        activity.stickerView,
                        textModel.text, tf, textModel.width, textModel.height,
                        textModel.x, textModel.y, textModel.textColor, textModel.fontName,
                        textModel.textAlign, textModel.isBold, textModel.isItalic,
                        textModel.lineSpacing, textModel.lettersSpacing, textModel.isEditable,
                        textModel.effect, textModel.index, textModel.isUnderLine,
                        false, null
                    ) {}
                }
            }
            activity.setupLayoutListener()
            activity.onStickersLoaded(true)
            Handler(Looper.getMainLooper()).postDelayed({ }, 1500)
        }

        @JvmStatic
        fun addStickerFromModel(
            activity: LogoStoryActivity,
            sticker: ImageStickerItem,
            baseUrl: String
        ) {
            // Equal in floats to positionX * canvasWidth / canvasWidth2. For positionX 200, a
            // template 1080 wide and a container 540 wide: 200 * 100 / 1080 * 540 / 100 = 100.
            val x = sticker.positionX!! * 100f / activity.canvasWidth2 * activity.canvasWidth / 100f
            val y = sticker.positionY!! * 100f / activity.canvasHeight2 * activity.canvasHeight / 100f
            // Int arithmetic: the width is truncated first and multiplied before dividing, so a
            // width of 300.7 with 540 / 1080 gives 300 * 540 / 1080 = 150. A zero canvasWidth2
            // would throw ArithmeticException here.
            val width = activity.canvasWidth * sticker.width!!.toInt() / activity.canvasWidth2
            val height = activity.canvasHeight * sticker.height!!.toInt() / activity.canvasHeight2
            // An empty icon stays empty instead of becoming the bare base URL. The base URL is
            // joined without a separator, so callers pass it with a trailing slash, as
            // loadTemplate does.
            val stickerImageUrl =
                if (sticker.icon != "") baseUrl + sticker.icon else ""
            // The shape is rebuilt field by field; each corner uses !!, so a shape missing any
            // corner throws NullPointerException.
            val shape = if (sticker.shape != null) {
                StickerShape(
                    sticker.shape!!.color,
                    sticker.shape!!.type,
                    sticker.shape!!.leftTop!!,
                    sticker.shape!!.leftBottom!!,
                    sticker.shape!!.rightTop!!,
                    sticker.shape!!.rightBottom!!,
                    sticker.shape!!.colors,
                    sticker.shape!!.angle
                )
            } else {
                null
            }
            // The position moves up and left by half of 22 dp, the same shift addTemplateText and
            // addTextSticker apply, so all template placement paths line up.
            StickerView.addImageStickerWithPosition(
                activity.stickerView,
                stickerImageUrl,
                width,
                height,
                x - DimensionUtils.dpToPx(activity, 22.0f) / 2,
                y - DimensionUtils.dpToPx(activity, 22.0f) / 2,
                sticker.isEditable,
                1,
                0,
                shape,
                sticker.isPorter,
                sticker.scaleType,
                if (sticker.isPorterShapeIsUrl) sticker.porterShape else "$baseUrl/${sticker.porterShape}",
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
            val timeStamp =
                System.currentTimeMillis().toString() + ".png"
            val mediaFile = File(folder, timeStamp)
            if (mediaFile.exists()) {
                mediaFile.delete()
            }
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
            // The bitmap is recycled on success and on failure alike, so a caller must not draw or
            // save it again after this call.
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
            if (!activity.isFinishing) {
                val dialog = builder.create()
                dialog.show()
            }
        }
        @JvmField
        val REQUEST_CODE: Int = 0
    }

    /**
     * Routes a successful crop. If s0_2.p is "Graphics" and s0_2.o is "replace", the cropped image
     * goes into the current image sticker; if s0_2.p is "Graphics" alone, the crop becomes a new
     * category sticker; otherwise it becomes the background. A visible sheet is then hidden, and a
     * missing output URI only shows a toast.
     */
    private fun handleCropResult(result: Intent) {
        val resultUri: Uri? = UCrop.getOutput(result)
        if (resultUri != null) {
            try {
                if(s0_2.p == "Graphics"){
                    if (s0_2.o == "replace"){
                        var isLarge = false
                        try {
                            if (File(resultUri.path!!).exists()) {
                                // Counts whole mebibytes by integer division, so only files of 2
                                // MiB or more count as large. A 1.5 MiB file gives 1 and loads at
                                // full size; a 2.3 MiB file gives 2 and is down-sampled to fit
                                // 800x800.
                                val fileSizeInMB = File(resultUri.path!!).length() / 1024 / 1024
                                if (fileSizeInMB > 1) {
                                    isLarge = true
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (isLarge){
                            val context = currentContext()
                            val requestManager = Glide.with(context)
                            val requestBuilder: com.bumptech.glide.RequestBuilder<Drawable> =
                                requestManager.load(resultUri.path!!).override(800, 800)
                            requestBuilder.into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    if (currentSticker().imageSticker() != null) {
                                        // A DrawableMaskImageView keeps its own scale type; any
                                        // other image view is switched to FIT_CENTER before the
                                        // new image goes in.
                                        if ((currentSticker().imageSticker() as Any?) !is GifAnimationDrawable) {
                                            currentSticker().imageSticker()?.scaleType = ImageView.ScaleType.FIT_CENTER
                                        }
                                    }
                                    currentSticker().imageSticker()?.setLoadedPath(resultUri.path!!)

                                    // Draws the loaded drawable into a bitmap sized to the
                                    // sticker's image view.
                                    val resizedBitmap: Bitmap =
                                        BitmapUtils.drawableToBitmap(resource,
                                            currentSticker().imageSticker()?.width, currentSticker().imageSticker()?.height)
                                    Log.d(logTag, "onResourceReadyposition: ${SelectionState.selectedPosition}")
                                    currentSticker().imageSticker()?.setImageBitmap(resizedBitmap)
                                    currentSticker().imageSticker()?.let {
                                        val blur = currentSticker().imageSticker()?.blurImage
                                        it.setBlur(blur!!)
                                    }
                                    currentSticker().imageSticker()?.let {
                                        val blur2 = currentSticker().imageSticker()?.blurImage
                                        it.setBlur(blur2!!)
                                    }
                                    currentSticker().imageSticker()?.let {it ->
                                        it.onPropertyChanged?.let {
                                            // Reports the new path through the sticker's
                                            // onPropertyChanged callback, when one is set.
                                            it(false, true, resultUri.path!!)
                                        }
                                    }
                                    // Clears s0_2.o from "replace", the value onReplaceRequested
                                    // sets, so the next picker or crop result is not taken as a
                                    // replacement.
                                    s0_2.o = ""
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {

                                }

                            })
                        } else{
                            val context = currentContext()
                            // A small file is decoded as a Bitmap at full size. RESOURCE caches
                            // the decoded result on disk, and dontAnimate skips the transition.
                            val bitmapRequest: com.bumptech.glide.RequestBuilder<Bitmap> =
                                Glide.with(context).asBitmap()
                            val requestBuilder: com.bumptech.glide.RequestBuilder<Bitmap> =
                                bitmapRequest.load(resultUri.path!!).diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate()
                            requestBuilder.into(
                                object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        if (currentSticker().imageSticker() != null) {
                                            if ((currentSticker().imageSticker() as Any?) !is GifAnimationDrawable) {
                                                currentSticker().imageSticker()?.scaleType = ImageView.ScaleType.FIT_CENTER
                                            }
                                        }
                                        currentSticker().imageSticker()?.setLoadedPath(resultUri.path!!)
                                        Log.d(logTag, "onResourceReady: ${currentSticker().imageSticker()?.blurImage}")
                                        currentSticker().imageSticker()?.setImageBitmap(resource)
                                        currentSticker().imageSticker()?.let {
                                            val blur = currentSticker().imageSticker()?.blurImage
                                            it.setBlur(blur!!)
                                        }
                                        currentSticker().imageSticker()?.let {it ->
                                            it.onPropertyChanged?.let {
                                                it(false, true, resultUri.path!!)
                                            }
                                        }
                                        s0_2.o = ""
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                })
                        }


                    } else{
                        // Adds the crop as a new sticker with an empty category name.
                        stickerView().addCategorySticker(resultUri.path!!, "")
                    }
                } else{
                    // setBackground records an undo step before applying the change, and returns
                    // early while defaultBackground is null.
                    setBackground(resultUri.path!!)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Hide the bottom sheet if it is showing
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED ||
                bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED ||
                bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED
            ) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        } else {
            Toast.makeText(currentActivity(), "Image Crop failed", Toast.LENGTH_SHORT).show()
        }
    }

    // ---- Firebase & Event Tracking ----

    // Handles saving event to Firebase Analytics
    private fun logFirebaseEvent(categoryModel: CategoryModel) {
        if (!s0_2.h && !isVideoMode) {
            Log.d(logTag, "handleFirebaseLogEvent: ${categoryModel.name} ${categoryModel.type}")
            firebaseAnalytics.logEvent("kriadl_click", Bundle().apply {
                Log.d(logTag,"mFirebaseAnalytics: save ${
                    categoryModel.type.toEventName().replace(" ", "_")} , ${
                    categoryModel.name.toEventName().replace(" ", "_")
                }_${categoryModel.id}")
                putString("save", categoryModel.type)
                putString(
                    categoryModel.type.toEventName().replace(" ", "_"),
                    categoryModel.name.toEventName().replace(" ", "_") + "_" + categoryModel.id
                )
            })
        } else {
            Log.d(logTag, "handleFirebaseLogEvent: ${categoryModel.type}_Video")
        }


        if (categoryNames.isNotEmpty()) {
            for (categoryName in categoryNames) {
            }
        }

        try {
            Log.d(logTag, "saveImage: ${currentProject?.name?.replace(" ", "_")}_${currentProject?.name?.replace(" ", "_")}_${currentProject?.id}")
        } catch (e: Exception) {
        }
    }

    // Closes the sticker panel if it is open
    private fun closeSheetIfOpen() {
        // The sticker panel counts as open when its tag reads "open"; toggleStickerPanel is then
        // called to close it.
        if (binding.storyContent.stickerPanel.tag == "open") {
            toggleStickerPanel()
        }
    }

    // Checks if the device screen is currently ON
    private fun isScreenOn2(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            dm.displays.any { display ->
                display.state != Display.STATE_OFF
            }
        } else {
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            @Suppress("DEPRECATION")
            pm.isScreenOn
        }
    }

    // Requests storage access dynamically
    fun checkStoragePermissionForExport() {
        if (hasWritePermission()) {
            hasStoragePermission = true
        } else {
            ActivityCompat.requestPermissions(
                currentActivity(),
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), 1002
            )
        }
    }

    /**
     * Applies an animation choice. Type -1 toggles the animated preview: true closes the sticker
     * panel, shows the overlay and rebuilds the video stickers through addStickerOnVideo, while
     * false brings back the static background and sticker layer and pauses the preview editor. Any
     * other type locks the header buttons for a moment, records an undo step and hands the
     * stickers to the timing helper for that type.
     */
    fun onAnimationSelect(state: Boolean, animType: Int) {
        try {
            // Returns before the binding exists, because every step below reaches into binding.
            if (!isReadyForAnimation()) return
            Log.d(logTag, "onAnimationSelect: position $animType")
            if (animType == -1) {
                adVisible = state
                if (state) {
                    if (binding.storyContent.stickerPanel.tag == "open") {
                        toggleStickerPanel()
                    }
                    onAnimationSelect2(true, 3)

                    onAnimationStateChanged.invoke(true)
                    // The -1 becomes the Anim type of every sticker config that addStickerOnVideo
                    // rebuilds.
                    addStickerOnVideo(animType)
                } else {
                    binding.storyContent.ivShow.show()
                    onAnimationSelect2(false, 4)

                    stickerView().show()
                    try {
                        videoEditor?.pause()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return
            }

            isAnimationSelected = true

// Disable the controls while the animation is applied
            binding.storyContent.btnLayer.disable()
            // Undo and redo are hidden while the animation is applied.
            setControlsVisible(false)
            binding.storyContent.btnExport.disable()
            binding.storyContent.btnPreview.disable()
            binding.storyContent.ibBack.disable()

// Re-enable the controls after a delay
            Handler(Looper.getMainLooper()).postDelayed({
                binding.storyContent.btnLayer.isEnabled = true
                binding.storyContent.btnExport.isEnabled = true
                binding.storyContent.btnPreview.isEnabled = true
                binding.storyContent.ibBack.isEnabled = true
            }, if (animType == 5) 2000L else 1500L)

            // When the overlay view is invisible, the animation overlay is faded in and the
            // editable stickers are hidden.
            binding.storyContent.overlayView?.let {
                if (it.visibility == View.INVISIBLE) {
                    onAnimationSelect2(true, 4)
                    stickerView().hide()


                }
            }

            binding.storyContent.ivShow.hide()

            this.animType = animType

// The preview button is only shown for an animated selection
            if (animType != 0) {
                binding.storyContent.btnPreview.show()
            } else {
                binding.storyContent.btnPreview.hide()
            }

            // Records an undo step from the sticker view's last model, or from a blank placeholder
            // when there is none, to a model whose last argument is this.animType.
            stickerView().addUndoModel(
                stickerView().lastModel ?: StickerModel(
                    Sticker(currentContext()), 0f, 0f, 0f, 0f, 0f, 0, 0, null, false, false, null, false,
                    false, null, true, 0
                ),
                StickerModel(
                    Sticker(currentContext()), 0f, 0f, 0f, 0f, 0f, 0, 0, null, false, false, null, false,
                    false, null, true, this.animType
                )
            )

            if (stickerView().visibility == View.VISIBLE){
                binding.storyContent.storyPreview.invalidate()
            }

            // A nonzero type hides the editable sticker layer (INVISIBLE keeps its size for
            // layout); type 0 shows it again.
            if (this.animType != 0){

                stickerView().visibility = View.INVISIBLE
            } else{
                stickerView().show()
            }
                // Apply the selected animation type to every sticker
                for (sticker in stickerList) {
                    sticker.anim?.let { anim ->
                        anim.type = animType
                    }
                }

                // Types 1, 2, 3, 4 and 7 all end in updateStickerAnimations, because
                // applyStickerAnimation is a direct alias of it. Types 5 and 6 use
                // addStickersToVideo's back-to-back timing, and any other value only changes the
                // flags and buttons above.
                when (animType) {
                    1 -> updateStickerAnimations()
                    2 -> applyStickerAnimation()
                    3 -> applyStickerAnimation()
                    4 -> applyStickerAnimation()
                    5 -> addStickersToVideo()
                    6 -> addStickersToVideo()
                    7 -> applyStickerAnimation()
                }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Starts the media picker flow: Dexter checks WRITE_EXTERNAL_STORAGE, and
     * WritePermissionListener receives the type text and flag that openMediaPicker passed.
     */
    fun requestWritePermission(filePath: String, flag: Boolean) {
        Dexter.withContext(this)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(WritePermissionListener(this, filePath, flag))
            .check()
    }
    /**
     * A touch on the canvas hides the bottom sheet when it is in any of its three visible states.
     */
    fun onStickerTouch() {
        Log.d(logTag, "onStickerTouch: ")
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED ||
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED ||
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED
        ) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Asks for READ_MEDIA_IMAGES from Android 13, or for external read and write before it, under
     * the same request code 1002 as the export check. When access is already held it only sets
     * dialogShowing, which keeps onPause from dismissing the edit and ad dialogs.
     */
    fun requestStoragePermission() {
        if (!hasStoragePermission()) {
            ActivityCompat.requestPermissions(
                getActivity(),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                else arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                1002
            )
        } else {
            dialogShowing = true
        }
    }

    /**
     * Takes one step back toward the main options. On the animation screen it does nothing. With
     * the bottom sheet visible, and not marked disabled by onPause, it only hides the sheet;
     * otherwise it pops destinations through onBackPressed.
     */
    fun returnToMainEditor() {
        try {
            val currentFragment =
                binding.storyContent.navHostFragment.findNavController().currentDestination
            if (currentFragment != null && currentFragment.id == R.id.animationFragment) {
                return
            }
        } catch (e: Exception) {

        }
        if (!isBottomSheetDisabled && (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED)) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            return
        }
        // Go back until the main edit options show, giving up after 16 steps
        var count = 0
        while (true) {
            val currentFragment =
                binding.storyContent.navHostFragment.findNavController().currentDestination
            if (currentFragment != null && currentFragment.id == R.id.mainLogoEditOptionFragment) {
                break
            }
            // The check runs before each pop, so at most 16 onBackPressed calls are made: the loop
            // breaks once count reaches 16. Each call goes through this class's onBackPressed,
            // which in save mode may hide the sheet or open the discard dialog instead of popping.
            if (count > 15) {
                break
            }
            onBackPressed()
            count++
        }
    }

    /**
     * Slides the sticker layer drawer in or out, with its tag, "close" or "open", giving the
     * direction. Every move uses translationXBy, which is relative, so opening and closing must
     * alternate or the drawer ends up offset by its width.
     */
    fun toggleStickerPanel() {
        if (binding.storyContent.drawer != null && binding.storyContent.toggleButton.isEnabled) {
            // The button is disabled at the start of each toggle, and the check above ignores taps
            // while it stays disabled, until its slide ends.
            binding.storyContent.toggleButton.isEnabled = false
            if (binding.storyContent.drawer.tag == "close") {
                try {
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    while (true) {
                        val currentFragment =
                            binding.storyContent.navHostFragment.findNavController()
                                .currentDestination
                        if (currentFragment != null && currentFragment.id == R.id.mainLogoEditOptionFragment) {
                            break
                        }
                        onBackPressed()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Before opening, the layer list is filled with the stickers taller than 50 px; a
                // sticker 40 px high is left out of the list.
                getStickerView().invalidateStickers()
                val stickerList = getStickerView().getStickers()
                val textStickers = stickerList.filter { it.height > 50 }
                mDragDropAdapter.updateStickers(textStickers.toMutableList())

                binding.storyContent.drawer.tag = "open"
                // The toggle button, drawer and sticker button move together by the drawer width
                // over 200 ms; the button turns 180 degrees and is enabled again when its move
                // ends.
                binding.storyContent.toggleButton.animate().translationXBy(binding.storyContent.drawer.width.toFloat()).withEndAction {
                    binding.storyContent.toggleButton.rotation = 180f
                    binding.storyContent.toggleButton.isEnabled = true
                }.setDuration(200).start()
                binding.storyContent.drawer.animate()
                    .translationXBy(binding.storyContent.drawer.width.toFloat()).withEndAction {
                    }.setDuration(200).start()
                binding.storyContent.stickerButton.animate()
                    .translationXBy(binding.storyContent.drawer.width.toFloat()).withEndAction {
                        // Layer dragging is enabled only after the drawer has finished sliding in.
                        binding.storyContent.rvDragDrop.isEnabled = true
                    }.setDuration(200).start()
            } else {
                binding.storyContent.drawer.tag = "close"
                binding.storyContent.toggleButton.animate().translationXBy(
                    -binding.storyContent.drawer.width.toFloat()
                ).withEndAction {
                    binding.storyContent.toggleButton.rotation = 0f
                    binding.storyContent.toggleButton.isEnabled = true
                }.setDuration(200).start()
                binding.storyContent.drawer.animate().translationXBy(-binding.storyContent.drawer.width.toFloat())
                    .withEndAction {
                        // Only a video template has an editor (see initViews).
                        if (::mVideoEditor.isInitialized) lifecycleScope.launch(Dispatchers.IO) {
                            // The editor state is read on the IO dispatcher and the view updates
                            // switch back to Main; only a paused editor syncs the seek bar and the
                            // layer list.
                            when (mVideoEditor.getState()) {
                                VideoEditor.STATE_PAUSED -> withContext(Dispatchers.Main) {
                                    // The seek bar takes the editor position divided by 50,
                                    // clamped at 0: a position of 2500 sets the bar to 50.
                                    binding.storyContent.seekBar.progress = max((mVideoEditor.getCurrentPosition() / 50f).toInt(),0)
                                    getStickerView().clearSelection()
                                    getStickerView().invalidateStickers()
                                    getStickerView().updateLayoutPosition()
                                    val stickerList = getStickerView().getStickers()
                                    val textStickers = stickerList.filter { it.height > 50 }
                                    mDragDropAdapter.updateStickers(textStickers.toMutableList())
                                }
                            }
                        }
                    }.setDuration(200).start()
                binding.storyContent.stickerButton.animate()
                    .translationXBy(-binding.storyContent.drawer.width.toFloat()).withEndAction {
                        // Layer dragging is turned off as the drawer closes.
                        binding.storyContent.rvDragDrop.isEnabled = false
                    }.setDuration(200).start()
            }
        }
    }

    /**
     * Gives each sticker in mStickerList a staggered timing within 1500 ms, adds new stickers to
     * mVideoEditor or updates existing ones by name, and starts playback. With three stickers the
     * slot is 500 ms, so the delays are 0, 250 and 500 ms and the durations 500, 1000 and 1500 ms.
     */
    fun updateStickerAnimations() {
        val animMap = HashMap<String, Anim>()

        // 2400 * 0.625 gives 1500 ms, shared by all stickers.
        val totalTimeInStickerInMs = 2400 * 0.625f

        val rlAnimStartTimeInMs = 0f
        // With an empty list this float division gives Infinity, but then no sticker is timed, so
        // nothing uses the value.
        val rlAnimDurationInMs = totalTimeInStickerInMs / mStickerList.size

        // Each sticker starts half a slot after the previous one
        var timeCounter = rlAnimStartTimeInMs
        mStickerList.sortedWith(StickerTextComparator()).forEach {
            it.anim?.delay = timeCounter
            it.anim?.duration = rlAnimDurationInMs.plus(timeCounter * 2)
            // Every config needs a non-null anim, or !! throws outside the try. The map is keyed
            // by path, so configs that share a path (GIF configs all use outputPath) end up with
            // the Anim of whichever sorts last.
            animMap[it.path] = it.anim!!
            timeCounter += rlAnimDurationInMs.div(2)
        }

        // A missing range list starts with a 0..5000 ms range so that mTimeRange[0] below exists.
        if (!::mTimeRange.isInitialized) {
            mTimeRange = arrayListOf()
            mTimeRange.add(TimeRange(0 * 1000L, 5 * 1000L))
        }
        try {
            Log.d(this.logTag, "riseLeftAnimation: ${mStickerList.size} ${stickerIdMap.size}")
            mStickerList.forEachIndexed { _, model ->
                model.anim = animMap[model.path]
                val json = Gson().toJson(model)
                Log.d(this.logTag, "riseLeftAnimation: ${model.name}")
                Log.d(this.logTag, "riseLeftAnimation: ${stickerIdMap[model.name]}")
                // A name without an editor id is added and given the window from 0 to the end of
                // mTimeRange[0]; a known name only has its JSON config replaced and keeps its id.
                if (stickerIdMap[model.name] == null) {
                    val stickerId = mVideoEditor.addSticker(json)
                    stickerIdMap[model.name] = stickerId
                    mVideoEditor.updateSticker(
                        0,
                        mTimeRange[0].end.toInt(),
                        stickerId
                    )
                } else {
                    mVideoEditor.updateStickerConfig(
                        json,
                        stickerIdMap[model.name] ?: -1
                    )
                }
            }
            Log.d(this.logTag, "riseLeftAnimation: ${mStickerList.size} ${stickerIdMap.size}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Starts editor playback, passing false to VideoEditor.play.
        mVideoEditor.play(false)
    }

    // Writes the background as the clip, rebuilds the stickers from the canvas,
    // adds them to the video editor and opens the export progress dialog
    fun saveVideo() {
        try {
            binding.storyContent.ibBack.hide()
            binding.storyContent.btnExport.hide()

            // An open bottom sheet is hidden instead of saving
            val sheetState = bottomSheetBehavior.state
            // The save runs only when the sheet is hidden; with the sheet visible the method skips
            // to the end and only hides it.
            if (sheetState != BottomSheetBehavior.STATE_HALF_EXPANDED &&
                sheetState != BottomSheetBehavior.STATE_EXPANDED &&
                sheetState != BottomSheetBehavior.STATE_COLLAPSED
            ) {
                var isContinue = false
                // Pops destinations until the main options show, reading the current destination
                // again on each pass.
                while (!isContinue) {
                    val navHostFragment =
                        binding.storyContent.navHostFragment
                    val navController = navHostFragment.findNavController()
                    val currentDestinationId =
                        navController.currentDestination?.id

                    if (currentDestinationId == R.id.mainLogoEditOptionFragment) {
                        isContinue = true
                    } else {
                        onBackPressed()
                    }
                }

                try {
                    // A color background is drawn into a new bitmap the size of the container; an
                    // image background reuses the bitmap its BitmapDrawable holds. Any other
                    // drawable fails the cast, and the catch below then skips the clip step.
                    val selectedBitmap: Bitmap? = if (
                        binding.storyContent.ivShow.drawable is GradientDrawable
                    ) {
                        drawableToBitmap(
                            binding.storyContent.ivShow.drawable,
                            binding.storyContent.flContainer.width,
                            binding.storyContent.flContainer.height
                        )
                    } else {
                        (binding.storyContent.ivShow.drawable as BitmapDrawable).bitmap!!
                    }
                    if (selectedBitmap != null) {
                        val cacheDir =
                            File("${s0_2.f}/color")
                        cacheDir.mkdirs()
                        val file = File(cacheDir, "temp.png")
                        if (file.exists()) file.delete()
                        val tempPath = try {
                            val fos = FileOutputStream(file)
                            selectedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                            fos.flush()
                            fos.close()
                            file.absolutePath
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        // Only the bitmap drawn here is recycled; a BitmapDrawable's bitmap is
                        // still shown by ivShow and must stay alive.
                        if (binding.storyContent.ivShow.drawable is GradientDrawable) {
                            selectedBitmap.recycle()
                        }
                        outputPath = tempPath
                        if (!::mTimeRange.isInitialized) {
                            mTimeRange = ArrayList()
                        }
                        // Each save appends another 0..5000 range; the sticker timing below reads
                        // only mTimeRange[0].
                        val requiredTimeRing = TimeRange(0, 5000)
                        mTimeRange.add(requiredTimeRing)
                        val clip1 = MediaClip(outputPath, requiredTimeRing)
                        // The background image becomes the clip in slot clipIndex for five
                        // seconds, matching the "00:05" passed to the progress dialog.
                        mVideoEditor.replaceClip(clipIndex, clip1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Old editor stickers are deleted before the map is cleared, so every save starts
                // from an empty sticker set.
                stickerIdMap.values.forEach { s ->
                    mVideoEditor.deleteSticker(s)
                }
                stickerIdMap.clear()

                mStickerList.clear()
                Log.d(tag, "saveVideo: RemoveSticker Sticker " + mStickerList.size)

                getStickerView().clearSelection()
                val database = AppDatabase.getInstance(getActivityContext())
                // Sticker views are read on the Main dispatcher; only the GIF conversion below
                // moves to IO.
                lifecycleScope.launch(Dispatchers.Main) {
                    getStickerView().sticker.forEachIndexed { index, stickerNw ->
                        if (stickerNw is ImageSticker) {
                            if (stickerNw.isActive) {
                                if (stickerNw.isImage() && stickerNw.getImageView()?.drawable is GifDrawable) {
                                    Log.d(
                                        "BBBBBB",
                                        "d " + stickerNw.mParentWidth + " " + stickerNw.mParentHeight + " " + stickerNw.height + " " + stickerNw.width
                                    )
                                    // Each config starts with Anim type 1, a 400 ms duration and
                                    // no delay; the type is then replaced by animType, and the
                                    // timing pass below replaces the delay and duration.
                                    val anim = Anim(
                                        1, 400f,
                                        0f
                                    )
                                    // A GIF sticker is placed 22 px in from its view edges and is
                                    // 44 px narrower and 22 px shorter. Its center adds half of
                                    // 15.66% of the width to x minus the rotation, so a sticker
                                    // 300 px wide at x 100 with no rotation gets centerX 123.49.
                                    val stickerConfigModelNW = StickerConfigModel(
                                        "$index" + "Sticker" + System.currentTimeMillis(),
                                        outputPath ?: "",
                                        0f + (stickerNw.x + 22),
                                        0f + (stickerNw.y + 22),
                                        1f,
                                        -stickerNw.rotation,
                                        stickerNw.width - (22 * 2f),
                                        stickerNw.height - (11 * 2f),
                                        getStickerView().width,
                                        getStickerView().height,
                                        ((15.66 * stickerNw.width) / 100).toFloat() / 2 + (stickerNw.x + -stickerNw.rotation),
                                        ((5.2 * stickerNw.height) / 100).toFloat() / 2 + (stickerNw.y + -stickerNw.rotation),
                                        anim
                                    )
                                    // tempTyBottom is the sticker's bottom edge, the key the
                                    // timing pass sorts by.
                                    stickerConfigModelNW.tempTyBottom = stickerNw.y + stickerNw.height
                                    stickerConfigModelNW.tempTxRight = stickerNw.x + stickerNw.width
                                    stickerConfigModelNW.type = if (stickerNw.isText()) {
                                        "text"
                                    } else if (stickerNw.isImage() &&
                                        stickerNw.getImageView()?.drawable !is GifDrawable
                                    ) {
                                        "image"
                                    } else {
                                        "gif"
                                    }
                                    stickerConfigModelNW.position = index + 1
                                    stickerConfigModelNW.frameDaley = 30

                                    val loadedPath = stickerNw.getImageView()?.loadedPath
                                    // The GIF config and the database are handed to
                                    // getWebPPathOrNull on the IO dispatcher. In this method the
                                    // GIF config is not added to mStickerList:
                                    // return@forEachIndexed moves straight on to the next sticker.
                                    withContext(Dispatchers.IO) {
                                        stickerNw.getWebPPathOrNull(stickerConfigModelNW, database)
                                    }
                                    return@forEachIndexed
                                }
                            }
                            Log.d(tag, "saveVideo: $stickerNw")

                            // A non-GIF sticker is drawn to a bitmap and saved as a cached PNG;
                            // saveStickerToCache recycles that bitmap, and an empty path skips the
                            // sticker.
                            stickerNw.bitmap?.let { bitmap2 ->
                                val stickerImage =
                                    saveStickerToCache(this@LogoStoryActivity, bitmap2)
                                if (stickerImage != "") {
                                    val anim = Anim(
                                        1, 400f,
                                        0f
                                    )
                                    // The center is the middle of the sticker's box, with Int
                                    // division of the width: x 100 and width 301 give centerX 250.
                                    val stickerConfigModel = StickerConfigModel(
                                        "$index" + "Sticker" + System.currentTimeMillis(),
                                        stickerImage,
                                        stickerNw.x,
                                        stickerNw.y,
                                        1f,
                                        -stickerNw.rotation,
                                        stickerNw.width.toFloat(),
                                        stickerNw.height.toFloat(),
                                        getStickerView().width,
                                        getStickerView().height,
                                        (stickerNw.x + stickerNw.width / 2),
                                        (stickerNw.y + stickerNw.height / 2),
                                        anim
                                    )
                                    stickerConfigModel.tempTyBottom = stickerNw.y + stickerNw.height
                                    stickerConfigModel.tempTxRight = stickerNw.x + stickerNw.width
                                    mStickerList.add(stickerConfigModel)
                                }
                            }
                        }
                    }

                    // Every config takes the canvas animation type before timing.
                    mStickerList.forEach {
                        it.anim?.type = animType
                    }
                    val sWidth = getStickerView().width
                    val sHeight = getStickerView().height / 3
                    val timeDuration = 1500f
                    // Each sticker gets a slot of 1500 ms divided by the count. With four stickers
                    // the delays are 0, 187.5, 375 and 562.5 ms and the durations 375, 750, 1125
                    // and 1500 ms.
                    val timeReminders =
                        timeDuration.div(mStickerList.size)
                    val animMap = HashMap<String?, Anim>()
                    var delays = 0f
                    // Stickers animate one after another, ordered by their bottom edge
                    if (animType != 0)
                        // Sorting by bottom edge makes stickers higher on the canvas start first.
                        // With animType 0 no timing runs, the map stays empty, and every config
                        // below is sent with a null anim.
                        mStickerList.sortedWith(compareBy { it.tempTyBottom }).forEach {

                            it.anim?.delay = delays
                            it.anim?.duration = timeReminders + (delays * 2)

                            animMap[it.path] = it.anim!!
                            delays += (timeReminders / 2)
                        }

                    mStickerList.forEachIndexed { index, it ->
                        it.anim = animMap[it.path]
                        val content = Gson().toJson(it)
                        Log.d("POPOPOPO", " ${it.sWidth} ${it.sHeight}")
                        val stickerId = mVideoEditor.addSticker(content)
                        stickerIdMap[it.name] = stickerId
                        // mTimeRange[0] must exist; the clip step above adds a range whenever it
                        // runs.
                        val timeRing = mTimeRange[0]
                        mVideoEditor.updateSticker(0, timeRing.end.toInt(), stickerId)
                    }
                    // The analytics event is logged before the progress dialog opens, with the
                    // project as its category model.
                    currentProject?.let { logFirebaseEvent(it) }
                    // The dialog gets the template size, the five-second length and the project;
                    // currentProject!! throws when no project is set.
                    com.brirevio.design.digital.businessadsmaker.dialog.ProgressDialog.newInstance(
                        canvasWidth2,
                        canvasHeight2,
                        "00:05",
                        currentProject!!,
                        isPremiumUser()!!
                    ).also {
                        withContext(Dispatchers.IO) {
                            ProgressDialogShower(it, this@LogoStoryActivity)
                        }
                    }
                    getStickerView().show()
                }
                return
            }
            // Reached only when the sheet was visible when the method started.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Sets or clears FLAG_TRANSLUCENT_STATUS. The attributes must be written back through
     * win.attributes for the change to take effect.
     */
    fun setTranslucentStatus(on: Boolean) {
        val win = window
        val winParams = win.attributes
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    /**
     * Colors the selected sticker: a text sticker gets a new text color, and an image sticker gets
     * a color filter whose value is also stored in mImageColor. With no selection the !! throws
     * and the error is only printed.
     */
    fun applyStickerColor(colorCode: Int) {
        try {
            if (stickerView().mSticker!!.isText) {
                (stickerView().mSticker!!.textView()).setTextColor(colorCode)
            } else {
                stickerView().mSticker!!.imageView()!!
                    .setColorFilter(colorCode)
                stickerView().mSticker!!.imageSticker()!!.mImageColor = colorCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens this app's system settings page in a new task that stays out of history and out of
     * recents.
     */
    fun openAppSettings(activity: Activity) {
        val intent3 = Intent()
        intent3.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent3.addCategory(Intent.CATEGORY_DEFAULT)
        intent3.data = Uri.parse("package:" + activity.packageName)
        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent3.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent3.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        activity.startActivity(intent3)
    }

    /**
     * Handles a touch on a sticker: closes the panel and applies the zoom scale. When the
     * stickerSelected gate is open and no sheet is visible, it also walks the navigation back to
     * the main options and opens the text or image options for the touched sticker, if that
     * sticker is editable.
     */
    fun onStickerTouchDown(sticker: Sticker) {
        closeSheetIfOpen()
        // The sticker's zoomScale becomes the current zoom times s0_2.l.
        sticker.applyScale(
            binding.storyContent.zoomLayout.zoom,
            s0_2.l,
        )
        try {
            if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id == R.id.animationFragment) {
                return
            }
            if (stickerSelected) {
                stickerSelected = false
                // A touch while the sheet is open only closes the sheet
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    // stickerSelected was already cleared above, so a touch that only hides the
                    // sheet leaves the gate closed.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                } else {
                    Log.d(TAG, "onStickerTouchDown: ")
                    // navHostFragment.tag holds the sticker whose options are open, so touching
                    // that same sticker again does not reopen them.
                    if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id != R.id.textEditOptionFragment && binding.storyContent.navHostFragment.tag != sticker) {
                        Log.d(TAG, "onStickerTouchDown: ")
                        if (binding.storyContent.navHostFragment.tag != sticker) {
                            // Return to the main edit options before opening the sticker's own
                            while (binding.storyContent.navHostFragment.findNavController().currentDestination?.id != R.id.mainLogoEditOptionFragment) {
                                onBackPressed()
                            }
                            if (sticker.isText && sticker.getEditable()) {
                                binding.storyContent.navHostFragment.findNavController().navigate(
                                    R.id.action_mainEditOptionFragment_to_textEditOptionFragment, Bundle(), null
                                )
                            }
                            setControlsVisible(true)
                        }
                    } else if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id == R.id.textEffectFragment) {
                        while (binding.storyContent.navHostFragment.findNavController().currentDestination?.id != R.id.mainLogoEditOptionFragment) {
                            onBackPressed()
                        }
                        if (sticker.isText && sticker.getEditable()) {
                            binding.storyContent.navHostFragment.findNavController().navigate(
                                R.id.action_mainEditOptionFragment_to_textEditOptionFragment, Bundle(), null
                            )
                        }

                        setControlsVisible(true)
                    }
                    if (!sticker.isText && binding.storyContent.navHostFragment.tag != sticker) {
                        while (binding.storyContent.navHostFragment.findNavController().currentDestination?.id != R.id.mainLogoEditOptionFragment) {
                            onBackPressed()
                        }
                        if (sticker.getEditable()) {
                            binding.storyContent.navHostFragment.findNavController().navigate(
                                R.id.action_mainEditOptionFragment_to_imageEditOptionFragment, Bundle(), null
                            )
                        }
                        setControlsVisible(true)
                    }
                    // Stores this sticker as the one whose options are showing.
                    binding.storyContent.navHostFragment.tag = sticker
                    stickerSelected = true
                    try {
                        if (sticker.isAnimated) {
                            // isAnimated is false for every Sticker in this file, so this branch
                            // is never taken and s0_2.h is set to false.
                            s0_2.h = sticker.anim().repeat
                        } else {
                            s0_2.h = false
                        }
                    } catch (e: Exception) {
                    }
                    if (sticker.isText && sticker.getEditable()
                    ) {
                        // Copies the text sticker's current style into a TextStyle for the text
                        // options.
                        val textStyle = TextStyle(
                            sticker.textView().text.toString(),
                            sticker.textView().currentTextColor,
                            sticker.textView().mFontName,
                            sticker.textView().mTextAlignment,
                            sticker.textView().bold,
                            sticker.textView().italic,
                            sticker.textView().textSize,
                            sticker.textView().lettersSpacing,
                            sticker.textView().lineSpacing,
                            sticker.textView().textEffect,
                            sticker.textView().mProgress,
                            sticker.textView().underLine,
                            sticker.textView().capital,
                            sticker.textView().numberList,
                            sticker.textView().mTextFormat,
                            sticker.rotationX,
                            sticker.rotationY,
                            sticker.textView().mShader
                        )
                        // Posted to the nav host's queue, so it runs after this touch handling and
                        // after the navigation started above.
                        binding.storyContent.navHostFragment.post(StickerPostTask(this, textStyle, 1))
                        Log.d("addStickerOnVideo", "T ${sticker.x} ${sticker.y}")
                    } else if (sticker.getEditable()) {
                        Log.d("addStickerOnVideo", "TC ${sticker.x} ${sticker.y} ")
                    }

                }
                return
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Fades in the animation overlay; both arguments are only logged.
     */
    fun onAnimationSelect2(toggle: Boolean, pos: Int) {
        Log.d(TAG, "onAnimationSelect: toggle $toggle $pos")
        binding.storyContent.animationOverlay.visibility = View.VISIBLE
        val ani = AnimationUtils.loadAnimation(this@LogoStoryActivity, R.anim.fade_in)
        binding.storyContent.animationOverlay.startAnimation(ani)
    }

    /**
     * Times the stickers one after another across 2000 ms, each with an equal slot, then adds or
     * updates them in mVideoEditor and starts playback. With four stickers the slot is 500 ms:
     * delays 0, 500, 1000 and 1500 ms, durations 500, 1000, 1500 and 2000 ms, in
     * BottomOrderComparator2 order.
     */
    fun addStickersToVideo() {
        val EXPORT_DURATION = 2000F
        val stickerWidth = stickerView().width
        val stickerHeight = stickerView().height / 3
        val stickerDurationMs = EXPORT_DURATION / mStickerList.size
        val anim = HashMap<String, Anim>()
        var numberofTime = 0f
        // Stickers appear one after another, each over an equal share of the duration
        mStickerList.sortedWith(BottomOrderComparator2()).forEach {
            it.anim?.delay = numberofTime
            it.anim?.duration = (numberofTime + stickerDurationMs)
            anim[it.path] = it.anim!!
            numberofTime += stickerDurationMs
        }

        // Same lazy 0..5000 ms default as in the other timing helpers.
        if (!::mTimeRange.isInitialized) mTimeRange =
            arrayListOf(TimeRange(0L, 5000L))

        mStickerList
            .forEachIndexed { _, it ->
                it.anim = anim[it.path]
                var stickerConfig = Gson().toJson(it)
                // Same add-or-update rule by name as in updateStickerAnimations.
                if (stickerIdMap[it.name] == null) {
                    val id = mVideoEditor.addSticker(stickerConfig)
                    stickerIdMap[it.name] = id
                    mVideoEditor.updateSticker(
                        0,
                        mTimeRange[0].end.toInt(),
                        id
                    )
                } else {
                    val id = stickerIdMap[it.name] ?: -1
                    mVideoEditor.updateStickerConfig(
                        stickerConfig,
                        id
                    )
                }
            }
        mVideoEditor.play(false)
    }

    /**
     * Builds the loading dialog, the bottom sheet, the layer list with drag reordering and a zoom
     * listener. Other handlers use the sheet behavior and the layer adapter set up here.
     */
    override fun initData() {
        progressDialog = ProgressDialog(activityContext()).apply {
            setMessage("Loading Ad...")
        }
        progressDialog?.setCancelable(false)
        binding.storyContent.progressBar.hide()
        binding.storyContent.animationOverlay.setOnClickListener(EmptyClickListener())
        exportButton().hideView()
        previewButton().hideView()
        binding.storyContent.btnLayer.hideView()

        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.storyBottomSheet.clBottomSheet)
        // The half-expanded sheet takes 30% of its parent's height.
        bottomSheetBehavior.halfExpandedRatio = 0.3f

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        // The peek height is 30% of the screen height: 720 px on a screen 2400 px high.
        val maxHeight = (height * 0.3f).toInt()
        bottomSheetBehavior.peekHeight = maxHeight
        // BottomSheetCallbackImpl gets this activity so it can react to sheet state changes.
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetCallbackImpl(this))

        // Posted so the task runs after layoutContainer is attached.
        binding.storyContent.layoutContainer?.post(LayoutPostTask(this, 0))
        // The layer adapter starts empty; its listeners get this activity, and refreshStickers
        // fills it at the end of this method.
        mDragDropAdapter = StickerController(
            this@LogoStoryActivity,
            ArrayList<View>().toMutableList(),
            StickerAddedListener(this),
            StickerRemovedListener(this),
            StickerDefaultAction,
            StickerTouchListener(this)
        )
        // The drag callback works on the same adapter that the layer list shows.
        val callback = StickerDragCallback(mDragDropAdapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.storyContent.rvLayers)

        binding.storyContent.rvLayers.layoutManager = LinearLayoutManager(
            this@LogoStoryActivity,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.storyContent.rvLayers.adapter = mDragDropAdapter

        binding.storyContent.zoomLayout.engine.addListener(ZoomChangeListener(this))
        // Fills the layer list now that mDragDropAdapter exists, which refreshStickers checks
        // first.
        refreshStickers()
    }

    /**
     * Sets up the editor from the launch intent and wires the header buttons. It picks one of
     * three launch paths, attaches the sticker view's undo/redo listener, and binds the watermark,
     * back, undo, redo, export and preview taps.
     */
    override fun initViews() {
        if (isVideoTemplate()) {
            // The native editor and its render and operation callbacks exist only for a video
            // template.
            mVideoEditor = VideoEditor(mContext)
            mVideoEditor.setSurfaceView(binding.storyContent.surfaceView)
            mVideoEditor.setOnRenderListener(this)
            mVideoEditor.setVideoOperationListener(this)
        }
        // Export stays off until content is ready; onCanvasSized, loadTemplate and the
        // blank-canvas branch turn it on.
        binding.storyContent.btnExport.isEnabled = false
        preferences = getSharedPreferences("data", MODE_PRIVATE)
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(mContext)
        // Billing state is observed for the activity's lifetime through ActivityObserver.
        BillingManager(mContext).observe(this, ActivityObserver(this, 4))
        // AdapterTask runs two seconds after startup.
        Handler(Looper.getMainLooper()).postDelayed(AdapterTask(this, 1), 2000)

        binding.storyContent.stickerView.onUndoRedo = (object : StickerView.OnUndoRedoListener {
            override fun onPositionChanged(type: Int) {
                // Undo or redo hands back an animation type; it is stored and forwarded to
                // onDismissCallback.
                animType = type
                onDismissCallback.invoke(type)
            }

            override fun onTextStyleApplied(action: StickerDataModel) {

            }

            // The redo button follows the sticker view's redo availability.
            override fun onRedoAvailable(enabled: Boolean) {
                if (enabled) {
                    ViewExtensions.enable(getRedoButton(), true)
                } else ViewExtensions.disable(getRedoButton())
            }

            // Restores a background from the undo history: a String path is loaded with
            // CENTER_CROP, and any other value is cast to an Int color and drawn as a solid
            // GradientDrawable.
            override fun onModelRestored(background: Any) {
                backgroundValue = background
                if (background is String) {
                    binding.storyContent.ivShow.scaleType = ImageView.ScaleType.CENTER_CROP
                    ViewExtensions.loadImage(binding.storyContent.ivShow, background)
                } else {
                    binding.storyContent.ivShow.setImageDrawable(GradientDrawable().apply {
                        setColor(background as Int)
                    })
                }
            }

            override fun onStickersCleared() {
                applyTextEffect(getCurrentSticker().textModel.textEffect)

            }

            // When editing starts, the edit flag is cleared, the sticker layer shown and the layer
            // list refreshed.
            override fun onEditingStarted() {
                showEditOptions(false, 0)
                ViewExtensions.show(getStickerView())
                refreshStickers()
            }

            override fun onUndoAvailable(enabled: Boolean) {
                if (enabled) {
                    // isExporting is set each time undo becomes possible.
                    isExporting = true
                    ViewExtensions.enable(getUndoButton(), true)
                } else {
                    ViewExtensions.disable(getUndoButton())
                }
            }

        })
        // as? leaves currentProject null when "model" is missing or of another type.
        currentProject = intent?.getSerializableExtra("model") as? StoryTemplate
        // For a null project, toString() yields the text "null".
        errorState.value = currentProject?.name.toString()
        // Only the presence of "isBlank" and "isDraft" counts; their values are ignored.
        isPaused = intent.hasExtra("isBlank")
        isDraft = intent.hasExtra("isDraft")

        try {
            val project = currentProject
            if (project == null) {
                Log.d(TAG, "checkFilesDownloaded: 1 " + s0_2.m)

                s0_2.m = intent?.getIntExtra("catId", 0)!!
            } else {

                s0_2.m = project.categoryId
                // A missing "ratio" makes !! throw; the catch prints it, and aspectRatio keeps its
                // previous value.
                aspectRatio = intent?.getStringExtra("ratio")!!
                Log.d(TAG, "checkFilesDownloaded: 2 $aspectRatio")

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }



        // No project and neither a blank nor a draft launch means there is nothing to edit, so the
        // screen backs out.
        if (this.currentProject == null && !this.isPaused && !isDraft) {
            onBackPressed()
        } else if (!this.isPaused && !isDraft) {
            if (!isSubscribed()) {
                Log.d(TAG, "binding.storyContent.rlWaterMarlClick: 4")
                ViewExtensions.show(binding.storyContent.rlWaterMarlClick)
            }
            val zipUrl = currentProject!!.zipUrl
            // The archive name is the URL's last segment: a URL ending in story12.zip gives
            // story12, which names the cache folder Story/story12.
            val urlParts = zipUrl.split("/")
            val fileName = urlParts[urlParts.size - 1]
            // A last segment without ".zip" is not a story archive, and the screen backs out.
            if (!fileName.contains(".zip")) {
                fragmentVisible = true
                onBackPressed()
            } else {
                // replace removes every ".zip" in the name, matching case.
                val storyName = fileName.replace(".zip", "", false)
                s0_2.g = storyName
                val fileDirectory =
                    "${cacheDir.toString()}/Story/" + storyName
                val listFiles = File(fileDirectory).listFiles()
                // The cache only counts when the folder exists and holds files; an empty folder is
                // downloaded again.
                if (File(fileDirectory).exists() && listFiles != null && listFiles.isNotEmpty()) {
                    binding.storyContent.fragmentContainer.removeAllViews()
                    ViewExtensions.gone(binding.storyContent.fragmentContainer)
                    isDownloaded = true
                    s0_2.r(cacheDir.toString() + "/Story/" + storyName)
                    fragmentVisible = true
                    lifecycleScope.launch(block = LoadStoryJob(this, null))
                } else {
                    // The story archive is not cached yet, so download it
                    ViewExtensions.show(binding.storyContent.fragmentContainer)
                    // The template thumbnail shows on the loading screen while the archive
                    // downloads.
                    Glide.with(mContext).load(currentProject!!.thumbUrl).listener(ThumbnailLoadListener(this))
                        .into(binding.storyContent.loadingLayout.ivThumbnail)
                    val zipFileName = "$storyName.zip"
                    // Database support lets PRDownloader keep download state so an interrupted
                    // download can resume. Both timeouts are in milliseconds: 30000 is 30 seconds.
                    PRDownloader.initialize(
                        applicationContext,
                        PRDownloaderConfig.newBuilder()
                            .setDatabaseEnabled(true)
                            .setReadTimeout(30000)
                            .setConnectTimeout(30000)
                            .build()
                    )
                    // The archive is downloaded into cacheDir/Story under its own name. Progress
                    // goes to DownloadProgressListener, and completion goes to
                    // StoryDownloadListener, which receives the file name.
                    val request = PRDownloader.download(
                        zipUrl,
                        cacheDir.toString() + "/Story",
                        zipFileName
                    ).build()
                    request.setOnProgressListener(DownloadProgressListener(this))
                    request.start(StoryDownloadListener(this, zipFileName))
                }
            }
        } else {
            if (isDraft) {
                lifecycleScope.launch(block = LoadDraftJob(this, null))
            } else {
                if (!isSubscribed() && !s0_2.h) {
                    Log.d(TAG, "binding.storyContent.rlWaterMarlClick: 3")
                    ViewExtensions.show(binding.storyContent.rlWaterMarlClick)
                }
                fragmentVisible = true
                binding.storyContent.fragmentContainer.removeAllViews()
                ViewExtensions.gone(binding.storyContent.fragmentContainer)
                // The blank canvas starts white: -1 is the ARGB Int 0xFFFFFFFF.
                defaultBackground = -1
                backgroundValue = -1
                binding.storyContent.ivShow.setImageDrawable(GradientDrawable().apply {
                    setColor(-1)
                })
                exportState.value = false
                // Unlike the template branch, this read is outside a try, so a blank-canvas launch
                // needs the "ratio" extra.
                this.aspectRatio = intent?.getStringExtra("ratio")!!
                val width = intent.getIntExtra("width", 0)
                val height = intent.getIntExtra("height", 0)
                canvasWidth3 = width
                canvasHeight3 = height
                // Posted so the resize runs after canvasLayout is attached.
                binding.storyContent.canvasLayout.post(CanvasResizeTask(width, this, height))
                s0_2.r(cacheDir.absolutePath + "/create")
                binding.storyContent.btnExport.isEnabled = true
                initLayers()
                // A placeholder project (id -1, "Custom Card") carries the ratio for drafts and
                // analytics.
                val project = StoryTemplate(-1, 1, "Custom Card", "", "", "", false, 0, "", aspectRatio, 0)
                project.setRatio(aspectRatio)
                currentProject = project
                try {
                    // CanvasInitTask runs one second later with the requested size.
                    Handler(Looper.getMainLooper()).postDelayed(
                        CanvasInitTask(
                            this,
                            width,
                            height
                        ), 1000
                    )
                } catch (e12: Exception) {
                    e12.printStackTrace()
                }
            }
        }
        // Runs for every launch path; the blank-canvas branch has already called it once.
        initLayers()

        s0_2.n = arrayListOf()
        if (!isPaused) {
            // LoadStickersJob runs for every launch except a blank one.
            lifecycleScope.launch(block = LoadStickersJob(this, null))
        }

        val maxSide: Int =
            if (binding.storyContent.flMain.width > binding.storyContent.flMain.height) binding.storyContent.flMain.width else binding.storyContent.flMain.height


        ViewExtensions.onSingleClick(binding.storyContent.rlWaterMarlClick, object : Function1<View, Unit> {
            override fun invoke(view: View): Unit {
                ViewExtensions.hide(binding.storyContent.rlWaterMarlClick)
                Handler(Looper.getMainLooper()).postDelayed(WatermarkTask(this@LogoStoryActivity, 1), 1000)
                // The lock dialog cannot be cancelled and is shown under the tag "ads_dialog",
                // which onPause dismisses unless dialogShowing is set.
                val rewardedAdDialog = CustomLockDialog(
                    "Remove Watermark",
                    "Get PRO",
                    "To Remove Watermark",
                    R.drawable.ic_watermark_dialog_icon,
                    "Watch Video Ad",
                    "To Edit Image Without Watermark",
                    WatermarkUnlockListener(this@LogoStoryActivity), ""
                )
                rewardedAdDialog.isCancelable = false
                rewardedAdDialog.show(supportFragmentManager, "ads_dialog")
                return Unit
            }

        })

        ViewExtensions.onSingleClick(binding.storyContent.ibBack, object : Function1<View, Unit> {
            override fun invoke(view: View): Unit {
                onBackPressed()
                return Unit
            }
        })

        ViewExtensions.onSingleClick(getUndoButton(), object : Function1<View, Unit> {
            override fun invoke(view: View): Unit {
                // While the option panel is open, undo only closes it.
                if (binding.storyContent.cvToggle.tag == "open") {
                    closeOptionPanel()
                } else {
                    // The button stays disabled until the sticker view reports undo availability
                    // through onUndoAvailable.
                    view.isEnabled = false
                    getStickerView().undo(getUndoButton())
                }
                return Unit
            }
        })

        ViewExtensions.onSingleClick(getRedoButton(), object : Function1<View, Unit> {
            override fun invoke(view: View): Unit {
                // Redo turns export off, and RedoEnableTask runs two seconds later.
                binding.storyContent.btnExport.isEnabled = false
                if (binding.storyContent.cvToggle.tag == "open") {
                    closeOptionPanel()
                } else {
                    Handler(Looper.getMainLooper()).postDelayed(RedoEnableTask(this@LogoStoryActivity, 7), 2000)
                    view.isEnabled = false
                    getStickerView().redo(getRedoButton())
                }

                return Unit
            }

        })

        val flyingStickerView = binding.storyContent.flyingStickerView
        flyingStickerView?.setOnStickerOperationListener(object : com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener {

            override fun onStickerDeleted(sticker: BaseSticker) {}
            override fun onStickerDragFinished(sticker: BaseSticker) {}
            override fun onStickerTouchedDown(sticker: BaseSticker) {}
            override fun onStickerZoomFinished(sticker: BaseSticker) {}
            override fun onStickerFlipped(sticker: BaseSticker) {}

            override fun onStickerClicked(sticker: BaseSticker) {
                if (sticker is LabelSticker) {
                    throw NullPointerException("null cannot be cast to non-null type com.brirevio.design.digital.businessadsmaker.model.TextStickerItem")
                } else {
                    throw NullPointerException("null cannot be cast to non-null type com.brirevio.design.digital.businessadsmaker.model.ImageStickerItem")
                }
            }

        })
        binding.storyContent.btnLayer.setOnClickListener(LayerClickListener(this, 2))

        binding.storyContent.btnOptions.setOnClickListener(ActionClickListener(this, 2))

        // Export tap: returns to the main options, checks the premium features used by text
        // stickers and by the animation, checks the save counter, then asks for write permission;
        // StoragePermissionListener continues the save.
        ViewExtensions.onSingleClick(binding.storyContent.btnExport, object : Function1<View, Unit> {
            override fun invoke(view: View): Unit {
                getRedoButton().isEnabled = false
                binding.storyContent.btnPreview.isEnabled = false
                // ExportEnableTask runs at 1000 ms with 1 and at 2000 ms with 7.
                Handler(Looper.getMainLooper()).postDelayed(ExportEnableTask(this@LogoStoryActivity, 1), 1000)
                Handler(Looper.getMainLooper()).postDelayed(ExportEnableTask(
                    this@LogoStoryActivity,
                    7
                ), 2000)
                // The export work runs only while isImageLoaded is false; otherwise a tap just
                // disables redo and preview for a moment.
                if (!isImageLoaded) {
                    view.isEnabled = false
                    val state = bottomSheetBehavior.state
                    // Raw BottomSheetBehavior constants: 6 is half-expanded, 3 expanded, 4
                    // collapsed and 5 hidden.
                    if (state == 6 || state == 3 || state == 4) {
                        bottomSheetBehavior.state = 5
                    }
                    // Go back until the main edit options are shown again
                    while (binding.storyContent.navHostFragment.findNavController().currentDestination?.id
                        != R.id.mainLogoEditOptionFragment
                    ) {
                        onBackPressed()
                    }
                    try {
                        val sheetState = bottomSheetBehavior.state
                        if (sheetState == 6 || sheetState == 3 || sheetState == 4) {
                            bottomSheetBehavior.state = 5
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        if (!isBindingCallbacks) {
                            // isBindingCallbacks keeps a second tap from running the check again.
                            // It stays true when the premium check is posted, and onActivityResult
                            // clears it.
                            isBindingCallbacks = true
                            val lockType = Ref.ObjectRef<String>()
                            lockType.element = ""
                            val premiumFeatures = Ref.ObjectRef<ArrayList<String>>()
                            premiumFeatures.element = ArrayList()
                            Log.d(TAG, "sticker_View: " + getStickerView().stickers.size)
                            // Collect the premium features used by the text stickers
                            var hasPremiumFeature = false
                            for (sticker in getStickerView().stickers) {
                                if (sticker is EditableStickerView && sticker.isTextSticker) {
                                    Log.d(TAG, "mTextFormat: " + sticker.textModel.mTextFormat)
                                    // A curved text always counts: "curve" is added, plus "font"
                                    // for a premium font and "format" for bullet2 to bullet9 (2
                                    // until 10 excludes 10).
                                    if (sticker.textModel.textEffect == "CURVE") {
                                        premiumFeatures.element.add("curve")
                                        if (sticker.textModel.mFontName.contains("kriadl_premium")) {
                                            premiumFeatures.element.add("font")
                                        }
                                        for (index in 2 until 10) {
                                            val bullet = "bullet$index"
                                            if (sticker.textModel.mTextFormat == bullet) {
                                                Log.d(TAG, "bindCallbacks: $bullet")
                                                premiumFeatures.element.add("format")
                                            }
                                        }
                                    } else if (!sticker.textModel.mFontName.contains("kriadl_premium")) {
                                        var hasFormat = false
                                        for (index in 2 until 10) {
                                            val bullet = "bullet$index"
                                            if (sticker.textModel.mTextFormat == bullet) {
                                                premiumFeatures.element.add("format")
                                                hasFormat = true
                                                break
                                            }
                                        }
                                        if (!hasFormat) {
                                            continue
                                        }
                                    } else {
                                        // A non-curved text in a premium font adds "font", and
                                        // also "format" when it uses a bullet format: a premium
                                        // font with bullet3 gives both.
                                        premiumFeatures.element.add("font")
                                        for (index in 2 until 10) {
                                            val bullet = "bullet$index"
                                            if (sticker.textModel.mTextFormat == bullet) {
                                                Log.d(TAG, "bindCallbacks: $bullet")
                                                premiumFeatures.element.add("format")
                                            }
                                        }
                                    }
                                    hasPremiumFeature = true
                                }
                            }
                            categoryNames.clear()
                            // Collects the non-empty category names of the image stickers; the
                            // HashSet drops repeats.
                            for (sticker in getStickerView().stickers) {
                                if (sticker is EditableStickerView && sticker.isImageSticker) {
                                    val item = sticker.getBaseImageStickerOrNull()
                                    if (item != null && item.categoryName != "") {
                                        categoryNames.add(item.categoryName)
                                    }
                                }
                            }
                            // Animation types 2 and 5 count as premium whatever the stickers are.
                            if (animType == 2 || animType == 5) {
                                premiumFeatures.element.add("anim")
                                hasPremiumFeature = true
                            }
                            // The premium check runs only when there are stickers, a premium
                            // feature was found and the user has no subscription. It is posted
                            // after 200 ms, and the tap ends here.
                            if (getStickerView().stickers.size != 0 && hasPremiumFeature && !isSubscribed()) {
                                Handler(Looper.getMainLooper()).postDelayed(
                                    PremiumCheckTask(premiumFeatures, this@LogoStoryActivity, lockType, 1),
                                    200
                                )
                                return Unit
                            }
                            isBindingCallbacks = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // An open option panel is closed first, export is turned back on, and the tap
                    // ends.
                    if (binding.storyContent.cvToggle.tag == "open") {
                        closeOptionPanel()
                        ViewExtensions.enable(binding.storyContent.btnExport, true)
                        return Unit
                    }
                    dialogShowing = false
                    hasPostImage2 = true
                    stickerConfig?.let { stickerConfig2 ->
                        stickerConfig2.imageLayers?.let { imageLayers ->
                            for (layer in imageLayers) {
                                // Each tap starts from true; any image layer with a null or empty
                                // path clears hasPostImage2.
                                if (layer.imagePath == null || layer.imagePath == "") {
                                    hasPostImage2 = false
                                }
                            }
                        }

                    }


                    // These toasts do not stop the save; the code below runs either way.
                    if (!hasPostImage2) {
                        Toast.makeText(mContext, "Please select post image!", Toast.LENGTH_SHORT)
                            .show()
                    }
                    if (!isLoading) {
                        Toast.makeText(
                            mContext,
                            "Please wait for image is loading.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    SimpleDateFormat("dd/MM/yyyy").format(Date())
                    val sharedPreferences =
                        getSharedPreferences("MySetting", MODE_PRIVATE)
                    sharedPreferences.edit()
                    // From the fifth save on (counter above 4), a non-subscriber must unlock
                    // saving. With the counter at 4 the save goes ahead and saveDesign raises it
                    // to 5, so the next tap shows this dialog.
                    if (sharedPreferences.getInt("setSaved5AdsCount", 0) > 4 && !isSubscribed()) {
                        val rewardedAdDialog = CustomLockDialog(
                            "Save Design",
                            "Get PRO",
                            "Access All Time Premium Features",
                            R.drawable.unlockkk,
                            "Watch Video Ad",
                            "To Save Design",
                            SaveDesignUnlockListener(this@LogoStoryActivity), ""
                        )
                        rewardedAdDialog.isCancelable = false
                        rewardedAdDialog.show(supportFragmentManager, "ads_dialog")
                        return Unit
                    }

                    // Dexter checks write permission, and StoragePermissionListener continues the
                    // save.
                    Dexter.withContext(this@LogoStoryActivity)
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(StoragePermissionListener(this@LogoStoryActivity)).check()
                }
                return Unit
            }
        })
        // Preview tap: locks editing, resets the zoom without animation, swaps the back icon for a
        // close icon, and starts the animated preview through playAnimation(true, -1).
        ViewExtensions.onSingleClick(binding.storyContent.btnPreview, object : Function1<View, Unit> {
            override fun invoke(view: View): Unit {
                setEditMode(false)
                ViewExtensions.disable(binding.storyContent.btnPreview)
                ViewExtensions.disable(binding.storyContent.btnExport)
                isAnimationSelected = true
                ViewExtensions.disable(binding.storyContent.ibBack)
                isPreviewMode = true
                ViewExtensions.gone(binding.storyContent.btnLayer)
                ViewExtensions.show(binding.storyContent.txtPreview)
                binding.storyContent.zoomLayout.zoomTo(1f, false)
                binding.storyContent.ibBack.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@LogoStoryActivity,
                        R.drawable.ic_close_edit_layer
                    )
                )
                // Moves the guideline to the bottom edge for the preview.
                binding.storyContent.guideline.setGuidelinePercent(1f)
                if (binding.storyContent.cvFrgmentsHost.visibility == View.VISIBLE) {
                    slideDown(binding.storyContent.cvFrgmentsHost)
                }
                ViewExtensions.show(binding.storyContent.progressBar11)
                Log.d(TAG, "onBackPressed: true AnimationRunning")
                playAnimation(true, -1)
                // PreviewTask runs 1.5 s later.
                Handler(Looper.getMainLooper()).postDelayed(PreviewTask(this@LogoStoryActivity, 1), 1500)
                return Unit
            }
        })
        binding.storyContent.zoomLayout.engine.addListener(object : ZoomEngine.Listener {
            override fun onUpdate(engine: ZoomEngine, matrix: Matrix) {
            }

            // The settled zoom is copied into the sticker view's mZoomLayoutScale.
            override fun onIdle(engine: ZoomEngine) {
                val scale = engine.zoom
                Log.d(TAG, "onZoomEnd: $scale")
                getStickerView().mZoomLayoutScale = scale
            }
        })

    }


    /**
     * Shows or hides undo and redo together.
     */
    fun setControlsVisible(visible: Boolean) {
        if(visible){
            undoButton().show()
            redoButton().show()
        }else{
            undoButton().hide()
            redoButton().hide()
        }
    }

    /**
     * Changes the background and records the change for undo. A String path is loaded with Glide
     * and stretched to the container, an Int is drawn as a solid color, and any other value fails
     * the cast. Nothing changes while defaultBackground is null.
     */
    fun setBackground(path: Any) {

        val lastBgPath = stickerView().lastModel

        val newBgPath = defaultBackground ?: return

        // Record the change from the previous background to the new one
        val updatedModel = lastBgPath?.background ?: newBgPath // fallback in case last model was null

        // The undo pair holds the previous background, taken from the last model or else the
        // default, and the new one.
        stickerView().addUndoModel(
            StickerModel(Sticker(getActivityContext()), 0f, 0f, 0f, 0f, 0f, 0, 0, null, false, false, updatedModel),
            StickerModel(Sticker(getActivityContext()), 0f, 0f, 0f, 0f, 0f, 0, 0, null, false, false, path)
        )
        backgroundValue = path
        if (path is String) {
            // isImageLoaded is false during the load and turns true after success or failure, and
            // the progress bar follows it.
            isImageLoaded = false
            binding.storyContent.progressBar10.show()
            val context = getActivityContext()
            val requestBuilder = Glide.with(context)
                .asBitmap()
                .load(path)
            requestBuilder.into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    isImageLoaded = true
                    binding.storyContent.progressBar10.hide()
                }

                override fun onLoadCleared(placeholderDrawable: Drawable?) {}
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val bitmap =
                        resource
                    isImageLoaded = true
                    binding.storyContent.progressBar10.hide()
                    val bitmapWidth: Int
                    val bitmapHeight: Int
                        val imageView: ImageView = binding.storyContent.backgroundImage
                        bitmapWidth = binding.storyContent.container.width
                        bitmapHeight = binding.storyContent.container.height
                        val bmp = bitmap
                        val width = bmp.width
                        val height = bmp.height
                        // Stretch the bitmap to the size of the container
                        val matrix =
                            Matrix()
                        // Width and height scale separately, so the aspect ratio is not kept: a
                        // 1000x500 image on a 540x540 container is scaled by 0.54 and 1.08 to
                        // 540x540.
                        matrix.postScale(
                            bitmapWidth.toFloat() / width,
                            bitmapHeight.toFloat() / height
                        )
                        val stretchedBMP =
                            Bitmap.createBitmap(
                                bmp,
                                0,
                                0,
                                width,
                                height,
                                matrix,
                                false
                            )
                        imageView.setImageBitmap(stretchedBMP)

                }
            })

        } else {
            val it = (path as Int).toInt()
            val colorDrawable = GradientDrawable()
            colorDrawable.setColor(it)
            binding.storyContent.backgroundImage.setImageDrawable(colorDrawable)
        }
        val sheetBehavior = bottomSheetBehavior
        // A visible sheet is hidden after the change.
        if (sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED || sheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED || sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {

            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Adds or replaces an image sticker. Callers pass whether s0_2.o equals "replace" as isGif, so
     * false adds a new category sticker and true loads the image into the current sticker. A path
     * containing ".gif" is loaded as an animated GifDrawable stretched with FIT_XY; any other path
     * is fitted into 800x800 with FIT_CENTER.
     */
    fun addImageSticker(
        path: String,
        isGif: Boolean,
        cname: String,
        shapePosition: Int
    ) {
        if (!isGif){
            Log.d(logTag, "addImageSticker: if f ${cname}")
        stickerView().addCategorySticker(  path, cname)
        } else {
            Log.d(
                logTag,
                "addImageSticker: else f ${currentSticker()}"
            )
            Log.d(
                logTag,
                "onResourceReady: ${stickerView().mSticker}"
            )
            Log.d(logTag, "onResourceReady: $shapePosition")


            // A substring test, so a path with ".gif" anywhere in it takes the animated branch.
            if (path.contains(".gif")) {
                val requestBuilder = Glide.with(getActivityContext())
                    .asGif()
                    .load(path)
                requestBuilder.into(object : CustomTarget<GifDrawable>() {
                    override fun onLoadCleared(placeholderDrawable: Drawable?) {}
                    override fun onResourceReady(
                        resource: GifDrawable,
                        transition: Transition<in GifDrawable>?
                    ) {
                        val drawable = resource

                        try {
                            val imageSticker = currentSticker().imageView()
                            imageSticker?.loadedPath = path
                            currentSticker().imageView()?.alpha = 1F
                            currentSticker().imageView()?.scaleType = ImageView.ScaleType.FIT_XY
                            currentSticker().imageView()?.setImageDrawable(drawable)
                            stickerView().mSticker = currentSticker()
                            stickerView().invalidate()
                            currentSticker().imageView()?.onPropertyChanged?.invoke(
                                false,
                                true,
                                path
                            )
                            currentSticker().imageView()?.categoryName = cname
                            // The GifDrawable only animates after it is started.
                            drawable.start()
                            s0_2.o = ""
                            currentSticker().invalidate()
                            // The layer list is refreshed with the stickers taller than 50 px.
                            mDragDropAdapter.updateStickers(stickerView().stickers
                                .filter {
                                    it.height > 50
                                }.toMutableList())

                            mDragDropAdapter.notifyDataSetChanged()
                            Log.d(logTag, "onResourceReady: gif $path")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            } else {
                val requestBuilder = Glide.with(getActivityContext())
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .override(
                        800,
                        800
                    )
                requestBuilder.into(object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholderDrawable: Drawable?) {}
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        val drawable = resource
                        try {
                            Log.d(logTag, "onResourceReady: $path")
                            val imageSticker = currentSticker().imageView()
                            imageSticker?.loadedPath = path
                            currentSticker().imageView()?.scaleType = ImageView.ScaleType.FIT_CENTER
                            currentSticker().imageView()?.setImageDrawable(drawable)
                            currentSticker().imageView()?.onPropertyChanged?.invoke(
                                false,
                                true,
                                path
                            )
                            currentSticker().imageView()?.categoryName = cname
                            s0_2.o = ""
                            val strokeImage = currentSticker().imageView()
                            // Only a StrokeImageView is redrawn here.
                            if (strokeImage != null && strokeImage is StrokeImageView) {
                                strokeImage.invalidate()
                            }
                            currentSticker().imageView()?.requestLayout()
                            // The stored blur is applied again to the new image; blurImage!!
                            // throws when it is null, and the catch prints it.
                            currentSticker().imageView()?.setBlur(
                                currentSticker().imageView()?.blurImage!!)
                            currentSticker().imageView()?.shapePosition = shapePosition
                            stickerView().mSticker = currentSticker()
                            // The sticker's size and layout are synced and redrawn with the new
                            // image before the canvas redraws.
                            stickerView().mSticker!!.syncLayoutSize()
                            stickerView().mSticker!!.refreshLayout()
                            stickerView().mSticker!!.invalidate()
                            stickerView().invalidate()
                            mDragDropAdapter.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
        }
        val sheetBehavior = bottomSheetBehavior
        if ((sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED || sheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED || sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
        ) {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }


    /**
     * Rebuilds the video preview. It writes the background as the clip and clears the sticker
     * cache and every editor sticker. It then turns each shown sticker into a StickerConfigModel
     * in mStickerList on the IO dispatcher, and finally calls showPreviewTask on Main. index
     * becomes the Anim type of every config, and each config gets 400 ms and no delay.
     */
    fun addStickerOnVideo(index: Int) {
        try {
            val bitmap1 = if (binding.storyContent.ivShow.drawable is GradientDrawable) {

                drawableToBitmap(
                    binding.storyContent.ivShow.drawable,
                    binding.storyContent.storyFrame.width,
                    binding.storyContent.storyFrame.height
                )
            } else {
                (binding.storyContent.ivShow.drawable as BitmapDrawable).bitmap
            }

            // Same as in saveVideo: color/temp.png is rewritten, only a drawn bitmap is recycled,
            // and a 0..5000 ms clip replaces slot clipIndex.
            if (bitmap1 != null) {
                val destDir = File("${s0_2.f}/color")
                destDir.mkdirs()
                val destFile = File(destDir, "temp.png")

                // Delete the existing file if it exists
                if (destFile.exists()) {
                    destFile.delete()
                }

                // Create a new file and write the bitmap to it
                val imgPath = try {
                    val fos = FileOutputStream(destFile)
                    bitmap1.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.flush()
                    fos.close()
                    destFile.absolutePath
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                // Recycle the bitmap if it's a gradient drawable
                if (binding.storyContent.ivShow.drawable is GradientDrawable) {
                    bitmap1.recycle()
                }

                outputPath = imgPath
                if (!::mTimeRange.isInitialized) {
                    mTimeRange = ArrayList()
                }
                val path = outputPath
                val timeRange = TimeRange(0, 5 * 1000L)
                mTimeRange.add(timeRange)
                mVideoEditor.replaceClip(clipIndex, MediaClip(path, timeRange))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!::mStickerList.isInitialized) {
            mStickerList = ArrayList()
        }

        binding.storyContent.stickerView.clearSelection()

        // Clear the cache directory
        clearDirectory(File("${cacheDir?.absolutePath}/sticker"))

        // Clear the sticker list
        mStickerList.clear()

        // Delete each sticker in the editor and clear the sticker map
        stickerIdMap.values.forEach { stickerId ->
            mVideoEditor.deleteSticker(stickerId)
        }
        // releaseSticker runs after the deletes, and the map is then cleared to match.
        mVideoEditor.releaseSticker()
        stickerIdMap.clear()

        // Generate and process stickers
        val startTime = 0f
        val db = AppDatabase.getInstance(activityContext())

        lifecycleScope.launch(Dispatchers.IO) {
            stickerView().sticker.forEachIndexed { i, sticker ->
                val position = i + 1
                // Only shown stickers (isDraw) are exported, but position counts every child, so
                // positions skip a number for each hidden sticker.
                if (sticker is Sticker && sticker.isActive) {

                    if (sticker.isImage() && sticker.imageView()?.drawable is GifDrawable) {
                        val x =
                            sticker.x
                        val y =
                            sticker.y

                        val angle = -sticker.rotation
                        val anim =
                            Anim(
                                index,
                                duration = 400f,
                                delay = startTime.toFloat()
                            )

                        Log.d("OPOPOP", "rAngle: $angle ")
                        Log.d(
                            "OPOPOP",
                            "ty: $y ${sticker.width}"
                        )

                        val id: String =
                            "" + i + "Sticker" + System.currentTimeMillis()
                        // Same GIF geometry as in saveVideo: a 22 px inset, 44 px narrower and 22
                        // px shorter.
                        val stickerConfigModel =
                            StickerConfigModel(
                                name = id,
                                path = outputPath ?: "",
                                tx = x + 22,
                                ty = y + 22,
                                scale = 1f,
                                rotate = angle,
                                sWidth = sticker.width - 44f,
                                sHeight = sticker.height - 22f,
                                width = stickerView().width,
                                height = stickerView().height,
                                centerX = (sticker.width * 15.66 / 100).toFloat() / 2 + sticker.x,
                                centerY = (sticker.height * 5.2 / 100).toFloat() / 2 + sticker.y,
                                anim = anim
                            )

                        Log.d(
                            "OPOPOP",
                            "tx: ${x + 22} ${sticker.width - 44f} "
                        )
                        Log.d(
                            "OPOPOP",
                            "ty: ${y + 22} ${sticker.height - 22f}"
                        )
                        // For a GIF here, the bottom key is y plus 15.66% of the width and the
                        // right key is x plus 5.2% of the height, not the box edges.
                        stickerConfigModel.tempTyBottom =
                            y + (sticker.width * 15.66 / 100).toFloat()
                        stickerConfigModel.tempTxRight =
                            x + (sticker.height * 5.2 / 100).toFloat()
                        stickerConfigModel.type = if (sticker.isText()) {
                            "text"
                        } else if (sticker.isImage()
                            && sticker.imageView()?.drawable !is GifDrawable
                        ) {
                            "image"
                        } else {
                            "gif"
                        }
                        stickerConfigModel.position = position
                        stickerConfigModel.frameDaley = 30

                        if (stickerConfigModel.type == "gif") {
                            withContext(Dispatchers.IO) {
                                sticker.getWebPPathOrNull(
                                    stickerConfigModel,
                                    db
                                )
                            }
                        }

                        mStickerList.add(stickerConfigModel)

                    } else {

                        try {
                            // A sticker without a bitmap stops the whole pass
                            val bitmap = sticker.bitmap ?: return@launch
                            // The bitmap is saved to the cache and recycled; an empty path skips
                            // only this sticker.
                            val imagePath = saveStickerBitmap(this@LogoStoryActivity, bitmap)
                            if ("" == imagePath) {
                                return@forEachIndexed
                            }

                            val stickerx =
                                sticker.x
                            val stickery =
                                sticker.y
                            val angle =
                                -sticker.rotation
                            val anim = Anim(
                                index,
                                duration = 400f,
                                delay = startTime.toFloat()
                            )

                            val id: String =
                                "" + i + "Sticker" + System.currentTimeMillis()

                            val stickerRealWidth =
                                sticker.width.toFloat()
                            val stickerRealHeight =
                                sticker.height.toFloat()
                            val canvasWidth = stickerView().width
                            val canvasHeight = stickerView().height
                            // Center of the box: x 100 and width 300 give 250.
                            val to =
                                stickerx + sticker.width / 2
                            val from =
                                stickery + sticker.height / 2
                            val stickerConfigModel =
                                StickerConfigModel(
                                    name = id,
                                    path = imagePath,
                                    tx = stickerx,
                                    ty = stickery,
                                    scale = 1f,
                                    rotate = angle,
                                    sWidth = stickerRealWidth,
                                    sHeight = stickerRealHeight,
                                    width = canvasWidth,
                                    height = canvasHeight,
                                    centerX = to,
                                    centerY = from,
                                    anim = anim
                                )

                            stickerConfigModel.tempTyBottom = stickery + sticker.height
                            stickerConfigModel.tempTxRight = stickerx + sticker.width
                            stickerConfigModel.type = if (sticker.isText()) {
                                "text"
                            } else {
                                "image"
                            }
                            stickerConfigModel.position = position

                            mStickerList.add(stickerConfigModel)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // The preview is shown on Main once all configs are built.
            withContext(Dispatchers.Main) {
                showPreviewTask(this@LogoStoryActivity)
            }
        }
    }

    /**
     * Opens the text edit dialog with the current text, one at a time under "edit_dialog". When it
     * opens away from the main options, the navigation pops back until the text options or the
     * main options show.
     */
    fun showEditDialog() {
        val editDialog = EditDialog()
        val bundle = Bundle()
        bundle.putString("text", currentSticker().textView().text.toString())
        editDialog.arguments = bundle

        if (supportFragmentManager.findFragmentByTag("edit_dialog") == null) {
            editDialog.show(
                supportFragmentManager,
                "edit_dialog"
            )
        } else {
            // An edit dialog that is already open ends the call before any navigation.
            return
        }
        val currentDestination =
            binding.storyContent.navHostFragment.findNavController().currentDestination?.id
        if (currentDestination == R.id.mainLogoEditOptionFragment) {
            return
        }
        // Go back until the text edit or the main logo edit screen is shown
        while (true) {
            val currentDestination =
                binding.storyContent.navHostFragment.findNavController().currentDestination?.id
            if (currentDestination == R.id.textEditOptionFragment) {
                break
            } else {
                val currentDestination =
                    binding.storyContent.navHostFragment.findNavController().currentDestination?.id
                if (currentDestination == R.id.mainLogoEditOptionFragment) {
                    break
                } else {
                    onBackPressed()
                }
            }
        }

    }


    /**
     * Places one template text: its position scales from mRelativeWidth/Height to
     * CANVAS_WIDTH/HEIGHT and shifts by half of 22 dp, and without padding in the config the box
     * grows by that same half. A missing font file leaves the typeface null.
     */
    fun addTextSticker(textInfo: TextInfo, fontDir: String) {
        // Position in floats: x 200 with a 1080 source and a 540 target gives 200 * 100 / 1080 *
        // 540 / 100 = 100.
        val widthScale = (textInfo.x!! * 100f / (mRelativeWidth)) * (CANVAS_WIDTH) / 100f
        val heightScale = (textInfo.y!! * 100f / (mRelativeHeight)) * (CANVAS_HEIGHT) / 100f

        // Size in Int, multiplied first and then divided: 300 * 540 / 1080 = 150.
        val w = (CANVAS_WIDTH) * textInfo.width!!.toInt()
        val width = w / (mRelativeWidth)
        val h = (CANVAS_HEIGHT) * textInfo.height!!.toInt()
        val height = h / (mRelativeHeight)
        Log.d(
            TAG,
            "addTextSticker: " + (CANVAS_WIDTH) + " " + (CANVAS_HEIGHT) + " " + (mRelativeWidth) + " " + (mRelativeHeight) + " " + widthScale + " " + heightScale + " " + width + " " + height
        )

        val fileName = textInfo.fontName!!
        val fontFile = File(fontDir, fileName)
        var typeface: Typeface? = null
        try {
            if (fontFile.exists()) {
                typeface = Typeface.createFromFile(fontFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            typeface = null
        }

        Log.d(TAG, "addTextSticker:rotate " + textInfo.rotation)
        // Color.parseColor throws for text that is not a color, and stickerConfig!! throws when no
        // config is set; ApplyTextVisibilityAction gets the text info and this activity.
        StickerView.addTextSticker(
            stickerView(),
            textInfo.text,
            typeface,
            if (!stickerConfig!!.hasPadding()) (SizeUtils.dpToPx(
                this,
                22f
            ) / 2 + width).toInt() else width,
            if (!stickerConfig!!.hasPadding()) (SizeUtils.dpToPx(
                this,
                22f
            ) / 2 + height).toInt() else height,
            widthScale - SizeUtils.dpToPx(this, 22f) / 2,
            heightScale - SizeUtils.dpToPx(this, 22f) / 2,
            Color.parseColor(textInfo.color!!),
            fontFile.absolutePath,
            textInfo.alignment,
            false,
            false,
            1f,
            0f,
            true,
            "NORMAL",
            null,
            false,
            false,
            null,
            ApplyTextVisibilityAction(textInfo, this)
        )
    }

    /**
     * Dispatches each activity result. After every fragment has seen the result, shape, text list,
     * picker, capture, crop, trim and restart results are each handled below by request code.
     */
    @Deprecated("This method has been deprecated in favor of using the Activity Result API\n      which brings increased type safety via an {@link ActivityResultContract} and the prebuilt\n      contracts for common intents available in\n      {@link androidx.activity.result.contract.ActivityResultContracts}, provides hooks for\n      testing, and allow receiving results in separate, testable classes independent from your\n      activity. Use\n      {@link #registerForActivityResult(ActivityResultContract, ActivityResultCallback)}\n      with the appropriate {@link ActivityResultContract} and handling the result in the\n      {@link ActivityResultCallback#onActivityResult(Object) callback}.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult:$resultCode $requestCode  69")
        val prevFrag = supportFragmentManager.findFragmentByTag("edit_dialog")
        // The edit dialog gets the result here and again in the loop below, since it is also one
        // of supportFragmentManager.fragments.
        prevFrag?.let {
            it.onActivityResult(requestCode, resultCode, data)
        }
        dialogShowing = false
        // Any result that comes back opens the export check again.
        isBindingCallbacks = false
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }

        // When isLoading is set, it is cleared whatever the result. With result 103 the picked
        // image goes into the shape whose view matches selectedView, and every shape's mask and
        // image are loaded again.
        if (isLoading) {
            isLoading = false
            if (resultCode == 103) {
                log("Heree 130")
                val path = data?.getStringExtra("EXTRA_SELECTED_URI")

                Log.d(TAG, "onActivityResult: 123456789")
                stickerConfig?.let { config ->


                    config.shapesList?.forEach { model ->
                        if (model.viewId == selectedView?.id) {
                            model.updateImage(path ?: "")
                        }
                    }

                    config.shapesList?.forEach { model ->
                        isImageLoaded = false


                        appContext().let { it1 ->
                            Glide.with(it1)
                                .`asDrawable`()
                                .load("${s0_2.f}/${model.shapeUrl()}")
                                .into(object :
                                    CustomTarget<Drawable>() {
                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }

                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        (imageViews[model.viewId]!! as ShapeImageView).setSiShape(
                                            resource
                                        )

                                    }
                                })
                        }

                        // The image skips both the memory and the disk cache, so a new file at the
                        // same path is read fresh.
                        appContext().let { it1 ->
                            Glide.with(it1)
                                .`asDrawable`()
                                .load(model.imageUrl())
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)

                                .into(object :
                                    CustomTarget<Drawable>() {
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        (imageViews[model.viewId]!! as ShapeImageView).setImageDrawable(resource)
                                        // Once the image is set, the view kept in the image view's
                                        // tag is removed from frameContainer and isImageLoaded is
                                        // set.
                                        binding.storyContent.frameContainer.removeView(imageViews[model.viewId]!!.tag as View)
                                        isImageLoaded = true
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }
                                })
                        }
                    }

                }


            }
        }

        // Request 20 brings back a JSON list of text items; item i goes to the i-th text sticker,
        // so the list must not be longer than the number of text stickers.
        if (requestCode == 20) {
            if (data != null) {

                val gson = Gson()
                val from = data.getStringExtra("from")
                val type = object : TypeToken<ArrayList<TextItem>>() {}.type
                val dataItem: ArrayList<TextItem> =
                    gson.fromJson(from, type)
                val stickers =
                    stickerView().stickers.filter { (it as Sticker).isTextSticker() }
                for (i in dataItem.indices) {
                    log(dataItem[i].text)
                    (stickers[i] as Sticker).getTextView().setText(dataItem[i].text)
                    ((stickers[i] as Sticker).getTextView() as AutoResizingTextView).resizeText()
                }
            }
        } else if (requestCode == 100) {
            Log.d(TAG, "onActivityResult: $resultCode")
            // Request 100 with result 103: the picked image is recorded in the database on
            // GlobalScope and added as a sticker, replacing the current one when s0_2.o is
            // "replace".
            if (resultCode == 103) {
                isLoaded = true
                val path = data?.getStringExtra("EXTRA_SELECTED_URI")!!
                Log.d(TAG, "onActivityResultonActivityResult: $path")
                Log.d(TAG, "onActivityResult: 123456789")


                val db = AppDatabase.getInstance(appContext())
                GlobalScope.launch {
                    entryUpsertWorker(db, path)
                }



                addImageSticker(
                    path,
                    s0_2.o == "replace",
                    "",
                    0
                )

                if (s0_2.k) {
                    onBackPressed()
                }
            }
        } else if (requestCode == 2022) {
            // Request 2022: the image at CaptureState.imagePath always goes into the current
            // sticker, as a replacement.
            if (resultCode == Activity.RESULT_OK) {
                addImageSticker(
                    CaptureState.imagePath,
                    true,
                    "",
                    0
                )
            }
        } else if (requestCode == 5001) {
            binding.storyContent.let {
                // Request 5001 turns export back on whatever the result.
                it.btnExport.isEnabled = true
                if (resultCode == Activity.RESULT_OK) {
                    val shapeUri = data?.getStringExtra("path")
                    isLoaded = true

                    val isShapeMultiple = data?.getBooleanExtra("fromGallery", false)
                    Log.d(TAG, "onActivityResult12212:  -1 $isShapeMultiple")

                    Log.d(TAG, "onActivityResult12212: $shapeUri")
                    // A GIF result sets the exporting flag.
                    if (shapeUri?.contains(".gif") == true) {
                        exporting = true
                    }


                    try {
                        processUri(
                            this,
                            Uri.parse(shapeUri!!)
                        )
                    } catch (e: Exception) {
                    }


                    // A video picked from the gallery goes to TrimActivity first, and its result
                    // comes back under 550.
                    if (isShapeMultiple == true && shapeUri!!.contains(".mp4")) {
                        Log.d(TAG, "onActivityResult: ")
                        if (shapeUri != "") {

                            val trimArg = Intent(this, TrimActivity::class.java)
                            trimArg.putExtra("videoPath", shapeUri)

                            startActivityForResult(
                                trimArg, 550
                            )
                        }
                        // return@let ends only this block; the subscription tag and the delayed
                        // bindingCallBacks below still run.
                        return@let
                    }


                    // In sticker modes the result becomes a sticker; the three branches below all
                    // make the same addImageSticker call.
                    if (s0_2.p == "Graphics" || s0_2.p == "Video" || s0_2.h) {
                        shapeUri?.let {
                            if (it.contains("qr")) {
                                val categoryName = data!!.getStringExtra("category_name")
                                val shapePosition = data.getIntExtra("shapePosition", 0)
                                addImageSticker(
                                    it, s0_2.o == "replace", categoryName ?: "",
                                    shapePosition
                                )
                            } else {
                                if (isShapeMultiple != true) {
                                    val categoryName = data!!.getStringExtra("category_name")
                                    val shapePosition = data.getIntExtra("shapePosition", 0)
                                    addImageSticker(
                                        it, s0_2.o == "replace",
                                        categoryName ?: "", shapePosition
                                    )
                                } else {

                                    val categoryName = data!!.getStringExtra("category_name")
                                    val shapePosition = data.getIntExtra("shapePosition", 0)
                                    Log.d(TAG, "shapePosition:shapePosition $shapePosition")


                                    addImageSticker(
                                        it, s0_2.o == "replace",
                                        categoryName ?: "", shapePosition
                                    )
                                }
                            }
                        }
                    } else {
                        try {
                            // Without a path the result is a color, -1 (white) by default. The
                            // return here leaves onActivityResult, so the delayed bindingCallBacks
                            // is skipped.
                            if (shapeUri == null) {
                                val shapeColor = data?.getIntExtra("color", -1) ?: -1
                                applyBackground(shapeColor)
                                return
                            } else {
                                applyBackground((shapeUri))
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            if (isSubscribe()) {
                binding.storyContent.btnExport.tag = "normal"
            }
            // bindingCallBacks runs two seconds later, after the new sticker or background is in
            // place.
            Handler(Looper.getMainLooper()).postDelayed({
                bindingCallBacks()
            }, 2000)

        } else if (requestCode == 203) {
            // Request 203: success goes to handleCropResult and result 204 to handleCropError.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    handleCropResult(data!!)
                }

                204 -> {
                    handleCropError(data!!)
                }
            }
        } else if (requestCode == 69) {
            Log.d(TAG, "onActivityResult: $resultCode")
            // Request 69 and result 96 are UCrop's REQUEST_CROP and RESULT_ERROR; a cancelled crop
            // clears the replace flag.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    handleCropResult(data!!)
                }

                96 -> {
                    handleCropError(data!!)
                }

                Activity.RESULT_CANCELED -> {
                    s0_2.o = ""
                }
            }
        } else if (requestCode == 601) {
            // Request 601: a successful result marks the export tag "normal"; isReady is cleared
            // and export is enabled either way.
            if (resultCode == Activity.RESULT_OK) {
                resources.getDimension(R.dimen._9sdp)
                binding.storyContent.btnExport.tag = "normal"
            }
            isReady = false

            binding.storyContent.btnExport.isEnabled = true
        } else if (requestCode == 550) {
            // Request 550: the trimmed file becomes a sticker only when its path contains ".gif".
            val resultUri = data ?: return
            val vv = resultUri.getStringExtra("outputPath")
            val videoPath = File(vv!!).absolutePath
            if (videoPath == "") return
            val categoryName = data.getStringExtra("category_name")
            if (videoPath.contains(".gif")) {
                addImageSticker(
                    videoPath, s0_2.o == "replace",
                    categoryName ?: "", 0
                )
            }
        } else if (requestCode == 3030 && resultCode == 4303) {
            Log.d(TAG, "onActivityResult: 1")
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }


    }


    /**
     * For non-subscribers, tags the export button "premium" when the CURVE effect is chosen and
     * "normal" for any other effect; a subscriber's tag is left unchanged.
     */
    fun onEffectSelected(effectName: String) {
        if (!isSubscribe()) { // if user is not subscribed
            if (effectName == "CURVE") {
                val shapePadding = resources.getDimension(R.dimen._9sdp)
                binding.storyContent.btnExport.tag = "premium"

            } else {
                val shapePadding = resources.getDimension(R.dimen._9sdp)
                binding.storyContent.btnExport.tag = "normal"

            }
        }


    }

    fun checkStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val r_media_images = ContextCompat.checkSelfPermission(
                appContext(), Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
            val r_media_video = ContextCompat.checkSelfPermission(
                appContext(), Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
            return r_media_images && r_media_video
        } else {
            // Before Android 13 both external read and write must be granted.
            val permission2 = ContextCompat.checkSelfPermission(
                appContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val permission3 = ContextCompat.checkSelfPermission(
                appContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            return permission3 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * After a sticker is added, the layer button is switched on. When isLoaded is set, the new
     * sticker is selected once and isLoaded is cleared, so only stickers from a picker result or
     * duplicateView are selected automatically.
     */
    fun onStickerAdded(sticker: Sticker) {


        if (stickerView().getStickers().size > 0) {
            binding.storyContent.btnLayer.gone(true)
        }

        for ((count, _) in stickerView().getStickers().withIndex()) {
            // Only the last index can match, so this amounts to a single check on a non-empty
            // list.
            if (isLoaded && count == stickerView().getStickers().size - 1) {
                stickerView().selectSticker(sticker)
                isLoaded = false
            }
        }


    }

    /**
     * Checks whether an H.264 encoder of the device supports the given frame size.
     */
    fun canEncode(width: Int, height: Int): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) run {

        // v holds the verdict for the encoder being examined.
        var v = false
        val listCodec = MediaCodecList(MediaCodecList.ALL_CODECS)
        for (codecInfo in listCodec.codecInfos) {
            if (!codecInfo.isEncoder) continue

            for (type in codecInfo.supportedTypes) {
                if (type.equals("video/avc", ignoreCase = true)) {
                    val vc = codecInfo.getCapabilitiesForType("video/avc").videoCapabilities
                    val frameRates = vc.supportedFrameRates
                    val widths = vc.supportedWidths
                    val heights = vc.supportedHeights

                    // Width and height are each checked against their own supported range, and the
                    // first AVC encoder where both fit returns true: 1080x1920 passes an encoder
                    // whose widths and heights both range from 2 to 4096.
                    v = widths.contains(width)
                    if (v) v = heights.contains(height)

                    Log.d(
                        "H.264Encoder",
                        "Found encoder with\n${widths.toString()} x ${heights.toString()} @ ${frameRates.toString()} fps aligned to ${vc.widthAlignment}"
                    )

                    if (v) return@run true
                }
            }
        }
        // No AVC encoder fits the size. The pre-Lollipop branch below instead accepts only sizes
        // under 800 on both sides: 720x720 passes, 1080x720 does not.
        false
    } else width < 800 && height < 800

    /**
     * Draws any drawable into a new ARGB_8888 bitmap of the given size, stretched to the bounds.
     * At four bytes per pixel, 1080x1080 takes about 4.7 MB. A zero width or height makes
     * createBitmap throw.
     */
    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // setBounds changes the drawable's own bounds, and they stay set after the draw.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Back handling. Outside save mode it runs the default back and clears s0_2.o. In save mode it
     * checks, in order: a fetch or select dialog that blocks, a pending UI restore, an open QR
     * frame, a back step inside the option screens, a visible sheet, the edit tools, and finally
     * the discard decision.
     */
    override fun onBackPressed() {
        if (!isNeedToDBSave) {
            AppSessionManager.handle()
            super.onBackPressed()
            s0_2.o = ""
        } else {
            if (isFetchingStickers) return
            if (isSelectDialogOpen) return


            // A pending restore brings back the sheet, header and stickers, and the back press
            // ends there.
            if (openFirstDialog) {
                onStickerSelect(false, -1)
                binding.storyContent.guideline.setGuidelinePercent(0.88f)
                slideUp(binding.storyContent.cvFrgmentsHost)
                binding.storyContent.ibBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_back_home))
                binding.storyContent.txtPreview.hide()
                openFirstDialog = false
                binding.storyContent.btnLayer.show()
                setControlsVisible(false, 2)
                getStickerView().show()
                bottomSheetVisibility(true)
                hideBottomInitialTab()
                val navHostFragment = binding.storyContent.navHostFragment.findNavController().currentDestination
                if (navHostFragment?.id == R.id.animationFragment) {
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        return
                    }
                    super.onBackPressed()
                    s0_2.o = ""
                    val navHostFragment = binding.storyContent.navHostFragment.findNavController().currentDestination
                    if (navHostFragment?.id == R.id.mainLogoEditOptionFragment) {
                        binding.storyContent.navHostFragment.tag = ""
                        bottomSheetVisibility(true)
                        getStickerView().clearSelection()
                        getStickerView().invalidateStickers()
                    }
                }
                return
            }
            // An open QR frame fragment is removed and every sticker unlocked, and the back press
            // ends there.
            if (supportFragmentManager.findFragmentById(R.id.mQrFrame) != null) {
                val existingFragment = supportFragmentManager.findFragmentById(R.id.mQrFrame)

                existingFragment?.let {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.remove(existingFragment)
                    transaction.commit()

                    try {
                        getStickerView().getStickers().forEach {
                            (it as Sticker).setLock(false)
                        }
                        binding.storyContent.blockingViews.hide()
                        binding.storyContent.mQrFrameCard.visibility = View.GONE
                        return
                    } catch (_: Exception) {}

                }
            }

            if (!isWarnShown) {
                Log.d(TAG, "onBackPressed: ")
                // Inside an option screen, a hidden sheet lets the default back pop one screen,
                // clearing the selection when it lands on the main options; a visible sheet is
                // only hidden.
                if (binding.storyContent.navHostFragment.findNavController().currentDestination != null) {
                    val navHostFragment = binding.storyContent.navHostFragment.findNavController().currentDestination
                    if (navHostFragment?.id != R.id.mainLogoEditOptionFragment) {
                        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_HALF_EXPANDED && bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED && bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                            super.onBackPressed()
                            s0_2.o = ""
                            val currentDestination = binding.storyContent.navHostFragment.findNavController().currentDestination
                            if (currentDestination?.id == R.id.mainLogoEditOptionFragment) {
                                binding.storyContent.navHostFragment.tag = ""
                                bottomSheetVisibility(true)
                                getStickerView().clearSelection()
                                getStickerView().invalidateStickers()
                                return
                            }
                            return
                        }
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        return
                    }
                }
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    return
                }
                // Open edit tools are closed through returnToMainEditor.
                if (binding.storyContent.editLayout.tag == "open") {
                    hideEditTools()
                    return
                }

                // Count replaceable stickers whose current image is a GIF
                var gifCount = 0
                getStickerView().getStickers().forEach {
                    if (it is Sticker && it.hasImageSticker()) {
                        val imageSticker = it.getBaseImageStickerOrNull()
                        if (imageSticker != null) {
                            Log.d(TAG, "bindCallbacks: ${imageSticker.loadedPath}")
                            if (imageSticker.loadedPath.contains(".gif")) {
                                gifCount++
                            }
                        }
                    }
                }
                // One GIF is enough: showStEditWarn then changes the dialog's first button and its
                // handlers.
                val hasImages = gifCount != 0
                showStEditWarn = hasImages
                if (skipDiscardDialog) {
                    return
                }
                val toolName =  if (showStEditWarn)  "Continue" else "Draft"
                val customDiscardDialog = CustomDialog(
                    "Discard Template",
                    "Are you sure you want to\ndiscard without saving the changes?",
                    toolName,
                    "Discard",
                    R.drawable.ic_draft_dialog,
                    object : CustomDialog.CustomDialogListener {
                        override fun onSecondaryClick(dialog: CustomDialog) {
                            Log.d("Dialog", "onNegative: click")
                            dialog.dismiss()
                            isWarnShown = false
                        }

                        // First button: with GIF stickers it closes the screen. Otherwise the
                        // draft row for draftTemplate is deleted on IO, the project is marked
                        // saved, and the screen either goes to MainActivity, when
                        // App.openMainOnExit is set (which clears it), or finishes.
                        override fun onImageClick(dialog: CustomDialog) {
                            Log.d("Dialog", "onPositive: click")

                            if (showStEditWarn) {
                                dialog.dismiss()
                                finish()
                                return
                            }

                            lifecycleScope.launch(Dispatchers.IO) {
                                val db = AppDatabase.getInstance(appContext())
                                draftTemplate?.let {
                                    db.getSearchDao().getVideoByPath(it.path)?.let { it1 ->
                                        db.getSearchDao().deleteVideos(
                                            it1
                                        )
                                    }
                                }
                            }

                            isProjectSaved = true

                            dialog.dismiss()
                            if (App.openMainOnExit) {
                                App.openMainOnExit = false
                                navigateTo(
                                    this@LogoStoryActivity,
                                    MainActivity::class.java,
                                    null
                                )
                            }
                            else {
                                try {
                                    finish()
                                } catch (_: Exception) {}
                            }
                        }

                        // Second button: as "Draft" it saves a snapshot as a draft before leaving;
                        // with GIF stickers it only closes the dialog.
                        override fun onCloseClick(dialog: CustomDialog) {
                            Log.d("Dialog", "onDraft: ${showStEditWarn}")
                            if (toolName == "Draft") {
                                isProjDraftSaved = false
                                Log.d(TAG, "saveDraft: ${isProjDraftSaved}")
                                if (isNeedToDBSave)
                                    if (isProjDraftSaved) {
                                        isProjDraftSaved = false
                                    } else {
                                        try {
                                            binding.storyContent.imgWaterMarkClose.hide()
                                            getStickerView().clearSelection()
                                            val width =
                                                binding.storyContent.container.width
                                            // The snapshot is the container drawn at its laid-out
                                            // size, with the watermark close icon hidden and no
                                            // sticker selected.
                                            val screenBitmap = createBitmap(
                                                width,
                                                binding.storyContent.container.height
                                            )
                                            val c = Canvas(screenBitmap)
                                            binding.storyContent.container.draw(c)
                                            var filePath = File(
                                                cacheDir, getString(R.string.app_name)
                                            )
                                            if (!filePath.exists()) {
                                                filePath.mkdirs()
                                            }
                                            // The file is named after projectData when it is set,
                                            // or after the time alone: <name>_<ms>.png in the
                                            // app-named cache folder.
                                            filePath = if (projectData != null) File(
                                                filePath.absolutePath + File.separator + projectData!!.name + "_" + System.currentTimeMillis() + ".png"
                                            )
                                            else File(
                                                filePath.absolutePath + File.separator + System.currentTimeMillis() + ".png"
                                            )
                                            val fos = FileOutputStream(filePath)
                                            screenBitmap.compress(
                                                Bitmap.CompressFormat.PNG, 100, fos
                                            )
                                            fos.close()

                                            // saveDraft runs on GlobalScope, so the database
                                            // insert can still be running after the activity
                                            // finishes.
                                            GlobalScope.launch {
                                                saveDraft(
                                                    this@LogoStoryActivity,
                                                    filePath,
                                                    screenBitmap
                                                )
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                            }
                            if (showStEditWarn) {
                                dialog.dismiss()
                                return
                            }
                            dialog.dismiss()

                            if (App.openMainOnExit) {
                                App.openMainOnExit = false
                                navigateTo(
                                    this@LogoStoryActivity,
                                    MainActivity::class.java,
                                    null
                                )
                            }
                            else {
                                try {
                                    finish()
                                } catch (_: Exception) {}
                            }
                        }

                        // Dismissing the dialog clears isWarnShown and turns the back button on
                        // again.
                        override fun onDismiss() {
                            Log.d("Dialog", "onDismiss: click")
                            isWarnShown = false
                            binding.storyContent.ibBack.setEnabledWithAlpha (true)
                        }

                        override fun onPrimaryClick(dialog: CustomDialog) {
                            dialog.dismiss()
                        }
                    })
                customDiscardDialog.isCancelable = false
                // Set before the decision below, so a repeated back press does not build a second
                // dialog.
                isWarnShown = true

                // With no edits the screen leaves at once without a dialog, after the same draft
                // cleanup as the first button.
                if (!emptyLS && !isStickerEdited) {
                    Log.d("Dialog", "onPositive: click")
                    if (showStEditWarn) {
                        finish()
                        return
                    }

                    lifecycleScope.launch(Dispatchers.IO) {
                        val db = AppDatabase.getInstance(appContext())
                        draftTemplate?.let {
                            db.getSearchDao().getVideoByPath(it.path)?.let { it1 ->
                                db.getSearchDao().deleteVideos(
                                    it1
                                )
                            }
                        }
                    }
                    isProjectSaved = true

                    if (App.openMainOnExit) {
                        App.openMainOnExit = false
                        navigateTo(
                            this@LogoStoryActivity,
                            MainActivity::class.java,
                            null
                        )
                    }
                    else {
                        finish()
                    }
                } else if (!isFinishing) {
                    customDiscardDialog.show(
                        supportFragmentManager, "discard_dialog"
                    )
                }
            }
        }
    }


    /**
     * Inflates the layout, clears the trim cache folder, makes the status bar transparent, and
     * sizes the header to the status bar height plus 44 sdp.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogoStoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The folder is created when missing and then removed with its contents by rm -r. exec
        // does not wait for the process, so the removal may still be running after onCreate
        // returns.
        val file = File(VideoFileManager.instance.getCacheTrimPath(this@LogoStoryActivity))
        if (!file.exists()) {
            file.mkdirs()
        }
        val absolutePath = file.absolutePath
        Log.d("TAG", "onCreate: $absolutePath")
        if (File(absolutePath).exists()) {
            val runtime = Runtime.getRuntime()
            try {
                runtime.exec(arrayOf("rm", "-r", absolutePath))
            } catch (ignored: IOException) {
            }
        }
        try {
            if (Build.VERSION.SDK_INT < 21) {
                setTranslucentStatus(true)
            }
            window.decorView.systemUiVisibility = 9488
            if (Build.VERSION.SDK_INT >= 21) {
                setTranslucentStatus(false)
                window.statusBarColor = Color.TRANSPARENT
            }
        } catch (ignored: Exception) {
        }
        // The status bar spacer gets the system status bar height, or 0 when that resource is
        // missing.
        binding.storyContent.statusBarView.layoutParams.height = getStatusBarHeight()
        binding.storyContent.clHeader.layoutParams.height =
            (resources.getDimension(R.dimen._44sdp) + getStatusBarHeight()).toInt()
        binding.storyContent.clHeader.requestLayout()
        binding.storyContent.statusBarView.requestLayout()
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        simpleDateFormat.format(Date())
        val sharedPreferences: SharedPreferences = getSharedPreferences("MySetting", 0)
        val edit = sharedPreferences.edit()
        val isSubscribed = sharedPreferences.getBoolean("subscribe", false)


    }




    /**
     * Releases every sticker, deletes all editor stickers, stops the editor and destroys it on
     * TaskExecutor, then calls onVisibilityChanged(true). Any exception ends the cleanup silently.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()


            // Each child is cast to Sticker; a child of another type throws and stops the rest of
            // the cleanup.
            getStickerView().stickers.forEach {
                (it as Sticker).release()


            }


            // Destroy video editor SDK
            if (::mVideoEditor.isInitialized) {
                // Delete all stickers from the editor
                stickerIdMap.values.forEach { id -> mVideoEditor.deleteSticker(id) }
                stickerIdMap.clear()

                // The editor is stopped on this thread, while destroy runs on a background thread
                // and may finish after the activity is gone.
                mVideoEditor.stop()
                TaskExecutor.execute {
                    mVideoEditor.destroy()
                }
            }
            onVisibilityChanged?.invoke(true)

        } catch (e: Exception) {

        }
    }

    /**
     * Closes the screen when the import container is still showing and marks the sheet as disabled
     * for returnToMainEditor. It dismisses the edit and ad dialogs unless dialogShowing is set,
     * and the save and discard dialogs in every case.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (binding.storyContent.fragmentContainer.visibility == View.VISIBLE) {
                finish()
            }
            isBottomSheetDisabled = true
            supportFragmentManager.findFragmentByTag("edit_dialog")?.let {
                if (!dialogShowing) {
                    (supportFragmentManager.findFragmentByTag("edit_dialog") as EditDialog).dismiss()
                }
            }
            supportFragmentManager.findFragmentByTag("ads_dialog")?.let {
                if (!dialogShowing) {
                    (supportFragmentManager.findFragmentByTag("ads_dialog") as CustomLockDialog).dismiss()
                }
            }
            supportFragmentManager.findFragmentByTag("save_dialog")?.let {
                (supportFragmentManager.findFragmentByTag("save_dialog") as CustomDialog).dismiss()

            }
            supportFragmentManager.findFragmentByTag("discard_dialog")?.let {
                (supportFragmentManager.findFragmentByTag("discard_dialog") as CustomDialog).dismiss()

            }

            Log.d(logTag, "onPause: $hasStoragePermission $exportInProgress")
            // Without storage permission the selection is cleared.
            if (!hasStoragePermission) {
                getStickerView().clearSelection()
            }
            try {
                if (binding.storyContent.navHostFragment.findNavController()
                        .currentDestination?.id == R.id.animationFragment
                ) {
                    Log.d(logTag, "onPause: adsadsadsadsadsadsads")
                    // The animation screen is left when the activity pauses.
                    onBackPressed()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            if (::mVideoEditor.isInitialized) {
                mVideoEditor.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses the dialog and opens the app's settings page for result 1001; context must be an
     * Activity, or the cast throws.
     */
    fun settingsClickListener(context: Context): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()


            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            (context as Activity).startActivityForResult(intent, 1001)
        }
    }

    fun dismissClickListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == 1002) {
            // The first two results (the only one for READ_MEDIA_IMAGES, API 33+) must be 0
            // (PERMISSION_GRANTED) before the "permission" flag is stored in the "data" preferences.
            if (grantResults.isNotEmpty() && grantResults[0] == 0 && (grantResults.size == 1 || grantResults[1] == 0)) {
                getContext().getSharedPreferences(
                    "data", 0
                ).edit().putBoolean("permission", true)
                    .apply()
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ) {
                // The denial dialog shows only when the system will not show a rationale for
                // WRITE_EXTERNAL_STORAGE, as after "don't ask again"; a first denial shows
                // nothing.
                Log.d(logTag, "onRequestPermissionsResult: ")
                val builder =
                    AlertDialog.Builder(getContext())
                builder.setMessage(
                    "Storage Permission Required To Load Image From External Storage.")
                builder.setNegativeButton("Cancel", dismissClickListener())
                builder.setPositiveButton("Settings", settingsClickListener(this))
                builder.show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Resets the dialog and sheet flags and enables the canvas unless a preview is running. It
     * hides the watermark for subscribers and leaves the animation screen, and 100 ms later
     * applies animation type 0 again.
     */
    override fun onResume() {
        super.onResume()
        isEditing = false
        dialogShowing = false
        isBottomSheetDisabled = false
        if (!isPreviewMode) setEditorActive(true)


        Log.d(logTag, "binding.storyContent.rlWaterMarlClick: ${s0_2.h} ${isSubscribe()}")
        if (isSubscribe()) {
            Log.d(logTag, "binding.storyContent.rlWaterMarlClick: 6")

            try {
                findViewById<FrameLayout>(R.id.fl_adplaceholder)?.let { hide(it) }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            hide(binding.storyContent.rlWaterMarlClick)
        } else {
            // A non-subscriber sees the watermark close icon when the watermark is visible or
            // s0_2.h is false.
            if (binding.storyContent.rlWaterMarlClick.visibility == View.VISIBLE || !s0_2.h) {
                show(binding.storyContent.imgWaterMarkClose)
            }

        }

        try {
            if (binding.storyContent.navHostFragment.findNavController()
                    .currentDestination?.id == R.id.animationFragment
            ) {
                onBackPressed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Handler(Looper.getMainLooper()).postDelayed({
            // Type 0 locks the header for 1.5 s, hides ivShow and the preview button, records an
            // undo step and shows the sticker layer.
            onAnimationSelect(false, 0)
            enable(binding.storyContent.btnLayer, true)

        }, 100)
        Handler(Looper.getMainLooper()).postDelayed({
            lastApplied = false

            wasFragmentDialogShowing = false
        }, 1000)
    }

    /**
     * Hides the import container once content is showing, and turns export and back on again after
     * a save.
     */
    override fun onStart() {
        super.onStart()
        if (fragmentVisible) {
            val hided: View = binding.storyContent.fragmentContainer
            hide(hided)
        }
        Log.d(logTag, "onStart: $isSaving")
        if (isSaving) {
            isSaving = false
            (binding.storyContent.btnExport)?.let { enable(it, true) }
            (binding.storyContent.ibBack)?.let { enable(it, true) }

        }
    }


    /**
     * Leaving during a preview ends it: the animated preview is switched off, the header and
     * options come back, and editing is restored.
     */
    override fun onStop() {
        super.onStop()
        if (isPreviewMode) {
            Log.d(logTag, "onStop: $isPreviewMode")
            isPreviewMode = false
            onAnimationSelect(false, -1)
            binding.storyContent.guidelineBottom.setGuidelinePercent(.88f)
            slideUp(binding.storyContent.cvFrgmentsHost)
            (binding.storyContent.ibBack)?.setImageDrawable(
                ContextCompat.getDrawable(
                    this@LogoStoryActivity, R.drawable.ic_back_home
                )
            )
            hide(binding.storyContent.txtPreview)
            isPreviewMode = false
            (binding.storyContent.btnLayer)?.let { show(it) }
            onAnimationSelect2(false, 1)
            show(getStickerView())
            restoreEditorState()


        }


    }

    /**
     * Sets s0_2.o to "replace" and opens the picker; results that arrive while it is set replace
     * the current sticker's image.
     */
    fun onReplaceRequested() {
        s0_2.o = "replace"
        openMediaPicker(
            if (s0_2.h) "Video" else "Graphics", s0_2.i
        )
    }

    /**
     * Copies file into file2 through channels, creating file2 and its folders first. On an error
     * the partial file2 is deleted, and both channels are closed in every case.
     */
    @Throws(IOException::class)
    fun copyFile(file: File, file2: File) {
        if (!file2.parentFile.exists()) {
            file2.parentFile.mkdirs()
        }
        if (!file2.exists()) {
            file2.createNewFile()
        }

        var fileChannel: FileChannel? = null
        var fileChannel2: FileChannel? = null
        try {
            fileChannel2 = FileInputStream(file).channel
            fileChannel = FileOutputStream(file2).channel
            fileChannel.transferFrom(fileChannel2, 0, fileChannel2.size())
            Log.d(logTag, "onResourceReady: ${file.absolutePath}")
            Log.d(logTag, "onResourceReady: ${file2.absolutePath}")
        } catch (e: Exception) {
            Log.d(logTag, "onResourceReady: ${e.message}")
            file2.delete()
        } finally {
            fileChannel2?.close()
            fileChannel?.close()
        }

    }

    /**
     * Copies one file or a whole folder tree; an error is printed and ends the copy of that
     * branch.
     */
    fun copyRecursive(str: String?, str2: String?) {
        try {
            val file = File(str!!)
            val file2 = File(str2!!)
            // For a directory, each child is copied to its own name inside file2. Only a plain
            // file reaches copyFile.
            if (file.isDirectory) {
                val list = file.list()
                val length = list.size
                var i = 0
                while (i < length) {
                    copyRecursive(File(file, list[i]).path, File(file2, list[i]).path)
                    i++
                }
                return
            }
            copyFile(file, file2)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStickerRemoved(sticker: Sticker) {
        // The layer button is disabled once the view's list holds one sticker or fewer.
        if (getStickerView().stickers.size <= 1) {
            hideView(binding.storyContent.btnLayer)
        }
        // Removing a sticker resets the export tag to "normal" for non-subscribers.
        applyEffect("NORMAL")
    }

    /**
     * Sets the font and its stored name on the selected text sticker; an image sticker is left as
     * it is.
     */
    fun applyFont(typeface: Typeface?, fontName: String) {
        try {
            if (getStickerView().mSticker!!.isTextSticker()) {
                getStickerView().mSticker!!.getTextView()
                    .setTypeface(typeface)
                getStickerView().mSticker!!.getTextView()
                    .mFontName = fontName

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies src into the folder str2 under the same name and returns the new File, or File("") on
     * an error. A name without an extension gains a trailing dot: "logo" becomes "logo.".
     */
    fun copyWithName(str: String?, str2: String?): File {
        try {
            val src = File(str!!)
            val baseName = FilenameUtils.removeExtension(src.name)
            val ext = FilenameUtils.getExtension(src.name)
            val file2 = File(
                File(str2!!).absolutePath,
                "/" + baseName + "." + ext
            )
            if (src.isDirectory) {
                val list = src.list()
                val length = list.size
                var i = 0
                while (i < length) {
                    copyRecursive(File(src, list[i]).path, File(file2, list[i]).path)
                    i++
                }
            } else {
                copyFile(src, file2)
            }
            return file2
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return File("")
    }

    override fun complete() {
    }

    override fun pause() {
    }

    override fun onCancel() {
    }

    override fun onProgress(progress: Long, total: Long, finished: Boolean) {
    }

    override fun onReady() {
    }

    override fun onStopped() {
    }
    /**
     * True when the detected CPU ABI is ARMv7.
     */
    fun isArmv7(): Boolean = CpuArchitectureDetector.detectAbi() == CpuArchitecture.ARMv7

    fun slideUp(view: View) {
    }

    fun slideDown(view: View) {
    }

    /**
     * Returns the status bar height in pixels, or 0 when the system has no status_bar_height
     * dimension.
     */
    fun getStatusBarHeight(): Int {
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
    }

    // Copies src next to dest under a timestamped name; returns an empty File on failure.
    fun createCopy(src: String, dest: String): File {
        return try {
            val file = File(src)
            val name = FilenameUtils.removeExtension(file.name)
            // The name keeps only the date and the seconds, so two copies made the same day in the
            // same second of a minute share a name, and the later one writes over the earlier.
            val dateFormat = SimpleDateFormat("yyyyMMdd_ss")
            val date = dateFormat.format(Date())
            // The copy goes next to dest, into dest's parent folder.
            val newFile = File(File(dest).parent, "/" + name + "_" + date + "." + FilenameUtils.getExtension(file.name))
            Log.d(TAG, "onResourceReady: " + newFile.absolutePath)
            if (file.isDirectory) {
                val children = file.list()
                for (child in children) {
                    copyRecursive(File(file, child).path, File(newFile, child).path)
                }
            } else {
                copyFile(file, newFile)
            }
            newFile
        } catch (e: Exception) {
            e.printStackTrace()
            File("")
        }
    }

    /**
     * Children are deleted before their folder, because File.delete fails on a folder that is not
     * empty.
     */
    fun deleteRecursive(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) {
            for (child in fileOrDirectory.listFiles()) {
                deleteRecursive(child)
            }
        }
        fileOrDirectory.delete()
    }

    /**
     * Copies the selected sticker. A text sticker's style goes into a TextStickerModel and an
     * image sticker's settings into an ImageStickerModel, and the copy is added 20 px closer to
     * the origin.
     */
    fun duplicateView() {

        val sticker = try {
            Log.d(TAG, "onDuplicateView: ${currentSticker().stickerInfo()}")
            currentSticker()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return

        if (sticker.hasTextSticker()) {
            val baseTextSticker = sticker.mBaseTextSticker
            val width = baseTextSticker.width
            val height = baseTextSticker.height
            val radRotation = sticker.rotation
            val x = sticker.x
            val y = sticker.y
            val text = baseTextSticker.text.toString()
            val font = baseTextSticker.mFontName
            val color = baseTextSticker.mTextColor
            val alignment = baseTextSticker.mTextAlignment
            val letterSpacing = baseTextSticker.lettersSpacing
            val lineSpacing = baseTextSticker.lineSpacing
            val bold = baseTextSticker.bold
            val italic = baseTextSticker.italic
            val textEffect = baseTextSticker.textEffect
            val progress = baseTextSticker.mProgress
            // The sticker's child index becomes the copy's index.
            val depth = stickerView.indexOfChild(sticker)
            val editable = sticker.editable
            val underLine = baseTextSticker.underLine
            val capital = baseTextSticker.capital
            val isNumberList = baseTextSticker.numberList
            val textFormat = baseTextSticker.mTextFormat
            val rotationX = sticker.rotationX
            val rotationY = sticker.rotationY
            val colorup = baseTextSticker.color1
            val colorDown = baseTextSticker.color2
            val shader = baseTextSticker.mShader

            val i = TextStickerModel(
                width,
                height,
                radRotation,
                x,
                y,
                text,
                font,
                color,
                alignment,
                letterSpacing,
                lineSpacing,
                bold,
                italic,
                textEffect,
                progress,
                depth,
                editable,
                0,
                0,
                0f,
                underLine,
                capital,
                textFormat,
                isNumberList,
                rotationX,
                rotationY,
                colorup,
                colorDown,
                shader
            )
            // Fonts from the cache folder are files, all others are assets
            val typeface = try {
                if (!i.fontName.contains(cacheDir.absolutePath)) {
                    Typeface.createFromAsset(assets, i.fontName)
                } else {
                    Typeface.createFromFile(File(i.fontName))
                }
            } catch (e: Exception) {
                Typeface.DEFAULT
            }
            // The copy moves 20 px toward 0 on each axis: x 150 becomes 130, and x -10 becomes 10.
            stickerView.addTextSticker(
                i.text,
                typeface,
                i.width,
                i.height,
                if (i.x < 0) i.x + 20 else i.x - 20,
                if (i.y < 0) i.y + 20 else i.y - 20,
                i.textColor,
                i.fontName,
                i.textAlign,
                i.isBold,
                i.isItalic,
                i.lineSpacing,
                i.lettersSpacing,
                i.isEditable,
                i.effect,
                i.index,
                true,
                i.isUnderLine,
                i.textFormat,
                TextStickerDuplicateAction(i, this, baseTextSticker)
            )
            // isLoaded makes onStickerAdded select the copy.
            isLoaded = true
        } else {
            val imageSticker = sticker.baseImageStickerOrNull ?: return
            val width = imageSticker.width
            val height = imageSticker.height
            val radRotation = sticker.rotation
            val x = sticker.x
            val y = sticker.y
            // Dividing by 255.999 keeps the alpha just under 1: 255 gives about 0.996.
            val alpha = (sticker.newAlpha / 255.999).toFloat()
            val blur = imageSticker.blurImage
            val loadedPath = imageSticker.loadedPath
            val shapeDetail2 = if (imageSticker.shapeType != "") {
                ShapeDetailModel2(
                    imageSticker.shapeColor, imageSticker.shapeType,
                    imageSticker.cororner[0],
                    imageSticker.cororner[2],
                    imageSticker.cororner[1],
                    imageSticker.cororner[3]
                )
            } else {
                null
            }
            val porterShape = imageSticker.portShape
            val editable = sticker.editable
            val scaleType = imageSticker.scaleType.ordinal
            val rotateX = imageSticker.rotateX
            val rotationY = imageSticker.rotateY
            val position = imageSticker.shapePosition
            val color = sticker.mColor

            // An index one above the original puts the copy above it.
            val index = stickerView.indexOfChild(sticker) + 1
            val duplicate = ImageStickerModel(
                width,
                height,
                radRotation,
                x,
                y,
                alpha,
                blur,
                loadedPath,
                shapeDetail2,
                porterShape,
                editable,
                scaleType,
                rotateX,
                rotationY,
                position,
                color,
                index
            )
            stickerView.addImageSticker(
                duplicate.icon!!,
                duplicate.width,
                duplicate.height,
                if (duplicate.x < 0) duplicate.x + 20 else duplicate.x - 20,
                if (duplicate.y < 0) duplicate.y + 20 else duplicate.y - 20,
                duplicate.isEditable,
                duplicate.blur,
                duplicate.shape,
                duplicate.porterShape != null && duplicate.porterShape != "",
                duplicate.scaleType,
                duplicate.porterShape ?: "",
                duplicate.index,
                true,
                ImageStickerDuplicateAction(duplicate, this, sticker, imageSticker)
            )
        }
    }

    /**
     * Returns the selected sticker, or the temporary one when nothing is selected. When both are
     * null and the view has a child 0, it falls back to child 1, or to a new detached Sticker when
     * that cast fails.
     */
    fun currentSticker(): Sticker {
        return try {
            Log.d("TAG = getCurrentSticker", "getCurrentSticker: try")
            stickerView.mSticker ?: stickerView.mTempSticker!!
        } catch (e: Exception) {
            if (stickerView.getChildAt(0) != null) {
                Log.d("TAG = getCurrentSticker", "getCurrentSticker: if")
                try {
                    Log.d("TAG = getCurrentSticker", "getCurrentSticker: catch try")
                    stickerView.getChildAt(1) as Sticker
                } catch (e1: Exception) {
                    Log.d("TAG = getCurrentSticker", "getCurrentSticker: catch catch")
                    Sticker(this@LogoStoryActivity)
                }
            } else {
                Log.d("TAG = getCurrentSticker", "getCurrentSticker: else")
                stickerView.getChildAt(0) as Sticker
            }
        }
    }

    /**
     * Puts the edited text into the current text sticker, refreshes and resizes it, then notifies
     * the sticker's editor listener.
     */
    override fun onTextSubmitted(text: String) {

        Log.d(TAG, "doneStr: ${currentSticker().textView().mTextFormat}")
        currentSticker().textView().mTextFormat
        currentSticker().textView().setText(text)
        currentSticker().refresh()
        (currentSticker().textView() as AutoResizingTextView).resizeText()
        currentSticker().mEditorListener.onAction()
    }

    /**
     * Sets the selected text size in pixels: a curved text uses setCurveTextSize, and a plain text
     * uses setTextSize plus its resize callback. Nothing changes while the sticker is in SCALE_D
     * mode.
     */
    fun onStickerTextSizeChange(textSize: Int) {
        try {
            if (stickerView.mSticker!!.textView().textEffect == "CURVE" && stickerView.mSticker!!.currentMode != Sticker.Mode.SCALE_D) {
                Log.d(TAG, "onStickerTextSizeChange: 1")
                stickerView.mSticker!!.setCurveTextSize(textSize)
            } else {
                Log.d(TAG, "onStickerTextSizeChange: 2")
                if (stickerView.mSticker!!.isTextSticker() && stickerView.mSticker!!.currentMode != Sticker.Mode.SCALE_D) {
                    stickerView.mSticker!!.textView().setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        textSize.toFloat()
                    )
                    stickerView.mSticker!!.textView().onResizeSizeChange?.invoke()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onClose() {
        closeSheetIfOpen()
    }


    // Staggers each sticker's fade animation, then adds or updates the stickers in the editor.
    fun applyFadeAnimations() {
        val width = stickerView.width
        val initialY = stickerView.height / 3
        val totalDuration = 1500f
        // With three stickers the slot is 500 ms: delays 0, 250 and 500 ms and durations 500, 1000
        // and 1500 ms, in ZIndexComparator order.
        val durationPerItem = totalDuration / mStickerList.size
        val fadeAnimation = hashMapOf<String, Anim>()
        var currentDelay = 0f

        // Every config needs a non-null anim, or !! throws before the try.
        mStickerList.sortedWith(ZIndexComparator()).forEach {
            it.anim?.delay = currentDelay
            it.anim?.duration = (2 * currentDelay + durationPerItem)
            fadeAnimation[it.path] = it.anim!!
            currentDelay += durationPerItem / 2
        }

        Log.d(TAG, "fadeAnimation: ${stickerIdMap.size}")

        if (!::mTimeRange.isInitialized) {
            mTimeRange = arrayListOf(
                TimeRange(0, 5_000)
            )
        }


        try {
            mStickerList.forEachIndexed { _, stickerPath ->
                stickerPath.anim = fadeAnimation[stickerPath.path]
                val stickerConfig = Gson().toJson(stickerPath)

                // Same add-or-update rule by name as in the other timing helpers.
                if (stickerIdMap[stickerPath.name] == null) {
                    val stickerId2 = mVideoEditor.addSticker(stickerConfig)
                    stickerIdMap[stickerPath.name] = stickerId2
                    mVideoEditor.updateSticker(
                        0,
                        mTimeRange[0].end.toInt(),
                        stickerId2
                    )
                } else {
                    val id = stickerIdMap[stickerPath.name] ?: -1
                    mVideoEditor.updateStickerConfig(stickerConfig, id)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mVideoEditor.play(false)


    }

    // ---- The pieces of this class were renamed apart: the names below are the ones the pieces
    // call, each standing for the member that does the work (or for the base class's). ----

    /** The log tag (the screen name of BaseActivity). */
    val TAG: String get() = screenName
    val logTag: String get() = screenName
    private val tag: String get() = screenName

    fun context(): Context = this
    fun appContext(): Context = applicationContext
    fun activityContext(): Context = this
    fun currentContext(): Context = this
    fun currentActivity(): Activity = this

    /** The editor's sticker view (the piece names for [stickerView]). */
    fun stickerView(): StickerView = binding.storyContent.stickerViewVasu
    fun getStickerView(): StickerView = binding.storyContent.stickerViewVasu

    fun undoButton(): ImageButton = undoButton
    fun redoButton(): ImageButton = redoButton
    fun getUndoButton(): ImageButton = undoButton
    fun getRedoButton(): ImageButton = redoButton
    fun exportButton(): ImageButton = binding.storyContent.btnExport
    fun previewButton(): ImageButton = binding.storyContent.btnPreview

    /** The container the option fragments and the import screen are shown in. */
    fun getFragmentContainer(): View = binding.storyContent.fragmentContainer

    /** The subscription state; the export, watermark and save-count gates read it. */
    fun isSubscribed(): Boolean = isSubscribe()
    /**
     * Never actually null; the progress dialog call site unwraps it with !!.
     */
    fun isPremiumUser(): Boolean? = isSubscribe()

    /** Logo templates are still images: the video editor is never set up for them. */
    fun isVideoTemplate(): Boolean = false

    /** Animations need the editor's canvas, which exists once the binding is set. */
    fun isReadyForAnimation(): Boolean = this::binding.isInitialized

    /**
     * Always true from Android Q; before that, it checks WRITE_EXTERNAL_STORAGE.
     */
    fun hasWritePermission(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Checks READ_MEDIA_IMAGES from Android 13, and READ_EXTERNAL_STORAGE before it.
     */
    fun hasStoragePermission(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) ==
                PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
        }

    /** The option row's callbacks (MainLogoEditOptionFragment): lock the buttons, motion support. */
    var onOptionsLockChanged: (Boolean) -> Unit = {}
    var onMotionSupportChanged: (Boolean) -> Unit = {}

    /** The canvas ratio for the option row (a "728:180" banner has no motion). */
    val optionEvent = MutableLiveData<String>()

    /** Whether the option row is enabled. */
    val optionState = MutableLiveData<Boolean>()

    // Calls of the pieces under the names another piece gave the same member.
    fun playAnimation(state: Boolean, type: Int) = onAnimationSelect(state, type)
    fun onStickerSelect(state: Boolean, type: Int) = onAnimationSelect2(state, type)
    fun applyStickerAnimation() = updateStickerAnimations()
    /**
     * Passes the media type and flag straight to requestWritePermission.
     */
    fun openMediaPicker(type: String, isVideo: Boolean) = requestWritePermission(type, isVideo)
    fun applyBackground(path: Any) = setBackground(path)
    fun applyEffect(effectName: String) = onEffectSelected(effectName)
    fun setControlsVisible(visible: Boolean, from: Int) = setControlsVisible(visible)
    /**
     * Turns touch on the sticker view on or off.
     */
    fun setEditorActive(active: Boolean) {
        getStickerView().isEnabled = active
    }

    /** A blank-canvas launch (no template). */
    fun isBlankCanvas(): Boolean = isPaused

    /** Asks for storage access; the save goes on in StoragePermissionListener. */
    fun requestSave() {
        Dexter.withContext(this)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(StoragePermissionListener(this)).check()
    }

    /**
     * Saves the design as a PNG in the gallery and opens the result screen. The save counter
     * ("setSaved5AdsCount" in MySetting) that the save lock reads is counted up first. The
     * watermark stays in the picture for non-subscribers (it is only hidden for subscribers).
     */
    fun saveDesign() {
        // The counter is committed synchronously before the save, so a save that then fails still
        // counts.
        val prefs = getSharedPreferences("MySetting", MODE_PRIVATE)
        prefs.edit().putInt("setSaved5AdsCount", prefs.getInt("setSaved5AdsCount", 0) + 1).commit()
        try {
            binding.storyContent.imgWaterMarkClose.hide()
            getStickerView().clearSelection()
            val container = binding.storyContent.container
            // createBitmap needs a laid-out container; a zero size throws, and the catch shows the
            // retry toast.
            val screenBitmap = createBitmap(container.width, container.height)
            container.draw(Canvas(screenBitmap))
            // The saved designs' folder the template editor writes to and My creations lists
            // (cacheDir's folder of the same name holds drafts).
            val dir = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                // Before Android R the folder sits at the top of external storage; from R it sits
                // inside Pictures.
                File(Environment.getExternalStorageDirectory(), getString(R.string.app_name))
            else File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name))
            if (!dir.exists()) dir.mkdirs()
            // The file is named after the project, or "Logo" when there is none, plus the time in
            // milliseconds.
            val file = File(dir, (currentProject?.name ?: "Logo") + "_" + System.currentTimeMillis() + ".png")
            FileOutputStream(file).use { screenBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val intent = Intent(this, ViewActivity::class.java)
            intent.putExtra("path", file.absolutePath)
            intent.putExtra("ratio", aspectRatio)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Please try again", Toast.LENGTH_SHORT).show()
        } finally {
            // Export is turned back on whether the save worked or not.
            binding.storyContent.btnExport.isEnabled = true
        }
    }

    /** The layer list shows the stickers now on the canvas (refreshLayers). */
    fun refreshStickers() {
        // Skipped until initData has built the adapter.
        if (::mDragDropAdapter.isInitialized) {
            mDragDropAdapter.updateStickers(getStickerView().getStickers().filter { it.height > 50 }.toMutableList())
        }
    }

    /** Opens or closes the edit options; mode is the caller's step. */
    fun showEditOptions(show: Boolean, mode: Int) {
        // Only stores the flag; mode is not used.
        isEditMode = show
    }

    /** The text effect of the selected sticker (the effect panel reads it from the sticker). */
    fun applyTextEffect(effect: String) {
        Log.d(TAG, "applyTextEffect: $effect")
    }

    /** Whether the canvas takes edits (the preview turns it off). */
    fun setEditMode(enabled: Boolean) {
        isEditMode = enabled
        getStickerView().isEnabled = enabled
    }

    /** Whether the device is online (app.core.BillingManager's network state). */
    var isBusy = true

    /** The canvas of the chosen size is laid out: stickers are placed on its real size. */
    fun onCanvasSized(width: Int, height: Int) {
        // Stores the chosen canvas size as the template size and the laid-out container size as
        // the target, then turns export on.
        canvasWidth2 = width
        canvasHeight2 = height
        canvasWidth = binding.storyContent.container.width
        canvasHeight = binding.storyContent.container.height
        binding.storyContent.btnExport.isEnabled = true
    }

    /**
     * Loads the template in the template folder (s0_2.f, its config.json): the canvas takes the
     * template's ratio and background, then its image and text stickers are placed, scaled from
     * the template size to the canvas.
     */
    fun loadTemplate() {
        // Reads config.json on IO. An empty read closes the screen, and JSON that parses to null
        // ends the load without any change.
        lifecycleScope.launch {
            val json = withContext(Dispatchers.IO) { FileUtils.readFileToString(s0_2.f + "/config.json") }
            if (json == "") {
                Log.d(TAG, "loadTemplate: no config.json")
                finish()
                return@launch
            }
            val item = Gson().fromJson(json, ItemModel::class.java) ?: return@launch
            item.ratio?.let { aspectRatio = it }
            // A background image takes priority over a color, and a config with neither keeps the
            // current background.
            if (!item.image.isNullOrEmpty()) {
                backgroundValue = "${s0_2.f}/${item.image}"
                binding.storyContent.ivShow.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(this@LogoStoryActivity).load("${s0_2.f}/${item.image}").into(binding.storyContent.ivShow)
            } else if (item.color != null) {
                backgroundValue = Color.parseColor(item.color)
                binding.storyContent.ivShow.setImageDrawable(GradientDrawable().apply { setColor(backgroundValue as Int) })
            }
            // Sizes and stickers are set after the container's layout, so its width and height are
            // real values.
            binding.storyContent.container.post {
                // Without a size in the config, the template size equals the container's, and
                // stickers keep their coordinates unchanged.
                canvasWidth2 = item.width ?: binding.storyContent.container.width
                canvasHeight2 = item.height ?: binding.storyContent.container.height
                canvasWidth = binding.storyContent.container.width
                canvasHeight = binding.storyContent.container.height
                item.imageStickers?.forEach { addStickerFromModel(this@LogoStoryActivity, it, "${s0_2.f}/") }
                item.textStickers?.forEach { addTemplateText(it) }
                enable(binding.storyContent.btnExport, true)
                // isLoading marks the template as ready; the export tap shows a wait toast while
                // it is false.
                isLoading = true
                isImageLoaded = false
                refreshStickers()
            }
        }
    }

    /** One text of the template, scaled from the template size to the canvas. */
    private fun addTemplateText(item: app.graphics.model.TextStickerItem) {
        // coerceAtLeast(1) keeps a zero template size from dividing by zero. x 200 with 1080 and
        // 540 gives 100.
        val x = (item.positionX ?: 0f) * canvasWidth / canvasWidth2.coerceAtLeast(1)
        val y = (item.positionY ?: 0f) * canvasHeight / canvasHeight2.coerceAtLeast(1)
        val width = ((item.width ?: 0f) * canvasWidth / canvasWidth2.coerceAtLeast(1)).toInt()
        val height = ((item.height ?: 0f) * canvasHeight / canvasHeight2.coerceAtLeast(1)).toInt()
        val fontFile = File(s0_2.f, item.fontName ?: "")
        val typeface = try {
            // A missing or unreadable font file gives the default typeface.
            if (fontFile.isFile) Typeface.createFromFile(fontFile) else Typeface.DEFAULT
        } catch (e: Exception) {
            Typeface.DEFAULT
        }
        // The color defaults to black and the alignment to "center"; the rotation is applied to
        // the sticker in the callback.
        StickerView.addTextSticker(
            stickerView(), item.text ?: "", typeface, width, height,
            x - SizeUtils.dpToPx(this, 22f) / 2, y - SizeUtils.dpToPx(this, 22f) / 2,
            Color.parseColor(item.color ?: "#000000"), fontFile.absolutePath, item.align ?: "center",
            item.bold, item.italic, item.lineSpacing, item.laterSpacing, item.editable,
            item.effect ?: "NORMAL", item.index, false, false, null
        ) { sticker -> item.rotate?.let { sticker.rotation = it.toFloat() } }
    }

    /** Loads the media the asset pickers offer (the sheet's gallery). */
    fun loadStickers() {
        try {
            // Errors from the media load are printed and otherwise ignored.
            viewModel.loadMedia(this, media.MediaType.IMAGE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Closes the option panel (the cvToggle tag is "open" while it shows). */
    fun closeOptionPanel() {
        // Closing sets the panel tag to "close", shows the fragment host again and closes the
        // sticker panel.
        binding.storyContent.cvToggle.tag = "close"
        binding.storyContent.cvFrgmentsHost.visibility = View.VISIBLE
        onClose()
    }

    /** The layer list is set up again for the stickers now on the canvas. */
    fun initLayers() = refreshStickers()

    /** Shows (true) or hides the gallery bottom sheet. */
    fun bottomSheetVisibility(visible: Boolean) {
        // Visible means collapsed, at the peek height set in initData.
        bottomSheetBehavior.state =
            if (visible) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_HIDDEN
    }

    /** Back on the main options, the sheet starts hidden again. */
    fun hideBottomInitialTab() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /** Leaves the edit tools: the main options show again. */
    fun hideEditTools() = returnToMainEditor()

    /** After the preview: editing, layers and the sticker canvas are back. */
    fun restoreEditorState() {
        setEditMode(true)
        setEditorActive(true)
        refreshStickers()
    }

    /** Binds the sticker callbacks again after the stickers were rebuilt. */
    fun bindingCallBacks() = refreshStickers()

    /** Empties a folder (the sticker cache). */
    fun clearDirectory(dir: File) {
        // A missing folder gives null from listFiles and is skipped.
        dir.listFiles()?.forEach { deleteRecursive(it) }
    }

    fun saveStickerBitmap(activity: LogoStoryActivity, bitmap: Bitmap): String =
        saveStickerToCache(activity, bitmap)

    /** The text options' listener for a touched text sticker's style. */
    var onTextStyleSelected: ((StickerDataModel) -> Unit)? = null

    /** The app's local database (drafts, recent images). */
    val localDbRepository: AppDatabase get() = AppDatabase.getInstance(applicationContext)

    /**
     * Stores the design as a draft: its snapshot image, size and ratio, and the template it was
     * made from (as JSON), in the drafts table that My creations lists.
     */
    fun saveDraft(activity: LogoStoryActivity, file: File, bitmap: Bitmap) {
        // The draft row holds the snapshot path, its size, the ratio, the project name, the type
        // "logo" and the project as JSON; draftTemplate keeps the row so the discard paths can
        // delete it.
        val draft = Template(
            0, file.absolutePath, bitmap.width, bitmap.height, aspectRatio,
            currentProject?.name ?: "", "logo", Gson().toJson(currentProject)
        )
        // The insert runs on the caller's thread; the discard dialog calls this from GlobalScope.
        activity.localDbRepository.getSearchDao().insertVideos(draft)
        draftTemplate = draft
    }

    // ---- StickerEventListener: the sticker view's and the option fragments' callbacks. ----

    override fun getCurrentSticker(): Sticker = currentSticker()
    /**
     * These overrides map the sticker view's callbacks to the helpers above by what they do, not
     * by name: onRedo duplicates the selected sticker, onUndo starts a replace, onOpacityChanged
     * applies an animation choice, and onLockChanged shows or hides undo and redo.
     */
    override fun onColorChanged(color: Int) = applyStickerColor(color)
    override fun onEditStarted() = onStickerTouch()
    override fun onEditEnded() = returnToMainEditor()
    override fun onFlipRequested() = showEditDialog()
    override fun onFontChanged(typeface: Typeface?, fontName: String) = applyFont(typeface, fontName)
    override fun onLockChanged(locked: Boolean) = setControlsVisible(locked)
    /**
     * enabled arrives as the preview flag and opacity as the animation type, so -1 toggles the
     * preview.
     */
    override fun onOpacityChanged(enabled: Boolean, opacity: Int) = onAnimationSelect(enabled, opacity)
    override fun onRedo() = duplicateView()
    override fun onUndo() = onReplaceRequested()
    override fun onStickerCleared() = onClose()
    override fun onStickerFocused(sticker: Sticker) = onStickerAdded(sticker)
    override fun onStickerSelected(sticker: Sticker) = onStickerTouchDown(sticker)
    override fun onStickerUpdated() = checkStoragePermissionForExport()
    override fun onTextChanged(text: String) = onEffectSelected(text)
    override fun onTextSizeChanged(size: Int) = onStickerTextSizeChange(size)

}

/**
 * In this file zindex is the config's position and key is always null. Two positioned configs sort
 * highest position first (3, 2, 1) and the key step is skipped; when either config lacks a
 * position, both are ordered by name in reverse.
 */
class ZIndexComparator : Comparator<StickerConfigModel> {
    // Orders by zindex descending, then by key descending, then by name descending.
    override fun compare(a: StickerConfigModel, b: StickerConfigModel): Int {
        val az = a.zindex
        val bz = b.zindex
        if (az != null && bz != null) {
            return -az.compareTo(bz)
        }
        val ak = a.key ?: Int.MAX_VALUE
        val bk = b.key ?: Int.MAX_VALUE
        if (ak != Int.MAX_VALUE || bk != Int.MAX_VALUE) {
            return bk.compareTo(ak)
        }
        return (b.name ?: "").compareTo(a.name ?: "")
    }
}


// ---- Names of the logo pieces for members of the shared classes ----

/** The image of an image sticker (StickerItem.imageView()). */
private fun Sticker.imageSticker() = imageView()

/** The text sticker's style model (StickerItem keeps it private; the text view holds the values). */
private val Sticker.isText: Boolean get() = isTextSticker

/** An analytics event name: the text without characters Firebase rejects. */
private fun String?.toEventName(): String = (this ?: "").replace(Regex("[^A-Za-z0-9_ ]"), "")

/** The template's fields under the names the logo pieces use. */
private val ProjectInfo.zipUrl: String get() = zip ?: ""
private val ProjectInfo.thumbUrl: String get() = thumbImage ?: ""
/**
 * The category id is the model's uid.
 */
private val ProjectInfo.categoryId: Int get() = uid
/**
 * The analytics id is the model's pid.
 */
private val ProjectInfo.id: Int get() = pid

/** The text sticker's view, where its text style lives (StickerItem.mBaseTextSticker). */
private val Sticker.textModel get() = mBaseTextSticker

private fun Sticker.getEditable(): Boolean = editable

/** A sticker counts while it is shown (StickerItem.isDraw). */
private val Sticker.isActive: Boolean get() = isDraw

/** The sticker drawn into a bitmap, for the video export. */
private val Sticker.bitmap: Bitmap? get() = getBitmapLayer()

private fun Sticker.stickerInfo(): String = toString()

/** The canvas zoom a touched sticker is drawn at (its handles keep their size). */
private fun Sticker.applyScale(scale: Float, factor: Float) {
    // zoomScale is the zoom times the factor: zoom 2 with factor 0.5 gives 1.
    zoomScale = scale * factor
}

/** A back-press step of the editor: true while an animation plays. */
private typealias BackPressCallback = (Boolean) -> Unit

/**
 * The logo pieces sort by a z-index and a key the export model of this version does not have:
 * its canvas position stands for the z-index, and there is no key.
 */
private val StickerConfigModel.zindex: Int? get() = position
/**
 * Always null, so ZIndexComparator never orders by key.
 */
private val StickerConfigModel.key: Int? get() = null

/** Stickers of this sticker view carry no animation of their own (the canvas animType does). */
private val Sticker.isAnimated: Boolean get() = false
private class StickerAnimation(val repeat: Boolean)
/**
 * Every sticker reports repeat as false.
 */
private fun Sticker.anim(): StickerAnimation = StickerAnimation(false)
