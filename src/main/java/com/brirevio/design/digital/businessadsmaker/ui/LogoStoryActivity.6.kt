package com.brirevio.design.digital.businessadsmaker.ui

import action.ActionClickListener
import adapter.AdapterTask
import adapter.DragDropAdapter
import android.Manifest
import android.content.SharedPreferences
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.b0_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.s_2
import androidx.navigation.findNavController
import base.ActivityObserver
import base.BaseActivity
import cleanup.CleanupRunnable
import click.LayerClickListener
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.databinding.ActivityLogoStoryBinding
import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.widgets.zoomlayout.ZoomLayout
import com.karumi.dexter.Dexter
import com.trinity.editor.VideoEditor
import com.valrero.vision.stickerview.StickerView
import core.DownloadCore
import database.DownloadDbHelper
import downloadcore.DownloadQueue
import downloadcore.DownloadSettings
import editing.EditableStickerView
import editing.StickerEditListener
import editor.CanvasInitTask
import editor.CanvasResizeTask
import editor.DownloadProgressListener
import editor.ExportEnableTask
import editor.LoadDraftJob
import editor.LoadStickersJob
import editor.LoadStoryJob
import editor.PreviewTask
import editor.StoragePermissionListener
import editor.StoryDownloadListener
import editor.ThumbnailLoadListener
import editor.WatermarkTask
import editor.WatermarkUnlockListener
import helpers.RedoEnableTask
import history.StickerAction
import http.DownloadHttpClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import model.StoryData
import model.StoryTemplate
import operation.OnVideoOperationListener
import premium.PremiumCheckTask
import render.OnRenderListener
import request.DownloadRequest
import request.DownloadRequestBuilder
import stickers.BaseSticker
import stickers.LabelSticker
import utils.ViewExtensions
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Editor screen for one story. The launch extras pick the route: a StoryTemplate under "model", a
 * blank canvas under "isBlank", or a saved draft under "isDraft".
 */
class LogoStoryActivity : BaseActivity(), StickerEditListener, EditDialog.OnEditListener, OnRenderListener,
    OnVideoOperationListener {

    var itemTouchHelper: androidx.recyclerview.widget.s_2? = null
    lateinit var mVideoEditor: VideoEditor
    var isPreviewMode: Boolean = false
    var firebaseAnalytics: FirebaseAnalytics? = null

    lateinit var binding: ActivityLogoStoryBinding
    var dialogShowing: Boolean = false
    var isDraft: Boolean = false

    var isLoading = false
    var isAdLoading = false
    var isChanged = false
    var preferences: SharedPreferences? = null
    var isLoaded: Boolean = false

    var isAnimationSelected: Boolean = false

    var isReady = false
    var isBindingCallbacks = false
    var isExporting: Boolean = false
    var isPaused: Boolean = false
    var canvasWidth: Int = 0
    var canvasHeight: Int = 0
    var animType: Int = 0
    var currentProject: StoryTemplate? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    var canvasWidth2: Int = 0
    var defaultBackground: Any? = null
    var backgroundValue: Any? = null
    var stickerConfig: StoryData? = null
    var fragmentVisible: Boolean = false
    var canvasWidth3: Int = 0
    var isDownloaded: Boolean = false
    var canvasHeight3: Int = 0
    var isEditing2: Boolean = false
    var dragDropAdapter: DragDropAdapter? = null

    val lazyRepository: Lazy<*>
    val ioScope: Lazy<*>
    var aspectRatio: String? = null
    var isImageLoaded = false
    var exportState: b0_2<Boolean> = b0_2()
    var errorState: b0_2<String> = b0_2()
    var onVisibilityChanged: ((Boolean) -> Unit)? = null
    var categoryNames: HashSet<String> = HashSet()
    var hasPostImage2: Boolean = false
    var onDismissCallback: (Int) -> Unit
    var onAnimationStateChanged: (Boolean) -> Unit

    override fun setupEditor() {
        // mVideoEditor is lateinit and is assigned only for video templates. Reading it on any
        // other template throws UninitializedPropertyAccessException.
        if (isVideoTemplate()) {
            mVideoEditor = VideoEditor(mContext)
            mVideoEditor.setSurfaceView(binding.storyContent.surfaceView)
            mVideoEditor.setOnRenderListener(this)
            mVideoEditor.setVideoOperationListener(this)
        }
        // Export stays off until a story is ready. The blank route turns it back on once its
        // canvas is set up.
        binding.storyContent.btnExport.isEnabled = false
        preferences = getSharedPreferences("data", MODE_PRIVATE)
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(mContext)
        network.ConnectionLiveData(mContext).observe(this, ActivityObserver(this, 4))
        Handler(Looper.getMainLooper()).postDelayed(AdapterTask(this, 1), 2000)

        binding.storyContent.stickerView.setOnUndoRedo(object : StickerView.OnUndoRedoListener {
            override fun onAnimationChanged(type: Int) {
                animType = type
                // animType is stored before the callback runs, so the export check always sees the
                // latest type.
                onDismissCallback.invoke(type)
            }

            override fun onStickerChanged(action: StickerAction) {

            }

            override fun onRedoEnabled(enabled: Boolean) {
                if (enabled) {
                    ViewExtensions.enable(getRedoButton(), true)
                } else ViewExtensions.disable(getRedoButton())
            }

            // A background is either a String, loaded center-cropped as an image, or an Int
            // colour. Any other type fails the Int cast.
            override fun onBackgroundChanged(background: Any) {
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

            override fun onTextEffectChanged() {
                applyTextEffect(getCurrentSticker().textModel.textEffect)

            }

            override fun onEditFinished() {
                showEditOptions(false, 0)
                ViewExtensions.show(getStickerView())
                refreshStickers()
            }

            override fun onUndoEnabled(enabled: Boolean) {
                if (enabled) {
                    isExporting = true
                    ViewExtensions.enable(getUndoButton(), true)
                } else {
                    ViewExtensions.disable(getUndoButton())
                }
            }

        })
        // The `as?` cast gives null for a missing or wrong-typed extra instead of throwing.
        currentProject = intent?.getSerializableExtra("model") as? StoryTemplate
        errorState.j(currentProject?.name.toString())
        // isPaused is true for a blank-canvas launch. It also skips LoadStickersJob further down.
        isPaused = intent.hasExtra("isBlank")
        isDraft = intent.hasExtra("isDraft")

        // When "ratio" is missing the `!!` throws here. The catch swallows it, so the category id
        // is already set but aspectRatio stays null.
        try {
            val project = currentProject
            if (project == null) {
                Log.d(TAG, "checkFilesDownloaded: 1 " + s_2.k)

                // getIntExtra returns 0 when "catId" is absent.
                s_2.k = intent?.getIntExtra("catId", 0)!!
            } else {

                s_2.k = project.categoryId
                aspectRatio = intent?.getStringExtra("ratio")!!
                Log.d(TAG, "checkFilesDownloaded: 2 $aspectRatio")

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }



        // With no template and neither a blank nor a draft launch there is nothing to edit, so the
        // screen is left.
        if (this.currentProject == null && !this.isPaused && !isDraft) {
            onBackPressed()
        } else if (!this.isPaused && !isDraft) {
            if (!isSubscribed()) {
                Log.d(TAG, "binding.storyContent.rlWaterMarlClick: 4")
                ViewExtensions.show(binding.storyContent.rlWaterMarlClick)
            }
            val zipUrl = currentProject!!.zipUrl
            // The file name is the last URL segment. For example, ".../spring.zip" gives
            // "spring.zip", storyName "spring" and the folder <cacheDir>/Story/spring.
            val urlParts = zipUrl.split("/")
            val fileName = urlParts[urlParts.size - 1]
            // A URL whose last segment has no ".zip" cannot be unpacked, so the screen is closed.
            if (!fileName.contains(".zip")) {
                fragmentVisible = true
                onBackPressed()
            } else {
                // Every ".zip" in the name is removed, not only a trailing one, and the match is
                // case-sensitive.
                val storyName = fileName.replace(".zip", "", false)
                s_2.e = storyName
                val fileDirectory =
                    "${cacheDir.toString()}/Story/" + storyName
                val listFiles = File(fileDirectory).listFiles()
                // The story counts as cached only if its folder exists and lists at least one
                // file. A null listing (unreadable folder) or an empty folder triggers a new
                // download.
                if (File(fileDirectory).exists() && listFiles != null && listFiles.isNotEmpty()) {
                    binding.storyContent.fragmentContainer.removeAllViews()
                    ViewExtensions.gone(binding.storyContent.fragmentContainer)
                    isDownloaded = true
                    s_2.k(cacheDir.toString() + "/Story/" + storyName)
                    fragmentVisible = true
                    lifecycleScope.launch(block = LoadStoryJob(this, null))
                } else {
                    // The story archive is not cached yet, so download it
                    ViewExtensions.show(binding.storyContent.fragmentContainer)
                    Glide.with(mContext).load(currentProject!!.thumbUrl).listener(ThumbnailLoadListener(this))
                        .into(binding.storyContent.loadingLayout.ivThumbnail)
                    val zipFileName = "$storyName.zip"
                    val httpClient = DownloadHttpClient()
                    val applicationContext = applicationContext
                    val settings = DownloadSettings.instance
                    // Both timeouts are in milliseconds: 30000 is 30 seconds.
                    settings.readTimeout = 30000
                    settings.connectTimeout = 30000
                    settings.userAgent = "PRDownloader"
                    settings.httpClient = httpClient
                    settings.dbHelper = DownloadDbHelper(applicationContext)
                    // The shared download settings are filled in before the queue is initialised
                    // and the request is started.
                    DownloadCore.getInstance().executorSupplier.backgroundExecutor.execute(CleanupRunnable())
                    DownloadQueue.initialize()
                    val requestBuilder = DownloadRequestBuilder(
                        zipUrl,
                        cacheDir.toString() + "/Story",
                        zipFileName
                    )
                    val request = DownloadRequest(requestBuilder)
                    request.onProgressListener = DownloadProgressListener(this)
                    request.start(StoryDownloadListener(this, zipFileName))
                }
            }
        } else {
            if (isDraft) {
                lifecycleScope.launch(block = LoadDraftJob(this, null))
            } else {
                if (!isSubscribed() && !s_2.f) {
                    Log.d(TAG, "binding.storyContent.rlWaterMarlClick: 3")
                    ViewExtensions.show(binding.storyContent.rlWaterMarlClick)
                }
                fragmentVisible = true
                binding.storyContent.fragmentContainer.removeAllViews()
                ViewExtensions.gone(binding.storyContent.fragmentContainer)
                // The colour -1 is 0xFFFFFFFF, opaque white, the default background of a blank
                // canvas.
                defaultBackground = -1
                backgroundValue = -1
                binding.storyContent.ivShow.setImageDrawable(GradientDrawable().apply {
                    setColor(-1)
                })
                exportState.j(false)
                this.aspectRatio = intent?.getStringExtra("ratio")!!
                // A missing width or height defaults to 0.
                val width = intent.getIntExtra("width", 0)
                val height = intent.getIntExtra("height", 0)
                canvasWidth3 = width
                canvasHeight3 = height
                // Posting to canvasLayout runs the resize after the layout pass has measured the
                // view.
                binding.storyContent.canvasLayout.post(CanvasResizeTask(width, this, height))
                s_2.k(cacheDir.absolutePath + "/create")
                binding.storyContent.btnExport.isEnabled = true
                initLayers()
                // A blank canvas gets a stand-alone StoryTemplate with id -1 and the chosen ratio,
                // so later code can rely on currentProject being set.
                val project = StoryTemplate(-1, 1, "Custom Card", "", "", "", false, 0, "", aspectRatio, 0)
                project.setRatio(aspectRatio)
                currentProject = project
                try {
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
        initLayers()

        // The list is reset to empty before LoadStickersJob fills it.
        s_2.l = arrayListOf()
        if (!isPaused) {
            lifecycleScope.launch(block = LoadStickersJob(this, null))
        }

        val maxSide: Int =
            if (binding.storyContent.flMain.width > binding.storyContent.flMain.height) binding.storyContent.flMain.width else binding.storyContent.flMain.height


        ViewExtensions.onSingleClick(binding.storyContent.rlWaterMarlClick, object : Function1<View, Unit> {
            override fun invoke(view: View): Unit {
                ViewExtensions.hide(binding.storyContent.rlWaterMarlClick)
                Handler(Looper.getMainLooper()).postDelayed(WatermarkTask(this@LogoStoryActivity, 1), 1000)
                val rewardedAdDialog = CustomLockDialog(
                    "Remove Watermark",
                    "Get PRO",
                    "To Remove Watermark",
                    R.drawable.ic_watermark_dialog_icon,
                    "Watch Video Ad",
                    "To Edit Image Without Watermark",
                    WatermarkUnlockListener(this@LogoStoryActivity)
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
                // A cvToggle tag of "open" means the option panel is showing. The first tap closes
                // it instead of undoing.
                if (binding.storyContent.cvToggle.tag == "open") {
                    closeOptionPanel()
                } else {
                    // The button stays disabled until the sticker view reports undo availability
                    // again through onUndoEnabled, so repeated taps cannot stack undos.
                    view.isEnabled = false
                    getStickerView().undo(getUndoButton())
                }
                return Unit
            }
        })

        ViewExtensions.onSingleClick(getRedoButton(), object : Function1<View, Unit> {
            override fun invoke(view: View): Unit {
                binding.storyContent.btnExport.isEnabled = false
                if (binding.storyContent.cvToggle.tag == "open") {
                    closeOptionPanel()
                } else {
                    Handler(Looper.getMainLooper()).postDelayed(RedoEnableTask(this@LogoStoryActivity, 7), 2000)
                    // Disabled in the same way as undo, until onRedoEnabled reports again.
                    view.isEnabled = false
                    getStickerView().redo(getRedoButton())
                }

                return Unit
            }

        })

        val flyingStickerView = binding.storyContent.flyingStickerView
        // Only the `a` callback has a body; the others are deliberately empty.
        flyingStickerView?.a0 = object : com.xiaopo.flying.sticker.StickerView.a_2 {

            override fun c(sticker: BaseSticker) {}
            override fun b(sticker: BaseSticker) {}
            override fun d(sticker: BaseSticker) {}
            override fun e(sticker: BaseSticker) {}
            override fun f(sticker: BaseSticker) {}

            override fun a(sticker: BaseSticker) {
                if (sticker is LabelSticker) {
                    throw NullPointerException("null cannot be cast to non-null type com.brirevio.design.digital.businessadsmaker.model.TextStickerItem")
                } else {
                    throw NullPointerException("null cannot be cast to non-null type com.brirevio.design.digital.businessadsmaker.model.ImageStickerItem")
                }
            }

        }
        binding.storyContent.btnLayer.setOnClickListener(LayerClickListener(this, 2))

        binding.storyContent.btnOptions.setOnClickListener(ActionClickListener(this, 2))

        ViewExtensions.onSingleClick(binding.storyContent.btnExport, object : Function1<View, Unit> {
            override fun invoke(view: View): Unit {
                getRedoButton().isEnabled = false
                binding.storyContent.btnPreview.isEnabled = false
                // Two delayed tasks run 1 s and 2 s after the tap, whatever the export below
                // decides.
                Handler(Looper.getMainLooper()).postDelayed(ExportEnableTask(this@LogoStoryActivity, 1), 1000)
                Handler(Looper.getMainLooper()).postDelayed(androidx.activity.d_2(
                    this@LogoStoryActivity,
                    7
                ), 2000)
                // The whole export flow runs only while isImageLoaded is false.
                if (!isImageLoaded) {
                    view.isEnabled = false
                    val state = bottomSheetBehavior.state
                    // BottomSheetBehavior states: 3 is expanded, 4 collapsed, 6 half expanded and
                    // 5 hidden. Any visible sheet is hidden before export.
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
                        // The flag is set while the premium check runs. It goes back to false only
                        // when no gate is shown. Once PremiumCheckTask is posted it stays true, so
                        // later taps skip this whole block.
                        if (!isBindingCallbacks) {
                            isBindingCallbacks = true
                            // Ref holders let the posted PremiumCheckTask read the same feature
                            // list and lock type filled in here.
                            val lockType = Ref.ObjectRef<String>()
                            lockType.element = ""
                            val premiumFeatures = Ref.ObjectRef<ArrayList<String>>()
                            premiumFeatures.element = ArrayList()
                            Log.d(TAG, "sticker_View: " + getStickerView().stickers.size)
                            // Collect the premium features used by the text stickers
                            var hasPremiumFeature = false
                            // Text stickers decide the premium list. A "CURVE" effect adds
                            // "curve", a font name containing "kriadl_premium" adds "font", and a
                            // format of "bullet2" to "bullet9" adds "format". A plain sticker with
                            // none of these hits `continue` and leaves hasPremiumFeature
                            // unchanged. The list can hold the same feature more than once, one
                            // entry per sticker.
                            for (sticker in getStickerView().stickers) {
                                if (sticker is EditableStickerView && sticker.isTextSticker) {
                                    Log.d(TAG, "mTextFormat: " + sticker.textModel.mTextFormat)
                                    if (sticker.textModel.textEffect == "CURVE") {
                                        premiumFeatures.element.add("curve")
                                        if (sticker.textModel.mFontName.contains("kriadl_premium")) {
                                            premiumFeatures.element.add("font")
                                        }
                                        // `2 until 10` covers 2 to 9, so "bullet1" and "bullet10"
                                        // are never premium formats.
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
                            // Rebuilt on every export tap from image stickers with a non-empty
                            // category. The HashSet keeps each category name once.
                            for (sticker in getStickerView().stickers) {
                                if (sticker is EditableStickerView && sticker.isImageSticker) {
                                    val item = sticker.imageItem
                                    if (item != null && item.categoryName != "") {
                                        categoryNames.add(item.categoryName)
                                    }
                                }
                            }
                            // Animation types 2 and 5 count as premium. animType holds the last
                            // value reported through onAnimationChanged.
                            if (animType == 2 || animType == 5) {
                                premiumFeatures.element.add("anim")
                                hasPremiumFeature = true
                            }
                            // The gate applies only when there is at least one sticker, a premium
                            // feature is used and there is no subscription. The export stops here
                            // and the check runs 200 ms later.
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
                    // With the option panel open, the tap only closes the panel and re-enables
                    // export. Nothing is saved.
                    if (binding.storyContent.cvToggle.tag == "open") {
                        closeOptionPanel()
                        ViewExtensions.enable(binding.storyContent.btnExport, true)
                        return Unit
                    }
                    dialogShowing = false
                    stickerConfig?.let { stickerConfig2 ->
                        stickerConfig2.imageLayers?.let { imageLayers ->
                            for (layer in imageLayers) {
                                // Any image layer with a null or empty path clears hasPostImage2.
                                if (layer.imagePath == null || layer.imagePath == "") {
                                    hasPostImage2 = false
                                }
                            }
                        }

                    }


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
                    // Once the stored save count passes 4 (5 or more), users without a
                    // subscription must unlock saving through the dialog.
                    if (sharedPreferences.getInt("setSaved5AdsCount", 0) > 4 && !isSubscribed()) {
                        val rewardedAdDialog = CustomLockDialog(
                            "Save Design",
                            "Get PRO",
                            "Access All Time Premium Features",
                            R.drawable.unlockkk,
                            "Watch Video Ad",
                            "To Save Design",
                            SaveDesignUnlockListener(this@LogoStoryActivity)
                        )
                        rewardedAdDialog.isCancelable = false
                        rewardedAdDialog.show(supportFragmentManager, "ads_dialog")
                        return Unit
                    }

                    // The save continues in StoragePermissionListener after the
                    // WRITE_EXTERNAL_STORAGE result.
                    Dexter.withContext(this@LogoStoryActivity)
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(StoragePermissionListener(this@LogoStoryActivity)).check()
                }
                return Unit
            }
        })
        ViewExtensions.onSingleClick(binding.storyContent.btnPreview, object : Function1<View, Unit> {
            override fun invoke(view: View): Unit {
                // Preview locks editing: export, preview and back are disabled and the layer
                // button is hidden until PreviewTask runs 1500 ms later.
                setEditMode(false)
                ViewExtensions.disable(binding.storyContent.btnPreview)
                ViewExtensions.disable(binding.storyContent.btnExport)
                isAnimationSelected = true
                ViewExtensions.disable(binding.storyContent.ibBack)
                isPreviewMode = true
                ViewExtensions.gone(binding.storyContent.btnLayer)
                ViewExtensions.show(binding.storyContent.txtPreview)
                // Zoom is reset to 1 without animation so the preview shows the whole canvas.
                binding.storyContent.zoomLayout.zoomTo(1f, false)
                binding.storyContent.ibBack.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@LogoStoryActivity,
                        R.drawable.ic_close_edit_layer
                    )
                )
                // A guideline at 100% pushes the lower panel out of view during preview.
                binding.storyContent.guideline.setGuidelinePercent(1f)
                if (binding.storyContent.cvFrgmentsHost.visibility == View.VISIBLE) {
                    slideDown(binding.storyContent.cvFrgmentsHost)
                }
                ViewExtensions.show(binding.storyContent.progressBar11)
                Log.d(TAG, "onBackPressed: true AnimationRunning")
                playAnimation(true, -1)
                Handler(Looper.getMainLooper()).postDelayed(PreviewTask(this@LogoStoryActivity, 1), 1500)
                return Unit
            }
        })
        binding.storyContent.zoomLayout.addOnZoomListener(object : ZoomLayout.OnZoomListener {
            override fun onZoomStart() {
            }

            override fun onZoomEnd(scale: Float) {
                Log.d(TAG, "onZoomEnd: $scale")
                // The final zoom scale is passed on so the sticker view knows the scale the canvas
                // is shown at.
                getStickerView().setMZoomLayoutScale(scale)
            }

            override fun onZoomUpdate() {
            }
        })

    }

    companion object {
        @JvmField
        val REQUEST_CODE: Int = 0
    }



}
