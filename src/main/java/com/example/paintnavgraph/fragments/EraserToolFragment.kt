/*
 * Runs an eraser settings panel with two seek bars and a close button. onViewCreated fills the
 * bars from the host activity's paint model and registers this fragment as their listener. A bar's
 * value is sent out only when the user lets go of it, either to toolsListener or to the paint view
 * model. Each time the panel starts, it turns off single-layer strokes on the current brush and
 * records that in a flag. The host must be a PaintMainActivity that implements ToolsListener, and
 * its paint model must already hold a value.
 */
package com.example.paintnavgraph.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.example.paintnavgraph.activities.PaintMainActivity
import com.brirevio.design.digital.businessadsmaker.R
import app.drawing.databinding.EraserPanelBinding
import com.example.paintnavgraph.interfaces.ToolsListener
import kotlin.math.roundToInt

class EraserToolFragment : Fragment(), SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    companion object {
        /**
         * Lives in the companion, so it is shared by every instance for the whole process. onStart
         * sets it to true, and nothing here sets it back to false.
         */
        var sDidShowHint = false
    }

    private lateinit var binding: EraserPanelBinding
    private lateinit var toolsListener: ToolsListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_eraser_tool, container, false)
        return binding.root
    }

    override fun onClick(v: View?) {
        // The close button is the only view that gets this listener, so v is not null here.
        if (v!!.id == binding.closeButton.id) {
            requireActivity().onBackPressed()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    /**
     * Left empty, so dragging sends no updates; the value is applied once, in onStopTrackingTouch.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (seekBar!! == binding.opacitySeekBar) {
            toolsListener.onEraserSizeChanged(seekBar.progress)
        } else if (seekBar == binding.sizeSeekBar) {
            (activity as PaintMainActivity).paintViewModel.setEraserOpacity(seekBar.progress)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.opacitySeekBar.setOnSeekBarChangeListener(this)
        binding.sizeSeekBar.setOnSeekBarChangeListener(this)
        binding.closeButton.setOnClickListener(this)
        val paintModel = (activity as PaintMainActivity).paintViewModel.paintModel.value!!
        Log.d("EraserToolFragment", "setSeekbarValues: CALLED" + paintModel.eraserSize)
        // The float is rounded to the nearest whole step, for example 12.6 gives progress 13.
        binding.opacitySeekBar.progress = paintModel.eraserSize.roundToInt()
        // The fraction is scaled to 0–100, for example 0.35 gives progress 35.
        binding.sizeSeekBar.progress = (paintModel.eraserOpacity * 100.0).roundToInt()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        toolsListener = activity as ToolsListener
    }

    override fun onStart() {
        super.onStart()
        Log.d("EraserToolFragment", "onStart: Called")
        // Read on every start, so the brush is checked again each time the panel is shown.
        val paintModel = (activity as PaintMainActivity).paintViewModel.paintModel.value!!
        val currentBrush = paintModel.currentBrush
        if (currentBrush.useSingleLayerStroke) {
            sDidShowHint = true
            // Changes the brush object in place without setting a new LiveData value, so observers
            // of paintModel are not notified by this line.
            currentBrush.useSingleLayerStroke = false
        }
    }

}
