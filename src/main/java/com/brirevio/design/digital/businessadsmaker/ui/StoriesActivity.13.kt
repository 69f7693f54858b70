package com.brirevio.design.digital.businessadsmaker.ui

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import draft.DraftEntity
import executor.BackgroundExecutor
import app.media.VideoFileManager
import result.ResultListener
import shape.ShapeListener
import sticker.Sticker
import app.sticker.StickerEventListener
import app.ui.binding.CanvasEditorBinding
import app.ui.binding.GallerySheetBinding
import helpers.StoriesActivityBinding
import helpers.ViewFinder
import ads.client.CategoryItemBinding
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.widgets.zoomlayout.ZoomLayout
import com.theartofdev.edmodo.cropper.CropImageView
import com.trinity.editor.VideoEditor
import com.valrero.vision.stickerview.StickerView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap

// Excerpt of StoriesActivity: the onCreate view setup and the onDestroy teardown.
// Members used here and declared elsewhere in the class:
//   fun getStatusBarHeight(): Int
//   fun applyStatusBarMode(enabled: Boolean)
//   fun getStickerView(): StickerView
class StoriesActivity : BaseActivity(), StickerEventListener, EditDialog.EditDialogListener, ShapeListener, ResultListener {

    /**
     * This is assigned outside onCreate, so onDestroy checks isInitialized before using it.
     */
    private lateinit var mVideoEditor: VideoEditor
    private lateinit var binding: StoriesActivityBinding
    private var selectedIndex = 0

    private var stickerController: DraftEntity? = null

    private lateinit var mOnResult: (Boolean) -> Unit
    /**
     * Maps a key to the id the video editor gave a sticker. Every id is deleted from the editor
     * and the map is cleared in onDestroy.
     */
    private val stickerIds: LinkedHashMap<Any, Int> = LinkedHashMap()

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("NewApi")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated without a parent. Its root is later cast to CoordinatorLayout, so
        // the root of activity_storie must be a CoordinatorLayout or a ClassCastException is
        // thrown.
        val rootView = layoutInflater.inflate(R.layout.activity_storie, null, false)

        // Looks up a child view that the layout must contain, failing with its resource name otherwise
        fun findRequiredView(parent: View, id: Int): View =
            ViewFinder.findChildViewById(parent, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parent.resources.getResourceName(id)
                )

        // The bottom sheet is looked up under the root view. All the other views are looked up
        // under story_content.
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
        // This only requires the view to exist and be a CropImageView. The result is not passed to
        // CanvasEditorBinding.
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
        // This only requires the view to exist and be an ImageView. The result is not kept.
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
        // This is a different StickerView class from the imported one, so it is written out in
        // full.
        val flyingStickerView =
            findRequiredView(content, R.id.stickerView) as com.xiaopo.flying.sticker.StickerView
        val stickerViewVasu = findRequiredView(content, R.id.sticker_view_vasu) as StickerView
        val surfaceView = findRequiredView(content, R.id.surface_view) as SurfaceView
        val txtPreview = findRequiredView(content, R.id.txtPreview) as TextView
        val viewShadow = findRequiredView(content, R.id.viewShadow)
        val zoomLayout = findRequiredView(content, R.id.zoomLayout) as ZoomLayout
        // Smart cast: content must be a ConstraintLayout, otherwise a ClassCastException is thrown
        // here.
        content as ConstraintLayout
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
        val fileManager = VideoFileManager.getInstance()
        var videoTrimPath = fileManager.getCacheTrimPath(this@StoriesActivity)
        val file = File(videoTrimPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        // From here on the path is absolute, so the command below gets an absolute path.
        videoTrimPath = file.absolutePath

        Log.d("TAG", "onCreate: $videoTrimPath")
        val fil = File(videoTrimPath)
        // Remove the cached trim directory
        if (fil.exists()) {
            // Runtime.exec starts the process without waiting for it. An IOException from starting
            // it is dropped and onCreate continues.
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
            // LAYOUT_FULLSCREEN lets the content draw under the status bar. This is why viewFirst
            // and layoutSecond are padded by the status bar height below.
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
        // viewFirst fills the status bar area. layoutSecond is _44sdp plus that height, truncated
        // by toInt. For example, 132.5px plus 72px gives 204px.
        binding.canvasBinding.viewFirst.layoutParams.height = getStatusBarHeight()
        binding.canvasBinding.layoutSecond.layoutParams.height =
            (resources.getDimension(R.dimen._44sdp) + getStatusBarHeight()).toInt()
        // The layout params were changed in place, so both views need a new layout pass to pick up
        // the heights.
        binding.canvasBinding.layoutSecond.requestLayout()
        binding.canvasBinding.viewFirst.requestLayout()
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        val currentDate = simpleDateFormat.format(Date())
        val sharedPreferences: SharedPreferences = getSharedPreferences("MySetting", MODE_PRIVATE)
        @SuppressLint("CommitPrefEdits") val editor = sharedPreferences.edit()
        val isSubscribed = sharedPreferences.getBoolean("subscribe", false)
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Each sticker is cast to Sticker and released. Any other type throws, and that skips
            // the rest of the teardown.
            for (view in getStickerView().stickers) {
                (view as Sticker).release()
            }
            if (::mVideoEditor.isInitialized) {
                // Stickers are removed from the editor before it is stopped and destroyed.
                for ((_, stickerId) in stickerIds) {
                    mVideoEditor.deleteSticker(stickerId)
                }
                stickerIds.clear()
                mVideoEditor.stop()
                // stop() runs on the current thread. destroy() runs later on the background
                // executor, after onDestroy has returned.
                BackgroundExecutor.execute {
                    mVideoEditor.destroy()
                }
            }
            // mOnResult is lateinit. If it was never assigned, the
            // UninitializedPropertyAccessException is caught by the catch below.
            mOnResult.invoke(true)
        } catch (e: java.lang.Exception) {
        }
    }

}
