package com.brirevio.design.digital.businessadsmaker.ui

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import base.BaseActivity
import category.CategoryModel
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.dialog.ProgressDialog
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.Anim
import com.brirevio.design.digital.businessadsmaker.model.GifData
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import com.trinity.editor.MediaClip
import com.trinity.editor.TimeRange
import com.trinity.editor.VideoEditor
import databinding.ActivityLogoStoryBinding
import extensions.hide
import extensions.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionCallback
import project.ProjectListener
import sticker.ImageSticker
import sticker.StickerListener
import java.io.File
import java.io.FileOutputStream

class LogoStoryActivity : BaseActivity(), StickerListener, EditDialog.EditDialogListener,
    ProjectListener, PermissionCallback {

    var isReady = false
    var isSaving = false

    var canvasWidth = 1080
    var canvasHeight = 1920

    lateinit var mStickerList: ArrayList<StickerConfigModel>
    val ioScope by lazy { lifecycleScope }

    var clipIndex = 0

    val lazyRepository = lazy { localDbRepository }

    lateinit var binding: ActivityLogoStoryBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    var currentProject: CategoryModel? = CategoryModel()
    lateinit var mTimeRange: ArrayList<TimeRange>
    lateinit var mVideoEditor: VideoEditor
    var canvasWidth2: Int = 1080
    var canvasHeight2: Int = 1920
    var isLoaded = false
    var isImageLoaded = false
    var aspectRatio: String? = "9:16"
    var animType = 0
    var outputPath: String = ""

    // Sticker name -> id of the sticker added to the video editor
    val stickerIdMap = LinkedHashMap<String?, Int>()

    lateinit var preferences: SharedPreferences

    // Writes the background as the clip, rebuilds the stickers from the canvas,
    // adds them to the video editor and opens the export progress dialog
    fun saveVideo() {
        try {
            binding.storyContent.ibBack.hide()
            binding.storyContent.btnExport.hide()

            // An open bottom sheet is hidden instead of saving
            val sheetState = bottomSheetBehavior.state
            // Sorted by sheet state, this check means saving runs only when the sheet is none of
            // half expanded, expanded or collapsed. Otherwise control falls through to hiding the
            // sheet, and nothing is saved on that call.
            if (sheetState != BottomSheetBehavior.STATE_HALF_EXPANDED &&
                sheetState != BottomSheetBehavior.STATE_EXPANDED &&
                sheetState != BottomSheetBehavior.STATE_COLLAPSED
            ) {
                var isContinue = false
                // Goes back one screen at a time until the main logo edit options destination is
                // current. The loop ends only when that destination is reached.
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
                    // A GradientDrawable has no backing bitmap, so it is rendered at the
                    // container's size. Any other drawable is taken to be a BitmapDrawable, and
                    // its own bitmap is used.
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
                            File("${androidx.lifecycle.s_2.d}/color")
                        cacheDir.mkdirs()
                        val file = File(cacheDir, "temp.png")
                        // Removes the previous save's background file so temp.png holds only the
                        // current one.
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
                        // Only a bitmap created here is recycled. The BitmapDrawable's bitmap is
                        // still drawn by ivShow, so it must stay alive.
                        if (binding.storyContent.ivShow.drawable is GradientDrawable) {
                            selectedBitmap.recycle()
                        }
                        outputPath = tempPath
                        // Each save appends another range, but stickers are timed from
                        // mTimeRange[0] only.
                        if (!::mTimeRange.isInitialized) {
                            mTimeRange = ArrayList()
                        }
                        // The background clip is a fixed 5000 ms still, which matches the "00:05"
                        // shown in the progress dialog.
                        val requiredTimeRing = TimeRange(0, 5000)
                        mTimeRange.add(requiredTimeRing)
                        val clip1 = MediaClip(outputPath, requiredTimeRing)
                        mVideoEditor.replaceClip(clipIndex, clip1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Stickers added by an earlier save are removed from the editor first, so a
                // repeated export does not add them twice.
                stickerIdMap.values.forEach { s ->
                    mVideoEditor.deleteSticker(s)
                }
                stickerIdMap.clear()

                mStickerList.clear()
                Log.d(tag, "saveVideo: RemoveSticker Sticker " + mStickerList.size)

                getStickerView().deselectAllStickers()
                val database = AppDatabase.getInstance(getActivityContext())
                // This launch is queued on the main thread, so saveVideo returns before the
                // stickers below are processed.
                lifecycleScope.launch(Dispatchers.Main) {
                    getStickerView().sticker.forEachIndexed { index, stickerNw ->
                        if (stickerNw is ImageSticker) {
                            if (stickerNw.isActive) {
                                // Active GIF stickers are stored in the database and skipped with
                                // return@forEachIndexed. They never reach mStickerList.
                                if (stickerNw.isImage() && stickerNw.getImageView()?.drawable is GifDrawable) {
                                    Log.d(
                                        "BBBBBB",
                                        "d " + stickerNw.mParentWidth + " " + stickerNw.mParentHeight + " " + stickerNw.height + " " + stickerNw.width
                                    )
                                    val anim = Anim(
                                        1, 400f,
                                        0f
                                    )
                                    val stickerConfigModelNW = StickerConfigModel(
                                        "$index" + "Sticker" + System.currentTimeMillis(),
                                        outputPath,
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
                                    // Positions are one-based: the first sticker on the canvas
                                    // gets 1.
                                    stickerConfigModelNW.position = index + 1
                                    stickerConfigModelNW.frameDaley = 30

                                    val loadedPath = stickerNw.getImageView()?.loadedPath
                                    // The database insert runs on IO while this coroutine waits,
                                    // so stickers are still handled in canvas order.
                                    withContext(Dispatchers.IO) {
                                        val getGifData = database.getGifData()

                                        val gifData = GifData(
                                            id = 0,
                                            path = loadedPath,
                                            stickerConfigModel = stickerConfigModelNW
                                        )
                                        getGifData.insertGif(gifData)
                                    }
                                    return@forEachIndexed
                                }
                            }
                            Log.d(tag, "saveVideo: $stickerNw")

                            stickerNw.bitmap?.let { bitmap2 ->
                                val stickerImage =
                                    saveStickerToCache(this@LogoStoryActivity, bitmap2)
                                // A sticker whose cached image path is empty is left out of the
                                // export.
                                if (stickerImage != "") {
                                    val anim = Anim(
                                        1, 400f,
                                        0f
                                    )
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

                    mStickerList.forEach {
                        it.anim?.type = animType
                    }
                    val sWidth = getStickerView().width
                    val sHeight = getStickerView().height / 3
                    val timeDuration = 1500f
                    // The 1500 ms is shared evenly. With 3 stickers each step is 500 ms: delays
                    // come out as 0, 250 and 500, and durations as 500, 1000 and 1500. With no
                    // stickers this is Infinity, but no loop reads it.
                    val timeReminders =
                        timeDuration.div(mStickerList.size)
                    val animMap = HashMap<String?, Anim>()
                    var delays = 0f
                    // Stickers animate one after another, ordered by their bottom edge
                    if (animType != 0)
                        mStickerList.sortedWith(compareBy { it.tempTyBottom }).forEach {

                            it.anim?.delay = delays
                            it.anim?.duration = timeReminders + (delays * 2)

                            // Every model here was built with an Anim, so the value is not null.
                            // Models that share a path share one map entry, and the last one wins.
                            animMap[it.path] = it.anim!!
                            delays += (timeReminders / 2)
                        }

                    mStickerList.forEachIndexed { index, it ->
                        it.anim = animMap[it.path]
                        val content = Gson().toJson(it)
                        Log.d("POPOPOPO", " ${it.sWidth} ${it.sHeight}")
                        val stickerId = mVideoEditor.addSticker(content)
                        // The editor id is kept under the sticker name so the next save can delete
                        // it.
                        stickerIdMap[it.name] = stickerId
                        val timeRing = mTimeRange[0]
                        // Each sticker is shown from 0 ms to the end of the first range, 5000 ms.
                        mVideoEditor.updateSticker(0, timeRing.end.toInt(), stickerId)
                    }
                    currentProject?.let { logFirebaseEvent(it) }
                    ProgressDialog.newInstance(
                        canvasWidth2,
                        canvasHeight2,
                        "00:05",
                        currentProject!!,
                        isPremiumUser()!!
                    ).also {
                        withContext(Dispatchers.IO) {
                            it.show()
                        }
                    }
                    getStickerView().show()
                }
                return
            }
            // Reached only when the sheet is half expanded, expanded or collapsed.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
