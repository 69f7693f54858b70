/*
 * Empty Boolean handler; invoking it has no effect at all.
 */
package com.brirevio.design.digital.businessadsmaker.ui

internal val IgnoreBooleanCallbackZ = { _: Boolean -> }
