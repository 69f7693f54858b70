package com.brirevio.design.digital.businessadsmaker.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.media.MediaCodecList
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.s_2
import base.BaseActivity
import capture.CaptureState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import com.trinity.editor.VideoEditor
import com.valrero.vision.stickerview.AutoResizingTextView
import data.ProjectInfo
import data.TextItem
import databinding.ActivityLogoStoryBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.processUri
import permission.PermissionCallback
import project.ProjectListener
import shape.ShapeImageView
import stickerview.Sticker
import stickerview.StickerListener
import utils.gone
import utils.log
import utils.refreshState
import java.io.File

/**
 * Editor screen that receives the results of the picker, crop, trim, text and capture screens and
 * turns them into stickers, shape images or backgrounds, keyed by request code.
 */
class LogoStoryActivity : BaseActivity(), StickerListener, EditDialog.EditDialogListener , ProjectListener,
    PermissionCallback {

    var isLoaded = false
    var isReady = false
    var stickerConfig: ProjectInfo? = null
    lateinit var binding: ActivityLogoStoryBinding

    var videoEditor: VideoEditor? = null
    var stickerList: ArrayList<StickerConfigModel>? = null
    var sharedPreferences: SharedPreferences? = null

    var adVisible = false


    var dialogShowing = false
    var isBindingCallbacks = false
    var isLoading = false
    var isImageLoaded = false
    var exporting = false
    var selectedView: View? = null
    var imageViews: HashMap<Int, ImageView> = HashMap()

    @Deprecated("This method has been deprecated in favor of using the Activity Result API\n      which brings increased type safety via an {@link ActivityResultContract} and the prebuilt\n      contracts for common intents available in\n      {@link androidx.activity.result.contract.ActivityResultContracts}, provides hooks for\n      testing, and allow receiving results in separate, testable classes independent from your\n      activity. Use\n      {@link #registerForActivityResult(ActivityResultContract, ActivityResultCallback)}\n      with the appropriate {@link ActivityResultContract} and handling the result in the\n      {@link ActivityResultCallback#onActivityResult(Object) callback}.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult:$resultCode $requestCode  69")
        // The edit_dialog fragment is notified first; the loop below then reaches every attached
        // fragment, that one included.
        val prevFrag = supportFragmentManager.findFragmentByTag("edit_dialog")
        prevFrag?.let {
            it.onActivityResult(requestCode, resultCode, data)
        }
        dialogShowing = false
        isBindingCallbacks = false
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }

        // Runs before the request-code dispatch below. Clearing isLoading makes one result replace
        // a shape image only once.
        if (isLoading) {
            isLoading = false
            if (resultCode == 103) {
                log("Heree 130")
                val path = data?.getStringExtra("EXTRA_SELECTED_URI")

                Log.d(TAG, "onActivityResult: 123456789")
                stickerConfig?.let { config ->


                    config.shapesList?.forEach { model ->
                        if (model.viewId == selectedView?.id) {
                            model.updateImage(path)
                        }
                    }

                    // Every shape is reloaded, not just the updated one: a mask from the s_2.d
                    // path and then the picture. Each entry in imageViews must exist for its
                    // viewId, or the !! casts throw.
                    config.shapesList?.forEach { model ->
                        isImageLoaded = false


                        appContext().let { it1 ->
                            Glide.with(it1)
                                .`asDrawable`()
                                .load("${s_2.d}/${model.shapeUrl()}")
                                .into(object :
                                    CustomTarget<Drawable>() {
                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }

                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        (imageViews[model.viewId]!! as ShapeImageView).setSiShape(
                                            resource
                                        )

                                    }
                                })
                        }

                        // Both caches are skipped, so a picture replaced at the same path is
                        // always fetched again.
                        appContext().let { it1 ->
                            Glide.with(it1)
                                .`asDrawable`()
                                .load(model.imageUrl())
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)

                                .into(object :
                                    CustomTarget<Drawable>() {
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        (imageViews[model.viewId]!! as ShapeImageView).setImageDrawable(resource)
                                        // The view kept in the ImageView's tag is taken off
                                        // frameContainer once the real picture has arrived.
                                        binding.storyContent.frameContainer.removeView(imageViews[model.viewId]!!.tag as View)
                                        isImageLoaded = true
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }
                                })
                        }
                    }

                }


            }
        }

        if (requestCode == 20) {
            if (data != null) {

                val gson = Gson()
                val from = data.getStringExtra("from")
                // The TypeToken keeps the element type, so Gson builds TextItem objects instead of
                // generic maps.
                val type = object : TypeToken<ArrayList<TextItem>>() {}.type
                val dataItem: ArrayList<TextItem> =
                    gson.fromJson(from, type)
                // Text items are matched to text stickers by position: item i sets the i-th text
                // sticker. The list from "from" must not be longer than the text stickers, or
                // indexing throws.
                val stickers =
                    stickerView().stickers.filter { (it as Sticker).isTextSticker() }
                for (i in dataItem.indices) {
                    log(dataItem[i].text)
                    (stickers[i] as Sticker).getTextView().text = dataItem[i].text
                    ((stickers[i] as Sticker).getTextView() as AutoResizingTextView).resizeText()
                }
            }
        } else if (requestCode == 100) {
            Log.d(TAG, "onActivityResult: $resultCode")
            if (resultCode == 103) {
                isLoaded = true
                // A 103 result must carry EXTRA_SELECTED_URI, or the !! throws.
                val path = data?.getStringExtra("EXTRA_SELECTED_URI")!!
                Log.d(TAG, "onActivityResultonActivityResult: $path")
                Log.d(TAG, "onActivityResult: 123456789")


                val db = AppDatabase.getDatabase(appContext())
                // The database write runs in the background and is not tied to this screen; the
                // sticker below is added without waiting for it.
                GlobalScope.launch {
                    addStickersInRoom(db, path)
                }



                addImageSticker(
                    path,
                    s_2.m == "replace",
                    "",
                    0
                )

                if (s_2.i) {
                    onBackPressed()
                }
            }
        } else if (requestCode == 2022) {
            if (resultCode == Activity.RESULT_OK) {
                // A camera capture always replaces the selected sticker with the image at
                // CaptureState.imagePath.
                addImageSticker(
                    CaptureState.imagePath,
                    true,
                    "",
                    0
                )
            }
        } else if (requestCode == 5001) {
            binding.storyContent.let {
                // The export button is refreshed even when the picker was cancelled.
                it.btnExport.refreshState()
                if (resultCode == Activity.RESULT_OK) {
                    val shapeUri = data?.getStringExtra("path")
                    isLoaded = true

                    val isShapeMultiple = data?.getBooleanExtra("fromGallery", false)
                    Log.d(TAG, "onActivityResult12212:  -1 $isShapeMultiple")

                    Log.d(TAG, "onActivityResult12212: $shapeUri")
                    if (shapeUri?.contains(".gif") == true) {
                        exporting = true
                    }


                    // Failures in processUri are ignored, so the result still reaches the sticker
                    // or background steps.
                    try {
                        processUri(
                            this,
                            Uri.parse(shapeUri!!)
                        )
                    } catch (e: Exception) {
                    }


                    // A gallery mp4 is sent to trimming first. Its output comes back under 550,
                    // where only a ".gif" output becomes a sticker.
                    if (isShapeMultiple == true && shapeUri!!.contains(".mp4")) {
                        Log.d(TAG, "onActivityResult: ")
                        if (shapeUri != "") {

                            val trimArg = Intent(this, TrimActivity::class.java)
                            trimArg.putExtra("videoPath", shapeUri)

                            startActivityForResult(
                                trimArg, 550
                            )
                        }
                        return@let
                    }


                    // Any other result becomes the background.
                    if (s_2.n == "Graphics" || s_2.n == "Video" || s_2.f) {
                        shapeUri?.let {
                            if (it.contains("qr")) {
                                val categoryName = data!!.getStringExtra("category_name")
                                val shapePosition = data.getIntExtra("shapePosition", 0)
                                addImageSticker(
                                    it, s_2.m == "replace", categoryName ?: "",
                                    shapePosition
                                )
                            } else {
                                if (isShapeMultiple != true) {
                                    val categoryName = data!!.getStringExtra("category_name")
                                    val shapePosition = data.getIntExtra("shapePosition", 0)
                                    addImageSticker(
                                        it, s_2.m == "replace",
                                        categoryName ?: "", shapePosition
                                    )
                                } else {

                                    val categoryName = data!!.getStringExtra("category_name")
                                    val shapePosition = data.getIntExtra("shapePosition", 0)
                                    Log.d(TAG, "shapePosition:shapePosition $shapePosition")


                                    addImageSticker(
                                        it, s_2.m == "replace",
                                        categoryName ?: "", shapePosition
                                    )
                                }
                            }
                        }
                    } else {
                        try {
                            if (shapeUri == null) {
                                // Without a path the colour extra is used; the default -1 is
                                // opaque white as an ARGB int. The return leaves onActivityResult
                                // entirely, so the tag reset and the delayed bindingCallBacks
                                // below are skipped.
                                val shapeColor = data?.getIntExtra("color", -1) ?: -1
                                applyBackground(shapeColor)
                                return
                            } else {
                                applyBackground((shapeUri))
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            if (isSubscribe()) {
                binding.storyContent.btnExport.tag = "normal"
            }
            // Callbacks are rebound two seconds later on the main thread, whatever the result was.
            Handler(Looper.getMainLooper()).postDelayed({
                bindingCallBacks()
            }, 2000)

        } else if (requestCode == 203) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    handleCropResult(data!!)
                }

                // 204 is this crop flow's error code; request 69 uses 96 instead.
                204 -> {
                    handleCropError(data!!)
                }
            }
        } else if (requestCode == 69) {
            Log.d(TAG, "onActivityResult: $resultCode")
            when (resultCode) {
                Activity.RESULT_OK -> {
                    handleCropResult(data!!)
                }

                96 -> {
                    handleCropError(data!!)
                }

                Activity.RESULT_CANCELED -> {
                    // Clearing the mode stops the next pick from being applied as a replace.
                    s_2.m = ""
                }
            }
        } else if (requestCode == 601) {
            if (resultCode == Activity.RESULT_OK) {
                resources.getDimension(R.dimen._9sdp)
                binding.storyContent.btnExport.tag = "normal"
            }
            // Export is enabled again whether or not request 601 succeeded.
            isReady = false

            binding.storyContent.btnExport.isEnabled = true
        } else if (requestCode == 550) {
            // The trim result must carry outputPath, or the !! throws.
            val resultUri = data ?: return
            val vv = resultUri.getStringExtra("outputPath")
            val videoPath = File(vv!!).absolutePath
            if (videoPath == "") return
            val categoryName = data.getStringExtra("category_name")
            if (videoPath.contains(".gif")) {
                addImageSticker(
                    videoPath, s_2.m == "replace",
                    categoryName ?: "", 0
                )
            }
        } else if (requestCode == 3030 && resultCode == 4303) {
            Log.d(TAG, "onActivityResult: 1")
            // The screen restarts with its own intent; both overridePendingTransition(0, 0) calls
            // suppress the close and open animations.
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }


    }


    override fun onEffectSelected(effectName: String) {
        // Subscribed users keep whatever tag the export button has. For others, CURVE marks the
        // export as premium and any other effect marks it normal.
        if (!isSubscribe()) { // if user is not subscribed
            if (effectName == "CURVE") {
                val shapePadding = resources.getDimension(R.dimen._9sdp)
                binding.storyContent.btnExport.tag = "premium"

            } else {
                val shapePadding = resources.getDimension(R.dimen._9sdp)
                binding.storyContent.btnExport.tag = "normal"

            }
        }


    }

    /**
     * On API 33 and later, media permissions are checked; older versions need both read and write
     * storage permission granted.
     */
    fun checkStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val r_media_images = ContextCompat.checkSelfPermission(
                appContext(), Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
            val r_media_video = ContextCompat.checkSelfPermission(
                appContext(), Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
            return r_media_images && r_media_video
        } else {
            val permission2 = ContextCompat.checkSelfPermission(
                appContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val permission3 = ContextCompat.checkSelfPermission(
                appContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            return permission3 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun onStickerAdded(sticker: Sticker) {


        if (stickerView().getStickers().size > 0) {
            binding.storyContent.btnLayer.gone(true)
        }

        // The added sticker is selected only after a pick has set isLoaded. The check matches
        // once, at the last index. Clearing isLoaded stops later additions from being
        // auto-selected.
        for ((count, _) in stickerView().getStickers().withIndex()) {
            if (isLoaded && count == stickerView().getStickers().size - 1) {
                sticker.select()
                isLoaded = false
            }
        }


    }

    /**
     * Checks whether an H.264 encoder of the device supports the given frame size.
     */
    fun canEncode(width: Int, height: Int): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

        // True only when one AVC encoder lists both the width and the height within its inclusive
        // ranges. For example, a width range of 128..1920 accepts 1080. Alignment is only logged
        // and never checked. Before Lollipop, both sizes must be under 800.
        var v = false
        val listCodec = MediaCodecList(MediaCodecList.ALL_CODECS)
        for (codecInfo in listCodec.codecInfos) {
            if (!codecInfo.isEncoder) continue

            for (type in codecInfo.supportedTypes) {
                if (type.equals("video/avc", ignoreCase = true)) {
                    val vc = codecInfo.getCapabilitiesForType("video/avc").videoCapabilities
                    val frameRates = vc.supportedFrameRates
                    val widths = vc.supportedWidths
                    val heights = vc.supportedHeights

                    v = widths.contains(width)
                    if (v) v = heights.contains(height)

                    Log.d(
                        "H.264Encoder",
                        "Found encoder with\n${widths.toString()} x ${heights.toString()} @ ${frameRates.toString()} fps aligned to ${vc.widthAlignment}"
                    )

                    if (v) return true
                }
            }
        }
        false
    } else width < 800 && height < 800

    /**
     * Width and height must both be positive or createBitmap throws. ARGB_8888 takes 4 bytes per
     * pixel, so 1080x1920 needs about 8.3 MB. The drawable's bounds are overwritten to fill the
     * bitmap.
     */
    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }
}
