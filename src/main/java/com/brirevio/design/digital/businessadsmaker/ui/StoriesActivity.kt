/*
 * Runs the story and post editor: it opens a downloaded or cached template, a stored draft or a
 * blank canvas, lets the user place and edit image and text stickers on a StickerView, and saves
 * the result. A still design (animType 0 and no GIF sticker) is drawn from the canvas card into a
 * PNG and written to the gallery. Anything else goes through the VideoEditor: each drawn sticker
 * is kept as a GIF file or flattened to a PNG, turned into a StickerConfigModel JSON and added
 * with staggered animation timings. stickerIds, mStickerList and mTimeRange carry that video state
 * between saveVideo, applyStickersToVideo and the stagger methods, and each rebuild deletes the
 * old engine stickers before adding new ones. Tool panels live in a navigation host whose back
 * stack many methods unwind to mainEditOptionFragment by calling onBackPressed repeatedly, while a
 * bottom sheet, a layer drawer and an animation preview mode are opened and closed around it.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.app.ProgressDialog
import android.content.ContentValues
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ItemTouchHelper as s_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.ImageStickerModel
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import com.brirevio.design.digital.businessadsmaker.model.TextStickerModel
import com.trinity.editor.TimeRange
import com.trinity.editor.VideoEditor
import com.valrero.vision.stickerview.StickerView
import app.base.BaseActivity
import app.callbacks5.DraftStickerApplier
import app.callbacks5.DraftStickerApplier2
import app.callbacks5.StickerIndexComparator
import app.callbacks5.StickerSetupAction
import app.callbacks5.StoriesUiRunnable
import app.graphics.model.ImageDataModel
import app.graphics.model.ImageStickerItem
import app.graphics.model.ItemModel
import app.sticker.StickerEventListener
import app.sticker.StickerItem
import app.sticker.StickerListener
import app.category.adapter.StickerLayerAdapter
import app.viewmodel2.MediaViewModel
import app.ui.helper.DimenUtils
import app.ui.binding.StoriesActivityBinding
import entity.DraftEntity
import sticker.model.ShapeDetailModel2
import sticker.model.StickerDataModel
import com.trinity.listener.OnRenderListener as ShapeListener
import com.trinity.listener.OnVideoOperationListener as ResultListener
import app.editor.TaskRunner
import app.editor.StoryUtils
import app.editor.StoryReloadJob
import app.editor.StoryReloadAction
import androidx.core.view.isVisible
import app.ui.helper.startActivityOptional
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import android.app.AlertDialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Build.VERSION.SDK_INT
import android.os.Environment.getExternalStorageDirectory
import android.widget.Toast
import androidx.lifecycle.MutableLiveData as a0_2
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.model.Anim
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref
import app.ui.helper.enableView
import app.ui.helper.setGone
import app.tasks2.DeferredAction
import app.ads.NativeAdHelper
import app.callbacks5.DialogClickHandler
import app.callbacks5.DismissClickListener
import app.callbacks5.OpenViewActivityAction
import app.callbacks5.saveImageCoroutine
import app.callbacks5.saveImageCoroutine2
import app.callbacks5.StoryLayoutListener
import app.callbacks5.SaveDraftJob
import kotlinx.coroutines.Dispatchers as CoroutineDispatchers
import kotlinx.coroutines.CoroutineStart
import android.content.Intent
import android.graphics.drawable.Drawable
import com.android.billingclient.api.s0_2
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCrop
import app.stateflow.CropSettings
import app.ui.helper.disableView
import app.ui.helper.gone
import app.ui.helper.logMessage
import app.ui.helper.visible
import sticker.model.UndoRedoModel
import app.view.DrawableMaskImageView as MaskedImageView
import app.sticker.StickerItem as Sticker
import app.ads2.FileUtils
import java.util.ArrayList
import java.util.HashSet
import android.Manifest
import android.annotation.SuppressLint
import android.hardware.display.DisplayManager
import android.view.Display
import app.callbacks5.StoriesPermissionListener
import app.callbacks5.StoryPermissionHandler
import com.karumi.dexter.Dexter
import app.ui.helper.logFatal
import app.ui.helper.logWtfWithTag
import com.qw.soul.permission.SoulPermission as PermissionManager
import com.qw.soul.permission.bean.Permissions
import app.sticker.BlurImageView
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.lifecycleScope
import app.ui.helper.visibleView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.trinity.editor.MediaClip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.app.Activity
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirevio.design.digital.businessadsmaker.shapecrop.ShapeActivity
import app.ui.binding.CanvasEditorBinding
import app.ui.binding.GallerySheetBinding
import app.callbacks5.EmptyClickListener
import app.callbacks5.NoOpAction
import app.callbacks5.StoriesBottomSheetCallback
import app.callbacks5.StoriesSelectionHandler
import app.callbacks5.StoriesZoomListener
import app.callbacks5.StickerLayerChangeAction
import app.callbacks5.TouchHelperCallback
import app.callbacks5.ConvertTaskRunnable
import app.core.StickerDragCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog
import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog
import com.otaliastudios.zoom.ZoomLayout
import com.otaliastudios.zoom.ZoomEngine
import app.core.BillingManager
import app.callbacks2.CallbackObserver
import app.callbacks4.DelayedUiRunnable
import app.callbacks5.ActivityClickListener
import app.callbacks5.ClearTaskJob
import app.callbacks5.ExportDialogListener
import app.callbacks5.LockDialogListener
import app.callbacks5.ProDialogRunnable2
import app.callbacks5.StoryPermissionListener
import app.ui.ClickHandler
import app.ui.helper.loadImage
import app.ui.helper.setDisabled
import app.ui.helper.setOnClickAction
import app.dispatch.ButtonReenableRunnable
import app.common.DelayedShowAction
import androidx.navigation.ActionOnlyNavDirections
import app.callbacks5.DispatchRunnable
import app.ui.helper.logWtf
import android.os.Bundle
import com.bumptech.glide.load.engine.DiskCacheStrategy as CacheStrategy
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.view.DrawableMaskImageView as SelfScalingSticker
import app.editor.CustomBitmapTarget
import java.util.HashMap
import androidx.fragment.app.commit
import app.media.UriPathResolver
import app.ads2.AdState
import app.graphics.model.ListOfData
import com.google.gson.reflect.TypeToken
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtFragment
import com.valrero.vision.stickerview.AutoResizingTextView
import config.AppConfig
import com.brirevio.design.digital.businessadsmaker.App
import app.editor.BackPressHandler
import android.view.SurfaceView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.editor.BackgroundExecutor
import app.media.VideoFileManager
import app.ui.binding.ViewFinder
import ads.client.CategoryItemBinding
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.IOException
import java.util.LinkedHashMap
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.content.pm.PackageManager
import androidx.appcompat.widget.e1_2
import com.yalantis.ucrop.model.AspectRatio
import androidx.navigation.Navigation as NavControllerFinder
import androidx.core.content.ContextCompat as ContextDrawables
import app.editor.MessageDialogBuilder
import app.graphics.model.TextStickerItem
import android.media.MediaCodecList
import androidx.lifecycle.ViewModel
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import java.io.FileInputStream
import java.nio.channels.FileChannel
import kotlinx.coroutines.CoroutineScope
import app.callbacks5.StoriesLayoutRunnable
import app.callbacks5.StoriesPostRunnable
import app.callbacks5.StoryDownloadListener
import app.callbacks5.ExportProgressListener
import app.callbacks5.DraftModelLoader
import org.apache.commons.io.FilenameUtils as FileNameUtils
import app.ads2.AppLog
import app.core.CpuAbi
import app.core.CpuAbiDetector

/**
 * Receives sticker callbacks from the StickerView (focus, touch, removal, colour, font, text size,
 * undo and redo requests), the text submitted by EditDialog, and the render and operation
 * callbacks of the VideoEditor, which initViews registers on this activity. The overrides
 * onProgress, pause, complete, onReady, onCancel and onStopped have empty bodies here.
 */
class StoriesActivity : BaseActivity(), StickerEventListener, EditDialog.TextSubmitListener,ShapeListener,ResultListener {
    /**
     * Guards the export tap against running the premium check twice. It is set when the check
     * starts, cleared when no pro dialog is needed, and cleared again when request 601 returns;
     * while it is true a further tap only re-enables the export button.
     */
    @JvmField
    var isExporting = false
    /**
     * Sticker configs handed to the VideoEditor. saveVideo and applyStickersToVideo clear and
     * rebuild it, but only applyStickersToVideo creates it when it is unset, so onStoryReload,
     * onAnimationSelect and riseFromLeftAnimationnew expect one of those to have run first.
     */
    lateinit var mStickerList: ArrayList<StickerConfigModel>
    /**
     * The time range used by the fade and zoom staggers. When unset, those methods create it as a
     * single 0 to 5000 ms range, and only the end of its first entry is ever read.
     */
    lateinit var timeRanges: ArrayList<TimeRange>
    var isStickerLoaded = false
    lateinit var draft: DraftEntity
    var isActivityStopped = false
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var wakeLock: PowerManager.WakeLock
    lateinit var onStickerDataChanged: (StickerDataModel) -> Unit
    lateinit var onStickerSelected: (StickerItem) -> Unit
    var isTextEditing = false
    var isImageEditing = false
    var isBackgroundChanged = false
    var isShapeEditing = false
    var isLayerMoved = false
    var isMusicAdded = false
    var isFromLogo = false
    var isVideoPrepared = false
    /**
     * Assigned in onCreate from views looked up by id; onLockChanged checks isInitialized before
     * touching it, because sticker callbacks can arrive early.
     */
    lateinit var binding: StoriesActivityBinding
    var isSaveClicked = false
    lateinit var preferences: SharedPreferences
    @set:JvmName("setIsDraftSavedFlag")
    var isDraftSaved = false
    var isPremium = false
    @set:JvmName("setIsEditModeFlag")
    var isEditMode = false
    var isFromDraft = false
    /**
     * The post-image view the user last picked an image for. When a pick returns with
     * isAwaitingSticker set, the post image whose sortIndex equals this view's id receives the new
     * icon.
     */
    lateinit var selectedView: View
    var isFromTemplate = false
    var isRatioChanged = false
    /**
     * Used as the canvas width in pixels: the template scaling in addStickerFromConfig and
     * addTextSticker multiplies by it, and the trim screen receives it as the "mWidth" extra.
     */
    @JvmField
    var selectedIndex = 0
    var currentPosition = 0
    /**
     * The canvas height in pixels, the counterpart of selectedIndex in the template scaling and
     * the "mHeight" extra for the trim screen.
     */
    @JvmField
    var height = 0
    var selectedPosition = 0
    var isBottomSheetOpen = false
    var isKeyboardOpen = false
    /**
     * Set up in initData: hidden at first, half-expanded at 30% of its parent and with a peek
     * height of 30% of the display. Many methods hide it first when it is half-expanded, expanded
     * or collapsed, and several stop there instead of doing their main work.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Created in initData and shown there with a "Loading" message unless the design is blank or
     * opened from a deep link; it cannot be cancelled by the user.
     */
    lateinit var progressDialog: ProgressDialog
    @JvmField
    var currentSticker: Any? = null
    lateinit var imageData: ImageDataModel
    var currentItem: Any? = null
    /**
     * Reference width of the template design, read from its config in extractResource. Template
     * positions and widths are divided by it, so it must be set and non-zero before
     * addStickerFromConfig or addTextSticker run; it also goes to the export progress dialog.
     */
    @JvmField
    var logoWidth = 0
    lateinit var stickerListener: StickerListener
    /**
     * Reference height of the template design, set together with logoWidth. It divides vertical
     * positions and heights and is passed to the export progress dialog as well.
     */
    @JvmField
    var logoHeight = 0
    lateinit var itemModel: ItemModel
    var videoWidth = 0
    var isLocked = false
    var videoHeight = 0
    var isPlaying = false
    lateinit var layerAdapter: StickerLayerAdapter
    var isPaused = false
    lateinit var layerHelper: s_2
    var isMuted = false
    /**
     * Created in initViews with the preview surface and this activity as render and operation
     * listener. videoEditor holds the same instance; onDestroy, saveVideo and setupEditor check
     * isInitialized on this name before using it.
     */
    lateinit var mVideoEditor: VideoEditor
    /**
     * The aspect ratio string; for a template or blank design checkFilesDownloaded replaces this
     * default with the required "ratio" intent extra.
     */
    @JvmField
    var ratio = "1:1"
    /**
     * At each export tap it is reset to true and cleared when any post image has a null or empty
     * icon; a false value shows a toast and, on Android 13 and up, stops the save.
     */
    @JvmField
    var isFirstLaunch = true
    var imagePaths = ArrayList<String>()
    val viewModel: MediaViewModel by viewModels()
    /**
     * Post-image views keyed by their sortIndex. onActivityResult loads each post image's shape
     * and icon into the view with the matching key and casts it to the masking image view, so
     * every sortIndex in postImages needs an entry here.
     */
    var imageViews = HashMap<Int, ImageView>()
    var isSoundEnabled = true
    var canUndo = true
    @JvmField
    var extraItems = ArrayList<Any>()
    var loadingState = MutableLiveData<Boolean>()
    var messageState = MutableLiveData<String>()
    // The ratio of a reopened draft, observed by the main tool panel.
    var nameLiveData = MutableLiveData<String>()
    // Set while a GIF sticker is being cut (StickerSetupAction), and the file the cut writes to.
    var isExporting2 = false
    var outputGifPath = ""
    // The canvas background as the design set it: an image path or an Int colour.
    var mImagePath: Any? = null
    /**
     * Called with true when a save or draft restore starts and with false when the still save
     * ends; the default does nothing until another part of the screen assigns a handler.
     */
    @JvmField
    var onLoadingChanged: (Boolean) -> Unit = {}
    var onPlayingChanged: (Boolean) -> Unit = {}

    // Maps each added sticker to its id in the video editor
    val stickerIds = LinkedHashMap<Any, Int>()
    var selectedPath = ""
    var addedPaths = HashSet<String>()
    var isFirstResume = true
    var selectedText = ""

    // Removes every sticker from the editor and loads the story for the given value again
    var onStoryReload: (String) -> Unit = {
        try {
            StoryUtils.onStorySelected(getActivity(), it)
            onLoadingChanged.invoke(false)
            // The order matters: the engine's stickers are deleted by their stored ids and
            // released before the map is cleared, otherwise the ids would be lost while the engine
            // still held the stickers.
            mStickerList.clear()
            for (stickerId in stickerIds.values) {
                mVideoEditor.deleteSticker(stickerId)
            }
            mVideoEditor.releaseSticker()
            stickerIds.clear()
            // The background job and the task runner both receive the same value; the reload
            // itself happens in them, after the engine has been emptied above.
            GlobalScope.launch(block = StoryReloadJob(this, it, null))
            TaskRunner.run(StoryReloadAction(this, it))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    var onProgressChanged: (Int) -> Unit = {}
    var onSaveChanged: (Boolean) -> Unit = {}
    var onBackAction: () -> Unit = {}
    /**
     * Points at the same list as mStickerList once applyStickersToVideo has run; the fade and zoom
     * staggers iterate this name.
     */
    lateinit var stickerList: ArrayList<StickerConfigModel>
    @JvmField
    var prefs: SharedPreferences? = null
    var hasDuplicated = false
    var hasLogo = false
    @JvmField
    var aspectRatio = "1:1"
    /**
     * The chosen animation. 0 saves a still PNG unless a GIF sticker is present; any other value
     * makes the save go through the video path and hides the sticker view. Types 2 and 5 count as
     * a premium feature at export, and undo and redo restore the value through onPositionChanged.
     */
    @JvmField
    var animType: Int = 0
    /**
     * Set by saveStoryImage and onBackPressed from the number of stickers whose loaded path is a
     * GIF, and by a shape result whose path contains ".gif". It switches the save and discard
     * dialogs to their video wording and makes the save go through video.
     */
    @JvmField
    var hasGifSticker = false
    /**
     * The opened template or the blank design's model. Its name starts the saved file names, and
     * saveVideo passes it with !! to the export progress dialog.
     */
    @JvmField
    var currentProject: ImageDataModel? = null
    var stickerController2: StickerListener? = null
    /**
     * The canvas size in pixels a blank design was created with, from the intent's "width" and
     * "height". When non-zero, saveStoryImage renders the card scaled to this size instead of at
     * its on-screen size.
     */
    @JvmField
    var canvasWidth = 0
    @JvmField
    var canvasHeight = 0
    /**
     * Switches onBackPressed between the plain back handling (false) and the editor's own preview,
     * panel and discard handling (true); the billing observer also reads it.
     */
    @JvmField
    var editMode: Boolean = false
    @JvmField
    var isLoaded = false
    lateinit var videoEditor: VideoEditor
    /**
     * The draft row of the design; its uid finds the stored entry that leaving without a draft
     * deletes.
     */
    var stickerController: DraftEntity? = null
    var draftSaved = false
    var onItemSelected: ((StickerDataModel) -> Unit)? = null
    @JvmField
    var fromDeepLink = false
    /**
     * Set while the save dialog is up, so a second export tap does nothing and back does not open
     * the discard dialog. onStart and a finished pre-Android-11 still save clear it again.
     */
    @JvmField
    var confirmingDiscard = false
    var animating = false
    var isEditing = false

    @get:JvmName("statusBarHeightValue")
    val statusBarHeight: Int
        get() {
            // Looks the platform's status_bar_height dimension up by name; a missing resource
            // gives id 0 and a height of 0.
            val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
        }
    var stickerCallback: ((Sticker) -> Unit)? = null
    @JvmField
    var animationVisible = false
    /**
     * When true, onStickerUnSelect leaves an open bottom sheet alone and goes straight to
     * unwinding the panels.
     */
    var keepBottomSheetOpen = false
    /**
     * True for a design started from an empty canvas. checkFilesDownloaded sets it from the
     * presence of the "isBlank" extra, and initViews then replaces it with the extra's boolean
     * value.
     */
    @JvmField
    var isBlank = false
    var processing = false
    /**
     * Index of the engine clip that saveVideo and applyStickersToVideo replace with the rendered
     * background.
     */
    @JvmField
    var clipIndex = 0
    var isVideo = false
    var isSaved = false
    val viewModelLazy: androidx.lifecycle.ViewModelLazy<*>? = null
    var loggedEvents: HashSet<String> = HashSet()
    var isLogged = false
    @JvmField
    var currentTag: String? = null
    var onAnimationPanelChanged: (Boolean) -> Unit = {}
    var pendingAction: (() -> Unit)? = null
    lateinit var mTimeRange: ArrayList<TimeRange>
    var draftEntity: DraftEntity? = null
    var onStickerDataSelected: ((StickerDataModel) -> Unit)? = null
    @JvmField
    var onShapeSelected: ((Sticker) -> Unit)? = null
    lateinit var mDragDropAdapter: StickerLayerAdapter
    var intListener: ((Int) -> Unit)? = null
    var booleanListener: ((Boolean) -> Unit)? = null
    var actionListener: (() -> Unit)? = null
    @JvmField
    var categoryName: String? = null
    var isEnabled = false

    var mOnResult: ((Boolean) -> Unit)? = null

    /**
     * Set in onPause and cleared in onResume.
     */
    var bottomSheetLocked = false
    /**
     * Last non-null value from the BillingManager observer; outside edit mode a false value sends
     * the user back.
     */
    @JvmField
    var isBusy = false
    lateinit var dragDropAdapter: StickerLayerAdapter
    /**
     * Drag helper attached to the layer list in initData; it moves rows of dragDropAdapter through
     * StickerDragCallback.
     */
    @JvmField
    var stickerLayoutManager: ItemTouchHelper? = null
    var stickerConfigs: ArrayList<StickerConfigModel>? = null
    /**
     * True while the animation preview runs: the preview button sets it, and back or onStop leave
     * the preview and clear it. onResume leaves the canvas disabled while it is set.
     */
    var isExportEnabled = false
    /**
     * Cleared on each activity result and on resume; while true, onPause keeps the edit and ads
     * dialogs open.
     */
    var isDownloading = false
    var isResized = false
    // Set once the card's fit scale has been worked out after the first real layout change (StoryLayoutListener).
    @JvmField
    var layoutHandled = false
    var isChanged = false
    var isPreviewing = false
    var isFirstLoad = false
    var isBackPressed = false
    var currentPath: Any? = null
    var imageCount = 0
    /**
     * The loaded design config. Its postImages are checked at export and receive picked icons, and
     * addTextSticker reads isNew from it to decide the size padding.
     */
    @JvmField
    var adapter: ItemModel? = null
    /**
     * True while the discard dialog is up; back presses in edit mode are ignored then, and the
     * dialog's dismiss callback and onResume clear it.
     */
    var dialogShowing = false
    var selectedImages = ArrayList<String>()
    /**
     * False while a background or post image is loading; export shows a toast instead of saving
     * until a load completes or fails.
     */
    @JvmField
    var isImageLoaded = true
    /**
     * Rebuilt at each export tap from the non-empty category names of the stickers' base images.
     */
    var categoryNames = HashSet<String>()
    var onIndexChanged: (Int) -> Unit = {}
    var  onDismiss: () -> Unit = {}
    var pendingStickerEdit: Boolean = true // a tap opens the sticker's panels (false: no tap ever did)


    val imageViewsById: HashMap<Int, ImageView> get() = imageViews
    /**
     * The fill setBackgroundSource records as the undo start when the last model has no
     * background. While it is null, setBackgroundSource returns without doing anything; blank
     * designs set it to -1.
     */
    var defaultFill: Any? = null
    var shapeListener: ((Boolean) -> Unit)? = null
    /**
     * The path of the background PNG that applyStickersToVideo writes and then uses as its clip
     * source and as the path of GIF configs.
     */
    var videoDurationInput = ""
    // The template background's clip file on ARMv7 (written by HandleQueueCoroutine or
    // BackgroundImageTarget) and the media list that load resets.
    @JvmField
    var backgroundPath = ""
    @JvmField
    var mediaItems = ArrayList<Any>()

    /**
     * Set when a picked image or a shape result has been applied and when the design is left
     * without a draft; onPause only logs it.
     */
    var hasPendingChange = false

    /**
     * When true, the next activity result is read as a picked post image (result code 103), and
     * the flag is cleared whatever the code.
     */
    var isAwaitingSticker = false
    var isEdited = false
    var isLoading = false
    var isPreviewShown = false
    lateinit var selectedKeys: HashSet<String>
    var onVisibilityChanged: ((Boolean) -> Unit)? = null

    var counterLiveData = MutableLiveData<String>()
    var isCached = false
    var bgColor: Any? = 0
    var bgImage: Any? = 0
    var permissionCallback: ((Boolean) -> Unit)? = null
    // the opened template is the current project (save, store, drafts read currentProject)
    var storyModel: ImageDataModel?
        get() = currentProject
        set(value) { currentProject = value }
    var sharedPreferences: SharedPreferences? = null
    var stickerConfigList: ArrayList<StickerConfigModel>? = null
    /**
     * True when the intent has an "isDraft" extra; checkFilesDownloaded then restores the draft
     * instead of opening a template.
     */
    var isDraft = false
    var position = 0
    var isSaving: Boolean = false
    var hasChanges = false
    var isShared = false
    var pathList = ArrayList<String>()

    var editStateLiveData = MutableLiveData(false)

    var resultCallback: ((Boolean) -> Unit)? = null

    lateinit var projectName: String
    var animationState: (String) -> Unit = {}

    var lastPosition: Int = 0

    lateinit var recyclerHelper: ItemTouchHelper


    /**
     * Whether a tool panel is recorded as open; showEditPanel, showOptions and setAnimationPanel
     * write it through updatePanelState, and isOptionsVisible reports it.
     */
    var isPanelOpen = false

    /**
     * The frame that hosts RecentArtFragment; in edit mode, back removes a fragment shown here
     * before any other panel handling.
     */
    val qrFrame: FrameLayout
        get() = binding.storyContent.mQrFrame

    val qrFrameCard: CardView
        get() = binding.storyContent.mQrFrameCard

    /**
     * The sticker canvas every sticker method works on; stickerView() and the stickerView property
     * return the same view.
     */
    fun getStickerView(): StickerView =
        binding.storyContent.stickerViewVasu

    fun stickerView(): StickerView = getStickerView()

    @get:JvmName("stickerViewProperty")
    val stickerView: StickerView
        get() = getStickerView()

    companion object{
        init {
            // Loads the native library when the class is first used, before any activity instance
            // exists.
            System.loadLibrary("native-lib")
        }
        const val INITIAL_TAB =0

        /**
         * The static form of runWithDefaults: mask bit 8 leaves the index at its default (0),
         * bit 4 the name ("").
         */
        @JvmStatic
        fun runWithDefaults(activity: StoriesActivity, path: String, fillWithoutFrame: Boolean, cname: String, mask: Int) =
            activity.addImageSticker(path, fillWithoutFrame, if (mask and 4 != 0) "" else cname, 0)
        // Writes a PNG and returns "folder/fileName", not an absolute path, or "" when Android 10
        // and up give no content URI or output stream. Example: fileName "a.png" in folder
        // "Pictures/X" returns "Pictures/X/a.png", which saveStoryImage prefixes with the external
        // storage root. Before Android 10 a write error throws to the caller.
        fun saveBitmapToGallery(ctx: StoriesActivity, bitmap: Bitmap, fileName: String, folderName: String): String {
            val imageUri: Uri?
            val outputStream: OutputStream?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, folderName)
                }
                // From Android 10 the MediaStore row is created first and the bytes are written
                // through its stream under RELATIVE_PATH, with no direct file access.
                imageUri = ctx.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                outputStream = imageUri?.let { ctx.contentResolver.openOutputStream(it) }
                if (outputStream === null) {
                    return ""
                }
            } else {
                // Before Q the file is written straight into the public folder, made first if it
                // is missing.
                val directory = Environment.getExternalStoragePublicDirectory(folderName).absolutePath
                val file = File(directory, fileName)
                file.parentFile.mkdirs()
                outputStream = FileOutputStream(file)
            }
            // use closes the stream even when compress throws; the PNG format ignores the quality
            // value.
            outputStream.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
            return "$folderName/${fileName}"
        }
        // Writes the bitmap into the cache's "sticker" folder as "<current millis>.png" and
        // returns its absolute path, or "" when writing fails. The bitmap is recycled in both
        // cases, so callers must not draw it afterwards. applyStickersToVideo empties this folder
        // before it flattens stickers again.
        fun saveStickerBitmap(context: StoriesActivity, bitmap: Bitmap): String {
            val file = File(context.cacheDir?.absolutePath!! + "/sticker")
            file.mkdirs()
            val fileName = System.currentTimeMillis().toString()+ ".png"
            var newPath = File(file, fileName)
            // A file with the same millisecond name is deleted and written again, so two calls in
            // one millisecond leave only the second image.
            if (newPath.exists())
                newPath.delete()
            val path = try {
                val outputStream = FileOutputStream(newPath)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
                newPath.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                ""

            }
            bitmap.recycle()
            return path
        }
        // Rebuilds a draft's stickers on the canvas from extraItems. More than one item is sorted
        // with StickerIndexComparator first; each ImageStickerModel becomes an image sticker and
        // every other item is cast to TextStickerModel, so an item of any other type throws. After
        // all are queued it attaches the layout listener, reports loading, and 1.5 s later posts
        // StoriesUiRunnable with mode 1.
        fun addDraftStickers(context:StoriesActivity) {
            with (context) {
                if (extraItems.size > 1)
                    extraItems.sortWith(
                        StickerIndexComparator()
                    )
                Log.e(
                    screenName,
                    "addDraftSticker: " + extraItems.size
                )
                for (item in extraItems) {
                    when (item) {
                        is ImageStickerModel -> {
                            StickerView.addImageStickerWithPosition(
                                getStickerView(),
                                item.icon!!,
                                item.width,
                                item.height,
                                item.x,
                                item.y,
                                item.isEditable,
                                item.blur,
                                item.shapePosition,
                                item.shape,
                                item.porterShape != null && item.porterShape != "",
                                item.scaleType,
                                item.porterShape,
                                item.index,
                                DraftStickerApplier(item, context)
                            )
                        }
                        else -> {
                            item as TextStickerModel
                            StickerView.addTextSticker(
                                getStickerView(),
                                item.text,
                                    try {
                                        // Fonts stored under the cache folder load from their
                                        // file, all others from the assets; any failure falls back
                                        // to the bundled Times New Roman asset so the sticker is
                                        // still added.
                                        if (item.fontName.contains(
                                                cacheDir.absolutePath
                                            )
                                        ) Typeface.createFromFile(
                                            File(item.fontName)
                                        ) else Typeface.createFromAsset(
                                            assets,
                                            item.fontName
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        Typeface.createFromAsset(assets, "OfflineFonts/times_new_roman.ttf")
                                    },
                                item.width,
                                item.height,
                                item.x,
                                item.y,
                                item.textColor,
                                item.fontName,
                                item.textAlign,
                                item.isBold,
                                item.isItalic,
                                item.lineSpacing,
                                item.lettersSpacing,
                                item.isEditable,
                                item.effect,
                                item.index,
                                item.isUnderLine,
                                false,
                                null,
                                DraftStickerApplier2(item, context)
                            )
                        }

                    }
                }
                setupLayoutListener()
                onLoadingChanged?.invoke(true)
                Handler(Looper.getMainLooper()).postDelayed(
                    StoriesUiRunnable(context, 1), 1500
                )
            }
        }
        // Places one template image sticker, scaling from the design size to the canvas. Example
        // with positionX 540, logoWidth 1080 and a canvas width (selectedIndex) of 720:
        // 540*100/1080 = 50 percent, then 50*720/100 = 360 px, from which half of 22 dp is taken.
        // A width of 300 becomes 720*300/1080 = 200 px.
        @JvmStatic
        fun addStickerFromConfig(context: StoriesActivity,item:ImageStickerItem, icon: String) {
            // Scale the item's position and size from the logo's size to the canvas size
            val logoX = ((item.positionX!! * 100 / context.logoWidth)*context.selectedIndex)/100
            val logoY = ((item.positionY!! * 100 / context.logoHeight)*context.height)/100
            val stickerWidth = (context.selectedIndex * item.width!!.toInt())/context.logoWidth
            val stickerHeight = (context.height * item.height!!.toInt())/context.logoHeight
            // An empty icon stays empty; a template icon is prefixed with the icon folder, while a
            // logo design's icon is used as it is. A porter shape given as a URL is passed
            // unchanged, otherwise it is a file under the icon folder. A shape with any null
            // corner throws through !!.
            StickerView.addImageStickerWithPosition(
                context.getStickerView(),
                (if (item.icon !="") if (!context.isFromLogo) "$icon${item.icon}"else item.icon else "")!!,
                stickerWidth,
                stickerHeight,
                logoX - DimenUtils.dpToPx(context,22.0f)/2,
                logoY - DimenUtils.dpToPx(context,22.0f)/2,
                item.isEditable,
                1,
                0,
                if (item.shape!=null) ShapeDetailModel2(item.shape!!.color,item.shape!!.type, item.shape!!.leftTop!!,item.shape!!.leftBottom!!,item.shape!!.rightTop!!,item.shape!!.rightBottom!!,item.shape!!.colors,item.shape!!.angle) else null,
                item.isPorter,
                item.scaleType,
                if (item.isPorterShapeIsUrl) item.porterShape else "$icon/${item.porterShape}",
                item.index,
                StickerSetupAction(context, item, icon)
            )

        }

        // Saves the design. Still designs (animType 0 and no GIF sticker) are drawn into a PNG and
        // written out; all others need at least one sticker and go to saveVideo with the sticker
        // view and watermark hidden. Each call first adds one to the "setSaved5AdsCount" counter
        // in the "MySetting" preferences.
        @JvmStatic
        fun saveStoryImage(activity: StoriesActivity) {
            SimpleDateFormat("dd/MM/yyyy").format(Date())

            val prefs = activity.getSharedPreferences("MySetting", Context.MODE_PRIVATE)
            val editor1 = prefs.edit()
            var setSaved5AdsCount = prefs.getInt("setSaved5AdsCount", 0)
            setSaved5AdsCount++
            editor1.putInt("setSaved5AdsCount", setSaved5AdsCount)
            // commit writes synchronously, so the value read back next is the incremented one.
            editor1.commit()
               setSaved5AdsCount = prefs.getInt("setSaved5AdsCount", 0)

            activity.onLoadingChanged(true)
            var count = 0
            // Counts stickers whose loaded image path ends with ".gif"; a single one switches the
            // save to the video path.
            for (item in (activity.getStickerView().stickers)) {
                if (item is StickerItem) {
                    if (item.hasImageSticker()) {
                        val loadedPath = item.getBaseImageStickerOrNull()
                        if (loadedPath != null) {
                            Log.d(
                                activity.screenName,
                                "bindCallbacks: " + loadedPath.loadedPath
                            )
                            if (loadedPath.loadedPath.endsWith(".gif")) {
                                count++
                            }
                        }
                    }
                }
            }
            activity.hasGifSticker = count != 0
            if (activity.animType == 0 && !activity.hasGifSticker) {
                if (!activity.checkSubscriptionStatus()) {
                    Log.d(activity.screenName, "binding.storyContent.rlWaterMarlClick: 2")
                    // For a non-subscriber the watermark tap area is hidden only when the design
                    // came from a deep link and carries a logo.
                    if (activity.fromDeepLink && activity.hasLogo) {
                        activity.binding.storyContent.rlWaterMarlClick.setGone()
                    }

                }
                try {
                    // Selection handles and guides are cleared first so they are not drawn into
                    // the saved image.
                    activity.getStickerView().resetSelection()
                    activity.getStickerView().hideGuides()

                    // With no canvas size recorded (canvasWidth 0) the bitmap has the card's
                    // on-screen size; otherwise it has the blank design's requested size.
                    val bitmap: Bitmap =
                        if (activity.canvasWidth == 0) {
                            Bitmap.createBitmap(

                                activity.binding.storyContent.cardViewFirst.width,
                                activity.binding.storyContent.cardViewFirst.height,
                                Bitmap.Config.ARGB_8888

                            )
                        } else {
                            Bitmap.createBitmap(
                                activity.canvasWidth,
                                activity.canvasHeight,
                                Bitmap.Config.ARGB_8888
                            )
                        }
                    if (activity.canvasWidth == 0) {
                        val canvas = Canvas(bitmap)
                        activity.binding.storyContent.cardViewFirst.draw(canvas)
                    } else {
                        bitmap.eraseColor(Color.TRANSPARENT)
                        // Centres the card in the bitmap, then scales it about the bitmap centre.
                        // Example: card 540x540 and canvas 1080x1080 translate by 540 - 270 = 270
                        // on each axis, then scale by 2 around (540, 540), so the card's 0..540
                        // range fills 0..1080.
                        val matrix = Matrix()
                        matrix.postTranslate(
                            (activity.canvasWidth / 2).toFloat() - activity.binding.storyContent.cardViewFirst.width / 2f,
                            (activity.canvasHeight / 2).toFloat() - activity.binding.storyContent.cardViewFirst.height / 2f
                        )
                        matrix.postScale(
                            activity.canvasWidth.toFloat() / activity.binding.storyContent.cardViewFirst.width,
                            activity.canvasHeight.toFloat() / activity.binding.storyContent.cardViewFirst.height,
                            activity.canvasWidth / 2f,
                            activity.canvasHeight / 2f
                        )
                        val targetCanvas = Canvas(bitmap)
                        targetCanvas.concat(matrix)
                        activity.binding.storyContent.cardViewFirst.draw(targetCanvas)
                    }
                    // Before Android 11 the file goes into a folder named after the app at the
                    // external storage root; from Android 11 the folder is the app's own Pictures
                    // directory, though that branch saves through MediaStore instead of writing
                    // into it.
                    var directory =
                        if (SDK_INT < Build.VERSION_CODES.R) {
                            File(
                                getExternalStorageDirectory(),
                                activity.getString(R.string.app_name)
                            )
                        } else {
                            File(
                                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                activity.getString(R.string.app_name)
                            )
                        }
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    if (SDK_INT >= Build.VERSION_CODES.R) {
                        // Android 11+
                        val name = if (activity.currentProject != null)
                            "${activity.currentProject!!.name}_${System.currentTimeMillis()}.png"
                        else
                            "${System.currentTimeMillis()}.png"

                        // The name is the project name, an underscore and the current millis (the
                        // millis alone without a project), and the folder is Pictures/<app name>.
                        val savedPath = saveBitmapToGallery(
                            activity,
                            bitmap,
                            name,
                            "${Environment.DIRECTORY_PICTURES}/${activity.getString(R.string.app_name)}"
                        )

                        // An empty result means MediaStore gave no URI or stream, and the method
                        // ends here.
                        if (savedPath == "") {
                            return
                        }
                        // Turns the relative gallery path back into a path under the external
                        // storage root for the IO job.
                        val fullPath = Environment.getExternalStorageDirectory().absolutePath + File.separator + savedPath
                        CoroutineScope(CoroutineDispatchers.IO).launch(
                            CoroutineDispatchers.IO,
                            CoroutineStart.DEFAULT,
                            { saveImageCoroutine(activity, Ref.ObjectRef<String>().also { it.element = fullPath }, bitmap) },
                        )
                    } else {
                        val file = if (activity.currentProject != null) File(
                            directory.absolutePath + File.separator + activity.currentProject!!.name + "_" + System.currentTimeMillis() + ".png"
                        )
                        else File(directory.absolutePath + File.separator + System.currentTimeMillis() + ".png")
                        val fileOutputStream = FileOutputStream(file)
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                        fileOutputStream.close()
                        // The file is fully written and closed before the IO job receives it.
                        CoroutineScope(CoroutineDispatchers.IO).launch(
                            CoroutineDispatchers.IO,
                            CoroutineStart.DEFAULT,
                            { saveImageCoroutine2(activity, file, bitmap) },
                        )
                        // Only this pre-Android-11 branch logs the project, clears
                        // confirmingDiscard, re-enables back and shows the interstitial, whose
                        // continuation opens the saved file through OpenViewActivityAction.
                        activity.currentProject?.let {
                            activity.handleFirebaseLogEvent(it)
                        }
                        activity.confirmingDiscard = false
                        enableView(activity.binding.storyContent.ibBack, true)

                        NativeAdHelper.showInterstitial(
                            activity.getActivity(),
                            "ca-app-pub-0000000000000000/0000000000",
                            OpenViewActivityAction(activity, file)
                        )
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }

                activity.onLoadingChanged(false)
                return
            } else {
                var count = 0
                // The video save needs at least one StickerItem on the canvas; with none, loading
                // ends with a toast.
                for (item in activity.getStickerView().sticker) {
                    if (item is StickerItem) {
                        count++
                    }
                }
                if (count == 0) {
                    activity.onLoadingChanged(false)
                    Toast.makeText(
                        activity,
                        "Please add at least one sticker or text",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }


                // The sticker view and watermark are hidden so only the engine's rendering shows
                // while the video is built.
                activity.getStickerView().setGone()
                Log.d(activity.screenName, "binding.storyContent.rlWaterMarlClick: 7")
                activity.binding.storyContent.rlWaterMarlClick.setGone()
                activity.saveVideo()


            }


        }

        // Asks the user to grant permissions: OK runs DialogClickHandler with mode 0 and Cancel
        // only dismisses. Nothing is shown once the activity is finishing.
        @JvmStatic
        fun showPermissionDialog(activity: StoriesActivity) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Permission Required")
            builder.setMessage("Permission are required to this feature.")

            builder.setPositiveButton(
                "OK", DialogClickHandler(activity, 0)
            )

            builder.setNegativeButton(
                "Cancel", DismissClickListener.INSTANCE
            )
            if (!activity.isFinishing) {
                val dialog = builder.create()
                dialog.show()
            }
        }
    }


    /**
     * Fade stagger over stickerList. Example with 3 stickers: a slot of 1500/3 = 500 ms gives
     * delays 0, 250 and 500 ms and durations 500, 1000 and 1500 ms. Timings are kept per path, so
     * stickers that share a path all get the timing of the last one sorted.
     */
    fun applyFadeAnimation() {
        val stickerWidth = getStickerView().width
        val stickerHeight = getStickerView().height / 3
        val fixedTotalAnimationDuration = 1500f
        val delayPerItem = fixedTotalAnimationDuration / stickerList.size
        val animMap = HashMap<String?, Anim?>()
        // Each sticker starts half a slot after the previous one and lasts correspondingly longer
        var delay = 0f
        for (i in stickerList.sortedWith(StickerTempTyBottomComparator())) {
            i.anim?.delay = delay
            i.anim?.duration = 2 * delay + delayPerItem
            val anim: Anim? = i.anim
            // A config without an anim throws here, outside the try, so the play call below is
            // skipped.
            animMap[i.path] = anim!!
            delay += delayPerItem / 2
        }
        Log.d(screenName, "fadeAnimation: " + stickerIds.size)
        if (!this::timeRanges.isInitialized) {
            timeRanges = arrayListOf(
                TimeRange(
                    0L,
                    5 * 1000L
                )
            )
        }
        try {
            // A name already in stickerIds only has its JSON config replaced; a new name is added
            // and shown from 0 to the end of the first time range.
            for ((index, item) in stickerList.withIndex()) {
                item.anim = animMap[item.path]
                val json = Gson().toJson(item)
                if (stickerIds[item.name] == null) {
                    val index = videoEditor.addSticker(json)
                    stickerIds[item.name] = index
                    videoEditor.updateSticker(
                        0,
                        timeRanges!!.get(0).end.toInt(),
                        index
                    )

                }else{
                    videoEditor.updateStickerConfig(json,stickerIds[item.name] ?: -1)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Starts playback of the rebuilt preview; every stagger passes false here.
        videoEditor.play(false);


    }
    /**
     * With storage permission the editing flag is set; without it the media permissions are
     * requested under code 1002 and the flag stays unchanged.
     */
    override fun onStickerUpdated() {
        if (hasStoragePermission()){
            isEditing = true
        }else{
            requestMediaPermissions()
        }

    }

    /**
     * The Ref holders are shared objects: DeferredAction, posted once the first card is laid out,
     * and the layout listener on the second card read and write the same scale values and
     * rectangles, so both work on one state.
     */
    fun setupLayoutListener() {
        val scaleXHolder = Ref.FloatRef()
        val scaleHolder = Ref.FloatRef()

        scaleXHolder.element = 0.97704345f

        binding.storyContent.cardViewFirst?.post(DeferredAction(this, scaleHolder, 2))

        val prevRect = Ref.ObjectRef<Rect>().apply {
            element = Rect()
        }

        val currentRect = Ref.ObjectRef<Rect>().apply {
            element = Rect()
        }

        binding.storyContent.cardViewSecond.addOnLayoutChangeListener(
            StoryLayoutListener(
                this,
                prevRect,
                currentRect,
                scaleXHolder,
                scaleHolder
            )
        )
    }

    /**
     * Does nothing except on ARMv7 devices. Position -1 only opens or closes the animation panel.
     * Any other position records an undo step, hides the sticker view for a non-zero type, stamps
     * the type into each config and applies its stagger at once, and a fade stagger runs again
     * after 1.5 s (2 s for type 5).
     */
    fun onAnimationSelect(
        openAni: Boolean,
        position: Int,
    ) {

        try {
            if (isArmV7().not()) return
            Log.d(screenName, "onAnimationSelect: position $position")

            if (position == -1) {
                animationVisible = openAni
                if (openAni) {
                    // Opening the animation panel first closes an open layer panel.
                    if (binding.storyContent.navigationPanel.tag == "open") toggleLayerPanel()
                    setAnimationPanel(true, 3)
                    onAnimationPanelChanged(true)
                    updateAnimationSelection(position)
                } else {
                    visible(binding.storyContent.ivShow)
                    setAnimationPanel(false, 4)
                    visible(stickerView())
                    try {
                        videoEditor?.pause()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return
            }
            // While animating is true, back presses in edit mode are ignored; the buttons disabled
            // here stay disabled until other code enables them.
            animating = true
            binding.storyContent.btnLayer.disableView()
            binding.storyContent.btnExport.disableView()
            setDisabled(false)
            binding.storyContent.btnExport.disableView()
            binding.storyContent.btnPreview.disableView()
            binding.storyContent.ibBack.disableView()
            // Animation 5 waits longer than the others
            Handler(Looper.getMainLooper()).postDelayed({
                applyFadeAnimation()
            }, if ((position==5)) (1000L+1000) else (1500L))

            if(binding.storyContent.animationContainer?.visibility==View.INVISIBLE){
                setAnimationPanel(true, 4)
                gone(stickerView())
            }
            gone(binding.storyContent.ivShow)
            animType = position

            if (position != 0) {
                visible(binding.storyContent.btnPreview)
            } else gone(binding.storyContent.btnPreview)

            // The undo pair runs from the last model (or a blank one with type 0) to a blank model
            // carrying the new animType, so undo brings the previous type back through
            // onPositionChanged.
            stickerView().addUndoModel(
                stickerView().lastModel ?: UndoRedoModel(
                    Sticker(context), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, null, false, false, null, false,
                    false, null, true, 0
                ),
                UndoRedoModel(
                    Sticker(context), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, null, false, false, null, false,
                    false, null, true, animType
                )
            )

            // The GL view is refreshed while the stickers are still visible, before they are
            // hidden for an animated type.
            if (stickerView().visibility == View.VISIBLE)
                binding.storyContent.aaGlView.refresh()

            if (animType != 0) {
                stickerView().visibility = View.INVISIBLE
            } else {
                visible(stickerView())
            }
            mStickerList.forEach {
                it.anim?.type = position
            }
            // 1 rises from the left, 5 and 6 use the zoom stagger, and 2, 3, 4 and 7 the fade
            // stagger; 0 and other values add no stagger.
            when (position) {
                1 -> applyRiseLeftAnimation()
                2 -> applyFadeAnimation()
                3 -> applyFadeAnimation()
                4 -> applyFadeAnimation()
                5 -> applyZoomAnimation()
                6 -> applyZoomAnimation()
                7 -> applyFadeAnimation()
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Either way the user sees the same toast; only an error that UCrop returned is logged.
     */
    fun handleCropError(intent: Intent) {
        val error = UCrop.getError(intent)
        if (error != null) {
            Log.e(screenName, "handleCropError: ", error)
            Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * When at most one sticker is left the layer and export buttons are disabled; the "NORMAL"
     * effect resets the cursive button tag for non-subscribers.
     */
    fun onStickerDeleted(sticker: Sticker) {
        logMessage("onSticker Detele", "StickerFAT")
        if (stickerView().stickers.size <= 1) {
            binding.storyContent.btnLayer.disableView()
            binding.storyContent.btnExport.disableView()
        }
        onTextChanged("NORMAL")
    }

    /**
     * Applies an image cropped by UCrop. With s0_2.p "Graphics" and s0_2.o "replace" it replaces
     * the selected sticker's picture; with "Graphics" alone it adds a category sticker; otherwise
     * it goes through handleImagePath. An open bottom sheet is hidden afterwards, and a missing
     * output URI only shows a toast.
     */
    fun handleCropResult(intent: Intent) {
        val resultUri = UCrop.getOutput(intent)
        var isLargeImage = false
        if (resultUri != null) {
            try {
                if (com.android.billingclient.api.s0_2.p == "Graphics") {
                    if (com.android.billingclient.api.s0_2.o == "replace") {
                        // Whole megabytes: only images of 2 MB or more count as large
                        try {
                            val path = resultUri.path!!
                            if (File(path).exists()) {
                                val length = File(path).length()
                                val unit = 1024L
                                // Example: 1.5 MB is 1572864 bytes, which divides to 1 and is not
                                // large; 2.2 MB divides to 2 and is.
                                if (length / unit / unit > 1L) {
                                    isLargeImage = true
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Both loads set the loaded path, the bitmap and the blur, report the
                        // change through onPropertyChanged and then reset s0_2.o; the large image
                        // is decoded at no more than 800x800 and redrawn at the view's size.
                        if (isLargeImage) {
                            // Large images are loaded scaled down to 800x800
                            Glide.with(context)
                                .load(resultUri.path!!)
                                .override(800, 800)
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?,
                                    ) {
                                        // Masked image views keep their own scale type; all others
                                        // are fitted centred.
                                        if (currentSticker().imageView() != null &&
                                            (currentSticker().imageView() as Any?) !is MaskedImageView
                                        ) {
                                            currentSticker().imageView()?.scaleType = ImageView.ScaleType.FIT_CENTER
                                        }
                                        currentSticker().imageView()?.loadedPath = resultUri.path!!
                                        val bitmap = FileUtils.drawableToBitmap(
                                            resource,
                                            currentSticker().imageView()?.width,
                                            currentSticker().imageView()?.height
                                        )
                                        Log.d(screenName, "onResourceReadyposition: ${CropSettings.selectedPosition}")
                                        currentSticker().imageView()?.setImageBitmap(bitmap)
                                        currentSticker().imageView()?.setBlur(currentSticker().imageView()?.blurImage!!)
                                        currentSticker().imageView()?.setBlur(currentSticker().imageView()?.blurImage!!)
                                        currentSticker().imageView()?.onPropertyChanged?.invoke(false, true, resultUri.path!!)
                                        com.android.billingclient.api.s0_2.o = ""
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                })
                        } else {
                            Glide.with(context)
                                .asBitmap()
                                .load(resultUri.path!!)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .dontAnimate()
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?,
                                    ) {
                                        if (currentSticker().imageView() != null &&
                                            (currentSticker().imageView() as Any?) !is MaskedImageView
                                        ) {
                                            currentSticker().imageView()?.scaleType = ImageView.ScaleType.FIT_CENTER
                                        }
                                        currentSticker().imageView()?.loadedPath = resultUri.path!!
                                        Log.d(screenName, "onResourceReady: ${currentSticker().imageView()?.blurImage}")
                                        currentSticker().imageView()?.setImageBitmap(resource)
                                        currentSticker().imageView()?.setBlur(currentSticker().imageView()?.blurImage!!)
                                        currentSticker().imageView()?.onPropertyChanged?.invoke(false, true, resultUri.path!!)
                                        com.android.billingclient.api.s0_2.o = ""
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                })
                        }
                    } else {
                        // Outside replace mode the cropped file becomes a new sticker with no
                        // category name.
                        stickerView().addCategorySticker(resultUri.path!!, "")
                    }
                } else {
                    handleImagePath(resultUri.path!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Hides the sheet in any visible state; the early return and the end of the method
            // lead to the same outcome here.
            val state = bottomSheetBehavior.state
            if (state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
                state == BottomSheetBehavior.STATE_EXPANDED ||
                state == BottomSheetBehavior.STATE_COLLAPSED
            ) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                return
            }
        } else {
            Toast.makeText(activity, "Image Crop failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only writes a log line, with the "_Video" form when s0_2.h is true or the design is a video.
     */
    fun handleFirebaseLogEvent(event: ImageDataModel) {
        if (!com.android.billingclient.api.s0_2.h && !isVideo) {
            Log.d(screenName, "handleFirebaseLogEvent: ${event.type} ${event.name}")
        } else {
            Log.d(screenName, "handleFirebaseLogEvent: ${event.name}_Video")
        }
        if (loggedEvents.isNotEmpty()) {
            for (loggedEvent in loggedEvents) {
            }
        }
    }

    /**
     * Hides the sheet when it is half-expanded, expanded or collapsed; a sheet already hidden or
     * dragging is left as is.
     */
    fun onHideBottomSheet() {
        val state = bottomSheetBehavior.state
        if (state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
            state == BottomSheetBehavior.STATE_EXPANDED ||
            state == BottomSheetBehavior.STATE_COLLAPSED
        ) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * The layer panel is toggled only when its tag says it is open.
     */
    fun hideLayerPanel() {
        if (binding.storyContent.navigationPanel.tag == "open") {
            toggleLayerPanel()
        }
    }

    /**
     * Runs when the selection is cleared. On the animation screen nothing changes; otherwise an
     * open bottom sheet is hidden (unless keepBottomSheetOpen) and that ends the call, and only
     * with the sheet hidden do the panels unwind to the main options.
     */
    fun onStickerUnSelect() {
        logMessage("onStickerUnSelect", "StickerFAT")
        // A missing nav controller is ignored here so the rest of the method still runs.
        try {
            val destination = binding.storyContent.navHostFragment.findNavController().currentDestination
            if (destination != null && destination.id == R.id.animationFragment) {
                return
            }
        } catch (e: Exception) {
        }
        if (!keepBottomSheetOpen) {
            val state = bottomSheetBehavior.state
            if (state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
                state == BottomSheetBehavior.STATE_EXPANDED ||
                state == BottomSheetBehavior.STATE_COLLAPSED
            ) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                return
            }
        }
        // Go back until the main edit options show, at most 16 times
        var backCount = 0
        while (true) {
            val destination = binding.storyContent.navHostFragment.findNavController().currentDestination
            if (destination?.id == R.id.mainEditOptionFragment || backCount > 15) {
                return
            }
            onBackPressed()
            backCount++
        }
    }


    /**
     * From API 20 the screen counts as on when any display is not in STATE_OFF; older devices ask
     * PowerManager.
     */
    fun isScreenOn4(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= 20) {
            val dm =
                context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            var screenOn = false
            for (display in dm.displays) {
                if (display.state != Display.STATE_OFF) {
                    screenOn = true
                }
            }
            screenOn
        } else {
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            pm.isScreenOn
        }
    }


    /**
     * Every child is cast to a StickerItem, so a child of any other type throws
     * ClassCastException.
     */
    fun setAllStickersLock(isLock: Boolean) {
        stickerView.getStickers().forEach {
            (it as Sticker).setLock(isLock)
        }
    }

    /**
     * Android 13 and up request images, audio and video through SoulPermission with
     * StoryPermissionHandler; older versions request write access through Dexter with
     * StoriesPermissionListener. path and isReturn reach those handlers unchanged.
     */
    fun checkStoragePermission(path: String, isReturn: Boolean) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (Build.VERSION.SDK_INT >= 33 /*Build.VERSION_CODES.TIRAMISU*/) {
                PermissionManager.getInstance().checkAndRequestPermissions(
                    Permissions.build(
                        *arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_VIDEO,
                        )
                    ),
                    StoryPermissionHandler(this, path, isReturn)
                )
            }
        } else {
            Dexter.withContext(this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(StoriesPermissionListener(this, path, isReturn)).check()
        }
    }


    /**
     * Slides the layer drawer in or out by its own width over 200 ms. The drawer's tag "close"
     * means it is about to open: the sheet is hidden, the panels unwind to the main options, the
     * selection is cleared and the list is refilled. imageViewBottom is disabled for the slide so
     * a tap during it is ignored, and its end action enables it again.
     */
    fun toggleLayerPanel() {
        logWtfWithTag("Open Layer Viewas", "AAA")
        binding.storyContent.run {
            if (cardViewThird != null && imageViewBottom.isEnabled) {
                imageViewBottom.isEnabled = false
                buttonTop.isEnabled = false


                logFatal("Tag: ${cardViewThird.tag}")
                if (cardViewThird.tag == "close") {
                    try {
                        bottomSheetBehavior.run {
                            if (state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                                state = BottomSheetBehavior.STATE_HIDDEN
                            }
                        }
                        // Go back until the main edit options are shown
                        while (navHostFragment.findNavController().currentDestination?.id != R.id.mainEditOptionFragment) {
                            onBackPressed()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    getStickerView().clearSelection()

                    logFatal("Click Btn Layer")
                    // Only stickers taller than 50 px are listed, the same filter refreshLayers
                    // uses.
                    mDragDropAdapter.updateStickers(getStickerView().getStickers().filter { it.height > 50 }.toMutableList())


                    cardViewThird.tag = "open"
                    // All three views move by the same distance so the canvas shifts together with
                    // the drawer.
                    imageViewBottom.animate()
                        .translationXBy(cardViewThird.width.toFloat())
                        .withEndAction {
                            imageViewBottom.isEnabled = true
                        }.setDuration(200).start()
                    cardViewThird.animate()
                        .translationXBy(cardViewThird.width.toFloat())
                        .withEndAction {
                            cardViewThird.isEnabled = true
                        }.setDuration(200).start()
                    zoomLayout.animate()
                        .translationXBy(cardViewThird.width.toFloat())
                        .withEndAction {
                            zoomLayout.isEnabled = true
                        }.setDuration(200).start()

                } else {


                    cardViewThird.tag = "close"
                    imageViewBottom.animate()
                        .translationXBy(-cardViewThird.width.toFloat())
                        .withEndAction {
                            imageViewBottom.isEnabled = true
                        }.setDuration(200).start()
                    cardViewThird.animate()
                        .translationXBy(-cardViewThird.width.toFloat())
                        .withEndAction {
                            cardViewThird.isEnabled = true
                        }.setDuration(200).start()
                    zoomLayout.animate()
                        .translationXBy(-cardViewThird.width.toFloat())
                        .withEndAction {
                            zoomLayout.isEnabled = true
                        }.setDuration(200).start()
                }

            }
        }
    }

    /**
     * Recolours the selected sticker: text takes a text colour, an image takes a colour filter and
     * its stored colour. The image view is cast to ImageView and BlurImageView; a failing cast or
     * a missing selection is caught and printed.
     */
    override fun onColorChanged(color: Int) {
        logWtfWithTag("onStickerColorChange", "StickerFAT")
        try {
            stickerView.mSticker!!.run {
                if (hasTextSticker()) {
                    mBaseTextSticker.setTextColor(color)
                } else {
                    baseImageStickerOrNull.run {

                        (this as ImageView).setColorFilter(
                            color
                        )

                        (this as BlurImageView).mImageColor = color

                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Android 13 and up ask for audio, video and images, older versions for read and write
     * storage; code 1002 is answered in onRequestPermissionsResult.
     */
    @SuppressLint("NewApi")
    fun requestMediaPermissions() {
        val permissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arrayOf(
                    android.Manifest.permission.READ_MEDIA_AUDIO,
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.READ_MEDIA_IMAGES
                ) else
                arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
        requestPermissions(permissions, 1002)
    }

    /**
     * The rise-from-left stagger: the same timing as applyFadeAnimation, but over mStickerList in
     * TxComparator order and bounded by mTimeRange. Example with 2 stickers: a 750 ms slot gives
     * delays 0 and 375 ms and durations 750 and 1500 ms.
     */
    fun riseFromLeftAnimationnew() {

        val animMap = HashMap<String, Anim>()

        val totalDuration = 1500f
        val extraDuration = totalDuration / mStickerList.size


        var delay = 0f
        mStickerList.sortedWith(TxComparator()).forEach {
            it.anim?.delay = delay
            it.anim?.duration = (delay * 2) + extraDuration
            // As in the fade stagger, a config without anim throws before the try.
            animMap[it.path] = it.anim!!
            delay += (extraDuration / 2)

        }

        // When unset, mTimeRange starts as one 0 to 5000 ms range, whose end bounds each added
        // sticker.
        if (!this::mTimeRange.isInitialized) {

            mTimeRange = arrayListOf()
            mTimeRange.add(
                TimeRange(
                    0,
                    5000
                )
            )

        }



        try {

            Log.d(screenName, "riseLeftAnimation: ${mStickerList.size} ${stickerIds.size}")

            mStickerList.forEach {
                it.anim = animMap[it.path]

                val jsonResult = Gson().toJson(it)

                Log.d(screenName, "riseLeftAnimation: ${it.name}")
                Log.d(screenName, "riseLeftAnimation: ${stickerIds[it.name]}")
                // Names already registered only get a new JSON config; new names are added and
                // timed.
                if (stickerIds[it.name] == null) {
                    val stickerId = mVideoEditor.addSticker(jsonResult)
                    stickerIds[it.name] = stickerId

                    mVideoEditor.updateSticker(
                        0,
                        mTimeRange[0].end.toInt(),
                        stickerId
                    )
                } else {
                    val stickerId = stickerIds[it.name]
                    mVideoEditor.updateStickerConfig(jsonResult, stickerId ?: -1)


                }


            }
            Log.d(screenName, "riseLeftAnimation: ${mStickerList.size} ${stickerIds.size}")


        } catch (e: Exception) {
            e.printStackTrace()
        }


        mVideoEditor.play(false)
    }


    /**
     * Builds the video preview and export. If the bottom sheet is open the call only hides it.
     * Otherwise the panels unwind to the main options, the background becomes a PNG that replaces
     * clip clipIndex, old engine stickers are deleted, and on the main dispatcher each drawn
     * sticker becomes a config, gets its stagger, is added to the engine, and the export progress
     * dialog opens.
     */
    private fun saveVideo() {
        logFatal("Save Video Here")
        try {
            binding.storyContent.ibBack.disableView()
            binding.storyContent.btnExport.disableView()
            val bgBitmap: Bitmap?
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                // Go back until the main edit options are shown
                while (binding.storyContent.navHostFragment.findNavController().currentDestination?.id != R.id.mainEditOptionFragment) {
                    onBackPressed()
                }
                try {
                    // A gradient background is drawn at the card's size; any other drawable must
                    // be a BitmapDrawable, whose bitmap is used directly.
                    bgBitmap = if (binding.storyContent.ivShow.drawable is GradientDrawable) drawableToBitmap(
                        binding.storyContent.ivShow.drawable,
                        binding.storyContent.cardViewFirst.width,
                        binding.storyContent.cardViewFirst.height
                    ) else (binding.storyContent.ivShow.drawable as BitmapDrawable).bitmap!!

                    if (bgBitmap != null) {
                        // The background always lands at color/temp.png under the s0_2.f folder,
                        // so each export overwrites the previous file.
                        val localCachePath = "${com.android.billingclient.api.s0_2.f}/color"
                        val cacheDir = File(localCachePath)
                        cacheDir.mkdirs()

                        val _mediaFile = File(cacheDir, "temp.png")
                        if (_mediaFile.exists())
                            _mediaFile.delete()

                        var path: String
                        try {
                            val out = FileOutputStream(_mediaFile)
                            bgBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                            out.flush()
                            out.close()
                            path = _mediaFile.absolutePath
                        } catch (e: Exception) {
                            path = ""
                            e.printStackTrace()
                        }

                        // Only the bitmap drawn from a gradient is recycled; a BitmapDrawable's
                        // bitmap is still shown by the view.
                        if (binding.storyContent.ivShow.drawable is GradientDrawable) {
                            bgBitmap.recycle()
                        }

                        // categoryName carries the background file path into the clip and into the
                        // GIF configs below.
                        categoryName = path

                        if (!::mTimeRange.isInitialized) {
                            mTimeRange = ArrayList()
                        }
                        val timeRange = TimeRange(0, 5000)
                        // Each call appends another 0 to 5000 ms range; only the first entry is
                        // read later.
                        mTimeRange.add(timeRange)
                        val categoryClip = MediaClip(categoryName, timeRange)

                        mVideoEditor.replaceClip(clipIndex, categoryClip)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Old engine stickers and configs are removed before the list is rebuilt, so none
                // is added twice.
                for (m in stickerIds.values) {
                    mVideoEditor.deleteSticker(m)
                }
                stickerIds.clear()
                mStickerList.clear()
                Log.d(screenName, "saveVideo: RemoveSticker Sticker ${mStickerList.size}")


                getStickerView().clearSelection()


                val db = AppDatabase.getInstance(context)

                lifecycleScope.launch(Dispatchers.Main) {
                    getStickerView().sticker.forEachIndexed { index, it ->
                        if (it !is StickerItem) return@forEachIndexed
                        // Stickers with isDraw false are left out of the video.
                        if (!it.isDraw) return@forEachIndexed



                        if (it.isImage() && (it.getImageView()?.drawable is GifDrawable)) {
                            Log.d(
                                "BBBBBB",
                                "d ${it.mParentWidth} ${it.mParentHeight} ${it.height} ${it.width}"
                            )
                            // GIF configs are moved in by 22 px and shrunk by 44 px in width and
                            // 22 px in height. Example: x 100, y 200 and size 300x200 give tx 122,
                            // ty 222, sWidth 256, sHeight 178, centerX 100 + 46.98/2 = 123.49 and
                            // centerY 200 + 10.4/2 = 205.2.
                            val stickerModel = StickerConfigModel(
                                (index).toString() + "Sticker" + System.currentTimeMillis(),
                                categoryName ?: "",
                                it.x + 22,
                                it.y + 22,
                                1f,
                                -it.rotation,
                                it.width.toFloat() - 44,
                                it.height.toFloat() - 22,
                                getStickerView().width,
                                getStickerView().height,
                                it.x + (15.66 * it.width.toDouble() / 100).toFloat()/2,
                                it.y + (5.2 * it.height.toDouble() / 100).toFloat()/2,
                                Anim(1, 400f, 0f)
                            )
                            // tempTyBottom and tempTxRight are the bottom and right edges; the
                            // stagger below sorts by the bottom edge.
                            stickerModel.tempTyBottom = it.y + it.height
                            stickerModel.tempTxRight = it.x + it.width
                            // Inside this branch the drawable is a GIF, so the type is "gif"
                            // unless isText() is true.
                            stickerModel.type = (
                                if (it.isText()) {
                                    "text"
                                } else if (it.isImage() && (it.getImageView()?.drawable is GifDrawable)) {
                                    "gif"
                                } else if (it.isImage()) {
                                    "image"
                                } else {
                                    "gif"
                                }
                            )
                            stickerModel.position = index + 1
                            stickerModel.frameDaley = 30
                            val loadedPath = it.getImageView()?.loadedPath
                            withContext(Dispatchers.IO) {
                                // The config keeps the GIF's own file when the image view has a
                                // loaded path, and otherwise the background path set above.
                                if (loadedPath != null) {
                                    stickerModel.path = loadedPath
                                }
                                mStickerList.add(stickerModel)
                            }
                        } else {
                            Log.d(screenName, "saveVideo: $it")
                            val bitmap = it.getBitmapLayer()
                            if (bitmap != null) {
                                // Non-GIF stickers are flattened to a cached PNG; a failed write
                                // skips the sticker.
                                val path = saveStickerBitmap(
                                    this@StoriesActivity,
                                    bitmap
                                )
                                if (path == "") return@forEachIndexed
                                mStickerList.add(
                                    StickerConfigModel(
                                        (index).toString() + "Sticker" + System.currentTimeMillis(),
                                        path,
                                        it.x,
                                        it.y,
                                        1f,
                                        -it.rotation,
                                        it.width.toFloat(),
                                        it.height.toFloat(),
                                        getStickerView().width,
                                        getStickerView().height,
                                        it.x + it.width / 2,
                                        it.y + it.height / 2,
                                        Anim(1, 400f, 0f)
                                    ).apply {
                                        tempTyBottom = it.y + it.height
                                        tempTxRight = it.x + it.width
                                    }
                                )
                            }
                        }

                    }

                    val stickerViewWidth = getStickerView().width
                    val rowHeight = getStickerView().height / 3
                    val rowBottoms = arrayListOf(rowHeight, rowHeight * 2, rowHeight * 3)
                    val targetDuration = 1500f
                    // Stagger over the rebuilt list in bottom-edge order. Example with 4 stickers:
                    // a 375 ms slot gives delays 0, 187.5, 375 and 562.5 ms and durations 375,
                    // 750, 1125 and 1500 ms. With animType 0 the map stays empty, so every anim
                    // becomes null.
                    val animDuration = targetDuration / mStickerList.size
                    val timeDelay = 0f


                    mStickerList.forEach {
                        it.anim?.type = animType
                    }

                    val map = HashMap<String, Anim>()
                    var t = timeDelay
                    mStickerList.sortedWith(compareBy<StickerConfigModel> { it.tempTyBottom })
                        .forEachIndexed { index, item ->
                            if (animType != 0) {
                                item.anim?.delay = t
                                item.anim?.duration = (animDuration + (2 * t))
                                map[item.path] = item.anim!!
                                t += animDuration / 2
                            }
                        }

                    mStickerList.forEachIndexed { index, item ->
                        item.anim = map[item.path]
                        val stickerJson = Gson().toJson(item)
                        Log.d(
                            "POPOPOPO",
                            " ${item.sWidth} ${item.sHeight}"
                        )
                        // Stickers reach the engine only when it was created in initViews.
                        if (::mVideoEditor.isInitialized) {
                            val id = mVideoEditor.addSticker(stickerJson)
                            stickerIds[item.name] = id
                            mVideoEditor.updateSticker(
                                0,
                                mTimeRange[0].end.toInt(),
                                id
                            )
                        }
                    }

                    currentProject?.apply {
                        handleFirebaseLogEvent(this)
                    }
                    // The dialog gets the design's reference size, a fixed "00:05" length matching
                    // the 5000 ms range, the project and the subscription state.
                    val dialog = com.brirevio.design.digital.businessadsmaker.dialog.ProgressDialog.newInstance(
                        logoWidth,
                        logoHeight,
                        "00:05",
                        currentProject!!,
                        checkSubscriptionStatus()!!
                    )
                    withContext(Dispatchers.IO) {
                        dialog.showProgress(this@StoriesActivity)
                    }
                    getStickerView().visibleView()

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds or removes FLAG_TRANSLUCENT_STATUS on the window attributes, leaving the other flags as
     * they are.
     */
    fun setTranslucentStatus(enable: Boolean) {
        getWindow().apply {
            attributes = attributes.apply {
                flags = if (enable) {
                    flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                } else {
                    flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
                }
            }
        }
    }

    /**
     * Opens this app's details page in system settings as a new task that keeps no history and
     * stays out of recents.
     */
    fun openAppSettings(activity: Activity) {
        activity.startActivity(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:${activity.packageName}")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        })
    }


    // The crop panel's name for openShapeActivity (same name as in VideoStoryActivity).
    fun openShapeCrop(uri: String?, des: String, name: String) = openShapeActivity(uri, des, name)

    /**
     * Opens the shape crop screen with the image and the destination; its result returns as
     * request 5001.
     */
    fun openShapeActivity(imgUrl: String?, desPath: String, desName: String) {
        val intent = Intent(getContext(), ShapeActivity::class.java)
        intent.putExtra("imgUrl", imgUrl)
        intent.putExtra("desPath", desPath)
        intent.putExtra("desName", desName)
        startActivityForResult(intent, 5001)
    }


    /**
     * Both arguments are only logged; the call fades the preview surface in.
     */
    fun onAnimationSelectPreview(isAnim: Boolean, animSelect: Int) {
        Log.d(screenName, "onAnimationSelect: toggle $isAnim $animSelect")
        (binding.canvasEditor as CanvasEditorBinding).surfaceView.setVisibility(View.VISIBLE)
        val fadeAnimation =
            AnimationUtils.loadAnimation(this, R.anim.fade_in)
        (binding.canvasEditor as CanvasEditorBinding).surfaceView.startAnimation(fadeAnimation)
    }

    /**
     * Zoom stagger with a 2000 ms total, each sticker starting a full slot after the previous one.
     * Example with 4 stickers: a 500 ms slot gives delays 0, 500, 1000 and 1500 ms and durations
     * 500, 1000, 1500 and 2000 ms.
     */
    fun applyStickerAnimations() {
        val totalDuration = 2000f
        val perItemTime = totalDuration / stickerList.size

        val width = getStickerView().width
        val height = getStickerView().height / 3

        val map = HashMap<String, Anim>()
        var duration = 0F

        // Stagger the sticker animations one after another over the total duration
        stickerList.sortedWith(StickerTempTyBottomComparator())!!.forEach { sticker ->
            sticker.anim?.delay = duration
            sticker.anim?.duration = duration + perItemTime
            map[sticker.path] = sticker.anim!!
            duration += perItemTime
        }

        if (!this::timeRanges.isInitialized) {
            timeRanges = arrayListOf(
                TimeRange(0, 5000)
            )
        }
        stickerList.forEach { stickerItem ->
            stickerItem.anim = map[stickerItem.path]

            val stickerJson = Gson().toJson(stickerItem)

            val stickerIndex = stickerIds[stickerItem.name]
            if (stickerIndex == null) {
                val index = videoEditor.addSticker(stickerJson)
                stickerIds[stickerItem.name] = index
                videoEditor.updateSticker(0, timeRanges!![0].end.toInt(), index)
            } else {
                videoEditor.updateStickerConfig(stickerJson, stickerIndex ?: -1)
            }
        }
        videoEditor.play(false)

    }

    /**
     * Prepares the screen's parts: the loading dialog, a locked second sticker view, the disabled
     * buttons, the bottom sheet, the layer list with its drag helper, the zoom listener and the
     * layout listener.
     */
    override fun initData() {
        progressDialog = ProgressDialog(getContext()).apply {
            setMessage("Loading Ad...")
        }

        progressDialog?.apply {
            setCancelable(false)
        }
        // The dialog shows only for a template or draft that does not come from a deep link.
        if (!fromDeepLink) {
            if (!isBlank) {
                progressDialog!!.setMessage("Loading")
                progressDialog!!.show()
            }
        }

        (binding.canvasEditor as CanvasEditorBinding).flyingStickerView.apply {
            setLocked(true)
            postInvalidate()
        }

        (binding.canvasEditor as CanvasEditorBinding).surfaceView.setOnClickListener(EmptyClickListener.INSTANCE)

        disableView((binding.canvasEditor as CanvasEditorBinding).buttonFifth)
        disableView((binding.canvasEditor as CanvasEditorBinding).buttonFourth)
        disableView((binding.canvasEditor as CanvasEditorBinding).imageViewBottom)
        disableView((binding.canvasEditor as CanvasEditorBinding).buttonTop)

        bottomSheetBehavior = BottomSheetBehavior.from((binding.storyBottomSheet as GallerySheetBinding).root)

        bottomSheetBehavior.setHalfExpandedRatio(0.3f);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        val displayMetrics = DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        val deviceHeight = displayMetrics.heightPixels
        // Example: a 2400 px tall display gives a peek height of 720 px.
        val peekHeight = deviceHeight * 0.30f;
        bottomSheetBehavior.setPeekHeight(peekHeight.toInt());

        bottomSheetBehavior.addBottomSheetCallback(StoriesBottomSheetCallback(this))

        (binding.canvasEditor as CanvasEditorBinding).cardViewThird?.post(ConvertTaskRunnable(this, 0))

        // The layer adapter starts empty; toggleLayerPanel and refreshLayers fill it with the
        // stickers taller than 50 px.
        dragDropAdapter = StickerLayerAdapter(
            this,
            ArrayList<View>().toMutableList(),
            TouchHelperCallback(this),
            StickerLayerChangeAction(this),
            NoOpAction,
            StoriesSelectionHandler(this)
        )

        mDragDropAdapter = dragDropAdapter
        stickerLayoutManager =
            ItemTouchHelper(StickerDragCallback(dragDropAdapter)).apply {
                attachToRecyclerView((binding.canvasEditor as CanvasEditorBinding).recyclerView)
            }
        (binding.canvasEditor as CanvasEditorBinding).recyclerView.layoutManager = LinearLayoutManager(this)
        (binding.canvasEditor as CanvasEditorBinding).recyclerView.adapter = dragDropAdapter
        (binding.canvasEditor as CanvasEditorBinding).zoomLayout.engine.addListener(StoriesZoomListener(this))

        setupLayoutListener()
    }

    /**
     * Sets the screen up in order: the video editor, preferences, the billing observer, the undo
     * and redo listener, then checkFilesDownloaded, which decides between template, draft and
     * blank, then the canvas and the button handlers.
     */
    override fun initViews() {

            if (isVideoEditorEnabled()) {
                mVideoEditor = VideoEditor(mContext)
                videoEditor = mVideoEditor
                mVideoEditor.setSurfaceView(binding.storyContent.surfaceView)
                mVideoEditor.setOnRenderListener(this)
                mVideoEditor.setVideoOperationListener(this)
            }

            binding.storyContent.btnExport.isEnabled = false
            prefs = getSharedPreferences("data", MODE_PRIVATE)
            firebaseAnalytics = FirebaseAnalytics.getInstance(mContext)
            val billingManager = BillingManager(mContext)


            // Only non-null values count; outside edit mode a false value closes the screen
            // through back.
            billingManager.observe(this, CallbackObserver({ value: Boolean? ->
                if (value != null) {
                    isBusy = value
                    if (!editMode) {
                        if (!isBusy) {
                            onBackPressed()
                        }
                    }
                }
            }, 1))

            val runnable2 = DelayedShowAction(this, 5)
            Handler(Looper.getMainLooper()).postDelayed(runnable2, 2000)

            // The sticker view reports undo and redo here: the animation type, the undo and redo
            // button states, a restored background and the text style of the edited sticker.
            binding.storyContent.stickerViewVision.onUndoRedo = object : StickerView.OnUndoRedoListener {
                override fun onPositionChanged(type: Int) {
                    animType = type
                    onIndexChanged(type)
                }

                override fun onRedoAvailable(enabled: Boolean) {
                    if (enabled) {
                        binding.storyContent.ibRedo.enableView(true)
                    } else {
                        binding.storyContent.ibRedo.disableView()
                    }
                }

                // A String background is an image path shown centre-cropped; anything else must be
                // an Int colour drawn as a gradient.
                override fun onModelRestored(path: Any) {
                    currentPath = path
                    if (path is String) {
                        binding.storyContent.ivShow.scaleType = ImageView.ScaleType.CENTER_CROP
                        binding.storyContent.ivShow.loadImage(path)
                    } else {
                        val shape = GradientDrawable()
                        shape.setColor((path as Int))
                        binding.storyContent.ivShow.setImageDrawable(shape)
                    }

                }

                override fun onStickersCleared() {
                    showTextEffect(getCurrentSticker().mBaseTextSticker.textEffect)
                }

                override fun onEditingStarted() {
                    showEditPanel(false, 0)
                    stickerView.visibleView()
                    refreshLayers()
                }

                override fun onTextStyleApplied(data: StickerDataModel) {
                    onItemSelected?.invoke(data)
                }

                // Once anything can be undone the design counts as changed: onBackPressed then
                // shows the discard dialog instead of leaving at once.
                override fun onUndoAvailable(enabled: Boolean) {
                    if (enabled) {
                        isFromTemplate = true
                        binding.storyContent.ibUndo.enableView(true)
                    } else {
                        binding.storyContent.ibUndo.disableView()
                    }
                }
            }
            checkFilesDownloaded()
            // These extras are read after checkFilesDownloaded, so isBlank is replaced by the
            // extra's boolean value here.
            isFromLogo = intent.extras!!.getBoolean("isFromLogo", false)
            isBlank = intent.extras!!.getBoolean("isBlank", false)
            logWtfWithTag("is Blank: " + isBlank, "AAA")
            if (isFromLogo) {
                logFatal("is From Logo")
                initCanvas()
                addLogo()
            } else {
                logFatal("is Not From Logo")
                initCanvas()
            }


            setupEditor()
            com.android.billingclient.api.s0_2.n = ArrayList()
            if (!isBlank) {
                // ClearTaskJob runs only for templates and drafts.
                lifecycleScope.launch { ClearTaskJob(this@StoriesActivity).invokeSuspend() }
            }

            val width = binding.storyContent.frameLayoutFirst.width
            val height = binding.storyContent.frameLayoutFirst.height
            val l = if (width > height) binding.storyContent.frameLayoutFirst.width else binding.storyContent.frameLayoutFirst.height
            // The watermark tap disables itself and opens the watermark dialog under the
            // "ads_dialog" tag, which onPause dismisses.
            binding.storyContent.rlWaterMarlClick.setOnClickAction {
                binding.storyContent.rlWaterMarlClick.setDisabled()
                val newFragment: DialogFragment = CustomLockDialog(
                    "Remove Watermark",
                    "Get PRO",
                    "To Remove Watermark",
                    R.drawable.ic_watermark_dialog_icon,
                    "Watch Video Ad",
                    "To Edit Image Without Watermark",
                    LockDialogListener(this), ""
                )
                newFragment.isCancelable = false
                newFragment.show(supportFragmentManager, "ads_dialog")

            }

            binding.storyContent.ibBack.setOnClickAction {
                onBackPressed()
            }
            // With the layer drawer open, undo closes it instead; otherwise the button is disabled
            // and handed to the sticker view, which performs the undo.
            binding.storyContent.ibUndo.setOnClickAction { view ->
                if (binding.storyContent.cardViewThird.tag == "open") {
                    toggleDrawer()
                } else {
                    view.isEnabled = false
                    stickerView.undo(binding.storyContent.ibUndo)
                }
            }

            // Export is disabled for 2 s after a redo.
            binding.storyContent.ibRedo.setOnClickAction { view ->
                binding.storyContent.btnExport.isEnabled = false
                if (binding.storyContent.cardViewThird.tag == "open") {
                    toggleDrawer()
                } else {

                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.storyContent.btnExport.isEnabled = true
                    }, 2000)
                    view.isEnabled = false
                    stickerView.redo(binding.storyContent.ibRedo)
                }
            }



            binding.storyContent.stickerView?.onStickerOperationListener = object : com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener {
                override fun onStickerAdded(sticker: com.xiaopo.flying.sticker.Sticker) {

                }

                override fun onStickerDoubleTapped(sticker: com.xiaopo.flying.sticker.Sticker) {
                    // Always fails: no sticker item is available to edit here
                    if (sticker is com.xiaopo.flying.sticker.TextSticker) {
                        throw NullPointerException("null cannot be cast to non-null type com.brirevio.design.digital.businessadsmaker.model.TextStickerItem")
                    }
                    throw NullPointerException("null cannot be cast to non-null type com.brirevio.design.digital.businessadsmaker.model.ImageStickerItem")
                }
                override fun onStickerDeleted(sticker: com.xiaopo.flying.sticker.Sticker) {
                }

                override fun onStickerClicked(sticker: com.xiaopo.flying.sticker.Sticker) {
                    logWtfWithTag("onStickerClicked -- ", "StickerFAT")
                }

                override fun onStickerDragFinished(sticker: com.xiaopo.flying.sticker.Sticker) {
                    logWtfWithTag("onStickerDragFinished -- ", "StickerFAT")
                }
                override fun onStickerZoomFinished(sticker: com.xiaopo.flying.sticker.Sticker) {

                }
            }

            binding.storyContent.btnLayer.setOnClickListener(ClickHandler(this, 2))


            binding.storyContent.btnEditTextLayer.setOnClickListener(ActivityClickListener(this, 1))


            // Starts a save. The panels unwind to the main options, then premium features in use
            // are collected and a non-subscriber using any of them gets the pro dialog. Otherwise
            // Android 13 and up check the post images and loading state and open the save dialog,
            // while older versions ask for write permission first.
            binding.storyContent.btnExport.setOnClickAction {
                binding.storyContent.ibRedo.isEnabled = false
                binding.storyContent.btnPreview.isEnabled = false

                Handler(Looper.getMainLooper()).postDelayed(ButtonReenableRunnable(this, 3), 1000)


                val runnable1 = DelayedUiRunnable(this, 3)
                Handler(Looper.getMainLooper()).postDelayed(runnable1, 2000);

                // isEnabled true makes the tap do nothing after the delayed re-enables are queued.
                if (isEnabled) {
                    return@setOnClickAction
                } else {
                    it.isEnabled = false
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    // Go back until the main edit options are shown, then export once
                    while (true) {
                        val current = binding.storyContent.navHostFragment.findNavController().currentDestination
                        if (current != null && current.id == R.id.mainEditOptionFragment) {
                            try {
                                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                            try {
                                if (!isExporting) {
                                    isExporting = true
                                    val adjText = Ref.ObjectRef<String>()
                                    adjText.element = ""
                                    val list = Ref.ObjectRef<ArrayList<String>>()
                                    list.element = java.util.ArrayList()
                                    Log.d(screenName, "sticker_View: " + stickerView.stickers.size)
                                    var anyTrue = false
                                    // A text sticker counts as premium when it has the curve
                                    // effect, a font whose name contains "kriadl_premium", or a
                                    // text format from "bullet2" to "bullet9". Example: a curved
                                    // sticker with format "bullet3" adds "curve" and "format"; a
                                    // plain sticker with format "none" adds nothing.
                                    for (sticker in stickerView.stickers) {
                                        if (sticker is StickerItem && sticker.isTextSticker()) {
                                            Log.d(screenName, "mTextFormat: ${sticker.mBaseTextSticker.mTextFormat}")


                                            if (sticker.mBaseTextSticker.textEffect == "CURVE") {
                                                list.element.add("curve")
                                                if (sticker.mBaseTextSticker.mFontName.contains("kriadl_premium")) list.element.add("font")
                                                var i = 2
                                                while (i < 10) {
                                                    val vv = "bullet$i"

                                                    if (sticker.mBaseTextSticker.mTextFormat == vv) {
                                                        Log.d(screenName, "bindCallbacks: " + vv)
                                                        list.element.add("format")
                                                    }
                                                    i++
                                                }
                                            } else if (sticker.mBaseTextSticker.mFontName.contains("kriadl_premium")) {
                                                list.element.add("font")
                                                var i = 2
                                                while (i < 10) {
                                                    val vv = "bullet$i"

                                                    if (sticker.mBaseTextSticker.mTextFormat == vv) {
                                                        Log.d(screenName, "bindCallbacks: " + vv)
                                                        list.element.add("format")
                                                    }
                                                    i++
                                                }
                                            } else {
                                                var i = 2
                                                var returnTrue = false
                                                while (i < 10) {
                                                    val vv = "bullet$i"
                                                    if (sticker.mBaseTextSticker.mTextFormat == vv) {
                                                        list.element.add("format")
                                                        returnTrue = true
                                                        break
                                                    }
                                                    i++
                                                }
                                                // A plain text sticker without a bullet format does
                                                // not count.
                                                if (!returnTrue) continue
                                            }
                                            anyTrue = true
                                        }
                                    }
                                    categoryNames.clear()
                                    for (sticker in stickerView.stickers) {
                                        if (sticker is StickerItem && sticker.hasTextSticker()) {
                                            val imageSticker = sticker.getBaseImageStickerOrNull()
                                            if (imageSticker != null) {
                                                if (imageSticker.categoryName != "") {
                                                    categoryNames.add(imageSticker.categoryName)
                                                }
                                            }
                                        }
                                    }

                                    // Animation types 2 and 5 are premium too.
                                    val m01 = animType
                                    if (m01 == 2 || m01 == 5) {
                                        list.element.add("anim")
                                        anyTrue = true
                                    }


                                    // With no stickers at all, nothing is gated.
                                    if (stickerView.stickers.size == 0) anyTrue = false
                                    if (!anyTrue || isProUser()) {
                                        binding.storyContent.btnExport.isEnabled = true
                                        isExporting = false
                                    } else {
                                        // The pro dialog opens after 200 ms with the list of used
                                        // features; isExporting stays true until request 601
                                        // returns.
                                        val runnable =
                                            ProDialogRunnable2(list, this, adjText)
                                        Handler(Looper.getMainLooper()).postDelayed(runnable, 200)
                                        return@setOnClickAction
                                    }
                                } else {
                                    binding.storyContent.btnExport.isEnabled = true
                                }
                            } catch (ex: Exception) {
                                binding.storyContent.btnExport.isEnabled = true
                                ex.printStackTrace()
                            }
                            // An open layer drawer is closed and the export button enabled again
                            // instead of saving.
                            if (binding.storyContent.cardViewThird.tag == "open") {
                                logWtfWithTag("Open Stories Drawer", "AAA")
                                toggleDrawer()

                                binding.storyContent.btnExport.enableView(true)
                                return@setOnClickAction
                            }
                            isDownloading = false
                            // The post-image check reads the loaded design's postImages; with no
                            // design or no post images the check passes.
                            val adapterData = adapter
                            // Each tap starts isFirstLaunch at true. One post image with a null or
                            // empty icon is enough to block saving.
                            isFirstLaunch = true
                            if (adapterData != null) {
                                val postImages = adapterData.postImages
                                if (postImages != null) {
                                    for (data in postImages) {
                                        if (data.icon == null || data.icon == "") {
                                            isFirstLaunch = false
                                        }
                                    }
                                }
                            }
                            if (!isFirstLaunch) {
                                Toast.makeText(
                                    mContext,
                                    "Please select post image!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            if (!isImageLoaded) {
                                Toast.makeText(
                                    mContext,
                                    "Please wait for image is loading.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            if (Build.VERSION.SDK_INT >= 33) {
                                try {
                                    // On Android 13 and up "ActivityOpen" is set to false in
                                    // "MySetting" before the dialog.
                                    val settings: SharedPreferences =
                                        getSharedPreferences(
                                            "MySetting",
                                            Context.MODE_PRIVATE
                                        )
                                    val editor = settings.edit()
                                    editor.putBoolean("ActivityOpen", false)
                                    editor.commit()
                                } catch (ignored: Exception) {
                                }
                                if (!isFirstLaunch || !isImageLoaded) return@setOnClickAction
                                // confirmingDiscard blocks a second save dialog until onStart or
                                // the save clears it.
                                if (confirmingDiscard) return@setOnClickAction
                                confirmingDiscard = true
                                binding.storyContent.btnExport.disableView()

                                // isSaveOnly is passed by reference to ExportDialogListener.
                                val isSaveOnly = Ref.BooleanRef()
                                val newFragment: DialogFragment = CustomDialog(
                                    if (animType == 0 && !hasGifSticker) "Save Design" else "Save Video",
                                    if (animType == 0 && !hasGifSticker) "Are you sure want to save this post?" else "Are you sure want to save this video?",
                                    "Save",
                                    "Cancel",
                                    if (animType == 0 && !hasGifSticker) R.drawable.ic_save_dialog else R.drawable.ic_save_video_dialog,
                                    ExportDialogListener(this, isSaveOnly)
                                )
                                newFragment.isCancelable = false
                                try {
                                    newFragment.show(supportFragmentManager, "save_dialog")
                                } catch (ignored: Exception) {
                                }
                            } else {
                                Dexter.withContext(this)
                                    .withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                                    .withListener(StoryPermissionListener(this)).check()
                            }
                            return@setOnClickAction
                        } else {
                            // Not yet on the main options: step back once and test again.
                            onBackPressed()
                        }
                    }
                }
            }


            // Enters the animation preview: editing controls are disabled, the back icon becomes a
            // close icon, the guideline moves to 100% and a progress overlay shows; the queued
            // runnable runs after 1.5 s. Back or onStop leave the preview.
            binding.storyContent.btnPreview.setOnClickAction {
                setControlsEnabled(false)
                binding.storyContent.btnPreview.disableView()
                binding.storyContent.btnExport.disableView()

                isPreviewing = true
                binding.storyContent.ibBack.disableView()
                isExportEnabled = true
                binding.storyContent.btnLayer.setGone()
                binding.storyContent.btnEditTextLayer.setGone()
                binding.storyContent.txtPreview.visibleView()
                binding.storyContent.zoomLayout.zoomTo(1.0f, false)
                binding.storyContent.ibBack.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_close_edit_layer
                    )
                )
                binding.storyContent.guideline.setGuidelinePercent(1.0f)
                if (binding.storyContent.cvFrgmentsHost.visibility == View.VISIBLE) {
                    slideDown(binding.storyContent.cvFrgmentsHost)
                }
                binding.storyContent.progressBar11.visibleView()
                Log.d(screenName, "onBackPressed: true AnimationRunning")
                Handler(Looper.getMainLooper()).postDelayed(androidx.emoji2.text.l_2(this, 3), 1500)
            }


            binding.storyContent.zoomLayout.engine.addListener(object :
                ZoomEngine.Listener {
                // When the zoom settles, its level is passed to the sticker view as
                // mZoomLayoutScale.
                override fun onIdle(engine: ZoomEngine) {
                    val zoomValue = engine.zoom
                    Log.d(screenName, "onZoomEnd: $zoomValue")
                    stickerView.mZoomLayoutScale = zoomValue
                }

                override fun onUpdate(engine: ZoomEngine, matrix: Matrix) {}
            })

    }

    /**
     * Runs when a sticker gains focus: the layer and export buttons are enabled when stickers
     * exist, the selected sticker's controls are refreshed and laid out, and right after a
     * duplicate the given sticker gets one tap.
     */
    override fun onStickerFocused(sticker: StickerItem) {

        logWtf(
            "onSticker Added",
            "StickerFAT"
        )
        if (getStickerView().stickers.size>0)
        {
            binding.storyContent.btnLayer.enableView(true)
            binding.storyContent.btnExport.enableView(true)
        }

        getCurrentSticker().refresh()

            getCurrentSticker().layoutIconsForSize()



        // The tap happens once, when the loop reaches the last child, and the flag is cleared.
        getStickerView().stickers.forEachIndexed { index, view ->
            if(hasDuplicated && index==getStickerView().stickers.size-1)
            {
                sticker.handleSingleTap()
                hasDuplicated=false
            }
        }


    }

    /**
     * true shows undo and redo, false hides them; it does nothing before binding is set.
     */
    override fun onLockChanged(locked: Boolean) {
        if (this::binding.isInitialized) {
            if (locked)
            {
                binding.storyContent.ibUndo.visibleView()
                binding.storyContent.ibRedo.visibleView()

            }
            else
            {
                binding.storyContent.ibUndo.setGone()
                binding.storyContent.ibRedo.setGone()

            }
        }
    }


    /**
     * Runs when a sticker is touched. It first scales the sticker's six control handles against
     * the zoom; then, unless the animation screen is open, it hides an open bottom sheet or
     * unwinds the panels and opens the text or image options for the touched sticker.
     */
    override fun onStickerRemoved(sticker: StickerItem) {

        hideOpenPanel()


        // Scale the sticker's control handles against the current zoom level
        val scale = binding.storyContent.zoomLayout.zoom
        Log.d("FATZ", "onZoom: ${scale} ${s0_2.l}")

        sticker.zoomScale=scale
        // (4 - zoom) / 3: zoom 1 gives 1.0, zoom 2.5 gives 0.5 and zoom 4 gives 0, so the handles
        // shrink as the canvas is zoomed in.
        sticker.mBottomRightIv.scaleX = (4f-scale)*1/3f
        sticker.mBottomRightIv.scaleY = (4f-scale)*1/3f

        sticker.mTopRightIv.scaleX = (4f-scale)*1/3f
        sticker.mTopRightIv.scaleY = (4f-scale)*1/3f

        sticker.mTopLeftIv.scaleX = (4f-scale)*1/3f
        sticker.mTopLeftIv.scaleY = (4f-scale)*1/3f

        sticker.mBottomLeftIv.scaleX = (4f-scale)*1/3f
        sticker.mBottomLeftIv.scaleY = (4f-scale)*1/3f

        sticker.mRightCenterIv.scaleX = (4f-scale)*1/3f
        sticker.mRightCenterIv.scaleY = (4f-scale)*1/3f

        sticker.mBottomCenterIv.scaleX = (4f-scale)*1/3f
        sticker.mBottomCenterIv.scaleY = (4f-scale)*1/3f


        try {
            if(binding.storyContent.navHostFragment.findNavController().currentDestination?.id==R.id.animationFragment) return

            // This flag is cleared while a touch is handled and set true again after the
            // navigation steps below, or when the bottom sheet is hidden. The catch leaves it cleared.
            if (pendingStickerEdit) {
                pendingStickerEdit = false



                // An open bottom sheet is hidden first instead of handling the touch
                when(bottomSheetBehavior.state)
                {
                    BottomSheetBehavior.STATE_EXPANDED->{
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        pendingStickerEdit = true
                        return

                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED->{
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        pendingStickerEdit = true
                        return

                    }
                    BottomSheetBehavior.STATE_COLLAPSED->{
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        pendingStickerEdit = true
                        return

                    }
                }
                Log.d(screenName, "onStickerTouchDown: ")
                // Navigation happens only when the text options are not showing and the sticker is
                // not the one stored in the host's tag; an editable text sticker then opens the
                // text options from the main options.
                if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id != R.id.textEditOptionFragment
                    && binding.storyContent.navHostFragment.tag!=sticker
                ) {
                    Log.d(screenName, "onStickerTouchDown: ")
                    if (binding.storyContent.navHostFragment.tag!=sticker)
                    {
                        while (true) {
                            if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id ==R.id.mainEditOptionFragment
                            ) {
                                if(sticker.hasTextSticker() && sticker.editable)
                                {
                                    binding.storyContent.navHostFragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_mainEditOptionFragment_to_textEditOptionFragment))
                                }
                                onLockChanged(true)
                                break
                            } else {
                                onBackPressed()
                            }
                        }
                    }
                } else if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id == R.id.textEffectFragment) {
                    // On the text effect screen the panels unwind to the main options, and an
                    // editable text sticker opens its text options again.
                    while(true) {
                        if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id ==
                            R.id.mainEditOptionFragment
                        ) {
                            if(sticker.hasTextSticker() && sticker.editable)
                            {
                                binding.storyContent.navHostFragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_mainEditOptionFragment_to_textEditOptionFragment))
                            }
                            onLockChanged(true)
                            break
                        } else {
                            onBackPressed()
                        }
                    }
                }

                onDismiss()


                // Image stickers unwind the same way and open the image options when editable.
                if (!sticker.hasTextSticker() ) {

                    if (binding.storyContent.navHostFragment.tag!=sticker)
                    {
                        while (true) {
                            if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id ==R.id.mainEditOptionFragment
                            ) {
                                if(sticker.editable)
                                {
                                    binding.storyContent.navHostFragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_mainEditOptionFragment_to_imageEditOptionFragment))
                                }
                                onLockChanged(true)
                                break
                            } else {
                                onBackPressed()
                            }
                        }
                    }
                }




                // The host's tag remembers the sticker, so touching the same sticker again skips
                // the navigation above.
                binding.storyContent.navHostFragment.tag=sticker
                pendingStickerEdit = true
                try {

                    if (sticker.hasImageSticker())
                    {
                        // s0_2.h takes the image's isPremium value; text stickers set it to false.
                        s0_2.h = sticker.baseImageSticker.isPremium
                    }
                    else
                    {
                        s0_2.h = false
                    }

                } catch (e: Exception) {
                }
                if (sticker.hasTextSticker() )
                {
                    // A locked text sticker ends here, without sending its style.
                    if(!sticker.editable) return
                    // The text style snapshot is posted to the host, so it runs after the
                    // navigation above has settled.
                    binding.storyContent.navHostFragment.post(DispatchRunnable(this,
                        StickerDataModel(
                            sticker.mBaseTextSticker.getText().toString(),
                            sticker.mBaseTextSticker.getCurrentTextColor(),
                            sticker.mBaseTextSticker.mFontName,
                            sticker.mBaseTextSticker.mTextAlignment,
                            sticker.mBaseTextSticker.bold,
                            sticker.mBaseTextSticker.italic,
                            sticker.mBaseTextSticker.getTextSize(),
                            sticker.mBaseTextSticker.lettersSpacing,
                            sticker.mBaseTextSticker.lineSpacing,
                            sticker.mBaseTextSticker.textEffect,
                            sticker.mBaseTextSticker.mProgress,
                            sticker.mBaseTextSticker.underLine,
                            sticker.mBaseTextSticker.capital,
                            sticker.mBaseTextSticker.numberList,
                            sticker.mBaseTextSticker.mTextFormat, sticker.getRotationX(),
                            sticker.getRotationY(),
                            sticker.mBaseTextSticker.mShader), 0))

                    Log.d("addStickerOnVideo", "T ${sticker.getX()} ${sticker.getY()}" )

                    stickerController2?.onStickerAdded(sticker)
                }
                else
                {
                    if(sticker.editable)
                    {
                        Log.d("addStickerOnVideo", "TC ${sticker.getX()} ${sticker.getY()} " )

                        onShapeSelected?.invoke(sticker)
                        stickerController2?.onStickerAdded(sticker)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Sets the canvas background to an image path (String) or a colour (Int) and records an undo
     * step. The step starts from the last model's background or defaultFill, and with defaultFill
     * unset nothing happens. An open sheet is hidden afterwards.
     */
    fun setBackgroundSource(path: Any) {
        val oldState = getStickerView().lastModel
        val fallbackFill = defaultFill ?: return
        val oldBg = if (oldState != null && oldState.background != null) {
            oldState.background
        } else {
            fallbackFill
        }
        val oldState2 = UndoRedoModel(
            StickerItem(getContext()),
            0f,
            0f,
            0f,
            0f,
            0f,
            0,
            0,
            null,
            false,
            false,
            oldBg
        )
        val newState2 = UndoRedoModel(
            StickerItem(getContext()),
            0f,
            0f,
            0f,
            0f,
            0f,
            0,
            0,
            null,
            false,
            false,
            path
        )
        getStickerView().addUndoModel(oldState2, newState2)
        currentPath = path
        if (path is String) {
            // isImageLoaded stays false and the progress bar shows until the load completes or
            // fails.
            isImageLoaded = false;
            binding.storyContent.progressBar10.visibleView()

            var customCropTarget = object : CustomBitmapTarget() {
                override fun onResourceReady(
                    resource: Any,
                    transition: Transition<in Any>?
                ) {
                    val resourceBitmap = resource as Bitmap
                    isImageLoaded = true
                    binding.storyContent.progressBar10.setGone()
                    var b: Bitmap? = null
                    val context = binding.storyContent
                    val views: ImageView = context.imageViewFourth
                    val width: Int = context.cardViewFirst.width
                    val height: Int = binding.storyContent.cardViewFirst.height
                    try {
                        // Stretch the loaded image to the size of the canvas card
                        val scaleX: Float = width.toFloat() / resourceBitmap.width
                        val scaleY: Float = height.toFloat() / resourceBitmap.height
                        // Example: a 1080x1920 image on a 540x540 card scales by 0.5 and 0.28125,
                        // so it is stretched to the card without keeping its proportions.
                        val matrix = Matrix()
                        matrix.postScale(scaleX, scaleY)
                        b =
                            Bitmap.createBitmap(
                                resourceBitmap,
                                0,
                                0,
                                resourceBitmap.getWidth(),
                                resourceBitmap.getHeight(),
                                matrix,
                                false
                            )
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                    // When the scaling throws, b stays null and the view is cleared.
                    views.setImageBitmap(b)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    isImageLoaded = true
                    binding.storyContent.progressBar10.setGone()
                }

            }
            Glide.with(getContext())
                .asBitmap()
                .load(path)
                .into(customCropTarget as com.bumptech.glide.request.target.Target<Bitmap>)

        } else {
            // A colour is drawn as a GradientDrawable filled with it.
            val drawable = GradientDrawable()
            drawable.setColor(path as Int)
            binding.storyContent.imageViewFourth.setImageDrawable(drawable)
        }
        // Hide the bottom sheet if it is currently showing
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED ||
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
        ) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /** addImageSticker with the name and the index left at their defaults ("" and 0). */
    fun runWithDefaults(path: String, fillWithoutFrame: Boolean, cname: String = "", i: Int = 0) =
        addImageSticker(path, fillWithoutFrame, cname, i)

    /**
     * Puts an image on the canvas. With fillWithoutFrame it replaces the selected sticker's
     * picture: a path containing ".gif" loads as an animated GIF fitted to the frame, others load
     * at most 800x800, centred, with the sticker's blur and shape position i. Without it a new
     * category sticker named cname is added. An open sheet is hidden either way.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addImageSticker(
        path: String,
        fillWithoutFrame: Boolean,
        cname: String,
        i: Int
    ) {
        if (fillWithoutFrame) {
            Log.d(screenName, "addImageSticker: else f " + getCurrentSticker())
            Log.d(screenName, "onResourceReady: " + getStickerView().mSticker)
            Log.d(screenName, "onResourceReady: $i")
            if (path.contains(".gif")) {
                val customCropTarget = object : CustomBitmapTarget() {
                    override fun onResourceReady(
                        resource: Any,
                        transition: Transition<in Any>?
                    ) {
                        val gifDrawable = resource as GifDrawable
                        try {
                            // The GIF is fitted to the whole frame and started after it is set.
                            getCurrentSticker().getBaseImageStickerOrNull()?.loadedPath = path
                            getCurrentSticker().getBaseImageStickerOrNull()?.alpha = 1.0f
                            getCurrentSticker().getBaseImageStickerOrNull()?.scaleType =
                                ImageView.ScaleType.FIT_XY

                            getCurrentSticker().getBaseImageStickerOrNull()
                                ?.setImageDrawable(gifDrawable)


                            getStickerView().mSticker = getCurrentSticker();
                            getStickerView().invalidate();
                            getCurrentSticker().getBaseImageStickerOrNull()
                                ?.onPropertyChanged?.invoke(false, true, path)
                            getCurrentSticker().getBaseImageStickerOrNull()?.categoryName =
                                (cname)
                            gifDrawable.start()
                            // s0_2.o is reset to empty once the image is applied, as in
                            // handleCropResult.
                            s0_2.o = ""
                            getCurrentSticker().invalidate()


                            // Only layers that are actually laid out are shown in the layer list
                            val listLayers = ArrayList<View>()
                            for (it in getStickerView().stickers) {
                                if (it.height > 50) {
                                    listLayers.add(it)
                                }
                            }

                            // The layer list is refreshed so it shows the new image.
                            dragDropAdapter.updateStickers(listLayers.toMutableList())
                            getCurrentSticker().mOldSticker!!.strPath = path
                            dragDropAdapter.notifyDataSetChanged()

                            Log.d(screenName, "onResourceReady: gif " + path)
                        } catch (ignored: java.lang.Exception) {
                            ignored.printStackTrace()
                        }

                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                }

                // Load the GIF with Glide
                Glide.with(this.getContext())
                    .asGif()
                    .load(path)
                    .into(customCropTarget as com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable>)

            } else {
                val customCropTarget = object : CustomBitmapTarget() {
                    override fun onResourceReady(
                        resource: Any,
                        transition: Transition<in Any>?
                    ) {
                        val drawable = resource as Drawable
                        try {
                            Log.d(screenName, "onResourceReady: " + path)
                            getCurrentSticker().getBaseImageStickerOrNull()?.loadedPath = path
                            getCurrentSticker().getBaseImageStickerOrNull()?.scaleType =
                                ImageView.ScaleType.FIT_CENTER

                            getCurrentSticker().getBaseImageStickerOrNull()
                                ?.setImageDrawable(drawable)


                            getCurrentSticker().getBaseImageStickerOrNull()
                                ?.onPropertyChanged?.invoke(false, true, path)
                            getCurrentSticker().getBaseImageStickerOrNull()?.categoryName =
                                (cname)
                            s0_2.o = ""
                            val baseSticker = getCurrentSticker().getBaseImageStickerOrNull()
                            if (baseSticker != null && baseSticker is SelfScalingSticker) {
                                baseSticker.invalidate()
                            }

                            getCurrentSticker().getBaseImageStickerOrNull()?.requestLayout()
                            getCurrentSticker().getBaseImageStickerOrNull()
                                ?.setBlur(getCurrentSticker().getBaseImageStickerOrNull()?.blurImage!!)
                            // i is the shape position, which onActivityResult takes from the
                            // result's "shapePosition" extra.
                            getCurrentSticker().getBaseImageStickerOrNull()
                                ?.setShapePosition(i)
                            getStickerView().mSticker = getCurrentSticker();
                            getCurrentSticker().mOldSticker!!.strPath = path
                            // The controls are laid out again for the new image before the redraw.
                            getStickerView().mSticker!!.layoutIconsForSize()
                            getStickerView().mSticker!!.refreshControls()
                            getStickerView().mSticker!!.invalidate()
                            getStickerView().invalidate();
                            dragDropAdapter.notifyDataSetChanged()


                        } catch (ignored: java.lang.Exception) {
                            ignored.printStackTrace()
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                }

                Glide.with(this.getContext())
                    .load(path)
                    .diskCacheStrategy(CacheStrategy.DATA)
                    .dontAnimate()
                    .override(800, 800)
                    .into(customCropTarget as com.bumptech.glide.request.target.Target<Drawable>)


            }
        } else {
            Log.d(screenName, "addImageSticker: if f " + cname)
            getStickerView().addCategorySticker(path, cname)
        }
        // Hide the bottom sheet if it is currently showing
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED ||
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
        ) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Opens the text dialog with the selected sticker's text, unless an "edit_dialog" is already
     * shown, and then unwinds the panels until the main or text options show.
     */
    override fun onFlipRequested() {
        val dialog = EditDialog()
        val text = getCurrentSticker().mBaseTextSticker.getText().toString()
        dialog.setArguments(Bundle().apply {
            putString("text", text)
        })
        if (supportFragmentManager.findFragmentByTag("edit_dialog") != null){
            return
        }
        dialog.show(supportFragmentManager, "edit_dialog")
        // Go back until the main or the text edit options are on top
        while (binding.storyContent.navHostFragment.findNavController().currentDestination?.id != R.id.mainEditOptionFragment &&
            binding.storyContent.navHostFragment.findNavController().currentDestination?.id != R.id.textEditOptionFragment &&
            binding.storyContent.navHostFragment.findNavController().currentDestination?.id != R.id.mainEditOptionFragment
        ) {
            onBackPressed()
        }

    }

    /**
     * For non-subscribers the cursive button's tag becomes "premium" for the curve effect and
     * "normal" for any other; subscribers keep the tag.
     */
    override fun onTextChanged(effect: String) {
        var isPurchased = checkSubscriptionStatus()
        if (!isPurchased) {
            if (effect == "CURVE") {

                resources.getDimension(R.dimen._9sdp)
                binding.storyContent.buttonCursive.tag = "premium"

            } else {

                resources.getDimension(R.dimen._9sdp)
                binding.storyContent.buttonCursive.tag = "normal"

            }
        }

    }



    /**
     * Rebuilds the video preview for animationType: the background is saved to color/temp.png and
     * replaces clip clipIndex, the sticker cache and old engine stickers are cleared, and on the
     * IO dispatcher each visible sticker becomes a config. Every anim gets delay 0 and duration
     * 400 ms, since animStart stays 0; videoSeekRefresh then runs on the main thread.
     */
    fun applyStickersToVideo(animationType: Int){
       run {
                try {
                    val bmp = when (binding.storyContent.ivShow.drawable) {
                        is GradientDrawable ->  drawableToBitmap(
                            binding.storyContent.ivShow.drawable,
                            binding.storyContent.cardViewFirst.width,
                            binding.storyContent.cardViewFirst.height
                        )
                        else -> (binding.storyContent.ivShow.drawable as BitmapDrawable).bitmap
                    }
                    if (bmp != null) {
                        val filename =
                            File(s0_2.f + "/color")
                        filename.mkdirs()
                        val imageFile = File(filename, "temp.png")
                        if (imageFile.exists()) {
                            imageFile.delete()
                        }
                        val path = try {
                            FileOutputStream(imageFile).apply {
                                bmp.compress(Bitmap.CompressFormat.PNG, 100, this)
                                flush()
                                close()
                            }
                            imageFile.absolutePath
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            ""
                        }
                        if (binding.storyContent.ivShow.drawable is GradientDrawable) {
                            bmp.recycle()
                        }
                        val videoPath = path
                        videoDurationInput = videoPath
                        val videoDurationMs: Long = 5000

                        // If the time range list is not created yet, initialize it
                        if (!::mTimeRange.isInitialized) {
                            mTimeRange = arrayListOf()
                        }

                        // Add the time range "0 to videoDurationMs"
                        val range = TimeRange(0, videoDurationMs)
                        mTimeRange.add(range)

                        val mediaClip = MediaClip(videoDurationInput, range)
                        mVideoEditor.replaceClip(clipIndex, mediaClip)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            // mStickerList is created here when unset, and stickerList is pointed at the same list
            // for the staggers.
            if (!::mStickerList.isInitialized) mStickerList = arrayListOf()
            stickerList = mStickerList

            binding.storyContent.stickerViewVision.clearSelection()
            // The cached sticker PNGs of the previous build are removed before new ones are
            // written there.
            val tmpFileCache = File(cacheDir?.absolutePath + "/sticker")
            deleteRecursively(tmpFileCache)
            mStickerList.clear()
            // Old engine stickers are deleted and released before the map is cleared, as in
            // onStoryReload.
            for (stickerId in stickerIds.values) {
                mVideoEditor.deleteSticker(stickerId.toInt())
            }
            mVideoEditor.releaseSticker()
            stickerIds.clear()
            var animStart = 0f
            val db = AppDatabase.getInstance(context)
            // Build a config for every visible sticker off the main thread
            lifecycleScope.launch(Dispatchers.IO) {
                stickerView.sticker.forEachIndexed { elementIndex, current ->
                        if (current is StickerItem && current.isVisible) {
                            if (current.hasImageSticker()
                                && current.getBaseImageStickerOrNull()?.drawable is GifDrawable) {
                                    val tx = current.x
                                    val ty = current.y
                                    val rAngle = -current.rotation

                                    val anim = Anim( type = animationType,
                                        duration =  animStart + 400f,
                                        delay =  animStart)
                                    Log.d("OPOPOP", "rAngle: $rAngle ")
                                    Log.d("OPOPOP", "ty: $ty ${current.width}")

                                    var tempStick = StickerConfigModel(
                                        name = elementIndex.toString() + "Sticker" + System.currentTimeMillis(),
                                        path =  videoDurationInput,
                                        tx =  tx + 22f,
                                        ty =  ty + 22f,
                                        scale =  1f,
                                        rotate =  (rAngle),
                                        sWidth =  current.width - 44f,
                                        sHeight =  current.height - 22f,
                                        width =  stickerView.width,
                                        height =  stickerView.height,
                                        centerX = (current.width * 15.66 / 100).toFloat() / 2 + current.x,
                                        centerY = (current.height * 5.2 / 100).toFloat() / 2 + current.y,
                                        anim =  anim
                                    )
                                    Log.d(
                                        "OPOPOP",
                                        "tx: ${tx + 22f} ${current.width - 44f} "
                                    )
                                    Log.d(
                                        "OPOPOP",
                                        "ty: ${ty + 22f} ${current.height - 22f}"
                                    )
                                    tempStick.tempTyBottom =
                                        ty + (current.width * 15.66 / 100).toFloat()
                                    tempStick.tempTxRight =
                                        tx + (current.height * 5.2 / 100).toFloat()
                                    val stickerType = when {
                                        current.hasTextSticker() -> "text"
                                        current.hasImageSticker() -> {
                                            if (current.getBaseImageStickerOrNull()?.drawable is GifDrawable)
                                                "gif"
                                            else "image"
                                        }
                                        else -> "gif"
                                    }
                                    tempStick.type = stickerType
                                    tempStick.position =
                                        elementIndex + 1
                                    tempStick.frameDaley =
                                        30
                                    if (tempStick.type == "gif")
                                        withContext(Dispatchers.IO) {
                                            // GIF configs get their WebP path from
                                            // getWebPPathOrNull, which receives the database.
                                            current.getWebPPathOrNull(tempStick, db)
                                        }
                                    mStickerList.add(tempStick)
                            } else
                                try {
                                        val bitmap = current.getBitmapLayer() ?: return@launch
                                        val tmpFile = saveStickerBitmap(this@StoriesActivity, bitmap)
                                        if (tmpFile != "") {
                                            val tx = current.x
                                            val ty = current.y
                                            val rAngle = -current.rotation

                                            val tempStick = StickerConfigModel(
                                                name = elementIndex.toString() + "Sticker" + System.currentTimeMillis(),
                                                path = tmpFile,
                                                tx = tx,
                                                ty = ty,
                                                scale = 1f,
                                                rotate = rAngle,
                                                sWidth = current.width.toFloat(),
                                                sHeight = current.height.toFloat(),
                                                width = stickerView.width,
                                                height = stickerView.height,
                                                centerX = tx + (current.width / 2),
                                                centerY = ty + (current.height / 2),
                                                anim = Anim(
                                                    type = animationType,
                                                    duration = animStart + 400f,
                                                    delay = animStart
                                                )
                                            )
                                            tempStick.tempTyBottom =
                                                ty + current.height
                                            tempStick.tempTxRight =
                                                tx + current.width
                                            // Flattened stickers are typed "text" or "image" only.
                                            val stickerType = if (current.hasTextSticker()) "text" else "image"
                                            tempStick.type = stickerType
                                            tempStick.position =
                                                elementIndex + 1
                                            mStickerList.add(tempStick)
                                        }
                                } catch (e: Exception) {
                                }
                        }
                }
                withContext(Dispatchers.Main){
                    videoSeekRefresh(this@StoriesActivity)
                }
            }
    }


    /**
     * Results first reach the edit dialog and every fragment; a pending post-image pick is handled
     * next. Then the request code decides: 20 texts, 100 a picked image, 2022 the last image, 5001
     * the shape screen, 203 and 69 crops, 601 the return that re-enables export, 550 a trimmed
     * clip, and 3030 with 4303 a restart.
     */
    @SuppressLint("CommitTransaction")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.d("FATZ", "-- onActivityResult:" + resultCode + " " + requestCode + "  69")

        supportFragmentManager.findFragmentByTag("edit_dialog")?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // Any result ends a download wait and a pending duplicate tap.
        isDownloading = false
        hasDuplicated = false
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }

        // Result 103 sets the picked path as the icon of the post image matching selectedView,
        // then reloads every post image's shape from the s0_2.f folder and its icon into its view.
        if (isAwaitingSticker) {
            isAwaitingSticker = false
            when (resultCode) {
                103 -> {
                    logFatal("Heree 130")
                    val selectedImagePath = data?.getStringExtra("EXTRA_SELECTED_URI")
                    Log.d(screenName, "onActivityResult: 123456789")

                    adapter?.postImages?.forEach {
                        if (selectedView != null && it.sortIndex == selectedView!!.id) {
                            it.icon = selectedImagePath
                        }
                    }

                    adapter?.postImages?.forEach {
                        // isImageLoaded goes false for each post image and true when an icon
                        // finishes, so export waits for the loads.
                        isImageLoaded = false
                        Glide.with(context)
                            .load("${s0_2.f}/${it.shape}")
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    val newDrawable = resource
                                    (imageViewsById[it.sortIndex]!! as SelfScalingSticker).siShape =
                                        newDrawable
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })

                        Glide.with(context)
                            .load(it.icon)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .dontAnimate()
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    val newDrawable = resource

                                    (imageViewsById[it.sortIndex]!! as SelfScalingSticker)
                                        .setImageDrawable(newDrawable)
                                    // the image view's tag holds its loading placeholder view
                                    binding.storyContent.frameLayoutSecond.removeView(
                                        imageViewsById[it.sortIndex]!!.tag as View
                                    )
                                    isImageLoaded = true
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                    }
                }
            }
        }


        if (requestCode == 1000) {
            logFatal("1000 Code is hereee")
            val videoUri = data?.dataString

            logFatal("Here 1000 Code Fom Video Selected: $videoUri")

        } else if (requestCode == 20) {
            data?.let {
                // Request 20 returns a JSON list of texts applied in order to the text stickers; a
                // list longer than the text stickers stops at the first missing one, and the texts
                // before it stay applied.
                val jsonList: Any = Gson().fromJson(
                    it.getStringExtra("from"),
                    object : TypeToken<ArrayList<ListOfData?>?>() {}.type
                )

                val ls = jsonList as ArrayList<ListOfData>
                val s = getStickerView().stickers

                val stickers = ArrayList<StickerItem>()
                for (sticker in s) {
                    if ((sticker as StickerItem).hasTextSticker()) {
                        stickers.add(sticker)
                    }
                }

                try {
                    for (i in 0..ls.size - 1) {
                        logFatal(ls[i].text)
                        stickers[i].mBaseTextSticker.setText(ls[i].text)
                        (stickers[i].mBaseTextSticker as AutoResizingTextView).resizeText()
                    }
                } catch (e: Exception) {
                    logFatal("E: " + e.message)
                }
            }

        } else if (requestCode == 100) {
            logFatal("--- onActivityResult: " + resultCode + " | " + AdState.appOpenShown)
            // Result 103 carries a picked image path, which must be present. With AppOpen not
            // shown the recent art panel opens and the path is stored; otherwise the flag resets,
            // the path is stored and the image is added, in replace mode when s0_2.o is "replace",
            // and s0_2.k triggers a back press.
            if (resultCode == 103) {
                hasPendingChange = true
                val selectedImagePath = data?.getStringExtra("EXTRA_SELECTED_URI")!!
                Log.d("FATZ", "onActivityResultonActivityResult: $selectedImagePath")
                Log.d("FATZ", "onActivityResult: 123456789")

                if (!AdState.appOpenShown) {
                    AdState.interstitialShown = true
                    (context as StoriesActivity).qrFrameCard.visibility = View.VISIBLE
                    (context as StoriesActivity).supportFragmentManager.commit {
                        replace((context as StoriesActivity).qrFrame.id, RecentArtFragment())
                    }

                    (context as StoriesActivity).qrFrameCard.visibility = View.VISIBLE
                    (context as StoriesActivity).supportFragmentManager.commit {
                        replace((context as StoriesActivity).qrFrame.id, RecentArtFragment())
                    }
                    val database = AppDatabase.instanceProvider.getInstance(context)
                    GlobalScope.launch {
                        database.recentArtDao().insert(selectedImagePath)
                    }
                } else {
                    AdState.appOpenShown = false
                    logFatal("Heree Adding a videos")
                    val database = AppDatabase.instanceProvider.getInstance(context)
                    GlobalScope.launch {
                        database.recentArtDao().insert(selectedImagePath)
                    }
                    addImageSticker(selectedImagePath, s0_2.o == "replace", "", 0)
                    if (s0_2.k) {
                        onBackPressed()
                    }
                }
            }
        } else if (requestCode == 2022) {
            if (resultCode == RESULT_OK) {
                // Request 2022 puts the image at AppConfig.lastImagePath into the selected
                // sticker.
                addImageSticker(AppConfig.lastImagePath, true, "", 0)
            }
        } else if (requestCode == 5001) {
            // Request 5001 is the shape screen; export stays disabled and is enabled again 2 s
            // later whatever the result.
            binding.storyContent.btnExport.disableView()

            when (resultCode) {
                RESULT_OK -> run {
                    hasPendingChange = true
                    val selectedImagePath = data?.getStringExtra("path")
                    var fromGallery: Boolean? = data?.getBooleanExtra("fromGallery", false)
                    Log.d(screenName, "onActivityResult12212:  -1 $fromGallery")
                    Log.d(screenName, "onActivityResult12212: $selectedImagePath")
                    if (fromGallery == null) {
                        fromGallery = false
                    }

                    try {
                        // A path containing ".gif" marks the design as having a GIF, which makes
                        // the save a video.
                        if (selectedImagePath!!.contains(".gif")) {
                            hasGifSticker = true
                        }
                    } catch (e: java.lang.Exception) {

                    }

                    try {
                        UriPathResolver.getFilePath(this@StoriesActivity, Uri.parse(selectedImagePath))
                    } catch (e: java.lang.Exception) {
                    }

                    // A video from the gallery goes to the trim screen with the canvas size, and
                    // request 550 adds its output.
                    if (fromGallery) {
                        if (selectedImagePath!!.contains(".mp4")) {
                            Log.d(screenName, "onActivityResult: ")
                            if (selectedImagePath != "") {
                                logFatal("Width: " + selectedIndex + " | Height" + height)
                                val intent = Intent(this, TrimActivity::class.java)
                                intent.putExtra("videoPath", selectedImagePath)
                                intent.putExtra("mWidth", selectedIndex)
                                intent.putExtra("mHeight", height)
                                startActivityForResult(intent, 550)
                            }
                            // the trimmed video is added when request 550 returns
                            return@run
                        }
                    }

                    // When s0_2.p is neither "Graphics" nor "Video" and s0_2.h is false, the
                    // result is a background: the path, or the "color" extra (-1 when missing)
                    // when no path came back.
                    if (s0_2.p != "Graphics"
                        && s0_2.p != "Video"
                        && !s0_2.h) {
                        try {
                            if (selectedImagePath == null) {
                                val newColor = data?.getIntExtra("color", -1) ?: -1
                                setBackgroundSource(newColor)
                                return@run
                            }
                            setBackgroundSource(selectedImagePath)
                        } catch (e: java.lang.Exception) {
                        }
                    } else if (selectedImagePath != null) {
                        // Every other path is added as an image with its category name and shape
                        // position; the three branches make the same call.
                        if (selectedImagePath.contains("qr")) {
                            val category_name = data?.getStringExtra("category_name") ?: ""
                            val index = data?.getIntExtra("shapePosition", 0)!!

                            addImageSticker(
                                selectedImagePath,
                                s0_2.o == "replace",
                                category_name,
                                index
                            )
                        } else {
                            if (fromGallery) {
                                val category_name = data?.getStringExtra("category_name") ?: ""
                                val index = data?.getIntExtra("shapePosition", 0)!!
                                Log.d(
                                    screenName,
                                    "shapePosition:shapePosition $index"
                                )
                                addImageSticker(
                                    selectedImagePath,
                                    s0_2.o == "replace",
                                    category_name,
                                    index
                                )
                            } else {
                                logFatal("is here getting")

                                val category_name = data?.getStringExtra("category_name") ?: ""
                                val index = data?.getIntExtra("shapePosition", 0)!!

                                addImageSticker(
                                    selectedImagePath,
                                    s0_2.o == "replace",
                                    category_name,
                                    index
                                )
                            }
                        }
                    }
                }
            }

            // Subscribers get the export button's tag set to "normal".
            val isSubscribed: Boolean = isSubscribe()
            if (isSubscribed) {
                binding.storyContent.btnExport.tag = "normal"
            }
            Handler(Looper.getMainLooper()).postDelayed({
                binding.storyContent.btnExport.isEnabled = true
            }, 2000)
        } else if (requestCode == 203) {
            // Request 203 is a crop: OK applies it, 204 reports an error.
            when (resultCode) {
                Activity.RESULT_OK -> handleCropResult(data!!)
                204 -> handleCropError(data!!)
            }
        } else if (requestCode == 69) {
            Log.d(screenName, "onActivityResult: $resultCode")
            // 69 and 96 are UCrop's request and error codes; a cancelled crop (0) ends replace
            // mode by clearing s0_2.o.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    handleCropResult(data!!)
                }
                96 -> handleCropError(data!!)
                0 -> s0_2.o = ""
            }
        } else if (requestCode == 601) {
            // Request 601 always ends the export guard and re-enables export; OK also tags the
            // button "normal".
            if (resultCode == RESULT_OK) {
                resources.getDimension(R.dimen._9sdp)

                binding.storyContent.btnExport.setTag("normal")
            }
            isExporting = false
            binding.storyContent.btnExport.isEnabled = true
        } else if (requestCode == 550) {
            // Request 550 carries the trimmed file in "outputPath"; only a ".gif" result is added.
            if (data == null) {
                return
            }
            val mCroppedGifPath = data.getStringExtra("outputPath")!!
            val selectedImagePath = File(mCroppedGifPath).absolutePath
            if (selectedImagePath != "") {
                val categoryName = data.getStringExtra("category_name") ?: ""

                if (selectedImagePath!!.contains(".gif"))
                    addImageSticker(selectedImagePath, s0_2.o == "replace", categoryName, 0)
            }
        } else if (requestCode == 3030 && resultCode == 4303) {
            // Result 4303 for request 3030 restarts the screen with the same intent and no
            // transition animations.
            Log.d(screenName, "onActivityResult: 1")
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
    }


    /**
     * Handles back. Outside edit mode it runs BackPressHandler and the normal back. In edit mode
     * it leaves the preview first, then closes the recent art panel, then hides the sheet or pops
     * a panel, then closes the layer drawer, and only on the main options with nothing open asks
     * whether to discard.
     */
    override fun onBackPressed() {
        // A blank design with no stickers finishes, and the handling below still runs.
        if (isBlank && getStickerView().stickers.isEmpty()) {
            finish()
            }
        if (!editMode) {
            BackPressHandler.handle()
            super.onBackPressed()
            com.android.billingclient.api.s0_2.o = ""
        } else {
            logFatal("------1: ${!dialogShowing} ${isEnabled} | ${animating} | ${isExportEnabled} | ${supportFragmentManager.findFragmentById(R.id.mQrFrame)!=null}")
            // isEnabled and animating block back in edit mode.
            if (isEnabled) {
                return
            }
            if (animating) return
            // Leaving the preview restores the layout the preview button changed; on the animation
            // screen it then also hides the sheet or pops back.
            if (isExportEnabled) {
                onOpacityChanged(false, -1)
                binding.storyContent.guideline.setGuidelinePercent(0.88f)
                val cvFrgmentsHost = binding.storyContent.cvFrgmentsHost
                slideUp(cvFrgmentsHost)
                binding.storyContent.ibBack.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@StoriesActivity,
                        R.drawable.ic_back_home
                    )
                )
                binding.storyContent.txtPreview.setGone()
                isExportEnabled = false
                binding.storyContent.btnLayer.visibleView()
                updatePanelState(false, 2)
                getStickerView().visibleView()
                logFatal("------1")
                onLockChanged(true)

                onEditEnded()
                val currentDestination =
                    binding.storyContent.navHostFragment.findNavController().currentDestination?.id

                if (currentDestination == R.id.animationFragment) {
                    when {
                        bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
                                || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
                                || bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }

                        else -> {
                            super.onBackPressed()
                            com.android.billingclient.api.s0_2.o = ""

                            if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id == R.id.mainEditOptionFragment) {
                                binding.storyContent.navHostFragment.tag = ""
                                logFatal("------2")

                                onLockChanged(true)
                                getStickerView().clearSelection()
                                getStickerView().invalidateStickers()
                            }
                        }
                    }
                }
            } else {
                // An open recent art panel is removed and the stickers unlocked, and that is all
                // this back press does.
                if (supportFragmentManager.findFragmentById(R.id.mQrFrame) != null) {
                    val fragment = supportFragmentManager.findFragmentById(R.id.mQrFrame)
                    if (fragment != null) {
                        supportFragmentManager
                            .beginTransaction()
                            .remove(fragment)
                            .commit()
                        try {
                            setAllStickersLock(false)

                            binding.storyContent.blockingViews.setGone()
                            binding.storyContent.mQrFrameCard.visibility = View.GONE
                            return
                        } catch (e: Exception) {
                        }
                    }
                }

                // While the discard dialog shows, back does nothing.
                if (!dialogShowing) {
                    Log.d(screenName, "onBackPressed: ")

                    val destinationId =
                        binding.storyContent.navHostFragment.findNavController().currentDestination?.id
                    // On a sub-panel, back hides an open sheet or pops the panel; reaching the
                    // main options clears the host tag so the next sticker touch navigates again.
                    if (destinationId != null && destinationId != R.id.mainEditOptionFragment) {
                        when {
                            bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
                                    || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
                                    || bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            }
                            else -> {
                                super.onBackPressed()
                                com.android.billingclient.api.s0_2.o = ""

                                if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id == R.id.mainEditOptionFragment) {
                                    binding.storyContent.navHostFragment.tag = ""
                                    onLockChanged(true)
                                    logFatal("Here---- 2")
                                    getStickerView().clearSelection()
                                    getStickerView().invalidateStickers()
                                }
                            }
                        }
                    } else {
                        when {
                            bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
                                    || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
                                    || bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                                logFatal("Here---- 1")
                            }
                            binding.storyContent.cardViewThird.tag == "open" -> {
                                onToolRequested()
                            }
                            else -> {
                                // Counts GIF stickers to choose the dialog: with a GIF the button
                                // reads "Continue" and no draft is saved.
                                var gifCount = 0
                                for (sticker in getStickerView().stickers) {
                                    if (sticker is StickerItem) {
                                        if (sticker.hasImageSticker()) {
                                            sticker.getBaseImageStickerOrNull()?.let {
                                                Log.d(
                                                    screenName,
                                                    "bindCallbacks: ${it.getLoadedPath()}"
                                                )
                                                if (it.getLoadedPath().contains(".gif")) {
                                                    gifCount++
                                                }
                                            }
                                        }
                                    }
                                }
                                logFatal("Here---- 23")
                                hasGifSticker = gifCount != 0
                                // A save dialog in progress also blocks the discard dialog.
                                if (confirmingDiscard) return
                                val text = if (hasGifSticker) "Continue" else "Draft";
                                val dialogFragment = CustomDialog(
                                    "Discard Template",
                                    "Are you sure you want to\ndiscard without saving the changes?",
                                    text,
                                    "Discard",
                                    R.drawable.ic_draft_dialog,
                                    object : CustomDialog.CustomDialogListener {
                                        override fun onPrimaryClick(dialog: CustomDialog) {
                                            dialog.dismiss()
                                        }

                                        override fun onSecondaryClick(dialog: CustomDialog) {
                                            Log.d("Dialog", "onNegative: click")
                                            onCloseClick(dialog) // CustomDialog's positive button (this dialog's "Draft"/"Continue") reports here
                                            dialog.dismiss()
                                            dialogShowing = false
                                        }

                                        // With "Draft" in edit mode the card is drawn into a PNG
                                        // in the cache folder named after the app and saved as a
                                        // draft in the background. The screen is then left through
                                        // MainActivity when the session flag is set, otherwise by
                                        // finishing; with a GIF the dialog only closes.
                                        override fun onCloseClick(dialog: CustomDialog) {
                                            Log.d("Dialog", "onDraft: ${hasGifSticker}")
                                            if (text == "Draft") {
                                                // draftSaved is cleared first, so in edit mode the
                                                // branch below always renders and saves.
                                                draftSaved = false
                                                Log.d(
                                                    screenName,
                                                    "saveDraft: ${draftSaved}"
                                                )
                                                if (editMode) {
                                                    if (draftSaved) {
                                                        draftSaved = false
                                                    } else {
                                                        try {
                                                            binding.storyContent.imgWaterMarkClose.setGone()

                                                            // The selection is cleared before drawing so no
                                                            // handles appear in the draft image.
                                                            getStickerView().clearSelection()
                                                            val width =
                                                                binding.storyContent.cardViewFirst.width
                                                            val bitmap = Bitmap.createBitmap(
                                                                width,
                                                                binding.storyContent.cardViewFirst.height,
                                                                Bitmap.Config.ARGB_8888
                                                            )
                                                            val canvas = Canvas(bitmap)
                                                            binding.storyContent.cardViewFirst.draw(
                                                                canvas
                                                            )


                                                            val directory = File(
                                                                cacheDir,
                                                                getString(R.string.app_name)
                                                            ).apply {
                                                                if (!exists()) mkdirs()
                                                            }

                                                            val outputFile = currentProject?.let {
                                                                File(
                                                                    "${directory.absolutePath}${File.separator}${it.name}_${System.currentTimeMillis()}.png"
                                                                )
                                                            } ?: File(
                                                                "${directory.absolutePath}${File.separator}${System.currentTimeMillis()}.png"
                                                            )

                                                            val out = FileOutputStream(outputFile)
                                                            bitmap
                                                                .compress(
                                                                    Bitmap.CompressFormat.PNG,
                                                                    100,
                                                                    out
                                                                )
                                                            out.close()
                                                            GlobalScope.launch { saveDraftJob(outputFile, bitmap) }
                                                        } catch (e: Exception) {
                                                            e.printStackTrace()
                                                        }
                                                    }
                                                }
                                            }
                                            if (hasGifSticker) {
                                                dialog.dismiss()
                                                return
                                            }
                                            dialog.dismiss()
                                            if (App.prefsInstance.sessionFlag) {
                                                App.prefsInstance.sessionFlag = false
                                                startActivityOptional(
                                                    this@StoriesActivity,
                                                    MainActivity::class.java,
                                                    null
                                                )
                                            } else {
                                                try {
                                                    finish()
                                                } catch (e: Exception) {
                                                }
                                            }


                                        }

                                        // Leaves without a draft: with a GIF it finishes at once,
                                        // otherwise the stored draft row for stickerController's
                                        // uid is deleted in the background and the screen is left
                                        // as in the draft path.
                                        override fun onImageClick(dialog: CustomDialog) {

                                            Log.d("Dialog", "onPositive: click")
                                            if (hasGifSticker) {
                                                dialog.dismiss()
                                                finish()
                                                return
                                            }
                                            // Removes the stored draft of this design in the background
                                            lifecycleScope.launch(Dispatchers.IO) {
                                                val instance =
                                                    AppDatabase.instanceProvider.getInstance(context)
                                                stickerController?.let {
                                                    instance.getSearchDao()
                                                        .getVideoByPath(it.uid)?.let {
                                                            instance.getSearchDao().deleteVideos(it)
                                                        }
                                                }
                                            }
                                            hasPendingChange = true
                                            dialog.dismiss()
                                            if (App.prefsInstance.sessionFlag) {
                                                App.prefsInstance.sessionFlag = false
                                                startActivityOptional(
                                                    this@StoriesActivity,
                                                    MainActivity::class.java,
                                                    null
                                                )
                                            } else {
                                                try {
                                                    finish()
                                                } catch (e: Exception) {
                                                }
                                            }
                                        }

                                        override fun onDismiss() {
                                            Log.d("Dialog", "onDismiss: click")
                                            dialogShowing = false
                                            binding.storyContent.ibBack.enableView(true)
                                        }
                                    })
                                dialogFragment.isCancelable = false
                                dialogShowing = true
                                // A design with no undo step yet that is not from a deep link is
                                // left at once without a dialog, deleting its stored draft row.
                                if (!isFromTemplate && !fromDeepLink) {
                                    Log.d("Dialog", "onPositive: click")
                                    if (hasGifSticker) {
                                        finish()
                                        return
                                    }
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        val instance =
                                            AppDatabase.instanceProvider.getInstance(context)
                                        stickerController?.let {
                                            instance.getSearchDao()
                                                .getVideoByPath(it.uid)?.let {
                                                    instance.getSearchDao().deleteVideos(it)
                                                }
                                        }


                                    }
                                    hasPendingChange = true
                                    if (App.prefsInstance.sessionFlag) {
                                        App.prefsInstance.sessionFlag = false
                                        startActivityOptional(
                                            this,
                                            MainActivity::class.java,
                                            null
                                        )
                                    } else {
                                        finish()
                                    }
                                } else if (!isFinishing)dialogFragment.show(supportFragmentManager, "discard_dialog")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the view bindings by hand: every view is looked up by id and a missing one throws
     * with its resource name. It then sets the content, empties the trim cache, makes the status
     * bar transparent with light icons and sizes the top bars to the status bar.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("NewApi")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rootView = layoutInflater.inflate(R.layout.activity_storie, null, false)

        // Looks up a child view that the layout must contain, failing with its resource name otherwise
        fun findRequiredView(parent: View, id: Int): View =
            ViewFinder.findChildViewById(parent, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parent.resources.getResourceName(id)
                )

        val bottomSheet = GallerySheetBinding.bind(findRequiredView(rootView, R.id.story_bottom_sheet))
        val content = findRequiredView(rootView, R.id.story_content)
        val blockingViews = findRequiredView(content, R.id.blockingViews)
        val btnEditTextLayer = findRequiredView(content, R.id.btnEditTextLayer) as ImageView
        val btnExport = findRequiredView(content, R.id.btnExport) as ImageButton
        val btnLayer = findRequiredView(content, R.id.btnLayer) as ImageView
        val btnPreview = findRequiredView(content, R.id.btnPreview) as ImageButton
        val cardView = findRequiredView(content, R.id.cardView) as CardView
        val clRootViewInside = findRequiredView(content, R.id.clRootViewInside) as ConstraintLayout
        val constraintLayout = findRequiredView(content, R.id.constraintLayout) as ConstraintLayout
        // Looked up only so a layout without this view fails here.
        findRequiredView(content, R.id.cropImageView) as CropImageView
        val cvFragmentsHost = findRequiredView(content, R.id.cv_frgments_host) as CardView
        val downloadItem = CategoryItemBinding.bind(findRequiredView(content, R.id.downloadItem))
        val editClLayerHolder = findRequiredView(content, R.id.edit_cl_layer_holder) as CardView
        val editLayerList = findRequiredView(content, R.id.edit_layer_list) as RecyclerView
        val flAdPlaceholder = findRequiredView(content, R.id.fl_adplaceholder) as FrameLayout
        val flImageContainer = findRequiredView(content, R.id.fl_image_container) as FrameLayout
        val fragmentContainer = findRequiredView(content, R.id.fragmentContainer) as CardView
        val guideline15 = findRequiredView(content, R.id.guideline15) as Guideline
        val ibBack = findRequiredView(content, R.id.ibBack) as ImageButton
        val ibRedo = findRequiredView(content, R.id.ib_redo) as ImageButton
        val ibUndo = findRequiredView(content, R.id.ib_undo) as ImageButton
        findRequiredView(content, R.id.imgWaterMark) as ImageView
        val imgWaterMarkClose = findRequiredView(content, R.id.imgWaterMarkClose) as ImageView
        val innerConstraint = findRequiredView(content, R.id.innerConstraint) as ConstraintLayout
        val ivShow = findRequiredView(content, R.id.ivShow) as ImageView
        val mQrFrame = findRequiredView(content, R.id.mQrFrame) as FrameLayout
        val mQrFrameCard = findRequiredView(content, R.id.mQrFrameCard) as CardView
        val navHostFragment = findRequiredView(content, R.id.nav_host_fragment) as FragmentContainerView
        val progressBar10 = findRequiredView(content, R.id.progressBar10) as ProgressBar
        val progressBar11 = findRequiredView(content, R.id.progressBar11) as FrameLayout
        val rlWaterMarkClick = findRequiredView(content, R.id.rlWaterMarlClick) as ConstraintLayout
        val statusBarView = findRequiredView(content, R.id.statusBarView)
        val flyingStickerView =
            findRequiredView(content, R.id.stickerView) as com.xiaopo.flying.sticker.StickerView
        val stickerViewVasu = findRequiredView(content, R.id.sticker_view_vasu) as StickerView
        val surfaceView = findRequiredView(content, R.id.surface_view) as SurfaceView
        val txtPreview = findRequiredView(content, R.id.txtPreview) as TextView
        val viewShadow = findRequiredView(content, R.id.viewShadow)
        val zoomLayout = findRequiredView(content, R.id.zoomLayout) as ZoomLayout
        content as ConstraintLayout
        // The argument order must match the CanvasEditorBinding constructor.
        val canvasBinding = CanvasEditorBinding(
            blockingViews, btnEditTextLayer, btnExport, btnLayer,
            btnPreview, cardView, clRootViewInside, constraintLayout, cvFragmentsHost,
            downloadItem, editClLayerHolder, editLayerList, flAdPlaceholder, flImageContainer,
            fragmentContainer, guideline15, ibBack, ibRedo,
            ibUndo, imgWaterMarkClose, innerConstraint, ivShow,
            mQrFrame, mQrFrameCard, navHostFragment, progressBar10, progressBar11,
            rlWaterMarkClick, statusBarView, flyingStickerView, stickerViewVasu, surfaceView,
            txtPreview, viewShadow, zoomLayout
        )
        val coordinatorLayout = rootView as CoordinatorLayout
        binding = StoriesActivityBinding(coordinatorLayout, bottomSheet, canvasBinding)
        setContentView(coordinatorLayout)
        val fileManager = VideoFileManager.instance
        // The trim cache folder is created when missing and then removed through a shell "rm -r";
        // an exec failure is ignored.
        var videoTrimPath = fileManager.getCacheTrimPath(this@StoriesActivity)
        val file = File(videoTrimPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        videoTrimPath = file.absolutePath

        Log.d("TAG", "onCreate: $videoTrimPath")
        val fil = File(videoTrimPath)
        // Remove the cached trim directory
        if (fil.exists()) {
            val command = "rm -r $videoTrimPath"
            val runtime = Runtime.getRuntime()
            try {
                runtime.exec(command)
            } catch (ignored: IOException) {
            }
        }
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                applyStatusBarMode(true)
            }
            // Light status and navigation bar icons, with content laid out under a transparent
            // status bar.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                applyStatusBarMode(false)
                window.statusBarColor = Color.TRANSPARENT
            }
        } catch (e: java.lang.Exception) {
        }
        // The spacer takes the status bar's height and the top bar 44 sdp more, so the toolbar
        // sits below the bar.
        binding.canvasBinding.viewFirst.layoutParams.height = getStatusBarHeight()
        binding.canvasBinding.layoutSecond.layoutParams.height =
            (resources.getDimension(R.dimen._44sdp) + getStatusBarHeight()).toInt()
        binding.canvasBinding.layoutSecond.requestLayout()
        binding.canvasBinding.viewFirst.requestLayout()
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        val currentDate = simpleDateFormat.format(Date())
        val sharedPreferences: SharedPreferences = getSharedPreferences("MySetting", MODE_PRIVATE)
        @SuppressLint("CommitPrefEdits") val editor = sharedPreferences.edit()
        val isSubscribed = sharedPreferences.getBoolean("subscribe", false)
    }

    /**
     * Releases every sticker, deletes the engine's stickers, stops the engine and destroys it on a
     * background thread, then reports true to mOnResult. Any exception is swallowed, which also
     * skips the steps after it.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            for (view in getStickerView().stickers) {
                (view as Sticker).release()
            }
            if (::mVideoEditor.isInitialized) {
                for ((_, stickerId) in stickerIds) {
                    mVideoEditor.deleteSticker(stickerId)
                }
                stickerIds.clear()
                mVideoEditor.stop()
                BackgroundExecutor.execute {
                    mVideoEditor.destroy()
                }
            }
            mOnResult?.invoke(true)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Places one template text sticker. Example with positionX 270, logoWidth 1080 and a canvas
     * width of 720: 270*100/1080 = 25, then 25*720/100 = 180 px, less half of 22 dp. Width and
     * height scale the same way and, unless the design config is new, grow by half of 22 dp.
     */
    fun addTextSticker(textModel: TextStickerItem, path: String) {
        val x = ((textModel.positionX!! * 100 / logoWidth) * selectedIndex / 100f)
        val y = ((textModel.positionY!! * 100 / logoHeight) * height / 100f).toFloat()
        var width = (selectedIndex * textModel.width!!.toInt() / logoWidth)
        var height = (this.height * textModel.height!!.toInt() / logoHeight)
        Log.d(
            screenName,
            "addTextSticker: $selectedIndex ${this.height}"
                    + " $logoWidth " + "$logoHeight" + " $x $y $width $height"
        )

        // The font is a file under path, or for a logo design the font name itself; a missing or
        // unreadable file leaves the typeface null.
        val fontName = textModel.fontName!!
        val file = File(path, fontName)

        var typeface: Typeface? = null
        try {
            if (file.exists()) {
                typeface =
                    Typeface.createFromFile(if (!isFromLogo) file else File(textModel.fontName!!))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d(screenName, "addTextSticker:rotate " + textModel.rotate)

        // The colour string must parse as a colour; Color.parseColor throws otherwise, outside the
        // try.
        getStickerView().addTextSticker(
            textModel.text,
            typeface,
            if (adapter!!.isNew) width else (width + DimenUtils.dpToPx(
                this,
                22f
            ) / 2f).toInt(),
            if (adapter!!.isNew) height else (height + DimenUtils.dpToPx(
                this,
                22f
            ) / 2f).toInt(),
            x - DimenUtils.dpToPx(this, 22f) / 2f,
            y - DimenUtils.dpToPx(this, 22f) / 2f,
            Color.parseColor(textModel.color!!),
            if (isFromLogo) textModel.fontName!! else file.absolutePath,
            textModel.align,
            textModel.bold,
            textModel.italic,
            textModel.lineSpacing,
            textModel.laterSpacing,
            textModel.editable,
            textModel.effect,
            textModel.index,
            false,
            false,
            "none",
            StickerVisibilityUpdater(textModel, this)
        )
        logFatal("Heree 1212312312")
    }

    /**
     * On pause: a visible download preview finishes the screen, open dialogs are dismissed (the
     * edit and ads dialogs only when no download wait is on), text editing stops unless editing is
     * on, the animation screen is left and playback pauses.
     */
    override fun onPause() {
        super.onPause()

        try {
            if (binding.storyContent.fragmentContainer.visibility == View.VISIBLE) {
                finish()
            }
            bottomSheetLocked = true
            if (supportFragmentManager.findFragmentByTag("edit_dialog") != null && !isDownloading) {
                val editDialog =
                    supportFragmentManager.findFragmentByTag("edit_dialog") as EditDialog
                editDialog.dismiss()
            }
            if (supportFragmentManager.findFragmentByTag("ads_dialog") != null && !isDownloading) {
                val customDialog =
                    supportFragmentManager.findFragmentByTag("ads_dialog") as CustomLockDialog
                customDialog.dismiss()
            }
            if (supportFragmentManager.findFragmentByTag("save_dialog") != null) {
                val customDialog =
                    supportFragmentManager.findFragmentByTag("save_dialog") as CustomDialog
                customDialog.dismiss()
            }
            if (supportFragmentManager.findFragmentByTag("discard_dialog") != null) {
                val customDialog =
                    supportFragmentManager.findFragmentByTag("discard_dialog") as CustomDialog
                customDialog.dismiss()
            }

            Log.d(screenName, "onPause: $isEditing $hasPendingChange")
            if (!isEditing) {
                getStickerView().stopTextEditing()
            }
            try {
                val navController =
                    NavControllerFinder.findNavController(binding.storyContent.navHostFragment)
                val currentDestId = navController.currentDestination?.id
                if (currentDestId == R.id.animationFragment) {
                    Log.d(screenName, "onPause: adsadsadsadsadsads")
                    onBackPressed()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            videoEditor?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NewApi")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        if (requestCode == 1002) {
            // Request 1002 asks for audio, video and images from Android 13 (requestMediaPermissions)
            // or for images alone (the image pickers), where images must be granted, else for the
            // storage permissions, which must all be granted, for the flag to be stored.
            val images = permissions.indexOf(READ_MEDIA_IMAGES)
            if (!grantResults.isEmpty() && (if (images >= 0) grantResults[images] == PackageManager.PERMISSION_GRANTED
                    else grantResults.all { it == PackageManager.PERMISSION_GRANTED })) {
                // The grant is remembered as "permission" in the "data" preferences.
                context.getSharedPreferences("data", MODE_PRIVATE).edit()
                    .putBoolean("permission", true).apply()
            } else if (!shouldShowRequestPermissionRationale(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) READ_MEDIA_IMAGES else READ_EXTERNAL_STORAGE
                )
            ) {
                Log.d(screenName, "onRequestPermissionsResult: ")
                // When the system will not ask again, a dialog offers the app's settings page.
                val dialog = MessageDialogBuilder(context)
                dialog.setMessage("Storage Permission Required To Load Image From External Storage.")
                dialog.setPositiveAction { _, _ ->
                    val intent =
                        Intent(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) Settings.ACTION_APPLICATION_DETAILS_SETTINGS else Settings.ACTION_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    context.startActivity(intent)
                }
                dialog.setNegativeAction { _, _ ->
                }
                dialog.show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * On resume: the dialog, download and sheet flags reset, the canvas takes touches unless the
     * preview runs, the watermark and ad areas follow the subscription, the animation screen is
     * left, and two delayed updates follow after 100 and 1000 ms.
     */
    override fun onResume() {
        super.onResume()
        dialogShowing = false
        this.isDownloading = false
        this.bottomSheetLocked = false
        if (!isExportEnabled) {
            setEditorActive(true)
        }
        Log.d(
            screenName,
            "binding.storyContent.rlWaterMarlClick: ${s0_2.h} " + isSubscribe()
        )
        // Subscribers lose the ad placeholder and the watermark tap area; others lose the
        // watermark's close icon when the watermark shows or s0_2.h is false.
        if (isSubscribe()) {
            Log.d(screenName, "binding.storyContent.rlWaterMarlClick: 6")
            try {
                val frameLayout = binding.storyContent.flAdplaceholder

                setGone(frameLayout)

            } catch (e: Exception) {
                e.printStackTrace()
            }
            setGone(binding.storyContent.rlWaterMarlClick)
        } else if (binding.storyContent.rlWaterMarlClick.visibility == View.VISIBLE || !s0_2.h) {
            val imageViewPro = binding.storyContent.imgWaterMarkClose

            setGone(imageViewPro)
        }
        try {
            val navController =
                NavControllerFinder.findNavController(binding.storyContent.navHostFragment)
            val currentDestId = navController.currentDestination?.id
            if (currentDestId == R.id.animationFragment) {
                onBackPressed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // After 100 ms the visibility listener learns whether a panel is open.
        Handler(Looper.getMainLooper()).postDelayed({
            onVisibilityChanged?.invoke(isOptionsVisible())
        }, 100)
        Handler(Looper.getMainLooper()).postDelayed(e1_2(this, 3), 1000)
    }

    /**
     * Returning to the screen after a save dialog clears confirmingDiscard and re-enables export
     * and back.
     */
    override fun onStart() {
        super.onStart()
        if (editMode) {
            setGone(binding.storyContent.fragmentContainer)
        }
        Log.d(screenName, "onStart: $confirmingDiscard")
        if (confirmingDiscard) {
            confirmingDiscard = false
            enableView(binding.storyContent.btnExport, true)
            enableView(binding.storyContent.ibBack, true)
        }
    }

    /**
     * Leaving the screen during the preview ends the preview the same way back does, without
     * touching navigation.
     */
    override fun onStop() {
        super.onStop()
        if (isExportEnabled) {
            Log.d(screenName, "onStop: $isExportEnabled")
            isExportEnabled = false
            onOpacityChanged(false, -1)
            binding.storyContent.guideline.setGuidelinePercent(0.88f)
            slideUp(binding.storyContent.cvFrgmentsHost)
            binding.storyContent.ibBack.setImageDrawable(
                (ContextDrawables.getDrawable(this, R.drawable.ic_back_home))
            )
            setGone(binding.storyContent.txtPreview)
            isExportEnabled = false
            visibleView(binding.storyContent.btnLayer)
            showOptions(false, 1)
            visibleView(getStickerView())
            onEditEnded()
        }
    }

    /**
     * Starts replacing the selected image: replace mode is set, then the permission check runs
     * with "Video" or "Graphics" depending on s0_2.h and with s0_2.i as isReturn.
     */
    override fun onUndo() {
        s0_2.o = "replace"
        checkStoragePermission(
            if (s0_2.h) "Video" else "Graphics",
            s0_2.i
        )
    }

    /**
     * Free-style cropping is on. When replacing a graphics image, five ratios are offered and the
     * third, "Custom", is selected by default with the selected sticker's own width and height,
     * for example 300 by 200.
     */
    fun configureCrop(uCrop: UCrop): UCrop {
        val options = UCrop.Options()
        options.setFreeStyleCropEnabled(true)
        if (s0_2.p == "Graphics" && s0_2.o == "replace") {
            options.setAspectRatioOptions(
                2, AspectRatio("1:1", 1f, 1f), AspectRatio("3:4", 3f, 4f),
                AspectRatio("Custom", currentSticker().width.toFloat(), currentSticker().height.toFloat()),
                AspectRatio("9:16", 9f, 16f),
                AspectRatio("16:9", 16f, 9f),
            )
        }
        return uCrop.withOptions(options)
    }

    /**
     * Only a selected text sticker changes its typeface and recorded font name.
     */
    override fun onFontChanged(typeface: Typeface?, name: String) {
        try {
            if (getStickerView().mSticker!!.hasTextSticker()) {
                getStickerView().mSticker!!.mBaseTextSticker.typeface = typeface
                getStickerView().mSticker!!.mBaseTextSticker.mFontName = name
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decides how the design opens. A template model ("model" extra) opens from its cached folder
     * or is downloaded; "isDraft" restores a draft on the IO dispatcher; "isBlank" prepares an
     * empty white canvas of the intent's size. Without a model, a blank flag or a draft flag, the
     * screen goes back at once.
     */
    fun checkFilesDownloaded() {
        val value = intent?.getSerializableExtra("model")
        storyModel = (value as? ImageDataModel)
        counterLiveData.value = storyModel?.counter.toString()
        isBlank = intent.hasExtra("isBlank")
        isDraft = intent.hasExtra("isDraft")

        try {
            val model = storyModel
            if (model == null) {
                Log.d(screenName, "checkFilesDownloaded: 1 ${s0_2.m}")
                // Without a model the "catId" extra goes into s0_2.m; a missing extras bundle or
                // ratio throws, which the catch absorbs.
                s0_2.m = intent?.getIntExtra("catId", 0)!!

            } else {

                s0_2.m = model.counter

                ratio = intent?.getStringExtra("ratio")!!

                Log.d(screenName, "checkFilesDownloaded: 2 ${ratio}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (storyModel == null && !isBlank && !isDraft) {

            onBackPressed()

            return
        }

        if (!isBlank && !isDraft) {

            if (!needsWatermark()) {
                Log.d(screenName, "binding.storyContent.rlWaterMarlClick: 4")
                binding.storyContent.rlWaterMarlClick.setGone()
            }

            val zipUrl = storyModel!!.zip
            // the opened template's folder is in use: ClearTaskJob keeps it
            imagePaths.add(zipUrl)
            // The folder name is the last path segment without ".zip". Example: a zip value ending
            // in "/story12.zip" uses cache/Story/story12.
            val zipmList = zipUrl.split("/")
            val zipName = zipmList[zipmList.size - 1]
            if (zipName.contains(".zip")) {
                val dirName = zipName.replace(".zip", "")

                s0_2.g = dirName

                val mainDirPath = cacheDir.toString() + "/Story/$dirName"
                val fil = File(mainDirPath)

                val listFiles = File(mainDirPath).listFiles()
                // A folder that exists and is not empty counts as already extracted, so the config
                // is read without downloading.
                if (fil.exists() && listFiles != null && listFiles.isNotEmpty()) {

                    // The story is already extracted in the cache
                    binding.storyContent.fragmentContainer.removeAllViews()

                    binding.storyContent.fragmentContainer.setGone()
                    isCached = true
                    s0_2.r(cacheDir.toString() + "/Story/" + dirName)
                    isLoaded = true

                    extractResources()

                } else {

                    binding.storyContent.fragmentContainer.visibleView()
                    val transitionName = intent?.getStringExtra("TransitionName")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        binding.storyContent.panel.cardView.transitionName = transitionName
                    }
                    // The template preview shows while the download runs; the postponed enter
                    // transition starts whether the image loads or fails.
                    Glide.with(getActivityContext())
                        .load(storyModel!!.image)
                        .listener(object : RequestListener<Drawable> {


                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                supportStartPostponedEnterTransition()
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                supportStartPostponedEnterTransition()
                                return false
                            }


                        })

                        .into(binding.storyContent.panel.imageView)

                    val fileName = dirName + ".zip"

                    // Downloads into cache/Story with 30 s timeouts; progress and completion go to
                    // the two listeners.
                    PRDownloader.initialize(
                        applicationContext,
                        PRDownloaderConfig.newBuilder()
                            .setDatabaseEnabled(true)
                            .setReadTimeout(30000)
                            .setConnectTimeout(30000)
                            .build()
                    )

                    val parentPath = cacheDir.toString() + "/Story"

                    val downloadRequest = PRDownloader.download(zipUrl, parentPath, fileName).build()
                    downloadRequest.setOnProgressListener(ExportProgressListener(this))
                    downloadRequest.start(StoryDownloadListener(this, fileName))
                }
            } else {
                // A zip value whose last segment has no ".zip" cannot be opened, so the screen
                // goes back.
                isLoaded = true
                onBackPressed()
            }
        } else if (isDraft) {
            lifecycleScope.launch {
                CoroutineScope(Dispatchers.IO).launch { with(DraftModelLoader) { this@StoriesActivity.handleDraftModel() } }
            }
        } else {

            if (!needsWatermark() && !s0_2.h) {
                Log.d(screenName, "binding.storyContent.rlWaterMarlClick: 3")
                binding.storyContent.rlWaterMarlClick.setGone()
            }

            isLoaded = true

            binding.storyContent.fragmentContainer.removeAllViews()
            binding.storyContent.fragmentContainer.setGone()

            // A blank design starts white (-1), which also gives setBackgroundSource its undo
            // start.
            bgColor = -1
            bgImage = -1
            defaultFill = -1 // setBackgroundSource's undo start (the draft loader sets it the same way); unset, a picked background did nothing

            val drawable = GradientDrawable()
            drawable.setColor(-1)
            binding.storyContent.imgBackground.setImageDrawable(drawable)

            editStateLiveData.value = false

            ratio = intent?.getStringExtra("ratio")!!

            val width = intent.getIntExtra("width", 0)
            val height = intent.getIntExtra("height", 0)
            canvasWidth = width
            canvasHeight = height

            // The card is sized after the canvas is laid out, and StoriesPostRunnable follows 1 s
            // later.
            binding.storyContent.layoutCanvas.post(StoriesLayoutRunnable(width, this, height))

            s0_2.r(cacheDir.absolutePath + "/create")

            binding.storyContent.btnSave.isEnabled = true

            refreshLayers()

            // A blank design gets its own model named "Custom Card" with the chosen ratio, so the
            // save and export paths find a project.
            val model = ImageDataModel(-1, 1, "Custom Card", "", "", "", false, 0, "", ratio, 0)
            model.setRatio(ratio)
            storyModel = model

            try {
                Handler(Looper.getMainLooper()).postDelayed(StoriesPostRunnable(this, width, height), 1000L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED. Android 13 and up need image access; older versions
     * need both read and write storage.
     */
    fun hasStoragePermission(): Boolean {


        val v =

            if (Build.VERSION.SDK_INT >= 33) {
                ContextCompat.checkSelfPermission(getActivityContext(), "android.permission.READ_MEDIA_IMAGES") == 0
                        && ContextCompat.checkSelfPermission(
                    getActivityContext(),
                    "android.permission.READ_MEDIA_IMAGES"
                ) == 0
            } else {
                ContextCompat.checkSelfPermission(
                    getActivityContext(),
                    "android.permission.READ_EXTERNAL_STORAGE"
                ) == 0 && ContextCompat.checkSelfPermission(
                    getActivityContext(),
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ) == 0
            }

        return v
    }


    /**
     * Checks that an H.264 encoder accepts the size. From API 21 it scans every codec and returns
     * true at the first AVC encoder whose width range contains width and whose height range
     * contains height; older versions accept sizes under 800 on both sides. Example: 720x1280
     * passes when one encoder's ranges include both values.
     */
    fun isEncoderSupported(width: Int, height: Int): Boolean {
        var supported = false

        if (Build.VERSION.SDK_INT >= 21) {
            // 1 is MediaCodecList.ALL_CODECS, so every codec is listed, not only the regular ones.
            val codecList = MediaCodecList(1)
            val various = codecList.codecInfos

            for (codecInfo in various) {
                if (codecInfo.isEncoder) {
                    val supportedTypes = codecInfo.supportedTypes
                    for (type in supportedTypes) {
                        if ("video/avc".equals(type, ignoreCase = true)) {

                            val capabilities =
                                codecInfo.getCapabilitiesForType("video/avc").videoCapabilities

                            val supportedFrameRates = capabilities.supportedFrameRates
                            val supportedWidths = capabilities.supportedWidths
                            val supportedHeights = capabilities.supportedHeights


                            supported = supportedWidths.contains(width)

                            if (supported) {
                                supported = supportedHeights.contains(height)
                            }
                            Log.d(
                                "H.264Encoder",
                                "Found encoder with\n" + supportedWidths.toString() + " x " + supportedHeights.toString() + " @ " + supportedFrameRates.toString() + " fps aligned to " + capabilities.widthAlignment
                            )
                            if (supported) {
                                return supported
                            }
                        }
                    }
                }
            }
        } else if (width < 800 && height < 800) {
            supported = true
        }
        return supported
    }


    /**
     * The bounds are set to the full size so the drawable, a gradient for example, fills the whole
     * bitmap instead of drawing at its own bounds.
     */
    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
        val createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(createBitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return createBitmap
    }


    /**
     * Curved text outside SCALE_D mode resizes through setCurveTextSize; other text sets a pixel
     * size (unit 0) and calls its resize callback; non-text stickers and SCALE_D mode are left
     * alone.
     */
    override fun onTextSizeChanged(size: Int) {
        try {
            if (getStickerView().mSticker!!.mBaseTextSticker.textEffect == "CURVE" && getStickerView().mSticker!!.currentMode != StickerItem.Mode.SCALE_D) {
                Log.d(screenName, "onStickerTextSizeChange: 1")
                getStickerView().mSticker!!.setCurveTextSize(size)
            } else {

                Log.d(screenName, "onStickerTextSizeChange: 2")
                if (!getStickerView().mSticker!!.isTextSticker || getStickerView().mSticker!!.currentMode == StickerItem.Mode.SCALE_D) {
                } else {
                    getStickerView().mSticker!!.mBaseTextSticker.setTextSize(0, size.toFloat())
                    getStickerView().mSticker!!.mBaseTextSticker.onResizeSizeChange?.invoke()

                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies one file through NIO channels, creating the parent folder and the target first. A
     * failed copy deletes the target; both channels close in every case.
     */
    @Throws(IOException::class)
    fun copyFile(sourceFile: File, destFile: File) {

        if (!destFile.parentFile.exists()) destFile.parentFile.mkdirs()

        if (!destFile.exists()) {

            destFile.createNewFile()

        }

        var source: FileChannel? = null

        var destination: FileChannel? = null

        try {

            source = FileInputStream(sourceFile).channel

            destination = FileOutputStream(destFile).channel

            destination!!.transferFrom(source, 0, source!!.size())

            Log.d(screenName, "onResourceReady: ${sourceFile.absolutePath}")

            Log.d(screenName, "onResourceReady: ${destFile.absolutePath}")

        } catch (e: Exception) {

            Log.d(screenName, "onResourceReady: ${e.message}")

            destFile.delete()

        } finally {

            source?.close()

            destination?.close()

        }

    }

    override fun onProgress(progress: Long, total: Long, reportedAfterOperationCompletion: Boolean) {
    }

    public override fun pause() {
    }

    /**
     * Reads the design config from config.json in the s0_2.f folder, or for a logo design from the
     * "logojson" extra; an empty file finishes the screen. The model becomes adapter, sets the
     * project's ratio and the reference size, and goes to the file-level extractResource on the
     * main thread, after which the loading dialog is dismissed.
     */
    fun extractResource() {

        lifecycleScope.launch {

            if (!isFromLogo) {
                val json = FileUtils.readFileToString(com.android.billingclient.api.s0_2.f + "/config.json")
                if (json == "") {
                    Log.d(TAG, "onActivityResult: 5")
                    finish()
                    return@launch
                }
                itemModel = Gson().fromJson(json, ItemModel::class.java)
            } else {
                val args = intent.extras!!
                val configPath = args.getString("logojson")
                itemModel = Gson().fromJson(configPath, ItemModel::class.java)
                logFatal("L: ${AppLog.toJson(itemModel)}")
            }
            val loadedItem = itemModel
            adapter = loadedItem

            if (loadedItem != null) {
                currentProject?.ratio = loadedItem.ratio!!
                logoWidth = loadedItem.width!!
                logoHeight = loadedItem.height!!

                // Continue on the main dispatcher
                withContext(Dispatchers.Main) {
                    com.brirevio.design.digital.businessadsmaker.ui.extractResource(this@StoriesActivity, loadedItem)
                }
            }
            withContext(Dispatchers.Main) {
                dismissDialog(this@StoriesActivity)
            }
        }
    }

    /**
     * Copies a file into toDir under its own name, or each child of a folder toward a target named
     * after the folder. Returns the target, or File("") when something throws.
     */
    fun copyToDirectory(from: String, toDir: String): File {
        try {
            val fromFile = File(from)
            val fileName = FileNameUtils.removeExtension(fromFile.name)
            val toFile = File(File(toDir).absolutePath, "/" + fileName + "." + FileNameUtils.getExtension(fromFile.name))
            if (fromFile.isDirectory) {
                for (child in fromFile.list()) {
                    copyFiles(File(fromFile, child).path, toFile.path)
                }
            } else {
                copyFile(fromFile, toFile)
            }

            return toFile
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return File("")
    }

    /**
     * Copies to the parent of toDir, not into it, with "_<yyyyMMdd>_<ss>" added before the
     * extension. The stamp holds only the day and the seconds, so two copies in the same second of
     * one day get the same name.
     */
    fun copyWithTimestamp(from: String, toDir: String): File {
        try {
            val fromFile = File(from)
            val fileName = FileNameUtils.removeExtension(fromFile.name)
            val timeStamp = SimpleDateFormat("yyyyMMdd_ss").format(Date())
            val to = File(File(toDir).parent, "/" + fileName + "_" + timeStamp + "." + FileNameUtils.getExtension(fromFile.name))
            Log.d(TAG, "onResourceReady: ${to.absolutePath}")
            if (fromFile.isDirectory) {
                for (child in fromFile.list()) {
                    copyFiles(File(fromFile, child).path, to.path)
                }
            } else {
                copyFile(fromFile, to)
            }

            return to
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return File("")
    }

    /**
     * Copies a file, or recursively the children of a folder, to the given path; errors are
     * printed, not returned.
     */
    fun copyFiles(from: String, to: String) {
        try {
            val fromFile = File(from)
            val toFile = File(to)
            if (fromFile.isDirectory) {
                for (child in fromFile.list()) {
                    copyFiles(File(fromFile, child).path, toFile.path)
                }
            } else {
                copyFile(fromFile, toFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes children before the folder itself, since a non-empty folder cannot be deleted.
     */
    fun deleteRecursively(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) {
            for (child in fileOrDirectory.listFiles()) {
                deleteRecursively(child)
            }
        }
        fileOrDirectory.delete()
    }

    /**
     * Gates the animation features in onAnimationSelect.
     */
    fun isArmV7(): Boolean {
        return CpuAbiDetector.detectAbi() == CpuAbi.ARMv7
    }

    fun slideDown(view: View) {
    }

    fun slideUp(view: View) {
    }

    override fun complete() {
    }

    override fun onReady() {
    }

    override fun onCancel() {
    }

    override fun onStopped() {
    }

    override fun onStickerCleared() {
        hideOpenPanel()
    }

    /**
     * Sets the submitted text. When a text format other than "none" is set, each non-empty line
     * that does not start with the text's first character gets it prepended. Example: "-a\nb\n\nc"
     * becomes "-a\n-b\n\n-c". The sticker is then relaid, resized and its editor listener told.
     */
    override fun onTextSubmitted(text: String) {
        try {
            Log.d(TAG, "doneStr: " + getCurrentSticker().mBaseTextSticker.mTextFormat)
            getCurrentSticker().mBaseTextSticker.mTextFormat
            logFatal("Click DEonew: ")
            getCurrentSticker().mBaseTextSticker.setText(text)
            if (getCurrentSticker().mBaseTextSticker.mTextFormat.trim().toString() != "none") {
                // Empty text with a format throws here; the catch only logs it.
                val fc = getCurrentSticker().mBaseTextSticker.text.toString().get(0)
                logFatal("Get First Char: $fc")
                val temp = getCurrentSticker().mBaseTextSticker.text.toString().split("\n").toTypedArray()

                // Every non-empty line starts with the same character as the whole text
                for (i in temp.indices) {
                    val first = temp[i].length > 0
                    if (first && temp[i].get(0) != fc) {
                        temp[i] = fc + temp[i]
                    }
                }
                val newText = temp.copyOf()
                // Joins the lines back with "\n", the separator used for the split.
                val sb = StringBuilder()
                if (newText.size > 0) {
                    sb.append(newText[0])
                    for (i in 1..newText.size - 1) {
                        sb.append("\n")
                        sb.append(newText[i])
                    }
                }
                val newText2 = sb.toString()
                logFatal("New Text: $newText2")
                getCurrentSticker().mBaseTextSticker.setText(newText2)
            }
            getCurrentSticker().relayoutText()
            getCurrentSticker().updateCenterPointer()
            (getCurrentSticker().mBaseTextSticker as AutoResizingTextView).autoResize()
            getCurrentSticker().mEditorListener.onAction()
            logFatal(getCurrentSticker().mBaseTextSticker.mTextFormat)
            logFatal(getCurrentSticker().mBaseTextSticker.textSize.toString())
        } catch (e: java.lang.Exception) {
            logFatal("E: " + e.message!!)
        }
    }

    /**
     * Duplicates the selected sticker: text through a TextStickerModel with its full style, an
     * image through an ImageStickerModel placed one layer above the source. The copy is offset 20
     * px toward the origin, so x 100 becomes 80 and x -30 becomes -10.
     */
    override fun onRedo() {
        var sticker: StickerItem?
        try {
            Log.d(TAG, "onDuplicateView: " + getCurrentSticker().hasImageSticker())
            sticker = getCurrentSticker()
        } catch (ex: Exception) {
            ex.printStackTrace()
            sticker = null
        }
        if (sticker == null) {
            return
        }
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
            // onStickerFocused uses this flag to tap the new copy once.
            hasDuplicated = true
        } else {
            val imageSticker = sticker.baseImageStickerOrNull ?: return
            val width = imageSticker.width
            val height = imageSticker.height
            val radRotation = sticker.rotation
            val x = sticker.x
            val y = sticker.y
            // newAlpha runs 0..255; 255 gives 255/255.999, about 0.996.
            val alpha = (sticker.newAlpha / 255.999).toFloat()
            val blur = imageSticker.blurImage
            val loadedPath = imageSticker.loadedPath
            // Corners are passed in the order 0, 2, 1, 3; an empty shape type means no shape.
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

            // An index one above the source puts the copy directly over it.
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
     * Returns the selected sticker, else the temporary one. When both are missing it falls back to
     * the second child of the sticker view, or to a new detached StickerItem when that child is
     * not a StickerItem.
     */
    override fun getCurrentSticker(): StickerItem {
        var sticker: StickerItem? = null
        try {
            Log.d("TAG = getCurrentSticker", "getCurrentSticker: try")
            sticker = stickerView.mSticker
            if (sticker != null) {
                return sticker
            }
            sticker = stickerView.mTempSticker
            return sticker!!
        } catch (err: Exception) {
            // Fall back to a child of the sticker view
            if (stickerView.getChildAt(0) != null) {
                Log.d("TAG = getCurrentSticker", "getCurrentSticker: if")
                try {
                    Log.d("TAG = getCurrentSticker", "getCurrentSticker: catch try")
                    sticker = stickerView.getChildAt(1) as StickerItem
                } catch (err2: Exception) {
                    Log.d("TAG = getCurrentSticker", "getCurrentSticker: catch catch")
                    sticker = StickerItem(this@StoriesActivity)
                }
            } else {
                Log.d("TAG = getCurrentSticker", "getCurrentSticker: else")
                sticker = stickerView.getChildAt(0) as StickerItem
            }
        }

        return sticker
    }

    /** A tapped sticker takes the focus: the same handling as a sticker that gains focus. */
    override fun onStickerSelected(sticker: StickerItem) {
        onStickerFocused(sticker)
    }

    /** A sticker's text or position editing has started. */
    override fun onEditStarted() {
        isEditing = true
    }

    /** The sticker editing has ended (the sticker was removed or the selection cleared). */
    override fun onEditEnded() {
        isEditing = false
    }

    /**
     * The animation preview is entered (enabled) or left. An opacity of 0..100 is applied to the
     * current sticker; -1 leaves the stickers as they are.
     */
    override fun onOpacityChanged(enabled: Boolean, opacity: Int) {
        isPreviewing = enabled
        if (opacity >= 0) {
            try {
                // Example: 50 gives alpha 0.5.
                getCurrentSticker().alpha = opacity / 100f
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    // Members the merged pieces call under these names.

    fun currentSticker(): StickerItem = getCurrentSticker()

    fun getStatusBarHeight(): Int = statusBarHeight

    /** The export gate: premium features are free only for a subscribed user. */
    fun isProUser(): Boolean = isSubscribe()

    /** Exports carry the watermark unless the user is subscribed. */
    fun needsWatermark(): Boolean = !isSubscribe()

    /** Light (true) or dark status bar icons. */
    fun applyStatusBarMode(light: Boolean) {
        setTranslucentStatus(light)
    }

    /** Rise-from-left is the stagger of riseFromLeftAnimationnew. */
    fun applyRiseLeftAnimation() = riseFromLeftAnimationnew()

    /** The zoom animations (types 5 and 6) use the 2000 ms stagger of applyStickerAnimations. */
    fun applyZoomAnimation() = applyStickerAnimations()

    /** Opens (mode 3) or closes (mode 4) the animation panel. */
    fun setAnimationPanel(open: Boolean, mode: Int) {
        Log.d(screenName, "setAnimationPanel: $open $mode")
        animationVisible = open
        updatePanelState(open, mode)
    }

    /** Records whether a tool panel is open; mode is the caller's step. */
    fun updatePanelState(open: Boolean, mode: Int) {
        // mode is not used; only the open state is kept.
        isPanelOpen = open
    }

    /** The animation type chosen in the panel; -1 only opens the panel. */
    fun updateAnimationSelection(position: Int) {
        // -1 keeps the type but still rebuilds the preview, with -1 as each anim's type.
        if (position >= 0) {
            animType = position
        }
        applyStickersToVideo(position)
    }

    /** A picked or cropped image: it replaces the current sticker's image in replace mode, else it is added. */
    fun handleImagePath(path: String) {
        addImageSticker(path, com.android.billingclient.api.s0_2.o == "replace", "", 0)
    }

    /** Closes whichever tool panel is open. */
    fun hideOpenPanel() {
        onHideBottomSheet()
    }

    /** The layers drawer is the layer panel. */
    fun toggleDrawer() = toggleLayerPanel()

    /** The same as extractResource. */
    fun extractResources() = extractResource()


    /** Enables (true) or disables (false) the back button while an animation runs. */
    fun setDisabled(enabled: Boolean) {
        // Only the back button changes.
        binding.storyContent.ibBack.isEnabled = enabled
    }

    /** The video engine drives the animation preview and the video export; it is always used. */
    fun isVideoEditorEnabled(): Boolean = true

    /** Resets the canvas for a new design: the sticker view shown, no zoom. */
    fun initCanvas() {
        getStickerView().visibility = View.VISIBLE
        binding.storyContent.zoomLayout.zoomTo(1f, false)
    }

    /**
     * A design from the logo maker: its logo comes in with the design JSON (extractResource reads
     * the "logojson" extra), so only the canvas is prepared here.
     */
    fun addLogo() {
        Log.d(screenName, "addLogo: from logo maker")
    }

    /** Gives the video engine the preview surface's size once it is laid out. */
    fun setupEditor() {
        val surfaceView = binding.storyContent.surfaceView
        // Posted so the surface has been measured; a zero size or a missing engine skips the call.
        surfaceView.post {
            if (::mVideoEditor.isInitialized && surfaceView.width > 0 && surfaceView.height > 0) {
                mVideoEditor.setFrameSize(surfaceView.width, surfaceView.height)
            }
        }
    }

    /** The text effect of the selected sticker (the effect panel reads it from the sticker). */
    fun showTextEffect(effect: String) {
        Log.d(screenName, "showTextEffect: $effect")
    }

    /** Opens or closes the edit panel; mode is the caller's step. */
    fun showEditPanel(show: Boolean, mode: Int) {
        updatePanelState(show, mode)
    }

    /** Opens or closes the option panels (leaving the export preview closes them). */
    fun showOptions(show: Boolean, mode: Int) {
        updatePanelState(show, mode)
    }

    fun isOptionsVisible(): Boolean = isPanelOpen

    /** Refreshes the layer list with the stickers now on the canvas. */
    fun refreshLayers() {
        // Before initData creates the adapter this does nothing.
        if (::dragDropAdapter.isInitialized) {
            dragDropAdapter.updateStickers(getStickerView().getStickers().filter { it.height > 50 }.toMutableList())
        }
    }

    /** Back while the layer panel is open closes the panel. */
    fun onToolRequested() {
        toggleLayerPanel()
    }

    /** Enables or disables the editing buttons (the preview disables them while it plays). */
    fun setControlsEnabled(enabled: Boolean) {
        binding.storyContent.btnLayer.isEnabled = enabled
        binding.storyContent.btnExport.isEnabled = enabled
        binding.storyContent.ibUndo.isEnabled = enabled
        binding.storyContent.ibRedo.isEnabled = enabled
    }

    /** Whether the sticker canvas takes touches (not while the export preview shows). */
    fun setEditorActive(active: Boolean) {
        getStickerView().isEnabled = active
    }

    /** Stores the design as a draft with its saved image (SaveDraftJob). */
    suspend fun saveDraftJob(file: File, bitmap: Bitmap) {
        // The file travels in a Ref holder, the form SaveDraftJob takes.
        SaveDraftJob(this, Ref.ObjectRef<File>().also { it.element = file }, bitmap).invokeSuspend()
    }


    /** The screen's log tag. */
    val TAG: String
        get() = screenName

    /** Whether a network is available (no toast, unlike hasInternet). */
    fun isNetworkAvailable(): Boolean = android.support.v4.media.NetworkStatus.isAvailable(this)

    /** The draft being edited (its saved row), when the editor was opened from a draft. */
    val mDraftSaveModel: DraftEntity?
        get() = stickerController

    /** Restores a draft's stickers (the companion's addDraftStickers for this editor). */
    fun addDraftStickers() = Companion.addDraftStickers(this)

    /** Sizes a custom-size draft's card from the saved canvas size once the canvas is laid out. */
    fun initFrameSize() {
        // Posted so the canvas is laid out before the card is sized from canvasWidth and
        // canvasHeight.
        binding.storyContent.layoutCanvas.post(StoriesLayoutRunnable(canvasWidth, this, canvasHeight))
    }

    /** Prepares the video engine for the restored draft (the preview surface size). */
    fun prepareMedia() = setupEditor()

    /** Adds a template image sticker (the companion's addStickerFromConfig for this editor). */
    fun addStickerFromConfig(item: ImageStickerItem, icon: String) = Companion.addStickerFromConfig(this, item, icon)
}
