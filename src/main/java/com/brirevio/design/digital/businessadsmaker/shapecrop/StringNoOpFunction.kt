/*
 * A string callback that drops its argument; ShapeFragment uses it to ignore error messages.
 */
package com.brirevio.design.digital.businessadsmaker.shapecrop

object StringNoOpFunction : (String) -> Unit {
    override fun invoke(value: String) {
    }

}
