/*
 * A Boolean listener that accepts any value and does nothing.
 */
package com.brirevio.design.digital.businessadsmaker.ui

object NoOpBooleanHandler3 : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {

    }
}
