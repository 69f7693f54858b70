package com.brirevio.design.digital.businessadsmaker.ui

/**
 * Callback that does nothing.
 */
internal object NoOpUnitLambda : () -> Unit {
    /**
     * A shared singleton. Invoking it has no effect.
     */
    override fun invoke() {}
}
