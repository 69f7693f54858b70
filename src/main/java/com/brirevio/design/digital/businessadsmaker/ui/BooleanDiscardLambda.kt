package com.brirevio.design.digital.businessadsmaker.ui

/**
 * Boolean callback whose result is discarded.
 */
internal object BooleanDiscardLambda : (Boolean) -> Unit {
    /**
     * A shared singleton. The response value is never used.
     */
    override fun invoke(response: Boolean) {}
}
