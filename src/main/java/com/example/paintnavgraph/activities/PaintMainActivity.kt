/*
 * Hosts a drawing canvas and forwards every tool, history and preset callback from its panels to a
 * shared brush view model. onCreate builds the layout, creates the default brush, copies bundled
 * font assets into the cache, connects the view model's LiveData to the paint view and wires the
 * toolbar buttons. It also sizes the toolbar below the status bar. The undo and redo buttons are
 * refreshed from the global HistoryStack whenever the paint view reports a state change. On
 * tablets, opening a tool attaches globalLayoutListener to the navigation host, and scalePaintView
 * detaches it. Back presses close the font picker first, then offer a discard dialog on the main
 * tools screen.
 */
package com.example.paintnavgraph.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brirevio.design.digital.businessadsmaker.R
import com.example.paintnavgraph.dialog.CustomDialog
import com.example.paintnavgraph.fragments.FontSelectionFragment
import com.google.firebase.analytics.FirebaseAnalytics
import brush.Brush
import res.BrushResIds as BrushType
import paint.setOnClickAction
import app.drawing.databinding.GraphicAdapter2
import app.datamodel.FontModel
import app.editor.DrawingTool
import factory.BrushSettingsFactory
import factory.BrushViewModelFactory
import factory.SharedViewModelFactory
import factory.StrokeSettingsFactory
import app.history.HistoryStack
import app.ui.listeners.BackPressLambda
import app.ui.listeners.LayoutChangeListener
import app.ui.listeners.LayoutDisplacementListener
import app.ui.listeners.SaveClickListener
import app.ui.listeners.SwappedUndoRedoClickListener
import app.ui.listeners.UndoRedoClickListener
import com.example.paintnavgraph.interfaces.ToolsListener
import com.example.paint_library.interfaces.UndoRedoListener
import config.AppConfig
import util.ScaleRunnable
import app.brush.BrushesViewModel
import app.brush.BrushViewModel
import app.brush.GradientViewModel
import app.brush.setBrush
import app.brush.setBrushOpacity
import app.brush.setBrushSize
import app.brush.FontsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class PaintMainActivity : AppCompatActivity(), UndoRedoListener, ToolsListener {

    lateinit var firebaseAnalytics: FirebaseAnalytics
    val sharedViewModel: BrushesViewModel by viewModels { SharedViewModelFactory(application) }
    val paintViewModel: BrushViewModel by viewModels { BrushViewModelFactory(application) }
    /**
     * Holds the Lazy itself rather than delegating, so readers use brushViewModel.value. It asks
     * the same ViewModelStore for the same class with the default key as paintViewModel, so
     * whichever factory runs first creates the one instance both return.
     */
    val brushViewModel = viewModels<BrushViewModel> { BrushSettingsFactory(application) }
    val strokeViewModel: FontsViewModel by viewModels { StrokeSettingsFactory(application) }
    @JvmField
    var toolbarHeight:Int=0
    lateinit var binding: GraphicAdapter2
    var isTablet: Boolean = false
    lateinit var gradientViewModel: GradientViewModel
    lateinit var  defaultBambooBrush: Brush
    /**
     * One shared instance, so scalePaintView can remove exactly the object that
     * registerLayoutListener added.
     */
    val globalLayoutListener =
        LayoutDisplacementListener(this)
    override fun onBrushPresetSelected(font: Brush) {
        getPaintViewModel().setBrush(font)
    }

    /**
     * Set only on tablets, to the tool whose opening started the pending layout wait.
     */
    var pendingSource: DrawingTool? = null

    override fun registerLayoutListener(fromWhere: DrawingTool) {
        // The opened tool decides what the next strokes do.
        when (fromWhere) {
            DrawingTool.BRUSH -> getPaintViewModel().setBrush()
            DrawingTool.ERASER -> getPaintViewModel().setEraser()
            DrawingTool.TEXTBRUSH -> getPaintViewModel().setTextBrush()
            else -> {}
        }
        // Phones switch mode only; tablets also wait for the navigation host's next global layout
        // pass before the canvas is scaled.
        if (isTablet) {
            pendingSource = fromWhere
            binding.navFragment?.viewTreeObserver
                ?.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    /**
     * Making the container clickable stops taps from reaching the canvas beneath the picker. The
     * fragment is added without a back stack entry under the tag that onBackPressed looks up, and
     * each call adds another instance.
     */
    override fun showFontSelectionFragment() {
        val fontsSelectionFragment = FontSelectionFragment()
        binding.fontContainer.isClickable = true
        supportFragmentManager.commit {
            // Only enter and exit animations are given; pop animations are 0 because this
            // transaction is never popped.
            setCustomAnimations(
                R.anim.anim_slide_up_enter,
                R.anim.pop_slide_down_exit,
                0,
                0
            )
            add(
                binding.fontContainer.id,
                fontsSelectionFragment,
                "FontsSelectionFragment"
            )
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * The seek-bar callbacks pass the raw progress value straight through; no clamping or scaling
     * happens here.
     */
    override fun onBrushSizeChanged(seekValue: Int) {
        getPaintViewModel().setBrushSize(seekValue)
    }

    override fun onEraserSizeChanged(seekValue: Int) {
        getPaintViewModel().setEraserSize(seekValue)
    }

    override fun onFontSizeChanged(seekValue: Int) {
        getPaintViewModel().setFontSize(seekValue)
    }


    override fun onUndoRequested() {
        getPaintViewModel().undo()
    }

    override fun onRedoRequested() {
        getPaintViewModel().redo()
    }

    override fun onClearRequested() {
        getPaintViewModel().clear()
    }

    override fun onColorChanged(color: Int) {
        getPaintViewModel().setColor(color)
    }

    override fun onTextChanged(text: String) {
        getPaintViewModel().setText(text)
    }

    override fun onOpacityChanged(opacity: Int) {
        // Text opacity and brush opacity go to separate setters, so the two sliders never affect
        // each other.
        getPaintViewModel().setTextOpacity(opacity)
    }

    override fun onBrushOpacityChanged(opacity: Int) {
        Log.d("Main_Activity", "onBrushOpacityChanged: $opacity")
        getPaintViewModel().setBrushOpacity(opacity)
    }

    /**
     * Scales the canvas container from 1 to 0 through scalePaintView, which also detaches the
     * layout listener.
     */
    override fun onTabletLayoutReady() {
        if (isTablet) {
            scalePaintView(1f, 0f)
        }
    }

    /**
     * Called by the paint view, which registers this activity as its undo/redo listener in
     * onCreate.
     */
    override fun onStateChanged() {
        updateUndoRedoButtons()
    }

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GraphicAdapter2.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics=FirebaseAnalytics.getInstance(this)
        // The bamboo brush is kept because it seeds both the initial brush and the initial
        // background colour below.
        defaultBambooBrush=Brush.create(this, BrushType.Brush_Bamboo1)
        Brush.create(this, BrushType.Brush_HardEraser)
        gradientViewModel =
            ViewModelProvider(this).get(GradientViewModel::class.java)
        // Read from a boolean resource, so the value follows the resource qualifiers for the
        // current device.
        isTablet = resources.getBoolean(R.bool.isTablet)
        // The paint view wipes itself on the next draw that this invalidate schedules.
        binding.paintView.shouldClear=true
        binding.paintView.invalidate()
        val outPath = File(cacheDir.path + "/fonts")
        if (!outPath.exists()) {
            outPath.mkdir()
        }
        val manager = assets
        // Lists the root of the assets folder; if that fails, fonts stays null and no fonts are
        // copied.
        var fonts: Array<String>? = null
        try {
            fonts = manager.list("")
        } catch (e: IOException) {
           Log.e("tag", "Failed to get asset file list.", e)
        }

        if (fonts != null) {
            for (filename in fonts) {
                // The match is case-sensitive, so a file ending in ".TTF" is not copied.
                if (filename.endsWith(".ttf") || filename.endsWith(".otf")) {
                    copyAsset(manager, outPath, filename)
                }
            }
        }

        // Sets the defaults before the observers attach; a later paintModel emission can replace
        // the brush.
        binding.paintView.setBrush(defaultBambooBrush)
        binding.paintView.setDrawingBgColor(defaultBambooBrush.defaultColor)
        binding.paintView.setUndoRedoListener(this)
        // Each emitted model replaces the view's model. A null brush keeps the current one. A
        // background image also sets the colour to -1, which is opaque white as an ARGB int.
        paintViewModel.paintModel.observe(this) { model ->
            binding.paintView.paintModel = model
            model.currentBrush?.let { brush ->
                binding.paintView.setBrush(brush)
            }
            model.backgroundImage?.let {
                binding.paintView.setBackgroundImage(it)
                binding.paintView.setDrawingBgColor(-1)
            }
        }
        // Undo and redo are routed through the buttons' own click listeners, so they do the same
        // work as a tap. Any string other than these three is ignored.
        paintViewModel.historyRequest.observe(this) { request ->
            when (request) {
                "undo" -> binding.btnUndo.performClick()
                "redo" -> binding.btnRedo.performClick()
                "clear" -> {
                    binding.paintView.shouldClear = true
                    binding.paintView.invalidate()
                }
            }
        }
        gradientViewModel.gradientState.observe(this) {
            binding.paintView.setGradientColor(it)
        }
        // The navigation host is absent in some layouts. If it is already laid out, its height is
        // read now; otherwise a layout-change listener is attached.
        binding.navFragment?.let { navView ->
            if (ViewCompat.isLaidOut(navView) && !navView.isLayoutRequested) {
                toolbarHeight = navView.height
            } else {
                navView.addOnLayoutChangeListener(LayoutChangeListener(this))
            }
        }
        binding.btnUndo.setOnClickListener(UndoRedoClickListener(binding, this, 0))
        binding.btnRedo.setOnClickListener(SwappedUndoRedoClickListener(binding, this, 0))
        binding.btnActionBack.setOnClickAction(BackPressLambda(binding, this))
        binding.btnSave.setOnClickListener(SaveClickListener(binding, this))
        // Sets the initial enabled state and alpha before any history event arrives.
        updateUndoRedoButtons()
        try {
            // Only one branch of each SDK check runs. Any exception in this block is swallowed, so
            // the toolbar sizing below still runs.
            if (Build.VERSION.SDK_INT < 21) {
                setTranslucentStatusBar(true)
            }
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            if (Build.VERSION.SDK_INT >= 21) {
                setTranslucentStatusBar(false)
                window.statusBarColor = 0
            }
        } catch (e11: Exception) {
        }
        // The toolbar grows by the system status bar height, so its content clears the status bar
        // that LAYOUT_FULLSCREEN draws over it; for example, 144.0 px plus 72 px gives 216.
        val statusBarView = binding.toolbar
        val params = statusBarView.layoutParams
        val actionBarHeight = resources.getDimension(R.dimen._48sdp)
        // getIdentifier returns 0 when the dimension is missing, which adds no extra height.
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight =
            if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else 0
        params.height = (actionBarHeight + statusBarHeight).toInt()
        binding.toolbar.requestLayout()
    }

    // Copies a bundled font asset into the cache folder unless it is already there.
    private fun copyAsset(manager: AssetManager, outPath: File, filename: String) {
        var input: InputStream? = null
        var output: OutputStream? = null
        try {
            // The asset is opened before the existence check, so an already-copied font is still
            // opened and then closed.
            input = manager.open(filename)
            val outFile = File(outPath.absolutePath, filename)
            // Any existing file is kept as is, whatever its contents.
            if (outFile.exists()) {
                Log.d("copyAssets", "copyAssets: Already Present : $outFile")
            } else {
                output = FileOutputStream(outFile)
                // Copies in 1 KB chunks until read reports end of stream with -1.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = input!!.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                Log.d("copyAssets", "copyAssets: Copying : $outFile")
            }
        } catch (e: IOException) {
            Log.e("tag", "Failed to copy asset file: $filename", e)
        } finally {
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                }
            }
            if (output != null) {
                try {
                    output.flush()
                    output.close()
                } catch (e: IOException) {
                }
            }
        }
    }

    /**
     * The property paintViewModel already produces a JVM getter named getPaintViewModel, so this
     * function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("getPaintViewModelValue")
    fun getPaintViewModel(): BrushViewModel = paintViewModel

    override fun onResume() {
        super.onResume()
        Log.d("Main_Activity", "onResume: click")
        if (AppConfig.purchased) {
        }
        // Save is re-enabled on every resume.
        binding.btnSave.isEnabled = true

    }

    override fun onPause() {
        super.onPause()
        // Dismisses either dialog found under its tag; the cast would throw if another fragment
        // type used that tag.
        if (supportFragmentManager.findFragmentByTag("save_dialog") != null) {
            val dialog = supportFragmentManager
                .findFragmentByTag("save_dialog") as CustomDialog
            dialog.dismiss()
        }
        if (supportFragmentManager.findFragmentByTag("discard_dialog") != null) {
            val dialog = supportFragmentManager
                .findFragmentByTag("discard_dialog") as CustomDialog
            dialog.dismiss()
        }
    }

    override fun onBackPressed() {
        // The font picker is off the back stack: back (and its Select and back buttons) closes it
        // and gives the canvas its taps again.
        val fontPicker = supportFragmentManager.findFragmentByTag("FontsSelectionFragment")
        if (fontPicker != null) {
            binding.fontContainer.isClickable = false
            supportFragmentManager.commit { remove(fontPicker) }
            return
        }
        // The flag is written synchronously with commit on every back press that gets this far,
        // even if the user then picks Continue.
        try {
            val preferences: SharedPreferences = getSharedPreferences("MySetting", MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putBoolean("ActivityOpen", false)
            editor.commit()
        } catch (e: Exception) {
        }
        // The dialog appears only on the main tools destination; other destinations, or no
        // navigation host, fall back to the default back handling.
        val controller = binding.navFragment?.let { Navigation.findNavController(it) }
        val currentDestID = controller?.currentDestination?.id
        if (currentDestID == R.id.mainToolsFragment) {
            // Continue only closes the dialog. Discard clears the canvas and finishes the activity
            // in both branches, but rewrites the preference flag only when not purchased.
            val customDialog = CustomDialog(
                "Discard Drawing",
                "Are you sure you want to\ndiscard without saving the changes?",
                "Continue",
                "Discard",
                R.drawable.ic_draft_dialog,
                object : CustomDialog.DialogCallback {
                    override fun onPositiveClick(dialog: CustomDialog) {
                        dialog.dismiss()
                    }

                    override fun onNegativeClick(dialog: CustomDialog) {
                        dialog.dismiss()
                        binding.paintView.shouldClear=true
                        binding.paintView.invalidate()
                        if (!AppConfig.purchased) {
                            try {
                                val preferences = getSharedPreferences("MySetting", MODE_PRIVATE)
                                val editor = preferences.edit()
                                editor.putBoolean("ActivityOpen", false)
                                editor.commit()
                            } catch (e: Exception) {
                                e.message
                            }
                            finish()
                        } else {
                            finish()
                        }
                    }

                    override fun onDismiss() {
                    }
                },
            ).apply {
                // With cancelling off, only the two buttons can close the dialog.
                isCancelable = false
            }
            customDialog.show(supportFragmentManager, "discard_dialog")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The scale runs 100 ms later on the main looper. The layout listener is removed at once, so
     * further layout passes do not trigger it again.
     */
    fun scalePaintView(fromPct: Float, toPct: Float) {
        val target = binding.paintContainer
        val handler = Handler(Looper.getMainLooper())

        handler.postDelayed(ScaleRunnable(target, fromPct, toPct), 100)

        binding.navFragment?.viewTreeObserver
            ?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * A FontModel preset sets the font on the view model.
     */
    override fun applyBrushPreset(font: FontModel) {
        getPaintViewModel().setFont(font)

    }

    /**
     * Reads the global history; an available action is fully opaque and enabled, an unavailable
     * one is disabled at half alpha.
     */
    fun updateUndoRedoButtons() {
        if (HistoryStack.hasUndo()) {
            binding.btnUndo.alpha = 1.0f
            binding.btnUndo.isEnabled = true
        } else {
            binding.btnUndo.isEnabled = false
            binding.btnUndo.alpha = 0.5f
        }
        if (HistoryStack.hasRedo()) {
            binding.btnRedo.alpha = 1.0f
            binding.btnRedo.isEnabled = true
        } else {
            binding.btnRedo.isEnabled = false
            binding.btnRedo.alpha = 0.5f
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("Main_Activity", "onActivityResult: $resultCode $requestCode")
        // Branches on resultCode, not requestCode. Both handled codes reset the gradient before
        // setting a new background.
        when (resultCode) {
            1212 -> {
                if (data != null) {
                    gradientViewModel.resetGradientColors()
                    val uri = data.getStringExtra("EXTRA_SELECTED_URI")
                    binding.loadingView?.visibility=View.VISIBLE
                    // The image is loaded from the URI string at a 500 by 500 override and set as
                    // the view's background drawable, not through setBackgroundImage. The loading
                    // view is hidden on success or failure.
                    Glide.with(this)
                        .load(uri)
                        .override(500, 500)
                        .into(
                            object : CustomTarget<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    val drawable=resource
                                    GlobalScope.launch {
                                        withContext(Dispatchers.Main) {
                                            binding.paintView.background = drawable
                                            binding.loadingView?.visibility=View.GONE
                                        }
                                    }
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    super.onLoadFailed(errorDrawable)
                                    binding.loadingView?.visibility=View.GONE
                                }
                            }
                        )
                }
            }

            103 -> {
                gradientViewModel.resetGradientColors()
                // Without the extra, createFromPath gets null and the background becomes null.
                val path = data?.getStringExtra("EXTRA_SELECTED_URI")
                val drawable = Drawable.createFromPath(path)
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        binding.paintView.background = drawable
                    }
                }
            }
            else -> {
            }
        }
    }


    /**
     * Euclid's algorithm by recursion; for example, gcd(1920, 1080) goes to (1080, 840), (840,
     * 240), (240, 120), (120, 0) and returns 120.
     */
    fun gcd(a: Int, b: Int): Int = if (b != 0) gcd(b, a % b) else a


    /**
     * Sets or clears only the translucent-status bit and keeps the other flags; reassigning
     * attributes applies the change.
     */
    fun setTranslucentStatusBar(on: Boolean) {
        val window = this.window
        val params = window.attributes
        if (on) {
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        } else {
            params.flags = params.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        }
        window.attributes = params
    }

    /**
     * Decodes only the bounds, not the pixels, and returns the reduced ratio, the width and the
     * height as strings.
     */
    fun getImageRatioAndSize(imagePath: String): Array<String?> {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        val imageWidth = options.outWidth
        val imageHeight = options.outHeight
        val imageSize = arrayOfNulls<String>(3)
        // gcd(w, h % w) equals gcd(w, h). For 1920 by 1080: gcd(1920, 1080) is 120. A zero width
        // uses max(height, 1) to avoid dividing by zero, which gives "0:1".
        val i = if (imageWidth == 0) imageHeight.coerceAtLeast(1) else gcd(imageWidth, imageHeight % imageWidth)
        var w = 0
        var h = 0
        // Either branch ends as width:height. For 1920 by 1080, w is 9 and h is 16, giving "16:9";
        // 1080 by 1920 gives "9:16". The inner w > h tests can never be true.
        if (imageWidth > imageHeight) {
            w = imageHeight / i
            h = imageWidth / i
            if (w > h) {
                imageSize[0] = "$w:$h"
            } else {
                imageSize[0] = "$h:$w"
            }
        } else {
            w = imageWidth / i
            h = imageHeight / i
            if (w > h) {
                imageSize[0] = "$h:$w"
            } else {
                imageSize[0] = "$w:$h"
            }
        }
        imageSize[1] = imageWidth.toString()
        imageSize[2] = imageHeight.toString()
        return imageSize
    }
}
