/*
 * Orders sticker configs by tempTyBottom, smallest first, through compareValues, which ranks null
 * before any value.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel

internal class GifTempTyBottomComparator : Comparator<StickerConfigModel> {
    override fun compare(o1: StickerConfigModel, o2: StickerConfigModel) =
        compareValues(o1.tempTyBottom, o2.tempTyBottom)
}
