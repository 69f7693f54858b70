/*
 * Lets the user re-crop the image inside the currently selected sticker, either as a free
 * rectangle with preset ratios or as a fixed square shape. The host activity is cast to
 * StickerEventListener on attach and supplies the current sticker. That sticker's image view
 * stores the file path in loadedPath, and every step here reads and rewrites it. Clicks arrive in
 * onClick, which builds a fresh "_KriadlCrop" destination with buildCropPaths and rasterizes
 * gradient or .webp images to PNG when needed. It then launches UCrop through startCrop and
 * applyCropOptions, hands off to the host's openShapeCrop after resolveCropSource, or posts a
 * delayed task. CropSettings.cropType must be set before applyCropOptions runs, because it picks
 * the option set.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.s0_2
import com.bumptech.glide.Glide
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Calendar
import state.ActivityResultHolder
import app.view.DrawableMaskImageView as SelfScalingSticker
import app.ads2.FileUtils
import app.callbacks2.CropSaveTask
import app.callbacks2.SaveStoryRunnable
import app.dispatch.ButtonReenableRunnable
import app.sticker.StickerEventListener
import app.stateflow.CropSettings
import app.textstyle.CropPanel
import app.ui.binding.BaseSectionBinding
import ui.callbacks.ClickListener

/**
 * viewModel is assigned in onCreate and binding in onCreateView, so onViewCreated and onClick
 * depend on that lifecycle order to find both initialised.
 */
class CropFragment : Fragment() , ClickListener {      lateinit var viewModel: CropPanel
    lateinit var binding: BaseSectionBinding

    lateinit var mStickerCallback: StickerEventListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every sticker read in this class goes through this listener, so the host context must
        // implement StickerEventListener or the cast throws ClassCastException.
        mStickerCallback = context as StickerEventListener
        mStickerCallback.onLockChanged(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through ViewModelProvider(this), so the CropPanel lives as long
        // as the fragment and is not shared with the activity.
        viewModel = ViewModelProvider(this).get(CropPanel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<BaseSectionBinding>(inflater, R.layout.fragment_crop, container, false)
        binding.model = viewModel
        binding.setLifecycleOwner(viewLifecycleOwner)
        // onClick compares the clicked view with fields of the stored binding, which is why
        // binding is kept in the field before the root is returned.
        viewModel.clickCallback = this
        this.binding = binding
        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Glide.with(requireActivity())
            .load(R.drawable.ic_crop_bg_edit).into(binding.ivPreview)
        Glide.with(requireActivity())
            .load(R.drawable.ic_crop_bg_edit).into(binding.ivBadge)
        // Only a GradientDrawable is handled here: it has no backing file, so it is rasterized to
        // a PNG and the sticker is pointed at that file, since the crop branches in onClick later
        // read loadedPath and split it on '/'. If imageSticker() is null the is-check fails, so
        // the !! calls below only run with a non-null view.
        if (mStickerCallback.getCurrentSticker().imageSticker()?.getDrawable() is GradientDrawable) {
            val currentTime = Calendar.getInstance()
            val timestamp = currentTime.timeInMillis
            // The name is the current time in milliseconds, e.g. 1700 gives "1700.png", written
            // inside the folder s0_2.f.
            val imageName = "$timestamp.png"

            val bitmap = FileUtils.drawableToBitmap(
                requireContext(), mStickerCallback.getCurrentSticker().imageSticker()!!.drawable,
                mStickerCallback.getCurrentSticker().imageSticker()!!.width,
                mStickerCallback.getCurrentSticker().imageSticker()!!.height
            )

            try {
                val file = File(s0_2.f, imageName)
                val fileOutputStream = FileOutputStream(file)
                // PNG is lossless, so the quality of 100 has no effect; only FileNotFoundException
                // is caught, and other IO exceptions from flush or close propagate.
                bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
            } catch (e: FileNotFoundException) {
                Log.d("TAG", "onClickError: " + e.message)
            }
            if (mStickerCallback.getCurrentSticker().imageSticker() != null) {
                // DrawableMaskImageView instances keep their own scale type; other views switch to
                // FIT_CENTER so the new bitmap fits inside the view bounds.
                if (mStickerCallback.getCurrentSticker().imageSticker() !is SelfScalingSticker) {
                    mStickerCallback.getCurrentSticker().imageSticker()?.scaleType =
                        ImageView.ScaleType.FIT_CENTER

                }
            }
            // loadedPath is updated before setImageBitmap and the onPropertyChanged callback, so
            // anything reacting to the change sees the new file path.
            mStickerCallback.getCurrentSticker().imageSticker()?.loadedPath = "${s0_2.f}/$imageName"
            mStickerCallback.getCurrentSticker().imageSticker()?.setImageBitmap(bitmap)
            mStickerCallback.getCurrentSticker().imageSticker()?.onPropertyChanged?.invoke(
                false,
                true,
                "${s0_2.f}/$imageName"
            )
        }
    }

    override fun onClick(view: View) {
        // Every action needs an image sticker; with none selected, taps are ignored.
        if (mStickerCallback.getCurrentSticker().imageSticker() != null) {
            if (view == binding.includedToolbar.ivBack) {
                // The image view is made visible again before leaving through onBackPressed.
                mStickerCallback.getCurrentSticker().imageSticker()?.visibility = View.VISIBLE
                requireActivity().onBackPressed()
            } else if (view == binding.clCenter) {

                // cropType is read later by applyCropOptions, so it has to be set before startCrop
                // runs; "Crop" selects the rectangular option set.
                CropSettings.cropType = "Crop"
                s0_2.p = "Graphics"
                s0_2.o = "replace"

                val calendar: Calendar = Calendar.getInstance()
                val timestamp = calendar.timeInMillis
                var str = mStickerCallback.getCurrentSticker().imageSticker()?.loadedPath
                val savedPath = str?.let { buildCropPaths(it, timestamp).first }
                // Both calls use the same timestamp, so first and second form one matching folder
                // and file name pair; with a null loadedPath both stay null.
                val fileNames = str?.let { buildCropPaths(it, timestamp).second }

                // Gradient fill: rasterize to the crop destination, point the sticker at it, and
                // defer the crop by 500 ms through CropSaveTask instead of calling startCrop
                // directly; the return skips the general path below.
                if (mStickerCallback.getCurrentSticker().imageSticker()?.getDrawable() is GradientDrawable) {

                    val bitmap = FileUtils.drawableToBitmap(
                        requireContext(), mStickerCallback.getCurrentSticker().imageSticker()?.drawable as GradientDrawable,
                        mStickerCallback.getCurrentSticker().imageSticker()?.width,
                        mStickerCallback.getCurrentSticker().imageSticker()?.height
                    )
                    try {
                        val file = File(savedPath, fileNames)
                        val fileOutputStream = FileOutputStream(file)
                        bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                        fileOutputStream.flush()
                        fileOutputStream.close()
                    } catch (e: FileNotFoundException) {
                        Log.d("TAG", "onClickError: " + e.message)
                    }

                    mStickerCallback.getCurrentSticker().imageSticker()?.loadedPath = "$savedPath/$fileNames"
                    mStickerCallback.getCurrentSticker().imageSticker()?.setImageBitmap(bitmap)
                    mStickerCallback.getCurrentSticker().imageSticker()?.onPropertyChanged?.invoke(
                        false,
                        true,
                        "$savedPath/$fileNames"
                    )

                    // str is re-read so the task receives the freshly written PNG path, handed
                    // over inside an ObjectRef holder together with the folder, file name and
                    // timestamp.
                    str = mStickerCallback.getCurrentSticker().imageSticker()?.loadedPath

                    Handler(Looper.getMainLooper()).postDelayed(
                        CropSaveTask(
                            this,
                            kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { it.element = str },
                            savedPath,
                            fileNames,
                            timestamp
                        ), 500 )
                    return
                }

                str = mStickerCallback.getCurrentSticker().imageSticker()?.loadedPath
                // loadedPath must be non-null here or !! throws. A .webp source is first redrawn
                // from the current drawable at the view's width and height and saved as PNG under
                // the destination name.
                if((str!!).contains(".webp")) {
                    val bitmap: Bitmap? = mStickerCallback.getCurrentSticker().imageSticker()?.drawable?.let {
                        FileUtils.drawableToBitmap(
                            requireContext(), it,
                            mStickerCallback.getCurrentSticker().imageSticker()?.width,
                            mStickerCallback.getCurrentSticker().imageSticker()?.height
                        )
                    }
                    try {
                        val file = File(savedPath, fileNames)
                        val fileOutputStream = FileOutputStream(file)
                        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                        fileOutputStream.flush()
                        fileOutputStream.close()
                    } catch (e: FileNotFoundException) {
                        Log.d("TAG", "onClickError: " + e.message)
                    }
                }
                // Launches UCrop from the sticker's path to the destination; startCrop first maps
                // any "_KriadlCrop" path back to its original image.
                startCrop(str, "$savedPath/$fileNames")

            } else if (view == binding.clBottom) {
                // The button stays disabled until something re-enables it; ButtonReenableRunnable
                // is posted for 2000 ms later, so repeated taps cannot start several shape crops
                // meanwhile.
                binding.clBottom.isEnabled = false

                Handler(Looper.getMainLooper()).postDelayed( ButtonReenableRunnable(this, 2), 2000 )
                // Any value other than "Crop" makes applyCropOptions take its square-shape branch.
                CropSettings.cropType = "Shape"

                s0_2.p = "Graphics"
                s0_2.o = "replace"
                val savedPath: String

                val calendar: Calendar = Calendar.getInstance()
                val timestamp = calendar.timeInMillis
                var str = mStickerCallback.getCurrentSticker().imageSticker()?.loadedPath
                // str!! requires a non-null loadedPath; both calls share the timestamp, giving a
                // matching folder and file name.
                val folderPath = buildCropPaths(str!!,timestamp).first
                val fileNames = buildCropPaths(str,timestamp).second

                savedPath =  folderPath
                val fileNamet =  fileNames

                Log.d("TAG", "onClick:str " + str + " " + timestamp)

                // Same rasterize-and-repoint steps as the crop branch, then resolveCropSource and
                // a SaveStoryRunnable posted 500 ms later instead of opening the shape editor
                // directly.
                if (mStickerCallback.getCurrentSticker().imageSticker()!!.drawable is GradientDrawable) {

                    val bitmap = FileUtils.drawableToBitmap(
                        requireContext(), mStickerCallback.getCurrentSticker().imageSticker()!!.drawable,
                        mStickerCallback.getCurrentSticker().imageSticker()!!.width,
                        mStickerCallback.getCurrentSticker().imageSticker()!!.height
                    )
                    try {
                        val file = File(savedPath, fileNamet)
                        val fileOutputStream = FileOutputStream(file)
                        bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                        fileOutputStream.flush()
                        fileOutputStream.close()
                    } catch (e: FileNotFoundException) {
                        Log.d("TAG", "onClickError: " + e.message)
                    }

                    mStickerCallback.getCurrentSticker().imageSticker()?.loadedPath = "$savedPath/$fileNamet"
                    mStickerCallback.getCurrentSticker().imageSticker()?.setImageBitmap(bitmap)
                    mStickerCallback.getCurrentSticker().imageSticker()?.onPropertyChanged?.invoke(
                        false,
                        true,
                        "$savedPath/$fileNamet"
                    )
                    str = mStickerCallback.getCurrentSticker().imageSticker()?.loadedPath
                    // The new path always contains "_KriadlCrop", so resolveCropSource copies the
                    // sticker's shapePosition and strips the suffix, e.g.
                    // "/f/1700_KriadlCrop1800.png" becomes "/f/1700.png".
                    str = resolveCropSource(str!!,"$savedPath/$fileNames")
                    Handler(Looper.getMainLooper()).postDelayed(
                        SaveStoryRunnable(
                            this,
                            kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { it.element = str },
                            savedPath,
                            fileNamet
                        ), 500)

                } else {

                    str = mStickerCallback.getCurrentSticker().imageSticker()?.loadedPath

                    if((str!!).contains(".webp")) {
                        val bitmap: Bitmap? = mStickerCallback.getCurrentSticker().imageSticker()?.drawable?.let {
                            FileUtils.drawableToBitmap(
                                requireContext(), it,
                                mStickerCallback.getCurrentSticker().imageSticker()?.width,
                                mStickerCallback.getCurrentSticker().imageSticker()?.height
                            )
                        }
                        try {
                            val file = File(savedPath, fileNamet)
                            val fileOutputStream = FileOutputStream(file)
                            bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                            fileOutputStream.flush()
                            fileOutputStream.close()
                        } catch (e: FileNotFoundException) {
                            Log.d("TAG", "onClickError: " + e.message)
                        }
                    }
                    // resolveCropSource picks the original file and sets the shape position that
                    // the shape editor opens with.
                    str = resolveCropSource(str, "$savedPath/$fileNamet")

                    // The host activity provides the shape editor: StoriesActivity if it is one,
                    // otherwise it is cast to VideoStoryActivity, which throws ClassCastException
                    // for any other host.
                    if (requireContext() is StoriesActivity) {
                        (requireContext() as StoriesActivity).openShapeCrop(
                            str,savedPath,fileNamet
                        )
                    } else {
                        (requireContext() as VideoStoryActivity).openShapeCrop(
                            str,savedPath,fileNamet
                        )
                    }
                }

            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val mAllowedGestures = ArrayList<Int>()

    /**
     * Builds UCrop.Options from CropSettings.cropType and attaches them to the given builder.
     * Shared defaults come first and the else branch overrides frame colour and free-style
     * cropping, so these calls must keep that order.
     */
    fun applyCropOptions(uCrop: UCrop): UCrop {
        val options = UCrop.Options()
        options.setCropFrameColor(Color.WHITE)
        options.setRootViewBackgroundColor(Color.WHITE)

        options.setShowCropGrid(false)
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        options.setToolbarTitle("Crop Image")
        options.setToolbarColor(Color.WHITE)
        options.setFreeStyleCropEnabled(true)

        when (CropSettings.cropType) {
            "Crop" -> {
                options.setHideBottomControls(false)
                // The first argument selects index 2, the "Custom" ratio, as the default; it uses
                // the sticker's current width and height, e.g. a 300x200 sticker opens at 3:2.
                options.setAspectRatioOptions(
                    2,
                    AspectRatio("1:1", 1F, 1F),
                    AspectRatio("3:4", 3F, 4F),
                    AspectRatio(
                        "Custom",
                        mStickerCallback.getCurrentSticker().getWidth().toFloat(),
                        mStickerCallback.getCurrentSticker().getHeight().toFloat()
                    ),
                    AspectRatio("3:2", 3F, 2F),
                    AspectRatio("16:9", 16F, 9F)
                )

            }
            else -> {
                // Any cropType other than "Crop" lands here: fixed 1:1 ratio, crop frame hidden,
                // bottom controls hidden and free-style cropping turned off.
                options.setCropFrameColor(Color.DKGRAY)
                options.setShowCropFrame(false)
                options.setHideBottomControls(true)
                options.setShape(true)
                options.withAspectRatio(1F, 1F)
                options.setFreeStyleCropEnabled(false)
            }
        }
        return uCrop.withOptions(options)
    }

    // Returns the folder of the given path and a new "_KriadlCrop" file name stamped with the timestamp.
    fun buildCropPaths(str: String, timestamp: Long): Pair<String, String> {
        // Takes the last path segment, e.g. "/d/photo.webp" with timestamp 1700 gives folder "/d"
        // and name "photo_KriadlCrop1700.png".
        val fileName = str.substring(str.lastIndexOf("/") + 1).trim()
        val dotIndex = fileName.lastIndexOf(".")
        val cropName: String
        if (!str.contains("_KriadlCrop")) {
            // With no dot, dotIndex is -1 and substring throws, so the catch builds the name from
            // the whole file name with any dots turned into underscores, e.g. "photo" becomes
            // "photo_KriadlCrop1700.png".
            cropName = try {
                fileName.substring(0, dotIndex) + "_KriadlCrop" + timestamp + ".png"
            } catch (e: Exception) {
                fileName.replace(".", "_") + "_KriadlCrop" + timestamp + ".png"
            }
        } else {
            // An already cropped name is reduced to its stem before restamping:
            // "photo_KriadlCrop1700.png" at 1800 drops ".png", cuts at the last '_' and yields
            // "photo_KriadlCrop1800.png", so suffixes never pile up.
            cropName = fileName.substring(0, dotIndex).substringBeforeLast("_") + "_KriadlCrop" + timestamp + ".png"
        }
        // str needs at least one '/'; otherwise lastIndexOf returns -1 and substring(0, -1)
        // throws.
        val folderPath = str.substring(0, str.lastIndexOf("/"))
        return Pair(folderPath, cropName)
    }

    /**
     * Maps the source to an existing original image, clears the destination and launches UCrop.
     * Any exception, including a null sourcePaths hitting !!, is caught and only printed.
     */
    fun startCrop(sourcePaths: String?, des: String) {

        try {
            System.currentTimeMillis()
            var sourcePath = sourcePaths!!

            // A cropped path is traced back to its original by cutting at the last '_':
            // "/d/photo_KriadlCrop1700.png" becomes "/d/photo.png".
            if ( (sourcePath).contains("_KriadlCrop") ){
                sourcePath = ((sourcePath).substringBeforeLast("_")) + ".png"
            }
            Log.d("TAG", "startCrop:_KriadlCrop" + ((sourcePaths).substringBeforeLast("_")) + " \n"  + sourcePath)

            // Extension fallback: the .png path is kept if it exists, then the .webp variant,
            // otherwise the .jpg variant is used; replace changes every occurrence in the path.
            if (! File(sourcePath).exists()){
                sourcePath = ( sourcePath).replace(".png", ".webp")
                if (! File(sourcePath).exists()){
                    sourcePath = ( sourcePath).replace(".webp", ".jpg")
                }
            }
            // An existing destination is deleted so no earlier file remains at the output path
            // before the crop writes there.
            if (File(des).exists()){
                File(des).delete()
            }

            val uCrop : UCrop = UCrop.of(
                Uri.fromFile(File(sourcePath)), Uri.fromFile(File(des))
            )
            // UCrop's start(Activity) opens the crop screen for a result on the host activity, so
            // the cropped image is delivered to the activity, not to this fragment.
            applyCropOptions(uCrop).start(requireActivity())
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    // Finds the original image behind a cropped path and clears the destination file.
    fun resolveCropSource(path: String, des: String): String {
        var sourcePath = path
        if (sourcePath.contains("_KriadlCrop")) {
            // For a cropped image, the sticker's saved shapePosition is copied into
            // ActivityResultHolder so the shape editor can reopen with it; this needs a non-null
            // imageSticker().
            ActivityResultHolder.shapePosition = mStickerCallback.getCurrentSticker().imageSticker()!!.shapePosition
            Log.d("TAG", "shapePosition:shapePosition " + ActivityResultHolder.shapePosition)
            sourcePath = sourcePath.substringBeforeLast("_") + ".png"
        } else {
            // An uncropped image resets the shape position to 0 in both the holder and the
            // sticker.
            ActivityResultHolder.shapePosition = 0
            mStickerCallback.getCurrentSticker().imageSticker()!!.shapePosition = 0
        }
        try {
            // Same .png, .webp, .jpg fallback as startCrop; file errors are printed and the
            // current sourcePath is still returned.
            if (!File(sourcePath).exists()) {
                sourcePath = sourcePath.replace(".png", ".webp")
                if (!File(sourcePath).exists()) {
                    sourcePath = sourcePath.replace(".webp", ".jpg")
                }
            }
            if (File(des).exists()) {
                File(des).delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sourcePath
    }
}
