/*
 * Declares the single callback the list adapters use to report a tap with the tapped item and its
 * position.
 */
package com.brirevio.design.digital.businessadsmaker.common.listener

/** A click on a list item: the item and its position. */
interface OnItemClickListener {
    fun onItemClick(item: Any?, position: Int)
}
