/*
 * A Boolean callback whose invoke discards the value with no effect.
 */
package com.brirevio.design.digital.businessadsmaker.ui

object NoOpBooleanHandler2 : (Boolean) -> Unit  {

    override fun invoke(p1: Boolean) {

    }
}
