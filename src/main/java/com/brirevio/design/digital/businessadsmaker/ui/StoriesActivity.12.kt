package com.brirevio.design.digital.businessadsmaker.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brirevio.design.digital.businessadsmaker.App
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import app.graphics.model.ImageDataModel
import app.base.BaseActivity
import app.sticker.StickerItem
import app.sticker.StickerEventListener
import shape.ShapeListener
import result.ResultListener
import helper.*
import databinding.StoriesActivityBinding
import entity.DraftEntity
import util.BackPressHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

class StoriesActivity : BaseActivity(),
    StickerEventListener, EditDialog.TextSubmitListener, ShapeListener, ResultListener {

    private lateinit var binding: StoriesActivityBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    private var imagePaths: ArrayList<String> = ArrayList()
    private var currentProject: ImageDataModel? = null
    private var editMode = false
    private var isFromTemplate = false

    private var dialogShowing = false
    private var isEnabled = true
    private var animating = false
    private var isExportEnabled = false
    private var hasGifSticker = false
    private var draftSaved = false
    private var hasPendingChange = false

    private var stickerController: DraftEntity? = null
    private var isBlank = false
    private var fromDeepLink = false
    private var confirmingDiscard = false


    override fun onBackPressed() {
        if (isBlank && getStickerView().stickers.isEmpty()) {
            finish()
            }
        // Outside edit mode none of the panel, overlay or discard handling below applies.
        if (!editMode) {
            BackPressHandler.handle()
            super.onBackPressed()
            com.android.billingclient.api.s0_2.o = ""
        } else {
            logFatal("------1: ${!dialogShowing} ${isEnabled} | ${animating} | ${isExportEnabled} | ${supportFragmentManager.findFragmentById(R.id.mQrFrame)!=null}")
            // While isEnabled or animating is true, the press is swallowed before any panel or
            // dialog state changes.
            if (isEnabled) {
                return
            }
            if (animating) return
            // Back first leaves the export preview. It restores the 0.88 guideline, the fragment
            // host, the home icon, the layer button and the sticker view. It does not navigate
            // unless the current destination is animationFragment.
            if (isExportEnabled) {
                onOpacityChanged(false, -1)
                binding.storyContent.guideline.setGuidelinePercent(0.88f)
                val cvFrgmentsHost = binding.storyContent.cvFrgmentsHost
                slideUp(cvFrgmentsHost)
                binding.storyContent.ibBack.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@StoriesActivity,
                        R.drawable.ic_back_home
                    )
                )
                binding.storyContent.txtPreview.setGone()
                isExportEnabled = false
                binding.storyContent.btnLayer.visibleView()
                updatePanelState(false, 2)
                getStickerView().visibleView()
                logFatal("------1")
                onLockChanged(true)

                onEditEnded()
                val currentDestination =
                    binding.storyContent.navHostFragment.findNavController().currentDestination?.id

                // Outside animationFragment, leaving the preview is the whole effect of this
                // press.
                if (currentDestination == R.id.animationFragment) {
                    when {
                        // While the bottom sheet is visible, back only hides it. Navigation is
                        // popped only once the sheet is already hidden, dragging or settling.
                        bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
                                || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
                                || bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }

                        else -> {
                            super.onBackPressed()
                            com.android.billingclient.api.s0_2.o = ""

                            // If the pop lands on the main edit options, the nav host tag is
                            // cleared, stickers are relocked, and selection is cleared and
                            // redrawn.
                            if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id == R.id.mainEditOptionFragment) {
                                binding.storyContent.navHostFragment.tag = ""
                                logFatal("------2")

                                onLockChanged(true)
                                getStickerView().clearSelection()
                                getStickerView().invalidateStickers()
                            }
                        }
                    }
                }
            } else {
                // An overlay fragment in mQrFrame takes priority over every other back action. It
                // is removed, stickers are unlocked, the blocking views are hidden, and the press
                // is consumed. If one of these view updates throws, the return is skipped and the
                // handling below continues.
                if (supportFragmentManager.findFragmentById(R.id.mQrFrame) != null) {
                    val fragment = supportFragmentManager.findFragmentById(R.id.mQrFrame)
                    if (fragment != null) {
                        supportFragmentManager
                            .beginTransaction()
                            .l(fragment)
                            .c()
                        try {
                            setAllStickersLock(false)

                            binding.storyContent.blockingViews.setGone()
                            binding.storyContent.mQrFrameCard.visibility = View.GONE
                            return
                        } catch (e: Exception) {
                        }
                    }
                }

                // While the discard dialog is up, further presses do nothing. onDismiss clears the
                // flag again.
                if (!dialogShowing) {
                    Log.d(screenName, "onBackPressed: ")

                    val destinationId =
                        binding.storyContent.navHostFragment.findNavController().currentDestination?.id
                    // A null destination is handled like the main edit options screen: back can
                    // only close the sheet, run onToolRequested or reach the discard step.
                    if (destinationId != null && destinationId != R.id.mainEditOptionFragment) {
                        when {
                            bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
                                    || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
                                    || bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            }
                            else -> {
                                super.onBackPressed()
                                com.android.billingclient.api.s0_2.o = ""

                                if (binding.storyContent.navHostFragment.findNavController().currentDestination?.id == R.id.mainEditOptionFragment) {
                                    binding.storyContent.navHostFragment.tag = ""
                                    onLockChanged(true)
                                    logFatal("Here---- 2")
                                    getStickerView().clearSelection()
                                    getStickerView().invalidateStickers()
                                }
                            }
                        }
                    } else {
                        when {
                            bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
                                    || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
                                    || bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                                logFatal("Here---- 1")
                            }
                            // An open third card handles back through onToolRequested instead of
                            // the discard step.
                            binding.storyContent.cardViewThird.tag == "open" -> {
                                onToolRequested()
                            }
                            else -> {
                                // gifCount counts image stickers whose loaded path passes the
                                // ".gif" check. Any nonzero count switches the dialog and both
                                // exit paths to the GIF behaviour.
                                var gifCount = 0
                                for (sticker in getStickerView().stickers) {
                                    if (sticker is StickerItem) {
                                        if (sticker.hasImageSticker()) {
                                            sticker.getBaseImageStickerOrNull()?.let {
                                                Log.d(
                                                    screenName,
                                                    "bindCallbacks: ${it.getLoadedPath()}"
                                                )
                                                if (xl.p_2.W(it.getLoadedPath(), ".gif")) {
                                                    gifCount++
                                                }
                                            }
                                        }
                                    }
                                }
                                logFatal("Here---- 23")
                                hasGifSticker = gifCount != 0
                                // While confirmingDiscard is set, no dialog is built and nothing
                                // is discarded.
                                if (confirmingDiscard) return
                                // The negative button reads "Continue" when GIF stickers exist and
                                // "Draft" otherwise. onCloseClick compares against this same text
                                // to decide whether to save a draft.
                                val text = if (hasGifSticker) "Continue" else "Draft";
                                val dialogFragment = CustomDialog(
                                    title = "Discard Template",
                                    message = "Are you sure you want to\ndiscard without saving the changes?",
                                    negativeText = text,
                                    positiveText = "Discard",
                                    leftIconRes = R.drawable.ic_draft_dialog,
                                    callback = object : CustomDialog.DialogCallback {
                                        // This button only dismisses. dialogShowing is cleared
                                        // later through onDismiss.
                                        override fun onPrimaryClick(dialog: CustomDialog) {
                                            dialog.dismiss()
                                        }

                                        override fun onSecondaryClick(dialog: CustomDialog) {
                                            Log.d("Dialog", "onNegative: click")
                                            dialog.dismiss()
                                            dialogShowing = false
                                        }

                                        override fun onCloseClick(dialog: CustomDialog) {
                                            Log.d("Dialog", "onDraft: ${hasGifSticker}")
                                            if (text == "Draft") {
                                                draftSaved = false
                                                Log.d(
                                                    screenName,
                                                    "saveDraft: ${draftSaved}"
                                                )
                                                if (editMode) {
                                                    // draftSaved is reset just above, so in edit mode
                                                    // the snapshot branch always runs when Draft is
                                                    // pressed.
                                                    if (draftSaved) {
                                                        draftSaved = false
                                                    } else {
                                                        try {
                                                            // The watermark close button is hidden and the
                                                            // selection is cleared before drawing, because
                                                            // draw() captures whatever is visible on the card.
                                                            binding.storyContent.imgWaterMarkClose.setGone()

                                                            getStickerView().clearSelection()
                                                            val width =
                                                                binding.storyContent.cardViewFirst.width
                                                            // A zero card width or height makes createBitmap
                                                            // throw IllegalArgumentException. The catch below
                                                            // then swallows it, and no draft is written.
                                                            val bitmap = Bitmap.createBitmap(
                                                                width,
                                                                binding.storyContent.cardViewFirst.height,
                                                                Bitmap.Config.ARGB_8888
                                                            )
                                                            val canvas = Canvas(bitmap)
                                                            binding.storyContent.cardViewFirst.draw(
                                                                canvas
                                                            )


                                                            val directory = File(
                                                                cacheDir,
                                                                getString(R.string.app_name)
                                                            ).apply {
                                                                if (!exists()) mkdirs()
                                                            }

                                                            // The file goes under cacheDir/<app_name>. For a
                                                            // project named "Promo" at time 12345 the file is
                                                            // "Promo_12345.png"; without a project it is
                                                            // "12345.png".
                                                            val outputFile = currentProject?.let {
                                                                File(
                                                                    "${directory.absolutePath}${File.separator}${it.name}_${System.currentTimeMillis()}.png"
                                                                )
                                                            } ?: File(
                                                                "${directory.absolutePath}${File.separator}${System.currentTimeMillis()}.png"
                                                            )

                                                            val out = FileOutputStream(outputFile)
                                                            bitmap
                                                                .compress(
                                                                    Bitmap.CompressFormat.PNG,
                                                                    100,
                                                                    out
                                                                )
                                                            out.close()
                                                            // GlobalScope is not tied to this activity, so
                                                            // saveDraftJob keeps running after finish() or the
                                                            // MainActivity start below.
                                                            GlobalScope.launch { saveDraftJob(outputFile, bitmap) }
                                                        } catch (e: Exception) {
                                                            e.printStackTrace()
                                                        }
                                                    }
                                                }
                                            }
                                            // With GIF stickers the Continue button only closes
                                            // the dialog, and the user stays in the editor.
                                            if (hasGifSticker) {
                                                dialog.dismiss()
                                                return
                                            }
                                            dialog.dismiss()
                                            // sessionFlag is consumed once: it is cleared and
                                            // MainActivity is opened instead of just finishing.
                                            if (App.prefsInstance.sessionFlag) {
                                                App.prefsInstance.sessionFlag = false
                                                startActivityOptional(
                                                    this@StoriesActivity,
                                                    MainActivity::class.java,
                                                    null
                                                )
                                            } else {
                                                try {
                                                    finish()
                                                } catch (e: Exception) {
                                                }
                                            }


                                        }

                                        // Discard button: with GIF stickers it closes at once.
                                        // Otherwise it also deletes the stored draft and marks
                                        // hasPendingChange before leaving.
                                        override fun onImageClick(dialog: CustomDialog) {

                                            Log.d("Dialog", "onPositive: click")
                                            if (hasGifSticker) {
                                                dialog.dismiss()
                                                finish()
                                                return
                                            }
                                            // Removes the stored draft of this design in the background
                                            lifecycleScope.launch(Dispatchers.IO) {
                                                val instance =
                                                    AppDatabase.instanceProvider.getInstance(context)
                                                // Without stickerController nothing is looked up or
                                                // deleted.
                                                stickerController?.let {
                                                    instance.getSearchDao()
                                                        .getVideoByPath(it.uid)?.let {
                                                            instance.getSearchDao().deleteVideos(it)
                                                        }
                                                }
                                            }
                                            hasPendingChange = true
                                            dialog.dismiss()
                                            if (App.prefsInstance.sessionFlag) {
                                                App.prefsInstance.sessionFlag = false
                                                startActivityOptional(
                                                    this@StoriesActivity,
                                                    MainActivity::class.java,
                                                    null
                                                )
                                            } else {
                                                try {
                                                    finish()
                                                } catch (e: Exception) {
                                                }
                                            }
                                        }

                                        // Dismissal re-enables the back button and clears
                                        // dialogShowing, so the next press can show the dialog
                                        // again.
                                        override fun onDismiss() {
                                            Log.d("Dialog", "onDismiss: click")
                                            dialogShowing = false
                                            binding.storyContent.ibBack.enableView(true)
                                        }
                                    })
                                // The dialog cannot be cancelled by back or outside touch; only
                                // its buttons close it.
                                dialogFragment.isCancelable = false
                                dialogShowing = true
                                // Outside template and deep-link sessions no dialog is shown. The
                                // discard path runs at once, the same as the Discard button: with
                                // GIF stickers it only finishes; otherwise it deletes the stored
                                // draft and leaves. dialogShowing was already set to true above,
                                // so further presses are ignored until the activity goes.
                                if (!isFromTemplate && !fromDeepLink) {
                                    Log.d("Dialog", "onPositive: click")
                                    if (hasGifSticker) {
                                        finish()
                                        return
                                    }
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        val instance =
                                            AppDatabase.instanceProvider.getInstance(context)
                                        stickerController?.let {
                                            instance.getSearchDao()
                                                .getVideoByPath(it.uid)?.let {
                                                    instance.getSearchDao().deleteVideos(it)
                                                }
                                        }


                                    }
                                    hasPendingChange = true
                                    if (App.prefsInstance.sessionFlag) {
                                        App.prefsInstance.sessionFlag = false
                                        startActivityOptional(
                                            this,
                                            MainActivity::class.java,
                                            null
                                        )
                                    } else {
                                        finish()
                                    }
                                } else if (!isFinishing)dialogFragment.show(supportFragmentManager, "discard_dialog")
                            }
                        }
                    }
                }
            }
        }
    }

}
