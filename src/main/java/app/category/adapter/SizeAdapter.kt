/*
 * Shows size presets in a RecyclerView through ListAdapter, shaping each row's preview box with
 * the preset's ratio string and loading its logo with Glide. mSizeList holds the full source.
 * SizeFilter copies it and keeps entries whose name or dimension contains the query, ignoring
 * case. It then reports the count through onCountChanged and passes the result to submitList,
 * where DiffUtil compares it with the shown list, while row clicks go to a SizeClickListener built
 * with the item and this adapter.
 */
package app.category.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSizeBinding
import app.graphics.model.SizeModel
import app.ui.helper.setOnClickAction
import com.bumptech.glide.Glide
import java.util.Locale

class SizeAdapter(
    val context: Context,
    val mSizeList: ArrayList<SizeModel>,
    val onCountChanged: (count: Int) -> Unit,
    val onItemClick: (view: View) -> Unit
) : ListAdapter<SizeModel, SizeAdapter.SizeViewHolder>(diffCallback), Filterable {
    /**
     * Overwritten by each onCreateViewHolder call, so it refers only to the most recently created
     * row.
     */
    lateinit var binding: ItemSizeBinding

    // region OVERRIDEN METHODS
    override fun onBindViewHolder(holder: SizeViewHolder, position: Int) =
        getItem(position).let { item ->

            holder.itemBinding.run {
                val set = ConstraintSet()
                set.clone(layout)
                // item.size serves as a ConstraintLayout ratio string, and it is reapplied on
                // every bind because rows are recycled.
                set.setDimensionRatio(logoBack.id, item.size)
                set.applyTo(layout)

                item.logo.let { img ->
                    Glide.with(context).load(img).into(logo)
                }

                name.text = item.name
                tvSize.text = item.dimension

                mainView.setOnClickAction(SizeClickListener(item, this@SizeAdapter))
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeViewHolder {
        // Inflated without a parent, so the root's layout width and height attributes are not
        // applied and the layout manager supplies default params.
        binding = ItemSizeBinding.inflate(LayoutInflater.from(context))
        // Each holder keeps the binding of its own inflated view
        return SizeViewHolder(binding.root).also { it.itemBinding = binding }
    }

    override fun getFilter(): Filter = SizeFilter(this)
    // endregion

    // region COMMON OBJECTS
    inner class SizeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var itemBinding: ItemSizeBinding
    }

    class SizeDiffCallback : DiffUtil.ItemCallback<SizeModel>() {
        /**
         * Row identity is the ratio string, so two presets with equal size count as the same row
         * and only their contents are compared.
         */
        override fun areItemsTheSame(a: SizeModel, b: SizeModel): Boolean = a.size == b.size
        override fun areContentsTheSame(a: SizeModel, b: SizeModel): Boolean = a == b
    }

    class SizeFilter(private val adapter: SizeAdapter) : Filter() {
        override fun performFiltering(query: CharSequence?): FilterResults {
            val results = FilterResults()
            // Filtering always starts from a copy of mSizeList, never from the list currently
            // shown, so the result does not alias the source.
            val list = ArrayList(adapter.mSizeList)
            // A null or empty query yields the whole copy.
            val filteredList = if (query == null || query == "") list
            else {
                val filteredList = arrayListOf<SizeModel>()
                for (item in list) {
                    // Both sides are lowercased with the default locale, e.g. query "1080" keeps
                    // an entry whose dimension contains 1080 whatever its name.
                    if (item.name.lowercase(Locale.getDefault())
                            .contains(query.toString().lowercase(Locale.getDefault())) || item.dimension.lowercase(Locale.getDefault())
                            .contains(query.toString().lowercase(Locale.getDefault()))
                    ) {
                        filteredList.add(item)
                    }
                }
                filteredList
            }
            results.values = filteredList
            return results
        }

        /**
         * Filter runs this on the main thread; the count is reported before submitList, whose diff
         * is computed off the main thread.
         */
        override fun publishResults(query: CharSequence?, results: FilterResults?) {
            results?.let { res ->
                adapter.onCountChanged((res.values as ArrayList<SizeModel>).size)
                adapter.submitList(res.values as ArrayList<SizeModel>)
            }
        }

    }

    companion object {
        /**
         * Held in the companion so it exists before any instance, since the superclass constructor
         * needs it.
         */
        val diffCallback = SizeDiffCallback()
    }
    // endregion
}
