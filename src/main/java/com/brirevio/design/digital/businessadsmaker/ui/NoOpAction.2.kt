package com.brirevio.design.digital.businessadsmaker.ui

/**
 * Callback that does nothing, for any parameter typed () -> Unit.
 */
internal object NoOpAction : () -> Unit { override fun invoke() {} }
