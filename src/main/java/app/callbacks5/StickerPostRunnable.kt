/*
 * Performs one deferred sticker update. For indices 0 and 1, view must be a StickerItem and
 * stickerModel a TextStickerModel, which is handed on through a StickerModelRunnable posted to
 * mBaseTextSticker. Otherwise, view must be an AutoResizingTextView whose parent is a StickerItem,
 * and stickerModel a Rect that receives the text bounds.
 */
package app.callbacks5

import android.graphics.Rect
import android.util.Log
import android.view.View
import app.sticker.StickerItem
import app.sticker.WidthChangeRunnable
import app.callbacks5.StickerModelRunnable as TextStickerModelRunnable
import com.brirevio.design.digital.businessadsmaker.model.TextStickerModel
import com.valrero.vision.stickerview.AutoResizingTextView

// index picks the action: 0 applies the radius first, 1 only posts the model update, anything else measures the text
class StickerPostRunnable(val view: View, val stickerModel: Any, val index: Int) :
    Runnable {

    override fun run() {
        when (index) {
            0 -> {
                val item = view as StickerItem
                val stickerModel = stickerModel as TextStickerModel
                item.mBaseTextSticker.setRadius(stickerModel.radius)
                item.mBaseTextSticker.post(TextStickerModelRunnable(item, stickerModel, 0))
            }
            1 -> {
                val item = view as StickerItem
                val stickerModel = stickerModel as TextStickerModel
                item.mBaseTextSticker.post(TextStickerModelRunnable(item, stickerModel, 1))
            }
            else -> {
                val view1 = view as AutoResizingTextView
                val rect = stickerModel as Rect
                // Resets the paint to mTempTextSize so the bounds below are measured at that size,
                // not at whatever size the paint last held.
                view1.textPaint?.textSize = view1.mTempTextSize
                view1.textPaint?.getTextBounds(
                    view1.getText().toString(),
                    0,
                    view1.getText().toString().length,
                    rect
                )
                // The pixel width of the measured bounds goes both to the WidthChangeRunnable and
                // to the TextWidthCallback it carries.
                val wishwedForWidth = rect.width()
                Log.d("ATSGSGS", "onMeasureText: ${view1.textPaint?.textSize} $wishwedForWidth")
                val item2 = view1.parent as StickerItem
                val callback = com.valrero.vision.stickerview.CurvedTextSticker.TextWidthCallback(view1, wishwedForWidth)
                item2.post(
                    WidthChangeRunnable(
                        item2,
                        wishwedForWidth,
                        callback
                    )
                )
            }
        }
    }
}
