/*
 * Holds an object's position, translation offsets and scale as mutable floats.
 */
package com.brirevio.design.digital.businessadsmaker.model

import androidx.annotation.Keep

@Keep
data class DataObjectModel(

    var x : Float,
    var y : Float,
    var tranX : Float,
    var tranY : Float,
    var scale : Float
){

}
