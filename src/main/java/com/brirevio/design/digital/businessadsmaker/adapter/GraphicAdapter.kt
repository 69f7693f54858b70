/*
 * Shows graphic items as square thumbnails loaded by Glide from each item's path. The type passed
 * in decides once, when a cell is created, whether images fill the cell or sit padded inside it.
 * The ListAdapter diffs items by path, and a tap sends the listener the bound item and its current
 * position.
 */
package com.brirevio.design.digital.businessadsmaker.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brirevio.design.digital.businessadsmaker.common.listener.OnItemClickListener
import com.brirevio.design.digital.businessadsmaker.model.GraphicItem

/**
 * Square thumbnails of GraphicFragment's items; a tap reports the item and its position.
 * "Backgrounds" fill the cell (centre crop), graphics fit inside it with padding.
 */
class GraphicAdapter(
    private val context: Context,
    private val type: String,
    private val padding: Int,
    private val listener: OnItemClickListener
) : ListAdapter<GraphicItem, GraphicAdapter.GraphicViewHolder>(DIFF) {

    class GraphicViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GraphicViewHolder {
        /**
         * Measuring with the width spec for both dimensions makes each cell exactly as tall as it
         * is wide. It works with the MATCH_PARENT width set below, so every cell becomes a square
         * the width of its column.
         */
        val imageView = object : ImageView(context) {
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec)
            }
        }
        imageView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        /**
         * The comparison is exact and case-sensitive. Every other type, including "backgrounds",
         * gets the padded fit-centre style.
         */
        if (type == "Backgrounds") {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setPadding(padding, padding, padding, padding)
        }
        return GraphicViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: GraphicViewHolder, position: Int) {
        val item = getItem(position)
        // Glide cancels any earlier request into the same ImageView, so a recycled cell can't show
        // the previous item's image once the new load finishes.
        Glide.with(context).load(item.path).into(holder.imageView)
        holder.imageView.setOnClickListener {
            listener.onItemClick(item, holder.bindingAdapterPosition)
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<GraphicItem>() {
            // Items are matched by path. An item whose path is unchanged but whose other fields
            // differ is rebound in place rather than moved.
            override fun areItemsTheSame(oldItem: GraphicItem, newItem: GraphicItem) = oldItem.path == newItem.path
            override fun areContentsTheSame(oldItem: GraphicItem, newItem: GraphicItem) = oldItem == newItem
        }
    }
}
