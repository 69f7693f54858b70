/*
 * Sorts a mixed list of text and image stickers by ascending index, reading getIndex() from
 * TextStickerItem and the index field from ImageStickerItem.
 */
package app.callbacks5

import app.graphics.model.ImageStickerItem
import app.graphics.model.TextStickerItem

class StickerItemComparator<T> : Comparator<T> {
    override fun compare(model1: T, model2: T): Int {
        if (model1 is TextStickerItem) {
            val position1 = model1.getIndex()
            return compareValues(
                position1,
                if (model2 is TextStickerItem) model2.getIndex() else (model2 as ImageStickerItem).index
            )
        }
        // Every non-text element is cast to ImageStickerItem, so any other type throws
        // ClassCastException.
        val position2 = (model1 as ImageStickerItem).index
        return compareValues(
            position2,
            if (model2 is TextStickerItem) model2.getIndex() else (model2 as ImageStickerItem).index
        )
    }
}
