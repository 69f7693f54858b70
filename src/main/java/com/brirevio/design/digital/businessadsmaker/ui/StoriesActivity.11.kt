package com.brirevio.design.digital.businessadsmaker.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.commit
import app.base.BaseActivity
import app.media.UriPathResolver
import app.ads2.AdState
import app.graphics.model.ItemModel
import app.graphics.model.ListOfData
import app.sticker.StickerEventListener
import app.sticker.StickerItem
import helper.disableView
import helper.logFatal
import com.android.billingclient.api.s0_2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import image.transition.Transition
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtFragment
import com.valrero.vision.stickerview.AutoResizingTextView
import databinding.StoriesActivityBinding
import draft.DraftEntity
import shapes.ShapeListener
import results.ResultListener
import views.SelfScalingSticker
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import config.AppConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Editor screen that receives results from the screens it starts and routes each one by request
 * code. Sticker, background and crop results update the canvas held in binding.
 */
class StoriesActivity : BaseActivity(), StickerEventListener,
    EditDialog.EditDialogListener, ShapeListener, ResultListener {

    lateinit var binding: StoriesActivityBinding
    var isBlank = false
    var isBusy = false
    var draft: DraftEntity? = null
    lateinit var preferences: SharedPreferences
    var progressDialog: ProgressDialog? = null
    var ratio: kotlin.String = "1:1"

    var selectedIndex = 0
    var height = 0

    var animType = 0
    var selectedPosition = 0
    var hasGifSticker = false

    lateinit var firebaseAnalytics: FirebaseAnalytics
    var isDownloading = false
    var isImageLoaded = false
    var isExportEnabled: Boolean = true

    var hasPendingChange = false
    var hasDuplicated = false
    var adapter: ItemModel? = null
    var imageViewsById = HashMap<Int, ImageView>()

    var isAwaitingSticker = false
    var selectedView: View? = null
    var isExporting: Boolean = false

    var fromDeepLink = false
    var isSaved = false
    var isEdited = false
    var isLoading = false
    var isPaused = false
    var isFirstLoad = false
    var isPreviewShown = false

    var imagePaths = ArrayList<String>()
    lateinit var viewModelLazy: androidx.lifecycle.s0_2
    var currentPath: String? = null
    lateinit var selectedKeys: HashSet<String>


    @SuppressLint("CommitTransaction")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.d("FATZ", "-- onActivityResult:" + resultCode + " " + requestCode + "  69")

        // The "edit_dialog" fragment gets the result first. Every attached fragment then gets it
        // in the loop below.
        supportFragmentManager.findFragmentByTag("edit_dialog")?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // Any returning result clears these two flags, whatever its request code.
        isDownloading = false
        hasDuplicated = false
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }

        // The flag is cleared before handling, so only the first result after it was set is
        // treated as a sticker pick.
        if (isAwaitingSticker) {
            isAwaitingSticker = false
            when (resultCode) {
                103 -> {
                    logFatal("Heree 130")
                    val selectedImagePath = data?.getStringExtra("EXTRA_SELECTED_URI")
                    Log.d(screenName, "onActivityResult: 123456789")

                    // Only the post image whose sortIndex equals the selected view's id takes the
                    // new path. With no selected view, nothing changes, but all images are still
                    // reloaded below.
                    adapter?.postImages?.forEach {
                        if (selectedView != null && it.sortIndex == selectedView!!.id) {
                            it.icon = selectedImagePath
                        }
                    }

                    // Every post image reloads both its shape and its icon, not only the one that
                    // changed.
                    adapter?.postImages?.forEach {
                        isImageLoaded = false
                        Glide.with(context)
                            .load("${s0_2.f}/${it.shape}")
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    // The target view is looked up by sortIndex. The !! throws if
                                    // no view was registered under that index.
                                    val newDrawable = resource
                                    (imageViewsById[it.sortIndex]!! as SelfScalingSticker).siShape =
                                        newDrawable
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })

                        Glide.with(context)
                            .load(it.icon)
                            .diskCacheStrategy(b4.l_2.d)
                            .q()
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    val newDrawable = resource

                                    (imageViewsById[it.sortIndex]!! as SelfScalingSticker)
                                        .setImageDrawable(newDrawable)
                                    // the image view's tag holds its loading placeholder view
                                    binding.storyContent.frameLayoutSecond.removeView(
                                        imageViewsById[it.sortIndex]!!.tag as View
                                    )
                                    // Set true whenever an icon load completes. The loop resets it
                                    // to false for each item before its loads start.
                                    isImageLoaded = true
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                    }
                }
            }
        }


        if (requestCode == 1000) {
            logFatal("1000 Code is hereee")
            val videoUri = data?.dataString

            logFatal("Here 1000 Code Fom Video Selected: $videoUri")

        } else if (requestCode == 20) {
            data?.let {
                val jsonList: Any = Gson().fromJson(
                    it.getStringExtra("from"),
                    object : TypeToken<ArrayList<ListOfData?>?>() {}.type
                )

                val ls = jsonList as ArrayList<ListOfData>
                val s = getStickerView().stickers

                // Text stickers are kept in canvas order. The i-th parsed entry goes to the i-th
                // text sticker.
                val stickers = ArrayList<StickerItem>()
                for (sticker in s) {
                    if ((sticker as StickerItem).hasTextSticker()) {
                        stickers.add(sticker)
                    }
                }

                // If the list has more entries than there are text stickers, the index exception
                // is caught here. Entries before it stay applied and the rest are dropped.
                try {
                    for (i in 0..ls.size - 1) {
                        logFatal(ls[i].text)
                        stickers[i].mBaseTextSticker.setText(ls[i].text)
                        (stickers[i].mBaseTextSticker as AutoResizingTextView).resizeText()
                    }
                } catch (e: Exception) {
                    logFatal("E: " + e.message)
                }
            }

        } else if (requestCode == 100) {
            logFatal("--- onActivityResult: " + resultCode + " | " + AdState.appOpenShown)
            if (resultCode == 103) {
                hasPendingChange = true
                val selectedImagePath = data?.getStringExtra("EXTRA_SELECTED_URI")!!
                Log.d("FATZ", "onActivityResultonActivityResult: $selectedImagePath")
                Log.d("FATZ", "onActivityResult: 123456789")

                // If the app-open ad has not been shown, the pick opens the recent art panel.
                // Otherwise the ad flag is cleared and the image is added as a sticker. Both paths
                // record the path in the recent art table.
                if (!AdState.appOpenShown) {
                    AdState.interstitialShown = true
                    (context as StoriesActivity).qrFrameCard.visibility = View.VISIBLE
                    (context as StoriesActivity).supportFragmentManager.commit {
                        replace((context as StoriesActivity).qrFrame.id, RecentArtFragment())
                    }

                    (context as StoriesActivity).qrFrameCard.visibility = View.VISIBLE
                    (context as StoriesActivity).supportFragmentManager.commit {
                        replace((context as StoriesActivity).qrFrame.id, RecentArtFragment())
                    }
                    val database = AppDatabase.instanceProvider.getDatabase(context)
                    // The insert runs on a background coroutine so the database write stays off
                    // the main thread.
                    GlobalScope.launch {
                        database.recentArtDao().insert(selectedImagePath)
                    }
                } else {
                    AdState.appOpenShown = false
                    logFatal("Heree Adding a videos")
                    val database = AppDatabase.instanceProvider.getDatabase(context)
                    GlobalScope.launch {
                        database.recentArtDao().insert(selectedImagePath)
                    }
                    // Passing true replaces the selected sticker rather than adding a new one.
                    addImageSticker(selectedImagePath, s0_2.o == "replace", "", 0)
                    if (s0_2.k) {
                        onBackPressed()
                    }
                }
            }
        } else if (requestCode == 2022) {
            if (resultCode == RESULT_OK) {
                addImageSticker(AppConfig.lastImagePath, true, "", 0)
            }
        } else if (requestCode == 5001) {
            // Export stays disabled while the result is handled. It is re-enabled 2000 ms later by
            // the handler below.
            binding.storyContent.btnExport.disableView()

            when (resultCode) {
                RESULT_OK -> run {
                    hasPendingChange = true
                    val selectedImagePath = data?.getStringExtra("path")
                    var fromGallery: Boolean? = data?.getBooleanExtra("fromGallery", false)
                    Log.d(screenName, "onActivityResult12212:  -1 $fromGallery")
                    Log.d(screenName, "onActivityResult12212: $selectedImagePath")
                    // The extra is only null when data is null. That case counts as not from the
                    // gallery.
                    if (fromGallery == null) {
                        fromGallery = false
                    }

                    // GIF detection is by substring in the path. A null path throws here and
                    // leaves the flag unchanged.
                    try {
                        if (selectedImagePath!!.contains(".gif")) {
                            hasGifSticker = true
                        }
                    } catch (e: java.lang.Exception) {

                    }

                    // The resolved path is not used, and any failure is ignored.
                    try {
                        UriPathResolver.getFilePath(this@StoriesActivity, Uri.parse(selectedImagePath))
                    } catch (e: java.lang.Exception) {
                    }

                    // A gallery video is sent to TrimActivity first. selectedIndex and height are
                    // passed as its width and height.
                    if (fromGallery) {
                        if (selectedImagePath!!.contains(".mp4")) {
                            Log.d(screenName, "onActivityResult: ")
                            if (selectedImagePath != "") {
                                logFatal("Width: " + selectedIndex + " | Height" + height)
                                val intent = Intent(this, TrimActivity::class.java)
                                intent.putExtra("videoPath", selectedImagePath)
                                intent.putExtra("mWidth", selectedIndex)
                                intent.putExtra("mHeight", height)
                                startActivityForResult(intent, 550)
                            }
                            // the trimmed video is added when request 550 returns
                            return@run
                        }
                    }

                    // Unless the category is Graphics or Video or s0_2.h is set, the result
                    // becomes the background. A null path means a color was picked, read from
                    // "color" with -1 as the default.
                    if (s0_2.p != "Graphics"
                        && s0_2.p != "Video"
                        && !s0_2.h) {
                        try {
                            if (selectedImagePath == null) {
                                val newColor = data?.getIntExtra("color", -1) ?: -1
                                setBackgroundSource(newColor)
                                return
                            }
                            setBackgroundSource(selectedImagePath)
                        } catch (e: java.lang.Exception) {
                        }
                    } else if (selectedImagePath != null) {
                        // All three branches add the path as a sticker with the same arguments.
                        // The category defaults to "" and the shape position to 0.
                        if (selectedImagePath.contains("qr")) {
                            val category_name = data?.getStringExtra("category_name") ?: ""
                            val index = data?.getIntExtra("shapePosition", 0)!!

                            addImageSticker(
                                selectedImagePath,
                                s0_2.o == "replace",
                                category_name,
                                index
                            )
                        } else {
                            if (fromGallery) {
                                val category_name = data?.getStringExtra("category_name") ?: ""
                                val index = data?.getIntExtra("shapePosition", 0)!!
                                Log.d(
                                    screenName,
                                    "shapePosition:shapePosition $index"
                                )
                                addImageSticker(
                                    selectedImagePath,
                                    s0_2.o == "replace",
                                    category_name,
                                    index
                                )
                            } else {
                                logFatal("is here getting")

                                val category_name = data?.getStringExtra("category_name") ?: ""
                                val index = data?.getIntExtra("shapePosition", 0)!!

                                addImageSticker(
                                    selectedImagePath,
                                    s0_2.o == "replace",
                                    category_name,
                                    index
                                )
                            }
                        }
                    }
                }
            }

            // Subscribers get the "normal" export tag.
            val isSubscribed: Boolean = isSubscribe()
            if (isSubscribed) {
                binding.storyContent.btnExport.tag = "normal"
            }
            Handler(Looper.getMainLooper()).postDelayed({
                binding.storyContent.btnExport.isEnabled = true
            }, 2000)
        } else if (requestCode == 203) {
            // Request 203 reports a crop error with result code 204.
            when (resultCode) {
                Activity.RESULT_OK -> handleCropResult(data!!)
                204 -> handleCropError(data!!)
            }
        } else if (requestCode == 69) {
            Log.d(screenName, "onActivityResult: $resultCode")
            // Request 69 reports a crop error with 96. A cancel (0) clears s0_2.o, so the next
            // pick is not treated as a replace.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    handleCropResult(data!!)
                }
                96 -> handleCropError(data!!)
                0 -> s0_2.o = ""
            }
        } else if (requestCode == 601) {
            if (resultCode == RESULT_OK) {
                resources.getDimension(R.dimen._9sdp)

                binding.storyContent.btnExport.setTag("normal")
            }
            // The export flag and button are reset whatever the result code.
            isExporting = false
            binding.storyContent.btnExport.isEnabled = true
        } else if (requestCode == 550) {
            if (data == null) {
                return
            }
            // The !! throws if "outputPath" is absent.
            val mCroppedGifPath = data.getStringExtra("outputPath")!!
            val selectedImagePath = File(mCroppedGifPath).absolutePath
            if (selectedImagePath != "") {
                val categoryName = data.getStringExtra("category_name") ?: ""

                // Only outputs whose path contains ".gif" are added, at shape position 0.
                if (selectedImagePath!!.contains(".gif"))
                    addImageSticker(selectedImagePath, s0_2.o == "replace", categoryName, 0)
            }
        } else if (requestCode == 3030 && resultCode == 4303) {
            Log.d(screenName, "onActivityResult: 1")
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
    }
}
