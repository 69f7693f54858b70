package com.brirevio.design.digital.businessadsmaker.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.b0_2
import androidx.lifecycle.s_2
import androidx.navigation.findNavController
import ca.ActivityLogoStoryBinding
import cf.BaseActivity
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog
import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.trinity.editor.VideoEditor
import af.StickerController
import bh.PathUtils
import ek.Sticker
import ek.StickerListener
import ib.b_2
import jf.Template
import org.apache.commons.io.FilenameUtils
import pj.PermissionCallback
import tj.ProjectListener
import uj.TaskExecutor
import vf.enable
import vf.hide
import vf.hideView
import vf.show
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.text.SimpleDateFormat
import java.util.Date

class LogoStoryActivity : BaseActivity(), StickerListener, EditDialog.EditDialogListener,
    ProjectListener, PermissionCallback {
    var exporting: Boolean = false
    lateinit var binding: ActivityLogoStoryBinding
    var fragmentVisible = false
    var hasStoragePermission: Boolean = false
    var isSaving = false
    var adVisible = false
    var pageAdapter: Template? = null
    var progressDialog: ProgressDialog? = null
    var pixelDimen = 0
    var animType: Int = -1
    var isVideoMode = false

    // Video editor SDK
    lateinit var mVideoEditor: VideoEditor
    var isPreviewMode = false
    var exportInProgress = false
    var wakeLock: PowerManager.WakeLock? = null
    var isEditing = false
    var dialogShowing = false
    var isLoading = false
    var isBottomSheetDisabled = false

    var dragDropAdapter: StickerController? = null
    var lastApplied = false
    var wasFragmentDialogShowing = false
    var textLiveData: b0_2<String>? = null
    var onLoadingChanged: (Boolean) -> Unit = {}
    var onVisibilityChanged: (Boolean) -> Unit = {}
    /**
     * LinkedHashMap keeps insertion order, so onDestroy deletes editor stickers in the order they
     * were added.
     */
    val stickerIdMap = LinkedHashMap<Sticker, Int>() // Track sticker-to-SDK-id mapping
    var onAnimationStateChanged: BackPressCallback? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogoStoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val file = File(PathUtils.getWorkDirectory(this@LogoStoryActivity))
        if (!file.exists()) {
            file.mkdirs()
        }
        val absolutePath = file.absolutePath
        Log.d("TAG", "onCreate: $absolutePath")
        if (File(absolutePath).exists()) {
            val runtime = Runtime.getRuntime()
            try {
                // Runtime.exec starts rm as a separate process and does not wait for it, so the
                // work directory may still be in the middle of being removed when onCreate
                // continues. rm -r removes the directory itself, not only its contents.
                runtime.exec(arrayOf("rm", "-r", absolutePath))
            } catch (ignored: IOException) {
            }
        }
        try {
            if (Build.VERSION.SDK_INT < 21) {
                setTranslucentStatus(true)
            }
            window.decorView.systemUiVisibility = 9488
            if (Build.VERSION.SDK_INT >= 21) {
                setTranslucentStatus(false)
                window.statusBarColor = Color.TRANSPARENT
            }
        } catch (ignored: Exception) {
        }
        // The header is the 44sdp bar plus the status bar height, because the content is drawn
        // under a transparent status bar.
        binding.storyContent.statusBarView.layoutParams.height = getStatusBarHeight()
        binding.storyContent.clHeader.layoutParams.height =
            (resources.getDimension(R.dimen._44sdp) + getStatusBarHeight()).toInt()
        binding.storyContent.clHeader.requestLayout()
        binding.storyContent.statusBarView.requestLayout()
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        simpleDateFormat.format(Date())
        val sharedPreferences: SharedPreferences = getSharedPreferences("MySetting", 0)
        val edit = sharedPreferences.edit()
        val isSubscribed = sharedPreferences.getBoolean("subscribe", false)


    }




    override fun onDestroy() {
        // Every step sits inside one try, so a failure in any step silently skips all the steps
        // after it.
        try {
            super.onDestroy()


            getStickerView().stickers.forEach {
                (it as Sticker).release()


            }


            // Destroy video editor SDK
            if (::mVideoEditor.isInitialized) {
                // Delete all stickers from the editor
                stickerIdMap.values.forEach { id -> mVideoEditor.deleteSticker(id) }
                stickerIdMap.clear()

                mVideoEditor.stop()
                // destroy() runs on TaskExecutor instead of the calling thread, so onDestroy
                // returns without waiting for the editor to shut down.
                TaskExecutor.execute {
                    mVideoEditor.destroy()
                }
            }
            onVisibilityChanged(true)

        } catch (e: Exception) {

        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // When the fragment container is visible at pause time, the activity finishes instead
            // of only pausing.
            if (binding.storyContent.fragmentContainer.visibility == View.VISIBLE) {
                finish()
            }
            isBottomSheetDisabled = true
            // The edit and ads dialogs stay open while dialogShowing is set. The save and discard
            // dialogs are always dismissed on pause.
            supportFragmentManager.findFragmentByTag("edit_dialog")?.let {
                if (!dialogShowing) {
                    (supportFragmentManager.findFragmentByTag("edit_dialog") as EditDialog).dismiss()
                }
            }
            supportFragmentManager.findFragmentByTag("ads_dialog")?.let {
                if (!dialogShowing) {
                    (supportFragmentManager.findFragmentByTag("ads_dialog") as CustomLockDialog).dismiss()
                }
            }
            supportFragmentManager.findFragmentByTag("save_dialog")?.let {
                (supportFragmentManager.findFragmentByTag("save_dialog") as CustomDialog).dismiss()

            }
            supportFragmentManager.findFragmentByTag("discard_dialog")?.let {
                (supportFragmentManager.findFragmentByTag("discard_dialog") as CustomDialog).dismiss()

            }

            Log.d(logTag, "onPause: $hasStoragePermission $exportInProgress")
            if (!hasStoragePermission) {
                getStickerView().deselectAll()
            }
            try {
                // The animation fragment is not kept across a pause. Backing out of it returns the
                // nav graph to the previous destination.
                if (binding.storyContent.navHostFragment.findNavController()
                        .currentDestination?.id == R.id.animationFragment
                ) {
                    Log.d(logTag, "onPause: adsadsadsadsadsadsads")
                    onBackPressed()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            if (::mVideoEditor.isInitialized) {
                mVideoEditor.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun settingsClickListener(context: Context): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()


            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", context.packageName, null)
            // The cast needs the context to be an Activity. Any other context throws
            // ClassCastException inside the click handler.
            intent.data = uri
            (context as Activity).startActivityForResult(intent, 1001)
        }
    }

    fun dismissClickListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == 1002) {
            // The first two results must both be 0 (PERMISSION_GRANTED) before the "permission"
            // flag is stored in the "data" preferences.
            if (grantResults.isNotEmpty() && grantResults[0] == 0 && grantResults[1] == 0) {
                getContext().getSharedPreferences(
                    "data", 0
                ).edit().putBoolean("permission", true)
                    .apply()
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ) {
                Log.d(logTag, "onRequestPermissionsResult: ")
                val builder =
                    b_2(getContext())
                builder.a.g =
                    "Storage Permission Required To Load Image From External Storage."
                builder.g(dismissClickListener())
                builder.h(settingsClickListener(this))
                builder.f()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        isEditing = false
        dialogShowing = false
        isBottomSheetDisabled = false
        // The editor is reactivated on resume only when not in preview mode. onStop is what clears
        // preview mode.
        if (!isPreviewMode) setEditorActive(true)


        Log.d(logTag, "binding.storyContent.rlWaterMarlClick: ${s_2.f} ${isSubscribe()}")
        if (isSubscribe()) {
            Log.d(logTag, "binding.storyContent.rlWaterMarlClick: 6")

            try {
                hide(findViewById<FrameLayout>(R.id.fl_adplaceholder))

            } catch (e: Exception) {
                e.printStackTrace()
            }
            hide(binding.storyContent.rlWaterMarlClick)
        } else {
            if (binding.storyContent.rlWaterMarlClick.visibility == View.VISIBLE || !s_2.f) {
                show(binding.storyContent.imgWaterMarkClose)
            }

        }

        try {
            // This is the same check as in onPause, for the case where resume happens while the
            // animation fragment is still current.
            if (binding.storyContent.navHostFragment.findNavController()
                    .currentDestination?.id == R.id.animationFragment
            ) {
                onBackPressed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Deferred by 100 ms so the animation reset and layer button re-enable run after the
        // resume work above has been processed.
        Handler(Looper.getMainLooper()).postDelayed({
            onAnimationSelect(false, 0)
            enable(binding.storyContent.btnLayer, true)

        }, 100)
        // These flags are cleared only after 1000 ms, so handlers running just after resume still
        // see their earlier values.
        Handler(Looper.getMainLooper()).postDelayed({
            lastApplied = false

            wasFragmentDialogShowing = false
        }, 1000)
    }

    override fun onStart() {
        super.onStart()
        if (fragmentVisible) {
            val hided: CardView = binding.storyContent.fragmentContainer
            hide(hided)
        }
        Log.d(logTag, "onStart: $isSaving")
        if (isSaving) {
            isSaving = false
            (binding.storyContent.btnExport)?.let { enable(it, true) }
            (binding.storyContent.ibBack)?.let { enable(it, true) }

        }
    }


    override fun onStop() {
        super.onStop()
        // Leaving preview mode while stopped restores the editing layout: the guideline returns to
        // 88%, the fragment host slides back, and the editor state is reloaded.
        if (isPreviewMode) {
            Log.d(logTag, "onStop: $isPreviewMode")
            isPreviewMode = false
            onAnimationSelect(false, -1)
            binding.storyContent.guidelineBottom.setGuidelinePercent(.88f)
            slideUp(binding.storyContent.cvFrgmentsHost)
            (binding.storyContent.ibBack)?.setImageDrawable(
                ContextCompat.getDrawable(
                    this@LogoStoryActivity, R.drawable.ic_back_home
                )
            )
            hide(binding.storyContent.txtPreview)
            isPreviewMode = false
            (binding.storyContent.btnLayer)?.let { show(it) }
            onAnimationSelect2(false, 1)
            show(getStickerView())
            restoreEditorState()


        }


    }

    override fun onReplaceRequested() {
        s_2.m = "replace"
        openMediaPicker(
            if (s_2.f) "Video" else "Graphics", s_2.g
        )
    }

    /**
     * Errors from mkdirs or createNewFile reach the caller. Errors during the channel copy are
     * logged instead, and the partly written target is deleted.
     */
    @Throws(IOException::class)
    fun copyFile(file: File, file2: File) {
        if (!file2.parentFile.exists()) {
            file2.parentFile.mkdirs()
        }
        if (!file2.exists()) {
            file2.createNewFile()
        }

        var fileChannel: FileChannel? = null
        var fileChannel2: FileChannel? = null
        try {
            fileChannel2 = FileInputStream(file).channel
            fileChannel = FileOutputStream(file2).channel
            // transferFrom copies at most size() bytes, starting at position 0 of the target.
            fileChannel.transferFrom(fileChannel2, 0, fileChannel2.size())
            Log.d(logTag, "onResourceReady: ${file.absolutePath}")
            Log.d(logTag, "onResourceReady: ${file2.absolutePath}")
        } catch (e: Exception) {
            Log.d(logTag, "onResourceReady: ${e.message}")
            file2.delete()
        } finally {
            fileChannel2?.close()
            fileChannel?.close()
        }

    }

    /**
     * A null path throws at !!, which the catch swallows, so nothing is copied and the caller is
     * not told.
     */
    fun copyRecursive(str: String?, str2: String?) {
        try {
            val file = File(str!!)
            val file2 = File(str2!!)
            // For a directory, each child is copied with file2.path as its destination. Only a
            // plain file reaches copyFile.
            if (file.isDirectory) {
                val list = file.list()
                val length = list.size
                var i = 0
                while (i < length) {
                    copyRecursive(File(file, list[i]).path, file2.path)
                    i++
                }
                return
            }
            copyFile(file, file2)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStickerRemoved(sticker: Sticker) {
        // The layer button is hidden once the view's list holds one sticker or fewer.
        if (getStickerView().stickers.size <= 1) {
            hideView(binding.storyContent.btnLayer)
        }
        applyEffect("NORMAL")
    }

    override fun applyFont(typeface: Typeface?, fontName: String) {
        try {
            if (getStickerView().mSticker!!.isTextSticker()) {
                getStickerView().mSticker!!.getTextView()
                    .setTypeface(typeface)
                getStickerView().mSticker!!.getTextView()
                    .setMFontName(fontName)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun copyWithName(str: String?, str2: String?): File {
        try {
            val src = File(str!!)
            val baseName = FilenameUtils.removeExtension(src.name)
            val ext = FilenameUtils.getExtension(src.name)
            // The name is rebuilt from the base name and extension. For example, "/a/logo.png"
            // copied to "/b" gives "/b/logo.png", while "/a/readme" gives "/b/readme." with a
            // trailing dot.
            val file2 = File(
                File(str2!!).absolutePath,
                "/" + baseName + "." + ext
            )
            if (src.isDirectory) {
                val list = src.list()
                val length = list.size
                var i = 0
                while (i < length) {
                    copyRecursive(File(src, list[i]).path, file2.path)
                    i++
                }
            } else {
                copyFile(src, file2)
            }
            return file2
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // On any failure an empty-path File is returned instead of throwing.
        return File("")
    }

}
