/*
 * No-argument callback whose invocation does nothing and returns Unit.
 */
package com.brirevio.design.digital.businessadsmaker.ui

object EmptyCallback : Function0<Unit> {
    override fun invoke() {}
}
