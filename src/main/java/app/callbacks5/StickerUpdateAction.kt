/*
 * Applies a TextStickerItem's stored rotation to a StickerItem, resizes its AutoResizingTextView
 * at once, then queues CurveTextStickerRunnable on that text view to run later.
 */
package app.callbacks5

import app.graphics.model.TextStickerItem
import app.sticker.StickerItem
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import com.valrero.vision.stickerview.AutoResizingTextView

class StickerUpdateAction(
    val stickerItem: TextStickerItem,
    val context: VideoStoryActivity
) : (StickerItem) -> Unit {
    override fun invoke(item: StickerItem) {
        item.rotation = stickerItem.rotate!!.toFloat()
        val textView = item.mBaseTextSticker as AutoResizingTextView
        textView.resizeText()
        item.mBaseTextSticker.post(CurveTextStickerRunnable(context, stickerItem, item))
    }
}
