/*
 * Orders sticker configs by tx ascending, and compareValues treats null as smaller than any value.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel

class StickerTextComparator : Comparator<StickerConfigModel> {
    override fun compare(o1: StickerConfigModel, o2: StickerConfigModel): Int {
        return compareValues(o1.tx, o2.tx)
    }
}
