package com.brirevio.design.digital.businessadsmaker.ui

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.s0_2
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.Anim
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import com.trinity.editor.MediaClip
import com.trinity.editor.TimeRange
import com.trinity.editor.VideoEditor
import ea.StoriesActivityBinding
import ej.ResultListener
import ij.ShapeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.sticker.StickerEventListener
import app.sticker.StickerItem
import app.base.BaseActivity
import java.io.File
import java.io.FileOutputStream


class StoriesActivity :BaseActivity(),StickerEventListener ,EditDialog.EditDialogListener,
    ShapeListener,ResultListener {

    private lateinit var binding: StoriesActivityBinding
     var prefs: SharedPreferences?=null
    private var hasDuplicated = false
    private var isEditing = false
    private var isEnabled = true
    private var aspectRatio= "1:1"
    var shapeListener: ((Boolean) -> Unit)? = null
     var extraItems = arrayListOf<Any>()
    private val stickerIds = linkedMapOf<Any, Number>()
    private lateinit var mVideoEditor:VideoEditor
    private lateinit var mStickerList: ArrayList<StickerConfigModel>
    private lateinit var mTimeRange: ArrayList<TimeRange>
    private var videoDurationInput = ""
    private var clipIndex = 0



    /**
     * Renders the current background to a PNG, puts it in the editor at clipIndex as a 5000 ms
     * clip, then rebuilds every sticker config from scratch. mVideoEditor must already be set up:
     * the sticker calls below sit outside the try block, so an unset editor throws from here.
     */
    fun applyStickersToVideo(animationType: Int){
       run {
                try {
                    // A GradientDrawable has no bitmap of its own, so it is drawn at the card's
                    // size. Any other drawable that is not a BitmapDrawable fails the cast, and
                    // the outer catch then skips the clip replacement.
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
                        // The file name is fixed, so each call overwrites the previous background
                        // image.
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
                        // Only the bitmap made by drawableToBitmap is recycled. A BitmapDrawable's
                        // bitmap is still shown by ivShow and must stay usable.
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
                        // The list is never cleared here, so each call adds one more 0 to 5000 ms
                        // range.
                        mTimeRange.add(range)

                        val mediaClip = MediaClip(videoDurationInput, range)
                        mVideoEditor.replaceClip(clipIndex, mediaClip)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            if (!::mStickerList.isInitialized) mStickerList = arrayListOf()

            // Order matters here. The old sticker ids are removed from the editor before the map
            // is cleared, because clearing it first would lose the ids needed by deleteSticker.
            binding.storyContent.stickerViewVision.clearSelection()
            val tmpFileCache = File(cacheDir?.absolutePath + "/sticker")
            deleteRecursively(tmpFileCache)
            mStickerList.clear()
            for (stickerId in stickerIds.values) {
                mVideoEditor.deleteSticker(stickerId.toInt())
            }
            mVideoEditor.releaseSticker()
            stickerIds.clear()
            // animStart is not advanced anywhere in the loop, so every sticker gets offset 0 and
            // duration 400.
            var animStart = 0f
            val db = AppDatabase.getInstance(context)
            // Build a config for every visible sticker off the main thread
            lifecycleScope.launch(Dispatchers.IO) {
                stickerView.sticker.forEachIndexed { elementIndex, current ->
                        if (current is StickerItem && current.isVisible) {
                            if (current.hasImageSticker()
                                && current.getBaseImageStickerOrNull()?.drawable is GifDrawable) {
                                    // For GIF stickers the box is inset by 22 on the left and top.
                                    // Width shrinks by 44 and height by 22, so a 200 x 100 item at
                                    // x 10 gives tx 32 and iw 156. tw adds half of 15.66% of the
                                    // width: with width 200 that is 15.66, so tw is 25.66.
                                    val tx = current.x
                                    val ty = current.y
                                    val rAngle = -current.rotation

                                    val anim = Anim( type = animationType,
                                        duration =  animStart + 400f,
                                        offset =  animStart)
                                    Log.d("OPOPOP", "rAngle: $rAngle ")
                                    Log.d("OPOPOP", "ty: $ty ${current.width}")

                                    var tempStick = StickerConfigModel(
                                        newId = elementIndex.toString() + "Sticker" + System.currentTimeMillis(),
                                        path =  videoDurationInput,
                                        tx =  tx + 22f,
                                        ty =  ty + 22f,
                                        sx =  1f,
                                        r =  (rAngle),
                                        iw =  current.width - 44f,
                                        ih =  current.height - 22f,
                                        cw =  stickerView.width,
                                        ch =  stickerView.height,
                                        tw = (current.width * 15.66 / 100).toFloat() / 2 + current.x,
                                        th = (current.height * 5.2 / 100).toFloat() / 2 + current.y,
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
                                    // The text check comes before the image check, so an item that
                                    // reports both becomes "text".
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
                                    // Only GIF stickers have their WebP path resolved through the
                                    // database.
                                    if (tempStick.type == "gif")
                                        withContext(Dispatchers.IO) {
                                            current.getWebPPathOrNull(tempStick, db)
                                        }
                                    mStickerList.add(tempStick)
                            } else
                                try {
                                        // A null bitmap ends the whole coroutine. Later stickers
                                        // are skipped and VideoSeekRefresh is not called.
                                        val bitmap = current.bitmap ?: return@launch
                                        val tmpFile = saveStickerBitmap(this@StoriesActivity, bitmap)
                                        // When saveStickerBitmap returns an empty path, this
                                        // sticker is left out.
                                        if (tmpFile != "") {
                                            val tx = current.x
                                            val ty = current.y
                                            val rAngle = -current.rotation

                                            // Non-GIF stickers keep their full size. tw and th
                                            // mark the centre: a 200 x 100 item at (10, 20) gives
                                            // (110, 70).
                                            val tempStick = StickerConfigModel(
                                                newId = elementIndex.toString() + "Sticker" + System.currentTimeMillis(),
                                                path = tmpFile,
                                                tx = tx,
                                                ty = ty,
                                                sx = 1f,
                                                r = rAngle,
                                                iw = current.width.toFloat(),
                                                ih = current.height.toFloat(),
                                                cw = stickerView.width,
                                                ch = stickerView.height,
                                                tw = tx + (current.width / 2),
                                                th = ty + (current.height / 2),
                                                anim = Anim(
                                                    type = animationType,
                                                    duration = animStart + 400f,
                                                    offset = animStart
                                                )
                                            )
                                            tempStick.tempTyBottom =
                                                ty + current.height
                                            tempStick.tempTxRight =
                                                tx + current.width
                                            val stickerType = if (current.hasTextSticker()) "text" else "image"
                                            tempStick.type = stickerType
                                            // Positions are 1-based, following the order of
                                            // stickerView.sticker.
                                            tempStick.position =
                                                elementIndex + 1
                                            mStickerList.add(tempStick)
                                        }
                                } catch (e: Exception) {
                                }
                        }
                }
                // The preview is refreshed on the main thread only after every config has been
                // built.
                withContext(Dispatchers.Main){
                    VideoSeekRefresh(mVideoEditor)
                }
            }
    }


}
