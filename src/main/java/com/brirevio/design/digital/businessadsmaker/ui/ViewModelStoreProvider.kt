/*
 * Wraps an activity as a function that returns its ViewModelStore each time it is invoked.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke() = activity.viewModelStore
}
