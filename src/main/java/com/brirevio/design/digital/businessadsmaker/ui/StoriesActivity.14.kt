package com.brirevio.design.digital.businessadsmaker.ui

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.widget.e1_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseActivity
import com.android.billingclient.api.s0_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog
import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.trinity.editor.VideoEditor
import com.valrero.vision.stickerview.StickerView
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import common.DimenUtils
import common.NavControllerFinder
import common.StoriesActivityBinding
import compat.ContextDrawables
import data.DraftEntity
import dialogs.MessageDialogBuilder
import helper.enableView
import helper.logFatal
import helper.setGone
import helper.visibleView
import app.graphics.model.ImageDataModel
import app.graphics.model.ItemModel
import app.graphics.model.TextStickerItem
import result.ResultListener
import shape.ShapeListener
import app.sticker.StickerEventListener
import java.io.File

class StoriesActivity : BaseActivity(), StickerEventListener, EditDialog.EditDialogListener, ShapeListener,
    ResultListener {
    var hasPendingChange = false
    var isExportEnabled = false
    var stickerController: DraftEntity? = null
    var isDownloading = false
    var confirmingDiscard = false
    var isFromLogo = false
    var bottomSheetLocked = false
    lateinit var binding: StoriesActivityBinding

    var animating = false
    var isEditing = false
    var selectedIndex: Int = 0
    var height: Int = 0
    var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    var progressDialog: ProgressDialog? = null
    var defaultFill: Any? = null
    var currentProject: ImageDataModel? = null
    var logoWidth: Int = 0
    var logoHeight: Int = 0
    var adapter: ItemModel? = null
    var editMode = false
    var dialogShowing = false
    var videoEditor: VideoEditor? = null
    var onVisibilityChanged: ((Boolean) -> Unit)? = null

    fun addTextSticker(textModel: TextStickerItem, path: String) {
        // Scales the stored position from the logo's size to the view's size. For example,
        // positionX 250 with logoWidth 500 and selectedIndex 1080 gives 250*100/500 = 50, then
        // 50*1080/100 = 540. logoWidth and logoHeight must be non-zero before this runs.
        val x = ((textModel.positionX!! * 100 / logoWidth) * selectedIndex / 100f)
        val y = ((textModel.positionY!! * 100 / logoHeight) * height / 100f).toFloat()
        var width = (selectedIndex * textModel.width!!.toInt() / logoWidth)
        // This local shadows the field, so the field is read as this.height here and in the log
        // below.
        var height = (this.height * textModel.height!!.toInt() / logoHeight)
        Log.d(
            screenName,
            "addTextSticker: $selectedIndex ${this.height}"
                    + " $logoWidth " + "$logoHeight" + " $x $y $width $height"
        )

        val fontName = textModel.fontName!!
        // The existence check is always on path/fontName, even when isFromLogo loads fontName as a
        // path of its own.
        val file = File(path, fontName)

        // Stays null when the font file is missing or fails to load, so the sticker is added with
        // a null typeface instead of aborting.
        var typeface: Typeface? = null
        try {
            if (file.exists()) {
                typeface =
                    Typeface.createFromFile(if (!isFromLogo) file else File(textModel.fontName!!))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d(screenName, "addTextSticker:rotate " + textModel.rotate)

        // Stickers that are not new grow by half of 22dp and shift left and up by the same amount.
        // At a density of 2, that is 44px / 2 = 22px each way.
        getStickerView().addTextSticker(
            textModel.text,
            typeface,
            if (adapter!!.isNew) width else (width + DimenUtils.dpToPx(
                this,
                22f
            ) / 2f).toInt(),
            if (adapter!!.isNew) height else (height + DimenUtils.dpToPx(
                this,
                22f
            ) / 2f).toInt(),
            x - DimenUtils.dpToPx(this, 22f) / 2f,
            y - DimenUtils.dpToPx(this, 22f) / 2f,
            Color.parseColor(textModel.color!!),
            if (isFromLogo) textModel.fontName!! else file.absolutePath,
            textModel.align,
            textModel.isBold,
            textModel.isItalic,
            textModel.lineSpacing,
            textModel.laterSpacing,
            textModel.isEditable,
            textModel.effect,
            textModel.index,
            state = false,
            isClick = false,
            null,
            StickerVisibilityUpdater(textModel, this)
        )
        logFatal("Heree 1212312312")
    }

    override fun onPause() {
        super.onPause()

        try {
            if (binding.storyContent.fragmentContainer.visibility == View.VISIBLE) {
                finish()
            }
            // Cleared again in onResume.
            bottomSheetLocked = true
            // The edit and ads dialogs are kept while a download is running. The save and discard
            // dialogs are always dismissed.
            if (supportFragmentManager.findFragmentByTag("edit_dialog") != null && !isDownloading) {
                val editDialog =
                    supportFragmentManager.findFragmentByTag("edit_dialog") as EditDialog
                editDialog.dismiss()
            }
            if (supportFragmentManager.findFragmentByTag("ads_dialog") != null && !isDownloading) {
                val customDialog =
                    supportFragmentManager.findFragmentByTag("ads_dialog") as CustomLockDialog
                customDialog.dismiss()
            }
            if (supportFragmentManager.findFragmentByTag("save_dialog") != null) {
                val customDialog =
                    supportFragmentManager.findFragmentByTag("save_dialog") as CustomDialog
                customDialog.dismiss()
            }
            if (supportFragmentManager.findFragmentByTag("discard_dialog") != null) {
                val customDialog =
                    supportFragmentManager.findFragmentByTag("discard_dialog") as CustomDialog
                customDialog.dismiss()
            }

            Log.d(screenName, "onPause: $isEditing $hasPendingChange")
            if (!isEditing) {
                getStickerView().stopTextEditing()
            }
            // This has its own try, so a navigation failure does not skip pausing the video
            // editor.
            try {
                val navController =
                    NavControllerFinder.findNavController(binding.storyContent.navHostFragment)
                val currentDestId = navController.currentDestination?.id
                // The animation screen is never left open across a pause. It is backed out of here
                // and again in onResume.
                if (currentDestId == R.id.animationFragment) {
                    Log.d(screenName, "onPause: adsadsadsadsadsads")
                    onBackPressed()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            videoEditor?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NewApi")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        if (requestCode == 1002) {
            // Assumes request 1002 asked for at least two permissions, and both must be granted
            // for the flag to be stored.
            if (!grantResults.isEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                context.getSharedPreferences("data", MODE_PRIVATE).edit()
                    .putBoolean("permission", true).apply()
            } else if (!shouldShowRequestPermissionRationale(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) READ_MEDIA_IMAGES else READ_EXTERNAL_STORAGE
                )
            ) {
                Log.d(screenName, "onRequestPermissionsResult: ")
                val dialog = MessageDialogBuilder(context)
                dialog.setMessage("Storage Permission Required To Load Image From External Storage.")
                dialog.setPositiveAction { _, _ ->
                    val intent =
                        Intent(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) Settings.ACTION_APPLICATION_DETAILS_SETTINGS else Settings.ACTION_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    context.startActivity(intent)
                }
                dialog.setNegativeAction { _, _ ->
                }
                dialog.show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the flags that onPause and the download flow set, so dialogs and the bottom sheet
        // work again.
        dialogShowing = false
        this.isDownloading = false
        this.bottomSheetLocked = false
        // While the export preview is showing, the editor stays inactive. onStop restores it.
        if (!isExportEnabled) {
            setEditorActive(true)
        }
        Log.d(
            screenName,
            "binding.storyContent.rlWaterMarlClick: ${s0_2.h} " + isSubscribe()
        )
        // Subscribers never see the ad placeholder or the watermark.
        if (isSubscribe()) {
            Log.d(screenName, "binding.storyContent.rlWaterMarlClick: 6")
            try {
                val frameLayout = binding.storyContent.flAdplaceholder

                setGone(frameLayout)

            } catch (e: Exception) {
                e.printStackTrace()
            }
            setGone(binding.storyContent.rlWaterMarlClick)
        } else if (binding.storyContent.rlWaterMarlClick.visibility == View.VISIBLE || !s0_2.h) {
            val imageViewPro = binding.storyContent.imgWaterMarkClose

            setGone(imageViewPro)
        }
        try {
            val navController =
                NavControllerFinder.findNavController(binding.storyContent.navHostFragment)
            val currentDestId = navController.currentDestination?.id
            if (currentDestId == R.id.animationFragment) {
                onBackPressed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reports option visibility after a short delay instead of during resume.
        Handler(Looper.getMainLooper()).postDelayed({
            onVisibilityChanged?.invoke(isOptionsVisible())
        }, 100)
        Handler(Looper.getMainLooper()).postDelayed(e1_2(this, 3), 1000)
    }

    override fun onStart() {
        super.onStart()
        if (editMode) {
            setGone(binding.storyContent.fragmentContainer)
        }
        Log.d(screenName, "onStart: $confirmingDiscard")
        // Re-enables the export and back buttons that were disabled while the discard confirmation
        // was pending.
        if (confirmingDiscard) {
            confirmingDiscard = false
            enableView(binding.storyContent.btnExport, true)
            enableView(binding.storyContent.ibBack, true)
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen during the export preview restores the editing layout: the guideline
        // goes back to 0.88, the fragments host slides up, and the layer button and sticker view
        // are shown.
        if (isExportEnabled) {
            Log.d(screenName, "onStop: $isExportEnabled")
            isExportEnabled = false
            onOpacityChanged(false, -1)
            binding.storyContent.guideline.setGuidelinePercent(0.88f)
            slideUp(binding.storyContent.cvFrgmentsHost)
            binding.storyContent.ibBack.setImageDrawable(
                (ContextDrawables.getDrawable(this, R.drawable.ic_back_home))
            )
            setGone(binding.storyContent.txtPreview)
            isExportEnabled = false
            visibleView(binding.storyContent.btnLayer)
            showOptions(false, 1)
            visibleView(getStickerView())
            onEditEnded()
        }
    }

    override fun onUndo() {
        // configureCrop reads "replace" to decide whether to offer the sticker-sized aspect ratio.
        s0_2.o = "replace"
        checkStoragePermission(
            if (s0_2.h) "Video" else "Graphics",
            s0_2.i
        )
    }

    fun configureCrop(uCrop: UCrop): UCrop {
        val options = UCrop.Options()
        options.setFreeStyleCropEnabled(true)
        if (s0_2.p == "Graphics" && s0_2.o == "replace") {
            // Index 2 preselects the "Custom" ratio, which matches the current sticker's width and
            // height.
            options.setAspectRatioOptions(
                2, AspectRatio("1:1", 1f, 1f), AspectRatio("3:4", 3f, 4f),
                AspectRatio("Custom", currentSticker.width, currentSticker.height),
                AspectRatio("9:16", 9f, 16f),
                AspectRatio("16:9", 16f, 9f),
            )
        }
        return uCrop.withOptions(options)
    }

    override fun onFontChanged(typeface: Typeface?, name: String) {
        try {
            // Only a text sticker takes a font. A null mSticker throws and is swallowed by the
            // catch below.
            if (getStickerView().mSticker!!.hasTextSticker()) {
                getStickerView().mSticker!!.mBaseTextSticker.typeface = typeface
                getStickerView().mSticker!!.mBaseTextSticker.mFontName = name
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
