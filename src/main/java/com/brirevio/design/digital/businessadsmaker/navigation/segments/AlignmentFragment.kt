/*
 * Runs a text-formatting panel whose alignment controls change the current text sticker's
 * alignment. Navigation arguments seed a fragment-scoped FontFormatPanel view model, which the
 * bound ScreenBinding layout reads; layout clicks return through the view model's clickCallback to
 * onClick. onClick writes the chosen alignment into the view model and tints the matching icon. An
 * observer in onViewCreated copies each alignment value onto the host's current sticker as both a
 * name and a Gravity. onAttach must run before onViewCreated, because every sticker access goes
 * through the host cast stored there.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.callbacks2.AlignmentRadioListener
import app.callbacks2.AlignmentFragmentArgs
import app.sticker.StickerEventListener
import app.textstyle.FontFormatPanel
import app.ui.binding.ScreenBinding
import androidx.core.content.ContextCompat as ContextDrawables
import app.ui.helper.disableView
import androidx.navigation.NavArgsLazy
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.navigation.segments.base.BaseSubFragment
import ui.callbacks.ClickListener

class AlignmentFragment : BaseSubFragment(), ClickListener {
    val logTag = "AlignmentFragment"

    /**
     * Reads the navigation arguments from requireArguments() the first time the value is requested
     * and reuses the parsed result on later reads.
     */
    val stateLazy = NavArgsLazy(AlignmentFragmentArgs::class) { requireArguments() }
    /**
     * Every read goes through stateLazy, so the arguments bundle is parsed at most once per
     * fragment instance.
     */
    val state: AlignmentFragmentArgs get() = stateLazy.value as AlignmentFragmentArgs
    lateinit var binding: ScreenBinding
    lateinit var viewModel: FontFormatPanel

    lateinit var mStickerCallback : StickerEventListener

    // The host editor is the sticker callback, as in the other text panels (nothing assigned it).
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // If the host does not implement StickerEventListener, this cast throws a
        // ClassCastException during attach.
        mStickerCallback = context as StickerEventListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it keeps its values while the fragment
        // exists, even when the view is destroyed and rebuilt.
        viewModel = ViewModelProvider(this@AlignmentFragment).get(FontFormatPanel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = ScreenBinding.inflate(inflater, container, false)
        // Gives the layout's binding expressions the view model, and with it the click callback
        // set two lines below.
        viewBinding.setVm(viewModel)
        // Lets the layout's LiveData-backed expressions follow the view lifecycle rather than the
        // fragment's.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        // Routes clicks from the bound layout to onClick. This must happen before any click
        // arrives, and onCreateView always runs before the view can be touched.
        viewModel.clickCallback = this
        binding = viewBinding
        return viewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument values replace whatever the view model held, so each time the view is
        // created the panel starts from the navigation arguments.
        viewModel.boldState.value = state.bold
        viewModel.underlineState.value = state.underline
        viewModel.letterSpacingState.value = state.letterSpacing
        viewModel.italicState.value = state.italic
        viewModel.shadowState.value = state.shadow
        viewModel.lineSpacingState.value = state.lineSpacing
        viewModel.alignmentState.value = state.alignment
        // The picked alignment goes to the text (as StickerView's undo restores it: left START, right END)
        viewModel.alignmentState.observe(viewLifecycleOwner) { align ->
            val text = mStickerCallback.getCurrentSticker().mBaseTextSticker
            text.mTextAlignment = align
            // Only "center" and "left" are matched directly, so "right" and any unexpected string
            // both map to END. For example, "left" gives START, while "justify" would give END.
            text.gravity = if (align == "center") android.view.Gravity.CENTER else if (align == "left") android.view.Gravity.START else android.view.Gravity.END
        }


        Log.d(logTag, "onViewCreated: ${viewModel.boldState.value} ${viewModel.italicState.value} ${viewModel.shadowState.value}")

        // Passes the subscription flag from the base class into the layout, so the bound views can
        // show or hide pro-only options.
        binding.setProEnabled(isSubscribed())

        // The radio button is checked before the listener is attached, so this first selection is
        // never reported to AlignmentRadioListener.
        binding.optionGroup.check(R.id.formatRadioButton)
        binding.optionGroup.setOnCheckedChangeListener(
            AlignmentRadioListener(
                this@AlignmentFragment
            )
        )

        // Curved text gets the alignment radio button and the underline icon switched off through
        // disableView.
        if (mStickerCallback.getCurrentSticker().baseTextSticker.textEffect == "CURVE") {
            binding.alignmentRadioButton.disableView()
            binding.ivUnderline.disableView()
        }

        // There is no else branch, so an alignment value other than these three leaves all three
        // icons with their current tint.
        when (state.alignment) {
            "center" -> {
                // The first argument is the icon tinted as selected, and the other two are tinted
                // black.
                tintAlignmentIcons(binding.icCenterAlignment, binding.icLeftAlignment, binding.icRightAlignment)
            }

            "left" -> {
                tintAlignmentIcons(binding.icLeftAlignment, binding.icRightAlignment, binding.icCenterAlignment)
            }

            "right"  -> {
                tintAlignmentIcons(binding.icRightAlignment, binding.icLeftAlignment, binding.icCenterAlignment)
            }
        }


        // Hides the done, hand and eye toolbar actions so that only the menu icon remains in this
        // panel.
        binding.toolbarInclude.toolbarDone.isVisible = false
        binding.toolbarInclude.toolbarHand.isVisible = false
        binding.toolbarInclude.toolbarEye.isVisible = false
        binding.toolbarInclude.menuIcon.isVisible = true


    }

    /**
     * Clicks from the bound layout arrive here through the view model. The alignment icons store
     * the chosen alignment in the view model and tint the selected icon.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Each branch sets the view model value first. With an active alignment observer, the
            // sticker's alignment is therefore updated before disableButtons refreshes any curve.
            R.id.icCenterAlignment -> {
                viewModel.alignmentState.value = "center"
                tintAlignmentIcons(binding.icCenterAlignment, binding.icLeftAlignment, binding.icRightAlignment)
                disableButtons()
            }

            R.id.icLeftAlignment -> {
                viewModel.alignmentState.value = "left"
                tintAlignmentIcons(binding.icLeftAlignment, binding.icRightAlignment, binding.icCenterAlignment)
                disableButtons()
            }

            R.id.icRightAlignment -> {
                viewModel.alignmentState.value = "right"
                tintAlignmentIcons(binding.icRightAlignment, binding.icLeftAlignment, binding.icCenterAlignment)
                disableButtons()
            }
        }
    }

    /**
     * For curved text, the curve is rebuilt and redrawn so it follows the new alignment. The
     * method then switches off twelve layout views, so repeated taps during the next 200 ms are
     * ignored.
     */
    fun disableButtons() {
        if (mStickerCallback.getCurrentSticker().baseTextSticker.textEffect == "CURVE") {
            mStickerCallback.getCurrentSticker().baseTextSticker.refreshCurve()
            mStickerCallback.getCurrentSticker().baseTextSticker.invalidate()
        }
        binding.checkIcon.isEnabled = false
        binding.cardLayoutRight.isEnabled = false
        binding.cardLayoutLeft.isEnabled = false
        binding.freeCardLayout.isEnabled = false
        binding.proCardLayout.isEnabled = false
        binding.importCardLayout.isEnabled = false
        binding.bannerLayout.isEnabled = false
        binding.menuLayout.isEnabled = false
        binding.itemLayout.isEnabled = false
        binding.shadowLayout.isEnabled = false
        binding.toolbarLayout.isEnabled = false
        binding.footerLayout.isEnabled = false

        // Re-enable the controls after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            binding.cardLayoutRight.isEnabled = true
            binding.cardLayoutLeft.isEnabled = true
            binding.checkIcon.isEnabled = true
            binding.freeCardLayout.isEnabled = true
            binding.proCardLayout.isEnabled = true
            binding.importCardLayout.isEnabled = true
            binding.bannerLayout.isEnabled = true
            binding.menuLayout.isEnabled = true
            binding.itemLayout.isEnabled = true
            binding.shadowLayout.isEnabled = true
            binding.toolbarLayout.isEnabled = true
            binding.footerLayout.isEnabled = true
        }, 200)

    }


    /**
     * Applies SRC_IN filters, so each icon's shape is filled with a solid colour: colorPrimary for
     * selectedIcon and black for the other two. Callers pick the selection only through the order
     * of the arguments.
     */
    fun tintAlignmentIcons(
        selectedIcon: ImageView,
        unselectedIcon1: ImageView,
        unselectedIcon2: ImageView
    ) {
        selectedIcon.setColorFilter(ContextDrawables.getColor(requireContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN)

        unselectedIcon1.setColorFilter(
            ContextDrawables.getColor(
                requireContext(),
                R.color.black
            ), PorterDuff.Mode.SRC_IN
        )
        unselectedIcon2.setColorFilter(
            ContextDrawables.getColor(
                requireContext(),
                R.color.black
            ), PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Gives lockIcon the primary tint and the ic_font_round background when loadSelectedAlignment1
     * is true. Otherwise lockIcon, like every other icon passed in, gets a black tint and the
     * ic_font_round_unselect background.
     */
    fun updateIconStates(
        lockIcon: ImageView, importIcon: ImageView, proIcon: ImageView,
        unlockIcon: ImageView, backLockIcon: ImageView, backImportIcon: ImageView, backProIcon: ImageView,
        numberImportIcon: ImageView, numberLockIcon: ImageView, numberProIcon: ImageView, numberUnlockIcon: ImageView,
        numberBackIcon: ImageView,
        loadSelectedAlignment1: Boolean
    ) {

        // The tint is decided here, and the background is decided separately in the second check
        // on the same flag further down.
        if (loadSelectedAlignment1) {
            lockIcon.setColorFilter(ContextDrawables.getColor(requireContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN)

        } else {
            lockIcon.setColorFilter(
                ContextDrawables.getColor(
                    requireContext(),
                    R.color.black
                ), PorterDuff.Mode.SRC_IN
            )
        }
        // These ten icons get black whatever the flag says, so in this method only lockIcon can
        // show as selected.
        importIcon.setColorFilter(ContextDrawables.getColor(requireContext(), R.color.black), PorterDuff.Mode.SRC_IN)
        proIcon.setColorFilter(ContextDrawables.getColor(requireContext(), R.color.black), PorterDuff.Mode.SRC_IN)
        unlockIcon.setColorFilter(ContextDrawables.getColor(requireContext(), R.color.black), PorterDuff.Mode.SRC_IN)
        backLockIcon.setColorFilter(
            ContextDrawables.getColor(
                requireContext(),
                R.color.black
            ), PorterDuff.Mode.SRC_IN
        )
        backImportIcon.setColorFilter(
            ContextDrawables.getColor(
                requireContext(),
                R.color.black
            ), PorterDuff.Mode.SRC_IN
        )
        backProIcon.setColorFilter(
            ContextDrawables.getColor(
                requireContext(),
                R.color.black
            ), PorterDuff.Mode.SRC_IN
        )
        numberImportIcon.setColorFilter(
            ContextDrawables.getColor(
                requireContext(),
                R.color.black
            ), PorterDuff.Mode.SRC_IN
        )
        numberLockIcon.setColorFilter(
            ContextDrawables.getColor(
                requireContext(),
                R.color.black
            ), PorterDuff.Mode.SRC_IN
        )
        numberProIcon.setColorFilter(
            ContextDrawables.getColor(
                requireContext(),
                R.color.black
            ), PorterDuff.Mode.SRC_IN
        )
        numberUnlockIcon.setColorFilter(
            ContextDrawables.getColor(
                requireContext(),
                R.color.black
            ), PorterDuff.Mode.SRC_IN
        )
        numberBackIcon.setColorFilter(
            ContextDrawables.getColor(
                requireContext(),
                R.color.black
            ), PorterDuff.Mode.SRC_IN
        )

        // Backgrounds are set after the colour filters. The filter tints the icon's image, while
        // this round drawable sits behind it.
        if (loadSelectedAlignment1) {
            Log.d(logTag, "selectedAlignment: assaassd")
            lockIcon.background = ContextDrawables.getDrawable(requireContext(), R.drawable.ic_font_round)
        } else {
            lockIcon.background =
                ContextDrawables.getDrawable(requireContext(), R.drawable.ic_font_round_unselect)
        }
        // Every icon except lockIcon gets the unselected round background.
        importIcon.background =
            ContextDrawables.getDrawable(requireContext(), R.drawable.ic_font_round_unselect)
        proIcon.background =
            ContextDrawables.getDrawable(requireContext(), R.drawable.ic_font_round_unselect)
        unlockIcon.background =
            ContextDrawables.getDrawable(requireContext(), R.drawable.ic_font_round_unselect)
        backLockIcon.background =
            ContextDrawables.getDrawable(requireContext(), R.drawable.ic_font_round_unselect)
        backImportIcon.background =
            ContextDrawables.getDrawable(requireContext(), R.drawable.ic_font_round_unselect)
        backProIcon.background =
            ContextDrawables.getDrawable(requireContext(), R.drawable.ic_font_round_unselect)
        numberImportIcon.background =
            ContextDrawables.getDrawable(requireContext(), R.drawable.ic_font_round_unselect)
        numberLockIcon.background =
            ContextDrawables.getDrawable(requireContext(), R.drawable.ic_font_round_unselect)
        numberProIcon.background =
            ContextDrawables.getDrawable(requireContext(), R.drawable.ic_font_round_unselect)
        numberUnlockIcon.background =
            ContextDrawables.getDrawable(requireContext(), R.drawable.ic_font_round_unselect)
        numberBackIcon.background =
            ContextDrawables.getDrawable(requireContext(), R.drawable.ic_font_round_unselect)
        backLockIcon.background =
            ContextDrawables.getDrawable(requireContext(), R.drawable.ic_font_round_unselect)

    }

}
