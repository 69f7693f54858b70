package com.brirevio.design.digital.businessadsmaker.ui

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import b4.CacheStrategy
import com.android.billingclient.api.s0_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import ea.StoriesActivityBinding
import eh.SelfScalingSticker
import ej.ResultListener
import ij.ShapeListener
import r4.CustomBitmapTarget
import app.ui.helper.setGone
import app.ui.helper.visibleView
import image.transition.Transition
import app.sticker.StickerEventListener
import app.sticker.StickerItem
import app.category.adapter.StickerLayerAdapter
import sticker.model.UndoRedoModel
import app.base.BaseActivity
import java.util.ArrayList
import java.util.HashMap

class StoriesActivity : BaseActivity(), StickerEventListener, EditDialog.TextSubmitListener,
    ShapeListener, ResultListener {

    var animating = false

    var dialogShowing: Boolean = false

    lateinit var binding: StoriesActivityBinding
    private var currentPath: Any? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private var progressDialog: ProgressDialog? = null
    lateinit var dragDropAdapter: StickerLayerAdapter
    private var defaultFill: Any? = null
    private var imageViewsById: HashMap<Int, ImageView>? = null
    var imagePaths = ArrayList<String>()
    lateinit var prefs: SharedPreferences
    var isImageLoaded = false

    fun setBackgroundSource(path: Any) {
        val oldState = getStickerView().lastModel
        // Without a default fill nothing happens here: no undo state is recorded and the
        // background is left as it is.
        val fallbackFill = defaultFill ?: return
        // The previous background comes from the last undo model when that model has one, else
        // from the default fill, so even the first change can be undone.
        val oldBg = if (oldState != null && oldState.background != null) {
            oldState.background
        } else {
            fallbackFill
        }
        // Both undo states use a blank sticker with zeroed geometry; only the last argument, the
        // background, carries the change.
        val oldState2 = UndoRedoModel(
            StickerItem(getContext()),
            0f,
            0f,
            0f,
            0f,
            0f,
            0,
            0,
            null,
            false,
            false,
            oldBg
        )
        val newState2 = UndoRedoModel(
            StickerItem(getContext()),
            0f,
            0f,
            0f,
            0f,
            0f,
            0,
            0,
            null,
            false,
            false,
            path
        )
        // The undo step is recorded before any loading starts, so it exists even when the image
        // later fails to load.
        getStickerView().addUndoRedoState(oldState2, newState2)
        currentPath = path
        if (path is String) {
            // isImageLoaded means the load has finished, not that it succeeded, since the failure
            // callback also sets it to true.
            isImageLoaded = false;
            binding.storyContent.progressBar10.visibleView()

            var customCropTarget = object : CustomBitmapTarget() {
                override fun onResourceReady(
                    resource: Any,
                    transition: Transition<in Any>?
                ) {
                    val resourceBitmap = resource as Bitmap
                    isImageLoaded = true
                    binding.storyContent.progressBar10.setGone()
                    var b: Bitmap? = null
                    val context = binding.storyContent
                    val views: ImageView = context.imageViewFourth
                    val width: Int = context.cardViewFirst.width
                    val height: Int = binding.storyContent.cardViewFirst.height
                    // If the card has no size yet, a scale is 0 and createBitmap throws; the
                    // exception is printed and the view is then given a null bitmap.
                    try {
                        // Stretch the loaded image to the size of the canvas card
                        val scaleX: Float = width.toFloat() / resourceBitmap.width
                        val scaleY: Float = height.toFloat() / resourceBitmap.height
                        val matrix = Matrix()
                        matrix.postScale(scaleX, scaleY)
                        b =
                            Bitmap.createBitmap(
                                resourceBitmap,
                                0,
                                0,
                                resourceBitmap.getWidth(),
                                resourceBitmap.getHeight(),
                                matrix,
                                false
                            )
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                    views.setImageBitmap(b)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    isImageLoaded = true
                    binding.storyContent.progressBar10.setGone()
                }

            }
            Glide.with(getContext())
                .asBitmap()
                .load(path)
                .into(customCropTarget)

        } else {
            val drawable = GradientDrawable()
            // Any path that is not a String is taken as a colour Int; a value of another type
            // throws ClassCastException here.
            drawable.setColor(path as Int)
            binding.storyContent.imageViewFourth.setImageDrawable(drawable)
        }
        // Hide the bottom sheet if it is currently showing
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED ||
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
        ) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addImageSticker(
        path: String,
        fillWithoutFrame: Boolean,
        cname: String,
        i: Int
    ) {
        // True puts the image into the current sticker in place; false adds a new sticker through
        // the sticker view.
        if (fillWithoutFrame) {
            Log.d(screenName, "addImageSticker: else f " + getCurrentSticker())
            Log.d(screenName, "onResourceReady: " + getStickerView().mSticker)
            Log.d(screenName, "onResourceReady: $i")
            // Any path containing ".gif" anywhere, not only at the end, is decoded as an animated
            // GIF.
            if (path.contains(".gif")) {
                val customCropTarget = object : CustomBitmapTarget() {
                    override fun onResourceReady(
                        resource: Any,
                        transition: Transition<in Any>?
                    ) {
                        val gifDrawable = resource as GifDrawable
                        try {
                            getCurrentSticker().getBaseImageStickerOrNull()?.loadedPath = path
                            getCurrentSticker().getBaseImageStickerOrNull()?.alpha = 1.0f
                            // GIFs are stretched to the sticker bounds with FIT_XY; static images
                            // below use FIT_CENTER and keep their ratio.
                            getCurrentSticker().getBaseImageStickerOrNull()?.scaleType =
                                ImageView.ScaleType.FIT_XY

                            getCurrentSticker().getBaseImageStickerOrNull()
                                ?.setImageDrawable(gifDrawable)


                            getStickerView().mSticker = getCurrentSticker();
                            getStickerView().invalidate();
                            getCurrentSticker().getBaseImageStickerOrNull()
                                ?.onPropertyChanged?.invoke(false, true, path)
                            getCurrentSticker().getBaseImageStickerOrNull()?.categoryName =
                                (cname)
                            // A GifDrawable does not animate until it is started.
                            gifDrawable.start()
                            s0_2.o = ""
                            getCurrentSticker().invalidate()


                            // Only layers that are actually laid out are shown in the layer list
                            val listLayers = ArrayList<View>()
                            for (it in getStickerView().stickers) {
                                if (it.height > 50) {
                                    listLayers.add(it)
                                }
                            }

                            // The layer list is refreshed before the mOldSticker step, so it is
                            // updated even if that step throws.
                            dragDropAdapter.updateStickers(listLayers.toMutableList())
                            getCurrentSticker().mOldSticker!!.strPath = path
                            dragDropAdapter.notifyDataSetChanged()

                            Log.d(screenName, "onResourceReady: gif " + path)
                        } catch (ignored: java.lang.Exception) {
                            ignored.printStackTrace()
                        }

                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                }

                // Load the GIF with Glide
                Glide.with(this.getContext())
                    .asGif()
                    .load(path)
                    .into(customCropTarget)

            } else {
                val customCropTarget = object : CustomBitmapTarget() {
                    override fun onResourceReady(
                        resource: Any,
                        transition: Transition<in Any>?
                    ) {
                        val drawable = resource as Drawable
                        try {
                            Log.d(screenName, "onResourceReady: " + path)
                            getCurrentSticker().getBaseImageStickerOrNull()?.loadedPath = path
                            getCurrentSticker().getBaseImageStickerOrNull()?.scaleType =
                                ImageView.ScaleType.FIT_CENTER

                            getCurrentSticker().getBaseImageStickerOrNull()
                                ?.setImageDrawable(drawable)


                            getCurrentSticker().getBaseImageStickerOrNull()
                                ?.onPropertyChanged?.invoke(false, true, path)
                            getCurrentSticker().getBaseImageStickerOrNull()?.categoryName =
                                (cname)
                            s0_2.o = ""
                            val baseSticker = getCurrentSticker().getBaseImageStickerOrNull()
                            if (baseSticker != null && baseSticker is SelfScalingSticker) {
                                baseSticker.invalidate()
                            }

                            getCurrentSticker().getBaseImageStickerOrNull()?.requestLayout()
                            getCurrentSticker().getBaseImageStickerOrNull()
                                ?.setBlur(getCurrentSticker().getBaseImageStickerOrNull()?.blurImage!!)
                            getCurrentSticker().getBaseImageStickerOrNull()
                                ?.setShapePosition(i)
                            getStickerView().mSticker = getCurrentSticker();
                            getCurrentSticker().mOldSticker!!.strPath = path
                            getStickerView().mSticker!!.layoutIconsForSize()
                            getStickerView().mSticker!!.refreshControls()
                            getStickerView().mSticker!!.invalidate()
                            getStickerView().invalidate();
                            dragDropAdapter.notifyDataSetChanged()


                        } catch (ignored: java.lang.Exception) {
                            ignored.printStackTrace()
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                }

                Glide.with(this.getContext())
                    .load(path)
                    .diskCacheStrategy(CacheStrategy.DATA)
                    .q()
                    .override(800, 800)
                    .into(customCropTarget)


            }
        } else {
            Log.d(screenName, "addImageSticker: if f " + cname)
            getStickerView().addImageSticker(path, cname)
        }
        // Hide the bottom sheet if it is currently showing
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED ||
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
        ) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun onFlipRequested() {
        val dialog = EditDialog()
        val text = getCurrentSticker().mBaseTextSticker.getText().toString()
        dialog.setArguments(Bundle().apply {
            putString("text", text)
        })
        // Only one edit dialog is shown at a time; the check uses the same tag that show()
        // registers.
        if (supportFragmentManager.findFragmentByTag("edit_dialog") != null){
            return
        }
        dialog.show(supportFragmentManager, "edit_dialog")
        // Go back until the main or the text edit options are on top
        while (binding.storyContent.navHostFragment.findNavController().currentDestination?.id != R.id.mainEditOptionFragment &&
            binding.storyContent.navHostFragment.findNavController().currentDestination?.id != R.id.textEditOptionFragment &&
            binding.storyContent.navHostFragment.findNavController().currentDestination?.id != R.id.mainEditOptionFragment
        ) {
            onBackPressed()
        }

    }

    override fun onTextChanged(effect: String) {
        var isPurchased = checkSubscriptionStatus()
        // The tag is only updated for users without a subscription; subscribers keep whatever tag
        // the button already has.
        if (!isPurchased) {
            // "CURVE" marks the cursive button as premium; every other effect marks it as normal.
            if (effect == "CURVE") {

                resources.getDimension(R.dimen._9sdp)
                binding.storyContent.buttonCursive.tag = "premium"

            } else {

                resources.getDimension(R.dimen._9sdp)
                binding.storyContent.buttonCursive.tag = "normal"

            }
        }

    }

}
