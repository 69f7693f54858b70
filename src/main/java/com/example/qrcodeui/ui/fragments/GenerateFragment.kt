/*
 * Shows a QR code that QrViewModel renders from the navigation argument and lets the user save it
 * as a PNG. onViewCreated starts initQr on the IO dispatcher, and the qrData LiveData then hands a
 * RenderResult to qrObserver, which keeps it in qrCodeResult and draws its bitmap. The Done button
 * opens a confirmation dialog whose positive click writes that bitmap: through MediaStore under
 * Pictures/app name on Android R and above, then opens ViewActivity, or as a plain file plus a
 * media scan below R. Both view models are scoped to the activity, so onDestroy detaches the
 * observers and clears the QR model.
 */
package com.example.qrcodeui.ui.fragments

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.paintnavgraph.dialog.CustomDialog
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity

import app.common.StringResources

import config.AppConfig

import databinding.GenerateBinding

import androidx.navigation.Navigation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import com.github.sumimakito.awesomeqr.RenderResult

import app.qrcode.viewmodel.initEyes
import app.qrcode.viewmodel.initGradients
import app.qrcode.viewmodel.initLogos
import app.qrcode.viewmodel.initTwoColors

import com.brirevio.design.digital.businessadsmaker.R.dimen as DimenIds
import app.resources3.DrawableIds
import app.resources3.ViewIds

import app.qrcode.viewmodel.DataViewModel
import app.qrcode.viewmodel.QrViewModel

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class GenerateFragment : Fragment() {

    lateinit var binding: GenerateBinding
    /**
     * Reading navArgs throws IllegalStateException when the fragment was created without an
     * arguments bundle.
     */
    private val navArgs by NavArgsLazy(GenerateFragmentArgs::class) { arguments ?: throw IllegalStateException("Fragment $this has null arguments") }
    /**
     * Activity-scoped, so the same QrViewModel instance outlives this fragment and is shared with
     * anything else using the activity's store; that is why onDestroy has to clear it.
     */
    val generateViewModel: QrViewModel by createViewModelLazy(QrViewModel::class, { requireActivity().viewModelStore }) { requireActivity().defaultViewModelProviderFactory }
    private val saveViewModel: DataViewModel by createViewModelLazy(DataViewModel::class, { requireActivity().viewModelStore }) { requireActivity().defaultViewModelProviderFactory }
    /**
     * Written only by qrObserver and read by showSaveDialog; it stays null until the first render
     * arrives.
     */
    var qrCodeResult: RenderResult? = null
    private val qrObserver = Observer<RenderResult?> { renderOptions ->
        // null: the last generate screen's onDestroy cleared the code; this screen's render follows
        if (renderOptions == null) return@Observer
        qrCodeResult = renderOptions
        // Glide.with(this) ties the load to this fragment's lifecycle, so a pending load is
        // dropped when the fragment goes away.
        Glide.with(this)
            .asBitmap()
            .load(renderOptions.bitmap) // Load the bitmap directly
            .apply(
                RequestOptions()
                    .centerCrop() // Mimic the centerCrop scale type
                    .fitCenter()  // Scale down and fit if necessary
            )
            .into(binding.mainQRImageView)

    }
    /**
     * Does nothing with the value, but while subscribed it keeps renderOptions observed for the
     * view's lifetime.
     */
    private val errorObserver = Observer<Any?> { }
    private var timestamp : Long = 0
    /** Last accepted save tap (app.listeners Action/NavigationClickListener case 0: one tap a second). */
    var lastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("MissingPermission")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GenerateBinding.inflate(layoutInflater)

        // The four init calls run in DataViewModel's activity-scoped coroutine scope, each in its
        // own coroutine, so they continue even if this view is torn down.
        saveViewModel.apply {
            viewModelScope.launch(Dispatchers.Main) {
                initLogos()
            }
            viewModelScope.launch(Dispatchers.Main) {
                initTwoColors()
            }
            viewModelScope.launch(Dispatchers.Main) {
                initEyes()
            }
            viewModelScope.launch(Dispatchers.Main) {
                initGradients()
            }
        }

        return binding.root
    }

    /**
     * clearViewModel runs on IO in the activity-scoped viewModelScope, so it still completes after
     * this fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("Generate_Fragment", "onDestroy: ")
        generateViewModel.renderOptions.removeObserver(errorObserver)
        generateViewModel.qrData.removeObserver(qrObserver)
        generateViewModel.apply {
            viewModelScope.launch(Dispatchers.IO) {
                clearViewModel()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Looks up each dialog by tag and dismisses it, so no confirmation stays on screen once
        // the fragment pauses.
        if (childFragmentManager.findFragmentByTag("save_dialog") != null) {
            (childFragmentManager.findFragmentByTag("save_dialog") as CustomDialog).dismiss()
        }
        if (childFragmentManager.findFragmentByTag("discard_dialog") != null) {
            (childFragmentManager.findFragmentByTag("discard_dialog") as CustomDialog).dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // nav Host Controller
        Navigation.findNavController(view.findViewById(ViewIds.toolsNavHostController)!!)

        generateViewModel.apply {
            // The argument is read here on the main thread and only the value is passed to the IO
            // coroutine.
            val data = navArgs.data
            viewModelScope.launch(Dispatchers.IO) {
                initQr(data)
            }
        }
        binding.btnActionBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.btnActionDone.setOnClickListener {
            showSaveDialog()
        }


        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, before
        // onDestroy removes the observers explicitly.
        generateViewModel.qrData.observe(viewLifecycleOwner, qrObserver)
        generateViewModel.renderOptions.observe(viewLifecycleOwner, errorObserver)

        // Any exception from the window calls is swallowed, so on failure the status bar keeps its
        // old styling and the header sizing below still runs.
        try {
            if (Build.VERSION.SDK_INT < 21) {
                setTranslucentFlag(true)
            }
            // LAYOUT_FULLSCREEN and LAYOUT_STABLE let content draw under the status bar, which is
            // why the header is made taller by the status bar height further down.
            requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            if (Build.VERSION.SDK_INT >= 21) {
                setTranslucentFlag(false)
                requireActivity().window.statusBarColor = Color.TRANSPARENT
            }
        } catch (e: Exception) {

        }

        val layoutParams = binding.headerConstraint.layoutParams
        val resources: Resources = resources
        val dp = resources.getDimension(DimenIds._44sdp)
        // getIdentifier returns 0 when the platform has no such dimen, leaving statusBarHeight at
        // 0 and the header at its base height.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        var statusBarHeight = 0
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        // Header height is the base dimension plus the status bar in pixels; for example 132f + 72
        // gives 204.
        layoutParams.height = (dp+statusBarHeight).toInt()
        binding.headerConstraint.requestLayout()

    }

    fun showSaveDialog() {
        // The bitmap is captured when the dialog opens; if no render has arrived yet it is null
        // and a positive click only dismisses the dialog.
        val bitmap = qrCodeResult?.bitmap
        var saved = false
        // Disabled while the dialog is up so repeated taps cannot stack dialogs; Cancel re-enables
        // it at once and onDismiss re-enables it after one second.
        binding.btnActionDone.isEnabled = false
        val dialog = CustomDialog(
            "Save QR Code",
            "Are you sure want to save this QR Code?",
            "Save",
            "Cancel",
            DrawableIds.ic_save_dialog,
            object : CustomDialog.DialogCallback {
                override fun onPositiveClick(dialog: CustomDialog) {
                    dialog.dismiss()
                    if (bitmap != null) {
                        var file: File? = null
                        // Below R the folder is the app name under the external storage root; on R
                        // and above it is the app name inside the app's own Pictures directory.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            file = File(
                                Environment.getExternalStorageDirectory(),
                                getString(StringResources.app_name)
                            )
                        } else {
                            file = File(
                                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                getString(StringResources.app_name)
                            )
                        }

                        if (!file.exists()) {
                            file.mkdirs()
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // The name is the current millisecond count plus .png, so saves made
                            // in different milliseconds do not collide.
                            val displayName = "${System.currentTimeMillis()}" + ".png"
                            val mimeType = "image/png"
                            val relativePath =
                                Environment.DIRECTORY_PICTURES + "/" + getString(StringResources.app_name);
                            val imageCollection: Uri =
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            val resolver: ContentResolver
                            val values: ContentValues;
                            val outputStream: OutputStream?
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                values = ContentValues()
                                values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
                                values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
                                values.put(
                                    MediaStore.MediaColumns.RELATIVE_PATH,
                                    relativePath
                                );
                                resolver = requireActivity().contentResolver
                                // insert returns null when the row cannot be created, which leaves
                                // outputStream null and the saved path empty.
                                val imageUri = requireActivity().contentResolver.insert(imageCollection, values)

                                outputStream = imageUri?.let { resolver.openOutputStream(it) }
                            } else {
                                val targetPath =
                                    Environment.getExternalStoragePublicDirectory(relativePath).absolutePath;
                                val outputPath = File(targetPath, displayName);
                                val pictureDir = File(targetPath)
                                if (!pictureDir.exists()) {
                                    pictureDir.mkdir()
                                }
                                outputStream = FileOutputStream(outputPath);
                            }

                            // an empty path marks a failed insert or stream
                            val absolutePath = if (outputStream != null) {
                                // use closes the stream even if compress throws; PNG is lossless,
                                // so the quality value 100 does not change the output.
                                outputStream.use { output ->
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
                                }
                                "/storage/emulated/0/" + relativePath + "/" + displayName
                            } else {
                                ""
                            }
                            // These AppConfig values are set before ViewActivity is started, so
                            // they are already in place when it launches.
                            AppConfig.setSavedPath(savedPath = absolutePath)
                            AppConfig.adsEnabled = false
                            AppConfig.isSaved = true
                            AppConfig.aspectRatio = "1:1"
                            startActivity(Intent(requireActivity(), ViewActivity::class.java))

                        } else {
                            // Below R the file goes straight into the folder made above, named by
                            // the current millisecond count.
                            val path = File(
                                file.absolutePath + File.separator + System.currentTimeMillis() + ".png"
                            )
                            val fileInputStream = FileOutputStream(path)
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileInputStream)
                            fileInputStream.close()
                            // The scan registers the new file with the media store so other apps
                            // can list it; it runs in a GlobalScope coroutine, not tied to this
                            // fragment.
                            GlobalScope.launch {
                                MediaScannerConnection.scanFile(
                                    requireActivity(),
                                    arrayOf(path.toString()),
                                    null,
                                    null
                                )
                            }
                        }
                    }
                    saved = true
                }

                override fun onNegativeClick(dialog: CustomDialog) {
                    Log.wtf("FATZ", "onPositive: QRCode Click")
                    dialog.dismiss()
                    binding.btnActionDone.isEnabled = true
                }

                // The one-second delay keeps the Done button inactive briefly after the dialog
                // closes, on top of the disabling done when it opened.
                override fun onDismiss() {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.btnActionDone.isEnabled = true
                    }, 1000)
                }
            },
        )
        // Not cancelable, so the dialog closes only through its own buttons or the dismissals in
        // onPause.
        dialog.isCancelable = false
        dialog.show(childFragmentManager, "save_dialog")
    }

    /**
     * Sets or clears only the FLAG_TRANSLUCENT_STATUS bit, using OR or AND with its inverse so
     * other window flags are kept, then reassigns the attributes so the window applies the change.
     */
    fun setTranslucentFlag(on: Boolean) {
        val win: Window = requireActivity().window
        val winParams: WindowManager.LayoutParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        } else {
            winParams.flags = winParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        }
        win.attributes = winParams
    }

}
