/*
 * Orders sticker configs by ascending tempTyBottom, so a sort with this comparator puts the
 * smallest value first.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel

class BottomOrderComparator : Comparator<StickerConfigModel> {
    override fun compare(l: StickerConfigModel, r: StickerConfigModel): Int {
        return compareValues(l.tempTyBottom, r.tempTyBottom)
    }
}
