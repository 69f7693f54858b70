/*
 * Orders sticker configs by ascending tempTyBottom, with null values first should the field be
 * nullable.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel

internal class TempTyBottomOrderComparator : Comparator<StickerConfigModel> {
    override fun compare(sticker: StickerConfigModel, sticker2: StickerConfigModel): Int {
        return compareValues(sticker.tempTyBottom, sticker2.tempTyBottom)
    }
}
