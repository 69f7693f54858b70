/*
 * Shared empty callback that takes an Int and ignores it, for default lambda parameters.
 */
package com.brirevio.design.digital.businessadsmaker.ui

val NoOpIntCallback: (Int) -> Unit = {}
