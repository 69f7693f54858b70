package com.brirevio.design.digital.businessadsmaker.ui

import android.content.SharedPreferences
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import app.graphics.model.ImageDataModel
import app.graphics.model.ItemModel
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.ImageStickerModel
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import com.brirevio.design.digital.businessadsmaker.model.TextStickerModel
import com.trinity.editor.VideoEditor
import com.valrero.vision.stickerview.AutoResizingTextView
import com.valrero.vision.stickerview.StickerView
import ea.StoriesActivityBinding
import ej.ResultListener
import ff.DraftEntity
import ij.ShapeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.helper.logFatal
import app.viewmodel2.StoriesActivityViewModel
import app.sticker.StickerEventListener
import app.sticker.StickerItem
import app.category.adapter.TextPropertiesPanel
import sticker.model.ShapeDetailModel2
import wm.FileNameUtils
import app.base.BaseActivity
import app.ads2.AppLog
import app.ads2.FileUtils
import app.core.CpuAbi
import app.core.CpuAbiDetector
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class StoriesActivity : BaseActivity(), StickerEventListener, EditDialog.EditDialogListener,
    ShapeListener, ResultListener {

    internal var animType: Int = 0

    lateinit var binding: StoriesActivityBinding

    lateinit var categoryName: String

    lateinit var projectName: String

    private var currentProject: ImageDataModel? = null
    private val viewModel: StoriesActivityViewModel by viewModels()
    lateinit var animationState: AnimationState

    var selectedIndex: Int = 0

    var selectedPosition: Int = 0

    var lastPosition: Int = 0

    var logoWidth: Int = 0

    var logoHeight: Int = 0

    var aspectRatio: String? = "1:1"

    lateinit var stickerConfigs: ArrayList<StickerConfigModel>

    lateinit var draftEntity: DraftEntity

    lateinit var recyclerHelper: androidx.recyclerview.widget.s_2
    var editMode: Boolean = false

    lateinit var textPropertiesPanel: TextPropertiesPanel

    lateinit var preferences: SharedPreferences

    lateinit var videoEditor: VideoEditor

    var itemModel: ItemModel? = null

    /**
     * This selects the config source used by extractResource.
     */
    var isFromLogo = false

    /**
     * This is set after a text sticker is duplicated in onRedo.
     */
    var hasDuplicated = false

    var isSaving = false

    var isChanged = false

    var isBackPressed = false

    var isTextEditing = false

    var isImageEditing = false

    var isPlaying = false

    var isPanelOpen = false

    val qrFrame: FrameLayout
        get() = binding.storyContent.mQrFrame

    val qrFrameCard: CardView
        get() = binding.storyContent.mQrFrameCard

    val stickerView: StickerView
        get() = binding.storyContent.stickerViewVasu

    override fun onProgress(progress: Long, total: Long, reportedAfterOperationCompletion: Boolean) {
    }

    public override fun pause() {
    }

    /**
     * With isFromLogo, the model is parsed from the "logojson" intent extra. Otherwise it comes
     * from config.json on disk.
     */
    fun extractResource() {

        lifecycleScope.launch {

            if (!isFromLogo) {
                val json = FileUtils.readFileToString(com.android.billingclient.api.s0_2.f + "/config.json")
                // An empty config ends the activity and returns before the dialog-dismiss step
                // below.
                if (json == "") {
                    Log.d(TAG, "onActivityResult: 5")
                    finish()
                    return@launch
                }
                itemModel = Gson().fromJson(json, ItemModel::class.java)
            } else {
                // This throws if the activity was started without extras.
                val args = intent.extras!!
                val configPath = args.getString("logojson")
                itemModel = Gson().fromJson(configPath, ItemModel::class.java)
                logFatal("L: ${AppLog.toJson(itemModel)}")
            }
            val loadedItem = itemModel

            if (loadedItem != null) {
                // A missing ratio, width or height throws here. The ratio is only stored when a
                // current project exists.
                currentProject?.ratio = loadedItem.ratio!!
                logoWidth = loadedItem.width!!
                logoHeight = loadedItem.height!!

                // Continue on the main dispatcher
                withContext(Dispatchers.Main) {
                    ExtractResourceCoroutine(this@StoriesActivity, loadedItem)
                }
            }
            // This runs whether or not a model was loaded. It only runs if the empty-config check
            // above did not return.
            withContext(Dispatchers.Main) {
                DismissDialogCoroutine(this@StoriesActivity)
            }
        }
    }

    /**
     * This copies into toDir and keeps the base name and extension. For example, "/a/photo.png"
     * with "/c" gives "/c/photo.png". On any exception it returns File("") instead of throwing.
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
     * The target goes in the parent of toDir, not in toDir itself. The name is base name + "_" +
     * date + "_" + seconds + extension. On any exception it returns File("") instead of throwing.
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
     * This recurses through directories and copies plain files. Exceptions are printed and not
     * rethrown, so a failed copy is silent to the caller.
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
     * Children are deleted before their directory because File.delete fails on a non-empty
     * directory. The result of delete is not checked.
     */
    fun deleteRecursively(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) {
            for (child in fileOrDirectory.listFiles()) {
                deleteRecursively(child)
            }
        }
        fileOrDirectory.delete()
    }

    fun isArmV7(): Boolean {
        return CpuAbiDetector.detect() == CpuAbi.ARMv7
    }

    fun slideDown(view: View) {
    }

    fun slideUp(view: View) {
    }

    override fun onAdClosed() {
    }

    override fun onRetry() {
    }

    override fun onDismissed() {
    }

    override fun onStopped() {
    }

    /**
     * Clearing the sticker closes any open panel.
     */
    override fun onStickerCleared() {
        hideOpenPanel()
    }

    override fun onTextSubmitted(text: String) {
        try {
            Log.d(TAG, "doneStr: " + getCurrentSticker().mBaseTextSticker.mTextFormat)
            getCurrentSticker().mBaseTextSticker.mTextFormat
            logFatal("Click DEonew: ")
            getCurrentSticker().mBaseTextSticker.text = text
            // For any format other than "none", each non-empty line gets the first character of
            // the whole text prepended if it does not already start with it. For example, "• a\nb"
            // becomes "• a\n•b".
            if (getCurrentSticker().mBaseTextSticker.mTextFormat.trim().toString() != "none") {
                // Empty text makes get(0) throw. The catch below swallows it, so the layout steps
                // are skipped.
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
                // This is the lines joined back together with "\n", which is the same as the split
                // input when no prefix was added.
                val newText = temp.copyOf()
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
                getCurrentSticker().mBaseTextSticker.text = newText2
            }
            // The text is final before the relayout, re-centre and auto-resize steps. The listener
            // is notified last, so it sees the resized sticker.
            getCurrentSticker().relayoutText()
            getCurrentSticker().updateCenterPointer()
            (getCurrentSticker().mBaseTextSticker as AutoResizingTextView).autoResize()
            getCurrentSticker().mEditorListener.onTextChanged()
            logFatal(getCurrentSticker().mBaseTextSticker.mTextFormat)
            logFatal(getCurrentSticker().mBaseTextSticker.textSize.toString())
        } catch (e: java.lang.Exception) {
            logFatal("E: " + e.message!!)
        }
    }

    /**
     * This duplicates the current sticker. Its properties are copied into a model, and a new
     * sticker is added, shifted 20 px toward the origin on each axis.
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
            val underLine = baseTextSticker.underline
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
                // If the font cannot be loaded from either source, the duplicate falls back to the
                // default typeface rather than failing.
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
            // Only the text path sets this flag. The image path leaves it unchanged.
            hasDuplicated = true
        } else {
            // If the sticker has no text and no base image sticker, nothing is duplicated.
            val imageSticker = sticker.baseImageStickerOrNull ?: return
            val width = imageSticker.width
            val height = imageSticker.height
            val radRotation = sticker.rotation
            val x = sticker.x
            val y = sticker.y
            // This maps newAlpha from 0..255 into a float just under 1. For example, 255 gives
            // about 0.996 and 128 gives 0.5.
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

            // The image duplicate gets the original's child index plus one. The text duplicate
            // above reuses the original's index as depth.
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
                duplicate.porterShape,
                duplicate.index,
                true,
                ImageStickerDuplicateAction(duplicate, this, sticker, imageSticker)
            )
        }
    }

    /**
     * Lookup order is mSticker, then mTempSticker. If mTempSticker is null, the !! throws and the
     * catch falls back to a child of the sticker view.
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
                    // Child 1 is taken, not child 0. If it is missing or is not a StickerItem, the
                    // cast throws and a new, detached StickerItem is returned instead.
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
}
