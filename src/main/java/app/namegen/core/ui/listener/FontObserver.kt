/*
 * An observer that puts each emitted font list into the fragment's FontAdapter and redraws it.
 */
package app.namegen.core.ui.listener

import app.namegen.core.data.model.FontItem

import androidx.lifecycle.Observer
import com.example.namegenerate.ui.fragments.FontSelectionNameFragment

/** Hands the loaded font list to the fragment's list adapter. */
class FontObserver(private val fragment: FontSelectionNameFragment) : Observer<ArrayList<FontItem>?> {
    override fun onChanged(value: ArrayList<FontItem>?) {
        // If the list has no FontAdapter yet, the emission is dropped; a null list is passed to
        // the adapter as is.
        val adapter = fragment.binding.recyclerViewFonts.adapter as? FontSelectionNameFragment.FontAdapter ?: return
        adapter.items = value
        adapter.notifyDataSetChanged()
    }
}
