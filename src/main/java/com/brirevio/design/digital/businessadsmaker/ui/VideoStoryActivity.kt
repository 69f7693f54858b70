/*
 * Runs the screen that edits a video story template and exports it as a video. On start it takes
 * an ImageDataModel from the intent and either reuses an unzipped copy under the cache's Story
 * folder or downloads the zip with PRDownloader. The template's text and image layers are scaled
 * from template units to view pixels and placed on the StickerView, while VideoEditor plays the
 * clip on a SurfaceView. For animation and export, visible stickers are turned into PNG files and
 * passed to VideoEditor as JSON sticker configs, and their ids are kept in stickerIdMap so they
 * can be removed after export or on destroy. Much UI state is held in view tags ("open"/"close"
 * for the layer panel, "play"/"pause"/"complete" for playback, "premium"/"normal" for export) and
 * in the bottom sheet state, which most handlers check first.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.android.billingclient.api.s0_2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.App
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog
import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.Anim
import com.brirevio.design.digital.businessadsmaker.model.ImageStickerModel
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import com.brirevio.design.digital.businessadsmaker.model.TextStickerModel
import com.brirevio.design.digital.businessadsmaker.shapecrop.ShapeActivity
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity
import com.trinity.editor.TimeRange
import com.trinity.editor.VideoEditor
import com.valrero.vision.stickerview.AutoResizingTextView
import com.valrero.vision.stickerview.StickerView
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.TextSticker
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.io.File
import java.io.FileOutputStream

import kotlin.jvm.internal.Ref

import actions.ActionQueue
import app.category.adapter.StickerLayerAdapter
import app.editor.MessageDialogBuilder as PermissionDialogBuilder
import app.base.BaseActivity
import app.callbacks4.DeferredAction as EnableExportRunnable
import app.callbacks4.DeferredActionRunnable as LayerHolderPostRunnable
import app.callbacks4.StoragePermissionDialogListener
import app.callbacks4.NavigationResultObserver as SubscriptionObserver
import config.AppConfig as CapturedImage
import app.ui.binding.LayoutBottomSheetBinding
import app.ui.binding.ContentLayoutBinding as LayoutVideoStoryContentBinding
import app.category.adapter.DeferredAction as RedoEnableRunnable
import com.downloader.PRDownloader as DownloadCleaner
import edittools.EditOptionListener
import app.ui.helper.disableView
import app.ui.helper.enableView
import app.ads2.AppLog.logDebug
import app.ui.helper.startActivityOptional as openActivity
import app.ui.helper.setGone
import app.ui.helper.setOnClickAction
import app.ui.helper.visibleView
import app.core.StickerDragCallback
import app.core.BillingManager as SubscriptionChecker
import app.ui.binding.LayoutDownloadItemBinding
import layoutwork.CardSizeRunnable
import app.callbacks2.SettingsOpenListener
import app.media.MediaScanHelper
import playback.PlaybackListener
import app.callbacks4.DeferredAction as StartupRunnable
import shapes.ShapeBitmapPair
import app.sticker.StickerEventListener
import app.sticker.StickerItem
import sticker.model.StickerDataModel
import sticker.model.ShapeDetailModel2 as StickerShape
import app.callbacks5.BottomSheetSlideListener
import app.callbacks5.DragStartListener as CardLayoutListener
import app.callbacks5.EmptyActionLambda
import app.callbacks5.extractResource
import app.callbacks5.StickerRotationHandler as ImageStickerAddedCallback
import app.callbacks5.LayerChangeHandler
import app.callbacks5.ProDialogRunnable
import app.callbacks5.CardLayoutListener as StickerLayoutChangeListener
import com.brirevio.design.digital.businessadsmaker.ui.StickerTextComparator
import app.callbacks5.StickerClickRunnable as StickerTextEditRunnable
import app.callbacks5.StoryDownloadCallback
import app.callbacks5.StoryDownloadProgressListener
import app.callbacks5.clearTask
import app.callbacks5.handleQueueJob
import app.callbacks5.StickerUpdateAction as TextStickerAddedCallback
import app.callbacks5.VideoCropFallbackTarget
import app.callbacks5.VideoCropTarget
import app.callbacks5.VideoLockListener
import app.callbacks5.VideoStickerSelectAction
import app.callbacks5.VideoStoryImageListener
import app.graphics.model.ImageDataModel
import app.graphics.model.ImageStickerItem as ImageLayer
import app.graphics.model.ItemModel as TemplateInfo
import app.graphics.model.TextStickerItem as TextLayer
import config.AppConfig as BackPressState
import app.ui.helper.DimenUtils
import app.ui.binding.ActivityVideoStoryBinding
import android.content.Intent
import com.brirevio.design.digital.businessadsmaker.ui.BottomOrderComparator as StickerOrderComparator
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryAdLoader as OpenExportResultAction
import com.brirevio.design.digital.businessadsmaker.ui.ExportDialogListener as SaveDialogListener
import com.brirevio.design.digital.businessadsmaker.ui.TextStickerDuplicator as DuplicateTextCallback
import com.brirevio.design.digital.businessadsmaker.ui.ImageStickerDuplicator as DuplicateImageCallback

/**
 * Every callback from EditDialog, the edit option screens, the player and the sticker views
 * arrives through the four interfaces listed here; the one-line overrides near the end forward
 * each StickerEventListener call to one of the handlers above.
 */
class VideoStoryActivity : BaseActivity(), EditDialog.TextSubmitListener, EditOptionListener,
    PlaybackListener, StickerEventListener {
    /**
     * Used as the tag for most log lines in this class; the shape-loading logs in onActivityResult
     * use the literal "TAG" instead.
     */
    @JvmField
    val TAG = "VideoStoryActivity"
    /**
     * Set to true by saveVideo and back to false by onExportSuccess. While it is true, onResume
     * does not resume the editor and onStop does not stop it, so a running export is not
     * interrupted.
     */
    var isRendering = false
    var isEditorReady = false
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Becomes true the first time the sticker view reports an undo step and is never set back in
     * this class. onBackPressed uses it to choose between finishing at once and asking with the
     * discard dialog.
     */
    var isUndoAvailable = false
    var onDismissListener: (() -> Unit)? = null
    lateinit var mDragDropAdapter: StickerLayerAdapter
    lateinit var itemTouchHelper: ItemTouchHelper
    var viewWidth = 0
    lateinit var mHandler: Handler
    var viewHeight = 0
    // the clip's size (extractResource), which the export takes its frame's shape from
    var clipWidth = 0
    var clipHeight = 0
    /**
     * Posted on mHandler 10 ms after each play or resume, and removed on pause, stop, destroy and
     * before each new post, so at most one copy stays queued.
     */
    lateinit var mRunnable: ProgressRunnable
    var template: ImageDataModel? = null
    /**
     * Stops a second save dialog from opening while one is shown; onStart clears it and re-enables
     * the export button.
     */
    var isSaveDialogShown = false
    var retryCount = 0
    lateinit var binding: ActivityVideoStoryBinding
    var progressPercent: Int = 0
    lateinit var bindingDownload: LayoutDownloadItemBinding
    var templateWidth = 0
    var templateHeight = 0
    var pendingFlags = 0
    var onTextEditListener: ((StickerDataModel) -> Unit)? = null
    var stickerCount = 0
    @JvmField
    var onImageEditListener: ((StickerItem) -> Unit)? = null
    /**
     * Stays false until a cached template is found or the zip name is rejected. While it is false,
     * back cancels all downloads and leaves the screen; once it is true, onStart hides the
     * download container.
     */
    var isTemplateLoaded: Boolean = false
    /**
     * Always the opposite of the last value passed to updatePlayButton. onRenderProgress stops
     * moving the bar while it is true, and onStop only stops the editor when it is false.
     */
    var isPlaybackPaused = false
    var isReady = false
    /**
     * Set on the first export tap and cleared once the premium check passes, or when request 601
     * returns; while it stays set, further taps take the branch that only re-enables the button.
     */
    var isExporting = false
    var templateInfo: TemplateInfo? = null
    lateinit var mVideoEditor: VideoEditor
    lateinit var mStickerList: ArrayList<StickerConfigModel>
    lateinit var mTimeRange: ArrayList<TimeRange>
    /**
     * Set when storage permission is already granted on a permission check, so onPause keeps the
     * current sticker selected; every activity result clears it.
     */
    var isReturningFromEdit = false
    var isDiscardDialogShown = false
    var isEditDialogOpen = false
    /**
     * Starts as true; while it is true, back presses return at once and export taps do nothing.
     */
    var isLoading = true
    var imagePaths = ArrayList<String>()
    /**
     * Maps each config name sent to VideoEditor to the sticker id that addSticker returned. Every
     * place that removes editor stickers walks all entries and then clears the map, so the ids
     * never outlive the stickers. Insertion order is kept.
     */
    val stickerIdMap = LinkedHashMap<String, Int>()
    /**
     * Re-entry guard for onStickerTouchDown: it is false while a touch is being handled, and a
     * call that arrives in that time does nothing.
     */
    var isStickerTouchActive = true
    var onFocusChangeListener: ((Boolean) -> Unit) = {}
    var historyItems = ArrayList<Any>()
    var permissionState = MutableLiveData<Boolean>()
    /**
     * Runs when an export succeeds. It makes the media scanner see the file, ends the rendering
     * state, removes every editor sticker added for the export (animation frames and watermark) so
     * the preview shows the plain clip again, then queues OpenExportResultAction with the output
     * path.
     */
    var onExportSuccess: (String) -> Unit = { path ->
        logDebug("VideoCallback: Success ")
        MediaScanHelper.scanFile(getContext(), path)
        isRendering = false
        binding.layoutContent.ibBack.enableView(true)
        for (entry in stickerIdMap.entries) {
            mVideoEditor.deleteSticker(entry.value)
        }
        stickerIdMap.clear()
        binding.layoutContent.imgWaterMarkClose.visibleView()
        ActionQueue.enqueue(OpenExportResultAction(this, path))
    }
    var onCancelListener: (() -> Unit) = {}
    /**
     * Each successful crop result appends one pair per shape asset and the list is never cleared,
     * so repeated crops add the same pairs again.
     */
    var shapeItems = ArrayList<ShapeBitmapPair>()

    val qrFrames: FrameLayout
        get() = binding.layoutContent.mQrFrames

    val qrFramesCard: CardView
        get() = binding.layoutContent.mQrFramesCard

    val stickerView: StickerView
        get() = binding.layoutContent.stickerViewVasu

    /**
     * Converts a template image layer into a sticker on the view. Positions are scaled by the
     * ratio of view size to template size. For example, with a 1080×1920 template on a 540×960
     * view, positionX 100 gives 100×100/1080×540/100 = 50 px, and width 200 gives 540×200/1080 =
     * 100 px.
     */
    fun addImageLayer(layer: ImageLayer, basePath: String) {
        val x = layer.positionX!! * 100.0f / templateWidth * viewWidth / 100.0f
        val y = layer.positionY!! * 100.0f / templateHeight * viewHeight / 100.0f
        // Integer arithmetic: the layer width is truncated first, then multiplied before dividing,
        // so only the final quotient is rounded down (for example 540×201/1080 = 100).
        val width = viewWidth * layer.width!!.toInt() / templateWidth
        val height = viewHeight * layer.height!!.toInt() / templateHeight
        Log.d(TAG, "addSticker: $layer")
        Log.d(
            TAG,
            "addSticker: " + (if (layer.icon != "") basePath + layer.icon else "") +
                " $viewWidth $viewHeight $templateWidth $templateHeight $x $y $width $height"
        )
        // A layer with an empty icon is added with an empty path.
        var path = ""
        if (layer.icon != "") {
            path = basePath + layer.icon
        }
        // The sticker's top-left corner is moved up and left by half of 22 dp. At a density of 2
        // that is 44/2 = 22 px, so x = 50 becomes left = 28.
        val offset = DimenUtils.dpToPx(this, 22.0f)
        val divisor = 2f
        val left = x - offset / divisor
        val top = y - DimenUtils.dpToPx(this, 22.0f) / divisor
        val editable = layer.isEditable
        // A shape is built only when the layer has one, and then all four corner values must be
        // present or the !! calls throw.
        val shape = if (layer.shape != null) {
            val shapeModel = layer.shape!!
            StickerShape(
                shapeModel.color,
                shapeModel.type,
                shapeModel.leftTop!!,
                shapeModel.leftBottom!!,
                shapeModel.rightTop!!,
                shapeModel.rightBottom!!,
                shapeModel.colors,
                shapeModel.angle
            )
        } else {
            null
        }
        // A porter shape that is a URL is passed as it is; otherwise it is joined to s0_2.f with a
        // slash.
        StickerView.addImageStickerWithPosition(stickerView,
            path, width, height, left, top, editable, 1, 0, shape, layer.isPorter, layer.scaleType,
            if (layer.isPorterShapeIsUrl) layer.porterShape else s0_2.f + "/" + layer.porterShape,
            layer.index, ImageStickerAddedCallback(layer)
        )
    }

    /**
     * Places a template text layer. storyPath is stored in s0_2.g, and the font file is looked up
     * under cache/Story/<folder name of storyPath>/<fontName>. When the file is missing or cannot
     * be read as a font, the typeface is null, and the sticker still gets the file's path.
     */
    fun addTextLayer(layer: TextLayer, storyPath: String) {
        s0_2.g = storyPath
        val x = layer.positionX!! * 100.0f / templateWidth * viewWidth / 100.0f
        val y = layer.positionY!! * 100.0f / templateHeight * viewHeight / 100.0f
        val width = viewWidth * layer.width!!.toInt() / templateWidth
        val height = viewHeight * layer.height!!.toInt() / templateHeight
        Log.d(TAG, "addTextSticker: " + File(storyPath).name)
        Log.d(TAG, "addTextSticker: $viewWidth $viewHeight $templateWidth $templateHeight $x $y $width $height")
        val fontDir = File(cacheDir, "Story/" + File(storyPath).name).path
        val file = File(fontDir, layer.fontName!!)
        val typeface: Typeface? = try {
            if (file.exists()) Typeface.createFromFile(file) else null
        } catch (e: Exception) {
            null
        }
        val text = layer.text
        // For templates whose isNew is false, half of 22 dp is added to both sides; at 44 px that
        // turns a 100 px width into 122. New templates keep the scaled size exactly.
        val stickerWidth =
            if (!templateInfo!!.isNew) (DimenUtils.dpToPx(this, 22.0f) / 2 + width).toInt() else width
        val stickerHeight =
            if (!templateInfo!!.isNew) (DimenUtils.dpToPx(this, 22.0f) / 2 + height).toInt() else height
        val offset = DimenUtils.dpToPx(this, 22.0f)
        val divisor = 2f
        val left = x - offset / divisor
        val top = y - DimenUtils.dpToPx(this, 22.0f) / divisor
        val textColor = layer.color
        // A missing color falls back to black; a malformed color string makes Color.parseColor
        // throw, and nothing here catches it.
        val parsedColor = Color.parseColor(textColor ?: "#000000")
        StickerView.addTextSticker(stickerView,
            text!!, typeface, stickerWidth, stickerHeight, left, top, parsedColor, file.absolutePath,
            layer.align, layer.bold, layer.italic, layer.lineSpacing, layer.laterSpacing,
            layer.editable, layer.effect, layer.index, false, false, null,
            TextStickerAddedCallback(layer, this)
        )
    }

    /**
     * The Ref boxes let the posted CardSizeRunnable and the layout-change listener read and write
     * the same offset, height and scale values; scale starts at 1.
     */
    fun setupCardLayout() {
        val offset = Ref.FloatRef()
        val scale = Ref.FloatRef()
        scale.element = 1.0f
        resources.getDimension(R.dimen._5sdp)
        val cardHeight = Ref.FloatRef()
        binding.layoutContent.cardView?.post(CardSizeRunnable(offset, this, cardHeight, 1))
        binding.layoutContent.cvFrgmentsHost.addOnLayoutChangeListener(
            StickerLayoutChangeListener(this, cardHeight, scale)
        )
    }

    /**
     * Called as the editor renders. The start label changes only when the formatted time differs,
     * and the bar shows position as a percentage of duration, so duration must be above zero. For
     * example, 45000 of 60000 ms gives 75.
     */
    override fun onRenderProgress(position: Long, duration: Long, isDone: Boolean) {
        val time = formatTime(position)
        if (time != binding.layoutContent.tvStartTime.text) {
            binding.layoutContent.tvStartTime.text = time
        }
        // A "complete" tag means playback ended. The bar is pinned at 100 and the start label
        // copies the end label, without computing a percentage.
        if (binding.layoutContent.ivPlay.tag != "complete") {
            if (!isPlaybackPaused) {
                progressPercent = (position * 100 / duration).toInt()
                if (progressPercent != binding.layoutContent.pbProgress.progress) {
                    binding.layoutContent.pbProgress.progress = progressPercent
                }
                // From 98 % on, the bar is snapped to 100 and the start label shows the end of the
                // first time range, so the last rendered frame does not leave the display a step
                // short.
                if (progressPercent >= 98) {
                    binding.layoutContent.pbProgress.progress = 100
                    if (mTimeRange.size > 0) {
                        val end = formatTime(mTimeRange[0].end)
                        if (binding.layoutContent.tvStartTime.text != end) {
                            binding.layoutContent.tvStartTime.text = end
                        }
                    }
                }
            }
        } else {
            binding.layoutContent.pbProgress.progress = 100
            progressPercent = 100
            binding.layoutContent.tvStartTime.text = binding.layoutContent.tvEndTime.text.toString()
        }
        // The "complete" tag set by onPlaybackComplete routes later progress calls to the pinned
        // branch above, and makes the next play tap restart from the beginning.
        if (isDone) {
            onPlaybackComplete()
        }
    }

    /**
     * Writes the bitmap as a lossless PNG to cache/sticker/<current millis>.png and returns its
     * absolute path, or "" if writing fails. The bitmap is recycled in both cases, so callers must
     * not use it after this call.
     */
    fun saveStickerBitmap(bitmap: Bitmap): String {
        val cacheDir = cacheDir
        val absolutePath: String? = cacheDir?.absolutePath
        val folder = File(absolutePath!! + "/sticker")
        folder.mkdirs()
        val fileName = System.currentTimeMillis().toString() + ".png"
        val file = File(folder, fileName)
        // A file left with the same millisecond name is deleted first, so the new image replaces
        // it.
        if (file.exists()) {
            file.delete()
        }
        val path: String = try {
            val stream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.flush()
            stream.close()
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        bitmap.recycle()
        return path
    }

    /**
     * Sets or clears one window flag bit. The mask in the off branch is the bitwise complement of
     * the bit set in the on branch, so no other flag changes.
     */
    fun setTranslucentStatus(on: Boolean) {
        val window = window
        val attributes = window.attributes
        if (on) {
            attributes.flags = attributes.flags or 0x4000000
        } else {
            attributes.flags = attributes.flags and 0xfbffffff.toInt()
        }
        window.attributes = attributes
    }

    fun openShapeCrop(uri: String?, des: String, name: String) {
        val intent = Intent(getContext(), ShapeActivity::class.java)
        intent.putExtra("imgUrl", uri)
        intent.putExtra("desPath", des)
        intent.putExtra("desName", name)
        // Shares request code 5001 with openGraphicsStore, so both results are handled by the same
        // branch of onActivityResult.
        startActivityForResult(intent, 5001)
    }

    /**
     * With permission already granted it only marks that the user is returning from an edit, so
     * onPause keeps the selection; otherwise the permission request is shown.
     */
    override fun onCheckStoragePermission() {
        if (hasStoragePermission()) {
            isReturningFromEdit = true
        } else {
            requestStoragePermission()
        }
    }

    /**
     * Type -1 with isEnabled true rebuilds mStickerList: old PNGs and editor stickers are removed,
     * and each drawn StickerItem is saved as a PNG config. Type -1 with isEnabled false only shows
     * the sticker view again. Other types hide the editable overlay and play the animation through
     * VideoEditor.
     */
    override fun onAnimationSelect(isEnabled: Boolean, type: Int) {
        Log.d(TAG, "onAnimationSelect: $isEnabled $type")
        if (type == -1) {
            if (isEnabled) {
                stickerView.clearSelection()
                val cacheDir = cacheDir
                // Old bitmap files from an earlier pass are deleted before new ones are written to
                // the same folder.
                deleteRecursive(File("${cacheDir?.absolutePath}/sticker"))
                mStickerList.clear()
                for (stickerId in stickerIdMap.values) {
                    mVideoEditor.deleteSticker(stickerId)
                }
                stickerIdMap.clear()
                for (view in stickerView.sticker) {
                    if (view is StickerItem) {
                        if (view.isDraw) {
                            val bitmap = view.getBitmapLayer()
                            if (bitmap != null) {
                                val path = saveStickerBitmap(bitmap)
                                if (path != "") {
                                    val x = view.x
                                    val y = view.y
                                    // The rotation is negated, so the editor turns the image the
                                    // same way the view shows it.
                                    val rotation = -view.rotation
                                    val anim = Anim(type, 400.0f, 0.0f)
                                    // Each config carries the position, scale 1, size, canvas size
                                    // and centre. For a 200×100 sticker at (40, 60), the centre is
                                    // (140, 110), and the animation defaults to 400 for the second
                                    // value and 0 for the third.
                                    val model = StickerConfigModel(
                                        "Sticker" + System.currentTimeMillis(), path, x, y, 1.0f, rotation,
                                        view.width.toFloat(), view.height.toFloat(), stickerView.width, stickerView.height,
                                        view.x + view.width / 2, view.y + view.height / 2, anim
                                    )
                                    // The bottom and right edges are stored too. For the example
                                    // above they are 160 and 240.
                                    model.tempTyBottom = y + view.height
                                    model.tempTxRight = x + view.width
                                    mStickerList.add(model)
                                }
                            }
                        }
                    }
                }
            } else {
                stickerView.visibleView()
            }
            return
        }
        // INVISIBLE, unlike GONE, keeps the view laid out, so stickerView.width and height stay
        // valid for the configs built below.
        if (stickerView.visibility == View.VISIBLE) {
            stickerView.clearSelection()
        }
        stickerView.visibility = View.INVISIBLE
        Log.d(TAG, "onAnimationSelect: $type")
        // Every config with an animation takes the chosen type; configs with no animation are
        // skipped.
        for (model in mStickerList) {
            val anim = model.anim ?: continue
            anim.type = type
        }
        // Type 1 orders the configs with StickerTextComparator, types 2 and 3 go through
        // applyStickerAnimation, and any other type only changes the stored type without adding
        // editor stickers.
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    applyStickerAnimation()
                }
            } else {
                applyStickerAnimation()
            }
        } else {
            val width = stickerView.width
            stickerView.height
            val thirdWidth = width / 3
            val animMap = HashMap<String, Anim>()
            val totalDuration = 1500f
            // With three stickers, each gets 500 ms. Delays become 0, 250 and 500, durations
            // become 500, 1000 and 1500, and the animations end at 500, 1250 and 2000 ms. An empty
            // list gives an infinite value, but then no loop body runs.
            val durationPerSticker = totalDuration / mStickerList.size
            var delay = 0.0f
            for (model in mStickerList.sortedWith(StickerTextComparator())) {
                model.anim?.delay = delay
                model.anim?.duration = 2 * delay + durationPerSticker
                // The map is keyed by the PNG path, which is unique for each config, so the second
                // loop can hand each animation back in the list's own order.
                animMap[model.path] = model.anim!!
                delay += durationPerSticker / 2
            }
            // Each config is sent as JSON, its id is recorded for later removal, and it is shown
            // from 0 to the end of the first time range.
            for (model in mStickerList) {
                model.anim = animMap[model.path]
                val json = Gson().toJson(model)
                val stickerId = mVideoEditor.addSticker(json)
                stickerIdMap[model.name] = stickerId
                mVideoEditor.updateSticker(0, mTimeRange[0].end.toInt(), stickerId)
            }
        }
    }

    /**
     * When one sticker is left on the view, the layer button is disabled. The export tag is reset
     * through onTextEffectChanged("NORMAL").
     */
    override fun onStickerDeleted(sticker: StickerItem) {
        if (stickerView.stickers.size == 1) {
            binding.layoutContent.btnLayer.disableView()
        }
        onTextEffectChanged("NORMAL")
    }

    /**
     * Only an open sheet (half expanded, expanded or collapsed) is hidden; a sheet that is
     * dragging, settling or already hidden is left as it is.
     */
    override fun hideBottomSheet() {
        val state = bottomSheetBehavior.state
        if (state == BottomSheetBehavior.STATE_HALF_EXPANDED || state == BottomSheetBehavior.STATE_EXPANDED ||
            state == BottomSheetBehavior.STATE_COLLAPSED
        ) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * An open bottom sheet is only hidden. Otherwise the nav host is backed out screen by screen
     * until the main edit options are showing; if the animation screen is reached first, it stays
     * open.
     */
    override fun closeEditOptions() {
        val state = bottomSheetBehavior.state
        if (state == BottomSheetBehavior.STATE_HALF_EXPANDED || state == BottomSheetBehavior.STATE_EXPANDED ||
            state == BottomSheetBehavior.STATE_COLLAPSED
        ) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            return
        }
        while (true) {
            val destination = binding.layoutContent.navHostFragment.findNavController().currentDestination
            if (destination != null && destination.id == R.id.mainEditOptionFragment) {
                return
            }
            val current = binding.layoutContent.navHostFragment.findNavController().currentDestination
            if (current != null && current.id == R.id.animationFragment) {
                break
            }
            onBackPressed()
        }
    }

    /**
     * Text stickers change their text color and image stickers get a color filter. With no
     * selected sticker, the !! throws and the exception is ignored, so nothing changes.
     */
    override fun onColorSelected(color: Int) {
        try {
            val sticker = stickerView.mSticker!!
            if (sticker.hasTextSticker()) {
                stickerView.mSticker!!.mBaseTextSticker.setTextColor(color)
            } else {
                val imageView: ImageView = stickerView.mSticker!!.getBaseImageStickerOrNull()!!
                imageView.setColorFilter(color)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The flying sticker view is locked, and undo and redo start disabled. The sheet opens to 30 %
     * at half expansion, starts hidden and peeks at 30 % of the screen height (600 px on a 2000 px
     * display). The layer list gets an adapter with drag support through ItemTouchHelper.
     */
    override fun initBottomSheet() {
        val flyingStickerView = binding.layoutContent.stickerView
        flyingStickerView.isLocked = true
        flyingStickerView.postInvalidate()
        binding.layoutContent.ibUndo.disableView()
        binding.layoutContent.ibRedo.disableView()
        val behavior = BottomSheetBehavior.from(binding.bottomSheet.clBottomSheet)
        bottomSheetBehavior = behavior
        behavior.halfExpandedRatio = 0.3f
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        bottomSheetBehavior.peekHeight = (screenHeight * 0.3f).toInt()
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetSlideListener(this))
        binding.layoutContent.editClLayerHolder?.post(LayerHolderPostRunnable(this, 3))
        // The list starts empty; checktTag fills it from the sticker view each time the layer
        // panel opens.
        val list = ArrayList<View>().toMutableList()
        val adapter = StickerLayerAdapter(
            this, list, CardLayoutListener(this), LayerChangeHandler(this), EmptyActionLambda.INSTANCE,
            VideoStickerSelectAction(this)
        )
        mDragDropAdapter = adapter
        val callback = StickerDragCallback(adapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.layoutContent.editLayerList)
        binding.layoutContent.editLayerList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.layoutContent.editLayerList.adapter = mDragDropAdapter
    }

    override fun initViews() {
        System.gc()
        // Export is disabled until the StartupRunnable posted 2000 ms below has run.
        binding.layoutContent.btnExport.isEnabled = false
        getSharedPreferences("data", MODE_PRIVATE)
        mHandler = Handler(Looper.getMainLooper())
        mRunnable = ProgressRunnable(this)
        Handler().postDelayed(StartupRunnable(this, 4), 2000L)
        // The editor renders into the layout's SurfaceView and reports render progress and video
        // operations back to this activity.
        val editor = VideoEditor(getContext())
        mVideoEditor = editor
        editor.setSurfaceView(binding.layoutContent.surfaceView)
        mVideoEditor.setOnRenderListener(this)
        mVideoEditor.setVideoOperationListener(this)
        SubscriptionChecker(getContext()).observe(this, SubscriptionObserver(3, this))

        // Maps the sticker view's undo and redo availability onto the two buttons.
        // onStickersCleared re-applies the export tag for the current sticker's effect, and a
        // started edit closes any open edit options.
        stickerView.onUndoRedo = object : StickerView.OnUndoRedoListener {
            override fun onRedoAvailable(isAvailable: Boolean) {
                if (isAvailable) {
                    binding.layoutContent.ibRedo.enableView(true)
                } else {
                    binding.layoutContent.ibRedo.disableView()
                }
            }

            override fun onStickersCleared() {
                onTextEffectChanged(currentSticker().mBaseTextSticker.textEffect)
            }

            override fun onTextStyleApplied(data: StickerDataModel) {
                onTextEditListener?.invoke(data)
            }

            override fun onUndoAvailable(isAvailable: Boolean) {
                if (isAvailable) {
                    isUndoAvailable = true
                    binding.layoutContent.ibUndo.enableView(true)
                } else {
                    binding.layoutContent.ibUndo.disableView()
                }
            }

            override fun onPositionChanged(state: Int) {
            }

            override fun onModelRestored(command: Any) {
            }

            override fun onEditingStarted() {
                closeEditOptions()
            }
        }

        // The template arrives as a serializable "model" extra; if it is missing or of another
        // type, the screen backs out at once.
        val inputData = intent?.getSerializableExtra("model")
        val model = inputData as? ImageDataModel
        template = model
        if (model == null) {
            onBackPressed()
        } else {
            val zipUrl = model.zip
            // the template being opened is a known one for clearTask below, as in StoriesActivity
            imagePaths.add(zipUrl)
            // The zip name is the last path segment. For example, ".../story/abc.zip" gives
            // "abc.zip", the folder name "abc" and the cache path cache/Story/abc.
            val parts = zipUrl.split("/")
            val zipName = parts[parts.size - 1]
            // A URL whose name lacks ".zip" is rejected: the template counts as loaded and the
            // screen backs out.
            if (!zipName.contains(".zip")) {
                isTemplateLoaded = true
                onBackPressed()
            } else {
                val extractName = zipName.replace(".zip", "")
                val path = cacheDir.toString() + "/Story/" + extractName
                val listFile = File(path).listFiles()
                // The cached copy is reused only when its folder exists and holds at least one
                // file; an empty folder leads to a fresh download.
                if (File(path).exists() && listFile != null && listFile.isNotEmpty()) {
                    binding.layoutContent.fragmentContainer.removeAllViews()
                    binding.layoutContent.fragmentContainer.setGone()
                    s0_2.r(cacheDir.toString() + "/Story/" + extractName)
                    isTemplateLoaded = true
                    extractResource()
                } else {
                    // With no usable cache, the download card is shown with the template
                    // thumbnail. The zip is fetched to cache/Story/<name>.zip with 30 s connect
                    // and read timeouts. Progress and completion are reported to
                    // StoryDownloadProgressListener and StoryDownloadCallback.
                    binding.layoutContent.fragmentContainer.visibleView()
                    val transitionName = intent?.getStringExtra("TransitionName")
                    if (Build.VERSION.SDK_INT >= 21) {
                        // The shared-element transition name from the intent is applied only on
                        // API 21 and above.
                        bindingDownload.cardDownload.transitionName = transitionName
                    }
                    val context = getContext()
                    Glide.with(context).load(template!!.thumbImage)
                        .listener(VideoStoryImageListener(this))
                        .into(bindingDownload.imgDownload)
                    val fileName = "$extractName.zip"
                    PRDownloader.initialize(
                        applicationContext,
                        PRDownloaderConfig.newBuilder()
                            .setDatabaseEnabled(true)
                            .setReadTimeout(30000)
                            .setConnectTimeout(30000)
                            .build()
                    )
                    PRDownloader.download(zipUrl, cacheDir.toString() + "/Story", fileName)
                        .build()
                        .setOnProgressListener(StoryDownloadProgressListener(this))
                        .start(StoryDownloadCallback(this, fileName))
                }
            }
        }

        lifecycleScope.launch { clearTask() }

        // Tapping the watermark opens the lock dialog offering the paid plan or a rewarded ad.
        binding.layoutContent.rlWaterMarlClick.setOnClickAction {
            CustomLockDialog(
                "Remove Watermark", "Get PRO", "To Permanently Remove Watermark",
                R.drawable.ic_watermark_dialog_icon, "Watch Video Ad", "To Edit Image Without Watermark",
                VideoLockListener(this), ""
            ).show(supportFragmentManager, "ads_dialog")
        }
        binding.layoutContent.btnLayer.setOnClickAction {
            stickerView.clearSelection()
            checktTag()
        }

        // The tag names what the next tap does. "complete" restarts playback from the beginning,
        // "play" resumes, and any other value pauses. After a start or resume the progress
        // runnable is re-posted after 10 ms and the button switches to the playing state.
        binding.layoutContent.ivPlay.setOnClickAction { view ->
            val tag = view.tag
            if (tag == "complete") {
                mVideoEditor.play(false)
                mHandler.removeCallbacks(mRunnable)
                mHandler.postDelayed(mRunnable, 10L)
                updatePlayButton(true)
            } else if (tag == "play") {
                mVideoEditor.resume()
                mHandler.removeCallbacks(mRunnable)
                mHandler.postDelayed(mRunnable, 10L)
                updatePlayButton(true)
            } else {
                mVideoEditor.pause()
                mHandler.removeCallbacks(mRunnable)
                updatePlayButton(false)
            }
        }
        binding.layoutContent.ibBack.setOnClickAction {
            onBackPressed()
        }

        // While the layer panel is open, the first tap only closes it. Otherwise the button stays
        // disabled until the sticker view reports undo availability again.
        binding.layoutContent.ibUndo.setOnClickAction { view ->
            if (binding.layoutContent.editClLayerHolder.tag == "open") {
                checktTag()
            } else {
                view.isEnabled = false
                stickerView.undo(binding.layoutContent.ibUndo)
            }
        }
        // Export is disabled during a redo and EnableExportRunnable is posted 2000 ms later; the
        // redo button itself waits for the sticker view's availability callback.
        binding.layoutContent.ibRedo.setOnClickAction { view ->
            binding.layoutContent.btnExport.isEnabled = false
            if (binding.layoutContent.editClLayerHolder.tag == "open") {
                checktTag()
            } else {
                Handler(Looper.getMainLooper()).postDelayed(EnableExportRunnable(this, 4), 2000L)
                view.isEnabled = false
                stickerView.redo(binding.layoutContent.ibRedo)
            }
        }
        binding.layoutContent.stickerView?.setOnStickerOperationListener(
            object : com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener {
                override fun onStickerDoubleTapped(sticker: Sticker) {
                    if (sticker is TextSticker) {
                        throw NullPointerException(
                            "null cannot be cast to non-null type com.brirevio.design.digital.businessadsmaker.model.TextStickerItem"
                        )
                    }
                    throw NullPointerException(
                        "null cannot be cast to non-null type com.brirevio.design.digital.businessadsmaker.model.ImageStickerItem"
                    )
                }

                override fun onStickerAdded(sticker: Sticker) {
                }

                override fun onStickerDeleted(sticker: Sticker) {
                }

                override fun onStickerClicked(sticker: Sticker) {
                }

                override fun onStickerDragFinished(sticker: Sticker) {
                }

                override fun onStickerZoomFinished(sticker: Sticker) {
                }
            })

        // Redo is disabled and RedoEnableRunnable is posted 2000 ms later. Taps do nothing while
        // the template is loading, and close the layer panel if it is open. Otherwise the text
        // stickers are checked for paid features before the save dialog.
        binding.layoutContent.btnExport.setOnClickAction { view ->
            binding.layoutContent.ibRedo.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed(RedoEnableRunnable(this, 5), 2000L)
            if (!isLoading) {
                if (binding.layoutContent.editClLayerHolder.tag == "open") {
                    checktTag()
                } else {
                    try {
                        view.isEnabled = false
                        if (!isExporting) {
                            isExporting = true
                            val message = Ref.ObjectRef<String>()
                            message.element = ""
                            val features = Ref.ObjectRef<ArrayList<String>>()
                            features.element = ArrayList()
                            var hasPremiumText = false
                            // Every text sticker is checked. Curve text records "curve", a font
                            // name containing "kriadl_premium" records "font", and text formats
                            // "bullet2" to "bullet9" record "format". For example, curved text in
                            // a premium font with bullet3 gives curve, font and format. Plain text
                            // in a free font with no bullet is skipped.
                            for (item in stickerView.stickers) {
                                if (item is StickerItem && item.hasTextSticker()) {
                                    val baseTextSticker = item.mBaseTextSticker
                                    if (baseTextSticker?.textEffect == "CURVE") {
                                        features.element.add("curve")
                                        if (item.mBaseTextSticker.mFontName.contains("kriadl_premium")) {
                                            features.element.add("font")
                                        }
                                        // The range 2 until 10 covers bullet2 to bullet9; bullet1
                                        // and other formats never count as paid.
                                        for (i in 2 until 10) {
                                            val format = "bullet$i"
                                            if (item.mBaseTextSticker?.mTextFormat == format) {
                                                Log.d(TAG, "bindCallbacks: $format")
                                                features.element.add("format")
                                            }
                                        }
                                    } else if (!item.mBaseTextSticker.mFontName.contains("kriadl_premium")) {
                                        var hasFormat = false
                                        for (i in 2 until 10) {
                                            val format = "bullet$i"
                                            if (item.mBaseTextSticker.mTextFormat == format) {
                                                features.element.add("format")
                                                hasFormat = true
                                                break
                                            }
                                        }
                                        // plain text without premium font or bullets needs no subscription
                                        if (!hasFormat) continue
                                    } else {
                                        features.element.add("font")
                                        for (i in 2 until 10) {
                                            val format = "bullet$i"
                                            if (item.mBaseTextSticker.mTextFormat == format) {
                                                Log.d(TAG, "bindCallbacks: $format")
                                                features.element.add("format")
                                            }
                                        }
                                    }
                                    hasPremiumText = true
                                }
                            }
                            // An unsubscribed user with paid text gets ProDialogRunnable after 200
                            // ms and the export stops there. isExporting stays set until request
                            // 601 returns.
                            if (hasPremiumText && !isSubscribe()) {
                                Handler(Looper.getMainLooper()).postDelayed(
                                    ProDialogRunnable(features, this, message), 200L
                                )
                                return@setOnClickAction
                            }
                            isExporting = false
                        } else {
                            Log.d(TAG, "binding.layoutContent.btnExport: 4")
                            view.isEnabled = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    isEditDialogOpen = false
                    // Playback is paused before the dialog, so the preview is still while the user
                    // decides.
                    if (!isPlaybackPaused) {
                        mVideoEditor.pause()
                        mHandler.removeCallbacks(mRunnable)
                    }
                    updatePlayButton(false)
                    closeEditOptions()
                    try {
                        val behavior = bottomSheetBehavior
                        val state = behavior.state
                        if (state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
                            state == BottomSheetBehavior.STATE_EXPANDED ||
                            state == BottomSheetBehavior.STATE_COLLAPSED
                        ) {
                            behavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Saving needs storage permission. The guard flag and the disabled export and
                    // back buttons stop a second dialog until onStart clears the flag. isSaved is
                    // a shared box that SaveDialogListener can write to.
                    if (hasStoragePermission()) {
                        if (!isSaveDialogShown) {
                            isSaveDialogShown = true
                            binding.layoutContent.btnExport.disableView()
                            binding.layoutContent.ibBack.disableView()
                            val isSaved = Ref.BooleanRef()
                            val dialog: DialogFragment = CustomDialog(
                                "Save Design", "Are you sure want to save?", "Save", "Cancel",
                                R.drawable.ic_save_dialog, SaveDialogListener(this, isSaved)
                            )
                            dialog.isCancelable = false
                            dialog.show(supportFragmentManager, "save_dialog")
                        }
                    } else {
                        requestStoragePermission()
                    }
                }
            }
        }
    }

    /**
     * Any sticker on the view re-enables the layer button.
     */
    override fun onStickerAdded(sticker: StickerItem?) {
        if (stickerView.stickers.size > 0) {
            binding.layoutContent.btnLayer.enableView(true)
        }
        Log.d(TAG, "onStickerAdded: stickers 1")
    }

    override fun showUndoRedo(isVisible: Boolean) {
        if (isVisible) {
            binding.layoutContent.ibUndo?.visibleView()
            binding.layoutContent.ibRedo?.visibleView()
        } else {
            binding.layoutContent.ibUndo?.setGone()
            binding.layoutContent.ibRedo?.setGone()
        }
    }

    fun addColorSticker(path: Any): Nothing {
        stickerView
        StickerItem(getContext())
        throw UninitializedPropertyAccessException("lateinit property mImagePath has not been initialized")
    }

    /**
     * Without replace, the image is added as a new category sticker. With replace, Glide loads it
     * at up to 800×800 into the current sticker, and the sticker is re-laid out around it.
     */
    fun addImageSticker(path: String, isReplace: Boolean) {
        if (!isReplace) {
            stickerView.addCategorySticker(path, "")
            val destination = binding.layoutContent.navHostFragment.findNavController().currentDestination
            Log.d(
                TAG,
                "addImageSticker: sticker_View " +
                    (destination != null && destination.id == R.id.textEditOptionFragment)
            )
            Log.d(TAG, "onStickerAdded: stickers 3")
        } else {
            val context = getContext()
            val request = Glide.with(context).load(path).override(800, 800)
            request.into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    currentSticker().getBaseImageStickerOrNull()?.loadedPath = path
                    currentSticker().getBaseImageStickerOrNull()?.scaleType = ImageView.ScaleType.FIT_CENTER
                    currentSticker().getBaseImageStickerOrNull()?.setImageDrawable(resource)
                    currentSticker().getBaseImageStickerOrNull()?.onPropertyChanged?.invoke(false, true, path)
                    // Replace mode is cleared once it has been used, so the next picked image is
                    // added as a new sticker.
                    s0_2.o = ""
                    stickerView.mSticker = currentSticker()
                    val stickerWidth = currentSticker().width.toDouble()
                    val stickerHeight = currentSticker().height.toDouble()
                    // large images are shown at half their size, small ones keep no fixed size
                    val isLarge = resource.intrinsicWidth.toDouble() > stickerWidth * 0.7 ||
                        resource.intrinsicHeight.toDouble() > stickerHeight * 0.7
                    // For a 400×400 sticker, an 800×600 image is larger than 70 % (280 px), so the
                    // layout becomes 400×300; a 200×200 image gets 0×0 layout params.
                    val width = if (isLarge) (resource.intrinsicWidth.toDouble() * 0.5).toInt() else 0
                    val height = if (isLarge) (resource.intrinsicHeight.toDouble() * 0.5).toInt() else 0
                    stickerView.mSticker!!.layoutParams = FrameLayout.LayoutParams(width, height)
                    currentSticker().toggleIcons.invoke(false)
                    stickerView.mSticker!!.layoutIconsForSize()
                    stickerView.mSticker!!.updateBorderState()
                    stickerView.mSticker!!.invalidate()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
        // Whichever path was taken, an open bottom sheet is hidden afterwards.
        val state = bottomSheetBehavior.state
        if (state != BottomSheetBehavior.STATE_HALF_EXPANDED && state != BottomSheetBehavior.STATE_EXPANDED &&
            state != BottomSheetBehavior.STATE_COLLAPSED
        ) {
            return
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Handles a touch on a sticker. The layer panel is closed first. If the bottom sheet was open,
     * the touch only hides it. Touches are ignored while the animation screen is showing.
     * Otherwise the nav host is moved to the text or image edit options for the touched sticker.
     */
    override fun onStickerTouchDown(sticker: StickerItem) {
        closeLayerIfOpen()
        val state = bottomSheetBehavior.state
        if (state == BottomSheetBehavior.STATE_HALF_EXPANDED || state == BottomSheetBehavior.STATE_EXPANDED ||
            state == BottomSheetBehavior.STATE_COLLAPSED
        ) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            return
        }
        val navHost: FragmentContainerView = binding.layoutContent.navHostFragment
        val destination = navHost.findNavController().currentDestination
        if (destination != null && destination.id == R.id.animationFragment) {
            return
        }
        if (isStickerTouchActive) {
            isStickerTouchActive = false
            // For an editable text sticker, a snapshot of its full text style goes to the text
            // edit listener now, and again through StickerTextEditRunnable after 100 ms.
            if (sticker.hasTextSticker() && sticker.editable) {
                val textSticker = sticker.mBaseTextSticker
                val data = StickerDataModel(
                    textSticker.text.toString(), textSticker.currentTextColor, textSticker.mFontName,
                    textSticker.mTextAlignment, textSticker.bold, textSticker.italic, textSticker.textSize,
                    textSticker.lettersSpacing, textSticker.lineSpacing, textSticker.textEffect,
                    textSticker.mProgress, textSticker.underLine, textSticker.capital, textSticker.numberList,
                    textSticker.mTextFormat, sticker.rotationX, sticker.rotationY, textSticker.mShader
                )
                onTextEditListener?.invoke(data)
                Handler(Looper.getMainLooper()).postDelayed(StickerTextEditRunnable(this, data, sticker), 100L)
            } else if (sticker.editable) {
                onImageEditListener?.invoke(sticker)
            }
            onCancelListener.invoke()
            val current = navHost.findNavController().currentDestination
            // navHost.tag holds the sticker last touched, so touching the same sticker again does
            // not change screens. A different sticker pops back to the main options and, for
            // editable text, opens the text options.
            if (!(current != null && current.id == R.id.textEditOptionFragment) && navHost.tag != sticker) {
                Log.d(TAG, "onStickerTouchDownOnlyEffect: 1111113")
                if (navHost.tag != sticker) {
                    while (true) {
                        val dest = navHost.findNavController().currentDestination
                        if (dest != null && dest.id == R.id.mainEditOptionFragment) {
                            break
                        }
                        Log.d(TAG, "onStickerTouchDownOnlyEffect: 1111113dasdasdasdasd")
                        onBackPressed()
                    }
                    if (sticker.hasTextSticker() && sticker.editable) {
                        Log.d(TAG, "onStickerTouchDownOnlyEffect: 11111dsdsadasadsasadsadsadsdas134")
                        Log.d(TAG, "onStickerTouchDownOnlyEffect: 11111dsdsaddsaadsadsadsasadsasadsadsadsdas134")
                        navHost.findNavController().navigate(
                            ActionOnlyNavDirections(R.id.action_mainEditOptionFragment_to_textEditOptionFragment)
                        )
                        showUndoRedo(true)
                    }
                }
            } else {
                // Touching the same sticker while the text effect screen is open returns to the
                // text options through the main screen.
                val effectDestination = navHost.findNavController().currentDestination
                if (effectDestination != null && effectDestination.id == R.id.textEffectFragment) {
                    Log.d(TAG, "onStickerTouchDownOnlyEffect: 1111113222")
                    while (true) {
                        val dest = navHost.findNavController().currentDestination
                        if (dest != null && dest.id == R.id.mainEditOptionFragment) {
                            break
                        }
                        Log.d(TAG, "onStickerTouchDownOnlyEffect: 11111132wewe22")
                        onBackPressed()
                    }
                    if (sticker.hasTextSticker() && sticker.editable) {
                        navHost.findNavController().navigate(
                            ActionOnlyNavDirections(R.id.action_mainEditOptionFragment_to_textEditOptionFragment)
                        )
                        Log.d(TAG, "onStickerTouchDownOnlyEffect: 11111132dsdsdswewe22")
                    }
                    showUndoRedo(true)
                }
            }
            // A different image sticker pops back to the main options and opens the image options
            // only when it is editable; undo and redo are shown either way.
            if (!sticker.hasTextSticker() && navHost.tag != sticker) {
                while (true) {
                    val dest = navHost.findNavController().currentDestination
                    if (dest != null && dest.id == R.id.mainEditOptionFragment) {
                        break
                    }
                    onBackPressed()
                }
                if (sticker.editable) {
                    navHost.findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_mainEditOptionFragment_to_imageEditOptionFragment)
                    )
                }
                showUndoRedo(true)
            }
            navHost.tag = sticker
            isStickerTouchActive = true
        }
    }

    /**
     * API 33 and above needs the media images permission, API 30 to 32 only read access, and older
     * versions both read and write. A result of 0 means granted.
     */
    fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_MEDIA_IMAGES") == 0 &&
                ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_MEDIA_IMAGES") == 0
        } else if (Build.VERSION.SDK_INT >= 30) {
            ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0
        } else {
            ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0 &&
                ContextCompat.checkSelfPermission(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0
        }
    }

    /**
     * Converts milliseconds to a clock string. 65000 gives "01:05", and 3725000 gives 3725 s,
     * which is "01:02:05". Hours wrap at 24, so 25 hours shows as 01.
     */
    fun formatTime(millis: Long): String {
        val totalSeconds = millis / 1000
        val sixty: Long = 60
        val seconds = totalSeconds % sixty
        val minutes = totalSeconds / sixty % sixty
        val hours = totalSeconds / 3600 % 24
        return if (hours > 0L) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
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
     * Opens the text dialog with the current text. When the main options are showing they stay;
     * otherwise screens are popped until the text options or the main options are reached.
     */
    override fun onEditText() {
        val dialog = EditDialog()
        val bundle = Bundle()
        bundle.putString("text", currentSticker().mBaseTextSticker.text.toString())
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "edit_dialog")
        val navHost = binding.layoutContent.navHostFragment
        val destination = navHost.findNavController().currentDestination
        if (destination != null && destination.id == R.id.mainEditOptionFragment) {
            return
        }
        while (true) {
            val textDestination = navHost.findNavController().currentDestination
            if (textDestination != null && textDestination.id == R.id.textEditOptionFragment) {
                return
            }
            val mainDestination = navHost.findNavController().currentDestination
            if (mainDestination != null && mainDestination.id == R.id.mainEditOptionFragment) {
                break
            }
            onBackPressed()
            Log.d(TAG, "onStickerTouchDownOnlyEffect: 1111113456")
        }
    }

    override fun onTextEffectChanged(effect: String) {
        if (!isSubscribe()) {
            for (view in stickerView.stickers) {
                if (view is StickerItem) {
                    if (view.hasTextSticker()) {
                        view.mBaseTextSticker.textEffect == "CURVE"
                    }
                }
            }
            // Only for unsubscribed users, a CURVE effect marks export as "premium" and any other
            // effect as "normal"; subscribers keep whatever tag is already set.
            if (effect == "CURVE") {
                binding.layoutContent.btnExport.tag = "premium"
            } else {
                binding.layoutContent.btnExport.tag = "normal"
            }
        }
    }

    /**
     * Works like type 1 in onAnimationSelect, but orders the configs with StickerOrderComparator.
     * Each config starts half a slot after the one before it in that order, and all are sent to
     * VideoEditor in list order for the first time range.
     */
    fun applyStickerAnimation() {
        stickerView.width
        val thirdHeight = stickerView.height / 3
        val totalDuration = 1500f
        val durationPerSticker = totalDuration / mStickerList.size
        val animMap = HashMap<String, Anim>()
        val sortedList = mStickerList.sortedWith(StickerOrderComparator())
        var delay = 0.0f
        for (model in sortedList) {
            model.anim?.delay = delay
            model.anim?.duration = 2 * delay + durationPerSticker
            animMap[model.path] = model.anim!!
            delay += durationPerSticker / 2
        }
        for (model in mStickerList) {
            model.anim = animMap[model.path]
            val json = Gson().toJson(model)
            val stickerId = mVideoEditor.addSticker(json)
            stickerIdMap[model.name] = stickerId
            mVideoEditor.updateSticker(0, mTimeRange[0].end.toInt(), stickerId)
        }
    }

    /**
     * The result is passed on to the edit dialog fragment first, if it exists. Both edit flags are
     * reset for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentByTag("edit_dialog")
        fragment?.onActivityResult(requestCode, resultCode, data)
        isEditDialogOpen = false
        isReturningFromEdit = false
        when (requestCode) {
            // Crop result (request 69). On success, shape and outline assets are loaded as
            // bitmaps, paired by index and handed to UCropActivity. A pairing error, such as fewer
            // outlines than shapes, is caught and logged.
            69 -> {
                if (resultCode == -1) {
                    val output = UCrop.getOutput(data!!)
                    try {
                        val shapes = assets.list("shape")
                        val outlines = assets.list("shapeoutlines")
                        val shapeNames = ArrayList<String>()
                        val outlineNames = ArrayList<String>()
                        val shapeBitmaps = ArrayList<Bitmap>()
                        val outlineBitmaps = ArrayList<Bitmap>()
                        shapeNames.addAll(shapes!!)
                        outlineNames.addAll(outlines!!)
                        Log.d("TAG", "loadShape1: " + outlines.size)
                        for (i in 0 until shapeNames.size) {
                            val stream = assets.open("shape/" + shapeNames[i])
                            shapeBitmaps.add(BitmapFactory.decodeStream(stream))
                        }
                        for (i in 0 until outlineNames.size) {
                            val stream = assets.open("shapeoutlines/" + outlineNames[i])
                            outlineBitmaps.add(BitmapFactory.decodeStream(stream))
                        }
                        for (i in 0 until shapeNames.size) {
                            shapeItems.add(ShapeBitmapPair(shapeBitmaps[i], outlineBitmaps[i]))
                        }
                        UCropActivity.list = shapeBitmaps
                        UCropActivity.list1 = outlineBitmaps
                    } catch (e: Exception) {
                        Log.d("TAG", "loadShape: " + e.message)
                    }
                    if (output != null) {
                        if (s0_2.p != "Graphics") {
                            addColorSticker(output.path!!)
                        }
                        // In replace mode, the file size is truncated to whole megabytes. 6 MB
                        // (6291456 bytes) counts as large and is loaded at up to 800×800, while
                        // 5.9 MB truncates to 5 and loads at full size.
                        if (s0_2.o == "replace") {
                            val isLarge: Boolean = try {
                                val path = output.path!!
                                Log.d(TAG, "addImageSticker: $path")
                                if (File(path).exists()) {
                                    val length = File(path).length()
                                    val kilo: Long = 1024
                                    val sizeInMb = length / kilo / kilo
                                    Log.d(TAG, "addImageSticker: false $sizeInMb")
                                    sizeInMb > 5L
                                } else {
                                    false
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                false
                            }
                            if (isLarge) {
                                val context = getContext()
                                val request = Glide.with(context).load(output.path!!).override(800, 800)
                                request.into(VideoCropTarget(this, output))
                            } else {
                                val context = getContext()
                                val request = Glide.with(context).load(output.path!!)
                                request.into(VideoCropFallbackTarget(this, output))
                            }
                        } else {
                            stickerView.addCategorySticker(output.path!!, "")
                        }
                        val state = bottomSheetBehavior.state
                        if (state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
                            state == BottomSheetBehavior.STATE_EXPANDED ||
                            state == BottomSheetBehavior.STATE_COLLAPSED
                        ) {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    } else {
                        Toast.makeText(getActivity(), "Image Crop failed", Toast.LENGTH_SHORT).show()
                    }
                } else if (resultCode != 0) {
                    if (resultCode == UCrop.RESULT_ERROR) {
                        val cropError = UCrop.getError(data!!)
                        if (cropError != null) {
                            Log.e(TAG, "handleCropError: ", cropError)
                            Toast.makeText(getContext(), "Please try again", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(getContext(), "Please try again", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    s0_2.o = ""
                }
            }

            // Request 100 with result 103 carries the selected image's URI. The database write
            // runs in GlobalScope, detached from this activity. The image is then added or
            // replaces the current sticker, and the screen backs out once more if s0_2.k is set.
            100 -> {
                Log.d(TAG, "onActivityResult: $resultCode")
                if (resultCode == 103) {
                    val selectedUri = data?.getStringExtra("EXTRA_SELECTED_URI")
                    Log.d(TAG, "onActivityResult: 123456789")
                    val database = AppDatabase.getInstance(getContext())
                    GlobalScope.launch { entryUpsertWorker(database, selectedUri!!) }
                    addImageSticker(selectedUri!!, s0_2.o == "replace")
                    if (s0_2.k) {
                        onBackPressed()
                    }
                }
            }

            // Request 601 always clears the export guard and re-enables the button; an OK result
            // also resets the export tag to "normal".
            601 -> {
                if (resultCode == -1) {
                    resources.getDimension(R.dimen._9sdp)
                    binding.layoutContent.btnExport.tag = "normal"
                }
                isExporting = false
                Log.d(TAG, "binding.layoutContent.btnExport: 11")
                binding.layoutContent.btnExport.isEnabled = true
            }

            2022 -> {
                if (resultCode == -1) {
                    addImageSticker(CapturedImage.path, true)
                }
            }

            // Result 4303 restarts this screen with the same intent and no transition animation.
            3030 -> {
                if (resultCode == 4303) {
                    finish()
                    overridePendingTransition(0, 0)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                }
            }

            // Store or shape result (request 5001). An OK result with a path adds or replaces a
            // sticker and refreshes the layer list. Any other result resumes the editor and
            // re-posts the progress runnable. Subscribers get the export tag reset.
            5001 -> {
                if (resultCode == -1) {
                    val imagePath = data?.getStringExtra("path")
                    val isFromGallery = data?.getBooleanExtra("fromGallery", false)
                    Log.d(TAG, "onActivityResult12212: $imagePath")
                    if (s0_2.p != "Graphics") {
                        if (imagePath == null) {
                            addColorSticker(data?.getIntExtra("color", -1) ?: -1)
                        }
                        addColorSticker(imagePath)
                    }
                    if (!isFromGallery!!) {
                        if (imagePath != null) {
                            addImageSticker(imagePath, s0_2.o == "replace")
                        }
                        mDragDropAdapter.updateStickers(stickerView.stickers)
                    } else if (imagePath != null) {
                        addImageSticker(imagePath, s0_2.o == "replace")
                        mDragDropAdapter.updateStickers(stickerView.stickers)
                    }
                } else {
                    mVideoEditor.resume()
                    mHandler.removeCallbacks(mRunnable)
                    mHandler.postDelayed(mRunnable, 10L)
                    updatePlayButton(false)
                }
                if (isSubscribe()) {
                    resources.getDimension(R.dimen._9sdp)
                    binding.layoutContent.btnExport.tag = "normal"
                }
            }
        }
    }

    /**
     * Back press is handled in order. Before the template is loaded, downloads are cancelled and
     * the screen exits. During loading, back is ignored. After that it closes a fragment in the QR
     * frame, pops edit screens or hides the sheet, and finally offers to discard the template.
     */
    override fun onBackPressed() {
        if (!isTemplateLoaded) {
            DownloadCleaner.cancelAll()
            super.onBackPressed()
            return
        }
        if (isLoading) {
            return
        }
        val fragment = supportFragmentManager.findFragmentById(R.id.mQrFrames)
        if (fragment != null) {
            val qrFragment = supportFragmentManager.findFragmentById(R.id.mQrFrames)
            if (qrFragment != null) {
                // commitNow removes the fragment at once, so the card can be hidden in the same
                // call.
                supportFragmentManager.beginTransaction().remove(qrFragment).commitNow()
                try {
                    Log.d(TAG, "onStickerAdded: stickers 2")
                    val destination = binding.layoutContent.navHostFragment.findNavController().currentDestination
                    if (destination != null && destination.id == R.id.textEditOptionFragment) {
                        stickerView.performClick()
                    }
                    binding.layoutContent.mQrFramesCard.visibility = View.GONE
                    return
                } catch (e: Exception) {
                }
            }
        }
        // Nothing below runs until isReady is set, or while the discard dialog is showing.
        if (isReady && !isDiscardDialogShown) {
            val navHost = binding.layoutContent.navHostFragment
            if (navHost.findNavController().currentDestination != null) {
                val destination = navHost.findNavController().currentDestination
                // Away from the main options, an open sheet is only hidden. Otherwise one screen
                // is popped, and on reaching the main options the remembered sticker and selection
                // are cleared.
                if (!(destination != null && destination.id == R.id.mainEditOptionFragment)) {
                    val state = bottomSheetBehavior.state
                    if (state != BottomSheetBehavior.STATE_HALF_EXPANDED &&
                        state != BottomSheetBehavior.STATE_EXPANDED &&
                        state != BottomSheetBehavior.STATE_COLLAPSED
                    ) {
                        super.onBackPressed()
                        val current = navHost.findNavController().currentDestination
                        if (current != null && current.id == R.id.mainEditOptionFragment) {
                            navHost.tag = ""
                            stickerView.clearSelection()
                            stickerView.resetSelection()
                            showUndoRedo(true)
                        }
                        return
                    }
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    return
                }
            }
            val state = bottomSheetBehavior.state
            if (state == BottomSheetBehavior.STATE_HALF_EXPANDED || state == BottomSheetBehavior.STATE_EXPANDED ||
                state == BottomSheetBehavior.STATE_COLLAPSED
            ) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                return
            }
            // A pending BackPressState.backPressed swallows exactly one back press and is reset.
            if (BackPressState.backPressed) {
                BackPressState.backPressed = false
                return
            }
            if (binding.layoutContent.editClLayerHolder.tag == "open") {
                checktTag()
                return
            }
            mVideoEditor.pause()
            updatePlayButton(false)
            // The listener's onImageClick leaves the screen; onPrimaryClick and onDismiss only
            // close the dialog and reset its flag.
            val dialog: DialogFragment = CustomDialog(
                "Discard Template",
                "Are you sure you want to\ndiscard without saving the changes?",
                "Continue",
                "Discard",
                R.drawable.ic_draft_dialog,
                object : CustomDialog.CustomDialogListener {
                    override fun onPrimaryClick(dialog: CustomDialog) {
                        dialog.dismiss()
                        isDiscardDialogShown = false
                    }

                    override fun onImageClick(dialog: CustomDialog) {
                        dialog.dismiss()
                        // App.openMainOnExit is used once: it is cleared and MainActivity is
                        // opened instead of finishing.
                        if (App.openMainOnExit) {
                            App.openMainOnExit = false
                            this@VideoStoryActivity.openActivity(MainActivity::class.java, null)
                        } else {
                            try {
                                finish()
                            } catch (e: Exception) {
                            }
                        }
                    }

                    override fun onDismiss() {
                        isDiscardDialogShown = false
                    }

                    override fun onCloseClick(dialog: CustomDialog) {
                        dialog.dismiss()
                    }

                    override fun onSecondaryClick(dialog: CustomDialog) {
                    }
                })
            dialog.isCancelable = false
            isDiscardDialogShown = true
            try {
                // With no undo history there is nothing to lose, so the screen finishes without
                // asking. A failure to show the dialog also finishes.
                if (isUndoAvailable) {
                    if (!isFinishing) {
                        dialog.show(supportFragmentManager, "discard_dialog")
                    }
                } else {
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                finish()
            }
        }
    }

    /**
     * Builds the view bindings by hand. Each required view is looked up by ID, and a missing one
     * throws with its resource name. guideline6, imgWaterMark and mWater_Card are looked up only
     * to make sure they exist and are not stored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_video_story, null, false)
        val bottomSheetView = ViewBindings.findChildViewById<View>(view, R.id.bottomSheet)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.bottomSheet)
            )
        val bottomSheet = LayoutBottomSheetBinding.bind(bottomSheetView)
        val contentView = ViewBindings.findChildViewById<View>(view, R.id.layoutContent)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.layoutContent)
            )

        fun <T : View> requireContentView(id: Int): T =
            ViewBindings.findChildViewById(contentView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + contentView.resources.getResourceName(id)
                )

        val blockingView = requireContentView<View>(R.id.blockingView)
        val btnExport = requireContentView<ImageButton>(R.id.btnExport)
        val btnLayer = requireContentView<ImageView>(R.id.btnLayer)
        val cardView = requireContentView<ConstraintLayout>(R.id.cardView)
        val constraintLayout = requireContentView<ConstraintLayout>(R.id.constraintLayout)
        val cvFrgmentsHost = requireContentView<CardView>(R.id.cv_frgments_host)
        val editClLayerHolder = requireContentView<CardView>(R.id.edit_cl_layer_holder)
        val editLayerList = requireContentView<RecyclerView>(R.id.edit_layer_list)
        val fragmentContainer = requireContentView<CardView>(R.id.fragmentContainer)
        requireContentView<Guideline>(R.id.guideline6)
        val ibBack = requireContentView<ImageButton>(R.id.ibBack)
        val ibRedo = requireContentView<ImageButton>(R.id.ib_redo)
        val ibUndo = requireContentView<ImageButton>(R.id.ib_undo)
        requireContentView<ImageView>(R.id.imgWaterMark)
        val imgWaterMarkClose = requireContentView<ImageView>(R.id.imgWaterMarkClose)
        val ivPlay = requireContentView<ImageView>(R.id.iv_play)
        val layoutVideoRender = requireContentView<ConstraintLayout>(R.id.layoutVideoRender)
        val mQrFrames = requireContentView<FrameLayout>(R.id.mQrFrames)
        val mQrFramesCard = requireContentView<CardView>(R.id.mQrFramesCard)
        requireContentView<CardView>(R.id.mWater_Card)
        val mainVideoLayout = requireContentView<ConstraintLayout>(R.id.mainVideoLayout)
        val navHostFragment = requireContentView<FragmentContainerView>(R.id.nav_host_fragment)
        val pbProgress = requireContentView<ProgressBar>(R.id.pb_progress)
        val progressBar9 = requireContentView<ProgressBar>(R.id.progressBar9)
        val rlWaterMarlClick = requireContentView<ConstraintLayout>(R.id.rlWaterMarlClick)
        val statusBarView = requireContentView<View>(R.id.statusBarView)
        val flyingStickerView = requireContentView<com.xiaopo.flying.sticker.StickerView>(R.id.stickerView)
        val stickerViewVasu = requireContentView<StickerView>(R.id.sticker_view_vasu)
        val surfaceView = requireContentView<SurfaceView>(R.id.surface_view)
        val tvEndTime = requireContentView<TextView>(R.id.tv_end_time)
        val tvStartTime = requireContentView<TextView>(R.id.tv_start_time)
        val videoLayout = requireContentView<CardView>(R.id.video_layout)
        val viewShadow = requireContentView<View>(R.id.viewShadow)

        val layoutContent = LayoutVideoStoryContentBinding(
            blockingView, btnExport, btnLayer, cardView, constraintLayout, cvFrgmentsHost, editClLayerHolder,
            editLayerList, fragmentContainer, ibBack, ibRedo, ibUndo, imgWaterMarkClose, ivPlay,
            layoutVideoRender, mQrFrames, mQrFramesCard, mainVideoLayout, navHostFragment, pbProgress,
            progressBar9, rlWaterMarlClick, statusBarView, flyingStickerView, stickerViewVasu, surfaceView,
            tvEndTime, tvStartTime, videoLayout, viewShadow
        )
        val root = view as CoordinatorLayout
        binding = ActivityVideoStoryBinding(root, bottomSheet, layoutContent)
        // The download item layout is inflated here but not added to the screen in this method.
        bindingDownload = LayoutDownloadItemBinding.bind(
            layoutInflater.inflate(R.layout.layout_download_item, null, false)
        )
        setContentView(binding.root)
        try {
            val sdk = Build.VERSION.SDK_INT
            // Below API 21 the status bar is made translucent; from 21 on the same flag is cleared
            // and the status bar color becomes transparent instead. Failures here are ignored.
            if (sdk < 21) {
                setTranslucentStatus(true)
            }
            window.decorView.systemUiVisibility = 9488
            if (sdk >= 21) {
                setTranslucentStatus(false)
                window.statusBarColor = 0
            }
        } catch (e: Exception) {
        }
        // The spacer takes the system status bar height, and the top bar becomes 44sdp plus that
        // height, so the controls sit below the bar.
        binding.layoutContent.statusBarView.layoutParams.height = getStatusBarHeight()
        binding.layoutContent.constraintLayout.layoutParams.height =
            (resources.getDimension(R.dimen._44sdp) + getStatusBarHeight()).toInt()
        binding.layoutContent.constraintLayout.requestLayout()
        binding.layoutContent.statusBarView.requestLayout()
    }

    /**
     * Editor stickers are removed before the editor is stopped and destroyed, and the progress
     * runnable is cancelled in between. Releasing the view's stickers stops at the first one that
     * is not a StickerItem, because the exception ends the loop.
     */
    override fun onDestroy() {
        if (this::mVideoEditor.isInitialized) {
            for (entry in stickerIdMap.entries) {
                mVideoEditor.deleteSticker(entry.value)
            }
            stickerIdMap.clear()
            mVideoEditor.stop()
            mHandler.removeCallbacks(mRunnable)
            mVideoEditor.destroy()
        }
        try {
            for (view in stickerView.stickers) {
                (view as StickerItem).release()
            }
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    /**
     * Open edit, save and discard dialogs are dismissed. The edit dialog is kept only while
     * isEditDialogOpen is set. The selection is cleared unless the user is returning from an edit.
     * An open sheet is hidden.
     */
    override fun onPause() {
        super.onPause()
        try {
            binding.layoutContent.ibBack.enableView(true)
            if (supportFragmentManager.findFragmentByTag("edit_dialog") != null && !isEditDialogOpen) {
                val fragment = supportFragmentManager.findFragmentByTag("edit_dialog")
                (fragment as EditDialog).dismiss()
            }
            if (supportFragmentManager.findFragmentByTag("save_dialog") != null) {
                val fragment = supportFragmentManager.findFragmentByTag("save_dialog")
                (fragment as CustomDialog).dismiss()
            }
            if (supportFragmentManager.findFragmentByTag("discard_dialog") != null) {
                val fragment = supportFragmentManager.findFragmentByTag("discard_dialog")
                (fragment as CustomDialog).dismiss()
            }
            if (!isReturningFromEdit) {
                stickerView.clearSelection()
            }
            val state = bottomSheetBehavior.state
            if (state == BottomSheetBehavior.STATE_HALF_EXPANDED || state == BottomSheetBehavior.STATE_EXPANDED ||
                state == BottomSheetBehavior.STATE_COLLAPSED
            ) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 1002) {
            // The permissions that hasStoragePermission checks must be granted.
            // The result is saved under "permission" in the "data" preferences.
            if (grantResults.isNotEmpty() && hasStoragePermission()) {
                getContext().getSharedPreferences("data", MODE_PRIVATE)
                    .edit()
                    .putBoolean("permission", true)
                    .apply()
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    getActivity(),
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ) {
                Log.d(TAG, "onRequestPermissionsResult: ")
                val builder = PermissionDialogBuilder(getContext())
                builder.setMessage("Storage Permission Required To Load Image From External Storage.")
                builder.setPositiveAction(StoragePermissionDialogListener(this, 1))
                builder.setNegativeAction(SettingsOpenListener(this, 1))
                builder.show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Subscribers never see the watermark. After playback has started once, and while no export
     * runs, the editor resumes; 9:16 templates are set back to 1080×1920 frames before g_2 is
     * posted after 40 ms.
     */
    override fun onResume() {
        super.onResume()
        if (isSubscribe()) {
            binding.layoutContent.rlWaterMarlClick.setGone()
        }
        isDiscardDialogShown = false
        isEditDialogOpen = false
        binding.layoutContent.btnExport.enableView(true)
        if (progressPercent > 0) {
            if (this::mVideoEditor.isInitialized && !isRendering) {
                mVideoEditor.resume()
                val currentTemplate = template
                if (currentTemplate != null && currentTemplate.ratio == "9:16") {
                    mVideoEditor.setFrameSize(1080, 1920)
                }
                Handler(Looper.getMainLooper()).postDelayed(androidx.activity.g_2(this, 11), 40L)
            }
        }
    }

    /**
     * Once the template is loaded, permissionState is set to true and the download container is
     * hidden. Returning from the save dialog re-enables export.
     */
    override fun onStart() {
        super.onStart()
        if (isTemplateLoaded) {
            permissionState.value = true
            binding.layoutContent.fragmentContainer.setGone()
        }
        if (isSaveDialogShown) {
            isSaveDialogShown = false
            Log.d(TAG, "binding.layoutContent.btnExport: 5")
            binding.layoutContent.btnExport.enableView(true)
        }
    }

    /**
     * Playback stops when the screen is no longer visible, unless an export is rendering or
     * playback was already paused.
     */
    override fun onStop() {
        super.onStop()
        if (this::mVideoEditor.isInitialized && !isRendering && !isPlaybackPaused) {
            updatePlayButton(false)
            mVideoEditor.stop()
            mHandler.removeCallbacks(mRunnable)
        }
    }

    /**
     * Any touch that reaches the activity closes the layer panel.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        closeLayerIfOpen()
        return super.onTouchEvent(event)
    }

    fun getStatusBarHeight(): Int {
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Returns 0 when the system has no status bar height resource.
        return if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
    }

    override fun onReplaceImage() {
        logDebug("onReplace Image Video Storys")
        // Sets replace mode before opening the store; the 5001 and 69 results read s0_2.o to
        // replace the current image instead of adding one.
        s0_2.o = "replace"
        openGraphicsStore("Graphics", false)
    }

    /**
     * Requires a selected sticker, because the !! throws otherwise; image stickers are left
     * unchanged.
     */
    override fun onFontSelected(typeface: Typeface?, name: String) {
        val sticker = stickerView.mSticker!!
        if (sticker.hasTextSticker()) {
            stickerView.mSticker!!.mBaseTextSticker.typeface = typeface
            stickerView.mSticker!!.mBaseTextSticker.mFontName = name
        }
    }

    override fun onPlaybackComplete() {
        binding.layoutContent.ivPlay.tag = "complete"
        binding.layoutContent.ivPlay.setImageResource(R.drawable.ic_stop)
    }

    /**
     * Curve text uses setCurveTextSize and plain text sets a pixel size, then reports the resize.
     * Both are skipped while the sticker is in SCALE_D mode. With no selected sticker the
     * exception is caught and printed.
     */
    override fun onTextSizeChanged(size: Int) {
        try {
            val sticker = stickerView.mSticker!!
            if (sticker.mBaseTextSticker.textEffect == "CURVE") {
                if (stickerView.mSticker!!.currentMode != StickerItem.Mode.SCALE_D) {
                    stickerView.mSticker!!.setCurveTextSize(size)
                    return
                }
            }
            if (stickerView.mSticker!!.hasTextSticker()) {
                if (stickerView.mSticker!!.currentMode != StickerItem.Mode.SCALE_D) {
                    stickerView.mSticker!!.mBaseTextSticker.setTextSize(0, size.toFloat())
                    stickerView.mSticker!!.mBaseTextSticker.onResizeSizeChange?.invoke()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun closeLayerIfOpen() {
        if (binding.layoutContent.editClLayerHolder.tag == "open") {
            checktTag()
        }
    }

    /**
     * The text is set, the layout refreshed and the text refitted; the cast to
     * AutoResizingTextView must hold. The sticker's editor listener is then told about the action.
     */
    override fun onEditTextChanged(text: String) {
        currentSticker().mBaseTextSticker.setText(text)
        currentSticker().refreshLayout()
        val baseTextSticker = currentSticker().mBaseTextSticker
        (baseTextSticker as AutoResizingTextView).resizeText()
        currentSticker().mEditorListener.onAction()
    }

    /**
     * Without permission, only the request is shown. s0_2.p is set to "Graphics" for the 5001
     * result. In replace mode the current sticker's size goes along, so the store can match it.
     */
    fun openGraphicsStore(type: String, isAnims: Boolean) {
        if (!hasStoragePermission()) {
            requestStoragePermission()
            return
        }
        s0_2.p = "Graphics"
        val intent = Intent(getContext(), StoreActivity::class.java)
        intent.putExtra("type", "Graphics")
        intent.putExtra("parentName", template?.name ?: "")
        intent.putExtra("size", template?.ratio)
        intent.putExtra("keyword", template?.name)
        intent.putExtra("isStory", false)
        intent.putExtra("isAnims", isAnims)
        if (s0_2.o == "replace") {
            intent.putExtra("width", currentSticker().width)
            intent.putExtra("height", currentSticker().height)
        }
        startActivityForResult(intent, 5001)
    }

    /**
     * Copies the current sticker's full state into a model and adds a new sticker 20 px toward the
     * origin. x = 150 becomes 130, and x = −10 becomes 10. With no current sticker it returns
     * without doing anything.
     */
    override fun onDuplicateSticker() {
        var shape: StickerShape? = null
        val stickerItem: StickerItem = try {
            currentSticker()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return
        if (stickerItem.hasTextSticker()) {
            val baseTextSticker = stickerItem.mBaseTextSticker
            val width = baseTextSticker.width
            val height = baseTextSticker.height
            val rotation = stickerItem.rotation
            val xCoordinate = stickerItem.x
            val yCoordinate = stickerItem.y
            val text = baseTextSticker.text.toString()
            val fontName = baseTextSticker.mFontName
            val textColor = baseTextSticker.mTextColor
            val textAlignment = baseTextSticker.mTextAlignment
            val lettersSpacing = baseTextSticker.lettersSpacing
            val lineSpacing = baseTextSticker.lineSpacing
            val isBold = baseTextSticker.bold
            val isItalic = baseTextSticker.italic
            val textEffect = baseTextSticker.textEffect
            val progress = baseTextSticker.mProgress
            val index = stickerView.indexOfChild(stickerItem)
            val editable = stickerItem.editable
            val isUnderline = baseTextSticker.underLine
            val isCapital = baseTextSticker.capital
            val isNumberList = baseTextSticker.numberList
            val textFormat = baseTextSticker.mTextFormat
            val rotationX = stickerItem.rotationX
            val rotationY = stickerItem.rotationY
            val shader = baseTextSticker.mShader
            val model = TextStickerModel(
                width, height, rotation, xCoordinate, yCoordinate, text, fontName, textColor, textAlignment,
                lettersSpacing, lineSpacing, isBold, isItalic, textEffect, progress, index, editable,
                isUnderLine = isUnderline,
                isCapital = isCapital,
                textFormat = textFormat,
                isNumberList = isNumberList,
                rotateX = rotationX,
                rotateY = rotationY,
                mShader = shader
            )
            val absolutePath = cacheDir.absolutePath
            // A font path inside the cache folder was downloaded with a template and is loaded
            // from the file; any other name is loaded from the app's assets.
            val typeface = if (!model.fontName.contains(absolutePath)) {
                Typeface.createFromAsset(assets, model.fontName)
            } else {
                Typeface.createFromFile(File(model.fontName))
            }
            val x = if (model.x < 0.0f) model.x + 20 else model.x - 20
            val y = if (model.y < 0.0f) model.y + 20 else model.y - 20
            model.isNumberList
            model.radius
            model.mShader
            stickerView.addTextSticker(
                model.text, typeface, model.width, model.height, x, y, model.textColor, model.fontName,
                model.textAlign, model.isBold, model.isItalic, model.lineSpacing, model.lettersSpacing,
                model.isEditable, model.effect, model.index, true, model.isUnderLine, model.textFormat,
                DuplicateTextCallback(model, this, baseTextSticker)
            )
        } else {
            val baseImageSticker = stickerItem.getBaseImageStickerOrNull()
            if (baseImageSticker != null) {
                Log.d(TAG, "onDuplicateView:  " + baseImageSticker.loadedPath)
                val width = baseImageSticker.width
                val height = baseImageSticker.height
                val rotation = stickerItem.rotation
                val xCoordinate = stickerItem.x
                val yCoordinate = stickerItem.y
                // The alpha is scaled from 0–255 to 0–1, so 255 gives about 0.996 and 128 gives
                // 0.5.
                val alpha = (stickerItem.newAlpha.toDouble() / 255.999).toFloat()
                val blurImage = baseImageSticker.blurImage
                val loadedPath = baseImageSticker.loadedPath
                // A shape is copied only when shapeType is not empty. The corner array is ordered
                // left-top, right-top, left-bottom, right-bottom, and is reordered here to match
                // the constructor's parameters.
                if (baseImageSticker.shapeType != "") {
                    val shapeColor = baseImageSticker.shapeColor
                    val shapeType = baseImageSticker.shapeType
                    val leftTop = baseImageSticker.cororner[0]
                    val leftBottom = baseImageSticker.cororner[2]
                    val rightTop = baseImageSticker.cororner[1]
                    val rightBottom = baseImageSticker.cororner[3]
                    shape = StickerShape(shapeColor, shapeType, leftTop, leftBottom, rightTop, rightBottom)
                }
                val porterShape = baseImageSticker.portShape
                val editable = stickerItem.editable
                val scaleType = baseImageSticker.scaleType.ordinal
                val rotateX = baseImageSticker.rotateX
                val rotateY = baseImageSticker.rotateY
                val shapePosition = baseImageSticker.shapePosition
                val color = stickerItem.mColor
                // indexOfChild keeps the copy at the original's stacking position; it is −1 if the
                // sticker is not a direct child.
                val index = stickerView.indexOfChild(stickerItem)
                val model = ImageStickerModel(
                    width, height, rotation, xCoordinate, yCoordinate, alpha, blurImage, loadedPath, shape,
                    porterShape, editable, scaleType, rotateX, rotateY, shapePosition, color, index
                )
                val icon = model.icon!!
                val x = if (model.x < 0.0f) model.x + 20 else model.x - 20
                val y = if (model.y < 0.0f) model.y + 20 else model.y - 20
                model.shapePosition
                val hasPorterShape = model.porterShape != null && model.porterShape!! != ""
                stickerView.addImageSticker(
                    icon, model.width, model.height, x, y, model.isEditable, model.blur, model.shape,
                    hasPorterShape, model.scaleType, model.porterShape ?: "", model.index, true,
                    DuplicateImageCallback(model, stickerItem, baseImageSticker)
                )
            }
        }
    }

    /**
     * Toggles the layer panel. Disabling the layer button until the 200 ms slide ends ignores taps
     * in between. "close" opens the panel: the list is refreshed and the button, panel and card
     * move by the panel's width. Any other tag slides them back by the same amount.
     */
    fun checktTag() {
        if (binding.layoutContent.editClLayerHolder != null && binding.layoutContent.btnLayer.isEnabled) {
            binding.layoutContent.btnLayer.isEnabled = false
            if (binding.layoutContent.editClLayerHolder.tag == "close") {
                mDragDropAdapter.updateStickers(stickerView.stickers)
                binding.layoutContent.editClLayerHolder.tag = "open"
                binding.layoutContent.btnLayer.animate()
                    .translationXBy(binding.layoutContent.editClLayerHolder.width.toFloat())
                    .withEndAction { binding.layoutContent.btnLayer.isEnabled = true }
                    .setDuration(200L).start()
                binding.layoutContent.editClLayerHolder.animate()
                    .translationXBy(binding.layoutContent.editClLayerHolder.width.toFloat())
                    .withEndAction { binding.layoutContent.editClLayerHolder.visibility = View.INVISIBLE }
                    .setDuration(200L).start()
                binding.layoutContent.cardView.animate()
                    .translationXBy(binding.layoutContent.editClLayerHolder.width.toFloat())
                    .withEndAction { binding.layoutContent.cardView.isEnabled = true }
                    .setDuration(200L).start()
            } else {
                binding.layoutContent.editClLayerHolder.tag = "close"
                binding.layoutContent.btnLayer.animate()
                    .translationXBy(-binding.layoutContent.editClLayerHolder.width.toFloat())
                    .withEndAction { binding.layoutContent.btnLayer.isEnabled = true }
                    .setDuration(200L).start()
                binding.layoutContent.editClLayerHolder.animate()
                    .translationXBy(-binding.layoutContent.editClLayerHolder.width.toFloat())
                    .withEndAction { binding.layoutContent.editClLayerHolder.visibility = View.VISIBLE }
                    .setDuration(200L).start()
                binding.layoutContent.cardView.animate()
                    .translationXBy(-binding.layoutContent.editClLayerHolder.width.toFloat())
                    .withEndAction { binding.layoutContent.cardView.isEnabled = false }
                    .setDuration(200L).start()
            }
        }
    }

    /**
     * Playing shows the play icon with tag "pause", and stopping shows the stop icon with tag
     * "play", because the tag names what the next tap on the button does.
     */
    fun updatePlayButton(isPlaying: Boolean) {
        isPlaybackPaused = !isPlaying
        if (isPlaying) {
            binding.layoutContent.ivPlay.setImageResource(R.drawable.ic_play)
            binding.layoutContent.ivPlay.tag = "pause"
        } else {
            binding.layoutContent.ivPlay.setImageResource(R.drawable.ic_stop)
            binding.layoutContent.ivPlay.tag = "play"
        }
    }

    fun requestStoragePermission() {
        try {
            // commit writes ActivityOpen = false synchronously before the permission dialog
            // appears.
            val editor = getSharedPreferences("MySetting", MODE_PRIVATE).edit()
            editor.putBoolean("ActivityOpen", false)
            editor.commit()
        } catch (e: Exception) {
        }
        // API 33 and above asks for media images, older versions for write and read storage. Code
        // 1002 is the one onRequestPermissionsResult handles.
        ActivityCompat.requestPermissions(
            getActivity(),
            if (Build.VERSION.SDK_INT >= 33) arrayOf("android.permission.READ_MEDIA_IMAGES")
            else arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"),
            1002
        )
    }

    fun extractResource() {
        // Runs the suspend extractResource in the lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch { extractResource(this@VideoStoryActivity, false) }
    }

    override fun onEditFinished() {
    }

    override fun onOutsideTouch() {
        closeLayerIfOpen()
    }

    override fun pause() {
    }

    override fun onStickerSelected() {
    }

    override fun onLayoutChanged() {
    }

    /**
     * Returns the selected sticker, or the temporary one when nothing is selected. If both are
     * null, the !! throws; onDuplicateSticker catches that case.
     */
    override fun currentSticker(): StickerItem {
        var sticker = stickerView.mSticker
        if (sticker == null) {
            sticker = stickerView.mTempSticker!!
        }
        return sticker
    }

    // The names the shared editor screens (MainEditOptionFragment, MainLogoEditOptionFragment,
    // GraphicFragment, GalleryFragment) use for this screen's members.
    val mQrFrames: FrameLayout
        get() = qrFrames

    val mQrFramesCard: CardView
        get() = qrFramesCard

    fun openStore(type: String, isAnims: Boolean) = openGraphicsStore(type, isAnims)

    fun openStory(path: String, isReplace: Boolean) = addImageSticker(path, isReplace)

    fun openAssetCategory(type: String, isAnims: Boolean) = openGraphicsStore(type, isAnims)

    fun hideBottomSheetIfExpanded() = hideBottomSheet()

    fun getFragmentContainer(): CardView = qrFramesCard

    fun getQrFrame(): FrameLayout = qrFrames

    /**
     * The card's fit-and-shrink animation runs once, when its top first moves after layout
     * (StickerLayoutChangeListener); at its end the template's stickers are placed.
     */
    @JvmField
    var canAnimateCard = true

    @JvmField
    var cardAnimated = false

    /** Places the template's queued text and image stickers one by one (handleQueueJob). */
    fun addTemplateStickers() {
        // Runs in lifecycleScope, so placing stickers stops if the activity is destroyed.
        lifecycleScope.launch { handleQueueJob(this@VideoStoryActivity) }
    }

    override fun initData() {
        // The bottom sheet and layer adapter are created here; mDragDropAdapter and
        // bottomSheetBehavior are lateinit and must exist before anything reads them.
        initBottomSheet()
    }

    /**
     * Starts the MP4 export once the save is confirmed (z0_2 kind 5). While the watermark is shown
     * (no subscription and no rewarded removal), a snapshot of it goes into the video as an editor
     * sticker. ProgressDialog runs the export and hands the file to onExportSuccess, which removes
     * the editor stickers again.
     */
    fun saveVideo() {
        isRendering = true
        binding.layoutContent.ibBack.disableView()
        binding.layoutContent.imgWaterMarkClose.setGone()
        val watermark = binding.layoutContent.rlWaterMarlClick
        // The watermark goes into the video only for unsubscribed users while it is visible and
        // laid out and a time range exists. It is stored under "Watermark" in stickerIdMap, so
        // onExportSuccess removes it.
        if (!isSubscribe() && watermark.visibility == View.VISIBLE && watermark.width > 0 &&
            watermark.height > 0 && this::mTimeRange.isInitialized && mTimeRange.size > 0
        ) {
            val bitmap = Bitmap.createBitmap(watermark.width, watermark.height, Bitmap.Config.ARGB_8888)
            watermark.draw(android.graphics.Canvas(bitmap))
            val path = saveStickerBitmap(bitmap)
            if (path != "") {
                val model = StickerConfigModel(
                    "Watermark", path, watermark.x, watermark.y, 1.0f, 0.0f, watermark.width.toFloat(),
                    watermark.height.toFloat(), stickerView.width, stickerView.height,
                    watermark.x + watermark.width / 2, watermark.y + watermark.height / 2
                )
                val stickerId = mVideoEditor.addSticker(Gson().toJson(model))
                stickerIdMap[model.name] = stickerId
                mVideoEditor.updateSticker(0, mTimeRange[0].end.toInt(), stickerId)
            }
        }
        val dialog = com.brirevio.design.digital.businessadsmaker.dialog.ProgressDialog()
        val args = Bundle()
        args.putSerializable("model", template)
        args.putInt("width", clipWidth)
        args.putInt("height", clipHeight)
        args.putBoolean("isSub", isSubscribe())
        // With no time range, the duration passed on falls back to 5000 ms, shown as "00:05".
        args.putString(
            "duration",
            formatTime(if (this::mTimeRange.isInitialized && mTimeRange.size > 0) mTimeRange[0].end else 5000L)
        )
        dialog.arguments = args
        dialog.show(supportFragmentManager, "progress_dialog")
    }

    /**
     * The template zip failed to download: a short toast, then back, which (with no template
     * loaded yet) cancels the downloads and leaves.
     */
    fun showNoNetwork() {
        Toast.makeText(getContext(), "Slow Internet Connection", Toast.LENGTH_SHORT).show()
        onBackPressed()
    }

    // EditDialog reports the edited text here.
    override fun onTextSubmitted(text: String) = onEditTextChanged(text)

    // The shared sticker view, sticker items and edit option screens report through
    // StickerEventListener; each call maps onto this screen's own handler.
    override fun getCurrentSticker(): StickerItem = currentSticker()

    override fun onColorChanged(color: Int) = onColorSelected(color)

    override fun onEditEnded() = onOutsideTouch()

    override fun onEditStarted() = onStickerSelected()

    override fun onFlipRequested() = onEditText()

    override fun onFontChanged(typeface: Typeface?, fontName: String) = onFontSelected(typeface, fontName)

    override fun onLockChanged(locked: Boolean) = showUndoRedo(locked)

    /**
     * The opacity value is passed on as the animation type, so −1 triggers the rebuild branch of
     * onAnimationSelect.
     */
    override fun onOpacityChanged(enabled: Boolean, opacity: Int) = onAnimationSelect(enabled, opacity)

    override fun onRedo() = onDuplicateSticker()

    override fun onStickerCleared() = onEditFinished()

    override fun onStickerFocused(sticker: StickerItem) = onStickerAdded(sticker)

    override fun onStickerRemoved(sticker: StickerItem) = onStickerDeleted(sticker)

    override fun onStickerSelected(sticker: StickerItem) = onStickerTouchDown(sticker)

    override fun onStickerUpdated() = onCheckStoragePermission()

    override fun onTextChanged(text: String) = onTextEffectChanged(text)

    override fun onUndo() = onReplaceImage()

    companion object {
        init {
            // Runs once when the class is first loaded, before any instance exists; if the library
            // is missing, loading throws UnsatisfiedLinkError.
            System.loadLibrary("native-lib")
        }
    }
}
