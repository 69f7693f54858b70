/*
 * Two do-nothing actions: one lambda value and one singleton object.
 */
package com.brirevio.design.digital.businessadsmaker.ui

internal val clearNoOpAction: () -> Unit = {}

internal object NoOpAction : () -> Unit { override fun invoke() {} }
