/*
 * Orders sticker configs by tempTyBottom through compareValues, so sorting with it puts the
 * smallest value first.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import kotlin.comparisons.compareValues

internal class TempTyBottomComparator : Comparator<StickerConfigModel> {
    override fun compare(a: StickerConfigModel, b: StickerConfigModel): Int =
        compareValues(a.tempTyBottom, b.tempTyBottom)
}
