/*
 * An Int callback that ignores its value and has no effect.
 */
package com.brirevio.design.digital.businessadsmaker.ui

object NoOpIntHandler : (Int) -> Unit {

    override fun invoke(p1: Int) {

    }
}
