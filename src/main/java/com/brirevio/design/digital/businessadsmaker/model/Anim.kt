/*
 * Holds one animation's type code, duration and delay as mutable values.
 */
package com.brirevio.design.digital.businessadsmaker.model

data class Anim(
    var type: Int,
    var duration: Float,
    var delay: Float
)
