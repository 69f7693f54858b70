package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel

/**
 * Sorts sticker configs by tx.
 */
internal class TxComparator : Comparator<StickerConfigModel> {
    /**
     * Ascending by tx, smallest first. Equal values compare as zero.
     */
    override fun compare(o1: StickerConfigModel, o2: StickerConfigModel) =
        compareValues(o1.tx, o2.tx)
}
