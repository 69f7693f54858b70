package com.brirevio.design.digital.businessadsmaker.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.os.Environment.getExternalStorageDirectory
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.a0_2
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.Anim
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import com.trinity.editor.TimeRange
import com.trinity.editor.VideoEditor
import app.graphics.model.ImageDataModel
import ea.StoriesActivityBinding
import ej.ResultListener
import ff.DraftEntity
import ij.ShapeListener
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref
import app.ui.helper.enableView
import app.ui.helper.setGone
import app.tasks2.DeferredAction
import app.sticker.StickerEventListener
import app.sticker.StickerItem
import app.sticker.StickerListener
import sticker.model.StickerDataModel
import app.ads.NativeAdHelper
import app.callbacks5.DialogClickHandler
import app.callbacks5.DismissClickListener
import app.callbacks5.OpenViewActivityAction
import app.callbacks5.SaveImageCoroutine
import app.callbacks5.SaveImageCoroutine2
import app.callbacks5.StoryLayoutListener
import xl.StringUtils
import app.base.BaseActivity
import zl.CoroutineDispatchers
import zl.CoroutineLauncher

class StoriesActivity : BaseActivity(), StickerEventListener,
    EditDialog.EditDialogListener, ShapeListener, ResultListener {
    private lateinit var stickerList: ArrayList<StickerConfigModel>
    lateinit var binding: StoriesActivityBinding
    private var prefs: SharedPreferences? = null
    private var hasDuplicated = false
    var hasLogo = false
    var isFromTemplate = false
    var aspectRatio = "1:1"
    private lateinit var loadingState: a0_2<Boolean>
    var selectedIndex: Int = 0
    var animType: Int = 0
    private var hasGifSticker = false
    var progressDialog: ProgressDialog? = null
    private var currentProject: ImageDataModel? = null
    private var stickerController2: StickerListener? = null
    private lateinit var onLoadingChanged: (Boolean) -> Unit
    private var canvasWidth = 0
    private var canvasHeight = 0
    var editMode: Boolean = false
    var isLoaded = false
    private lateinit var videoEditor: VideoEditor
    private var timeRanges: ArrayList<TimeRange>? = null
    val stickerIds: LinkedHashMap<String, Int> = LinkedHashMap<String, Int>()
    private var stickerController: DraftEntity? = null
    private var draftSaved = false
    private lateinit var onItemSelected: (StickerDataModel) -> Unit
    private var fromDeepLink = false
    private var confirmingDiscard = false
    private var animating = false
    private var isEditing = false


    fun applyFadeAnimation() {
        val stickerWidth = getStickerView().width
        val stickerHeight = getStickerView().height / 3
        val fixedTotalAnimationDuration = 1500f
        // With an empty list this float division gives Infinity, but then neither loop runs.
        val delayPerItem = fixedTotalAnimationDuration / stickerList.size
        val animMap = HashMap<String?, Anim?>()
        // Each sticker starts half a slot after the previous one and lasts correspondingly longer
        var delay = 0f
        // The stagger follows StickerBottomComparator order. Results are keyed by path, so the
        // second loop can walk the list in its own order. Stickers sharing a path end up with the
        // last anim assigned.
        for (i in stickerList.sortedWith(StickerBottomComparator())) {
            i.anim?.delay = delay
            // Example with three stickers: the slot is 500 ms, delays are 0, 250 and 500,
            // durations are 500, 1000 and 1500, so they end at 500, 1250 and 2000 ms.
            i.anim?.duration = 2 * delay + delayPerItem
            val anim: Anim? = i.anim
            // Every sticker must carry an anim. A null one throws here, and this loop is outside
            // the try.
            animMap[i.path] = anim!!
            delay += delayPerItem / 2
        }
        Log.d(screenName, "fadeAnimation: " + stickerIds.size)
        if (timeRanges == null) {
            timeRanges = arrayListOf(
                TimeRange(
                    0L,
                    5 * 1000L
                )
            )
        }
        // An exception stops the remaining stickers from being sent, but playback still starts.
        try {
            for ((index, item) in stickerList.withIndex()) {
                item.anim = animMap[item.path]
                val json = Gson().toJson(item)
                // A name is added to the editor only the first time it is seen, and its editor
                // index is recorded. Later calls only push the new config, so sticker names must
                // be unique.
                if (stickerIds[item.name] == null) {
                    val index = videoEditor.addSticker(json)
                    stickerIds[item.name] = index
                    // New stickers are visible from 0 to the end of the first time range, which is
                    // 5000 ms by default.
                    videoEditor.updateSticker(
                        0,
                        timeRanges!!.get(0).end.toInt(),
                        index
                    )

                }else{
                    videoEditor.updateStickerConfig(json,stickerIds[item.name] ?: -1)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        videoEditor.play(false);


    }

    val statusBarHeight: Int
        get() {
            val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
            // Returns 0 when the platform defines no status_bar_height dimension.
            return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
        }

    companion object {

        @JvmStatic
        fun saveStoryImage(activity: StoriesActivity) {
            SimpleDateFormat("dd/MM/yyyy").format(Date())

            val prefs = activity.getSharedPreferences("MySetting", Context.MODE_PRIVATE)
            val editor1 = prefs.edit()
            // The save counter is incremented and written with commit, which writes synchronously,
            // before the image is produced.
            var setSaved5AdsCount = prefs.getInt("setSaved5AdsCount", 0)
            setSaved5AdsCount++
            editor1.putInt("setSaved5AdsCount", setSaved5AdsCount)
            editor1.commit()
               setSaved5AdsCount = prefs.getInt("setSaved5AdsCount", 0)

            activity.onLoadingChanged(true)
            var count = 0
            // GIF stickers are detected only by the ".gif" suffix of their loaded path.
            for (item in (activity.getStickerView().stickers)) {
                if (item is StickerItem) {
                    if (item.hasImageSticker()) {
                        val loadedPath = item.getBaseImageStickerOrNull()
                        if (loadedPath != null) {
                            Log.d(
                                activity.screenName,
                                "bindCallbacks: " + loadedPath.loadedPath
                            )
                            if (StringUtils.endsWith(loadedPath.loadedPath, ".gif")) {
                                count++
                            }
                        }
                    }
                }
            }
            activity.hasGifSticker = count != 0
            // A still PNG is produced only when animType is 0 and no GIF sticker is present.
            // Otherwise the stickers are exported as video.
            if (activity.animType == 0 && !activity.hasGifSticker) {
                if (!activity.checkSubscriptionStatus()) {
                    Log.d(activity.screenName, "binding.storyContent.rlWaterMarlClick: 2")
                    // The watermark is hidden here only for a non-subscriber who came from a deep
                    // link and has a logo.
                    if (activity.fromDeepLink && activity.hasLogo) {
                        activity.binding.storyContent.rlWaterMarlClick.setGone()
                    }

                }
                try {
                    // Selection and guides are cleared before drawing so they are not captured in
                    // the bitmap.
                    activity.getStickerView().resetSelection()
                    activity.getStickerView().hideGuides()

                    // A canvasWidth of 0 means no target size was set, so the bitmap matches the
                    // card's on-screen size.
                    val bitmap: Bitmap =
                        if (activity.canvasWidth == 0) {
                            Bitmap.createBitmap(

                                activity.binding.storyContent.cardViewFirst.width,
                                activity.binding.storyContent.cardViewFirst.height,
                                Bitmap.Config.ARGB_8888

                            )
                        } else {
                            Bitmap.createBitmap(
                                activity.canvasWidth,
                                activity.canvasHeight,
                                Bitmap.Config.ARGB_8888
                            )
                        }
                    if (activity.canvasWidth == 0) {
                        val canvas = Canvas(bitmap)
                        activity.binding.storyContent.cardViewFirst.draw(canvas)
                    } else {
                        bitmap.eraseColor(Color.TRANSPARENT)
                        // Centres the view in the canvas, then scales it about the canvas centre
                        // to fill it. Example: view 540x960, canvas 1080x1920: the translate moves
                        // it by (270, 480), the scale is 2x about (540, 960), so the view's
                        // corners land on (0, 0) and (1080, 1920). Each axis is scaled on its own,
                        // so the aspect ratio can change.
                        val matrix = Matrix()
                        matrix.postTranslate(
                            (activity.canvasWidth / 2).toFloat() - activity.binding.storyContent.cardViewFirst.width / 2f,
                            (activity.canvasHeight / 2).toFloat() - activity.binding.storyContent.cardViewFirst.height / 2f
                        )
                        matrix.postScale(
                            activity.canvasWidth.toFloat() / activity.binding.storyContent.cardViewFirst.width,
                            activity.canvasHeight.toFloat() / activity.binding.storyContent.cardViewFirst.height,
                            activity.canvasWidth / 2f,
                            activity.canvasHeight / 2f
                        )
                        val targetCanvas = Canvas(bitmap)
                        targetCanvas.concat(matrix)
                        activity.binding.storyContent.cardViewFirst.draw(targetCanvas)
                    }
                    // Before Android 11 files go to a folder at the external storage root. From
                    // Android 11 this app-specific directory is only created, and the image itself
                    // goes through saveBitmapToGallery.
                    var directory =
                        if (SDK_INT < Build.VERSION_CODES.R) {
                            File(
                                getExternalStorageDirectory(),
                                activity.getString(R.string.app_name)
                            )
                        } else {
                            File(
                                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                activity.getString(R.string.app_name)
                            )
                        }
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    if (SDK_INT >= Build.VERSION_CODES.R) {
                        // Android 11+
                        val name = if (activity.currentProject != null)
                            "${activity.currentProject!!.name}_${System.currentTimeMillis()}.png"
                        else
                            "${System.currentTimeMillis()}.png"

                        val savedPath = saveBitmapToGallery(
                            activity,
                            bitmap,
                            name,
                            "${Environment.DIRECTORY_PICTURES}/${activity.getString(R.string.app_name)}"
                        )

                        // An empty path means the gallery save did not succeed, so nothing further
                        // is done.
                        if (savedPath == "") {
                            return
                        }
                        // The returned path is relative, so it is joined onto the external storage
                        // root.
                        val fullPath = Environment.getExternalStorageDirectory().absolutePath + File.separator + savedPath
                        CoroutineLauncher.launch(
                            CoroutineDispatchers.IO,
                            null,
                            SaveImageCoroutine(activity, fullPath, bitmap),
                            3
                        )
                    } else {
                        // The file name is the project name, when there is one, followed by the
                        // current millis, e.g. "Sale_1700000000000.png".
                        val file = if (activity.currentProject != null) File(
                            directory.absolutePath + File.separator + activity.currentProject!!.name + "_" + System.currentTimeMillis() + ".png"
                        )
                        else File(directory.absolutePath + File.separator + System.currentTimeMillis() + ".png")
                        val fileOutputStream = FileOutputStream(file)
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                        fileOutputStream.close()
                        CoroutineLauncher.launch(
                            CoroutineDispatchers.IO,
                            null,
                            SaveImageCoroutine2(activity, file, bitmap),
                            3
                        )
                        activity.currentProject?.let {
                            activity.handleFirebaseLogEvent(it)
                        }
                        activity.confirmingDiscard = false
                        enableView(activity.binding.storyContent.ibBack, true)

                        // After the interstitial, OpenViewActivityAction receives the saved file.
                        NativeAdHelper.showInterstitial(
                            activity.getActivity(),
                            "ca-app-pub-0000000000000000/0000000000",
                            OpenViewActivityAction(activity, file)
                        )
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }

                activity.onLoadingChanged(false)
                return
            } else {
                // Video export needs at least one StickerItem on the view. Otherwise loading is
                // cleared and the user is told to add one.
                var count = 0
                for (item in activity.getStickerView().sticker) {
                    if (item is StickerItem) {
                        count++
                    }
                }
                if (count == 0) {
                    activity.onLoadingChanged(false)
                    Toast.makeText(
                        activity,
                        "Please add at least one sticker or text",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }


                // The sticker view and watermark are hidden before saveVideo.
                activity.getStickerView().setGone()
                Log.d(activity.screenName, "binding.storyContent.rlWaterMarlClick: 7")
                activity.binding.storyContent.rlWaterMarlClick.setGone()
                activity.saveVideo()


            }


        }

        @JvmStatic
        fun showPermissionDialog(activity: StoriesActivity) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Permission Required")
            builder.setMessage("Permission are required to this feature.")

            builder.setPositiveButton(
                "OK", DialogClickHandler(activity, 0)
            )

            builder.setNegativeButton(
                "Cancel", DismissClickListener.INSTANCE
            )
            // Showing a dialog for an activity that is finishing would fail, so it is skipped.
            if (!activity.isFinishing) {
                val dialog = builder.create()
                dialog.show()
            }
        }
    }
    override fun onStickerUpdated() {
        // The editing flag is set only when storage permission is held. Otherwise permission is
        // requested and the flag is left unchanged.
        if (hasStoragePermission()){
            isEditing = true
        }else{
            requestMediaPermissions()
        }

    }

    private fun setupLayoutListener() {
        // These Ref holders are the same objects passed to the posted action and to the layout
        // listener, so both read and write shared values across callbacks.
        val scaleXHolder = Ref.FloatRef()
        val scaleHolder = Ref.FloatRef()

        scaleXHolder.element = 0.97704345f

        // post runs the action after the card has been laid out.
        binding.storyContent.cardViewFirst?.post(DeferredAction(this, scaleHolder, 2))

        val prevRect = Ref.ObjectRef<Rect>().apply {
            element = Rect()
        }

        val currentRect = Ref.ObjectRef<Rect>().apply {
            element = Rect()
        }

        // Both Rects are reused across every layout change of the second card.
        binding.storyContent.cardViewSecond.addOnLayoutChangeListener(
            StoryLayoutListener(
                this,
                prevRect,
                currentRect,
                scaleXHolder,
                scaleHolder
            )
        )
    }

}
