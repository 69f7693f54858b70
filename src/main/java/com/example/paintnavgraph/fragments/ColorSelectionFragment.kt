/*
 * Shows a seven-column grid of colour choices for the paint tools and routes each tap to an
 * outside handler. The adapter treats its first two rows specially: row 0 opens a colour picker
 * through NavigateToColorListener, and row 1 clears the colour through ResetColorClickListener.
 * Every later row is a swatch whose tap goes to ClickHandler with that row's colour value. While
 * the view lives, the fragment observes the host activity's paint model through
 * ColorSelectionObserver and a "textColor" result through AppConfig. The host must be a
 * PaintMainActivity that implements ToolsListener, or the casts throw.
 */
package com.example.paintnavgraph.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brush.GradientViewModel
import com.example.paintnavgraph.activities.PaintMainActivity
import com.brirevio.design.digital.businessadsmaker.R
import app.drawing.databinding.GradientPickerBinding
import app.drawing.databinding.PaintColorHolderBigBinding
import app.editor.ClickHandler
import app.editor.FragmentLiveDataObserver
import app.editor.NavigateToColorListener
import app.editor.ObserverCallback
import app.editor.ResetColorClickListener
import config.AppConfig
import com.example.paintnavgraph.interfaces.ToolsListener

class ColorSelectionFragment : Fragment(), View.OnClickListener {
    companion object {
        /**
         * Starting value of selectedColor.
         */
        const val defaultSelection = 0
    }

    /**
     * Set in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var navController: NavController
    private lateinit var binding: GradientPickerBinding
    lateinit var toolsListener: ToolsListener
    /**
     * Scoped to the activity, so every fragment of the same host activity gets the same
     * GradientViewModel instance.
     */
    private val viewModel: GradientViewModel by activityViewModels()
    /**
     * Created on first access in onViewCreated and kept for the fragment's life, so a recreated
     * view reuses the same adapter and its selection fields.
     */
    val adapter by lazy { ColorAdapter() }
    @JvmField
    var selectedColor = defaultSelection
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement ToolsListener.
        toolsListener = activity as ToolsListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().getInt("ComingFrom")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_selection, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        // With the 14 entries in colorList this lays out as two full rows of seven.
        binding.colorSelectionList.layoutManager = GridLayoutManager(requireContext(), 7, RecyclerView.VERTICAL, false)
        binding.colorSelectionList.adapter = adapter
        (activity as PaintMainActivity).paintViewModel.paintModel.observe(viewLifecycleOwner, ObserverCallback(ColorSelectionObserver(this), 0))
        binding.closeButton.setOnClickListener(this)
        // If getResultLiveData returns null, the safe call skips the observation and no
        // "textColor" result is watched.
        AppConfig.getResultLiveData<Any>(this, "textColor")?.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 0))
    }

    override fun onClick(v: View?) {
        if (v == binding.closeButton) {
            // Closes the panel by handing the same back action to the activity as the system back
            // button.
            requireActivity().onBackPressed()
        }
    }


    inner class ColorAdapter : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {
        /** The owning fragment (the swatch click listeners report through its toolsListener). */
        @JvmField
        val fragment: ColorSelectionFragment = this@ColorSelectionFragment
        /**
         * onBindViewHolder compares this against colour values, not row positions. The start value
         * -1 equals the colour int of "#FFFFFF" (0xFFFFFFFF), which only rows 0 and 1 hold, and
         * those rows are excluded by position > 1, so no indicator shows at first.
         */
        @JvmField
        var selectedIndex = -1
        @JvmField
        var lastSelectedIndex = -1
        /**
         * Rows 0 and 1 are placeholders for the picker and clear actions; their colour values are
         * never drawn, because those branches set their own icons.
         */
        @JvmField
        var colorList: ArrayList<Int> = arrayListOf(
            Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"), Color.parseColor("#000000"),
            Color.parseColor("#B09BEC"),
            Color.parseColor("#FD6371"),
            Color.parseColor("#FC754A"),
            Color.parseColor("#FEDF62"),
            Color.parseColor("#2F87FF"),
            Color.parseColor("#82C9C7"),
            Color.parseColor("#72CD95"),
            Color.parseColor("#FDD495"),
            Color.parseColor("#2FC95B"),
            Color.parseColor("#86C8FF"),
            Color.parseColor("#7156F6")
        )

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
            // Inflated with a null parent, so RecyclerView gives each item default layout params
            // instead of the root's layout attributes.
            return ColorViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.paint_color_holder_big, null, false))
        }

        override fun getItemCount() = colorList.size
        override fun onBindViewHolder(
            holder: ColorViewHolder,
            position: Int) {
            val colorValue = colorList[position]
            with(holder.binding) {
                // The indicator shows only on a swatch row whose colour equals selectedIndex.
                if (position > 1 && selectedIndex == colorValue) selectedIndicator.visibility =
                    View.VISIBLE else selectedIndicator.visibility = View.GONE
                // Position 0 opens the colour picker, position 1 clears the colour; the rest are plain swatches.
                if (position > 1) {
                    // Tints the swatch image with this row's colour.
                    colorImage.setColorFilter(colorValue)
                    colorImage.setOnClickListener(ClickHandler(this@ColorSelectionFragment, colorValue, this@ColorAdapter, 0))
                } else if (position == 0) {
                    colorImage.layoutParams.height = colorImage.resources.getDimensionPixelSize(R.dimen._40sdp)
                    colorImage.layoutParams.width = colorImage.resources.getDimensionPixelSize(R.dimen._40sdp)
                    colorImage.setImageResource(R.drawable.ic_color_new_picker)
                    // A filter colour of 0 is fully transparent, so the icon shows in its own
                    // colours rather than a swatch tint.
                    colorImage.setColorFilter(0)
                    colorImage.setOnClickListener(NavigateToColorListener(this@ColorSelectionFragment))
                } else {
                    colorImage.layoutParams.height = colorImage.resources.getDimensionPixelSize(R.dimen._40sdp)
                    colorImage.layoutParams.width = colorImage.resources.getDimensionPixelSize(R.dimen._40sdp)
                    colorImage.setImageResource(R.drawable.ic_none)
                    colorImage.setColorFilter(0)
                    colorImage.setOnClickListener(ResetColorClickListener(this@ColorSelectionFragment, this@ColorAdapter))
                }
            }
        }

        inner class ColorViewHolder(val binding: PaintColorHolderBigBinding) : RecyclerView.ViewHolder(binding.root)
    }


}
