/*
 * Adapter over the public items list, which it never copies. Each item's isHeader flag picks one
 * of two row types: header rows show iconRes, and keyword rows show text and pass taps to the
 * optional callback.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.SearchItem
import com.brirevio.design.digital.businessadsmaker.R

/**
 * Suggestions and recent searches under the search box: a header row (icon) then keyword rows.
 * Tapping a keyword hands it to onKeywordClick (the screen submits it as the query).
 */
class ItemAdapter(private val onKeywordClick: ((String) -> Unit)? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val items = ArrayList<SearchItem>()

    class HeaderHolder(view: View) : RecyclerView.ViewHolder(view)
    class KeywordHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Type 0 is the header and 1 a keyword; onCreateViewHolder inflates by the same numbers.
     */
    override fun getItemViewType(position: Int): Int = if (items[position].isHeader) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            HeaderHolder(inflater.inflate(R.layout.item_search_layout_header, parent, false))
        } else {
            KeywordHolder(inflater.inflate(R.layout.item_search_layout_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is HeaderHolder) {
            holder.itemView.findViewById<ImageView>(R.id.iv_search_header_logo)?.setImageResource(item.iconRes)
        } else {
            // A null text shows as an empty row and is passed to the callback as "".
            val text = item.text ?: ""
            holder.itemView.findViewById<TextView>(R.id.item_search_layout_item_v1)?.text = text
            // The listener is replaced on every bind, so a recycled row reports its current text;
            // with no callback a tap does nothing.
            holder.itemView.setOnClickListener { onKeywordClick?.invoke(text) }
        }
    }

    override fun getItemCount(): Int = items.size
}
