/*
 * Wraps an activity as a function that returns its default ViewModel factory, read again on every
 * invocation.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke() = activity.defaultViewModelProviderFactory
}
