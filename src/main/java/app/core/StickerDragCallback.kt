/*
 * Lets a RecyclerView of sticker layers be reordered by vertical drag through ItemTouchHelper.
 * onSelectedChanged greys the picked-up row, onMove shifts the adapter's stickers list while
 * recording the drag's start and end in selectedPos and lastPos, and clearView restores the row,
 * rebinds the list and passes the sticker with both positions to the adapter's onMove callback.
 */
package app.core

import android.graphics.Color
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import app.category.adapter.StickerLayerAdapter
import app.sticker.StickerItem as Sticker

class StickerDragCallback(val adapter: StickerLayerAdapter) : ItemTouchHelper.Callback() {
    /**
     * Walks the item to the target by adjacent swaps, then sends one notifyItemMoved. Example:
     * from 1 to 3 swaps slots 1 and 2, then 2 and 3, leaving lastPos at 3; from 3 to 1 swaps 3
     * with 2, then 2 with 1, leaving lastPos at 1.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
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
                    // Only a step taken while selectedPos is still -1 records the starting slot;
                    // later steps keep it.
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

            adpt.notifyItemMoved(from, to)
        }
        return true
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Layers are reordered by dragging up or down; there is no swipe.
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    /**
     * When the drag ends, the background is reset and every row rebound to the reordered list; a
     * holder without a sticker returns before the callback.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is StickerLayerAdapter.LayerViewHolder) {
            adapter.let { adpt ->
                Log.d("FATZ", "onRowClear")
                viewHolder.itemView.setBackgroundColor(0)
                adpt.notifyDataSetChanged()
                val sticker = viewHolder.sticker ?: return
                adpt.onMove.invoke(sticker, adpt.selectedPos, adpt.lastPos)
            }
        }
    }

    /**
     * Only the highlight happens here; clearView removes it.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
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
