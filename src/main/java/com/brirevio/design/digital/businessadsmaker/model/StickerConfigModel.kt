/*
 * Describes one placed sticker: source path, transform, size, center and optional animation.
 */
package com.brirevio.design.digital.businessadsmaker.model

data class StickerConfigModel(
    val name: String,
    var path: String,
    val tx: Float,
    val ty: Float,
    var scale: Float,
    val rotate: Float,
    val sWidth: Float,
    val sHeight: Float,
    val width: Int,
    val height: Int,
    val centerX: Float,
    val centerY: Float,
    var anim: Anim? = null
) {
    /**
     * Body properties are left out of equals, hashCode, toString and copy, so configs differing
     * only here compare equal.
     */
    var type: String = ""
    var frameDaley: Int = 0
    var position = 0
    var gifStickers: ArrayList<String> = arrayListOf()
    var tempTxRight = 0f
    var tempTyBottom = 0f
}
