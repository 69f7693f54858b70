package com.brirevio.design.digital.businessadsmaker.ui

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.s_2
import androidx.navigation.findNavController
import base.BaseActivity
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.Anim
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import com.trinity.editor.MediaClip
import com.trinity.editor.TimeRange
import com.trinity.editor.VideoEditor
import com.valrero.vision.stickerview.StickerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layout.ActivityLogoStoryBinding
import permission.PermissionCallback
import project.ProjectListener
import sticker.SizeUtils
import sticker.Sticker
import sticker.StickerListener
import template.ProjectInfo
import template.TextInfo
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.LinkedHashMap

class LogoStoryActivity() : BaseActivity(), StickerListener, EditDialog.EditDialogListener, ProjectListener,
    PermissionCallback {
    lateinit var binding: ActivityLogoStoryBinding

    var stickerConfig: ProjectInfo? = null

    private var isLoaded: Boolean = false

    private var isReady = false

    private var isBindingCallbacks = false
    lateinit var mVideoEditor: VideoEditor

    lateinit var preferences: SharedPreferences
    lateinit var mTimeRange: ArrayList<TimeRange>
    lateinit var mStickerList: ArrayList<StickerConfigModel>
    private var CANVAS_WIDTH = 0
    private var CANVAS_HEIGHT = 0
    var logoTime: String = ""

    private var isExporting: Boolean = false
    private var isPaused = false


    private var projectInfoList: ArrayList<Any>? = null

    private var isSaving: Boolean = false
    private var bgDrawable: Any? = null

    private var mRelativeWidth = 0
    private var mRelativeHeight = 0
    private var clipIndex = 0
    private val stickerIdMap = LinkedHashMap<String, Int>()
    private var outputPath: String = ""


    fun addStickerOnVideo(index: Int) {
        try {
            // A drawable that is neither a GradientDrawable nor a BitmapDrawable fails this cast.
            // The outer catch then skips the clip replacement, but the sticker pass below still
            // runs.
            val bitmap1 = if (binding.storyContent.ivShow.drawable is GradientDrawable) {

                drawableToBitmap(
                    binding.storyContent.ivShow.drawable,
                    binding.storyContent.storyFrame.width,
                    binding.storyContent.storyFrame.height
                )
            } else {
                (binding.storyContent.ivShow.drawable as BitmapDrawable).bitmap
            }

            if (bitmap1 != null) {
                val destDir = File("${s_2.d}/color")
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
                    // Only a bitmap freshly drawn from the GradientDrawable is recycled. A
                    // BitmapDrawable's bitmap is still shown by ivShow.
                    bitmap1.recycle()
                }

                outputPath = imgPath
                if (!::mTimeRange.isInitialized) {
                    mTimeRange = ArrayList()
                }
                val path = outputPath
                // Each call appends another 0–5000 ms range to mTimeRange. The clip at clipIndex
                // is replaced with the PNG for those 5 seconds.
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
        mVideoEditor.releaseSticker()
        stickerIdMap.clear()

        // Generate and process stickers
        val startTime = 0f
        val db = AppDatabase.getInstance(activityContext())

        // The pass runs on the IO dispatcher and fills mStickerList from there. The preview is
        // opened only after every sticker has been handled.
        lifecycleScope.launch(Dispatchers.IO) {
            stickerView().sticker.forEachIndexed { i, sticker ->
                val position = i + 1
                // Position is i + 1 over all stickers, inactive ones included, so positions can
                // have gaps.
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
                                endTime = startTime + 400,
                                startTime = startTime
                            )

                        Log.d("OPOPOP", "rAngle: $angle ")
                        Log.d(
                            "OPOPOP",
                            "ty: $y ${sticker.width}"
                        )

                        // The index keeps ids apart within one pass, and the time keeps them apart
                        // across passes.
                        val id: String =
                            "" + i + "Sticker" + System.currentTimeMillis()
                        val stickerConfigModel =
                            StickerConfigModel(
                                id = id,
                                tempPath = outputPath,
                                tx = x + 22,
                                ty = y + 22,
                                maxScale = 1f,
                                angle = angle,
                                stickerRealWidth = sticker.width - 44f,
                                stickerRealHeight = sticker.height - 22f,
                                canvasWidth = stickerView().width,
                                canvasHeight = stickerView().height,
                                to = (sticker.width * 15.66 / 100).toFloat() / 2 + sticker.x,
                                from = (sticker.height * 5.2 / 100).toFloat() / 2 + sticker.y,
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
                                ApplyStickerDataTask(
                                    sticker,
                                    db,
                                    stickerConfigModel
                                )
                            }
                        }

                        mStickerList.add(stickerConfigModel)

                    } else {

                        try {
                            // A sticker without a bitmap stops the whole pass
                            val bitmap = sticker.bitmap ?: return@launch
                            val imagePath = saveStickerBitmap(this@LogoStoryActivity, bitmap)
                            if ("" == imagePath) {
                                // An empty path from saveStickerBitmap skips only this sticker,
                                // while return@launch above also skips the preview.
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
                                endTime = startTime + 400,
                                startTime = startTime
                            )

                            val id: String =
                                "" + i + "Sticker" + System.currentTimeMillis()

                            val stickerRealWidth =
                                sticker.width.toFloat()
                            val stickerRealHeight =
                                sticker.height.toFloat()
                            val canvasWidth = stickerView().width
                            val canvasHeight = stickerView().height
                            // Integer division: a sticker 301 wide gives to = x + 150.
                            val to =
                                stickerx + sticker.width / 2
                            val from =
                                stickery + sticker.height / 2
                            val stickerConfigModel =
                                StickerConfigModel(
                                    id = id,
                                    tempPath = imagePath,
                                    tx = stickerx,
                                    ty = stickery,
                                    maxScale = 1f,
                                    angle = angle,
                                    stickerRealWidth = stickerRealWidth,
                                    stickerRealHeight = stickerRealHeight,
                                    canvasWidth = canvasWidth,
                                    canvasHeight = canvasHeight,
                                    to = to,
                                    from = from,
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
            // Stickers skipped above are simply missing from the preview.
            withContext(Dispatchers.Main) {
                ShowPreviewTask(this@LogoStoryActivity).invoke()
            }
        }
    }

    override fun showEditDialog() {
        val editDialog = EditDialog()
        val bundle = Bundle()
        bundle.putString("text", currentSticker().textView().text.toString())
        editDialog.arguments = bundle

        // If the dialog is already showing, a second one is not stacked and no navigation happens.
        if (supportFragmentManager.findFragmentByTag("edit_dialog") == null) {
            editDialog.show(
                supportFragmentManager,
                "edit_dialog"
            )
        } else {
            return
        }
        val currentDestination =
            binding.storyContent.navHostFragment.findNavController().currentDestination?.id
        // On the main logo edit screen the dialog opens without popping anything.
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


    fun addTextSticker(textInfo: TextInfo, fontDir: String) {
        // This maps template coordinates to canvas pixels. For x = 200, mRelativeWidth = 1000 and
        // CANVAS_WIDTH = 720 it gives 20 % of 720 = 144. A zero relative size yields Infinity or
        // NaN here.
        val widthScale = (textInfo.x!! * 100f / (mRelativeWidth)) * (CANVAS_WIDTH) / 100f
        val heightScale = (textInfo.y!! * 100f / (mRelativeHeight)) * (CANVAS_HEIGHT) / 100f

        // Width is truncated to Int before scaling, and the division is integer division. For
        // example 720 * 250 / 1000 = 180. A zero mRelativeWidth throws ArithmeticException.
        val w = (CANVAS_WIDTH) * textInfo.width!!.toInt()
        val width = w / (mRelativeWidth)
        val h = (CANVAS_HEIGHT) * textInfo.height!!.toInt()
        val height = h / (mRelativeHeight)
        Log.d(
            TAG,
            "addTextSticker: " + (CANVAS_WIDTH) + " " + (CANVAS_HEIGHT) + " " + (mRelativeWidth) + " " + (mRelativeHeight) + " " + widthScale + " " + heightScale + " " + width + " " + height
        )

        // A null font name throws here, before anything is added.
        val fileName = textInfo.fontName!!
        val fontFile = File(fontDir, fileName)
        var typeface: Typeface? = null
        // A missing or unreadable font leaves typeface null, and the sticker is still added.
        try {
            if (fontFile.exists()) {
                typeface = Typeface.createFromFile(fontFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            typeface = null
        }

        Log.d(TAG, "addTextSticker:rotate " + textInfo.rotation)
        // Without padding, half of 22 dp is added to both size values. The position is moved back
        // by half of 22 dp either way.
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
            textInfo.isContainSticker,
            textInfo.isRTL,
            textInfo.isEmoji,
            textInfo.isShadow,
            textInfo.isTextBelowSticker,
            textInfo.textColorCode,
            textInfo.stickerColorCode,
            textInfo.shadowColorCode,
            false,
            false,
            null,
            ApplyTextVisibilityAction(textInfo, this),
            16711680
        )
    }
}
