/*
 * Lets the user pick a text effect for the sticker being edited, tune its curve or glow, and
 * choose its text colour, pushing each change straight to the sticker through the host's
 * StickerEventListener. onCreate builds the view-model, onCreateView binds it and registers this
 * fragment as its click, colour-pick and effect-item listener, and onViewCreated seeds state from
 * the navigation arguments and wires the view-model's seek and colour callbacks. The chosen colour
 * and effect are written to saved state under "TempColor" and "textEffect", and a "TempColor"
 * value arriving in saved state replaces currentColor. onDetach clears the activities' dismiss
 * hooks and, when the effect changed or is CURVE, calls the old sticker's property-changed hook.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments

import app.textstyle.EffectColorPickListener as ColorPickListener
import app.textstyle.EffectItemClickListener as ItemClickListener
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.brirevio.design.digital.businessadsmaker.navigation.segments.base.BaseSubFragment
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import com.valrero.vision.stickerview.AutoResizingTextView
import com.valrero.vision.stickerview.CurvedTextSticker
import app.ui.binding.FilterSeekBarBinding as TextEffectFragmentBinding
import app.ui.helper.logFatal
import app.ui.helper.setGone
import app.ui.helper.visibleView
import ui.callbacks.ClickListener
import app.callbacks2.ActionTextEffectFragmentToCustomColorFragment
import app.callbacks2.TextEffectFragmentArgs
import app.editor.getSavedStateLiveData
import app.editor.setSavedStateValue
import app.sticker.StickerEventListener
import app.textstyle.TextEffectViewModel

/**
 * The host context must implement StickerEventListener, because onAttach casts it without checking
 * and throws ClassCastException otherwise.
 */
class TextEffectFragment : BaseSubFragment(), ClickListener, ColorPickListener, ItemClickListener {

    lateinit var binding: TextEffectFragmentBinding

    /**
     * The arguments are parsed on the first read of navArgs; reading it while the fragment has no
     * arguments bundle throws IllegalStateException.
     */
    private val viewModelDelegate = NavArgsLazy(TextEffectFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    val navArgs: TextEffectFragmentArgs get() = viewModelDelegate.value

    lateinit var viewModel: TextEffectViewModel
    /**
     * Passed to the custom colour screen and saved as "TempColor"; onViewCreated overwrites the
     * black default with navArgs.glowColor, or with white when the sticker has a shader.
     */
    @JvmField
    var currentColor = Color.BLACK
    lateinit var mStickerCallback: StickerEventListener
    /**
     * Holds the name of every CurvedTextSticker.TextEffect in declaration order, so an index in
     * this list is also a position in the effect adapter.
     */
    var effectNames = ArrayList<String>()
    /**
     * The effect on entry, compared with the current effect in onDetach to decide whether the old
     * sticker is notified.
     */
    var effectName = ""
    @JvmField
    var colorList = ArrayList<Int>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mStickerCallback = context as StickerEventListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view-model is kept across view re-creation but not
        // across a new fragment instance.
        viewModel = ViewModelProvider(this)[TextEffectViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TextEffectFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@TextEffectFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // Registered after binding so that clicks from the bound layout reach onClick,
        // onColorItemClick and onEffectItemClick.
        viewModel.clickListener = this
        viewModel.colorPickListener = this
        viewModel.itemClickListener = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includedLayout.ivBack.visibility = View.VISIBLE
        // effectNames is a field that outlives the view, so it is emptied first to avoid duplicate
        // names when the view is created again.
        effectNames.clear()

        for (effect in CurvedTextSticker.TextEffect.values()) {
            effectNames.add(effect.name)
        }

        viewModel.adapter.highlighted = isSubscribe()
        viewModel.setEffect(navArgs.effect)
        effectName = navArgs.effect
        currentColor = navArgs.glowColor
        // The glow width is shown scaled by ten, so a width of 2 shows as 20.
        viewModel.glowLive.value = navArgs.glowWidth * 10

        if (mStickerCallback.currentSticker.mBaseTextSticker.mShader != null) {
            currentColor = Color.WHITE
        }

        // Only CURVE and GLOW switch panels; any other effect leaves both panels as the layout
        // defines them.
        when (navArgs.effect) {
            "CURVE" -> {
                binding.tempSeekBar.visibleView()
                binding.mClGlow.setGone()

            }
            "GLOW" -> {
                binding.mClGlow.visibleView()
                binding.tempSeekBar.setGone()

            }

        }

        Log.d(
            "TAG",
            "onViewCreated:effect ${viewModel.currentEffect()} ${viewModel.glowLive.value}"
        )

        // indexOf gives -1 when the current effect matches no TextEffect name.
        viewModel.adapter.setSelectedPosition(effectNames.indexOf(viewModel.currentEffect()))
        viewModel.adapter.items = effectNames


        // The value is cast to Int, so any other type stored under "TempColor" throws here.
        getSavedStateLiveData<Any?>("TempColor")?.observe(viewLifecycleOwner, {
            currentColor = it as Int
        })


        // The seek bar runs on twice the sticker's stored curve progress
        binding.tempSeekBar.setProgress(720.0 - (720.0 - mStickerCallback.currentSticker.mBaseTextSticker.mProgress * 2.0))

        // Set true for as long as this screen is open; onDetach sets it back to false.
        mStickerCallback.currentSticker.effectModuleOpen = true

        logFatal("Here you can")
        // Each move turns progress into a radius, then relayouts, recentres and resizes the text
        // in that order; progress 1 gives radius 0 (flat), progress 100 gives radius 100.
        viewModel.onSeek = { noptProgress ->
            val mProgress = noptProgress
            logFatal("onSeek Progress: $mProgress")
            val radius = getRadiusByProgress(mProgress)
            mStickerCallback.currentSticker.mBaseTextSticker.setRadius(radius)
            mStickerCallback.currentSticker.relayoutText()
            mStickerCallback.currentSticker.updateCenterPointer()
            mStickerCallback.currentSticker.adjustTextSize()
        }
        // Reapplies the sticker's own text colour, hides its border and starts a seek on the text
        // sticker.
        viewModel.onColorReset = {
            mStickerCallback.onColorChanged(mStickerCallback.currentSticker.mBaseTextSticker.mTextColor)
            mStickerCallback.currentSticker.hideBorder()
            mStickerCallback.currentSticker.mBaseTextSticker.seekStart()

        }
        // Ends the seek begun in onColorReset, then brings the border back with icons hidden.
        viewModel.onSeekStop = {
            mStickerCallback.currentSticker.mBaseTextSticker.seekStop()
            mStickerCallback.currentSticker.showBorder()
            mStickerCallback.currentSticker.toggleIcons(false)
        }


        viewModel.loadColorData(requireContext())
        // The loaded swatches go to colorList (white first) and the colour adapter.
        viewModel.colorIndices.observe(viewLifecycleOwner, app.callbacks2.FragmentObserver(this, 1))


        // Code 3 shows an empty colour list; code 1 drops the first entry of colorList before
        // showing it, and since colorList is kept, each 1 removes one more; other codes show
        // colorList as it is.
        viewModel.colorChangeLive.observe(viewLifecycleOwner) {
            if (it != 3) {
                if (it == 1) {
                    colorList.removeAt(0)
                }
                Log.d("Colors", "updateTime: $colorList")
                viewModel.colorAdapter.items = colorList
            } else {
                val gradients = arrayListOf<Int>()
                viewModel.colorAdapter.items = gradients
            }
        }

        // The plus and minus buttons step progress by 2 and opacity is progress / 10, so opacity
        // runs from 0 to 35; progress 200 gives 20.0.
        binding.seekBar.max = 350
        viewModel.opacity.observe(viewLifecycleOwner) {
        }


    }

    /**
     * Close and back behave alike: colour and effect are saved before the activity goes back.
     */
    override fun onClick(view: View) {
        if (view == binding.includedLayout.ivClose) {
            setSavedStateValue(this, currentColor, "TempColor")
            setSavedStateValue(this, viewModel.currentEffect(), "textEffect")
            requireActivity().onBackPressed()
        }
        else if (view == binding.includedLayout.ivBack) {
            setSavedStateValue(this, currentColor, "TempColor")
            setSavedStateValue(this, viewModel.currentEffect(), "textEffect")
            requireActivity().onBackPressed()
        }else if (view == binding.ivThree) {
            binding.seekBar.progress += 2
            viewModel.opacity.value = binding.seekBar.progress / 10f
        }else if (view == binding.ivOne) {
            binding.seekBar.progress -= 2
            viewModel.opacity.value = binding.seekBar.progress / 10f
        }
    }

    /**
     * Ignored when there is no text sticker or when the already selected effect is clicked again,
     * so onTextChanged fires only on a real change.
     */
    override fun onEffectItemClick(item: Any?, position: Int) {
        val item = item as String?
        if (!mStickerCallback.currentSticker.hasTextSticker()) {
            return
        }
        if (position == viewModel.adapter.getSelectedPosition()) {
            return
        }
        viewModel.adapter.setSelectedPosition(position)
        mStickerCallback.onTextChanged(item!!)

        if (item != "CURVE") {
            binding.tempSeekBar.setGone()
            if (item == "GLOW") {
                binding.mClGlow.visibleView()
            } else {
                binding.mClGlow.setGone()
            }
        } else {
            when (item) {
                "GLOW" -> {
                    logFatal("Click Glow")
                    binding.mClGlow.visibleView()
                    mStickerCallback.currentSticker.relayoutText()
                    mStickerCallback.currentSticker.updateCenterPointer()
                    mStickerCallback.currentSticker.layoutIconsForSize()
                    mStickerCallback.currentSticker.adjustTextSize()
                    (mStickerCallback.currentSticker.mBaseTextSticker as AutoResizingTextView).applyGlow()
                }
                else -> {
                    logFatal("Here Curve")
                    binding.mClGlow.setGone()
                }
            }

            logFatal("Sticker Radios onItemClick: ${mStickerCallback.currentSticker.mBaseTextSticker.mRadius}")

            // A radius above 1 means the text is already curved; after the sticker's next layout
            // pass the seek bar is set to twice the stored progress, so 90 shows as 180.
            if (mStickerCallback.currentSticker.mBaseTextSticker.mRadius > 1) {

                Log.d("FATZ", "onItemClick: after curve")
                mStickerCallback.currentSticker.mBaseTextSticker.post {
                    binding.tempSeekBar.setProgress(mStickerCallback.currentSticker.mBaseTextSticker.mProgress * 2.0)
                }
            }
            else {
                logFatal("onItemClick: before curve")

            }

            binding.tempSeekBar.visibleView()
        }


        // Recorded before saving, so the "textEffect" value below reflects this click.
        viewModel.selectedEffect = item


        setSavedStateValue(this, viewModel.currentEffect(), "textEffect")
        if (mStickerCallback.currentSticker.hasTextSticker()) {
            // Matches the clicked name against every effect; a name matching none leaves the
            // sticker's effect unchanged.
            for (effect in CurvedTextSticker.TextEffect.values()) {
                if (item == effect.name) {
                    mStickerCallback.currentSticker.mBaseTextSticker.setTextEffect(effect)
                    // Growing the sticker by one pixel each way changes its size and requests a
                    // new layout; relayoutText is posted so it runs after that pass.
                    mStickerCallback.currentSticker.mBaseTextSticker.setLayoutParams(
                        FrameLayout.LayoutParams(
                            mStickerCallback.currentSticker.mBaseTextSticker.getWidth() + 1,
                            mStickerCallback.currentSticker.mBaseTextSticker.getHeight() + 1
                        )
                    )
                    mStickerCallback.currentSticker.mBaseTextSticker.post {
                        mStickerCallback.currentSticker.relayoutText()
                    }
                }
            }
        }
    }

    /**
     * Position 0 opens the custom colour screen seeded with currentColor, 1 resets to black, and
     * any other position applies that swatch.
     */
    override fun onColorItemClick(item: Any?, position: Int) {
        val item = item as Int?
        if (position == 0) {
            val navDirections = ActionTextEffectFragmentToCustomColorFragment(currentColor)
            findNavController().navigate(navDirections)
        } else if (position == 1) {

            currentColor = Color.BLACK
            // Selects the index of black in colorList, or -1 when black is not listed.
            val indexOfSelectedColor = colorList.indexOfFirst {
                it == currentColor
            }
            // The shader is cleared so the solid colour shows instead of a gradient.
            mStickerCallback.currentSticker.mBaseTextSticker.getPaint().shader = null
            viewModel.colorAdapter.setSelectedPosition(indexOfSelectedColor)

            mStickerCallback.onColorChanged(currentColor)
            setSavedStateValue(this, currentColor, "TempColor")
        } else {
            viewModel.colorAdapter.setSelectedPosition(position)
            mStickerCallback.currentSticker.mBaseTextSticker.getPaint().shader = null
            mStickerCallback.onColorChanged(item!!)
            currentColor = item
            setSavedStateValue(this, currentColor, "TempColor")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Any exception in this block is ignored and the effect check below still runs; a null
        // text sticker instead returns from onDetach and skips that check.
        try {
            if (mStickerCallback.currentSticker.mBaseTextSticker == null) {
                return
            }
            if (requireContext() is StoriesActivity) {
                (requireContext() as StoriesActivity).onDismiss = { }
            }

            if (requireContext() is VideoStoryActivity) {
                (requireContext() as VideoStoryActivity).onCancelListener = {}
            }

            mStickerCallback.currentSticker.effectModuleOpen = false
        } catch (e: Exception) {

        }
        // Runs when the effect differs from the one on entry, or always for CURVE; the safe calls
        // skip the hook when there is no old sticker or it has no handler.
        if (effectName != viewModel.currentEffect() || viewModel.currentEffect() == "CURVE") {
            logFatal("Changes Eddect")
            val onPropertyChanged = mStickerCallback.currentSticker.mOldSticker?.mBaseTextSticker?.onPropertyChanged

            onPropertyChanged?.invoke(false)

        }
    }


    companion object {
        const val CLASS_INIT = 0
    }

    // Progress values right around the start point snap to a flat (zero) radius
    private fun getRadiusByProgress(progress: Int): Int {
        // Values of -3 or 3 and beyond pass through unchanged as the radius.
        return when (progress) {
            -2, -1, 0, 1, 2 -> 0
            else -> progress
        }
    }

}
