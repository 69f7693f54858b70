/*
 * Receives a String as a function value and does nothing.
 */
package com.brirevio.design.digital.businessadsmaker.fragments

object StringSink : (String) -> Unit {
    override fun invoke(message: String) {
    }
}
