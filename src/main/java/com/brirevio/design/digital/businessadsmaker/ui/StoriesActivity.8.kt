package com.brirevio.design.digital.businessadsmaker.ui

import android.util.Log
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import app.base.BaseActivity
import app.callbacks5.DispatchRunnable
import app.sticker.StickerEventListener
import app.sticker.StickerItem
import app.sticker.StickerListener
import helper.enableView
import helper.logWtf
import helper.setGone
import helper.visibleView
import com.android.billingclient.api.s0_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import sticker.model.StickerDataModel
import databinding.StoriesActivityBinding
import entity.DraftEntity
import result.ResultListener
import shape.ShapeListener

class StoriesActivity : BaseActivity(), StickerEventListener, EditDialog.EditDialogListener ,
    ShapeListener, ResultListener {

    private lateinit var binding: StoriesActivityBinding



    private var hasDuplicated = false
    /**
     * This is a no-op until replaced, so calling it is always safe.
     */
    private var  onDismiss: () -> Unit = {}
    /**
     * This stays null until set, so shape selection is skipped without a listener.
     */
    private var onShapeSelected: ((stickerItem: StickerItem ) -> Unit)? = null



    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private var pendingStickerEdit: Boolean = false
    private var dialogShowing: Boolean = false


    private var stickerController: StickerListener? = null
    private var isBlank: Boolean = false


    private var imageViewsById: HashMap<Int, ImageView>? = null

    private var stickerController2: DraftEntity? = null
    private var currentTag: String? = null

    override fun onStickerFocused(sticker: StickerItem) {

        logWtf(
            "onSticker Added",
            "StickerFAT"
        )
        // Layer and export are enabled once any sticker exists. Nothing here disables them again.
        if (getStickerView().stickers.size>0)
        {
            binding.storyContent.btnLayer.enableView(true)
            binding.storyContent.btnExport.enableView(true)
        }

        getCurrentSticker().refresh()

            getCurrentSticker().layoutIconsForSize()



        // The tap goes to the focused sticker, not the element at the last index. The index check
        // only limits it to one call per duplicate.
        getStickerView().stickers.forEachIndexed { index, view ->
            if(hasDuplicated && index==getStickerView().stickers.size-1)
            {
                sticker.handleSingleTap()
                hasDuplicated=false
            }
        }


    }

    override fun onLockChanged(locked: Boolean) {
        // This can be called before the binding is assigned, so it does nothing until then.
        if (this::binding.isInitialized) {
            // Undo and redo are shown only while locked is true.
            if (locked)
            {
                binding.storyContent.ibUndo.visibleView()
                binding.storyContent.ibRedo.visibleView()

            }
            else
            {
                binding.storyContent.ibUndo.setGone()
                binding.storyContent.ibRedo.setGone()

            }
        }
    }


    override fun onStickerRemoved(sticker: StickerItem) {

        hideOpenPanel()


        // Scale the sticker's control handles against the current zoom level
        val scale = binding.storyContent.zoomLayout.getScale()
        Log.d("FATZ", "onZoom: ${scale} ${s0_2.l}")

        // The zoom is stored on the sticker before its handles are resized.
        sticker.zoomScale=scale
        // Handles shrink as zoom grows: scale 1 gives (4 - 1) / 3 = 1.0, scale 2.5 gives 0.5,
        // scale 4 gives 0.
        sticker.mBottomRightIv.scaleX = (4f-scale)*1/3f
        sticker.mBottomRightIv.scaleY = (4f-scale)*1/3f

        sticker.mTopRightIv.scaleX = (4f-scale)*1/3f
        sticker.mTopRightIv.scaleY = (4f-scale)*1/3f

        sticker.mTopLeftIv.scaleX = (4f-scale)*1/3f
        sticker.mTopLeftIv.scaleY = (4f-scale)*1/3f

        sticker.mBottomLeftIv.scaleX = (4f-scale)*1/3f
        sticker.mBottomLeftIv.scaleY = (4f-scale)*1/3f

        sticker.mRightCenterIv.scaleX = (4f-scale)*1/3f
        sticker.mRightCenterIv.scaleY = (4f-scale)*1/3f

        sticker.mBottomCenterIv.scaleX = (4f-scale)*1/3f
        sticker.mBottomCenterIv.scaleY = (4f-scale)*1/3f


        try {
            // Sticker touches are ignored while the animation screen is shown.
            if(binding.storyContent.navHostFragment.findNavController().currentDestination?.id==R.id.animationFragment) return

            // This flag is cleared while a touch is handled and set true again only after the
            // navigation steps below. The early returns and the catch leave it cleared.
            if (pendingStickerEdit) {
                pendingStickerEdit = false



                // An open bottom sheet is hidden first instead of handling the touch
                when(bottomSheetBehavior.state)
                {
                    BottomSheetBehavior.STATE_EXPANDED->{
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        return

                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED->{
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        return

                    }
                    BottomSheetBehavior.STATE_COLLAPSED->{
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        return

                    }
                }
                Log.d(screenName, "onStickerTouchDown: ")
                // The nav host's tag holds the sticker handled last, so touching the same sticker
                // again skips the navigation.
                if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id != R.id.textEditOptionFragment
                    && binding.storyContent.navHostFragment.tag!=sticker
                ) {
                    Log.d(screenName, "onStickerTouchDown: ")
                    if (binding.storyContent.navHostFragment.tag!=sticker)
                    {
                        // Pops destinations with onBackPressed until mainEditOptionFragment is
                        // current. The loop ends only once that destination is reached.
                        while (true) {
                            if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id ==R.id.mainEditOptionFragment
                            ) {
                                if(sticker.hasTextSticker() && sticker.editable)
                                {
                                    binding.storyContent.navHostFragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_mainEditOptionFragment_to_textEditOptionFragment))
                                }
                                onLockChanged(true)
                                break
                            } else {
                                onBackPressed()
                            }
                        }
                    }
                } else if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id == R.id.textEffectFragment) {
                    while(true) {
                        if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id ==
                            R.id.mainEditOptionFragment
                        ) {
                            if(sticker.hasTextSticker() && sticker.editable)
                            {
                                binding.storyContent.navHostFragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_mainEditOptionFragment_to_textEditOptionFragment))
                            }
                            onLockChanged(true)
                            break
                        } else {
                            onBackPressed()
                        }
                    }
                }

                onDismiss()


                // Stickers without text open the image edit options instead.
                if (!sticker.hasTextSticker() ) {

                    if (binding.storyContent.navHostFragment.tag!=sticker)
                    {
                        while (true) {
                            if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id ==R.id.mainEditOptionFragment
                            ) {
                                if(sticker.editable)
                                {
                                    binding.storyContent.navHostFragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_mainEditOptionFragment_to_imageEditOptionFragment))
                                }
                                onLockChanged(true)
                                break
                            } else {
                                onBackPressed()
                            }
                        }
                    }
                }




                binding.storyContent.navHostFragment.tag=sticker
                pendingStickerEdit = true
                try {

                    // Taken from the image sticker's premium flag, and false for any other
                    // sticker. An exception leaves the previous value in place.
                    if (sticker.hasImageSticker())
                    {
                        s0_2.h = sticker.baseImageSticker.isPremium
                    }
                    else
                    {
                        s0_2.h = false
                    }

                } catch (e: Exception) {
                }
                if (sticker.hasTextSticker() )
                {
                    // Non-editable text stickers stop here, after the tag and flag are already
                    // set, so no edit data is posted.
                    if(!sticker.editable) return
                    // Posted to the view queue so the snapshot of the text's properties is handled
                    // after this touch finishes, not inline.
                    binding.storyContent.navHostFragment.post(DispatchRunnable(this,
                        StickerDataModel(
                            sticker.mBaseTextSticker.getText().toString(),
                            sticker.mBaseTextSticker.getCurrentTextColor(),
                            sticker.mBaseTextSticker.getMFontName(),
                            sticker.mBaseTextSticker.getMTextAlignment(),
                            sticker.mBaseTextSticker.isBold,
                            sticker.mBaseTextSticker.isItalic,
                            sticker.mBaseTextSticker.getTextSize(),
                            sticker.mBaseTextSticker.getLettersSpacing(),
                            sticker.mBaseTextSticker.getLineSpacing(),
                            sticker.mBaseTextSticker.getTextEffect(),
                            sticker.mBaseTextSticker.getMProgress(),
                            sticker.mBaseTextSticker.isUnderLine,
                            sticker.mBaseTextSticker.isCapital,
                            sticker.mBaseTextSticker.isNumberList,
                            sticker.mBaseTextSticker.getMTextFormat(), sticker.getRotationX(),
                            sticker.getRotationY(),
                            sticker.mBaseTextSticker.getMShader()), 0))

                    Log.d("addStickerOnVideo", "T ${sticker.getX()} ${sticker.getY()}" )

                    stickerController?.onStickerAdded(sticker)
                }
                else
                {
                    if(sticker.editable)
                    {
                        Log.d("addStickerOnVideo", "TC ${sticker.getX()} ${sticker.getY()} " )

                        onShapeSelected?.invoke(sticker)
                        stickerController?.onStickerAdded(sticker)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


}
