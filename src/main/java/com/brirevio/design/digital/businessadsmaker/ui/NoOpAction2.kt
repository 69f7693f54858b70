/*
 * A zero-argument function object whose invoke does nothing at all.
 */
package com.brirevio.design.digital.businessadsmaker.ui

internal object NoOpAction2 : () -> Unit { override fun invoke() {} }
