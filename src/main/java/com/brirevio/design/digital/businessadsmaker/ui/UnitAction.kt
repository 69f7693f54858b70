/*
 * An empty no-argument action, and invoking it has no effect.
 */
package com.brirevio.design.digital.businessadsmaker.ui

internal val resetUnitAction: () -> Unit = {}
