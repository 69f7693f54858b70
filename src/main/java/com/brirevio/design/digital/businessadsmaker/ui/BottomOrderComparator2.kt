/*
 * Compares sticker configs by tempTyBottom in ascending order, and compareValues ranks a null
 * below any value.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel

class BottomOrderComparator2 : Comparator<StickerConfigModel> {
    override fun compare(l: StickerConfigModel, r: StickerConfigModel): Int {
        return compareValues(l.tempTyBottom, r.tempTyBottom)
    }
}
