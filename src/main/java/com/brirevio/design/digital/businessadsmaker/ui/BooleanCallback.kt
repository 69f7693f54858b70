/*
 * An empty callback that accepts a Boolean and ignores it.
 */
package com.brirevio.design.digital.businessadsmaker.ui

internal val syncBooleanCallback: (Boolean) -> Unit = {}
