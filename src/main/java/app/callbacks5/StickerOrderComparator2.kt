/*
 * Compares text and image sticker items by their index, so a mixed list of both kinds can be
 * sorted.
 */
package app.callbacks5

import app.graphics.model.ImageStickerItem
import app.graphics.model.TextStickerItem
import app.editor.ComparatorUtils
import java.util.Comparator

internal class StickerOrderComparator2<T> : Comparator<Any?> {
    override fun compare(
        o1: Any?,
        o2: Any?
    ): Int {
        // Anything that is not a TextStickerItem is cast to ImageStickerItem, so null or any other
        // type throws.
        val index1 = if (o1 is TextStickerItem) o1.index else (o1 as ImageStickerItem).index
        val index2 = if (o2 is TextStickerItem) o2.index else (o2 as ImageStickerItem).index
        return ComparatorUtils.compareNullable(
            index1,
            index2
        )
    }
}
