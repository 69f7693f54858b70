/*
 * Shows a list of symbol strings as centred text cells built in code, and forwards a tapped symbol
 * to the listener.
 */
package app.namegen.core.ui.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Grid of decorative symbols; a tap reports the symbol to [listener]. */
class SymbolsAdapter : RecyclerView.Adapter<SymbolsAdapter.SymbolViewHolder>() {

    var listener: SymbolsListener? = null

    /**
     * Assigning a new list redraws the whole grid through notifyDataSetChanged, so callers need no
     * extra notify call.
     */
    var symbols: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class SymbolViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymbolViewHolder {
        val dp = parent.resources.displayMetrics.density
        val text = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            // Each cell is at least 44 dp tall; at density 3 that is 132 px.
            minHeight = (44 * dp).toInt()
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return SymbolViewHolder(text)
    }

    override fun onBindViewHolder(holder: SymbolViewHolder, position: Int) {
        val symbol = symbols[position]
        holder.textView.text = symbol
        // The click listener is replaced on every bind, so a recycled cell reports the symbol it
        // currently shows. The listener is read at tap time, so it may be set after binding.
        holder.textView.setOnClickListener { listener?.onSymbolSelected(symbol) }
    }

    override fun getItemCount(): Int = symbols.size
}
