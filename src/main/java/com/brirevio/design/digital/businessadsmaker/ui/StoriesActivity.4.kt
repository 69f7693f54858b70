package com.brirevio.design.digital.businessadsmaker.ui

import app.category.adapter.StickerLayerAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.PowerManager
import android.util.Log
import android.view.Display
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import app.base.BaseActivity
import app.callbacks5.StoriesPermissionListener
import app.callbacks5.StoryPermissionHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.Anim
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import com.karumi.dexter.Dexter
import com.trinity.editor.TimeRange
import com.trinity.editor.VideoEditor
import data.DraftEntity
import databinding.StoriesActivityBinding
import helper.logFatal
import helper.logWtfWithTag
import permission.PermissionManager
import permissionlist.PermissionArray
import result.ResultListener
import shape.ShapeListener
import sticker.model.StickerDataModel
import app.sticker.BlurImageView
import stickerview.Sticker
import app.sticker.StickerEventListener

class StoriesActivity : BaseActivity(), StickerEventListener, EditDialog.EditDialogListener,
    ShapeListener,
    ResultListener {
    lateinit var mStickerList: ArrayList<StickerConfigModel>
    lateinit var mTimeRange: ArrayList<TimeRange>
    var draftEntity: DraftEntity? = null
    var wakeLock: PowerManager.WakeLock? = null
    var onStickerDataSelected: ((StickerDataModel) -> Unit)? = null
    var onShapeSelected: ((Sticker) -> Unit)? = null
    lateinit var binding: StoriesActivityBinding
    var isEditing: Boolean = false
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var mDragDropAdapter: StickerLayerAdapter

    lateinit var mVideoEditor: VideoEditor

    // Sticker name to the id the video editor gave it
    val stickerIds = LinkedHashMap<String?, Int>()
    var intListener: ((Int) -> Unit)? = null
    var booleanListener: ((Boolean) -> Unit)? = null
    var actionListener: (() -> Unit)? = null


    fun isScreenOn4(context: Context): Boolean {
        // On API 20 and above, the screen counts as on if any display is in a state other than
        // off.
        return if (Build.VERSION.SDK_INT >= 20) {
            val dm =
                context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            var screenOn = false
            for (display in dm.displays) {
                if (display.state != Display.STATE_OFF) {
                    screenOn = true
                }
            }
            screenOn
        } else {
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            pm.isScreenOn
        }
    }


    fun setAllStickersLock(isLock: Boolean) {
        // Every sticker is assumed to be a Sticker. Any other type fails the cast.
        stickerView.getStickers().forEach {
            (it as Sticker).setLock(isLock)
        }
    }

    fun checkStoragePermission(path: String, isReturn: Boolean) {
        // API 33 and above asks for the per-media read permissions. Older versions ask for storage
        // write access through Dexter.
        if (Build.VERSION.SDK_INT >= 33) {
            if (Build.VERSION.SDK_INT >= 33 /*Build.VERSION_CODES.TIRAMISU*/) {
                PermissionManager.getInstance().requestPermissions(
                    PermissionArray(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_VIDEO,
                        )
                    ),
                    StoryPermissionHandler(this, path, isReturn)
                )
            }
        } else {
            Dexter.withContext(this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(StoriesPermissionListener(this, path, isReturn)).check()
        }
    }


    fun toggleLayerPanel() {
        logWtfWithTag("Open Layer Viewas", "AAA")
        binding.storyContent.run {
            // Both buttons stay disabled until the slide animation ends, so a second tap cannot
            // start another slide mid-way.
            if (cardViewThird != null && imageViewBottom.isEnabled) {
                imageViewBottom.isEnabled = false
                buttonTop.isEnabled = false


                logFatal("Tag: ${cardViewThird.tag}")
                // A tag of "close" means the panel is hidden, so this branch slides it open. The
                // tag is flipped before the animations start.
                if (cardViewThird.tag == "close") {
                    try {
                        bottomSheetBehavior.run {
                            if (state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                                state = BottomSheetBehavior.STATE_HIDDEN
                            }
                        }
                        // Go back until the main edit options are shown
                        while (navHostFragment.findNavController().currentDestination?.id != R.id.mainEditOptionFragment) {
                            onBackPressed()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    stickerView.clearSelection()

                    logFatal("Click Btn Layer")
                    // Only stickers taller than 50 are listed in the layer panel.
                    mDragDropAdapter.updateStickers(stickerView.getStickers().filter { it.height > 50 }.toMutableList())


                    cardViewThird.tag = "open"
                    // All three views shift by the panel's width over 200 ms, so the panel and the
                    // content move together.
                    imageViewBottom.animate()
                        .translationXBy(cardViewThird.width.toFloat())
                        .withEndAction {
                            imageViewBottom.isEnabled = true
                        }.setDuration(200).start()
                    cardViewThird.animate()
                        .translationXBy(cardViewThird.width.toFloat())
                        .withEndAction {
                            cardViewThird.isEnabled = true
                        }.setDuration(200).start()
                    zoomLayout.animate()
                        .translationXBy(cardViewThird.width.toFloat())
                        .withEndAction {
                            zoomLayout.isEnabled = true
                        }.setDuration(200).start()

                } else {


                    cardViewThird.tag = "close"
                    // This mirrors the opening branch with a negative shift, which returns the
                    // views to their earlier positions.
                    imageViewBottom.animate()
                        .translationXBy(-cardViewThird.width.toFloat())
                        .withEndAction {
                            imageViewBottom.isEnabled = true
                        }.setDuration(200).start()
                    cardViewThird.animate()
                        .translationXBy(-cardViewThird.width.toFloat())
                        .withEndAction {
                            cardViewThird.isEnabled = true
                        }.setDuration(200).start()
                    zoomLayout.animate()
                        .translationXBy(-cardViewThird.width.toFloat())
                        .withEndAction {
                            zoomLayout.isEnabled = true
                        }.setDuration(200).start()
                }

            }
        }
    }

    override fun onColorChanged(color: Int) {
        logWtfWithTag("onStickerColorChange", "StickerFAT")
        try {
            // A missing selected sticker or a failed cast is caught below, and the color change is
            // dropped.
            stickerView.mSticker!!.run {
                if (hasTextSticker()) {
                    mBaseTextSticker.setTextColor(color)
                } else {
                    baseImageStickerOrNull.run {

                        (this as ImageView).setColorFilter(
                            color
                        )

                        (this as BlurImageView).mImageColor = color

                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @SuppressLint("NewApi")
    fun requestMediaPermissions() {
        val permissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arrayOf(
                    android.Manifest.permission.READ_MEDIA_AUDIO,
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.READ_MEDIA_IMAGES
                ) else
                arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
        // The result comes back under request code 1002.
        requestPermissions(permissions, 1002)
    }

    fun riseFromLeftAnimationnew() {

        val animMap = HashMap<String, Anim>()

        val totalDuration = 1500f
        // Each sticker starts half a slot after the previous one and its duration grows with its
        // delay. With 3 stickers the slot is 500, so delays are 0, 250 and 500 and durations are
        // 500, 1000 and 1500. An empty list gives an infinite slot, but the loop then does
        // nothing.
        val extraDuration = totalDuration / mStickerList.size


        var delay = 0f
        mStickerList.sortedWith(TxComparator()).forEach {
            it.anim?.delay = delay
            it.anim?.duration = (delay * 2) + extraDuration
            // Every sticker must carry an anim. Stickers sharing a path share one map entry, and
            // the later one in sorted order wins.
            animMap[it.path] = it.anim!!
            delay += (extraDuration / 2)

        }

        // Without a range, stickers are timed against a default of 0 to 5000.
        if (!this::mTimeRange.isInitialized) {

            mTimeRange = arrayListOf()
            mTimeRange.add(
                TimeRange(
                    0,
                    5000
                )
            )

        }



        try {

            Log.d(screenName, "riseLeftAnimation: ${mStickerList.size} ${stickerIds.size}")

            mStickerList.forEach {
                it.anim = animMap[it.path]

                val jsonResult = Gson().toJson(it)

                Log.d(screenName, "riseLeftAnimation: ${it.name}")
                Log.d(screenName, "riseLeftAnimation: ${stickerIds[it.name]}")
                // A name seen for the first time is added to the editor and shown from 0 to the
                // end of the first time range. A known name only has its config replaced, so its
                // time range is kept.
                if (stickerIds[it.name] == null) {
                    val stickerId = mVideoEditor.addSticker(jsonResult)
                    stickerIds[it.name] = stickerId

                    mVideoEditor.updateSticker(
                        0,
                        mTimeRange[0].end.toInt(),
                        stickerId
                    )
                } else {
                    val stickerId = stickerIds[it.name]
                    mVideoEditor.updateStickerConfig(jsonResult, stickerId ?: -1)


                }


            }
            Log.d(screenName, "riseLeftAnimation: ${mStickerList.size} ${stickerIds.size}")


        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Playback starts even if adding or updating a sticker failed.
        mVideoEditor.play(false)
    }
}
