package com.brirevio.design.digital.businessadsmaker.ui

import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.s0_2
import androidx.navigation.findNavController
import app.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import image.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import com.trinity.editor.TimeRange
import com.trinity.editor.VideoEditor
import com.yalantis.ucrop.UCrop
import app.stateflow.CropSettings
import app.graphics.model.ImageDataModel
import databinding.StoriesActivityBinding
import drafts.DraftEntity
import extensions.disableView
import extensions.gone
import extensions.logMessage
import extensions.visible
import sticker.model.UndoRedoModel
import masks.MaskedImageView
import results.ResultListener
import shapes.ShapeListener
import stickers.Sticker
import app.sticker.StickerEventListener
import app.ads2.FileUtils
import java.io.File
import java.util.ArrayList
import java.util.HashSet

class StoriesActivity :
    BaseActivity(),
    StickerEventListener,
    EditDialog.EditDialogListener,
    ShapeListener,
    ResultListener {

    var isFromTemplate = false
    lateinit var mStickerList: ArrayList<StickerConfigModel>
    var timeRanges: ArrayList<TimeRange>? = null
    var draft: DraftEntity? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var stickerCallback: ((Sticker) -> Unit)? = null
    var animationVisible = false
    var keepBottomSheetOpen = false
    lateinit var binding: StoriesActivityBinding
    var animating = false
    var preferences: SharedPreferences? = null
    var isBlank = false
    var processing = false
    var selectedIndex = 0
    var clipIndex = 0
    var animType = 0
    var isVideo = false
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    var progressDialog: ProgressDialog? = null
    var isSaved = false
    var isExporting = false
    var videoEditor :VideoEditor ?=null
    var imagePaths = ArrayList<String>()
    val viewModelLazy: s0_2
    var loggedEvents: HashSet<String>
    var isLogged = false
    var currentTag: String? = null
    var storiesHelper: StoriesHelper? = null
    var onAnimationPanelChanged: (Boolean) -> Unit
    var pendingAction: (() -> Unit)? = null

    /**
     * Position -1 only opens or closes the animation panel; any other position applies that
     * animation type to every sticker. Exceptions are logged and never reach the caller.
     */
    override fun onAnimationSelect(
        openAni: Boolean,
        position: Int,
    ) {

        try {
            // The whole call is ignored unless isArmV7() returns true.
            if (isArmV7().not()) return
            Log.d(screenName, "onAnimationSelect: position $position")

            if (position == -1) {
                animationVisible = openAni
                if (openAni) {
                    // The layer panel is closed first so it is never open alongside the animation
                    // panel.
                    if (binding.storyContent.navigationPanel.tag == "open") toggleLayerPanel()
                    setAnimationPanel(true, 3)
                    onAnimationPanelChanged(true)
                    updateAnimationSelection(position)
                } else {
                    visible(binding.storyContent.ivShow)
                    setAnimationPanel(false, 4)
                    visible(stickerView())
                    // A failed pause is only logged, so closing the panel still finishes.
                    try {
                        videoEditor?.pause()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return
            }
            // Layer, export, preview and back are disabled before the delayed fade is posted.
            animating = true
            binding.storyContent.btnLayer.disableView()
            binding.storyContent.btnExport.disableView()
            setDisabled(false)
            binding.storyContent.btnExport.disableView()
            binding.storyContent.btnPreview.disableView()
            binding.storyContent.ibBack.disableView()
            // Animation 5 waits longer than the others
            Handler(Looper.getMainLooper()).postDelayed({
                applyFadeAnimation()
            }, if ((position==5)) (1000L+1000) else (1500L))

            // The panel is shown only when the container is INVISIBLE; a null container skips
            // this.
            if(binding.storyContent.animationContainer?.visibility==View.INVISIBLE){
                setAnimationPanel(true, 4)
                gone(stickerView())
            }
            gone(binding.storyContent.ivShow)
            // animType is set before the undo entry is built, so the new entry carries the new
            // type.
            animType = position

            if (position != 0) {
                visible(binding.storyContent.btnPreview)
            } else gone(binding.storyContent.btnPreview)

            // Undo pairs the previous model, or a default with type 0 when there is none, with a
            // blank model that holds only the new animType.
            stickerView().addUndoModel(
                stickerView().lastModel ?: UndoRedoModel(
                    Sticker(context), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, null, false, false, null, false,
                    false, null, true, 0
                ),
                UndoRedoModel(
                    Sticker(context), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, null, false, false, null, false,
                    false, null, true, animType
                )
            )

            // The refresh runs while the sticker view is still visible, before a nonzero type
            // hides it.
            if (stickerView().visibility == View.VISIBLE)
                binding.storyContent.aaGlView.refresh()

            if (animType != 0) {
                stickerView().visibility = View.INVISIBLE
            } else {
                visible(stickerView())
            }
            // Every sticker gets the same type; stickers with a null anim are skipped.
            mStickerList.forEach {
                it.anim?.type = position
            }
            // 2, 3, 4 and 7 share the fade, and 5 and 6 share the zoom. 0 and unknown positions
            // apply nothing here, only the delayed fade.
            when (position) {
                1 -> applyRiseLeftAnimation()
                2 -> applyFadeAnimation()
                3 -> applyFadeAnimation()
                4 -> applyFadeAnimation()
                5 -> applyZoomAnimation()
                6 -> applyZoomAnimation()
                7 -> applyFadeAnimation()
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun handleCropError(intent: Intent) {
        // The user sees the same toast either way; only a non-null error is logged.
        val error = UCrop.getError(intent)
        if (error != null) {
            Log.e(screenName, "handleCropError: ", error)
            Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStickerDeleted(sticker: Sticker) {
        logMessage("onSticker Detele", "StickerFAT")
        if (stickerView().stickers.size <= 1) {
            binding.storyContent.btnLayer.disableView()
            binding.storyContent.btnExport.disableView()
        }
        onTextChanged("NORMAL")
    }

    /**
     * With "Graphics" and "replace", the current sticker's image is replaced. With "Graphics"
     * alone, a new sticker is added. Anything else goes to handleImagePath. A null URI only shows
     * a toast.
     */
    fun handleCropResult(intent: Intent) {
        val resultUri = UCrop.getOutput(intent)
        var isLargeImage = false
        if (resultUri != null) {
            try {
                if (com.android.billingclient.api.s0_2.p == "Graphics") {
                    if (com.android.billingclient.api.s0_2.o == "replace") {
                        // Whole megabytes: only images of 2 MB or more count as large
                        try {
                            val path = resultUri.path!!
                            if (File(path).exists()) {
                                val length = File(path).length()
                                val unit = 1024L
                                // Integer division: 1,572,864 bytes gives 1 and is not large;
                                // 2,097,152 bytes gives 2 and is large.
                                if (length / unit / unit > 1L) {
                                    isLargeImage = true
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (isLargeImage) {
                            // Large images are loaded scaled down to 800x800
                            Glide.with(context)
                                .load(resultUri.path!!)
                                .override(800, 800)
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?,
                                    ) {
                                        // Masked image views keep their own scale type.
                                        if (currentSticker().imageView() != null &&
                                            (currentSticker().imageView() as Any?) !is MaskedImageView
                                        ) {
                                            currentSticker().imageView()?.scaleType = ImageView.ScaleType.FIT_CENTER
                                        }
                                        currentSticker().imageView()?.loadedPath = resultUri.path!!
                                        // The drawable is turned into a bitmap sized to the image
                                        // view, which may be null before layout.
                                        val bitmap = FileUtils.drawableToBitmap(
                                            resource,
                                            currentSticker().imageView()?.width,
                                            currentSticker().imageView()?.height
                                        )
                                        Log.d(screenName, "onResourceReadyposition: ${CropSettings.selectedPosition}")
                                        currentSticker().imageView()?.setImageBitmap(bitmap)
                                        currentSticker().imageView()?.setBlur(currentSticker().imageView()?.blurImage!!)
                                        currentSticker().imageView()?.setBlur(currentSticker().imageView()?.blurImage!!)
                                        currentSticker().imageView()?.onPropertyChanged?.invoke(false, true, resultUri.path!!)
                                        // The replace flag is cleared only after a successful
                                        // load, so a failed load leaves it set to "replace".
                                        com.android.billingclient.api.s0_2.o = ""
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                })
                        } else {
                            Glide.with(context)
                                .asBitmap()
                                .load(resultUri.path!!)
                                .d(b4.l_2.d)
                                .q()
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?,
                                    ) {
                                        if (currentSticker().imageView() != null &&
                                            (currentSticker().imageView() as Any?) !is MaskedImageView
                                        ) {
                                            currentSticker().imageView()?.scaleType = ImageView.ScaleType.FIT_CENTER
                                        }
                                        currentSticker().imageView()?.loadedPath = resultUri.path!!
                                        Log.d(screenName, "onResourceReady: ${currentSticker().imageView()?.blurImage}")
                                        currentSticker().imageView()?.setImageBitmap(resource)
                                        currentSticker().imageView()?.setBlur(currentSticker().imageView()?.blurImage!!)
                                        currentSticker().imageView()?.onPropertyChanged?.invoke(false, true, resultUri.path!!)
                                        com.android.billingclient.api.s0_2.o = ""
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                })
                        }
                    } else {
                        stickerView().addImageSticker(resultUri.path!!, "")
                    }
                } else {
                    handleImagePath(resultUri.path!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The sheet is hidden in any shown state, even if loading the image above threw.
            val state = bottomSheetBehavior.state
            if (state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
                state == BottomSheetBehavior.STATE_EXPANDED ||
                state == BottomSheetBehavior.STATE_COLLAPSED
            ) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                return
            }
        } else {
            Toast.makeText(activity, "Image Crop failed", Toast.LENGTH_SHORT).show()
        }
    }

    fun handleFirebaseLogEvent(event: ImageDataModel) {
        // Video, or a true h flag, logs only the event name with a _Video suffix.
        if (!com.android.billingclient.api.s0_2.h && !isVideo) {
            Log.d(screenName, "handleFirebaseLogEvent: ${event.category} ${event.eventName}")
        } else {
            Log.d(screenName, "handleFirebaseLogEvent: ${event.eventName}_Video")
        }
        if (loggedEvents.isNotEmpty()) {
            for (loggedEvent in loggedEvents) {
            }
        }
    }

    /**
     * Dragging and settling states are left alone; only a resting, shown sheet is hidden.
     */
    override fun onHideBottomSheet() {
        val state = bottomSheetBehavior.state
        if (state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
            state == BottomSheetBehavior.STATE_EXPANDED ||
            state == BottomSheetBehavior.STATE_COLLAPSED
        ) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    fun hideLayerPanel() {
        if (binding.storyContent.navigationPanel.tag == "open") {
            toggleLayerPanel()
        }
    }

    /**
     * Nothing happens while the animation fragment is current. Navigation lookup errors are
     * ignored, and the code then goes on.
     */
    override fun onStickerUnSelect() {
        logMessage("onStickerUnSelect", "StickerFAT")
        try {
            val destination = binding.storyContent.navHostFragment.findNavController().currentDestination
            if (destination != null && destination.id == R.id.animationFragment) {
                return
            }
        } catch (e: Exception) {
        }
        // When the sheet is shown and not pinned open, hiding it is the only action taken.
        if (!keepBottomSheetOpen) {
            val state = bottomSheetBehavior.state
            if (state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
                state == BottomSheetBehavior.STATE_EXPANDED ||
                state == BottomSheetBehavior.STATE_COLLAPSED
            ) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                return
            }
        }
        // Go back until the main edit options show, at most 16 times
        var backCount = 0
        while (true) {
            val destination = binding.storyContent.navHostFragment.findNavController().currentDestination
            // The cap also ends the loop when the destination stays null or back presses never
            // reach the main options.
            if (destination?.id == R.id.mainEditOptionFragment || backCount > 15) {
                return
            }
            onBackPressed()
            backCount++
        }
    }
}
