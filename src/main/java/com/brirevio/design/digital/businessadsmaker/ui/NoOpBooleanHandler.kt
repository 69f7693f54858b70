/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.brirevio.design.digital.businessadsmaker.ui

object NoOpBooleanHandler : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {

    }
}
