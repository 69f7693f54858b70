/*
 * Supplies the activity's default ViewModel factory on demand, read from the activity each time it
 * is invoked.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryGetter(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
