/*
 * Shows the text brush panel, with a horizontal row of preset colours, two seek bars and buttons
 * for font, colour, no-colour and close. Both seek bars start from the activity's paint view model
 * when the view is created. Their values go back to the model only when a drag ends, never on each
 * progress tick. The fragment observes the model's paintModel through an ObserverCallback wrapping
 * a TextBrushObserver. Colour taps go through a FontClickListener that holds the fragment, the
 * colour and the adapter.
 */
package com.example.paintnavgraph.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.paintnavgraph.activities.PaintMainActivity
import com.example.paintnavgraph.interfaces.ToolsListener
import app.drawing.databinding.ColorHolderBinding
import app.drawing.databinding.TextBrushPanelBinding
import app.fonts.FontClickListener
import kotlin.math.roundToInt
import com.brirevio.design.digital.businessadsmaker.R.layout as LayoutIds
import com.brirevio.design.digital.businessadsmaker.R.id as PaintViewIds
import app.editor.ObserverCallback

class TextBrushFragment : Fragment(), View.OnClickListener, SeekBar.OnSeekBarChangeListener {


    override fun onClick(v: View?) {
        // The non-null assertion throws if called with null. Each branch compares by identity
        // against the bound views, and any other view does nothing.
        when (v!!) {
            binding.selectBrushButton -> {
                toolsListener.showFontSelectionFragment()
            }

            binding.selectColorButton -> {
                getViewModel().setTextBrushColor(Color.BLACK)
            }

            binding.closeButton -> {
                // Closing hands off to the activity's back handling rather than calling the
                // NavController directly.
                requireActivity().onBackPressed()
            }

            binding.noColorButton -> {
                // Navigates with no arguments and no navigation options.
                navController.navigate(PaintViewIds.action_textBrushFragment_to_colorFragment, null, null)
            }
        }
    }


    @JvmField
    var currentProgress = initialValue


    /**
     * Lazy, so one adapter exists per fragment instance, created on first access in onViewCreated
     * and reused if the view is recreated.
     */
    val colorAdapter: ColorAdapter by lazy {
        ColorAdapter()
    }


    private lateinit var binding: TextBrushPanelBinding
    private lateinit var toolsListener: ToolsListener

    private lateinit var navController: NavController

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Set in onAttach, the earliest point the activity is available. The cast throws if the
        // activity does not implement ToolsListener.
        toolsListener = activity as ToolsListener


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates with the fragment's own layoutInflater property and does not attach to the
        // container.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            LayoutIds.fragment_text_brush,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = view.findNavController()

        binding.colorsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.colorsRecyclerView.adapter = colorAdapter

        binding.opacitySeekBar.setOnSeekBarChangeListener(this)
        binding.sizeSeekBar.setOnSeekBarChangeListener(this)

        // The assertion requires the view model to already hold a PaintModel; otherwise this
        // throws NullPointerException.
        val paintModel = getViewModel().paintModel.value!!

        Log.d("CHECKING_LOG", "setSeekbarValues: ${paintModel.currentTextSize}")

        binding.opacitySeekBar.progress = paintModel.currentTextSize.roundToInt()
        binding.sizeSeekBar.progress = (paintModel.currentTextOpacity * 100).roundToInt()


        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed and never
        // touches a released binding.
        getViewModel().paintModel.observe(viewLifecycleOwner, ObserverCallback(TextBrushObserver(this), 0))

        binding.selectBrushButton.setOnClickListener(this)


        binding.selectColorButton.setOnClickListener(this)

        binding.noColorButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)


    }


    /**
     * Casts the activity to PaintMainActivity on every call, so it throws if this fragment is
     * hosted by any other activity.
     */
    fun getViewModel() = (activity as PaintMainActivity).getPaintViewModel()



    /**
     * Left empty, so nothing reaches the view model while the user is still dragging.
     */
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Called when the user starts dragging the SeekBar
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Runs once per drag, when the finger lifts, and sends the final progress of whichever bar
        // was touched.
        when (seekBar!!) {


            binding.opacitySeekBar -> {
                Log.d("CHECKING_LOG", "onProgressChanged: SIZE CHANGEd")
                getViewModel().updateTextBrushSize(seekBar.progress)

            }

            binding.sizeSeekBar -> {
                getViewModel().setTextBrushOpacity(seekBar.progress)

            }
        }
    }
    /**
     * An inner class, so it can use the fragment's layoutInflater and pass the fragment to each
     * click listener.
     */
    inner class ColorAdapter : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {

        /**
         * Nine preset swatches parsed once per adapter, and getItemCount follows this list's size.
         */
        @JvmField
        var colorList: ArrayList<Int> = arrayListOf(
            Color.parseColor("#FDD495"),
            Color.parseColor("#2FC95B"),
            Color.parseColor("#86C8FF"),
            Color.parseColor("#7156F6"),
            Color.parseColor("#F77779"),
            Color.parseColor("#FEDF62"),
            Color.parseColor("#2F87FF"),
            Color.parseColor("#72CE95"),
            Color.parseColor("#A2BC96"),
        )
        @JvmField
        var previousIndex = -1 // Initialize to -1 to indicate that no item is selected initially
        @JvmField
        var selectedIndex = -1 // Initialize to -1 to indicate that no item is selected initially

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
            // Inflated without a parent view.
            val inflate: ColorHolderBinding = ColorHolderBinding.inflate(layoutInflater)

            return ColorViewHolder(inflate)
        }

        override fun getItemCount(): Int {
            return colorList.size
        }

        override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
            val currentColor = colorList[position]

            holder.binding.selectedIcon.isVisible = selectedIndex == currentColor
            // Tints the swatch view with this position's colour.
            holder.binding.colorView.setColorFilter(currentColor)


            // A new listener is built on every bind, carrying the fragment, this swatch's colour,
            // the adapter and the value 1.
            holder.binding.colorView.setOnClickListener(FontClickListener(this@TextBrushFragment,currentColor,this, 1))
        }

        inner class ColorViewHolder(val binding: ColorHolderBinding) :
            RecyclerView.ViewHolder(binding.root)
    }


    companion object {
        const val initialValue = 0
    }

}
