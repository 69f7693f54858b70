/*
 * Drives the font picker panel. It wires TextStyleViewModel to the data-bound layout, switches the
 * three lists through the radio group, and adds an import path that copies a chosen file into the
 * cache and reloads the import list. The view model gets the activity as context and this fragment
 * as click callback before binding; onViewCreated then starts the observers and loads the free
 * tab. An import passes a subscription check, the system file picker, a name check, the copy and
 * the reload, in that order.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.AdState
import app.callbacks2.EmptyCheckedChangeListener
import app.callbacks2.TextStyleRadioListener
import app.callbacks4.ObserverDispatcher
import app.callbacks4.ViewObserver
import app.sticker.StickerEventListener
import app.textstyle.TextStyleViewModel
import app.ui.binding.ToolPanelBinding
import app.ui.helper.setGone
import app.ui.helper.visibleView
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.navigation.segments.base.BaseSubFragment
import ui.callbacks.ClickListener
import java.io.File

/**
 * The font picker of the text editor (editor_nav_graph's textStyleFragment, opened from
 * TextEditOptionFragment with the sticker's font path as "style"). Three tabs: free fonts from
 * assets/OfflineFonts, pro fonts downloaded by DownloadWorker into cache/download_font, and fonts
 * the user imports (.ttf/.otf) into cache/import_font. TextStyleRadioListener switches the tabs,
 * TextStyleViewModel loads the lists, and picking a font goes to the sticker through
 * TextStyleViewModel.onFontSelected.
 */
class TextStyleFragment : BaseSubFragment(), ClickListener {

    /**
     * Bound to the view model in onCreateView; onClick and updateImportVisibility read it
     * afterwards.
     */
    lateinit var binding: ToolPanelBinding
    lateinit var viewModel: TextStyleViewModel
    lateinit var mStickerCallback: StickerEventListener

    /** The font path of the text being edited; it is selected again whenever a list arrives. */
    @JvmField
    var currentStyle: String = ""

    /** Opens the system picker for a font file to import; set up in onCreate. */
    private lateinit var fontPicker: ActivityResultLauncher<String>

    companion object {
        /** The "no font picked yet" index of the list. */
        const val UNSET_VALUE = -1

        /** The cache folder imported fonts are copied to (TextStyleViewModel.loadImportFont lists it). */
        const val IMPORT_FONT_DIR = "import_font"
    }

    /** The reset action of the free and pro tabs: there is nothing to reset. */
    object NoOpAction : () -> Unit {
        override fun invoke() {
        }
    }

    /** The reset action of the import tab: the title and the icon open the font file picker. */
    class ImportAction(val fragment: TextStyleFragment) : () -> Unit {
        /**
         * Goes through importFont, so the tab's title and icon are subject to the same
         * subscription check.
         */
        override fun invoke() {
            fragment.importFont()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement StickerEventListener, or this cast throws on attach.
        mStickerCallback = context as StickerEventListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment-scoped, so the lists survive a view rebuild; onCreateView sets the context
        // again each time.
        viewModel = ViewModelProvider(this)[TextStyleViewModel::class.java]
        // A missing "style" argument leaves an empty path.
        currentStyle = arguments?.getString("style") ?: ""
        // Registered in onCreate because a launcher must exist before the fragment starts. A
        // cancelled pick gives a null uri and does nothing.
        fontPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                copyImportedFont(uri)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.text_style_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model opens the typefaces and tells the sticker through the host activity.
        viewModel.mContext = requireActivity()
        viewModel.clickEventCallback = this
        binding.setState(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps a layout manager the layout may already set, and otherwise falls back to a
        // vertical list.
        if (binding.recyclerView.layoutManager == null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
        // Both observers follow the view lifecycle, so no list update reaches a destroyed binding.
        viewModel.proFontList.observe(viewLifecycleOwner, ObserverDispatcher(this, 2))
        viewModel.importFontList.observe(viewLifecycleOwner, ViewObserver(this, 2))
        // The free tab is checked without a listener, then its fonts are loaded through the real
        // listener, so the list is loaded once.
        binding.radioGroup.setOnCheckedChangeListener(EmptyCheckedChangeListener.instance)
        binding.radioGroup.check(R.id.freeRadioButton)
        val tabListener = TextStyleRadioListener(this)
        binding.radioGroup.setOnCheckedChangeListener(tabListener)
        tabListener.onCheckedChanged(binding.radioGroup, R.id.freeRadioButton)
        // The free tab is checked at this point, so this hides the import area when the panel
        // opens.
        updateImportVisibility()
    }

    /** The toolbar's back and done, and the import area, come here (TextStyleViewModel.clickEventCallback). */
    override fun onClick(view: View) {
        // Compares identity with the bound content layout. Every other view routed here, such as
        // back or done, closes the panel.
        if (view === binding.contentLayout) {
            importFont()
        } else {
            requireActivity().onBackPressed()
        }
    }

    /** The import area (the content layout and its line) shows only while the import tab is checked. */
    fun updateImportVisibility() {
        if (binding.radioGroup.checkedRadioButtonId == R.id.importRadioButton) {
            binding.contentLayout.visibleView()
            binding.panelDivider.visibleView()
        } else {
            binding.contentLayout.setGone()
            binding.panelDivider.setGone()
        }
    }

    /** Imported fonts are a pro feature (the tab shows the pro badge to non-subscribers). */
    fun importFont() {
        // Non-subscribers get the subscription screen and never reach the picker.
        if (!isSubscribe()) {
            AdState.openSubscription(requireActivity())
            return
        }
        // Any file type can be picked; copyImportedFont checks for .ttf or .otf afterwards.
        fontPicker.launch("*/*")
    }

    /** Copies a picked .ttf/.otf file into the import folder and lists the imported fonts again. */
    private fun copyImportedFont(uri: Uri) {
        val context = requireContext()
        // If neither the provider nor the uri gives a name, the pick is dropped silently.
        val name = displayName(uri) ?: return
        // The check ignores case: "Logo.TTF" passes, "logo.woff" is refused.
        val lower = name.lowercase()
        if (!lower.endsWith(".ttf") && !lower.endsWith(".otf")) {
            viewModel.statusMessage.value = "Please import font .ttf or .otf file from sdcard\nby clicking "
            return
        }
        try {
            val dir = File(context.cacheDir, IMPORT_FONT_DIR)
            // mkdirs does no harm when the folder exists. outputStream overwrites a file of the
            // same name, so importing a font again replaces it.
            dir.mkdirs()
            // If the resolver gives no stream, the copy is skipped but the list below is still
            // reloaded.
            context.contentResolver.openInputStream(uri)?.use { input ->
                File(dir, name).outputStream().use { output -> input.copyTo(output) }
            }
        } catch (e: Exception) {
            // A read or write failure returns before the reload, so the list is not refreshed.
            e.printStackTrace()
            return
        }
        // The reloaded list reaches the screen through the importFontList observer set up in
        // onViewCreated.
        viewModel.loadImportFont(context)
        updateImportVisibility()
    }

    /**
     * Prefers the provider's display name. A missing column or an empty cursor falls back to the
     * uri's last path segment.
     */
    private fun displayName(uri: Uri): String? {
        requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst()) {
                return cursor.getString(index)
            }
        }
        // For example, a segment "fonts/a.ttf" gives "a.ttf".
        return uri.lastPathSegment?.substringAfterLast('/')
    }
}
