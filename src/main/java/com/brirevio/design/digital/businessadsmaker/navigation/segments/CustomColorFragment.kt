/*
 * Runs a color-editing panel for the sticker being edited, with seven preset swatches, a color
 * seek bar, a text input and a black rounded view. The selectedColor nav argument seeds the view
 * model's colorValue. From there each chosen color goes to the host activity through
 * StickerEventListener and is stored under "TempColor" with setSavedStateValue. The calls must run
 * in order: onCreate builds the view model before onCreateView binds it, and onViewCreated writes
 * the swatch tags that onClick reads later. Subscription state gates every swatch click and
 * decides whether the pro badges show.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import app.ads2.AdState
import app.callbacks2.CustomColorEditorActionListener
import app.callbacks2.CustomColorFragmentArgs
import app.callbacks3.CallbackAdapter
import app.colorpicker.indicator.DrawableIndicator
import app.sticker.StickerEventListener
import app.textstyle.ColorPickerPanel
import app.ui.binding.ColorPickerBinding
import app.ui.helper.setGone
import app.ui.helper.visibleView
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.navigation.segments.base.BaseSubFragment
import app.editor.setSavedStateValue
import ui.callbacks.ClickListener

/**
 * Acts as its own ClickListener, so one onClick tells the back button and the seven swatches apart
 * by comparing the clicked view with binding fields.
 */
class CustomColorFragment : BaseSubFragment(), ClickListener {


    /**
     * Owns colorValue, the value the layout binds to and that every click handler reads back with
     * !!, so it must hold a color before any click arrives.
     */
    lateinit var viewModel:ColorPickerPanel
    /**
     * Assigned in onCreateView; onClick, onResume and showSelectedSwatch all go through it, so
     * they may only run while the view exists.
     */
    lateinit var binding:ColorPickerBinding
    /**
     * The host activity, kept from onAttach; each color change is pushed to it and its current
     * sticker is read and updated on every swatch click.
     */
    lateinit var mStickerCallback: StickerEventListener
    /**
     * Builds CustomColorFragmentArgs from the fragment's arguments bundle the first time .value is
     * read, and ArgumentsGetter supplies that bundle.
     */
    private val viewModelDelegate = NavArgsLazy(CustomColorFragmentArgs::class, ArgumentsGetter(this))
    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement StickerEventListener, or this cast throws
        // ClassCastException as soon as the fragment attaches.
        this.mStickerCallback = context as StickerEventListener

    }

    /**
     * Each swatch click is gated by subscription, takes the swatch's tag color (swatches 5 to 7
     * blend it toward black), pushes the result to the sticker, stores it under "TempColor" and
     * moves the check mark.
     */
    override fun onClick(view: View) {
        if (view == binding.includedLayout.backButton) {
            // The !! throws NullPointerException if colorValue holds null, so onViewCreated must
            // have seeded it first.
            val kotlinColorOpacity = viewModel.colorValue.value!!

            // Saves whatever colorValue holds at this moment, including a value set by a control
            // other than the swatches, before the back navigation starts.
            setSavedStateValue(this,kotlinColorOpacity!!,"TempColor")
            requireActivity().onBackPressed()
        }
        else if (view == binding.similar1) {

            // Without a subscription the click opens the subscription screen and returns at once,
            // leaving colorValue, the sticker, TempColor and the check mark unchanged.
            if (!isSubscribe()) {
                return AdState.openSubscription(requireActivity())
            }
            val color9 = binding.similar1.tag as Int
            // The tag already holds black blended 0.7 toward white (about 0xFFB2B2B2), so it is
            // applied as is and matches the color the swatch shows.
            val blendColor9 = color9
            viewModel.colorValue.value = blendColor9

            // Stickers without an image get the color exactly as chosen; image stickers get a
            // translucent version, while mColor keeps the opaque value.
            if (!mStickerCallback.getCurrentSticker().hasImageSticker()) {

                mStickerCallback.onColorChanged(viewModel.colorValue.value!!)
                setSavedStateValue(this,viewModel.colorValue.value!!,"TempColor")
            } else {
                // setAlphaComponent swaps only the alpha byte for 70 out of 255, about 27 percent
                // opacity, so 0xFF7F7F7F is sent as 0x467F7F7F.
                mStickerCallback.onColorChanged(ColorUtils.setAlphaComponent(viewModel.colorValue.value!!,70))
                mStickerCallback.getCurrentSticker().mColor = viewModel.colorValue.value!!

                setSavedStateValue(this,viewModel.colorValue.value!!,"TempColor")
            }
            showSelectedSwatch(binding.similar1)
        } else if (view == binding.similar2) {
            if (!isSubscribe()) {
                return AdState.openSubscription(requireActivity())
            }

            binding.similar2.setImageResource(R.drawable.ic_chk_color)
            // Swatches 2 to 4 also use their tag unchanged, so the color applied is the gray that
            // onViewCreated painted on that swatch.
            val color10 = binding.similar2.tag as Int
            val blendColor10 = color10
            viewModel.colorValue.value = blendColor10
            if (!mStickerCallback.getCurrentSticker().hasImageSticker()) {

                mStickerCallback.onColorChanged(viewModel.colorValue.value!!)
                setSavedStateValue(this,viewModel.colorValue.value!!,"TempColor")
            } else {
                mStickerCallback.onColorChanged(ColorUtils.setAlphaComponent(viewModel.colorValue.value!!,70))
                mStickerCallback.getCurrentSticker().mColor = viewModel.colorValue.value!!

                setSavedStateValue(this,viewModel.colorValue.value!!,"TempColor")
            }
            showSelectedSwatch(binding.similar2)
        } else if (view == binding.similar3) {
            if (!isSubscribe()) {
                return AdState.openSubscription(requireActivity())
            }
            val color11 = binding.similar3.tag as Int
            val blendColor11 = color11
            viewModel.colorValue.value = blendColor11
            if (!mStickerCallback.getCurrentSticker().hasImageSticker()) {

                mStickerCallback.onColorChanged(viewModel.colorValue.value!!)
                setSavedStateValue(this,viewModel.colorValue.value!!,"TempColor")
            } else {
                mStickerCallback.onColorChanged(ColorUtils.setAlphaComponent(viewModel.colorValue.value!!,70))
                mStickerCallback.getCurrentSticker().mColor = viewModel.colorValue.value!!

                setSavedStateValue(this,viewModel.colorValue.value!!,"TempColor")
            }
           showSelectedSwatch(binding.similar3)
        } else if (view == binding.similar4) {
            if (!isSubscribe()) {
                return AdState.openSubscription(requireActivity())
            }
            val color12 = binding.similar4.tag as Int
            val blendColor12 = color12
            viewModel.colorValue.value = blendColor12
            if (!mStickerCallback.getCurrentSticker().hasImageSticker()) {

                mStickerCallback.onColorChanged(viewModel.colorValue.value!!)
                setSavedStateValue(this,viewModel.colorValue.value!!,"TempColor")
            } else {
                mStickerCallback.onColorChanged(ColorUtils.setAlphaComponent(viewModel.colorValue.value!!,70))
                mStickerCallback.getCurrentSticker().mColor = viewModel.colorValue.value!!

                setSavedStateValue(this,viewModel.colorValue.value!!,"TempColor")
            }

           showSelectedSwatch(binding.similar4)
        } else if (view == binding.similar5) {
            if (!isSubscribe()) {
                return AdState.openSubscription(requireActivity())
            }
            val color13 = binding.similar5.tag as Int

            // Swatches 5 to 7 blend the tag toward black, with ratios 0.2, 0.4 and 0.6.
            val blendColor13 = ColorUtils.blendARGB(color13, Color.BLACK, 0.2f)
            // The tag of swatches 5 to 7 is opaque black, and blending black toward black gives
            // 0xFF000000 at any ratio, so these three store black.
            viewModel.colorValue.value = blendColor13
            if (!mStickerCallback.getCurrentSticker().hasImageSticker()) {

                mStickerCallback.onColorChanged(viewModel.colorValue.value!!)
                setSavedStateValue(this,viewModel.colorValue.value!!,"TempColor")
            } else {
                mStickerCallback.onColorChanged(ColorUtils.setAlphaComponent(viewModel.colorValue.value!!,70))
                mStickerCallback.getCurrentSticker().mColor = viewModel.colorValue.value!!


                setSavedStateValue(this,viewModel.colorValue.value!!,"TempColor")
            }
           showSelectedSwatch(binding.similar5)
        } else if (view == binding.similar6) {
            if (!isSubscribe()) {
                return AdState.openSubscription(requireActivity())
            }
            val color14 = binding.similar6.tag as Int
            val blendColor14 = ColorUtils.blendARGB(color14, Color.BLACK, 0.4f)
            viewModel.colorValue.value = blendColor14
            if (!mStickerCallback.getCurrentSticker().hasImageSticker()) {

                mStickerCallback.onColorChanged(viewModel.colorValue.value!!)
                setSavedStateValue(this,viewModel.colorValue.value!!,"TempColor")
            } else {
                mStickerCallback.onColorChanged(ColorUtils.setAlphaComponent(viewModel.colorValue.value!!,70))
                mStickerCallback.getCurrentSticker().mColor = viewModel.colorValue.value!!

                setSavedStateValue(this,viewModel.colorValue.value!!,"TempColor")
            }

           showSelectedSwatch(binding.similar6)
        } else if (view == binding.similar7) {
            if (!isSubscribe()) {
                return AdState.openSubscription(requireActivity())
            }
            val color15 = binding.similar7.tag as Int
            val blendColor15 = ColorUtils.blendARGB(color15, Color.BLACK, 0.6f)
            viewModel.colorValue.value = blendColor15
            if (!mStickerCallback.getCurrentSticker().hasImageSticker()) {

                mStickerCallback.onColorChanged(viewModel.colorValue.value!!)
                setSavedStateValue(this,viewModel.colorValue.value!!,"TempColor")

            } else {
                mStickerCallback.onColorChanged(ColorUtils.setAlphaComponent(viewModel.colorValue.value!!,70))
                mStickerCallback.getCurrentSticker().mColor = viewModel.colorValue.value!!

                setSavedStateValue(this,viewModel.colorValue.value!!,"TempColor")
            }
           showSelectedSwatch(binding.similar7)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model survives configuration changes but is not
        // shared with the activity or with other fragments.
        viewModel = ViewModelProvider(this)[ColorPickerPanel::class.java]

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself, and adding it here as well would fail.
        binding = DataBindingUtil.inflate<ColorPickerBinding>(inflater, R.layout.custom_color_fragment, container, false)
        binding.apply {
            setViewModel(this@CustomColorFragment.viewModel)
            // Uses the view's lifecycle, not the fragment's, so bound observers stop when the view
            // is destroyed even though the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            // Runs again in every onCreateView, so after recreation the view model points at the
            // current fragment instance, not a destroyed one.
            this@CustomColorFragment.viewModel.interactionListener = this@CustomColorFragment
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the badges refresh when the user comes back from the
        // subscription screen that onClick opens.
        if (isSubscribe()) {
            setGone(binding.imgPro1)
            setGone(binding.imgPro2)
            setGone(binding.imgPro3)
            setGone(binding.imgPro4)
            setGone(binding.imgPro5)
            setGone(binding.imgPro6)
            setGone(binding.imgPro7)
        } else {
            visibleView(binding.imgPro1)
            visibleView(binding.imgPro2)
            visibleView(binding.imgPro3)
            visibleView(binding.imgPro4)
            visibleView(binding.imgPro5)
            visibleView(binding.imgPro6)
            visibleView(binding.imgPro7)
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reuses the shared header for this screen by showing a back icon and hiding the other
        // header icon.
        binding.includedLayout.backButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_home))
        binding.includedLayout.backButton.visibility = View.VISIBLE
        binding.includedLayout.hiddenIcon.visibility = View.GONE

        // Set background colors for color views
        val color9 = GradientDrawable()
        // Ratio 0.7 takes each channel 70 percent of the way from 0 toward 255, giving about 178
        // (0xB2), a light gray.
        val blendColor9 = ColorUtils.blendARGB(Color.BLACK, Color.WHITE, 0.7f)
        color9.setColor(blendColor9)
        // onClick reads this tag back with as Int, so it must hold the same int passed to
        // setColor, and a swatch without a tag would throw ClassCastException.
        binding.similar1.tag =  blendColor9
        // getDimension gives the size in pixels as a float, which GradientDrawable takes directly
        // as its corner radius.
        color9.cornerRadius = requireContext().resources.getDimension(R.dimen._10sdp)
        binding.similar1.background = color9

        val color10 = GradientDrawable()
        // Ratio 0.5 gives about 127 (0x7F) per channel, a mid gray.
        val blendColor10 = ColorUtils.blendARGB(Color.BLACK, Color.WHITE, 0.5f)
        color10.setColor(blendColor10)
        binding.similar2.tag =  blendColor10
        color10.cornerRadius = requireContext().resources.getDimension(R.dimen._10sdp)
        binding.similar2.background = color10

        val color11 = GradientDrawable()
        // Ratio 0.3 gives about 76 (0x4C) per channel, darker than the swatch before it.
        val blendColor11 = ColorUtils.blendARGB(Color.BLACK, Color.WHITE, 0.3f)
        color11.setColor(blendColor11)
        binding.similar3.tag =  blendColor11
        color11.cornerRadius = requireContext().resources.getDimension(R.dimen._10sdp)
        binding.similar3.background = color11

        val color12 = GradientDrawable()
        // Ratio 0.1 gives about 25 (0x19) per channel, the darkest of the four grays.
        val blendColor12 = ColorUtils.blendARGB(Color.BLACK, Color.WHITE, 0.1f)
        color12.setColor(blendColor12)
        binding.similar4.tag =  blendColor12
        color12.cornerRadius = requireContext().resources.getDimension(R.dimen._10sdp)
        binding.similar4.background = color12

        val color13 = GradientDrawable()
        // Both ends are black, so this tag, and those of similar6 and similar7, is 0xFF000000
        // whatever the ratio.
        val blendColor13 = ColorUtils.blendARGB(Color.BLACK, Color.BLACK,  0.2f)
        binding.similar5.tag=blendColor13
        color13.setColor(blendColor13)
        color13.cornerRadius = requireContext().resources.getDimension(R.dimen._10sdp)
        binding.similar5.background = color13

        val color14 = GradientDrawable()
        val blendColor14 = ColorUtils.blendARGB(Color.BLACK, Color.BLACK,  0.4f)
        color14.setColor(blendColor14)
        binding.similar6.tag =  blendColor14
        color14.cornerRadius = requireContext().resources.getDimension(R.dimen._10sdp)
        binding.similar6.background = color14

        val color15 = GradientDrawable()
        val blendColor15 = ColorUtils.blendARGB(Color.BLACK, Color.BLACK,  0.6f)
        color15.setColor(blendColor15)
        binding.similar7.tag =  blendColor15
        color15.cornerRadius = requireContext().resources.getDimension(R.dimen._10sdp)
        binding.similar7.background = color15

        // Highlight the selected color if needed
        if (isSubscribe()){
            // Only subscribers start with a check mark, and it goes on similar4. The badges are
            // hidden here as well, and onResume makes the same choice again after this.
            showSelectedSwatch(binding.similar4)
            setGone(binding.imgPro1)
            setGone(binding.imgPro2)
            setGone(binding.imgPro3)
            setGone(binding.imgPro4)
            setGone(binding.imgPro5)
            setGone(binding.imgPro6)
            setGone(binding.imgPro7)
        }

        // Gives ivEight a solid black fill with 5sdp corners, separate from the swatch backgrounds
        // and tags.
        binding.ivEight.background = GradientDrawable().apply {
            this.setColor(Color.parseColor("#000000"))  // Set background color
            this.cornerRadius = requireContext().resources.getDimension(R.dimen._5sdp)  // Set corner radius in pixels
        }


        // Hands etInput's editor actions to CustomColorEditorActionListener, which wraps this
        // fragment.
        binding.etInput.setOnEditorActionListener(CustomColorEditorActionListener(this))
        // This is the first read of viewModelDelegate, so the arguments bundle is read here. It
        // runs on every view creation and overwrites any colorValue the view model kept across a
        // configuration change.
        viewModel.colorValue.value = viewModelDelegate.value.selectedColor

        // Saving at once means TempColor holds the incoming color from the start, before any
        // control changes it.
        setSavedStateValue(this,viewModel.colorValue.value!!,"TempColor")
        //setup drawable thumb
        val drawer = DrawableIndicator(ContextCompat.getDrawable(requireContext(), R.drawable.ic_color_seek_thumb))
        // The seek bar thumb is drawn from ic_color_seek_thumb; the next call sends its color
        // changes to a CallbackAdapter wrapping this fragment.
        binding.colorSeekBar.setThumbDrawer(drawer)

        //setup listener
        binding.colorSeekBar.setOnColorChangeListener(CallbackAdapter(this))
    }

    /**
     * Keeps at most one swatch marked. The given swatch gets ic_chk_color and the other six are
     * cleared with setImageResource(0). Only the foreground image changes, because each swatch's
     * color lives in its background.
     */
    fun showSelectedSwatch(view: ImageView) {
        if (view == binding.similar1) {
            binding.similar1.setImageResource(R.drawable.ic_chk_color)
            binding.similar2.setImageResource(0)
            binding.similar3.setImageResource(0)
            binding.similar4.setImageResource(0)
            binding.similar5.setImageResource(0)
            binding.similar6.setImageResource(0)
            binding.similar7.setImageResource(0)
        } else if (view == binding.similar2) {
            binding.similar2.setImageResource(R.drawable.ic_chk_color)
            binding.similar1.setImageResource(0)
            binding.similar3.setImageResource(0)
            binding.similar4.setImageResource(0)
            binding.similar5.setImageResource(0)
            binding.similar6.setImageResource(0)
            binding.similar7.setImageResource(0)
        } else if (view == binding.similar3) {
            binding.similar3.setImageResource(R.drawable.ic_chk_color)
            binding.similar2.setImageResource(0)
            binding.similar1.setImageResource(0)
            binding.similar4.setImageResource(0)
            binding.similar5.setImageResource(0)
            binding.similar6.setImageResource(0)
            binding.similar7.setImageResource(0)
        } else if (view == binding.similar4) {
            binding.similar4.setImageResource(R.drawable.ic_chk_color)
            binding.similar2.setImageResource(0)
            binding.similar3.setImageResource(0)
            binding.similar1.setImageResource(0)
            binding.similar5.setImageResource(0)
            binding.similar6.setImageResource(0)
            binding.similar7.setImageResource(0)
        } else if (view == binding.similar5) {
            binding.similar5.setImageResource(R.drawable.ic_chk_color)
            binding.similar2.setImageResource(0)
            binding.similar3.setImageResource(0)
            binding.similar4.setImageResource(0)
            binding.similar1.setImageResource(0)
            binding.similar6.setImageResource(0)
            binding.similar7.setImageResource(0)
        }
        else if (view == binding.similar6) {
            binding.similar6.setImageResource(R.drawable.ic_chk_color)
            binding.similar2.setImageResource(0)
            binding.similar3.setImageResource(0)
            binding.similar4.setImageResource(0)
            binding.similar5.setImageResource(0)
            binding.similar1.setImageResource(0)
            binding.similar7.setImageResource(0)
        }
        else if (view == binding.similar7) {
            binding.similar7.setImageResource(R.drawable.ic_chk_color)
            binding.similar2.setImageResource(0)
            binding.similar3.setImageResource(0)
            binding.similar4.setImageResource(0)
            binding.similar5.setImageResource(0)
            binding.similar6.setImageResource(0)
            binding.similar1.setImageResource(0)
        } else {
            // Reached for any ImageView that is not one of the seven swatches: every mark is
            // cleared and none is set.
            binding.similar2.setImageResource(0)
            binding.similar3.setImageResource(0)
            binding.similar4.setImageResource(0)
            binding.similar5.setImageResource(0)
            binding.similar6.setImageResource(0)
            binding.similar1.setImageResource(0)
            binding.similar7.setImageResource(0)
        }
    }

    /**
     * Supplies the arguments bundle to NavArgsLazy and is called only when the args are read. A
     * fragment created without arguments gets an IllegalStateException whose message names the
     * fragment.
     */
    private class ArgumentsGetter(private val fragment: Fragment) : () -> Bundle {

        override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
            "Fragment " + fragment + " has null arguments"
        )
    }
}
