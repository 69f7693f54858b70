package com.brirevio.design.digital.businessadsmaker.ui

import android.app.ProgressDialog
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaCodecList
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.s0_2
import com.bumptech.glide.Glide
import app.option.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import databinding.StoriesActivityBinding
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.graphics.model.ImageDataModel
import app.sticker.StickerItem
import app.sticker.StickerListener
import app.sticker.StickerEventListener
import app.callbacks5.StoriesLayoutRunnable
import app.callbacks5.StoriesPostRunnable
import app.callbacks5.StoryDownloadListener
import callbacks.StoryDownloadProgressListener
import app.callbacks5.DraftModelLoader
import data.DraftEntity
import app.base.BaseActivity
import extensions.setGone
import extensions.visibleView
import shape.ShapeListener
import common.ResultListener

class StoriesActivity : BaseActivity(), StickerEventListener, EditDialog.EditDialogListener, ShapeListener,
    ResultListener {

    private var counterLiveData = MutableLiveData<String>()
    private lateinit var binding: StoriesActivityBinding
    private var progressDialog: ProgressDialog? = null
    private var isCached = false
    private var bgColor: Any? = 0
    private var bgImage: Any? = 0
    private var isBlank = false
    private var permissionCallback: ((Boolean) -> Unit)? = null

    var ratio: String = "1:1"
    var storyModel: ImageDataModel? = null
    var viewModel: ViewModel? = null
    var isEdited = false
    var draftEntity: DraftEntity? = null
    var sharedPreferences: SharedPreferences? = null
    var stickerConfigList: ArrayList<StickerConfigModel>? = null
    private var selectedIndex = 0
    private var isDraft = false
    private var canvasWidth: Int = 0
    private var canvasHeight: Int = 0
    private var position = 0
    private var isSaving: Boolean = false
    private var isSaved: Boolean = false
    private var stickerListener: StickerListener? = null
    private var isChanged: Boolean = false
    var hasChanges = false
    private var isShared = false
    private var isLoaded = false
    private var pathList = ArrayList<String>()

    private var editStateLiveData = MutableLiveData(false)

    private var resultCallback: ((Boolean) -> Unit)? = null

    fun checkFilesDownloaded() {
        val value = intent?.getSerializableExtra("model")
        storyModel = (value as? ImageDataModel)
        counterLiveData.value = storyModel?.counter.toString()
        isBlank = intent.hasExtra("isBlank")
        isDraft = intent.hasExtra("isDraft")

        try {
            val model = storyModel
            if (model == null) {
                Log.d(screenName, "checkFilesDownloaded: 1 ${s0_2.m}")
                // Without a model, the category comes from the "catId" extra, defaulting to 0.
                s0_2.m = intent?.getIntExtra("catId", 0)!!

            } else {

                s0_2.m = model.categoryId

                // A missing "ratio" extra throws here and is caught below, so ratio keeps its
                // previous value.
                ratio = intent?.getStringExtra("ratio")!!

                Log.d(screenName, "checkFilesDownloaded: 2 ${ratio}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // With no model and neither blank nor draft mode there is nothing to edit, so the screen
        // closes.
        if (storyModel == null && !isBlank && !isDraft) {

            onBackPressed()

            return
        }

        if (!isBlank && !isDraft) {

            if (!needsWatermark()) {
                Log.d(screenName, "binding.storyContent.rlWaterMarlClick: 4")
                binding.storyContent.rlWaterMarlClick.setGone()
            }

            // The story folder is named after the last URL segment minus ".zip", for example
            // ".../packs/summer.zip" gives "summer", cached under cacheDir/Story/summer.
            val zipUrl = storyModel!!.zipUrl
            val zipmList = zipUrl.split("/")
            val zipName = zipmList[zipmList.size - 1]
            if (zipName.contains(".zip")) {
                val dirName = zipName.replace(".zip", "")

                s0_2.g = dirName

                val mainDirPath = cacheDir.toString() + "/Story/$dirName"
                val fil = File(mainDirPath)

                val listFiles = File(mainDirPath).listFiles()
                // A folder that exists but is empty counts as not cached, so the zip is downloaded
                // again.
                if (fil.exists() && listFiles != null && listFiles.isNotEmpty()) {

                    // The story is already extracted in the cache
                    binding.storyContent.fragmentContainer.removeAllViews()

                    binding.storyContent.fragmentContainer.setGone()
                    isCached = true
                    s0_2.r(cacheDir.toString() + "/Story/" + dirName)
                    isLoaded = true

                    extractResources()

                } else {

                    binding.storyContent.fragmentContainer.visibleView()
                    val transitionName = intent?.getStringExtra("TransitionName")
                    // transitionName exists only from API 21.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        binding.storyContent.panel.cardView.transitionName = transitionName
                    }
                    Glide.with(getActivityContext())
                        .load(storyModel!!.image)
                        .listener(object : RequestListener<Drawable> {


                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Both outcomes resume the postponed enter transition, so a failed
                                // image load still lets the screen appear; returning false leaves
                                // Glide to set the result on the target.
                                supportStartPostponedEnterTransition()
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                supportStartPostponedEnterTransition()
                                return false
                            }


                        })

                        .into(binding.storyContent.panel.imageView)

                    val fileName = dirName + ".zip"

                    // Database support lets PRDownloader keep download state so an interrupted
                    // download can resume; both timeouts are 30 seconds.
                    PRDownloader.initialize(
                        applicationContext,
                        PRDownloaderConfig.newBuilder()
                            .setDatabaseEnabled(true)
                            .setReadTimeout(30000)
                            .setConnectTimeout(30000)
                            .build()
                    )

                    val parentPath = cacheDir.toString() + "/Story"

                    // The zip lands beside the extraction folder, as cacheDir/Story/<dirName>.zip.
                    val downloadRequest = PRDownloader.download(zipUrl, parentPath, fileName).build()
                    downloadRequest.setOnProgressListener(StoryDownloadProgressListener(this))
                    downloadRequest.start(StoryDownloadListener(this, fileName))
                }
            } else {
                isLoaded = true
                onBackPressed()
            }
        } else if (isDraft) {
            lifecycleScope.launch {
                // The loader runs in its own scope on the IO dispatcher, so cancelling
                // lifecycleScope does not cancel it.
                CoroutineScope(Dispatchers.IO).launch(block = DraftModelLoader(this@StoriesActivity, null))
            }
        } else {

            if (!needsWatermark() && !s0_2.h) {
                Log.d(screenName, "binding.storyContent.rlWaterMarlClick: 3")
                binding.storyContent.rlWaterMarlClick.setGone()
            }

            isLoaded = true

            binding.storyContent.fragmentContainer.removeAllViews()
            binding.storyContent.fragmentContainer.setGone()

            // -1 is 0xFFFFFFFF, opaque white, used as both the background colour and the image
            // marker.
            bgColor = -1
            bgImage = -1

            val drawable = GradientDrawable()
            drawable.setColor(-1)
            binding.storyContent.imgBackground.setImageDrawable(drawable)

            editStateLiveData.value = false

            ratio = intent?.getStringExtra("ratio")!!

            // Missing size extras default to 0.
            val width = intent.getIntExtra("width", 0)
            val height = intent.getIntExtra("height", 0)
            canvasWidth = width
            canvasHeight = height

            // Posting waits until the canvas has been laid out before sizing it.
            binding.storyContent.layoutCanvas.post(StoriesLayoutRunnable(width, this, height))

            s0_2.r(cacheDir.absolutePath + "/create")

            binding.storyContent.btnSave.isEnabled = true

            initViews()

            // Blank designs get a stand-alone model with id -1 carrying the chosen ratio.
            val model = ImageDataModel(-1, 1, "Custom Card", "", "", "", false, 0, "", ratio, 0)
            model.updateRatio(ratio)
            storyModel = model

            try {
                // Runs one second later, after the layout pass above has had time to finish.
                Handler(Looper.getMainLooper()).postDelayed(StoriesPostRunnable(this, width, height), 1000L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun hasStoragePermission(): Boolean {


        val v =

            if (Build.VERSION.SDK_INT >= 33) {
                // 0 is PackageManager.PERMISSION_GRANTED.
                ContextCompat.checkSelfPermission(getActivityContext(), "android.permission.READ_MEDIA_IMAGES") == 0
                        && ContextCompat.checkSelfPermission(
                    getActivityContext(),
                    "android.permission.READ_MEDIA_IMAGES"
                ) == 0
            } else {
                // Below API 33 both read and write storage access are required.
                ContextCompat.checkSelfPermission(
                    getActivityContext(),
                    "android.permission.READ_EXTERNAL_STORAGE"
                ) == 0 && ContextCompat.checkSelfPermission(
                    getActivityContext(),
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ) == 0
            }

        return v
    }


    fun isEncoderSupported(width: Int, height: Int): Boolean {
        var supported = false

        if (Build.VERSION.SDK_INT >= 21) {
            // 1 is MediaCodecList.ALL_CODECS, so all codecs are listed, not only the regular ones.
            val codecList = MediaCodecList(1)
            val various = codecList.codecInfos

            for (codecInfo in various) {
                if (codecInfo.isEncoder) {
                    val supportedTypes = codecInfo.supportedTypes
                    for (type in supportedTypes) {
                        if ("video/avc".equals(type, ignoreCase = true)) {

                            val capabilities =
                                codecInfo.getCapabilitiesForType("video/avc").videoCapabilities

                            val supportedFrameRates = capabilities.supportedFrameRates
                            val supportedWidths = capabilities.supportedWidths
                            val supportedHeights = capabilities.supportedHeights


                            // Width and height are checked against separate ranges, not as one
                            // combined size.
                            supported = supportedWidths.contains(width)

                            if (supported) {
                                supported = supportedHeights.contains(height)
                            }
                            Log.d(
                                "H.264Encoder",
                                "Found encoder with\n" + supportedWidths.toString() + " x " + supportedHeights.toString() + " @ " + supportedFrameRates.toString() + " fps aligned to " + capabilities.widthAlignment
                            )
                            // Returns at the first AVC encoder whose ranges contain both
                            // dimensions.
                            if (supported) {
                                return supported
                            }
                        }
                    }
                }
            }
        } else if (width < 800 && height < 800) {
            supported = true
        }
        return supported
    }


    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
        // ARGB_8888 takes 4 bytes per pixel, so 1080x1920 needs about 8.3 MB.
        val createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(createBitmap)
        // This changes the drawable's own bounds, not only for this draw.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return createBitmap
    }


    override fun onTextSizeChanged(size: Int) {
        try {
            // Curved text is resized through its own path unless the sticker is in SCALE_D mode.
            if (getStickerView().mSticker!!.mBaseTextSticker.textEffect == "CURVE" && getStickerView().mSticker!!.currentMode != StickerItem.Mode.SCALE_D) {
                Log.d(screenName, "onStickerTextSizeChange: 1")
                getStickerView().mSticker!!.setCurveTextSize(size)
            } else {

                Log.d(screenName, "onStickerTextSizeChange: 2")
                // Non-text stickers and SCALE_D mode leave the size unchanged.
                if (!getStickerView().mSticker!!.isTextSticker() || getStickerView().mSticker!!.currentMode == StickerItem.Mode.SCALE_D) {
                } else {
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so size is taken in pixels.
                    getStickerView().mSticker!!.mBaseTextSticker.setTextSize(0, size.toFloat())
                    getStickerView().mSticker!!.mBaseTextSticker.onResizeSizeChange?.invoke()

                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    fun copyFile(sourceFile: File, destFile: File) {

        // Folder and file creation run outside the try, so their IOExceptions reach the caller.
        if (!destFile.parentFile.exists()) destFile.parentFile.mkdirs()

        if (!destFile.exists()) {

            destFile.createNewFile()

        }

        var source: FileChannel? = null

        var destination: FileChannel? = null

        try {

            source = FileInputStream(sourceFile).channel

            // Opening the output stream truncates any existing destination file.
            destination = FileOutputStream(destFile).channel

            // Copies from position 0 for the source's full length.
            destination!!.transferFrom(source, 0, source!!.size())

            Log.d(screenName, "onResourceReady: ${sourceFile.absolutePath}")

            Log.d(screenName, "onResourceReady: ${destFile.absolutePath}")

        } catch (e: Exception) {

            Log.d(screenName, "onResourceReady: ${e.message}")

            // A partly written destination is removed, so callers never keep a half copy.
            destFile.delete()

        } finally {

            // Both channels are closed whether or not the copy succeeded.
            source?.close()

            destination?.close()

        }

    }

}
