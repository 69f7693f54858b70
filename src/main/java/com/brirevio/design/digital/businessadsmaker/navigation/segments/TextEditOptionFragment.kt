/*
 * Shows a row of text-editing options for the selected text sticker and opens a sub-screen for
 * each option, passing that sticker's current values. When attached, it registers a callback on
 * the host activity that copies the selected sticker's properties into the EditTextPanel view
 * model, and the data-bound layout renders from that view model. A tap reads the values it needs
 * from the view model or from the sticker returned by the StickerEventListener host, navigates
 * with them, and then calls onLockChanged(false); onAttach calls onLockChanged(true). Results from
 * the sub-screens come back as saved-state LiveData keys and are handled by observer objects built
 * with this fragment.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads2.AdState
import app.base.ObserverCallback
import app.ui.binding.TextEditOptionBinding
import ui.callbacks.ClickListener
import app.clicks.ObserverDispatcher
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import app.ui.helper.disableView
import app.ui.helper.enableView
import app.ui.helper.logFatal
import app.listeners.DataObserver
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.callbacks4.ForwardingObserver
import app.callbacks4.MultiSourceObserver
import app.callbacks4.SwitchObserver
import androidx.navigation.NavController as NavRouter
import app.editor.getSavedStateLiveData
import app.sticker.StickerEventListener
import app.util.StringBuilders
import app.callbacks2.ActionTextEditOptionFragmentToAlignmentFragment
import app.callbacks2.LiveDataObserver
import app.callbacks2.MultiTypeObserver
import app.callbacks2.SplashObserver
import app.callbacks2.StateObserver
import app.callbacks2.TextEditObserver
import app.editor.logBoolean
import app.textstyle.EditTextPanel
import app.editor.ComparatorUtils

/**
 * Clicks reach onClick because onCreateView sets this fragment as the view model's clickCallback.
 */
class TextEditOptionFragment : Fragment(), ClickListener {
    /**
     * Assigned in onCreateView, so it cannot be read before the view exists, including by the
     * activity callbacks set in onAttach.
     */
    lateinit var binding: TextEditOptionBinding
    /**
     * Assigned in onCreate, which runs after onAttach, so the callbacks set there must not fire
     * before onCreate.
     */
    lateinit var viewModel: EditTextPanel
    /**
     * The host activity itself, cast in onAttach; a host that does not implement
     * StickerEventListener throws ClassCastException there.
     */
    lateinit var mStickerCallback: StickerEventListener
    @JvmField
    val logTag = "TextEditOptionFragment"


    /**
     * Any host that is not a StoriesActivity is cast to VideoStoryActivity, so any other activity
     * type throws ClassCastException here.
     */
    public override fun onAttach(context: Context) {
        super.onAttach(context)

        this.mStickerCallback = context as StickerEventListener
        mStickerCallback.onLockChanged(true)
        if (context is StoriesActivity) {

            // Copies the sticker into the view model using the pairings below, such as isItalic
            // into shadowEnabled and rotateX into lineSpacing. The bundles built in onClick read
            // these same fields, so a change to any pairing has to be matched there.
            context.onItemSelected = { sticker ->
                logBoolean(StringBuilders.newBuilder("onAttach: ").append(sticker.textSize).append(' ').append(sticker.isBold).append(' '), sticker.isUnderLine, logTag)
                this.viewModel.textSize.setValue(sticker.textSize.toInt())
                this.viewModel.textColor.setValue(sticker.color)
                this.viewModel.alignment.setValue(sticker.align)
                this.viewModel.fontPath.setValue(sticker.fontName)
                this.viewModel.boldEnabled.setValue(sticker.isBold)
                this.viewModel.shadowEnabled.setValue(sticker.isItalic)
                this.viewModel.italicEnabled.setValue(sticker.isUnderLine)
                this.viewModel.underlineEnabled.setValue(sticker.isNumberList)
                this.viewModel.lineSpacing.setValue(sticker.rotateX)
                this.viewModel.offsetX.setValue(sticker.rotateY)
                this.viewModel.capsMode.setValue(sticker.format)
                this.viewModel.strikeEnabled.setValue(sticker.isCapital)
                this.viewModel.fontStyle.setValue(sticker.textEffect)

                // Spacing option is disabled for the CURVE effect
                if (viewModel.fontStyle.value == "CURVE") {
                    // disableView and enableView run through binding, so this callback also needs
                    // the view to have been created.
                    binding.ivVerticalSpace.disableView()
                } else {
                    binding.ivVerticalSpace.enableView(true)
                }
            }
        }
        else {
            // Sets the same fields as the StoriesActivity branch with the same pairings. capsMode
            // is set twice with the same value, and lineSpacing and offsetX are set only after the
            // CURVE check, which does not read them.
            val activity =  (context as VideoStoryActivity)
            activity.onTextEditListener = {
                this.viewModel.textSize.setValue(it.textSize.toInt())
                this.viewModel.textColor.setValue(it.color)
                this.viewModel.alignment.setValue(it.align)
                this.viewModel.fontPath.setValue(it.fontName)
                this.viewModel.capsMode.setValue(it.format)
                this.viewModel.boldEnabled.setValue(it.isBold)
                this.viewModel.italicEnabled.setValue(it.isUnderLine)
                this.viewModel.underlineEnabled.setValue(it.isNumberList)
                this.viewModel.capsMode.setValue(it.format)
                this.viewModel.strikeEnabled.setValue(it.isCapital)
                this.viewModel.shadowEnabled.setValue(it.isItalic)
                this.viewModel.fontStyle.setValue(it.textEffect)
                if (viewModel.fontStyle.value == "CURVE") {
                    binding.ivVerticalSpace.disableView()
                } else {
                    binding.ivVerticalSpace.enableView(true)
                }
                this.viewModel.lineSpacing.setValue(it.rotateX)
                this.viewModel.offsetX.setValue(it.rotateY)
            }
        }
    }

    /**
     * Matches the tapped view by identity against the bound views. Nearly every branch wraps its
     * work in a try that swallows any exception. A null view-model value hit by !! therefore
     * leaves the screen unchanged, skips navigation and never reaches onLockChanged(false).
     */
    public override fun onClick(view: View) {
        if (view === binding.rotationOption) {
            try {
                // The "x" and "y" values come from lineSpacing and offsetX, which onAttach fills
                // from the sticker's rotateX and rotateY.
                findNavController(this).navigate(R.id.action_textEditOptionFragment_to_rotationFragment, Bundle().also {
                    it.putFloat(
                        "x", viewModel.lineSpacing.value!!.toFloat()
                    )
                    it.putFloat(
                        "y", viewModel.offsetX.value!!.toFloat()
                    )
                }, null)
                // Runs only after navigate returns without throwing; every navigating branch below
                // ends the same way.
                mStickerCallback.onLockChanged(false)
            } catch (e: Exception) {
            }
        }

        else if (view === binding.bottomMenu.backButton) {
            // Leaves back handling entirely to the activity; this fragment adds no logic of its
            // own.
            this.requireActivity().onBackPressed()
        }else if (view === binding.bottomMenu.undoButton) {
            try {
                // Undo calls the current sticker directly, while redo goes through the listener;
                // only undo catches exceptions.
                this.mStickerCallback.getCurrentSticker().undo()
            } catch (e: Exception) {
            }
        }
        else if (view === binding.bottomMenu.redoButton) {
            this.mStickerCallback.onRedo()
        }
        else if (view === binding.container) {
            try {
                // fontPath may be null, but the !! on the next line throws for null, so navigation
                // happens only with a non-null style.
                val fontPath = viewModel.fontPath.value
                viewModel.fontPath.value!!.logFatal()

                findNavController(this).navigate(R.id.action_textEditOptionFragment_to_textStyleFragment, Bundle().also {
                    it.putString(
                        "style", fontPath
                    )
                }, null)
                mStickerCallback.onLockChanged(false)
            } catch (e: Exception) {
            }
        }
        else if (view === binding.textColorOption) {
            try {
                // Reads the color from the view model but the gradient straight from the current
                // sticker; either failing aborts the branch.
                val textColor = viewModel.textColor.value!!.toInt()
                val gradientColor = mStickerCallback.getCurrentSticker().mGradientColor

                findNavController(this)
                    .navigate(R.id.action_textEditOptionFragment_to_textColorFragment, Bundle().also {
                        it.putInt(
                            "textColor", textColor as Int
                        )
                        it.putInt(
                            "gradientColor",
                            gradientColor
                        )
                    }, null)
                mStickerCallback.onLockChanged(false)
            } catch (e: Exception) {
            }
        }
        else if (view === binding.fontSizeOption) {
            try {
                // Reads size and spacing from the live sticker rather than the view model.
                // getTextSize() is truncated by toInt, so for example 24.9 is sent as 24.
                val textSize = mStickerCallback.getCurrentSticker().mBaseTextSticker
                    .getTextSize().toInt()
                val letterSpacing = mStickerCallback.getCurrentSticker().mBaseTextSticker
                    .lettersSpacing
                val lineSpacing = mStickerCallback.getCurrentSticker().mBaseTextSticker
                    .lineSpacing
                // The vertical-space branch below sends this same bundle, except that its "type"
                // is "Line Spacing" and it opens the spacing screen.
                findNavController(this).navigate(R.id.action_textEditOptionFragment_to_textSizeFragment,
                    Bundle().also {
                        it.putInt("size", textSize)
                        it.putString("type", "Font Size")
                        it.putFloat("letterSpacing", letterSpacing)
                        it.putFloat("lineSpacing", lineSpacing)
                    },
                    null
                )
                mStickerCallback.onLockChanged(false)
            } catch (e: Exception) {
            }
        }
        else if (view === binding.stickerPositionOption) {
            try {
                // Opens the position screen with no arguments.
                val navController: NavRouter = findNavController(this)
                val resId: Int = R.id.action_textEditOptionFragment_to_stickerPositionFragment
                navController.navigate(resId, null, null)
                mStickerCallback.onLockChanged(false)
            } catch (e: Exception) {
            }
        }
        else if (view === binding.ivVerticalSpace) {
            // This button is disabled while fontStyle is CURVE, by the checks in onAttach and
            // onViewCreated.
            try {
                val textSize = mStickerCallback.getCurrentSticker().mBaseTextSticker
                    .getTextSize().toInt()
                val letterSpacing = mStickerCallback.getCurrentSticker().mBaseTextSticker
                    .lettersSpacing
                val lineSpacing = mStickerCallback.getCurrentSticker().mBaseTextSticker
                    .lineSpacing
                findNavController(this).navigate(R.id.action_textEditOptionFragment_to_spacingFragment,
                    Bundle().also {
                        it.putInt("size", textSize)
                        it.putString("type", "Line Spacing")
                        it.putFloat("letterSpacing", letterSpacing)
                        it.putFloat("lineSpacing", lineSpacing)
                    },
                    null
                )
                mStickerCallback.onLockChanged(false)
            } catch (e: Exception) {
            }
        }
       else if (view === binding.alignmentOption) {
            try {
                // Every !! below must succeed before navigation. The generated action receives its
                // arguments in this order: alignment, caps, size, then the five style flags.
                val size = mStickerCallback.getCurrentSticker().mBaseTextSticker.getTextSize()
                val isBold = viewModel.boldEnabled.value!!
                val isShadow = viewModel.shadowEnabled.value!!
                val isItalic = viewModel.italicEnabled.value!!
                val alignment = viewModel.alignment.value!!
                val isStrike = viewModel.strikeEnabled.value!!
                val isUnderLine = viewModel.underlineEnabled.value!!
                val isCaps = viewModel.capsMode.value!!

                findNavController(this).navigate(
                    ActionTextEditOptionFragmentToAlignmentFragment(
                        alignment, isCaps, size, isBold, isShadow, isItalic, isUnderLine, isStrike
                    )
                )
               mStickerCallback.onLockChanged(false)
            } catch (e: Exception) {
            }
        }
       else if (view === binding.textEffectOption) {
            try {
                // glowColor reuses the text color. glowWidth is the sticker's stroke width
                // truncated toward zero, so for example 2.7 becomes 2.
                val fontStyle = viewModel.fontStyle.value!!
                val textColor = viewModel.textColor.value!!.toInt()
                val borderSize =      mStickerCallback.getCurrentSticker().mBaseTextSticker.mStokeWidth.toInt()

                findNavController(this).navigate(R.id.action_textEditOptionFragment_to_textEffectFragment,
                    Bundle().also {
                        it.putString("effect", fontStyle)
                        it.putInt("glowColor", textColor)
                        it.putInt("glowWidth", borderSize)
                    },
                    null
                )
                mStickerCallback.onLockChanged(false)
            } catch (e: Exception) {
            }
        }
        else if (view === binding.openEffectDialogOption){
            "Click Open TextEffect Dialog".logFatal()
            // Reaches the sticker through requireContext instead of mStickerCallback, and it does
            // not change the lock, unlike the navigating branches.
            try {
                (requireContext() as StickerEventListener).getCurrentSticker().showTextEffectDialog()
            } catch (e: Exception) {
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the fragment as the ViewModelProvider owner scopes EditTextPanel to this fragment
        // instance, so it is not shared with the activity or with sibling fragments.
        this.viewModel = ViewModelProvider(this as Fragment).get(EditTextPanel::class.java)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the FragmentManager attaches the returned root itself.
        val b: TextEditOptionBinding = ViewDataBinding.inflateInternal(
            inflater,
            R.layout.text_edit_option_fragment,
            container,
            false,
            null
        )
        b.setViewModel(this.viewModel)
        // Binding against the view lifecycle lets LiveData-driven layout updates stop when the
        // view is destroyed, even though the fragment lives on.
        b.setLifecycleOwner(this.getViewLifecycleOwner())
        this.viewModel.clickCallback = this
        binding = b
        return b.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the undo, redo and back controls of the shared bottom menu, which is included in
        // this layout.
        binding.bottomMenu.redoButton.visibility = View.VISIBLE
        binding.bottomMenu.undoButton.visibility = View.VISIBLE
        binding.bottomMenu.backButton.visibility = View.VISIBLE

        // A pending back request closes this screen right away
        if (ComparatorUtils.pendingBack) {
            // Cleared before calling onBackPressed so the same request cannot trigger again when
            // this view is next created.
            ComparatorUtils.pendingBack = false
            requireActivity().onBackPressed()
        }
        // Observed with the activity as owner, so this observer lasts as long as the activity
        // rather than this view. A non-null value must be a String, or the cast throws; null is
        // ignored.
        AdState.currentScreen.observe(
            requireActivity(),
            ObserverCallback({
                "onItemClick1111: $it".logFatal()
                if (it != null) this.viewModel.fontPath.setValue(it as String)
            }, 1)
        )

        // Each key below holds a result set by a sub-screen. The safe call skips registration when
        // getSavedStateLiveData returns null. Every observer is tied to the view lifecycle and
        // receives this fragment together with an integer argument.
        getSavedStateLiveData(this, "textEffect")?.observe(
            getViewLifecycleOwner(),
            ObserverDispatcher(
                this,
                3
            )
        )

        getSavedStateLiveData(this, "TempColor")?.observe(
            getViewLifecycleOwner(),
            ForwardingObserver(
                this,
                1
            )
        )
        getSavedStateLiveData(this, "mTextAlignment")?.observe(
            getViewLifecycleOwner(),
            MultiSourceObserver(
                this,
                1
            )
        )
        getSavedStateLiveData(this, "mTextFormat")?.observe(
            getViewLifecycleOwner(),
            StateObserver(
                this,
                1
            )
        )
        getSavedStateLiveData(this, "isNumberList")?.observe(
            getViewLifecycleOwner(),
            MultiTypeObserver(
                this,
                1
            )
        )
        getSavedStateLiveData(this, "3dX")?.observe(
            getViewLifecycleOwner(),
            SplashObserver(
                this,
                1
            )
        )
        getSavedStateLiveData(this, "3dY")?.observe(
            getViewLifecycleOwner(),
            app.callbacks5.SwitchObserver(
                this,
                2
            )
        )
        getSavedStateLiveData(this, "isCapital")?.observe(
            getViewLifecycleOwner(),
            TextEditObserver(
                this,
                0
            )
        )
        getSavedStateLiveData(this, "isUnderLine")?.observe(
            getViewLifecycleOwner(),
            LiveDataObserver(
                this,
                0
            )
        )
        getSavedStateLiveData(this, "isBold")?.observe(
            getViewLifecycleOwner(),
            DataObserver(
                this,
                3
            )
        )
        getSavedStateLiveData(this, "isItalic")?.observe(
            getViewLifecycleOwner(),
            SwitchObserver(
                this,
                2
            )
        )

        // Sets the initial enabled state of the spacing button from the current fontStyle, so the
        // button is correct before any sticker callback fires.
        try {
            if (viewModel.fontStyle.value == "CURVE") {
                binding.ivVerticalSpace.disableView()
            } else {
                binding.ivVerticalSpace.enableView(true)
            }

        }
        catch (e : Exception){

        }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
