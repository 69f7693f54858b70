/*
 * Orders sticker configs by ascending tx; compareValues puts nulls first if tx is nullable.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel

internal class StickerTxComparator : Comparator<StickerConfigModel> {
    override fun compare(sticker: StickerConfigModel, sticker2: StickerConfigModel): Int {
        return compareValues(sticker.tx, sticker2.tx)
    }
}
