/*
 * Orders a mixed list of text and image stickers by their index; any other element type, or null,
 * fails the cast and throws.
 */
package app.callbacks5

import app.graphics.model.ImageStickerItem
import app.graphics.model.TextStickerItem

class StickerOrderComparator : java.util.Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val index1: Int? = if (o1 is TextStickerItem) {
            (o1.index)
        } else {
            (o1 as ImageStickerItem).index
        }
        val index2: Int? = if (o2 is TextStickerItem) {
            (o2.index)
        } else {
            (o2 as ImageStickerItem).index
        }
        // compareValues puts a null index before any number.
        return compareValues(index1, index2)
    }
}
