package com.brirevio.design.digital.businessadsmaker.ui

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.graphics.model.ImageDataModel
import app.sticker.StickerItem
import app.sticker.StickerEventListener
import helper.disableView
import helper.logFatal
import helper.visibleView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.dialog.ProgressDialog
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.Anim
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import com.trinity.editor.MediaClip
import com.trinity.editor.TimeRange
import com.trinity.editor.VideoEditor
import databinding.StoriesActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import androidx.navigation.findNavController
import app.base.BaseActivity
import result.ResultListener
import shape.ShapeListener

class StoriesActivity : BaseActivity(), StickerEventListener, EditDialog.TextSubmitListener,
    ShapeListener, ResultListener {
    private lateinit var binding: StoriesActivityBinding

    private lateinit var prefs: SharedPreferences
    private var editMode = false
    private var categoryName: String? = null
    private var isEnabled = true
    private var aspectRatio = "1:1"
    private var hasDuplicated = false
    var selectedIndex = 0
    private var currentProject: ImageDataModel? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private var progressDialog: android.app.ProgressDialog? = null

    var mOnResult: ((Boolean) -> Unit)? = null
    private var extraItems: ArrayList<Any>? = null
    private var isFromTemplate = false

    private lateinit var mStickerList: ArrayList<StickerConfigModel>

    private lateinit var stickerController: StickerView
    private var animType = 0

    private val stickerIds = LinkedHashMap<String, Int>()

    private var bottomSheetLocked = false


    private lateinit var mVideoEditor: VideoEditor

    private lateinit var mTimeRange: ArrayList<TimeRange>
    private var isBusy = false
    private var clipIndex: Int = 0
    private var logoHeight: Int = 0
    private var logoWidth: Int = 0
    var isBlank = false
    private var isLoaded = false


    private fun saveVideo() {
        logFatal("Save Video Here")
        try {
            binding.storyContent.ibBack.disableView()
            binding.storyContent.btnExport.disableView()
            val bgBitmap: Bitmap?
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                // While the bottom sheet is visible, this call only hides it. The export runs on
                // the next call.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                // Go back until the main edit options are shown
                while (binding.storyContent.navHostFragment.findNavController().currentDestination?.id != R.id.mainEditOptionFragment) {
                    // Each back press pops one destination. The loop ends only once the main edit
                    // options fragment is current.
                    onBackPressed()
                }
                try {
                    // A gradient background has no bitmap, so it is drawn at the card's size. Any
                    // other drawable must be a BitmapDrawable. Otherwise the cast throws, the
                    // inner catch swallows it, and no clip is replaced.
                    bgBitmap = if (binding.storyContent.ivShow.drawable is GradientDrawable) drawableToBitmap(
                        binding.storyContent.ivShow.drawable,
                        binding.storyContent.cardViewFirst.width,
                        binding.storyContent.cardViewFirst.height
                    ) else (binding.storyContent.ivShow.drawable as BitmapDrawable).bitmap!!

                    if (bgBitmap != null) {
                        val localCachePath = "${com.android.billingclient.api.s0_2.f}/color"
                        val cacheDir = File(localCachePath)
                        cacheDir.mkdirs()

                        // The same temp.png is overwritten on every export.
                        val _mediaFile = File(cacheDir, "temp.png")
                        if (_mediaFile.exists())
                            _mediaFile.delete()

                        var path: String
                        try {
                            val out = FileOutputStream(_mediaFile)
                            bgBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                            out.flush()
                            out.close()
                            path = _mediaFile.absolutePath
                        } catch (e: Exception) {
                            // If writing fails, the path is left empty and the clip is still built
                            // with it.
                            path = ""
                            e.printStackTrace()
                        }

                        if (binding.storyContent.ivShow.drawable is GradientDrawable) {
                            // Only the bitmap made by drawableToBitmap is recycled. A
                            // BitmapDrawable's bitmap is still shown by ivShow.
                            bgBitmap.recycle()
                        }

                        categoryName = path

                        if (!::mTimeRange.isInitialized) {
                            mTimeRange = ArrayList()
                        }
                        // The background clip spans 0 to 5000 ms, which matches the "00:05" passed
                        // to the progress dialog.
                        val timeRange = TimeRange(0, 5000)
                        // Ranges pile up across exports, but stickers are timed only against
                        // mTimeRange[0].
                        mTimeRange.add(timeRange)
                        val categoryClip = MediaClip(categoryName, timeRange)

                        mVideoEditor.replaceClip(clipIndex, categoryClip)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Stickers from an earlier export are removed first, so repeated saves do not
                // stack duplicates.
                for (m in stickerIds.values) {
                    mVideoEditor.deleteSticker(m)
                }
                stickerIds.clear()
                mStickerList.clear()
                Log.d(screenName, "saveVideo: RemoveSticker Sticker ${mStickerList.size}")


                getStickerView().clearSelection()


                val db = AppDatabase.getInstance(context)

                lifecycleScope.launch(Dispatchers.Main) {
                    getStickerView().sticker.forEachIndexed { index, it ->
                        if (it !is StickerItem) return@forEachIndexed
                        if (!it.isDraw) return@forEachIndexed



                        if (it.isImage() && (it.getImageView()?.drawable is GifDrawable)) {
                            Log.d(
                                "BBBBBB",
                                "d ${it.mParentWidth} ${it.mParentHeight} ${it.height} ${it.width}"
                            )
                            // GIF stickers are inset by 22 px from x and y. The width loses 44 (22
                            // per side) and the height loses 22. For example, a 200 px wide
                            // sticker gets 15.66 * 200 / 100 / 2 = 15.66 added to its x centre.
                            val stickerModel = StickerConfigModel(
                                (index).toString() + "Sticker" + System.currentTimeMillis(),
                                categoryName,
                                it.x + 22,
                                it.y + 22,
                                1f,
                                -it.rotation,
                                it.width.toFloat() - 44,
                                it.height.toFloat() - 22,
                                getStickerView().width,
                                getStickerView().height,
                                it.x + (-it.rotation) + (15.66 * it.width.toDouble() / 100).toFloat()/2,
                                it.y + (-it.rotation) + (5.2 * it.height.toDouble() / 100).toFloat()/2,
                                Anim(1, 400f, 0f)
                            )
                            stickerModel.setTempTyBottom(it.y + it.height)
                            stickerModel.setTempTxRight(it.x + it.width)
                            // Inside this branch the sticker is always an image with a
                            // GifDrawable, so this always yields "gif".
                            stickerModel.setType(
                                if (it.isText()) {
                                    "text"
                                } else if (it.isImage() && (it.getImageView()?.drawable is GifDrawable)) {
                                    "gif"
                                } else if (it.isImage()) {
                                    "image"
                                } else {
                                    "gif"
                                }
                            )
                            // Positions are 1-based, following the sticker's index in the view.
                            stickerModel.setPosition(index + 1)
                            stickerModel.setFrameDaley(30)
                            val loadedPath = it.getImageView()?.loadedPath
                            withContext(Dispatchers.IO) {
                                if (loadedPath != null) {
                                    stickerModel.setPath(loadedPath)
                                }
                                mStickerList.add(stickerModel)
                            }
                        } else {
                            Log.d(screenName, "saveVideo: $it")
                            val bitmap = it.bitmap
                            if (bitmap != null) {
                                val path = saveStickerBitmap(
                                    this@StoriesActivity,
                                    bitmap
                                )
                                // An empty path means the bitmap could not be saved, and that
                                // sticker is left out.
                                if (path == "") return@forEachIndexed
                                mStickerList.add(
                                    StickerConfigModel(
                                        (index).toString() + "Sticker" + System.currentTimeMillis(),
                                        path,
                                        it.x,
                                        it.y,
                                        1f,
                                        -it.rotation,
                                        it.width.toFloat(),
                                        it.height.toFloat(),
                                        getStickerView().width,
                                        getStickerView().height,
                                        it.x + it.width / 2,
                                        it.y + it.height / 2,
                                        Anim(1, 400f, 0f)
                                    ).apply {
                                        setTempTyBottom(it.y + it.height)
                                        setTempTxRight(it.x + it.width)
                                    }
                                )
                            }
                        }

                    }

                    val stickerViewWidth = getStickerView().width
                    val rowHeight = getStickerView().height / 3
                    val rowBottoms = arrayListOf(rowHeight, rowHeight * 2, rowHeight * 3)
                    val targetDuration = 1500f
                    // This is float division, so an empty list gives Infinity instead of throwing.
                    // The loop below then has nothing to use it for. With 3 stickers each gets 500
                    // ms.
                    val animDuration = targetDuration / mStickerList.size
                    val timeDelay = 0f


                    mStickerList.forEach {
                        it.anim?.setType(animType)
                    }

                    val map = HashMap<String, Anim>()
                    var t = timeDelay
                    // Stickers animate top to bottom, ordered by their bottom edge. With 3
                    // stickers the delays are 0, 250 and 500, and the durations are 500, 1000 and
                    // 1500.
                    mStickerList.sortedWith(compareBy<StickerConfigModel> { it.tempTyBottom })
                        .forEachIndexed { index, item ->
                            if (animType != 0) {
                                item.anim?.setDelay(t)
                                item.anim?.setDuration((animDuration + (2 * t)))
                                // Anims are keyed by path, so stickers sharing a path end up with
                                // the last anim stored.
                                map[item.path] = item.anim!!
                                t += animDuration / 2
                            }
                        }

                    mStickerList.forEachIndexed { index, item ->
                        item.setAnim(map[item.path])
                        val stickerJson = Gson().toJson(item)
                        Log.d(
                            "POPOPOPO",
                            " ${item.sWidth} ${item.sHeight}"
                        )
                        if (::mVideoEditor.isInitialized) {
                            val id = mVideoEditor.addSticker(stickerJson)
                            // Ids are kept so the next export can delete these stickers.
                            stickerIds[item.name] = id
                            // Every sticker is shown from 0 to the end of the first time range.
                            mVideoEditor.updateSticker(
                                0,
                                mTimeRange[0].end.toInt(),
                                id
                            )
                        }
                    }

                    currentProject?.apply {
                        handleFirebaseLogEvent(this)
                    }
                    // currentProject and the subscription status must both be non-null here, or
                    // the !! throws.
                    val dialog = ProgressDialog.newInstance(
                        logoWidth,
                        logoHeight,
                        "00:05",
                        currentProject!!,
                        checkSubscriptionStatus()!!
                    )
                    withContext(Dispatchers.IO) {
                        dialog.showProgress(this@StoriesActivity)
                    }
                    getStickerView().visibleView()

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
