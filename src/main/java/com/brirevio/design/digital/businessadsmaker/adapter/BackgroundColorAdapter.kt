/*
 * Shows a list of colour ints as square swatches that RecyclerView recycles. The ListAdapter diffs
 * each submitted list by colour value. A tap sends the listener the colour captured when the
 * swatch was bound, together with the swatch's position at tap time.
 */
package com.brirevio.design.digital.businessadsmaker.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.common.listener.OnItemClickListener

/**
 * The colour row of GraphicFragment: round swatches of the given colours; a tap reports the
 * colour and its position (position 0 is where the fragment opens its colour picker).
 */
class BackgroundColorAdapter(
    private val listener: OnItemClickListener
) : ListAdapter<Int, BackgroundColorAdapter.ColorViewHolder>(DIFF) {

    class ColorViewHolder(val swatch: ImageView) : RecyclerView.ViewHolder(swatch)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        /**
         * The dimension is truncated to whole pixels before it is multiplied. If _8sdp resolves to
         * 16.5 px, it becomes 16, and each swatch is 64 px square.
         */
        val size = parent.resources.getDimension(R.dimen._8sdp).toInt() * 4
        val swatch = ImageView(parent.context)
        swatch.layoutParams = RecyclerView.LayoutParams(size, size)
        return ColorViewHolder(swatch)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val color = getItem(position)
        // A null entry is drawn as transparent rather than failing.
        holder.swatch.setBackgroundColor(color ?: Color.TRANSPARENT)
        holder.swatch.setOnClickListener {
            // The position is read when the tap happens, not at bind time. It is NO_POSITION (-1)
            // if the item was removed while the swatch was still on screen.
            listener.onItemClick(color, holder.bindingAdapterPosition)
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Int>() {
            // Colours are compared by value, so two equal colours in one list count as the same
            // item.
            override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        }
    }
}
