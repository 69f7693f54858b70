package com.brirevio.design.digital.businessadsmaker.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.view.Display
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.b0_2
import androidx.lifecycle.s_2
import ca.ActivityLogoStoryBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import com.karumi.dexter.Dexter
import com.trinity.editor.TimeRange
import com.trinity.editor.VideoEditor
import com.yalantis.ucrop.UCrop

import ah.BitmapUtils
import ek.Sticker
import ek.StickerListener
import af.StickerController
import cf.BaseActivity
import fk.StickerModel
import g0.ActivityCompat
import gg.CategoryModel
import gh.GifAnimationDrawable
import jf.Template
import ka.SelectionState
import pj.PermissionCallback
import tj.ProjectListener
import vf.disable
import vf.hide
import vf.show
import vf.toEventName

import java.io.File

import zg.WritePermissionListener

class LogoStoryActivity : BaseActivity(), StickerListener, EditDialog.EditDialogListener, ProjectListener, PermissionCallback {

    var outputPath: String? = null

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    var exportState: b0_2<Boolean>? = null

    private val stickerIdMap = mutableMapOf<String, String>()

    private var pageAdapter: Template? = null

    private var categoryNames = hashSetOf<String>()

    var onCancelCallback: (() -> Unit)? = null

    private var chooserPosition = 0

    private var videoEditor: VideoEditor? = null

    private var isReady: Boolean = false
    private var hasStoragePermission = false

    private var isVideoMode = false

    // Currently selected animation effect
    private var animType = 0

    private var currentProject: CategoryModel? = null

    private var timeRanges: ArrayList<TimeRange>? = null
    private var canvasHeight = 0

    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var canvasWidth = 0
    var aspectRatio: String? = null

    //sticker controller
    private lateinit var dragDropAdapter: StickerController
    lateinit var stickerList: ArrayList<StickerConfigModel>

    var backgroundValue: Any? = null

    private lateinit var onAnimationStateChanged: (Boolean) -> Unit
    private var isAnimationSelected = false
    private var adVisible = false
    private var isEditing = false
    private var isEditing2 = false
    private var isVideoExporting = false
    var isPaused = false
    var isLoading = false
    private var isPreviewMode = false

    private lateinit var binding: ActivityLogoStoryBinding

    private fun handleCropResult(result: Intent) {
        val resultUri: Uri? = UCrop.getOutput(result)
        if (resultUri != null) {
            try {
                if(s_2.n == "Graphics"){
                    if (s_2.m == "replace"){
                        var isLarge = false
                        try {
                            if (File(resultUri.path!!).exists()) {
                                // Integer division truncates to whole megabytes, so a 1.9 MB file
                                // gives 1 and stays small. Only files of at least 2 MB take the
                                // large path.
                                val fileSizeInMB = File(resultUri.path!!).length() / 1024 / 1024
                                if (fileSizeInMB > 1) {
                                    isLarge = true
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Large files are loaded as a Drawable and redrawn by
                        // BitmapUtils.drawableToBitmap at the sticker's current width and height.
                        // Smaller files are loaded directly as a Bitmap.
                        if (isLarge){
                            val context = currentContext()
                            val requestManager = com.bumptech.glide.b_2.c(context).f(context)
                            val requestBuilder: com.bumptech.glide.j_2<Drawable> =
                                requestManager.i(resultUri.path!!).k(800, 800)
                            requestBuilder.A(object : q4.c_2<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: r4.f_2<in Drawable>?) {
                                    if (currentSticker().imageSticker() != null) {
                                        // A GifAnimationDrawable keeps its own scale type; every
                                        // other image sticker is forced to FIT_CENTER before the
                                        // new image is set.
                                        if ((currentSticker().imageSticker() as Any?) !is GifAnimationDrawable) {
                                            currentSticker().imageSticker()?.scaleType = ImageView.ScaleType.FIT_CENTER
                                        }
                                    }
                                    currentSticker().imageSticker()?.setLoadedPath(resultUri.path!!)

                                    val resizedBitmap: Bitmap =
                                        BitmapUtils.drawableToBitmap(resource,
                                            currentSticker().imageSticker()?.width, currentSticker().imageSticker()?.height)
                                    Log.d(logTag, "onResourceReadyposition: ${SelectionState.position}")
                                    currentSticker().imageSticker()?.setImageBitmap(resizedBitmap)
                                    currentSticker().imageSticker()?.let {
                                        val blur = currentSticker().imageSticker()?.blurImage
                                        it.setBlur(blur!!)
                                    }
                                    currentSticker().imageSticker()?.let {
                                        val blur2 = currentSticker().imageSticker()?.blurImage
                                        it.setBlur(blur2!!)
                                    }
                                    currentSticker().imageSticker()?.let {it ->
                                        it.onPropertyChanged?.let {
                                            // Reports the new path to the sticker's property
                                            // listener, if one is set, so it sees the replaced
                                            // image.
                                            it(false, true, resultUri.path!!)
                                        }
                                    }
                                    // Cleared only after the new image is applied, so the next
                                    // crop result goes to the add path. If the load never
                                    // completes, s_2.m keeps "replace".
                                    s_2.m = ""
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {

                                }

                            }, requestBuilder)
                        } else{
                            val context = currentContext()
                            val bitmapRequest: com.bumptech.glide.j_2<Bitmap> =
                                com.bumptech.glide.b_2.c(context).f(context).b()
                            val requestBuilder: com.bumptech.glide.j_2<Bitmap> =
                                bitmapRequest.F(resultUri.path!!).d(a4.l_2.d).q()
                            requestBuilder.A(
                                object : q4.c_2<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: r4.f_2<in Bitmap>?) {
                                        if (currentSticker().imageSticker() != null) {
                                            if ((currentSticker().imageSticker() as Any?) !is GifAnimationDrawable) {
                                                currentSticker().imageSticker()?.scaleType = ImageView.ScaleType.FIT_CENTER
                                            }
                                        }
                                        currentSticker().imageSticker()?.setLoadedPath(resultUri.path!!)
                                        Log.d(logTag, "onResourceReady: ${currentSticker().imageSticker()?.blurImage}")
                                        currentSticker().imageSticker()?.setImageBitmap(resource)
                                        currentSticker().imageSticker()?.let {
                                            val blur = currentSticker().imageSticker()?.blurImage
                                            it.setBlur(blur!!)
                                        }
                                        currentSticker().imageSticker()?.let {it ->
                                            it.onPropertyChanged?.let {
                                                it(false, true, resultUri.path!!)
                                            }
                                        }
                                        // Same reset as the large-file path; both branches must
                                        // clear s_2.m once the replacement is applied.
                                        s_2.m = ""
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                }, requestBuilder)
                        }


                    } else{
                        // When s_2.m is anything other than "replace", the cropped file is passed
                        // to stickerView().b instead of replacing the current sticker.
                        stickerView().b(resultUri.path!!, "")
                    }
                } else{
                    // Crop results outside the "Graphics" flow become the canvas background.
                    setBackground(resultUri.path!!)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Hide the bottom sheet if it is showing
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED ||
                bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED ||
                bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED
            ) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        } else {
            // A null output URI from UCrop is treated as a failed crop.
            Toast.makeText(currentActivity(), "Image Crop failed", Toast.LENGTH_SHORT).show()
        }
    }

    // ---- Firebase & Event Tracking ----

    // Handles saving event to Firebase Analytics
    private fun logFirebaseEvent(categoryModel: CategoryModel) {
        // The analytics event is sent only when s_2.f is false and the project is not in video
        // mode; otherwise the category is only logged.
        if (!s_2.f && !isVideoMode) {
            Log.d(logTag, "handleFirebaseLogEvent: ${categoryModel.name} ${categoryModel.type}")
            firebaseAnalytics.logEvent("kriadl_click", Bundle().apply {
                Log.d(logTag,"mFirebaseAnalytics: save ${
                    categoryModel.type.toEventName().replace(" ", "_")} , ${
                    categoryModel.name.toEventName().replace(" ", "_")
                }_${categoryModel.id}")
                putString("save", categoryModel.type)
                // The parameter key is the event-name form of the type with spaces replaced by
                // underscores. The value joins the converted name and the id, so a converted name
                // "Sale_Post" with id 7 gives "Sale_Post_7".
                putString(
                    categoryModel.type.toEventName().replace(" ", "_"),
                    categoryModel.name.toEventName().replace(" ", "_") + "_" + categoryModel.id
                )
            })
        } else {
            Log.d(logTag, "handleFirebaseLogEvent: ${categoryModel.type}_Video")
        }


        if (categoryNames.isNotEmpty()) {
            for (categoryName in categoryNames) {
            }
        }

        try {
            Log.d(logTag, "saveImage: ${currentProject?.name?.replace(" ", "_")}_${currentProject?.name?.replace(" ", "_")}_${currentProject?.id}")
        } catch (e: Exception) {
        }
    }

    // Closes the sticker panel if it is open
    private fun closeSheetIfOpen() {
        // The panel's tag "open" marks it as open, so toggling here always closes it.
        if (binding.storyContent.stickerPanel.tag == "open") {
            toggleStickerPanel()
        }
    }

    // Checks if the device screen is currently ON
    private fun isScreenOn2(context: Context): Boolean {
        // From API 20, the screen counts as on if any display is in a state other than STATE_OFF,
        // which includes doze. Older versions fall back to PowerManager.isScreenOn.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            dm.displays.any { display ->
                display.state != Display.STATE_OFF
            }
        } else {
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            @Suppress("DEPRECATION")
            pm.isScreenOn
        }
    }

    // Requests storage access dynamically
    override fun checkStoragePermissionForExport() {
        // hasStoragePermission is set here only when access is already granted. Otherwise the
        // answer arrives later under request code 1002.
        if (hasWritePermission()) {
            hasStoragePermission = true
        } else {
            ActivityCompat.requestPermissions(
                currentActivity(),
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), 1002
            )
        }
    }

    override fun onAnimationSelect(state: Boolean, animType: Int) {
        try {
            if (!isReadyForAnimation()) return
            Log.d(logTag, "onAnimationSelect: position $animType")
            // animType -1 is a show/hide toggle rather than an animation; it sets adVisible and
            // returns before any animation state changes.
            if (animType == -1) {
                adVisible = state
                if (state) {
                    if (binding.storyContent.stickerPanel.tag == "open") {
                        toggleStickerPanel()
                    }
                    onAnimationSelect2(true, 3)

                    // onAnimationStateChanged is lateinit. Calling it before assignment throws,
                    // and the outer catch swallows that.
                    onAnimationStateChanged.invoke(true)
                    addStickerOnVideo(animType)
                } else {
                    binding.storyContent.ivShow.show()
                    onAnimationSelect2(false, 4)

                    stickerView().show()
                    try {
                        videoEditor?.pause()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return
            }

            isAnimationSelected = true

// Disable the controls while the animation is applied
            binding.storyContent.btnLayer.disable()
            setControlsVisible(false)
            binding.storyContent.btnExport.disable()
            binding.storyContent.btnPreview.disable()
            binding.storyContent.ibBack.disable()

// Re-enable the controls after a delay
            Handler(Looper.getMainLooper()).postDelayed({
                binding.storyContent.btnLayer.isEnabled = true
                binding.storyContent.btnExport.isEnabled = true
                binding.storyContent.btnPreview.isEnabled = true
                binding.storyContent.ibBack.isEnabled = true
            }, if (animType == 5) 2000L else 1500L)

            // overlayView may be null; the sticker view is hidden only when the overlay exists and
            // is INVISIBLE.
            binding.storyContent.overlayView?.let {
                if (it.visibility == View.INVISIBLE) {
                    onAnimationSelect2(true, 4)
                    stickerView().hide()


                }
            }

            binding.storyContent.ivShow.hide()

            // Must be stored before the models below are built, because the second StickerModel
            // reads this.animType.
            this.animType = animType

// The preview button is only shown for an animated selection
            if (animType != 0) {
                binding.storyContent.btnPreview.show()
            } else {
                binding.storyContent.btnPreview.hide()
            }

            // Passes the last model, or a default model with type 0, together with a fresh model
            // carrying the selected type.
            stickerView().f(
                stickerView().lastModel ?: StickerModel(
                    Sticker(currentContext()), 0f, 0f, 0f, 0f, 0f, 0, 0, null, false, false, null, false,
                    false, null, true, 0
                ),
                StickerModel(
                    Sticker(currentContext()), 0f, 0f, 0f, 0f, 0f, 0, 0, null, false, false, null, false,
                    false, null, true, this.animType
                )
            )

            // Refreshes the preview while the sticker view is still visible, before it is hidden
            // for a non-zero type just below.
            if (stickerView().visibility == View.VISIBLE){
                binding.storyContent.storyPreview.refresh()
            }

            if (this.animType != 0){

                // INVISIBLE keeps the sticker view's layout space while animated previews play.
                stickerView().visibility = View.INVISIBLE
            } else{
                stickerView().show()
            }
                // Apply the selected animation type to every sticker
                for (sticker in stickerList) {
                    // Stickers without an anim config keep no type and are skipped.
                    sticker.anim?.let { anim ->
                        anim.type = animType
                    }
                }

                // Types 5 and 6 go to the video path, and the other listed types animate stickers.
                // Type 0 and unlisted values are only stored.
                when (animType) {
                    1 -> updateStickerAnimations()
                    2 -> applyStickerAnimation()
                    3 -> applyStickerAnimation()
                    4 -> applyStickerAnimation()
                    5 -> addStickersToVideo()
                    6 -> addStickersToVideo()
                    7 -> applyStickerAnimation()
                }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The permission outcome is handled by WritePermissionListener, which receives the target file
     * path and flag.
     */
    private fun requestWritePermission(filePath: String, flag: Boolean) {
        Dexter.withContext(this)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(WritePermissionListener(this, filePath, flag))
            .check()
    }
    override fun onStickerTouch() {
        Log.d(logTag, "onStickerTouch: ")
        // Touching a sticker hides the bottom sheet only from collapsed, expanded or half-expanded
        // states.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED ||
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED ||
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED
        ) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

}
