package com.brirevio.design.digital.businessadsmaker.ui

/**
 * Boolean callback whose result is ignored.
 */
internal object BooleanIgnoreLambda : (Boolean) -> Unit {
    /**
     * A shared singleton. The Boolean argument is never read.
     */
    override fun invoke(response: Boolean) {}
}
