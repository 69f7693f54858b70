/*
 * No-op callback that accepts a Boolean and discards it.
 */
package com.brirevio.design.digital.businessadsmaker.ui

internal val IgnoreBooleanCallbackR = { _: Boolean -> }
