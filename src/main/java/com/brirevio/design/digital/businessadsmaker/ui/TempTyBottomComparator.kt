package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import ea.p5_2

/**
 * Orders sticker configs by tempTyBottom, compared through p5_2.h.
 */
internal class TempTyBottomComparator : Comparator<StickerConfigModel> {
    override fun compare(a: StickerConfigModel, b: StickerConfigModel): Int =
        p5_2.h(a.tempTyBottom, b.tempTyBottom)
}
