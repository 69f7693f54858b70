/*
 * Gives the same ascending tempTyBottom order as GifTempTyBottomComparator, so either can sort the
 * same StickerConfigModel list.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel

/**
 * Sorts sticker configs by tempTyBottom.
 */
internal class StickerTempTyBottomComparator : Comparator<StickerConfigModel> {
    override fun compare(o1: StickerConfigModel, o2: StickerConfigModel) =
        compareValues(o1.tempTyBottom, o2.tempTyBottom)
}
