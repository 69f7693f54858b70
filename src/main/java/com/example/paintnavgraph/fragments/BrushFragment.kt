/*
 * Shows the brush panel: a horizontal list of brushes, a horizontal row of fixed colour swatches,
 * size and opacity seek bars, and back, colour-picker and clear-colour buttons. The brush list is
 * fed from the shared view model's brushes LiveData, and the current paint model is observed as
 * well; both are registered in onCreateView against the view lifecycle. The seek bars start from
 * the paint model's current value and report to the host's ToolsListener only when a drag ends.
 * The host must be a PaintMainActivity that also implements ToolsListener.
 */
package com.example.paintnavgraph.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brush.BrushViewModel
import app.callbacks2.StickerUtils
import app.clicks.MultiObserverWrapper
import app.clicks.NavigationObserverWrapper
import app.common.ViewUtils
import app.drawing.databinding.BrushHolderBinding
import app.drawing.databinding.BrushPanelBinding
import app.drawing.databinding.ColorHolderBinding
import app.editor.BrushItemClickListener
import app.editor.ColorItemClickListener
import config.AppConfig
import com.example.paintnavgraph.interfaces.ToolsListener
import brush.Brush
import com.brirevio.design.digital.businessadsmaker.R
import com.example.paintnavgraph.activities.PaintMainActivity
import kotlin.math.roundToInt

class BrushFragment : Fragment(), SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    lateinit var binding: BrushPanelBinding
    @JvmField
    var sizeIndex = 0
    @JvmField
    var colorIndex = 0
    private lateinit var navController: NavController
    lateinit var toolsListener: ToolsListener
    /**
     * The adapter is private but reachable through getSizeAdapter in the companion, which also
     * creates it on first use.
     */
    private val sizeAdapter: BrushSizeAdapter by lazy { BrushSizeAdapter() }
    val colorAdapter: ColorAdapter by lazy {
        ColorAdapter()
    }
    /**
     * This getter reads the activity on every access instead of caching, so it throws whenever the
     * fragment is detached.
     */
    val paintViewModel: BrushViewModel
        get() {
            val activity: PaintMainActivity = getActivity() as PaintMainActivity
            val currentPaintViewModel = activity.paintViewModel
            return currentPaintViewModel
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = getActivity()
        // Assigned in onAttach so the listener is set before any view callback or seek-bar event
        // can use it.
        val toolsListener = activity as ToolsListener
        this.toolsListener = toolsListener
    }

    override fun onClick(view: View?) {
        if (view == binding.clearColorButton) {
            val colorAdapter = this.colorAdapter
            // Passing -1 deselects every swatch, because selectedColor is compared against colour
            // values and no entry in colorList equals -1.
            colorAdapter.selectColor(-1)
            colorAdapter.notifyDataSetChanged()
            // The host receives the ARGB value 0xFF000000, which has full alpha and zero RGB.
            toolsListener.onColorChanged(-0x1000000)
        } else {
            if (view == binding.colorPickerButton) {
                // Returns right after navigating, so a single click triggers at most one branch.
                navController.navigate(R.id.action_brushFragment_to_colorFragment, null, null)
                return
            }
            if (view == binding.backButton) {
                val activity = requireActivity()
                activity.onBackPressed()
            }
        }
    }

    /**
     * Observers registered here only receive data once the view lifecycle reaches STARTED, which
     * is after onViewCreated has attached both adapters and the seek-bar listeners.
     */
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val inflate = BrushPanelBinding.inflate(inflater, viewGroup, false)
        binding = inflate
        val activity: PaintMainActivity = getActivity() as PaintMainActivity
        val observe = activity.sharedViewModel.brushes
        val viewLifecycleOwner = viewLifecycleOwner
        val observerA = BrushAdapterUpdater(this)
        val observerWrapperA = NavigationObserverWrapper(observerA, 1)
        observe.observe(viewLifecycleOwner, observerWrapperA)
        val paintModel = paintViewModel.paintModel
        val viewLifecycleOwner2 = viewLifecycleOwner
        val observerb = BrushModelObserver(this)
        val multiObserverWrapper = MultiObserverWrapper(observerb, 1)
        paintModel.observe(viewLifecycleOwner2, multiObserverWrapper)
        val root = binding.root
        return root
    }

    /**
     * Adapter for the brush list: sizeItems holds the brushes shown, and selectedIndex is the
     * position drawn as selected.
     */
    inner class BrushSizeAdapter() : RecyclerView.Adapter<BrushSizeAdapter.BrushSizeViewHolder>() {
        @JvmField
        var sizeItems: List<Brush?>? = null
        @JvmField
        var sizeCount = 0
        @JvmField
        var selectedIndex = 0

        @SuppressLint("NotifyDataSetChanged")
        fun selectItem(index: Int) {
            selectedIndex = index
            notifyDataSetChanged()
            Log.d("selectedItem", "$index:")
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrushSizeViewHolder {
            val layoutInflater = getLayoutInflater()
            val inflate = BrushHolderBinding.inflate(layoutInflater)
            return BrushSizeViewHolder(inflate)
        }

        override fun getItemCount(): Int {
            val sizeItems = sizeItems
            // A null list counts as empty, so no rows are bound until sizeItems is set.
            return sizeItems?.size ?: 0
        }

        override fun onBindViewHolder(holder: BrushSizeViewHolder, position: Int) {
            val list = sizeItems
            // sizeItems is non-null whenever a row is bound, because getItemCount returns 0 while
            // it is null; a null element still throws here.
            val brush = list!![position]!!
            val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
            alphaAnimation.setDuration(300L)
            val fragment = this@BrushFragment
            val binding = holder.binding
            // Every bind sets one of the two tints, so a recycled holder never keeps the tint of
            // its previous row.
            if (selectedIndex == position) {
                val resources = fragment.getResources()
                val res = R.color.selected_red
                val color = resources.getColor(res)
                val itemButton = binding.itemButton
                itemButton.setColorFilter(color)
            } else {
                val resources = fragment.getResources()
                val res = R.color.normal_grey
                val color = resources.getColor(res)
                val itemButton = binding.itemButton
                itemButton.setColorFilter(color)
            }
            val sb = StringBuilder()
            sb.append("onBindViewHolder: ")
            val purchased = AppConfig.purchased
            StickerUtils.logBoolean(sb, purchased, "Brush_Fragment")
            // The pro badge shows only for a premium brush while AppConfig.purchased is false;
            // every other case hides it.
            if (brush.isPremium && !AppConfig.purchased) {
                Log.d("Brush_Fragment", "onBindViewHolder: pro")
                val imagePro = binding.imagePro
                ViewUtils.show(imagePro)
            } else {
                Log.d("Brush_Fragment", "onBindViewHolder: free")
                val imagePro = binding.imagePro
                ViewUtils.hide(imagePro)
            }
            val brushIcon = binding.brushIcon
            brushIcon.setImageResource(brush.icon)
            val brushName = binding.brushName
            brushName.setText(brush.name)
            val itemButton2 = binding.itemButton
            // The listener receives the brush, the fragment, this adapter and the holder, so a
            // click can update selection state in the adapter.
            val itemClickListener = BrushItemClickListener(brush, fragment, this, holder)
            itemButton2.setOnClickListener(itemClickListener)
        }

        inner class BrushSizeViewHolder(val binding: BrushHolderBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Adapter for the colour swatches: colorList holds the swatch colours, and selectedColor holds
     * the chosen colour value rather than a position.
     */
    inner class ColorAdapter() : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {
        @JvmField
        var colorCount = -1
        @JvmField
        var selectedColor = -1
        @JvmField
        var colorList = arrayListOf(
            Color.parseColor("#72CD95"),
            Color.parseColor("#FDD495"),
            Color.parseColor("#2FC95B"),
            Color.parseColor("#86C8FF"),
            Color.parseColor("#7156F6"),
            Color.parseColor("#F77779"),
            Color.parseColor("#FEDF62"),
            Color.parseColor("#2F87FF"),
            Color.parseColor("#72AE95"),
            Color.parseColor("#A2BC96")
        )

        @SuppressLint("NotifyDataSetChanged")
        fun selectColor(color: Int) {
            selectedColor = color
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
            val layoutInflater = getLayoutInflater()
            val inflate = ColorHolderBinding.inflate(layoutInflater)
            return ColorViewHolder(inflate)
        }

        override fun getItemCount(): Int {
            val list = colorList
            return list.size
        }

        override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
            val fragment = this@BrushFragment
            val binding = holder.binding
            val color = colorList[position]
            val i = selectedColor
            // Selection is matched by colour value, so a swatch is marked whenever its colour
            // equals selectedColor; all ten entries in colorList are distinct, so at most one
            // swatch is marked.
            if (i == color) {
                val selectedMark = binding.selectedMark
                selectedMark.visibility = View.VISIBLE
            } else {
                val selectedMark = binding.selectedMark
                selectedMark.visibility = View.GONE
            }
            val colorView = binding.colorView
            val color2 = colorList[position]
            colorView.setColorFilter(color2)
            val colorView2 = binding.colorView
            // The listener gets both the position and the colour, because selection is tracked by
            // colour while lists are indexed by position.
            val itemClickListener = ColorItemClickListener(fragment, this, position, color)
            colorView2.setOnClickListener(itemClickListener)
        }

        inner class ColorViewHolder(val binding: ColorHolderBinding) : RecyclerView.ViewHolder(binding.root)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val navController = Navigation.findNavController(view)
        this.navController = navController
        val colorList = binding.colorList
        val context = requireContext()
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so both lists scroll sideways.
        val layoutManager = LinearLayoutManager(context, 0, false)
        colorList.setLayoutManager(layoutManager)
        val colorAdapter = this.colorAdapter
        colorList.setAdapter(colorAdapter)
        val sizeList = binding.sizeList
        val context2 = requireContext()
        val layoutManager2 = LinearLayoutManager(context2, 0, false)
        sizeList.setLayoutManager(layoutManager2)
        val sizeAdapter = this.sizeAdapter
        sizeList.setAdapter(sizeAdapter)
        binding.sizeSeekBar.setOnSeekBarChangeListener(this)
        binding.opacitySeekBar.setOnSeekBarChangeListener(this)
        // Setting progress here calls only onProgressChanged, which is empty, so this initial sync
        // is never reported back to the host; if the paint model has no value yet, the seek bars
        // keep their layout defaults.
        val value = paintViewModel.paintModel.getValue()
        if (value != null) {
            val sizeSeekBar = binding.sizeSeekBar
            // Relative size is scaled by 100 and rounded, for example 0.347 becomes 34.7 and then
            // 35.
            val relativeSize = value.currentBrush.relativeSize * 100.0
            sizeSeekBar.setProgress(relativeSize.roundToInt())
            val opacitySeekBar = binding.opacitySeekBar
            val currentBrushOpacity = value.currentBrushOpacity * 100.0
            opacitySeekBar.setProgress(currentBrushOpacity.roundToInt())
        }
        binding.backButton.setOnClickListener(this)
        binding.colorPickerButton.setOnClickListener(this)
        binding.clearColorButton.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared after use, so the single-layer stroke is forced once each time the
        // flag is set; the paint model must hold a value, or the !! below throws.
        val value = EraserToolFragment.sDidShowHint
        if (value) {
            val live = paintViewModel.paintModel.getValue()!!
            live.currentBrush.useSingleLayerStroke = true
            EraserToolFragment.sDidShowHint = false
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // A null seek bar throws here before any comparison is made.
        seekBar!!
        // Raw progress is forwarded only when the user releases the bar, so the host sees one
        // update per drag.
        if (seekBar == binding.opacitySeekBar) {
            val progress = seekBar.getProgress()
            toolsListener.onBrushOpacityChanged(progress)
        } else {
            if (seekBar == binding.sizeSeekBar) {
                val progress = seekBar.getProgress()
                toolsListener.onBrushSizeChanged(progress)
            }
        }
    }

    /**
     * Intermediate progress is ignored while dragging.
     */
    override fun onProgressChanged(seekBar: SeekBar?, i: Int, z: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    companion object {
        const val DEFAULT_INDEX = 0
        @JvmStatic
        fun getSizeAdapter(fragment: BrushFragment): BrushSizeAdapter {
            return fragment.sizeAdapter
        }
    }
}
