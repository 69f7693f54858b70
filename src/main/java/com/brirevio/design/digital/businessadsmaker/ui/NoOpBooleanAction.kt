/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.brirevio.design.digital.businessadsmaker.ui

internal object NoOpBooleanAction : (Boolean) -> Unit { override fun invoke(p1: Boolean) {} }
