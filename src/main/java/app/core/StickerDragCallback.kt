package app.core

import android.graphics.Color
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.s_2
import app.category.adapter.StickerLayerAdapter
import app.sticker.Sticker

class StickerDragCallback(val adapter: StickerLayerAdapter) : s_2.d_2() {
    /**
     * The dragged item moves by adjacent swaps; for example, from 1 to 3 it goes 1→2→3, and the
     * rows between shift up by one.
     */
    override fun h(recyclerView: RecyclerView, viewHolder: RecyclerView.b0_2, target: RecyclerView.b0_2) {
        adapter.let { adpt ->
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition
            Log.d("FATZ", "onRowMoved: ")
            if (from < to) {
                var i = from
                while (i < to) {
                    if (adpt.stickers.size >= i && adpt.stickers.size >= i + 1) {
                        val item = adpt.stickers[i] as Sticker
                        adpt.stickers.removeAt(i)
                        adpt.stickers.add(i + 1, item)
                    }
                    // selectedPos takes the first index only while it is -1, so it keeps the
                    // drag's start across repeated calls; lastPos follows the latest index.
                    if (adpt.selectedPos == -1) {
                        adpt.selectedPos = i
                    }
                    i++
                    adpt.lastPos = i
                }
            } else {
                var i2 = from
                while (i2 >= to + 1) {
                    if (adpt.stickers.size >= i2 && adpt.stickers.size >= i2 - 1) {
                        val item2 = adpt.stickers[i2] as Sticker
                        adpt.stickers.removeAt(i2)
                        adpt.stickers.add(i2 - 1, item2)
                    }
                    if (adpt.selectedPos == -1) {
                        adpt.selectedPos = i2
                    }
                    i2--
                    adpt.lastPos = i2
                }
            }

            // The list is already reordered, so one move notification covers every swap.
            adpt.notifyItemMoved(from, to)
        }
    }

    override fun e(recyclerView: RecyclerView, viewHolder: RecyclerView.b0_2) {
    }

    override fun j(viewHolder: RecyclerView.b0_2) {
    }

    override fun a(recyclerView: RecyclerView, viewHolder: RecyclerView.b0_2) {
        super.a(recyclerView, viewHolder)
        if (viewHolder is StickerLayerAdapter.LayerViewHolder) {
            adapter.let { adpt ->
                Log.d("FATZ", "onRowClear")
                // Color 0 is transparent, which undoes the gray highlight applied while the row
                // was held.
                viewHolder.itemView.setBackgroundColor(0)
                adpt.notifyDataSetChanged()
                // With no sticker bound, onMove is not called, but the background reset and
                // refresh still happen.
                val sticker = viewHolder.sticker ?: return
                adpt.onMove.invoke(sticker, adpt.selectedPos, adpt.lastPos)
            }
        }
    }

    override fun i(viewHolder: RecyclerView.b0_2?, actionState: Int) {
        // 0 is the idle state
        if (actionState != 0) {
            if (viewHolder is StickerLayerAdapter.LayerViewHolder) {
                adapter.let { adpt ->
                    viewHolder.itemView.setBackgroundColor(Color.GRAY)
                    Log.d("FATZ", "onRowSelected: ")
                }
            }
        }
    }
}
