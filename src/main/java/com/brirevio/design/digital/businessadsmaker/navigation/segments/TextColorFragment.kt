/*
 * Lets the user recolor the text or image of the current sticker, with a palette of solid colors
 * and a list of two-color gradients. Each choice is applied at once through the host's
 * StickerEventListener, and the chosen color is written to the saved-state key "TempColor" so the
 * previous navigation entry can read it. onAttach must run before onViewCreated, because
 * onViewCreated reads mStickerCallback and the navigation arguments. onViewCreated sizes the two
 * lists from shared preferences and builds the gradient adapter. onDetach fires the text sticker's
 * change callback if the color moved away from the starting one.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments

import app.category.adapter.GradientAdapter
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.ui.binding.BaseMenuBinding
import ui.callbacks.ClickListener
import androidx.core.graphics.ColorUtils
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.navigation.segments.base.BaseSubFragment
import app.graphics.model.GradientHolder
import app.graphics.model.GradientSettings
import kotlinx.coroutines.launch
import app.callbacks4.ObserverDispatcher
import listeners.ColorPickListener
import app.editor.getSavedStateLiveData
import app.editor.setSavedStateValue
import app.sticker.StickerEventListener
import app.callbacks2.ActionTextColorToCustomColor
import app.callbacks2.ItemColorHeightRunnable
import app.callbacks2.ItemColorSecondHeightRunnable
import app.callbacks2.TextColorFragmentArgs
import app.callbacks2.TextColorObserver
import app.textstyle.ColorEditorPanel
import app.textstyle.TextColorLoadColorData
import app.textstyle.TextColorLoadGradientData
import app.ui.helper.setGone
import app.ui.helper.visibleView

/**
 * Acts as the click callback and value listener of the ColorEditorPanel view model, so palette
 * clicks come back through onClick and onItemSelected.
 */
class TextColorFragment : BaseSubFragment(), ClickListener, ColorPickListener<Int> {

    /**
     * Builds the navigation arguments lazily from the fragment arguments on first access and
     * throws IllegalStateException if there are none.
     */
    private val viewModelDelegate = NavArgsLazy(TextColorFragmentArgs::class) {
        this.arguments
            ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    lateinit var binding: BaseMenuBinding
    lateinit var viewModel: ColorEditorPanel
    @JvmField
    val tag = "TextColorFragment"
    @JvmField
    var colorList = ArrayList<Int>()
    /**
     * One holder per gradient_colors pair, rebuilt on every onViewCreated; index 0 acts as the "no
     * gradient" entry in the selection logic below.
     */
    private var gradientItems = ArrayList<GradientHolder>()
    private lateinit var mGradientAdapter: GradientAdapter
    /**
     * Gradient index from the arguments, reset to 0 when the text paint has no shader; it must be
     * a valid index into gradientItems.
     */
    @JvmField
    var selectedGradientIndex = 0
    /**
     * Kept on the fragment instance, not the view, so list heights are only set up on the first
     * onViewCreated of this instance.
     */
    var firstLayout = true
    /**
     * Color from the arguments; onDetach compares selectedColor against it to decide whether to
     * report a change.
     */
    private var originalColor: Int = Color.BLACK
    @JvmField
    var selectedColor: Int = Color.BLACK

    private var gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM
    lateinit var mStickerCallback: StickerEventListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host Activity must implement StickerEventListener; otherwise the cast throws while
        // attaching.
        mStickerCallback = (context as StickerEventListener?)!!
    }

    override fun onClick(view: View) {
        when (view) {
            // The tvFirst tab dims the gradient tab and shows the solid palette (rvTop,
            // viewColor), hiding the gradient list.
            binding.tvFirst -> {
                binding.tvGradient.alpha = 0.5F
                binding.tvFirst.alpha = 1F

                binding.rvGradientColor.visibility = View.GONE
                binding.rvTop.visibility = View.VISIBLE

                binding.viewColor.visibility = View.VISIBLE
                binding.viewGradient.visibility = View.GONE
            }

            // Despite its name, showSolidMode switches the panel to the gradient list.
            binding.tvGradient -> {
                showSolidMode()
            }

            // Back and confirm both store selectedColor under "TempColor" before popping, so the
            // previous screen sees the last color either way.
            binding.bottomMenuToolbar.btnBack -> {
                setSavedStateValue(this@TextColorFragment, selectedColor, "TempColor")
                requireActivity().onBackPressed()
            }

            binding.bottomMenuToolbar.btnConfirm -> {
                setSavedStateValue(this@TextColorFragment, selectedColor, "TempColor")
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model, its adapters and its loaded data live as
        // long as the fragment, not the activity.
        viewModel = ViewModelProvider(this)[ColorEditorPanel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BaseMenuBinding.inflate(
            inflater,
            container,
            false
        )
        // Wiring the binding to the view model and setting this fragment as its listeners must
        // happen before returning the view, so clicks reach onClick and onItemSelected.
        binding.model = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.clickCallback = this
        viewModel.valueListener=this
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        try {
            // Only reports a change when the color differs, for example black in the arguments and
            // red chosen; any exception, such as a missing old sticker, is printed and ignored.
            if (originalColor != selectedColor) {
                val listener =
                    mStickerCallback.getCurrentSticker().mOldSticker?.mBaseTextSticker?.onPropertyChanged
                listener?.invoke(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d(tag, "onPause: called")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedPreferences: SharedPreferences =
            requireContext().getSharedPreferences("DATA", Context.MODE_PRIVATE)
        // Row height in pixels for both color lists; 210 when never stored, and a stored 0 means
        // wrap content.
        val itemColorHeight = sharedPreferences.getInt("item_color_height", 210)

        // Image stickers get no gradient tab, so the gradient list can only be reached for text
        // stickers.
        if (mStickerCallback.getCurrentSticker().hasImageSticker()) {
            setGone(binding.tvGradient)
        } else {
            visibleView(binding.tvGradient)
        }

        // Each args() call returns the same lazily created object, so these three reads do not
        // parse the arguments again.
        originalColor = args().textColor
        selectedColor = args().textColor
        selectedGradientIndex = args().gradientColor
        Log.d(tag, "onViewCreated: $selectedColor ")


        if (Color.red(selectedColor) == 255 && Color.blue(selectedColor) == 255) {
            Color.green(selectedColor)
        }
        if (!mStickerCallback.getCurrentSticker().hasImageSticker()) {
            try {
                // A shader on the text paint means a gradient is active, so the panel opens on the
                // gradient list; without one the gradient index drops back to 0. Errors from a
                // sticker without a text part are swallowed.
                if (mStickerCallback.getCurrentSticker().mBaseTextSticker.paint.shader == null) {
                    selectedGradientIndex = 0
                } else {
                    Log.d(tag, "gradient onViewCreated: gradient showed")
                    showSolidMode()
                    viewModel.pickerAdapter.setSelectedColor(mStickerCallback.getCurrentSticker().mGradientColor)
                }
            } catch (ignored: Exception) {
            }
        }

        // Heights are set now for the first layout, and the posted runnables run after layout with
        // the same stored height.
        if (firstLayout) {
            if (itemColorHeight == 0) {
                binding.rvTop.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                binding.rvTop.layoutParams.height = itemColorHeight
            }
            binding.rvTop.requestLayout()
            Log.d(tag, "onViewCreated:height 1 $itemColorHeight")

            if (itemColorHeight == 0) {
                binding.rvGradientColor.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                binding.rvGradientColor.layoutParams.height = itemColorHeight
            }
            binding.rvGradientColor.requestLayout()
            Log.d(tag, "onViewCreated:height 2 $itemColorHeight")
            binding.rvTop.post(ItemColorHeightRunnable(itemColorHeight, this))
            Log.d(
                tag,
                "onViewCreated:height 3 ${binding.rvTop.measuredHeight} ${
                    requireContext().getSharedPreferences(
                        "DATA",
                        Context.MODE_PRIVATE
                    )
                        .getInt("item_color_height", DEFAULT_VALUE)
                }"
            )

            binding.rvGradientColor.post(ItemColorSecondHeightRunnable(itemColorHeight, this))
            Log.d(
                tag,
                "onViewCreated:height 4 ${
                    requireContext().getSharedPreferences(
                        "DATA",
                        Context.MODE_PRIVATE
                    )
                        .getInt("item_color_height", DEFAULT_VALUE)
                }"
            )
            // Cleared so a later view of this same instance skips the height setup.
            firstLayout = false
        }

        // The array is read in pairs: entries 0 and 1 form gradient 0, entries 2 and 3 form
        // gradient 1, and so on; each entry is parsed with Color.parseColor.
        val colors =
            resources.getStringArray(R.array.gradient_colors)
        gradientItems = ArrayList()
        var i = 0
        while (i < colors.size) {
            val settings = GradientSettings()
            settings.startColor = Color.parseColor(colors[i])
            settings.endColor = Color.parseColor(colors[i + 1])
            settings.orientation = gradientOrientation
            gradientItems.add(GradientHolder(settings))
            i += 2
        }
        // Marks the gradient from the arguments (or 0) as selected before the adapter is created.
        gradientItems[selectedGradientIndex].enabled = true
        mGradientAdapter = GradientAdapter(
            gradientItems,
            requireContext(),
            object : GradientAdapter.ColorSelectListener {
                // Stores the position as the gradient index on both the sticker and its text part
                // before deciding what to draw.
                override fun onColorSelected(gradientHolder: GradientHolder?, position: Int) {
                    mStickerCallback.getCurrentSticker().mGradientColor = position
                    mStickerCallback.getCurrentSticker().mBaseTextSticker.mGradientColor = position
                    // Position 0 removes the gradient: for an image it sets a fully transparent
                    // overlay, for text it resets to black with no shader.
                    if (position == 0) {
                        if (mStickerCallback.getCurrentSticker().hasImageSticker()) {
                            val gradientDrawable = GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                intArrayOf(
                                    gradientHolder!!.gradient.startColor,
                                    gradientHolder.gradient.endColor
                                )
                            )
                            gradientDrawable.cornerRadius = 0f
                            gradientDrawable.alpha = 0
                            mStickerCallback.getCurrentSticker().foreground = gradientDrawable
                        } else {
                            selectedColor = Color.BLACK
                            // Index of black in colorList, or -1 if black is not in the palette,
                            // so the palette highlights the matching swatch or none.
                            var tint = -1
                            for (color in colorList) {
                                if (color == selectedColor) {
                                    tint = colorList.indexOf(color)
                                    break
                                }
                            }

                            viewModel.pickerAdapter.setSelectedColor(tint)


                            // Both the paint shader and the stored shader are cleared so the text
                            // draws in the flat color again.
                            mStickerCallback.getCurrentSticker().mBaseTextSticker.paint.shader =
                                null
                            mStickerCallback.getCurrentSticker().mBaseTextSticker.mShader = null
                            mStickerCallback.onColorChanged(selectedColor)
                            mStickerCallback.getCurrentSticker().refreshSticker()
                            // Curved text is laid out again with its current radius after the
                            // color change.
                            if (mStickerCallback.getCurrentSticker().mBaseTextSticker.textEffect == "CURVE") {
                                mStickerCallback.getCurrentSticker().mBaseTextSticker
                                    .setRadius(
                                        mStickerCallback.getCurrentSticker().mBaseTextSticker.mRadius
                                    )
                                mStickerCallback.getCurrentSticker()
                                    .mBaseTextSticker.seekStop()
                            }
                            // Returns early, so the outer code after the position check does not
                            // run for text with position 0.
                            setSavedStateValue(this@TextColorFragment, selectedColor, "TempColor")
                            return
                        }
                    } else {
                        if (mStickerCallback.getCurrentSticker().hasImageSticker()) {
                            val gradientDrawable = GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                intArrayOf(
                                    gradientHolder!!.gradient.startColor,
                                    gradientHolder.gradient.endColor
                                )
                            )
                            gradientDrawable.cornerRadius = 0f
                            // Any other position on an image sets a gradient overlay at alpha 50
                            // of 255, so the image stays visible beneath it.
                            gradientDrawable.alpha = 50
                            mStickerCallback.getCurrentSticker().foreground = gradientDrawable
                        } else {
                            viewModel.pickerAdapter.setSelectedColor(-1)

                            // For text, the palette selection is cleared with -1 and the
                            // gradient's two colors are applied; setting the same text again makes
                            // the sticker redraw.
                            mStickerCallback.getCurrentSticker().applyGradient(
                                gradientHolder!!.gradient.startColor, gradientHolder.gradient.endColor
                            )
                            Log.d(
                                tag,
                                "OnItemClicked: ${mStickerCallback.getCurrentSticker().mBaseTextSticker.mRadius}"
                            )
                            mStickerCallback.getCurrentSticker().mBaseTextSticker.setText(
                                mStickerCallback.getCurrentSticker().mBaseTextSticker.text
                            )
                            if (mStickerCallback.getCurrentSticker().mBaseTextSticker.textEffect == "CURVE") {
                                mStickerCallback.getCurrentSticker()
                                    .mBaseTextSticker.seekStop()
                            }
                        }
                    }
                }
            })

        binding.rvGradientColor.adapter = mGradientAdapter
        // The adapter's selected position must match the enabled holder, since onItemSelected
        // later clears the holder at this position.
        mGradientAdapter.selectedPosition = selectedGradientIndex


        // Observes the saved-state key "TempColor" on the view lifecycle, the same key this
        // fragment writes, together with the stored row height.
        getSavedStateLiveData<Int>("TempColor")?.observe(
            viewLifecycleOwner, TextColorObserver(this, itemColorHeight)
        )
        // Fails early when the fragment is no longer attached
        requireContext()
        // Color and gradient data load in the view model's scope, so the loads outlive a view that
        // is destroyed first but stop when the fragment's view model is cleared.
        viewModel.viewModelScope.launch(block = TextColorLoadColorData(viewModel))
        viewModel.viewModelScope.launch(
            block = TextColorLoadGradientData(viewModel, requireContext())
        )
        Log.d("TAG", "onAttach:${Color.RED} $selectedColor  $originalColor ")

        viewModel.colorIndices.observe(viewLifecycleOwner, ObserverDispatcher(this, 1))

    }

    /**
     * Returns the lazily created navigation arguments; calling it before the fragment has
     * arguments throws.
     */
    fun args(): TextColorFragmentArgs {
        return viewModelDelegate.value
    }

    /**
     * The palette position picks the action: 0 opens the custom color screen, 1 is the reset
     * swatch, and any other position applies the item color.
     */
    override fun onItemSelected(item: Int?, position: Int) {
        val color = item as Int?
        when (position) {
            // Starts the custom picker from the current selectedColor, so it opens on what is
            // shown now.
            0 -> {
                Log.d(tag, "onItemClick: $selectedColor")
                val customSheetColorDialog = ActionTextColorToCustomColor(selectedColor)
                findNavController().navigate(customSheetColorDialog)
            }

            1 -> {
                // On an image, the reset swatch makes the color transparent, and the -1 search
                // result means no swatch is highlighted if transparent is missing from colorList.
                if (mStickerCallback.getCurrentSticker().hasImageSticker()) {
                    selectedColor = Color.TRANSPARENT
                    var tint = -1
                    for (codingColor in colorList) {
                        if (codingColor == selectedColor) {
                            tint = colorList.indexOf(codingColor)
                            break
                        }
                    }

                    viewModel.pickerAdapter.setSelectedColor(tint)


                    mStickerCallback.onColorChanged(Color.TRANSPARENT)
                    mStickerCallback.getCurrentSticker().mColor = Color.TRANSPARENT
                    setSavedStateValue(this@TextColorFragment, selectedColor, "TempColor")
                    return
                }

                // For text, resetting only happens when no gradient shader is set; with a shader
                // active, position 1 does nothing.
                if (!mStickerCallback.getCurrentSticker().hasImageSticker()) {
                    if (mStickerCallback.getCurrentSticker().mBaseTextSticker.paint.shader == null) {
                        selectedColor = Color.BLACK
                        var tint = -1
                        for (codingColor in colorList) {
                            if (codingColor == selectedColor) {
                                tint = colorList.indexOf(codingColor)
                                break
                            }
                        }

                        viewModel.pickerAdapter.setSelectedColor(tint)


                        mStickerCallback.getCurrentSticker().mBaseTextSticker.paint.shader =
                            null
                        mStickerCallback.getCurrentSticker().mBaseTextSticker.mShader = null
                        mStickerCallback.onColorChanged(selectedColor)
                        if (mStickerCallback.getCurrentSticker().mBaseTextSticker.textEffect == "CURVE") {
                            mStickerCallback.getCurrentSticker().mBaseTextSticker
                                .setRadius(mStickerCallback.getCurrentSticker().mBaseTextSticker.mRadius)
                            mStickerCallback.getCurrentSticker()
                                .mBaseTextSticker.seekStop()
                        }
                        setSavedStateValue(this@TextColorFragment, selectedColor, "TempColor")
                        return
                    }
                }
            }

            else -> {
                // Any error while clearing the shader is ignored so the color is still applied.
                try {
                    mStickerCallback.getCurrentSticker().mBaseTextSticker.paint.shader =
                        null
                    if (mStickerCallback.getCurrentSticker().mBaseTextSticker.textEffect == "CURVE") {
                        mStickerCallback.getCurrentSticker()
                            .mBaseTextSticker.seekStop()
                    }
                } catch (ignored: Exception) {
                }

                if (color != null) {
                    mStickerCallback.getCurrentSticker().mColor = color
                }

                // On an image the color is applied with alpha 70 of 255; for example opaque red
                // 0xFFFF0000 becomes 0x46FF0000, a translucent tint, while selectedColor keeps the
                // opaque value.
                if (mStickerCallback.getCurrentSticker().hasImageSticker()) {
                    selectedColor = color!!
                    // The item must not be null here; a null item throws at the non-null
                    // assertion.
                    val transperentColor = ColorUtils.setAlphaComponent(color, 70)

                    mStickerCallback.onColorChanged(transperentColor)
                } else {
                    mStickerCallback.getCurrentSticker().mBaseTextSticker.paint.shader =
                        null
                    mStickerCallback.getCurrentSticker().mBaseTextSticker.mShader = null
                    mStickerCallback.getCurrentSticker().mBaseTextSticker.mGradientColor = 0
                    mStickerCallback.onColorChanged(color!!)
                }
                // A solid color always drops the gradient: the selection moves back to gradient 0
                // and the whole list is redrawn.
                mStickerCallback.getCurrentSticker().mGradientColor = 0
                gradientItems[mGradientAdapter.selectedPosition].enabled = false
                mGradientAdapter.selectedPosition = 0
                gradientItems[0].enabled = true
                mGradientAdapter.notifyDataSetChanged()
                selectedColor = color!!
                Log.d(tag, "onItemClick: $selectedColor")

                // The saved value is the opaque color even when an image got the translucent tint.
                setSavedStateValue(this@TextColorFragment, selectedColor, "TempColor")
            }
        }
    }

    /**
     * Default used when reading item_color_height for logging, unlike the 210 used for layout.
     */
    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Dims the tvFirst tab, brings the gradient tab to full opacity and shows rvGradientColor with
     * viewGradient in place of the solid palette.
     */
    fun showSolidMode() {
        binding.tvFirst.alpha = 0.5F
        binding.tvGradient.alpha = 1F

        binding.rvTop.visibility = View.GONE
        binding.rvGradientColor.visibility = View.VISIBLE

        binding.viewColor.visibility = View.GONE
        binding.viewGradient.visibility = View.VISIBLE
    }


}
