/*
 * Sorts sticker configs by tempTyBottom from low to high, with equal values comparing as zero.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel

class BottomOrderComparator3 : Comparator<StickerConfigModel> {
    override fun compare(l: StickerConfigModel, r: StickerConfigModel): Int {
        return compareValues(l.tempTyBottom, r.tempTyBottom)
    }
}
