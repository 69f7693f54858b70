package com.brirevio.design.digital.businessadsmaker.ui

/**
 * An empty action, so invoking it any number of times changes nothing.
 */
internal val clearNoOpAction: () -> Unit = {}
