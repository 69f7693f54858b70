/*
 * Wraps an activity as a function that returns its default ViewModel creation extras, read again
 * on every call.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke() = activity.defaultViewModelCreationExtras
}
