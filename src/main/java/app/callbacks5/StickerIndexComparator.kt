/*
 * Sorts a mixed collection of image and text sticker models by their index values in ascending
 * order.
 */
package app.callbacks5

import com.brirevio.design.digital.businessadsmaker.model.ImageStickerModel
import com.brirevio.design.digital.businessadsmaker.model.TextStickerModel

class StickerIndexComparator :
    Comparator<Any> {
    override fun compare(p0: Any, p1: Any): Int {
        // Anything that is not an ImageStickerModel is cast to TextStickerModel, so any other type
        // throws ClassCastException.
        val p0Val = when(p0){
            is ImageStickerModel->{
                p0.index
            }
            else->{
                (p0 as TextStickerModel).index
            }
        }
        val p1Val = when(p1){
            is ImageStickerModel->{
                p1.index
            }
            else->{
                (p1 as TextStickerModel).index
            }
        }
        // Indexes 2 and 5 give a negative result, so the first model sorts earlier.
        return compareValues(p0Val, p1Val)
    }
}
