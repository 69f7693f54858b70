/*
 * An empty callback that takes a Boolean and does nothing.
 */
package com.brirevio.design.digital.businessadsmaker.ui

internal val refreshToggleCallback: (Boolean) -> Unit = {}
