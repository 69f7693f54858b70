/*
 * The callback SymbolsAdapter calls with the tapped symbol string.
 */
package app.namegen.core.ui.adapter

/** Receives the symbol tapped in the symbol grid. */
interface SymbolsListener {
    fun onSymbolSelected(symbol: String)
}
