package com.brirevio.design.digital.businessadsmaker.ui

import adapter.StickerController
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import databinding.ActivityLogoStoryBinding
import extensions.hide
import extensions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import model.StickerModel
import permission.PermissionCallback
import project.ProjectListener
import sticker.Sticker
import sticker.StickerListener
import views.StrokeImageView

/**
 * Editor screen for logo stories: it owns the sticker canvas, its background (image path or
 * colour) and a bottom sheet that is hidden whenever a background or sticker is applied.
 */
class LogoStoryActivity : BaseActivity(), StickerListener, EditDialog.EditDialogListener,
        ProjectListener, PermissionCallback {


    lateinit var binding : ActivityLogoStoryBinding
    var isLoaded = false
    var isReady = false
    var isBindingCallbacks = false
    var isPaused = false
    var isModified = false

    var canvasWidth = 0

    var canvasHeight = 0
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    var canvasWidth2 = 0
    var defaultBackground: Any? = null
    lateinit var backgroundValue: Any

    var canvasWidth3 = 0


    var isEditing = false

    lateinit var mDragDropAdapter: StickerController

    val lazyRepository = lazy {
        FilterRepository()
    }

    /**
     * Unsynchronized lazy, so the scope must be created from a single thread; it is only built on
     * first access.
     */
    val ioScope = lazy(LazyThreadSafetyMode.NONE) {
        CoroutineScope(Dispatchers.IO)
    }
    var aspectRatio: String? = null
    var isImageLoaded = false
    var onVisibilityChanged: ((visible: Boolean) -> Unit)? = null


    /**
     * Undo and redo are always shown or hidden together.
     */
    override fun setControlsVisible(visible: Boolean) {
        if(visible){
            undoButton().show()
            redoButton().show()
        }else{
            undoButton().hide()
            redoButton().hide()
        }
    }

    fun setBackground(path: Any) {

        val lastBgPath = stickerView().lastModel

        // With no default background nothing is recorded or applied and the sheet stays as it is.
        val newBgPath = defaultBackground ?: return

        // Record the change from the previous background to the new one
        val updatedModel = lastBgPath?.path ?: newBgPath // fallback in case last model was null

        // Only the last field differs between the two models, so undo and redo can swap just the
        // background value.
        stickerView().recordChange(
            StickerModel(Sticker(getActivityContext()), 0f, 0f, 0f, 0f, 0f, 0, 0, null, false, false, updatedModel),
            StickerModel(Sticker(getActivityContext()), 0f, 0f, 0f, 0f, 0f, 0, 0, null, false, false, path)
        )
        // Stored before the async load starts, so it holds the requested value even while the
        // image is still loading or if it fails.
        backgroundValue = path
        if (path is String) {
            // Cleared while the load is in flight; both success and failure set it again and hide
            // the progress bar.
            isImageLoaded = false
            binding.storyContent.progressBar10.show()
            val context = getActivityContext()
            val requestBuilder = Glide.with(context)
                .asBitmap()
                .load(path)
            requestBuilder.into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    isImageLoaded = true
                    binding.storyContent.progressBar10.hide()
                }

                override fun onLoadCleared(placeholderDrawable: Drawable?) {}
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val bitmap =
                        resource
                    isImageLoaded = true
                    binding.storyContent.progressBar10.hide()
                    val bitmapWidth: Int
                    val bitmapHeight: Int
                        val imageView: ImageView = binding.storyContent.backgroundImage
                        bitmapWidth = binding.storyContent.container.width
                        bitmapHeight = binding.storyContent.container.height
                        val bmp = bitmap
                        val width = bmp.width
                        val height = bmp.height
                        // Stretch the bitmap to the size of the container
                        val matrix =
                            Matrix()
                        // The X and Y scales are set separately, so the aspect ratio is not kept.
                        // For example, a 1080x1920 bitmap in a 540x1080 container scales by 0.5
                        // and 0.5625.
                        matrix.postScale(
                            bitmapWidth.toFloat() / width,
                            bitmapHeight.toFloat() / height
                        )
                        val stretchedBMP =
                            Bitmap.createBitmap(
                                bmp,
                                0,
                                0,
                                width,
                                height,
                                matrix,
                                false
                            )
                        imageView.setImageBitmap(stretchedBMP)

                }
            })

        } else {
            // Any path that is not a String must be an Int colour; any other type fails this cast.
            val it = (path as Int).toInt()
            val colorDrawable = GradientDrawable()
            colorDrawable.setColor(it)
            binding.storyContent.backgroundImage.setImageDrawable(colorDrawable)
        }
        val sheetBehavior = bottomSheetBehavior
        // Only the visible states are hidden; a dragging or settling sheet is left alone.
        if (sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED || sheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED || sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {

            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    fun addImageSticker(
        path: String,
        isGif: Boolean,
        cname: String,
        shapePosition: Int
    ) {
        // Non-GIF stickers are added directly; the GIF path instead fills the sticker that is
        // already current.
        if (!isGif){
            Log.d(logTag, "addImageSticker: if f ${cname}")
        stickerView().addSticker(  path, cname)
        } else {
            Log.d(
                logTag,
                "addImageSticker: else f ${currentSticker()}"
            )
            Log.d(
                logTag,
                "onResourceReady: ${stickerView().mSticker}"
            )
            Log.d(logTag, "onResourceReady: $shapePosition")


            // The branch depends on the path and the ".gif" literal: one side loads an animated
            // GifDrawable, the other a static Drawable.
            if (fm.o_2.n(path, ".gif")) {
                val requestBuilder = Glide.with(getActivityContext())
                    .asGif()
                    .load(path)
                requestBuilder.into(object : CustomTarget<GifDrawable>() {
                    override fun onLoadCleared(placeholderDrawable: Drawable?) {}
                    override fun onResourceReady(
                        resource: GifDrawable,
                        transition: Transition<in GifDrawable>?
                    ) {
                        val drawable = resource

                        try {
                            // currentSticker() is read when the load completes, not when it was
                            // requested, so a selection change in between redirects the image.
                            val imageSticker = currentSticker().imageView()
                            imageSticker?.loadedPath = path
                            currentSticker().imageView()?.alpha = 1F
                            // FIT_XY fills the sticker bounds, possibly distorting the frame.
                            currentSticker().imageView()?.scaleType = ImageView.ScaleType.FIT_XY
                            currentSticker().imageView()?.setImageDrawable(drawable)
                            stickerView().mSticker = currentSticker()
                            stickerView().invalidate()
                            currentSticker().imageView()?.onPropertyChanged?.invoke(
                                false,
                                true,
                                path
                            )
                            currentSticker().imageView()?.categoryName = cname
                            // A GifDrawable delivered to a custom target does not animate until
                            // started.
                            drawable.start()
                            androidx.lifecycle.s_2.m = ""
                            currentSticker().invalidate()
                            // The list only holds stickers taller than 50, so smaller ones never
                            // appear in it.
                            mDragDropAdapter.updateList(ml.k_2.O(stickerView().stickers
                                .filter {
                                    it.height > 50
                                }))

                            mDragDropAdapter.notifyDataSetChanged()
                            Log.d(logTag, "onResourceReady: gif $path")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            } else {
                // Decoded at no more than 800x800 to bound memory for static stickers.
                val requestBuilder = Glide.with(getActivityContext())
                    .load(path)
                    .d(a4.l_2.d)
                    .q()
                    .override(
                        800,
                        800
                    )
                requestBuilder.into(object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholderDrawable: Drawable?) {}
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        val drawable = resource
                        try {
                            Log.d(logTag, "onResourceReady: $path")
                            val imageSticker = currentSticker().imageView()
                            imageSticker?.loadedPath = path
                            // FIT_CENTER keeps the image's aspect ratio inside the sticker.
                            currentSticker().imageView()?.scaleType = ImageView.ScaleType.FIT_CENTER
                            currentSticker().imageView()?.setImageDrawable(drawable)
                            currentSticker().imageView()?.onPropertyChanged?.invoke(
                                false,
                                true,
                                path
                            )
                            currentSticker().imageView()?.categoryName = cname
                            androidx.lifecycle.s_2.m = ""
                            val strokeImage = currentSticker().imageView()
                            if (strokeImage != null && strokeImage is StrokeImageView) {
                                strokeImage.invalidate()
                            }
                            currentSticker().imageView()?.requestLayout()
                            currentSticker().imageView()?.blur =
                                currentSticker().imageView()?.blurImage!!
                            currentSticker().imageView()?.shapePosition = shapePosition
                            stickerView().mSticker = currentSticker()
                            // Bounds and layout are recomputed so the sticker frame matches the
                            // new image before redraw.
                            stickerView().mSticker!!.updateBounds()
                            stickerView().mSticker!!.updateLayout()
                            stickerView().mSticker!!.invalidate()
                            stickerView().invalidate()
                            mDragDropAdapter.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
        }
        // Runs straight away, before either async load has finished.
        val sheetBehavior = bottomSheetBehavior
        if ((sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED || sheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED || sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
        ) {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

}
