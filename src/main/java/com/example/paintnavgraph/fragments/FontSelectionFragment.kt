/*
 * Runs a full-screen font picker with a search field, a back button and a select button. While the
 * view lives, it observes the paint model through FontSelectionObserver and the font list through
 * FontListObserver. On creation it saves the current font name and typeface into currentFontName
 * and fontList, then links the search field and buttons to outside listeners. It also makes the
 * window draw under a transparent status bar with light system bars. FontAdapter shows fontsList,
 * marks the row whose name matches currentQuery (ignoring case), previews that typeface in the
 * search field, and passes row taps to FontClickListener.
 */
package com.example.paintnavgraph.fragments

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.paintnavgraph.activities.PaintMainActivity
import com.brirevio.design.digital.businessadsmaker.R
import app.drawing.databinding.FontItemBinding
import app.drawing.databinding.FontPickerBinding
import app.datamodel.FontModel
import app.editor.ActionClickListener
import app.editor.BackClickListener
import app.editor.CallbackObserver
import app.editor.CallbackObserver2
import app.editor.FontClickListener
import com.example.paintnavgraph.interfaces.ToolsListener

class FontSelectionFragment : Fragment() {
    companion object {
        @JvmField
        var isFontListReady = false
        @JvmField
        var isStatusBarTranslucent = false
    }

    lateinit var binding: FontPickerBinding
    lateinit var toolsListener: ToolsListener
    /**
     * Set in onViewCreated to a single FontModel built from the paint model's current name and
     * typeface.
     */
    @JvmField
    var fontList: FontModel? = null
    /** The paint model's font name when the panel opened (font rows compare taps against it). */
    @JvmField
    var currentFontName: String? = null
    @JvmField
    var searchText: String? = null
    val adapter by lazy { FontAdapter() }
    @JvmField
    var fontFilter = ""

    /**
     * Evaluated on each access by casting the host activity, so it only works while the fragment
     * is attached to a PaintMainActivity.
     */
    val paintViewModel
        get() = (activity as PaintMainActivity).paintViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        toolsListener = activity as ToolsListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and not attached; the fragment manager adds the returned root
        // to the container.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_font_selection, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paintViewModel.paintModel.observe(viewLifecycleOwner,
            CallbackObserver(FontSelectionObserver(this), 0))
        (activity as PaintMainActivity).strokeViewModel.fonts.observe(
            viewLifecycleOwner,
            CallbackObserver2(FontListObserver(this), 0)
        )

        // The paint model must already hold a value, or !! throws.
        val currentFontName = paintViewModel.paintModel.value!!.currentFontName
        this.currentFontName = currentFontName
        val currentFont = paintViewModel.paintModel.value!!.currentFont
        fontList = FontModel(currentFontName, currentFont)
        binding.fontsRecyclerView.adapter = adapter
        binding.previewEditText.addTextChangedListener(FontSearchWatcher(this))
        binding.backButton.setOnClickListener(BackClickListener(this, 0))
        binding.selectFontButton.setOnClickListener(ActionClickListener(this, 0))
        try {
            // Below API 21 the window has no statusBarColor, so the translucent-status flag is
            // used instead.
            if (Build.VERSION.SDK_INT < 21) {
                setStatusBarTranslucent(true)
            }
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw behind the status bar. The
            // LIGHT_* flags ask for dark system-bar icons and have no effect on API levels that
            // lack them.
            requireActivity().window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            if (Build.VERSION.SDK_INT >= 21) {
                // The translucent-status flag must be cleared before statusBarColor takes effect
                // on API 21 and above.
                setStatusBarTranslucent(false)
                requireActivity().window.statusBarColor = Color.TRANSPARENT
            }
        } catch (e: Exception) {
        }
        // Header height is its own size plus the status bar height, since the layout draws under the status bar.
        binding.headerLayout.layoutParams.height =
            (resources.getDimension(R.dimen._48sdp) + (resources.getIdentifier("status_bar_height", "dimen", "android").let { if (it > 0) resources.getDimensionPixelSize(it) else 0 })).toInt()
        // Needed because the height was changed on the existing params object, which does not
        // trigger a new layout by itself.
        binding.headerLayout.requestLayout()
    }

    /**
     * Edits a copy of the window attributes and assigns it back, because only the assignment makes
     * the window apply the new flags.
     */
    fun setStatusBarTranslucent(value: Boolean) {
        val window = requireActivity().window
        val attr = window.attributes
        if (value) {
            attr.flags = attr.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        } else {
            // Clears only the translucent-status bit and leaves every other flag as it was.
            attr.flags = attr.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        }
        window.attributes = attr
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    inner class FontAdapter : RecyclerView.Adapter<FontAdapter.FontViewHolder>() {
        @JvmField
        var fontsList: ArrayList<FontModel>? = null
        @JvmField
        var currentQuery: String? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FontViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.fonts_holder_name, parent, false))

        override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
            val fontModel = fontsList!![position]
            val fontName = fontsList!![position].fontName
            val typeFace = fontsList!![position].font
            with(holder.binding) {
                // Compares the row's name with currentQuery, ignoring case.
                if (currentQuery.equals(fontName, true)) {
                    // Here binding resolves to the fragment's picker binding, so the matching
                    // row's typeface is shown in the search field.
                    binding.previewEditText.typeface = typeFace
                    selectedFontsIndicator.setColorFilter(resources.getColor(R.color.selected_red))
                } else {
                    selectedFontsIndicator.setColorFilter(resources.getColor(R.color.normal_grey))
                }
                textViewFontName.text = fontName
                textViewFontName.typeface = typeFace
                // A new listener is made on each bind so it holds this row's name, model and
                // typeface, even when the holder is recycled.
                root.setOnClickListener(FontClickListener(this@FontSelectionFragment, fontName, fontModel, typeFace, this@FontAdapter))
            }
        }

        override fun getItemCount() = if (fontsList == null) 0 else fontsList!!.size

        inner class FontViewHolder(val binding: FontItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
