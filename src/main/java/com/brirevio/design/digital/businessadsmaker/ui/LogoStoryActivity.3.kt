package com.brirevio.design.digital.businessadsmaker.ui

import android.Manifest
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.b0_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import databinding.ActivityLogoStoryBinding
import base.BaseActivity
import adapter.StickerController
import sticker.StickerListener
import permission.PermissionCallback
import project.ProjectListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.Anim
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import com.trinity.editor.TimeRange
import com.trinity.editor.VideoEditor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max

class LogoStoryActivity : BaseActivity(), StickerListener, EditDialog.EditDialogListener,
    ProjectListener, PermissionCallback {

    lateinit var mVideoEditor: VideoEditor
    lateinit var mStickerList: ArrayList<StickerConfigModel>
    lateinit var mTimeRange: ArrayList<TimeRange>
    var isProcessing: Boolean = false
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var dialogShowing: Boolean = false
    var isLoading: Boolean = false
    lateinit var binding: ActivityLogoStoryBinding
    var isBottomSheetDisabled = false

    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var mDragDropAdapter: StickerController
    var exportState: b0_2<Boolean>? = null
    val stickerIdMap = LinkedHashMap<String, Int>()
    var categoryNames = HashSet<String>()

    fun requestStoragePermission() {
        if (!hasStoragePermission()) {
            ActivityCompat.requestPermissions(
                getActivity(),
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                1002
            )
        } else {
            // This is set only when permission is already held. Otherwise the result comes back
            // with request code 1002.
            dialogShowing = true
        }
    }

    override fun returnToMainEditor() {
        try {
            val currentFragment =
                binding.storyContent.navHostFragment.findNavController().currentDestination
            // Back-to-main is ignored while the animation screen is showing. A failed lookup falls
            // through to the steps below.
            if (currentFragment != null && currentFragment.id == R.id.animationFragment) {
                return
            }
        } catch (e: Exception) {

        }
        // An open sheet is only hidden, and that counts as the whole back action.
        if (!isBottomSheetDisabled && (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED)) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            return
        }
        // Go back until the main edit options show, giving up after 16 steps
        var count = 0
        while (true) {
            val currentFragment =
                binding.storyContent.navHostFragment.findNavController().currentDestination
            if (currentFragment != null && currentFragment.id == R.id.mainLogoEditOptionFragment) {
                break
            }
            if (count > 15) {
                break
            }
            onBackPressed()
            count++
        }
    }

    fun toggleStickerPanel() {
        if (binding.storyContent.drawer != null && binding.storyContent.toggleButton.isEnabled) {
            // The button is disabled at the start of each toggle, and the check above ignores taps
            // while it stays disabled.
            binding.storyContent.toggleButton.isEnabled = false
            // A "close" tag means the drawer is hidden, so this branch opens it. All three views
            // move by the same drawer width and stay lined up.
            if (binding.storyContent.drawer.tag == "close") {
                try {
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    // Pops until the main options show. Any exception ends the loop, and the
                    // sticker refresh below still runs.
                    while (true) {
                        val currentFragment =
                            binding.storyContent.navHostFragment.findNavController()
                                .currentDestination
                        if (currentFragment != null && currentFragment.id == R.id.mainLogoEditOptionFragment) {
                            break
                        }
                        onBackPressed()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                getStickerView().refreshStickers()
                val stickerList = getStickerView().getStickers()
                // Only stickers taller than 50 are listed in the drag-drop panel.
                val textStickers = stickerList.filter { it.height > 50 }
                mDragDropAdapter.setItems(textStickers.toMutableList())

                binding.storyContent.drawer.tag = "open"
                binding.storyContent.toggleButton.animate().translationXBy(binding.storyContent.drawer.width.toFloat()).withEndAction {
                    binding.storyContent.toggleButton.rotation = 180f
                }.setDuration(200).start()
                binding.storyContent.drawer.animate()
                    .translationXBy(binding.storyContent.drawer.width.toFloat()).withEndAction {
                    }.setDuration(200).start()
                binding.storyContent.stickerButton.animate()
                    .translationXBy(binding.storyContent.drawer.width.toFloat()).withEndAction {
                        // The list accepts input only once the slide-in has finished.
                        binding.storyContent.rvDragDrop.isEnabled = true
                    }.setDuration(200).start()
            } else {
                binding.storyContent.drawer.tag = "close"
                binding.storyContent.toggleButton.animate().translationXBy(
                    -binding.storyContent.drawer.width.toFloat()
                ).withEndAction {
                    binding.storyContent.toggleButton.rotation = 0f
                }.setDuration(200).start()
                binding.storyContent.drawer.animate().translationXBy(-binding.storyContent.drawer.width.toFloat())
                    .withEndAction {
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Stickers are rebuilt only when the editor is paused. The state is
                            // read off the main thread and the views are changed on it.
                            when (mVideoEditor.getState()) {
                                VideoEditor.STATE_PAUSED -> withContext(Dispatchers.Main) {
                                    // The seek bar counts in 50 ms steps, e.g. 1234 ms gives 24.
                                    // max keeps a negative position at 0.
                                    binding.storyContent.seekBar.progress = max((mVideoEditor.getCurrentPosition() / 50f).toInt(),0)
                                    getStickerView().removeAllSticker()
                                    getStickerView().resetStickers()
                                    getStickerView().travel()
                                    val stickerList = getStickerView().getStickers()
                                    val textStickers = stickerList.filter { it.height > 50 }
                                    mDragDropAdapter.setItems(textStickers.toMutableList())
                                }
                            }
                        }
                    }.setDuration(200).start()
                binding.storyContent.stickerButton.animate()
                    .translationXBy(-binding.storyContent.drawer.width.toFloat()).withEndAction {
                        binding.storyContent.rvDragDrop.isEnabled = false
                    }.setDuration(200).start()
            }
        }
    }

    fun updateStickerAnimations() {
        val animMap = HashMap<String, Anim>()

        // 2400 * 0.625 gives a 1500 ms budget that all sticker animations share.
        val totalTimeInStickerInMs = 2400 * 0.625f

        val rlAnimStartTimeInMs = 0f
        // Each sticker gets an equal slot, e.g. 4 stickers give 1500 / 4 = 375 ms. An empty list
        // makes this Infinity, but then the loop below never runs.
        val rlAnimDurationInMs = totalTimeInStickerInMs / mStickerList.size

        // Each sticker starts half a slot after the previous one
        var timeCounter = rlAnimStartTimeInMs
        // Duration is the slot plus twice the delay. With a 375 ms slot, the delays are 0, 187.5,
        // 375 and 562.5 and the durations are 375, 750, 1125 and 1500.
        mStickerList.sortedWith(StickerTextComparator()).forEach {
            it.anim?.delay = timeCounter
            it.anim?.duration = rlAnimDurationInMs.plus(timeCounter * 2)
            animMap[it.path] = it.anim!!
            timeCounter += rlAnimDurationInMs.div(2)
        }

        // With no range set, stickers are shown from 0 to 5000 ms.
        if (!::mTimeRange.isInitialized) {
            mTimeRange = arrayListOf()
            mTimeRange.add(TimeRange(0 * 1000L, 5 * 1000L))
        }
        try {
            Log.d(this.logTag, "riseLeftAnimation: ${mStickerList.size} ${stickerIdMap.size}")
            mStickerList.forEachIndexed { _, model ->
                model.anim = animMap[model.path]
                val json = Gson().toJson(model)
                Log.d(this.logTag, "riseLeftAnimation: ${model.name}")
                Log.d(this.logTag, "riseLeftAnimation: ${stickerIdMap[model.name]}")
                // Ids are keyed by name. The first call for a name adds the sticker and sets its
                // visible span to the first range. Later calls only push new config to that same
                // id, so models that share a name share one sticker.
                if (stickerIdMap[model.name] == null) {
                    val stickerId = mVideoEditor.addSticker(json)
                    stickerIdMap[model.name] = stickerId
                    mVideoEditor.updateSticker(
                        0,
                        mTimeRange[0].end.toInt(),
                        stickerId
                    )
                } else {
                    mVideoEditor.updateStickerConfig(
                        json,
                        stickerIdMap[model.name] ?: -1
                    )
                }
            }
            Log.d(this.logTag, "riseLeftAnimation: ${mStickerList.size} ${stickerIdMap.size}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Playback restarts so the new timings are seen.
        mVideoEditor.play(false)
    }
}
