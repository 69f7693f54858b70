/*
 * Supplies the activity's default ViewModel creation extras, read afresh from the activity on each
 * invocation.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultCreationExtrasGetter(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() = activity.defaultViewModelCreationExtras
}
