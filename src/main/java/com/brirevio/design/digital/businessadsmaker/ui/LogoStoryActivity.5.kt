package com.brirevio.design.digital.businessadsmaker.ui

import af.StickerController
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.s_2
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import ca.ActivityLogoStoryBinding
import cf.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.Anim
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import com.trinity.editor.TimeRange
import com.trinity.editor.VideoEditor
import dg.StickerDragCallback
import ek.Sticker
import ek.StickerListener
import fk.TextStyle
import java.util.ArrayList
import java.util.LinkedHashMap
import pj.PermissionCallback
import tj.ProjectListener
import vf.hideView
import wc.StickerPostTask
import zg.BottomSheetCallbackImpl
import zg.EmptyClickListener
import zg.LayoutPostTask
import zg.StickerAddedListener
import zg.StickerDefaultAction
import zg.StickerRemovedListener
import zg.StickerTouchListener
import zg.ZoomChangeListener

class LogoStoryActivity : BaseActivity(), StickerListener, PermissionCallback,
    EditDialog.EditDialogListener, ProjectListener {

    var isImageLoaded = false
    lateinit var binding: ActivityLogoStoryBinding

    var progressDialog: ProgressDialog? = null
    var stickerSelected = false
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var mDragDropAdapter: StickerController
    lateinit var itemTouchHelper: ItemTouchHelper
    var canvasWidth3 = 0
    var wakeLock: PowerManager.WakeLock? = null
    var exportInProgress = false
    lateinit var mVideoEditor: VideoEditor
    lateinit var mTimeRange: ArrayList<TimeRange>


    fun setTranslucentStatus(on: Boolean) {
        val win = window
        val winParams = win.attributes
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        if (on) {
            // Only the status bar flag changes and all other window flags are kept. The attributes
            // must be assigned back for the window to apply them.
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    override fun applyStickerColor(colorCode: Int) {
        try {
            // Text stickers are recolored through their text. Image stickers get a color filter,
            // and the color is also stored on the image sticker. Any failure, including no
            // selected sticker, is only printed.
            if (stickerView().mSticker!!.isText) {
                (stickerView().mSticker!!.textView()).setTextColor(colorCode)
            } else {
                stickerView().mSticker!!.imageView()!!
                    .setColorFilter(colorCode)
                stickerView().mSticker!!.imageSticker()!!.mImageColor = colorCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openAppSettings(activity: Activity) {
        val intent3 = Intent()
        intent3.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent3.addCategory(Intent.CATEGORY_DEFAULT)
        intent3.data = Uri.parse("package:" + activity.packageName)
        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With these flags, the settings screen stays out of this task's history and out of
        // recents.
        intent3.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent3.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        activity.startActivity(intent3)
    }

    /**
     * Sticker name to id returned by the video editor. A missing entry means the sticker has not
     * been added yet.
     */
    val stickerIdMap = LinkedHashMap<String, Int?>()
    lateinit var mStickerList: ArrayList<StickerConfigModel>

    override fun onStickerTouchDown(sticker: Sticker) {
        closeSheetIfOpen()
        sticker.applyScale(
            binding.storyContent.zoomLayout.scale,
            s_2.j,
        )
        try {
            // The animation screen keeps its own state, so touches there change no selection or
            // navigation.
            if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id == R.id.animationFragment) {
                return
            }
            // Navigation and style loading only run when stickerSelected was set by an earlier
            // touch. A touch that only closes the sheet leaves it false.
            if (stickerSelected) {
                stickerSelected = false
                // A touch while the sheet is open only closes the sheet
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                } else {
                    Log.d(TAG, "onStickerTouchDown: ")
                    if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id != R.id.textEditOptionFragment && binding.storyContent.navHostFragment.tag != sticker) {
                        Log.d(TAG, "onStickerTouchDown: ")
                        // navHostFragment.tag holds the last selected sticker, so touching the
                        // same sticker again does not rebuild its options screen.
                        if (binding.storyContent.navHostFragment.tag != sticker) {
                            // Return to the main edit options before opening the sticker's own
                            while (binding.storyContent.navHostFragment.findNavController().currentDestination?.id != R.id.mainLogoEditOptionFragment) {
                                onBackPressed()
                            }
                            if (sticker.isText && sticker.getEditable()) {
                                binding.storyContent.navHostFragment.findNavController().navigate(
                                    R.id.action_mainEditOptionFragment_to_textEditOptionFragment, Bundle(), null
                                )
                            }
                            setControlsVisible(true)
                        }
                    } else if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id == R.id.textEffectFragment) {
                        while (binding.storyContent.navHostFragment.findNavController().currentDestination?.id != R.id.mainLogoEditOptionFragment) {
                            onBackPressed()
                        }
                        if (sticker.isText && sticker.getEditable()) {
                            binding.storyContent.navHostFragment.findNavController().navigate(
                                R.id.action_mainEditOptionFragment_to_textEditOptionFragment, Bundle(), null
                            )
                        }

                        setControlsVisible(true)
                    }
                    if (!sticker.isText && binding.storyContent.navHostFragment.tag != sticker) {
                        while (binding.storyContent.navHostFragment.findNavController().currentDestination?.id != R.id.mainLogoEditOptionFragment) {
                            onBackPressed()
                        }
                        if (sticker.getEditable()) {
                            binding.storyContent.navHostFragment.findNavController().navigate(
                                R.id.action_mainEditOptionFragment_to_imageEditOptionFragment, Bundle(), null
                            )
                        }
                        setControlsVisible(true)
                    }
                    binding.storyContent.navHostFragment.tag = sticker
                    stickerSelected = true
                    try {
                        if (sticker.isAnimated) {
                            // Takes the sticker's repeat flag, or false for a sticker that isn't
                            // animated. A failure while reading the anim is ignored.
                            s_2.f = sticker.anim().repeat
                        } else {
                            s_2.f = false
                        }
                    } catch (e: Exception) {
                    }
                    if (sticker.isText && sticker.getEditable()
                    ) {
                        val textStyle = TextStyle(
                            sticker.textView().text.toString(),
                            sticker.textView().currentTextColor,
                            sticker.textView().mFontName,
                            sticker.textView().mTextAlignment,
                            sticker.textView().strokeColor,
                            sticker.textView().strokeWidth,
                            sticker.textView().textSize,
                            sticker.textView().lettersSpacing,
                            sticker.textView().lineSpacing,
                            sticker.textView().textEffect,
                            sticker.textView().mProgress,
                            sticker.textView().shadowColor,
                            sticker.textView().shadowRadius,
                            sticker.textView().shadowOpacity,
                            sticker.textView().mTextFormat,
                            sticker.rotationX,
                            sticker.rotationY,
                            sticker.textView().mShader
                        )
                        // Posted, so the style is applied after this touch handler and the
                        // navigation above have returned.
                        binding.storyContent.navHostFragment.post(StickerPostTask(this, textStyle, 1))
                        Log.d("addStickerOnVideo", "T ${sticker.x} ${sticker.y}")
                    } else if (sticker.getEditable()) {
                        Log.d("addStickerOnVideo", "TC ${sticker.x} ${sticker.y} ")
                    }

                }
                return
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    fun onAnimationSelect2(toggle: Boolean, pos: Int) {
        Log.d(TAG, "onAnimationSelect: toggle $toggle $pos")
        // The overlay is shown with a fade-in. toggle and pos are only logged.
        binding.storyContent.animationOverlay.visibility = View.VISIBLE
        val ani = AnimationUtils.loadAnimation(this@LogoStoryActivity, R.anim.fade_in)
        binding.storyContent.animationOverlay.startAnimation(ani)
    }

    /**
     * Splits a fixed 2000 ms among the stickers in bottom-to-top order. With 4 stickers each gets
     * 500 ms, so delays are 0, 500, 1000 and 1500 and each anim's duration field holds its end
     * time (500, 1000, 1500, 2000) rather than its length. An empty list divides by zero, but the
     * loop then never runs.
     */
    fun addStickersToVideo() {
        val EXPORT_DURATION = 2000F
        val stickerWidth = stickerView().width
        val stickerHeight = stickerView().height / 3
        val stickerDurationMs = EXPORT_DURATION / mStickerList.size
        val anim = HashMap<String, Anim>()
        var numberofTime = 0f
        // Stickers appear one after another, each over an equal share of the duration
        mStickerList.sortedWith(BottomOrderComparator2()).forEach {
            it.anim?.delay = numberofTime
            it.anim?.duration = (numberofTime + stickerDurationMs)
            anim[it.path] = it.anim!!
            numberofTime += stickerDurationMs
        }

        // Falls back to a single 0 to 5000 ms range when none was set, because mTimeRange[0] is
        // read below.
        if (!::mTimeRange.isInitialized) mTimeRange =
            arrayListOf(TimeRange(0L, 5000L))

        mStickerList
            .forEachIndexed { _, it ->
                it.anim = anim[it.path]
                // Serialized only after the timed anim is assigned, so the config sent to the
                // editor carries the new delay and duration.
                var stickerConfig = Gson().toJson(it)
                // The first time a name is seen, the sticker is added and spans the first time
                // range. After that, only its config is updated, so the editor is never given a
                // second copy.
                if (stickerIdMap[it.name] == null) {
                    val id = mVideoEditor.addSticker(stickerConfig)
                    stickerIdMap[it.name] = id
                    mVideoEditor.updateSticker(
                        0,
                        mTimeRange[0].end.toInt(),
                        id
                    )
                } else {
                    val id = stickerIdMap[it.name] ?: -1
                    mVideoEditor.updateStickerConfig(
                        stickerConfig,
                        id
                    )
                }
            }
        mVideoEditor.play(false)
    }

    override fun setupViews() {
        progressDialog = ProgressDialog(activityContext()).apply {
            setMessage("Loading Ad...")
        }
        // The dialog can't be dismissed by the user, only by code.
        progressDialog?.setCancelable(false)
        binding.storyContent.progressBar.hide()
        // Setting a click listener makes the overlay clickable, so taps on it don't reach the
        // views beneath.
        binding.storyContent.animationOverlay.setOnClickListener(EmptyClickListener)
        exportButton().hideView()
        previewButton().hideView()
        binding.storyContent.btnLayer.hideView()

        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.storyBottomSheet.clBottomSheet)
        // The half-expanded state and the peek height both use 30% of the screen. On a 2000 px
        // tall display the peek height is 600 px.
        bottomSheetBehavior.halfExpandedRatio = 0.3f

        // The sheet starts hidden until a sticker or option opens it.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val maxHeight = (height * 0.3f).toInt()
        bottomSheetBehavior.peekHeight = maxHeight
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetCallbackImpl(this))

        // Posted so it runs after the container has been laid out.
        binding.storyContent.layoutContainer?.post(LayoutPostTask(this, 0))
        mDragDropAdapter = StickerController(
            this@LogoStoryActivity,
            ArrayList<Any>().toMutableList(),
            StickerAddedListener(this),
            StickerRemovedListener(this),
            StickerDefaultAction,
            StickerTouchListener(this)
        )
        val callback = StickerDragCallback(mDragDropAdapter)
        // The drag callback lets the layer list be reordered through the adapter.
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.storyContent.rvLayers)

        binding.storyContent.rvLayers.layoutManager = LinearLayoutManager(
            this@LogoStoryActivity,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.storyContent.rvLayers.adapter = mDragDropAdapter

        binding.storyContent.zoomLayout.addListener(ZoomChangeListener(this))
        refreshStickers()
    }
}
