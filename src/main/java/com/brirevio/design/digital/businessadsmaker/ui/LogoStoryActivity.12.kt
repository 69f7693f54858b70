package com.brirevio.design.digital.businessadsmaker.ui

import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseActivity
import binding.ActivityLogoStoryBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.Anim
import com.brirevio.design.digital.businessadsmaker.model.ImageStickerModel
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import com.brirevio.design.digital.businessadsmaker.model.TextStickerModel
import com.trinity.editor.TimeRange
import com.trinity.editor.VideoEditor
import com.valrero.vision.stickerview.AutoResizingTextView
import com.valrero.vision.stickerview.StickerView
import controller.StickerController
import cpu.CpuArchitecture
import cpu.CpuArchitectureDetector
import data.CategoryModel
import data.ProjectInfo
import listener.ProjectListener
import permission.PermissionCallback
import shape.ShapeModel
import sticker.Sticker
import sticker.StickerListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

class LogoStoryActivity : BaseActivity(), StickerListener, EditDialog.EditDialogListener, ProjectListener, PermissionCallback {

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

    lateinit var binding: ActivityLogoStoryBinding
    val ioButton: ImageButton by lazy { binding.storyContent.symbolBtn }
    val lazyButton: ImageButton by lazy { binding.storyContent.actionplus }
    val qrFrameCard: CardView
        get() = binding.storyContent.mQrFrameCard
    val stickerView: StickerView
        get() = binding.storyContent.stickerViewVasu
    var canvasWidth: Int = 0;
    var canvasHeight: Int = 0;
    var currentProject: CategoryModel? = null
    lateinit var mVideoEditor: VideoEditor
    lateinit var stickerConfig: ProjectInfo
    lateinit var mStickerList: ArrayList<StickerConfigModel>
    lateinit var mTimeRange: ArrayList<TimeRange>
    lateinit var dragDropAdapter: StickerController
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    var selectedObject: Any? = null
    var previousObject: Any? = null
    /**
     * Maps each sticker name to its editor id. Insertion order is kept.
     */
    val stickerIdMap = LinkedHashMap<String, Int>()

    var isLoaded: Boolean = false;
    var hasStoragePermission = false
    fun isArmv7(): Boolean = CpuArchitectureDetector.detect() == CpuArchitecture.ARMv7
    var isPreviewMode = false
    var isEditing = false
    var isEditing2 = false
    var exporting = false
    var isPrepared = false
    var onVisibilityChanged: ((Boolean) -> Unit)? = null
    var onLoadingChanged: ((Boolean) -> Unit)? = null
    var canvasWidth3: Int = 0;
    var canvasHeight3: Int = 0;

    fun slideUp(view: View) {
    }

    fun slideDown(view: View) {
    }

    fun getStatusBarHeight(): Int {
        // An identifier of 0 means the platform dimension was not found, and the height is
        // reported as 0.
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
    }

    // Copies src next to dest under a timestamped name; returns an empty File on failure.
    fun createCopy(src: String, dest: String): File {
        return try {
            val file = File(src)
            val name = dn.a_2.c(file.name)
            // The stamp holds the day and the seconds field only, not hours or minutes.
            val dateFormat = SimpleDateFormat("yyyyMMdd_ss")
            val date = dateFormat.format(Date())
            // The copy is placed in dest's parent directory, not inside dest.
            val newFile = File(File(dest).parent, "/" + name + "_" + date + "." + dn.a_2.a(file.name))
            Log.d(TAG, "onResourceReady: " + newFile.absolutePath)
            if (file.isDirectory) {
                val children = file.list()
                // For a directory, each child is copied under the new path.
                for (child in children) {
                    copyRecursive(File(file, child).path, newFile.path)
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

    fun deleteRecursive(fileOrDirectory: File) {
        // Children go first, because File.delete fails on a non-empty directory.
        if (fileOrDirectory.isDirectory) {
            for (child in fileOrDirectory.listFiles()) {
                deleteRecursive(child)
            }
        }
        fileOrDirectory.delete()
    }

    override fun duplicateView() {

        // With no sticker to copy, duplication is skipped.
        val sticker = try {
            Log.d(TAG, "onDuplicateView: ${currentSticker().stickerInfo()}")
            currentSticker()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return

        if (sticker.isTextSticker()) {
            val textView = sticker.textView()

            val textSticker = TextStickerModel(
                width = textView.width,
                height = textView.height,
                angle = sticker.rotation,
                x = sticker.x,
                y = sticker.y,
                text = textView.text.toString(),
                fontName = textView.mFontName,
                textColor = textView.mTextColor.toInt(),
                textAlign = textView.mTextAlignment,
                lettersSpacing = textView.lettersSpacing,
                lineSpacing = textView.lineSpacing,
                isBold = textView.isBold,
                isItalic = textView.isItalic,
                effect = textView.textEffect,
                progress = textView.mProgress,
                index = stickerView.indexOfChild(sticker),
                isEditable = sticker.editable,
                isUnderLine = textView.isUnderLine,
                isNumberList = textView.isNumberList,
                isGradient = textView.isGradient,
                textFormat = textView.mTextFormat,
                xfactor = sticker.rotationX,
                yfactor = sticker.rotationY,
                color1 = textView.color1,
                color2 = textView.color2,
                mShader = textView.mShader
            )

            textSticker.isNumberList
            textSticker.radius
            textSticker.mShader
            stickerView.addTextSticker(
                text = textSticker.text,
                face = try {
                    // The font is read as a file when the check on the name and cache directory
                    // passes, otherwise from assets. Any failure falls back to Typeface.DEFAULT so
                    // the copy still appears.
                    if (fm.o_2.n(
                            textSticker.fontName,
                            cacheDir.absolutePath
                        )
                    ) Typeface.createFromFile(File(textSticker.fontName))
                    else Typeface.createFromAsset(assets, textSticker.fontName)
                } catch (e: Exception) {
                    Typeface.DEFAULT
                },
                width = textSticker.width,
                height = textSticker.height,
                x = if (textSticker.x < 0) textSticker.x + 20 else textSticker.x - 20,
                y = if (textSticker.y < 0) textSticker.y + 20 else textSticker.y - 20,
                color = textSticker.textColor,
                fontName = textSticker.fontName,
                textAlign = textSticker.textAlign,
                isBold = textSticker.isBold,
                isItalic = textSticker.isItalic,
                lineSpacing = textSticker.lineSpacing,
                lettersSpacing = textSticker.lettersSpacing,
                isEditable = textSticker.isEditable,
                effect = textSticker.effect,
                index = textSticker.index,
                isScale = true,
                isUnderLine = textSticker.isUnderLine,
                textFormat = textSticker.textFormat,
                onScaleSizeChange = {
                    textView.onResizeSizeChange?.invoke()
                }
            )

            // Marks the view as loaded once the text copy is added.
            isLoaded = true

        } else {
            val imageView = sticker.imageView() ?: return

            val portShape = imageView.portShape
            val imageStickerModel = ImageStickerModel(
                width = imageView.width,
                height = imageView.height,
                angle = sticker.rotation,
                x = sticker.x,
                y = sticker.y,
                alpha = (sticker.newAlpha / 255.999).toFloat(),
                blur = imageView.blurImage,
                icon = imageView.loadedPath,
                shape = if (imageView.shapeType != "") ShapeModel(
                    imageView.shapeColor,
                    imageView.shapeType,
                    imageView.cororner[0],
                    imageView.cororner[2],
                    imageView.cororner[1],
                    imageView.cororner[3]
                ) else null,
                porterShape = portShape,
                isEditable = sticker.editable,
                scaleType = imageView.scaleType.ordinal,
                rotateX = imageView.rotateX,
                rotateY = imageView.rotateY,
                shapePosition = imageView.shapePosition,
                mColor = sticker.mColor,
                index = stickerView.indexOfChild(sticker) + 1
            )

            imageStickerModel.shapePosition
            stickerView.addImageSticker(
                path = imageStickerModel.icon!!,
                width = imageStickerModel.width,
                height = imageStickerModel.height,
                x = if (imageStickerModel.x < 0) imageStickerModel.x + 20 else imageStickerModel.x - 20,
                y = if (imageStickerModel.y < 0) imageStickerModel.y + 20 else imageStickerModel.y - 20,
                isEditable = imageStickerModel.isEditable,
                blurImage = imageStickerModel.blur,
                shape = imageStickerModel.shape,
                isPortShape = imageStickerModel.porterShape != null && imageStickerModel.porterShape != "",
                scaleType = imageStickerModel.scaleType,
                porterShape = imageStickerModel.porterShape,
                index = imageStickerModel.index,
                isScale = true,
                onScaleSizeChange = {
                    imageView.onResizeSizeChange?.invoke()
                }
            )
        }
    }

    override fun currentSticker(): Sticker {
        return try {
            Log.d("TAG = getCurrentSticker", "getCurrentSticker: try")
            // Prefers the selected sticker, then the temporary one. The !! turns "neither" into an
            // exception handled below.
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

    override fun onTextSubmitted(text: String) {

        Log.d(TAG, "doneStr: ${currentSticker().textView().mTextFormat}")
        currentSticker().textView().mTextFormat
        // Order matters: set the text, refresh, resize to fit, and only then report the edit as
        // done.
        currentSticker().textView().text = text
        currentSticker().refresh()
        (currentSticker().textView() as AutoResizingTextView).resizeText()
        currentSticker().mEditorListener.onEditDone(
        )
    }

    override fun onStickerTextSizeChange(textSize: Int) {
        try {
            // Curved text is resized through the sticker. Plain text gets a pixel size and a
            // resize callback. Nothing changes while the sticker is in SCALE_D mode.
            if (stickerView.mSticker!!.textView().textEffect == "CURVE" && stickerView.mSticker!!.currentMode != Sticker.StickerMode.SCALE_D) {
                Log.d(TAG, "onStickerTextSizeChange: 1")
                stickerView.mSticker!!.setCurveTextSize(textSize)
            } else {
                Log.d(TAG, "onStickerTextSizeChange: 2")
                if (stickerView.mSticker!!.isTextSticker() && stickerView.mSticker!!.currentMode != Sticker.StickerMode.SCALE_D) {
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

    override fun onClose() {
        closeSheetIfOpen()
    }


    // Staggers each sticker's fade animation, then adds or updates the stickers in the editor.
    fun applyFadeAnimations() {
        val width = stickerView.width
        val initialY = stickerView.height / 3
        val totalDuration = 1500f
        // Splits the 1500 ms among the stickers. With no stickers the loops below never run.
        val durationPerItem = totalDuration / mStickerList.size
        val fadeAnimation = hashMapOf<String, Anim>()
        var currentDelay = 0f

        // Sorted top-first, stickers start half a slot apart and each runs until the full span
        // ends. With three stickers: slot 500, delays 0, 250, 500 and durations 500, 1000, 1500.
        mStickerList.sortedWith(BottomOrderComparator()).forEach {
            it.anim?.delay = currentDelay
            it.anim?.duration = (2 * currentDelay + durationPerItem)
            // Every sticker needs an anim here, or the !! throws before the editor is touched.
            // Stickers sharing a path share one entry, and the last one written wins.
            fadeAnimation[it.path] = it.anim!!
            currentDelay += durationPerItem / 2
        }

        Log.d(TAG, "fadeAnimation: ${stickerIdMap.size}")

        // With no time range set, a single 0 to 5000 ms range is used, so the first range read
        // below always exists.
        if (!::mTimeRange.isInitialized) {
            mTimeRange = arrayListOf(
                TimeRange(0, 5_000)
            )
        }


        try {
            mStickerList.forEachIndexed { _, stickerPath ->
                stickerPath.anim = fadeAnimation[stickerPath.path]
                val stickerConfig = Gson().toJson(stickerPath)

                // A name not yet in the map is new to the editor. Its returned id is stored and it
                // is shown from 0 to the end of the first time range. A known name only has its
                // config replaced.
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

        // Playback starts only after every sticker config is in place.
        mVideoEditor.play(false)


    }

}

class BottomOrderComparator : Comparator<StickerConfigModel> {
    // Orders by zindex descending, then by key descending, then by name descending.
    override fun compare(a: StickerConfigModel, b: StickerConfigModel): Int {
        val az = a.zindex
        val bz = b.zindex
        // Z-index decides only when both sides have one.
        if (az != null && bz != null) {
            return -az.compareTo(bz)
        }
        val ak = a.key ?: Int.MAX_VALUE
        val bk = b.key ?: Int.MAX_VALUE
        // A missing key counts as Int.MAX_VALUE, so when only one side has a key, the keyless one
        // sorts first. Keys 3 and null give null, then 3.
        if (ak != Int.MAX_VALUE || bk != Int.MAX_VALUE) {
            return bk.compareTo(ak)
        }
        // Missing names compare as the empty string.
        return (b.name ?: "").compareTo(a.name ?: "")
    }
}
