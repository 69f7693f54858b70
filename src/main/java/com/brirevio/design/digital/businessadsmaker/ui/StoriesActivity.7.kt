package com.brirevio.design.digital.businessadsmaker.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.s0_2
import androidx.navigation.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog
import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import com.brirevio.design.digital.businessadsmaker.widgets.zoomlayout.ZoomLayout
import com.karumi.dexter.Dexter
import com.trinity.editor.VideoEditor
import com.valrero.vision.stickerview.StickerView
import app.base.BaseActivity
import app.core.BillingManager
import app.databinding.StoriesActivityBinding
import app.data.DraftEntity
import app.graphics.model.ImageDataModel
import app.graphics.model.ItemModel
import app.sticker.StickerEventListener
import app.sticker.StickerItem
import sticker.model.StickerDataModel
import app.callbacks2.CallbackObserver
import app.callbacks4.DelayedUiRunnable
import app.callbacks5.ActivityClickListener
import app.callbacks5.ClearTaskJob
import app.callbacks5.ExportDialogListener
import app.callbacks5.LockDialogListener
import app.callbacks5.ProDialogRunnable2
import app.callbacks5.StoryPermissionListener
import app.ui.ClickHandler
import app.ui.helper.disableView
import app.ui.helper.enableView
import app.ui.helper.loadImage
import app.ui.helper.logFatal
import app.ui.helper.logWtfWithTag
import app.ui.helper.setDisabled
import app.ui.helper.setGone
import app.ui.helper.setOnClickAction
import app.ui.helper.visibleView
import app.dispatch.ButtonReenableRunnable
import app.common.DelayedShowAction
import app.shape.ShapeListener
import app.result.ResultListener
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.HashSet

class StoriesActivity : BaseActivity(),
    StickerEventListener, EditDialog.EditDialogListener,
    ShapeListener, ResultListener {

    var isSaved = false
    var stickerConfigs: ArrayList<StickerConfigModel>? = null
    var isExportEnabled = false
    var draft: DraftEntity? = null
    var isPaused = false
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var onItemSelected: ((StickerDataModel?) -> Unit)? = null
    var isDownloading = false
    var isResized = false
    var confirmingDiscard = false
    var isFromLogo: Boolean = false
    var isChanged = false
    lateinit var binding: StoriesActivityBinding
    var isPreviewing = false
    lateinit var prefs: SharedPreferences
    var isExporting = false
    var isFirstLoad = false
    var isBackPressed = false
    var isFromTemplate: Boolean = false
    var isBlank: Boolean = false
    var selectedIndex = 0
    var animType = 0
    var hasGifSticker = false
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    var progressDialog: ProgressDialog? = null
    var currentProject: ImageDataModel? = null
    var currentPath: Any? = null
    var imageCount = 0
    var adapter: ItemModel? = null
    var editMode = false
    var dialogShowing = false
    var isBusy: Boolean = false
    var animating = false
    lateinit var mVideoEditor: VideoEditor
    var ratio = "1:1"
    var isEnabled = true
    var selectedImages = ArrayList<String>()
    lateinit var viewModel: s0_2
    var isImageLoaded = false
    var categoryNames = HashSet<String>()
    var isFirstLaunch = false
    var onIndexChanged: (Int) -> Unit = {}
    var pendingAction: (() -> Unit)? = null

    override fun initViews() {

            if (isVideoEditorEnabled()) {
                mVideoEditor = VideoEditor(mContext)
                mVideoEditor.setSurfaceView(binding.storyContent.surfaceView)
                mVideoEditor.setOnRenderListener(this)
                mVideoEditor.setVideoOperationListener(this)
            }

            binding.storyContent.btnExport.isEnabled = false
            prefs = getSharedPreferences("data", MODE_PRIVATE)
            firebaseAnalytics = FirebaseAnalytics.getInstance(mContext)
            val billingManager = BillingManager(mContext)


            // Null values are ignored. Outside edit mode, a false value closes the screen through
            // onBackPressed, and isBusy keeps the last value seen.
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
            // Runs once, 2000 ms after initViews, on the main thread.
            Handler(Looper.getMainLooper()).postDelayed(runnable2, 2000)

            binding.storyContent.stickerViewVision.setOnUndoRedo(object : StickerView.OnUndoRedoListener {
                override fun onAnimationTypeChanged(type: Int) {
                    animType = type
                    onIndexChanged(type)
                }

                override fun onRedoStateChanged(enabled: Boolean) {
                    if (enabled) {
                        binding.storyContent.ibRedo.enableView(true)
                    } else {
                        binding.storyContent.ibRedo.disableView()
                    }
                }

                override fun onBackgroundChanged(path: Any?) {
                    currentPath = path
                    if (path is String) {
                        // CENTER_CROP is set only for image paths. The colour branch below fills
                        // the view with a plain drawable instead.
                        binding.storyContent.ivShow.scaleType = ImageView.ScaleType.CENTER_CROP
                        binding.storyContent.ivShow.loadImage(path)
                    } else {
                        val shape = GradientDrawable()
                        // Anything that is not a String must be an Int colour. Any other type
                        // throws ClassCastException at this cast.
                        shape.setColor((path as Int))
                        binding.storyContent.ivShow.setImageDrawable(shape)
                    }

                }

                override fun onTextEffectChanged() {
                    showTextEffect(getCurrentSticker().mBaseTextSticker.textEffect)
                }

                override fun onTextStickerAdded() {
                    showEditPanel(false, 0)
                    stickerView.visibleView()
                    refreshLayers()
                }

                override fun onStickerSelected(data: StickerDataModel?) {
                    onItemSelected?.invoke(data)
                }

                override fun onUndoStateChanged(enabled: Boolean) {
                    if (enabled) {
                        // Any enabled undo state also sets isFromTemplate to true.
                        isFromTemplate = true
                        binding.storyContent.ibUndo.enableView(true)
                    } else {
                        binding.storyContent.ibUndo.disableView()
                    }
                }
            })
            // Both reads use !!, so starting this screen without extras throws
            // NullPointerException here.
            isFromLogo = intent.extras!!.getBoolean("isFromLogo", false)
            isBlank = intent.extras!!.getBoolean("isBlank", false)
            logWtfWithTag("is Blank: " + isBlank, "AAA")
            if (isFromLogo) {
                logFatal("is From Logo")
                // The canvas is built in both branches before anything else. The logo is added
                // only after it exists.
                initCanvas()
                addLogo()
            } else {
                logFatal("is Not From Logo")
                initCanvas()
            }


            setupEditor()
            // Every run of initViews replaces this list with a new empty one.
            com.android.billingclient.api.s0_2.n = ArrayList()
            if (!isBlank) {
                // Launched only for non-blank designs. lifecycleScope cancels the job when the
                // activity is destroyed.
                lifecycleScope.launch(block = ClearTaskJob(this, null))
            }

            val width = binding.storyContent.frameLayoutFirst.width
            val height = binding.storyContent.frameLayoutFirst.height
            // l is the larger side of the frame. For example, 1080 x 1920 gives 1920.
            val l = if (width > height) binding.storyContent.frameLayoutFirst.width else binding.storyContent.frameLayoutFirst.height
            binding.storyContent.rlWaterMarlClick.setOnClickAction {
                // Disabled first so a second tap cannot open a second lock dialog.
                binding.storyContent.rlWaterMarlClick.setDisabled()
                val newFragment: DialogFragment = CustomLockDialog(
                    "Remove Watermark",
                    "Get PRO",
                    "To Remove Watermark",
                    R.drawable.ic_watermark_dialog_icon,
                    "Watch Video Ad",
                    "To Edit Image Without Watermark",
                    LockDialogListener(this)
                )
                // Not cancelable, so the dialog closes only through its own buttons.
                newFragment.isCancelable = false
                newFragment.show(supportFragmentManager, "ads_dialog")

            }

            binding.storyContent.ibBack.setOnClickAction {
                onBackPressed()
            }
            binding.storyContent.ibUndo.setOnClickAction { view ->
                if (binding.storyContent.cardViewThird.tag == "open") {
                    toggleDrawer()
                } else {
                    // Disabled before undo so rapid taps do not run several undo steps.
                    view.isEnabled = false
                    stickerView.undo(binding.storyContent.ibUndo)
                }
            }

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



            binding.storyContent.stickerView?.V = object : com.xiaopo.flying.sticker.StickerView.a_2 {
                override fun a(sticker: jk.e_2) {

                }

                override fun e(sticker: jk.e_2) {
                    // Always fails: no sticker item is available to edit here
                    if (sticker is jk.g_2) {
                        throw NullPointerException("null cannot be cast to non-null type com.brirevio.design.digital.businessadsmaker.model.TextStickerItem")
                    }
                    throw NullPointerException("null cannot be cast to non-null type com.brirevio.design.digital.businessadsmaker.model.ImageStickerItem")
                }
                override fun b(sticker: jk.e_2) {
                }

                override fun c(sticker: jk.e_2) {
                    logWtfWithTag("onStickerClicked -- ", "StickerFAT")
                }

                override fun d(sticker: jk.e_2) {
                    logWtfWithTag("onStickerDragFinished -- ", "StickerFAT")
                }
                override fun f(sticker: jk.e_2) {

                }
            }

            binding.storyContent.btnLayer.setOnClickListener(ClickHandler(this, 2))


            binding.storyContent.btnEditTextLayer.setOnClickListener(ActivityClickListener(this, 1))


            binding.storyContent.btnExport.setOnClickAction {
                binding.storyContent.ibRedo.isEnabled = false
                binding.storyContent.btnPreview.isEnabled = false

                // Both timers are posted before the isEnabled check, so they run even when the
                // click returns early.
                Handler(Looper.getMainLooper()).postDelayed(ButtonReenableRunnable(this, 3), 1000)


                val runnable1 = DelayedUiRunnable(this, 3)
                Handler(Looper.getMainLooper()).postDelayed(runnable1, 2000);

                if (isEnabled) {
                    return@setOnClickAction
                } else {
                    it.isEnabled = false
                    // The bottom sheet is hidden from any visible state before navigating back.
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
                                // This flag stops a second pass from repeating the premium check.
                                // It is cleared when nothing premium is found or the user is pro.
                                // It stays true while the pro dialog is pending.
                                if (!isExporting) {
                                    isExporting = true
                                    val adjText = Ref.ObjectRef<String>()
                                    adjText.element = ""
                                    val list = Ref.ObjectRef<ArrayList<String>>()
                                    list.element = java.util.ArrayList()
                                    Log.d(screenName, "sticker_View: " + stickerView.stickers.size)
                                    var anyTrue = false
                                    // Collects the premium features used by text stickers. A curve
                                    // effect or a font whose name contains "kriadl_premium" always
                                    // counts. A plain sticker counts only with a bullet format.
                                    // For example, a curve sticker with that font and "bullet3"
                                    // adds "curve", "font" and "format".
                                    for (sticker in stickerView.stickers) {
                                        if (sticker is StickerItem && sticker.isTextSticker()) {
                                            Log.d(screenName, "mTextFormat: ${sticker.mBaseTextSticker.mTextFormat}")


                                            if (sticker.mBaseTextSticker.textEffect == "CURVE") {
                                                list.element.add("curve")
                                                if (sticker.mBaseTextSticker.mFontName.contains("kriadl_premium")) list.element.add("font")
                                                var i = 2
                                                // i runs from 2 to 9, so only "bullet2" to "bullet9"
                                                // count as premium formats. "bullet1" does not.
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
                                                // A plain sticker with no premium bullet format does
                                                // not set anyTrue.
                                                if (!returnTrue) continue
                                            }
                                            anyTrue = true
                                        }
                                    }
                                    // Rebuilt on every export. Empty names are skipped, and the
                                    // HashSet keeps each category only once.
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

                                    val m01 = animType
                                    // Animation types 2 and 5 are treated as premium. Other values
                                    // add nothing.
                                    if (m01 == 2 || m01 == 5) {
                                        list.element.add("anim")
                                        anyTrue = true
                                    }


                                    // With no stickers, nothing is premium, even if "anim" was
                                    // added above.
                                    if (stickerView.stickers.size == 0) anyTrue = false
                                    // Pro users, or designs with no premium feature, go on to
                                    // export. Otherwise the pro dialog is posted 200 ms later with
                                    // the collected list and an empty adjText, and the click ends
                                    // with isExporting still true.
                                    if (!anyTrue || isProUser()) {
                                        binding.storyContent.btnExport.isEnabled = true
                                        isExporting = false
                                    } else {
                                        val runnable =
                                            ProDialogRunnable2(list, this, adjText)
                                        Handler(Looper.getMainLooper()).postDelayed(runnable, 200)
                                        return@setOnClickAction
                                    }
                                } else {
                                    // When an export check is already running, the button is
                                    // re-enabled and the flow continues below.
                                    binding.storyContent.btnExport.isEnabled = true
                                }
                            } catch (ex: Exception) {
                                // A failure in the premium check re-enables export and still
                                // continues below.
                                binding.storyContent.btnExport.isEnabled = true
                                ex.printStackTrace()
                            }
                            // An open drawer is only closed here, so the user must tap export
                            // again.
                            if (binding.storyContent.cardViewThird.tag == "open") {
                                logWtfWithTag("Open Stories Drawer", "AAA")
                                toggleDrawer()

                                binding.storyContent.btnExport.enableView(true)
                                return@setOnClickAction
                            }
                            isDownloading = false
                            val adapterData = adapter
                            // isFirstLaunch is only ever cleared here, never set. One post image
                            // with a null or empty icon is enough to block saving.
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
                            // These toasts only warn. The API 33+ branch stops at the check
                            // further down. The older branch still goes on to the permission
                            // request.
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
                            // From API 33 no storage permission is requested. "ActivityOpen" is
                            // written with commit, which writes synchronously, and any failure is
                            // ignored.
                            if (Build.VERSION.SDK_INT >= 33) {
                                try {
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
                                // Set before the dialog is shown, so repeated taps cannot open a
                                // second save dialog.
                                if (confirmingDiscard) return@setOnClickAction
                                confirmingDiscard = true
                                binding.storyContent.btnExport.disableView()

                                // Shared with the dialog listener so its callback can set the
                                // value.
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
                                    // A failure while showing the dialog is swallowed, for example
                                    // FragmentManager's IllegalStateException after the state has
                                    // been saved.
                                    newFragment.show(supportFragmentManager, "save_dialog")
                                } catch (ignored: Exception) {
                                }
                            } else {
                                // Below API 33, WRITE_EXTERNAL_STORAGE is checked through Dexter,
                                // and StoryPermissionListener continues from the result.
                                Dexter.withContext(this)
                                    .withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                                    .withListener(StoryPermissionListener(this)).check()
                            }
                            // Ends the loop after one save attempt.
                            return@setOnClickAction
                        } else {
                            // Each pass pops one destination and then reads currentDestination
                            // again.
                            onBackPressed()
                        }
                    }
                }
            }


            binding.storyContent.btnPreview.setOnClickAction {
                setControlsEnabled(false)
                // Export and preview stay disabled for the whole preview. The runnable posted
                // below takes over after 1500 ms.
                binding.storyContent.btnPreview.disableView()
                binding.storyContent.btnExport.disableView()

                isPreviewing = true
                binding.storyContent.ibBack.disableView()
                // isExportEnabled is set to true whenever preview starts.
                isExportEnabled = true
                binding.storyContent.btnLayer.setGone()
                binding.storyContent.btnEditTextLayer.setGone()
                binding.storyContent.txtPreview.visibleView()
                // Resets to 1.0 without animation, so the preview shows the canvas unscaled.
                binding.storyContent.zoomLayout.zoomTo(1.0f, false)
                // In preview the back button shows a close icon.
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


            binding.storyContent.zoomLayout.addZoomListener(zoomListener = object :
                ZoomLayout.OnZoomListener {
                override fun onZoomEnd(zoomValue: Float) {
                    Log.d(screenName, "onZoomEnd: $zoomValue")
                    // The sticker view gets only the final zoom value, not the values in between.
                    stickerView.setMZoomLayoutScale(zoomValue)
                }

                override fun onZoomStart() {}

                override fun onZoomUpdate() {}
            })

    }

}
