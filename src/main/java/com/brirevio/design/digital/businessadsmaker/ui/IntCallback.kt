/*
 * An empty callback that accepts an Int and discards it.
 */
package com.brirevio.design.digital.businessadsmaker.ui

internal val retryIntCallback: (Int) -> Unit = {}
