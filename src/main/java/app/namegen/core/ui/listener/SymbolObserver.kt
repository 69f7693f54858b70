/*
 * An observer that feeds each emitted symbol list into the fragment's SymbolsAdapter.
 */
package app.namegen.core.ui.listener

import app.namegen.core.ui.adapter.SymbolsAdapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.example.namegenerate.ui.fragments.SymbolsSelectionFragment

/** Hands the loaded symbol list to the fragment's grid adapter. */
class SymbolObserver(private val fragment: SymbolsSelectionFragment) : Observer<List<String>?> {
    override fun onChanged(value: List<String>?) {
        val adapter = fragment.binding.recyclerViewSymbols.adapter as? SymbolsAdapter ?: return
        // A null list becomes an empty one, and the adapter's setter does the redraw. If no
        // SymbolsAdapter is attached, the emission is ignored.
        adapter.symbols = value ?: emptyList()
    }
}
