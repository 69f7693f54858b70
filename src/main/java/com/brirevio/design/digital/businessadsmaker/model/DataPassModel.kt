/*
 * Bundles eleven positional values, four floats, five ints and then two floats, with data-class
 * equality and copy.
 */
package com.brirevio.design.digital.businessadsmaker.model

import androidx.annotation.Keep

@Keep
data class DataPassModel(
    val i1: Float,
    val i2: Float,
    val i3: Float,
    val i4: Float,
    val i5: Int,
    val i6: Int,
    val i7: Int,
    val i8: Int,
    val i9: Int,
    val i10: Float,
    val i11: Float,
)
