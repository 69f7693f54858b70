package com.brirevio.design.digital.businessadsmaker.ui

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.createBitmap
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.brirevio.design.digital.businessadsmaker.App
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import base.BaseActivity
import databinding.ActivityLogoStoryBinding
import stickerview.Sticker
import stickerview.StickerListener
import model.ProjectInfo
import model.CategoryModel
import entity.Template
import controller.StickerController
import project.ProjectListener
import permission.PermissionCallback
import extensions.hide
import extensions.show
import extensions.navigateTo
import extensions.setEnabledWithAlpha
import session.AppSessionManager

class LogoStoryActivity : BaseActivity(), StickerListener, EditDialog.EditDialogListener,
    ProjectListener, PermissionCallback {

    lateinit var binding: ActivityLogoStoryBinding
    var keyboardListenersAttached = false
    private var stickerController: StickerController? = null
    private val callback by lazy { this }
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private val appViewModel by lazy { ViewModelProvider(this).get(AppViewModel::class.java) }
    private var isDrawerExpanded = true
    private var showStEditWarn = false
    private var isFetchingStickers = false
    var isSearchBarOpen: Boolean = false
    private var isCateGlideAdded: Boolean = false
    private var openFirstDialog: Boolean = false
    private var projectData: ProjectInfo? = null
    private var isSelectDialogOpen = false

    private var categoryModel: CategoryModel? = null
    private var backPressCallback: BackPressCallback? = null

    private var isWarnShown = false

    var isNeedToDBSave = false
    var isProjDraftSaved = false
    var isProjectSaved = false
    var emptyLS = false
    var isStickerEdited = false
    var skipDiscardDialog = false
    private var draftTemplate: Template? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var progressDialog: ProgressDialog? = null
    var currentIndex = 0
    var previousIndex = 0
    var currentPath: String? = null

    override fun onBackPressed() {
        // When nothing needs saving to the database, back clears the session and leaves at once,
        // with no discard prompt.
        if (!isNeedToDBSave) {
            AppSessionManager.clear()
            super.onBackPressed()
            androidx.lifecycle.s_2.m = ""
        } else {
            // Back is ignored while stickers are being fetched or the select dialog is open, so
            // neither flow is interrupted.
            if (isFetchingStickers) return
            if (isSelectDialogOpen) return


            // This branch restores the normal editing layout and ends the back press here,
            // whatever the destination. In the animation screen a visible sheet is hidden first,
            // and only a later press pops the screen.
            if (openFirstDialog) {
                onStickerSelect(false, -1)
                binding.storyContent.guideline.setGuidelinePercent(0.88f)
                slideUp(binding.storyContent.cvFrgmentsHost)
                binding.storyContent.ibBack.setImageDrawable(h0.a_2.d(this, R.drawable.ic_back_home))
                binding.storyContent.txtPreview.hide()
                openFirstDialog = false
                binding.storyContent.btnLayer.show()
                setControlsVisible(false, 2)
                getStickerView().show()
                bottomSheetVisibility(true)
                hideBottomInitialTab()
                val navHostFragment = binding.storyContent.navHostFragment.findNavController().currentDestination
                if (navHostFragment?.id == R.id.animationFragment) {
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        return
                    }
                    super.onBackPressed()
                    androidx.lifecycle.s_2.m = ""
                    val navHostFragment = binding.storyContent.navHostFragment.findNavController().currentDestination
                    if (navHostFragment?.id == R.id.mainLogoEditOptionFragment) {
                        binding.storyContent.navHostFragment.tag = ""
                        bottomSheetVisibility(true)
                        getStickerView().clearSelection()
                        getStickerView().refreshStickers()
                    }
                }
                return
            }
            // An open QR fragment is removed and every sticker is unlocked again. The return is
            // inside the try, so if unlocking throws, handling falls through to the checks below.
            if (supportFragmentManager.findFragmentById(R.id.mQrFrame) != null) {
                val existingFragment = supportFragmentManager.findFragmentById(R.id.mQrFrame)

                existingFragment?.let {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.remove(existingFragment)
                    transaction.commit()

                    try {
                        getStickerView().getStickers().forEach {
                            (it as Sticker).setLock(false)
                        }
                        binding.storyContent.blockingViews.hide()
                        binding.storyContent.mQrFrameCard.visibility = View.GONE
                        return
                    } catch (_: Exception) {}

                }
            }

            // This flag stops a second discard dialog from stacking on the first. It is set when
            // the dialog is built and cleared by its negative and dismiss callbacks.
            if (!isWarnShown) {
                Log.d(TAG, "onBackPressed: ")
                if (binding.storyContent.navHostFragment.findNavController().currentDestination != null) {
                    val navHostFragment = binding.storyContent.navHostFragment.findNavController().currentDestination
                    if (navHostFragment?.id != R.id.mainLogoEditOptionFragment) {
                        // Off the main edit destination, back first hides a visible sheet. It pops
                        // the navigation stack only when the sheet is already hidden.
                        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_HALF_EXPANDED && bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED && bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                            super.onBackPressed()
                            androidx.lifecycle.s_2.m = ""
                            val currentDestination = binding.storyContent.navHostFragment.findNavController().currentDestination
                            if (currentDestination?.id == R.id.mainLogoEditOptionFragment) {
                                binding.storyContent.navHostFragment.tag = ""
                                bottomSheetVisibility(true)
                                getStickerView().clearSelection()
                                getStickerView().refreshStickers()
                                return
                            }
                            return
                        }
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        return
                    }
                }
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    return
                }
                // An open edit tools panel closes before any exit prompt.
                if (binding.storyContent.editLayout.tag == "open") {
                    hideEditTools()
                    return
                }

                // Count replaceable stickers whose current image is a GIF
                var gifCount = 0
                // Only replaceable stickers whose current image path contains ".gif" are counted.
                // Any such sticker makes showStEditWarn true, which switches the dialog to the
                // "Continue" behaviour.
                getStickerView().getStickers().forEach {
                    if (it is Sticker && it.isReplaceable()) {
                        val imageSticker = it.getCurrentSticker()
                        if (imageSticker != null) {
                            Log.d(TAG, "bindCallbacks: ${imageSticker.loadedPath}")
                            if (fm.o_2.n(imageSticker.loadedPath, ".gif")) {
                                gifCount++
                            }
                        }
                    }
                }
                val hasImages = gifCount != 0
                showStEditWarn = hasImages
                // When set, back does nothing further. No dialog is shown and isWarnShown stays
                // unchanged.
                if (skipDiscardDialog) {
                    return
                }
                // The label is also the mode switch: onDraft saves a snapshot only when it reads
                // "Draft".
                val toolName =  if (showStEditWarn)  "Continue" else "Draft"
                val customDiscardDialog = CustomDialog(
                    "Discard Template",
                    "Are you sure you want to\ndiscard without saving the changes?",
                    toolName,
                    "Discard",
                    R.drawable.ic_draft_dialog,
                    object : CustomDialog.OnDialogClickListener {
                        override fun onNegative(dialog: CustomDialog) {
                            Log.d("Dialog", "onNegative: click")
                            dialog.dismiss()
                            isWarnShown = false
                        }

                        override fun onPositive(dialog: CustomDialog) {
                            Log.d("Dialog", "onPositive: click")

                            // With GIF stickers, the positive button leaves without deleting the
                            // stored draft and without setting isProjectSaved.
                            if (showStEditWarn) {
                                dialog.dismiss()
                                finish()
                                return
                            }

                            // The stored draft is looked up by id on the IO dispatcher. It is
                            // deleted only if the record still exists.
                            lifecycleScope.launch(Dispatchers.IO) {
                                val db = AppDatabase.getInstance(appContext())
                                draftTemplate?.let {
                                    db.templateDao().getById(it.id)?.let { it1 ->
                                        db.templateDao().delete(
                                            it1
                                        )
                                    }
                                }
                            }

                            isProjectSaved = true

                            dialog.dismiss()
                            // This flag is consumed once. It is cleared before navigating so a
                            // later exit just finishes.
                            if (App.openMainOnExit) {
                                App.openMainOnExit = false
                                navigateTo(
                                    this@LogoStoryActivity,
                                    MainActivity::class.java,
                                    null
                                )
                            }
                            else {
                                try {
                                    finish()
                                } catch (_: Exception) {}
                            }
                        }

                        override fun onDraft(dialog: CustomDialog) {
                            Log.d("Dialog", "onDraft: ${showStEditWarn}")
                            if (toolName == "Draft") {
                                // Because this is reset just above the check, the snapshot branch
                                // below always runs whenever isNeedToDBSave is true.
                                isProjDraftSaved = false
                                Log.d(TAG, "saveDraft: ${isProjDraftSaved}")
                                if (isNeedToDBSave)
                                    if (isProjDraftSaved) {
                                        isProjDraftSaved = false
                                    } else {
                                        try {
                                            // The watermark close button and sticker selection
                                            // handles are hidden first so they are not drawn into
                                            // the snapshot.
                                            binding.storyContent.imgWaterMarkClose.hide()
                                            getStickerView().clearSelection()
                                            val width =
                                                binding.storyContent.container.width
                                            // The bitmap matches the container's laid-out size. A
                                            // zero width or height makes bitmap creation throw,
                                            // and the catch below absorbs it.
                                            val screenBitmap = createBitmap(
                                                width,
                                                binding.storyContent.container.height
                                            )
                                            val c = Canvas(screenBitmap)
                                            binding.storyContent.container.draw(c)
                                            var filePath = File(
                                                cacheDir, getString(R.string.app_name)
                                            )
                                            if (!filePath.exists()) {
                                                filePath.mkdirs()
                                            }
                                            // The name is the project name plus the current time
                                            // in milliseconds, e.g. "Logo_123456.png", or just
                                            // "123456.png" without project data.
                                            filePath = if (projectData != null) File(
                                                filePath.absolutePath + File.separator + projectData!!.name + "_" + System.currentTimeMillis() + ".png"
                                            )
                                            else File(
                                                filePath.absolutePath + File.separator + System.currentTimeMillis() + ".png"
                                            )
                                            val fos = FileOutputStream(filePath)
                                            // PNG is lossless, so the quality value of 100 has no
                                            // effect on the output.
                                            screenBitmap.compress(
                                                Bitmap.CompressFormat.PNG, 100, fos
                                            )
                                            fos.close()

                                            GlobalScope.launch {
                                                saveStickerToCache(
                                                    this@LogoStoryActivity,
                                                    filePath,
                                                    screenBitmap
                                                )
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                            }
                            // In the GIF case the draft button only closes the dialog, and the
                            // user stays in the editor.
                            if (showStEditWarn) {
                                dialog.dismiss()
                                return
                            }
                            dialog.dismiss()

                            if (App.openMainOnExit) {
                                App.openMainOnExit = false
                                navigateTo(
                                    this@LogoStoryActivity,
                                    MainActivity::class.java,
                                    null
                                )
                            }
                            else {
                                try {
                                    finish()
                                } catch (_: Exception) {}
                            }
                        }

                        override fun onDismiss() {
                            Log.d("Dialog", "onDismiss: click")
                            // Whether by button or otherwise, dismissal re-enables the back button
                            // and allows the dialog to be shown again.
                            isWarnShown = false
                            binding.storyContent.ibBack.setEnabledWithAlpha (true)
                        }

                        override fun onClose(dialog: CustomDialog) {
                            dialog.dismiss()
                        }
                    })
                // The dialog cannot be cancelled by an outside tap or back, so only its own
                // buttons close it.
                customDiscardDialog.isCancelable = false
                isWarnShown = true

                // With no sticker edits and emptyLS false, the prompt is skipped. The exit then
                // behaves exactly like the Discard button.
                if (!emptyLS && !isStickerEdited) {
                    Log.d("Dialog", "onPositive: click")
                    if (showStEditWarn) {
                        finish()
                        return
                    }

                    lifecycleScope.launch(Dispatchers.IO) {
                        val db = AppDatabase.getInstance(appContext())
                        draftTemplate?.let {
                            db.templateDao().getById(it.id)?.let { it1 ->
                                db.templateDao().delete(
                                    it1
                                )
                            }
                        }
                    }
                    isProjectSaved = true

                    if (App.openMainOnExit) {
                        App.openMainOnExit = false
                        navigateTo(
                            this@LogoStoryActivity,
                            MainActivity::class.java,
                            null
                        )
                    }
                    else {
                        finish()
                    }
                } else if (!isFinishing) {
                    customDiscardDialog.show(
                        supportFragmentManager, "discard_dialog"
                    )
                }
            }
        }
    }

}
