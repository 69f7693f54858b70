/*
 * Callback taking a Boolean that does nothing with its argument.
 */
package com.brirevio.design.digital.businessadsmaker.ui

internal val IgnoreBooleanCallbackS = { _: Boolean -> }
