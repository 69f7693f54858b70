/*
 * Edits one property of the current sticker with a single seek bar bound to TextSizeViewModel:
 * blur, opacity, font size, image size, letter spacing or line spacing, chosen by the navigation
 * argument type. onViewCreated sets the bar's maximum and seeds the view model from the arguments.
 * It then observes progressInt or progressFloat and applies each change live to the sticker
 * reached through the host's StickerEventListener, storing it with setSavedStateValue under a
 * per-property key. The done and close buttons store the value again and go back. onDetach
 * compares the final value with the one recorded on entry and, when they differ, relayouts the old
 * sticker and fires its property-changed callback.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import ui.callbacks.ClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valrero.vision.stickerview.AutoResizingTextView
import app.ui.binding.MediaEditorBinding
import app.ui.helper.DimenUtils
import app.editor.setSavedStateValue
import kotlinx.coroutines.launch
import app.ui.helper.logMessage
import app.ui.helper.logWithTag
import app.callbacks2.TextSizeFragmentArgs
import app.sticker.StickerEventListener
import app.textstyle.TextSizeViewModel
import java.io.File
import java.io.FileOutputStream

class TextSizeFragment : Fragment(),
    ClickListener {
    private val tag = "TextSizeFragment"

    private lateinit var binding: MediaEditorBinding
    /**
     * Assigned in onAttach by casting the host context, so a host that does not implement
     * StickerEventListener throws ClassCastException there; every sticker access in this class
     * goes through its currentSticker.
     */
    private lateinit var mStickerCallback: StickerEventListener
    private lateinit var viewModel: TextSizeViewModel

    private val args: TextSizeFragmentArgs by navArgs()

    /**
     * Raised only inside the mOnStickerScale callback around its progress write, and also cleared
     * whenever scaleEnabled emits true.
     */
    private var isScaling: Boolean = false
    /**
     * These four entry values are recorded in onViewCreated, one per type, and onDetach compares
     * the final progress against them; the ones not used by the current type stay at zero.
     */
    private var lastFontSize: Int = 0
    private var lastOpacity: Int = 0
    private var lastLetterSpacing: Float = 0f
    private var lastLineSpacing: Float = 0f
    /**
     * Source image for Blur mode, filled either by loadBlurBitmap's coroutine or by the observer's
     * Glide callback; once it is non-null the observer reuses it instead of loading again.
     */
    private var blurBitmap: Bitmap? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mStickerCallback = context as StickerEventListener
    }

    /**
     * Used as the seek bar maximum in Letter Spacing mode, where the displayed value is the
     * spacing times ten, e.g. 0.5 shows as 5.
     */
    private var maxLetterSpacing = 25

    /**
     * Dispatches on which view was clicked: done and close store the current value and leave,
     * while the arrows nudge the seek bar.
     */
    override fun onClick(view: View) {

        if (view == binding.mBottomMenu.mImageDone) {
            // title holds args.type, set in onViewCreated, so these string comparisons choose the
            // saved-state key; Opacity, Font Size and Image Size store integer progress, while
            // Letter Spacing and the fallback store float progress.
            if (viewModel.title.value == "Opacity") {
                setSavedStateValue(viewModel.progressInt.value, "Opacity")
            } else if (viewModel.title.value == "Font Size") {
                Log.d(tag, "onClick:Font ${viewModel.progressInt.value} ")
                Log.d(tag, "onClick:Font ${viewModel.displayValue.value} ")
                setSavedStateValue(
                    viewModel.progressInt.value,
                    "textSize"
                )

            } else if (viewModel.title.value == "Letter Spacing") {
                setSavedStateValue(viewModel.progressFloat.value, "letterSpacing")
            } else if (viewModel.title.value == "Image Size") {
                setSavedStateValue(viewModel.progressInt.value, "ImgSize")
            } else {
                setSavedStateValue(viewModel.progressFloat.value, "lineSpacing")
            }

            // Leaving the screen leads to onDetach, which then applies the final relayout or alpha
            // step.
            requireActivity().onBackPressed()
        } else if (view == binding.mBottomMenu.mImageClose) {
            if (viewModel.title.value == "Opacity") {
                setSavedStateValue(viewModel.progressInt.value, "Opacity")
            } else if (viewModel.title.value == "Font Size") {
                setSavedStateValue(
                    viewModel.progressInt.value,
                    "textSize"
                )
            } else if (viewModel.title.value == "Letter Spacing") {
                setSavedStateValue(viewModel.progressFloat.value, "letterSpacing")
            } else {
                setSavedStateValue(viewModel.progressFloat.value, "lineSpacing")
            }

            requireActivity().onBackPressed()
        } else if (view == binding.mImageRight) {
            // SeekBar clamps progress into 0..max, so the value read back is already bounded; for
            // example, 14 + 2 with max 15 becomes 15. Only progressInt is written, which is the
            // LiveData that the Blur, Opacity, Font Size and Image Size observers watch.
            binding.mSeekBar.progress = binding.mSeekBar.progress + 2
            viewModel.progressInt.value = binding.mSeekBar.progress
        } else if (view == binding.mImageLeft) {
            binding.mSeekBar.progress = binding.mSeekBar.progress - 2
            viewModel.progressInt.value = binding.mSeekBar.progress

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so it is created before onCreateView binds it to the layout.
        viewModel = ViewModelProvider(this).get(TextSizeViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MediaEditorBinding.inflate(
            inflater,
            container,
            false
        )

        // Data binding reads title, displayValue and the progress fields straight from the view
        // model; using the view lifecycle as owner stops layout updates when the view is
        // destroyed.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Gives the view model a reference back to this fragment.
        viewModel.fragment = this

        return binding.root
    }

    /**
     * Gets a bitmap of the image sticker's loadedPath and writes it as WEBP into the cache
     * directory. A Glide request is started first but completes asynchronously, so the synchronous
     * decodeFile supplies the result. If decodeFile fails, the code falls back to loadedBitmap,
     * which is set only if Glide has already delivered, and then to a second Glide request.
     */
    private fun loadBlurBitmap() {
        var loadedBitmap: Bitmap? = null

        Glide.with(requireActivity()).asBitmap().load(
            mStickerCallback.currentSticker.baseImageSticker!!.loadedPath
        )
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    loadedBitmap = resource
                }
            })

        // Decode the file directly; if that fails, use whatever Glide delivered.
        val bitmap: Bitmap = try {
            val loadedPath = mStickerCallback.currentSticker.baseImageSticker!!.loadedPath
            // decodeFile returns null when it cannot decode, and assigning that platform-typed
            // null to the non-null Bitmap throws NullPointerException, which reaches the catch
            // below.
            BitmapFactory.decodeFile(File(loadedPath).absolutePath)
        } catch (e: Exception) {
            try {
                // Throws NullPointerException if the first Glide request has not delivered yet,
                // which moves on to the retry request.
                loadedBitmap!!
            } catch (e: Exception) {
                var retryBitmap: Bitmap? = null
                Glide.with(requireActivity()).asBitmap().load(
                    mStickerCallback.currentSticker.baseImageSticker!!.loadedPath
                ).into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        retryBitmap = resource
                    }
                })
                // If the retry has not delivered either, this throws out of loadBlurBitmap; the
                // caller in onViewCreated catches and ignores it.
                retryBitmap!!
            }
        }
        // Random suffix from 0 to 999; an existing file with the same name is truncated when
        // FileOutputStream opens it.
        val random = (0 until 1000).random()
        val file =
            File(requireContext().cacheDir, "sample_blur_$random.webp")
        val fileOutputStream = FileOutputStream(file)
        // The stream is opened on the calling thread; the coroutine runs on lifecycleScope's main
        // dispatcher, stores the bitmap and compresses it at quality 50.
        lifecycleScope.launch {
            blurBitmap = bitmap
            blurBitmap!!.compress(Bitmap.CompressFormat.WEBP, 50, fileOutputStream)
        }
    }

    /**
     * Runs after done or close navigates back. It applies a final step only when the value moved
     * from its entry value, and it prints any exception instead of rethrowing it.
     */
    override fun onDetach() {
        super.onDetach()

        try {
            when (args.type) {
                "Font Size" -> {
                    // Example: entering with args.size 40 and leaving at 40 does nothing; leaving
                    // at 48 relayouts mOldSticker and invokes its text callback with false.
                    if (lastFontSize == viewModel.progressInt.value) {

                    } else {
                        mStickerCallback.currentSticker.mOldSticker?.relayoutText()
                        mStickerCallback.currentSticker.mOldSticker?.mBaseTextSticker?.onPropertyChanged?.invoke(
                            false
                        )
                    }
                }
                "Letter Spacing" -> {
                    if (lastLetterSpacing == viewModel.progressFloat.value) {

                    } else {
                        mStickerCallback.currentSticker.mOldSticker?.relayoutText()
                        mStickerCallback.currentSticker.mOldSticker?.mBaseTextSticker?.onPropertyChanged?.invoke(
                            false
                        )
                    }
                }
                "Opacity" -> {
                    if (lastOpacity == viewModel.progressInt.value) {

                    } else {
                        // progressInt!! throws if the value is null, and the surrounding catch
                        // prints that exception.
                        mStickerCallback.currentSticker.mOldSticker?.newAlpha = viewModel.progressInt.value!!
                        mStickerCallback.currentSticker.mOldSticker?.baseImageSticker?.onPropertyChanged?.invoke(
                            false, false, null
                        )
                    }
                }

                else -> {
                    // Line Spacing lands here, and so do Blur and Image Size, for which
                    // lastLineSpacing stays 0f.
                    if (lastLineSpacing == viewModel.progressFloat.value) {

                    } else {
                        mStickerCallback.currentSticker.mOldSticker?.relayoutText()
                        mStickerCallback.currentSticker.mOldSticker?.mBaseTextSticker?.onPropertyChanged?.invoke(
                            false
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // onClick later branches on this title to pick the saved-state key.
        viewModel.title.value = args.type
        binding.mBottomMenu.mImageDone.visibility = View.VISIBLE

        if (args.type == "Blur") {
            try {

                // Loading errors are ignored, so the screen still opens without a preloaded
                // bitmap.
                loadBlurBitmap()

            } catch (e: Exception) {

            }
        }

        when (args.type) {
            "Blur" -> {

                // Blur uses a range of 0 to 15; the entry level is also stored on the old sticker
                // as oldBlur.
                binding.mSeekBar.max = 15
                viewModel.progressInt.value = args.size
                viewModel.displayValue.value = args.size

                try {
                    mStickerCallback.currentSticker.mOldSticker?.oldBlur = args.size.toFloat()
                    // LiveData delivers the seeded value once the view starts and every later
                    // change after that; each value is applied as both the blur level and the blur
                    // image on the image sticker.
                    viewModel.progressInt.observe(viewLifecycleOwner) {
                        if (blurBitmap == null) {
                            Glide.with(requireActivity()).asBitmap().load(
                                mStickerCallback.currentSticker.baseImageSticker!!.loadedPath
                            ).into(object : CustomTarget<Bitmap>() {
                                override fun onLoadCleared(placeholder: Drawable?) {
                                }

                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?,
                                ) {
                                    blurBitmap = resource
                                    mStickerCallback.currentSticker.baseImageSticker!!.setImageBitmap(resource)
                                    mStickerCallback.currentSticker.baseImageSticker!!.setBlur(it)
                                    mStickerCallback.currentSticker.baseImageSticker!!.setBlurImage(it)
                                }
                            })

                        } else {
                            mStickerCallback.currentSticker.baseImageSticker!!.setImageBitmap(
                                blurBitmap
                            )
                            mStickerCallback.currentSticker.baseImageSticker!!.setBlur(
                                it
                            )
                            mStickerCallback.currentSticker.baseImageSticker!!.setBlurImage(it)
                        }

                        viewModel.displayValue.value = it
                        setSavedStateValue(viewModel.progressInt.value, "Blur")
                    }
                } catch (e: Exception) {

                }
            }
            "Opacity" -> {
                // Opacity uses a range of 0 to 250; the entry value goes into lastOpacity for
                // onDetach and oldAlpha on the old sticker.
                binding.mSeekBar.max = 250
                viewModel.progressInt.value = args.size
                viewModel.displayValue.value = args.size
                lastOpacity = args.size
                mStickerCallback.currentSticker.mOldSticker?.oldAlpha = args.size
                // Lets the first value below the floor be applied once before progress is forced
                // up to the floor.
                var flag = true

                viewModel.progressInt.observe(viewLifecycleOwner) {
                    logWithTag(
                        "Progress Values: ${viewModel.progressInt.value} | 1: ${viewModel.progressFloat.value}",
                        "PROGRESS"
                    )
                    viewModel.displayValue.value = it
                    setSavedStateValue(viewModel.progressInt.value, "Opacity")
                    // The floor is 10dp converted to pixels, so it depends on density, e.g. 20 at
                    // density 2.0. Above it the value is used directly as drawable alpha, which
                    // requires imageOnView to be a BitmapDrawable or the cast throws.
                    if (it.toFloat() > DimenUtils.dpToPx(requireContext(), 10f)) {
                        logMessage("Opacity Heree Progress: $it | is Image: ${mStickerCallback.currentSticker.isImageSticker()}")
                        val drawable =
                            mStickerCallback.currentSticker.baseImageSticker?.imageOnView as BitmapDrawable
                        drawable.alpha = (it * 1.0f).toInt()
                        viewModel.displayValue.value = it
                        setSavedStateValue(viewModel.progressInt.value, "Opacity")
                    } else {
                        // Keep the opacity from dropping below the 10dp minimum.
                        if (DimenUtils.dpToPx(requireContext(), 10f).toInt() != viewModel.progressInt.value) {
                            if (flag) {
                                val drawable =
                                    mStickerCallback.currentSticker.baseImageSticker?.imageOnView as BitmapDrawable
                                drawable.alpha = (it * 1.0f).toInt()
                                setSavedStateValue(viewModel.progressInt.value, "Opacity")
                                // flag is never set back to true in this mode, so later drops
                                // below the floor are clamped without being applied.
                                flag = false
                            }
                            viewModel.progressInt.value = DimenUtils.dpToPx(requireContext(), 10f).toInt()
                            viewModel.displayValue.value = DimenUtils.dpToPx(requireContext(), 10f).toInt()
                        }
                    }
                }
            }
            "Font Size" -> {
                // Lets a size above 100 fit on the bar; otherwise the maximum keeps its current
                // value.
                if (args.size > 100) {
                    binding.mSeekBar.max = args.size
                }
                viewModel.progressInt.value = args.size
                lastFontSize = args.size
                viewModel.displayValue.value = args.size
                var flag = true
                try {
                    // A true value clears any pending scaling flag, so the progress observer
                    // resumes applying sizes.
                    viewModel.scaleEnabled.observe(viewLifecycleOwner) {
                        if (it) {
                            isScaling = false

                        }
                    }
                    Log.d(tag, "onViewCreated: is not scaling")
                    viewModel.progressInt.observe(viewLifecycleOwner) {
                        // Progress set by the pinch-scale callback arrives here too. isScaling
                        // skips it so the scaled size is not written back to the sticker, and the
                        // scale callback clears the flag once its update is delivered.
                        if (!isScaling) {
                            // Same floor pattern as Opacity, using 5dp instead; e.g. at density
                            // 3.0 the floor is 15. Unlike Opacity, flag is set back to true after
                            // any value above the floor, so each new drop below it is applied
                            // once.
                            if (it.toFloat() > DimenUtils.dpToPx(requireContext(), 5f)) {
                                setSavedStateValue(viewModel.progressInt.value, "textSize")

                                mStickerCallback.currentSticker.mBaseTextSticker.setTextSize(it.toFloat())
                                mStickerCallback.onTextSizeChanged(
                                    it
                                )
                                flag = true
                            } else {
                                // Keep the text size from dropping below the 5dp minimum.
                                if (DimenUtils.dpToPx(requireContext(), 5f)
                                        .toInt() == viewModel.progressInt.value
                                ) {

                                } else {
                                    if (flag) {
                                        mStickerCallback.currentSticker.mBaseTextSticker.setTextSize(
                                            (it.toFloat())
                                        )
                                        setSavedStateValue(
                                            viewModel.progressInt.value,
                                            "textSize"
                                        )

                                        mStickerCallback.onTextSizeChanged(
                                            it
                                        )
                                        flag = false
                                    }
                                    // Rewriting progress re-enters this observer with the floor
                                    // value, which takes the equality branch and stops.
                                    viewModel.progressInt.value = DimenUtils.dpToPx(requireContext(), 5f).toInt()
                                    viewModel.displayValue.value = DimenUtils.dpToPx(requireContext(), 5f).toInt()

                                }
                            }
                        }
                    }
                } catch (e: Exception) {

                }
                // Pinch scaling widens the bar when scale reaches its maximum, e.g. max 100 and
                // scale 130.6 give max 130 and progress 130. A scale of 100 or less resets max to
                // 100. A scale between 100 and the current maximum leaves max unchanged.
                mStickerCallback.currentSticker.mOnStickerScale = { scale: Float ->
                    Log.d(tag, "onViewCreated: $scale")
                    isScaling = true
                    if (binding.mSeekBar.max <= scale) {
                        binding.mSeekBar.max = scale.toInt()
                    } else if (scale <= 100f) {
                        binding.mSeekBar.max = 100
                    }
                    viewModel.displayValue.value = scale.toInt()
                    viewModel.progressInt.value = scale.toInt()
                    isScaling = false
                }

            }
            "Image Size" -> {
                try {
                    // FIT_CENTER and invalidate make the image redraw inside its bounds before it
                    // is resized.
                    mStickerCallback.currentSticker.baseImageSticker!!.scaleType =
                        ImageView.ScaleType.FIT_CENTER
                    mStickerCallback.currentSticker.baseImageSticker!!.invalidate()
                    binding.mSeekBar.max = 1080
                    // The range is 0 to 1080, and sizes below 65 are shown as 0; progressInt is
                    // not seeded here, so the observer starts from whatever the view model already
                    // holds.
                    viewModel.displayValue.value = if (args.size < 65) {
                        0
                    } else {
                        args.size
                    }

                    viewModel.progressInt.observe(viewLifecycleOwner) {
                        Log.d(tag, "onViewCreated:progress $it")
                        // Each value hides the sticker's icons, scales its layout to that size,
                        // requests a new layout and saves the value under "ImgSize".
                        mStickerCallback.currentSticker.setIconsVisible(false)
                        mStickerCallback.currentSticker.scaleLayout(it.toFloat())
                        mStickerCallback.currentSticker.requestLayout()
                        setSavedStateValue(viewModel.progressInt.value, "ImgSize")
                    }
                } catch (e: Exception) {

                }
            }
            "Letter Spacing" -> {
                binding.mSeekBar.max = maxLetterSpacing
                viewModel.progressFloat.value = args.letterSpacing
                viewModel.displayValue.value = (args.letterSpacing * 10).toInt()
                binding.mTextTitle.text = args.letterSpacing.toString()
                lastLetterSpacing = args.letterSpacing

                // Each spacing value is stored on the text sticker; the relayout and
                // setLetterSpacing steps run only on API 21 and above, while saving happens on
                // every version.
                viewModel.progressFloat.observe(viewLifecycleOwner) {
                    mStickerCallback.currentSticker.mBaseTextSticker.lettersSpacing = it
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mStickerCallback.currentSticker.relayoutText()
                        mStickerCallback.currentSticker.mBaseTextSticker.setLetterSpacing(
                            it
                        )
                    }
                    setSavedStateValue(
                        viewModel.progressFloat.value,
                        "letterSpacing"
                    )
                }
            }
            else -> {
                // Line Spacing uses a range of 0 to 50 with the display scaled by ten, e.g. 1.5
                // shows as 15.
                binding.mSeekBar.max = 50
                viewModel.progressFloat.value = args.lineSpacing
                viewModel.displayValue.value = (args.lineSpacing * 10).toInt()
                lastLineSpacing = args.lineSpacing

                viewModel.progressFloat.observe(viewLifecycleOwner) {
                    mStickerCallback.currentSticker.mBaseTextSticker.lineSpacing = it
                    // The spacing is multiplied by ten before being passed on, e.g. 1.5 becomes 15
                    // with a multiplier of 1.0. The cast below requires the text sticker to be an
                    // AutoResizingTextView, and resizeText plus relayoutText then refit it.
                    mStickerCallback.currentSticker.mBaseTextSticker.setLineSpacing(
                        it * 10,
                        1.0f
                    )
                    (mStickerCallback.currentSticker.mBaseTextSticker as AutoResizingTextView).resizeText()
                    mStickerCallback.currentSticker.relayoutText()
                    setSavedStateValue(viewModel.progressFloat.value, "lineSpacing")
                }
            }
        }

        if (args.type == "Font Size") {
            // This is a second scaleEnabled observer alongside the one that clears isScaling; it
            // forwards each value to the sticker so pinch scaling can be turned on or off.
            viewModel.scaleEnabled.observe(viewLifecycleOwner) {
                mStickerCallback.currentSticker.scaleEnabled = it
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }
}
