/*
 * Lists the stickers of a StickerView as layer rows, each showing a thumbnail, a lock icon and an
 * eye button. It wires row taps, long presses, swap-handle touches and lock and eye clicks to
 * separate listener classes that receive the sticker and this adapter or the row holder.
 * updateStickers replaces the list contents and redraws every row. Each View in stickers must be a
 * StickerItem, because binding casts it.
 */
package app.category.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.fonts.ViewClickHandler
import app.sticker.StickerItem
import app.ui.helper.logFatal
import app.ui.helper.setOnClickAction
import com.brirevio.design.digital.businessadsmaker.R
import com.valrero.vision.stickerview.StickerView
import ui.callbacks.ViewHolderCallback

class StickerLayerAdapter(
    val mContext: Context,
    val stickers: MutableList<View>,
    val callbacks: ViewHolderCallback,
    val onMove: (StickerItem, Int, Int) -> Unit,
    val actionInvalidate: () -> Unit,
    val onSelect: (StickerItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedPos = -1
    var lastPos = -1

    inner class LayerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var sticker: StickerItem
    }

    /**
     * Clears and refills the same list passed to the constructor, so any caller holding that list
     * sees the new contents.
     */
    fun updateStickers(sticker: List<View>) {
        stickers.clear()
        stickers.addAll(sticker)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layerHolder = holder as LayerViewHolder
        val currentSticker = stickers[position] as StickerItem

        // Bound holders are kept out of RecyclerView's recycled pool, so a holder is not reused
        // for another position.
        holder.setIsRecyclable(false)


        // Text stickers show their bitmap layer directly, and only when it exists and has not been
        // recycled; otherwise the thumbnail is left unset.
        if (currentSticker.hasTextSticker()) {

            val bm = currentSticker.getBitmapLayer()

            if (bm != null && !bm.isRecycled) {
                layerHolder.itemView.findViewById<ImageView>(R.id.layer_iv_sticker)
                    .setImageBitmap(bm)
            }

        } else {

            // Other stickers load through Glide, from strPath when it is a String and from the
            // bitmap layer otherwise, with disk caching turned off. Any exception is printed, and
            // the rest of the row is still set up.
            try {
                if (currentSticker.strPath is String) {

                    logFatal("Src Paht: " + currentSticker.strPath)

                    com.bumptech.glide.Glide.with(this.mContext)
                        .load(currentSticker.strPath as String)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .into(layerHolder.itemView.findViewById<ImageView>(R.id.layer_iv_sticker))

                } else {

                    val bitmap = currentSticker.getBitmapLayer()

                    com.bumptech.glide.Glide.with(this.mContext)
                        .load(bitmap)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .into(layerHolder.itemView.findViewById<ImageView>(R.id.layer_iv_sticker))

                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }

        if (currentSticker.isLocked) {
            layerHolder.itemView.findViewById<ImageView>(R.id.layer_ibv_lock)
                .setImageResource(R.drawable.ic_lock_home)
        } else {
            layerHolder.itemView.findViewById<ImageView>(R.id.layer_ibv_lock)
                .setImageResource(R.drawable.ic_unlock_home)
        }


        // Hidden stickers are dimmed to 40% alpha, and their eye button is tagged "gone"; shown
        // ones are tagged "visible".
        if (currentSticker.visibility == View.VISIBLE) {
            layerHolder.itemView.findViewById<ImageButton>(R.id.layer_ibv_eye).tag = "visible"
            layerHolder.itemView.setAlpha(1f)
        } else {
            layerHolder.itemView.findViewById<ImageButton>(R.id.layer_ibv_eye).tag =
                "gone"
            layerHolder.itemView.setAlpha(0.4f)
        }

        // Selects the sticker in its parent StickerView and then calls onSelect. If the parent is
        // not a StickerView the cast throws, the error is printed, and onSelect is skipped.
        layerHolder.itemView.setOnClickAction {
            try {
                (currentSticker.parent as StickerView).selectSticker(currentSticker)
                onSelect.invoke(currentSticker)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Each listener set from here on captures currentSticker, so the row acts on the sticker
        // it was last bound with.
        layerHolder.itemView.findViewById<ImageButton>(R.id.layer_ibv_swap)
            .setOnTouchListener(StickerTouchListener(layerHolder, currentSticker, this))

        layerHolder.itemView.setOnLongClickListener(
            StickerLongClickListener(layerHolder, currentSticker, this)
        )

        layerHolder.itemView.findViewById<ImageButton>(R.id.layer_ibv_lock)
            .setOnClickListener(ViewClickHandler(currentSticker, layerHolder, 1))

        layerHolder.itemView.findViewById<ImageButton>(R.id.layer_ibv_eye)
            .setOnClickListener(StickerVisibilityListener(currentSticker, layerHolder, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The view type is ignored: every row uses the same layer row layout, inflated with the
        // adapter's context.
        val view = LayoutInflater.from(mContext).inflate(
            R.layout.item_layout_layer_row,
            parent,
            false
        )
        return LayerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return stickers.size
    }
}
