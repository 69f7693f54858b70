/*
 * A closed set of purchase states, so a when over it needs no else branch. Only Error and
 * InAppState carry data; the other states are singletons.
 */
package com.brirevio.design.digital.businessadsmaker.ui

/**
 * Purchase state the home screen reacts to: nothing yet, a query in progress, an error, a
 * subscription, or an in-app purchase (data = purchased).
 */
sealed class MainActivityState {
    object Empty : MainActivityState()
    object InProgress : MainActivityState()
    data class Error(val message: String? = null) : MainActivityState()
    object SubsState : MainActivityState()
    data class InAppState(val data: Boolean) : MainActivityState()
}
