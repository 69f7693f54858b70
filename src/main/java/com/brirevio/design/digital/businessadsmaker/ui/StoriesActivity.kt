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
import androidx.recyclerview.widget.s_2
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
import common.DimenUtils
import common.StoriesActivityBinding
import draft.DraftEntity
import sticker.model.ShapeDetailModel2
import sticker.model.StickerDataModel
import shapes.ShapeListener
import results.ResultListener
import tasks.TaskRunner
import utils.StoryUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import xl.p_2
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class StoriesActivity : BaseActivity(), StickerEventListener, EditDialog.TextSubmitListener,ShapeListener,ResultListener {
    var isExporting = false
    lateinit var mStickerList: ArrayList<StickerConfigModel>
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
    lateinit var binding: StoriesActivityBinding
    var isSaveClicked = false
    lateinit var preferences: SharedPreferences
    var isDraftSaved = false
    var isPremium = false
    var isEditMode = false
    var isFromDraft = false
    lateinit var selectedView: View
    var isFromTemplate = false
    var isRatioChanged = false
    var selectedIndex = 0
    var currentPosition = 0
    var height = 0
    var selectedPosition = 0
    var isBottomSheetOpen = false
    var isKeyboardOpen = false
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var progressDialog: ProgressDialog
    var currentSticker: Any? = null
    lateinit var imageData: ImageDataModel
    var currentItem: Any? = null
    var logoWidth = 0
    lateinit var stickerListener: StickerListener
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
    lateinit var mVideoEditor: VideoEditor
    var ratio = "1:1"
    var isFirstLaunch = true
    var imagePaths = ArrayList<String>()
    val viewModel: MediaViewModel by viewModels()
    var imageViews = HashMap<Int, ImageView>()
    var isSoundEnabled = true
    var canUndo = true
    var extraItems = ArrayList<Any>()
    var loadingState = MutableLiveData<Boolean>()
    var messageState = MutableLiveData<String>()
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
            mStickerList.clear()
            // Each sticker id is deleted one by one before releaseSticker() is called; the map
            // keeps the order the stickers were added in.
            for (stickerId in stickerIds.values) {
                mVideoEditor.deleteSticker(stickerId)
            }
            mVideoEditor.releaseSticker()
            stickerIds.clear()
            // The old stickers are deleted and the map is emptied before the reload starts, so ids
            // from the previous story are never reused or deleted twice.
            GlobalScope.launch(block = StoryReloadJob(this, it, null))
            TaskRunner.run(StoryReloadAction(this, it))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    var onProgressChanged: (Int) -> Unit = {}
    var onSaveChanged: (Boolean) -> Unit = {}
    var onBackAction: () -> Unit = {}

    companion object{
        /**
         * This runs when the StoriesActivity class is first loaded, so the native library is
         * available before any instance or companion function is used.
         */
        init {
            System.loadLibrary("native-lib")
        }
        const val INITIAL_TAB =0
        fun saveBitmapToGallery(ctx: StoriesActivity, bitmap: Bitmap, fileName: String, folderName: String): String {
            val imageUri: Uri?
            val outputStream: OutputStream?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, folderName)
                }
                // On Q and later the image goes through MediaStore under the relative folder. If
                // the insert or the stream fails, "" is returned and nothing is written.
                imageUri = ctx.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                outputStream = imageUri?.let { ctx.contentResolver.openOutputStream(it) }
                if (outputStream === null) {
                    return ""
                }
            } else {
                // Before Q the file is written straight into the public folder. The folder is not
                // created here, so a missing folder makes FileOutputStream throw.
                val directory = Environment.getExternalStoragePublicDirectory(folderName).absolutePath
                val file = File(directory, fileName)
                outputStream = FileOutputStream(file)
            }
            outputStream.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
            // The return value is the folder and file name, not a content Uri or an absolute path.
            return "$folderName/${fileName}"
        }
        fun saveStickerBitmap(context: StoriesActivity, bitmap: Bitmap): String {
            val file = File(context.cacheDir?.absolutePath!! + "/sticker")
            file.mkdirs()
            // The name comes from the current time in milliseconds. Two saves within the same
            // millisecond resolve to the same file, and the older file is deleted first.
            val fileName = System.currentTimeMillis().toString()+ ".png"
            var newPath = File(file, fileName)
            if (newPath.exists())
                newPath.delete()
            // Returns "" when writing fails, so callers must check for an empty path.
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
            // The bitmap is recycled even when saving failed, so callers must not use it after
            // this call.
            bitmap.recycle()
            return path
        }
        fun addDraftStickers(context:StoriesActivity) {
            with (context) {
                // Items are sorted with StickerIndexComparator before they are added, so stickers
                // are created in that order.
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
                            // Every item that is not an ImageStickerModel must be a
                            // TextStickerModel. Anything else throws a ClassCastException.
                            item as TextStickerModel
                            StickerView.addTextSticker(
                                getStickerView(),
                                item.text,
                                    try {
                                        // When p_2.W returns true, fontName is read as a file
                                        // path. Otherwise it is read as an asset name.
                                        if (p_2.W(
                                                item.fontName,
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
                                        // Any font that fails to load falls back to the bundled
                                        // Times New Roman asset, so a draft still opens.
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
                // The UI runnable runs 1500 ms after all draft stickers have been added and the
                // layout listener is set.
                Handler(Looper.getMainLooper()).postDelayed(
                    StoriesUiRunnable(context, 1), 1500
                )
            }
        }
        fun addStickerFromConfig(context: StoriesActivity,item:ImageStickerItem, icon: String) {
            // Scale the item's position and size from the logo's size to the canvas size
            val logoX = ((item.positionX!! * 100 / context.logoWidth)*context.selectedIndex)/100
            // Example: positionX 540 and logoWidth 1080 give 540*100/1080 = 50, then 50*720/100 =
            // 360 when selectedIndex is 720. A logoWidth or logoHeight of 0 makes this divide by
            // zero.
            val logoY = ((item.positionY!! * 100 / context.logoHeight)*context.height)/100
            // Example: width 270 with logoWidth 1080 and selectedIndex 720 gives 720*270/1080 =
            // 180.
            val stickerWidth = (context.selectedIndex * item.width!!.toInt())/context.logoWidth
            val stickerHeight = (context.height * item.height!!.toInt())/context.logoHeight
            // An empty icon stays empty. Otherwise the icon gets the icon prefix added, unless the
            // sticker comes from a logo.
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
                if (item.porterShapeIsUrl) item.porterShape else "$icon/${item.porterShape}",
                item.index,
                StickerSetupAction(context, item, icon)
            )

        }
    }
}
