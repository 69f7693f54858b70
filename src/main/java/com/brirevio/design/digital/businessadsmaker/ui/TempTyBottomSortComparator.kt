/*
 * Sorts sticker configs by tempTyBottom, smallest first; compareValues ranks null below any value.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel

internal class TempTyBottomSortComparator : Comparator<StickerConfigModel> {
    override fun compare(sticker: StickerConfigModel, sticker2: StickerConfigModel): Int {
        return compareValues(sticker.tempTyBottom, sticker2.tempTyBottom)
    }
}
