package com.brirevio.design.digital.businessadsmaker.ui

import androidx.activity.ComponentActivity

/** Supplies the activity's ViewModel store: `{ viewModelStore }` */
internal class ViewModelStoreLambda(private val activity: ComponentActivity) : () -> Any {
    /**
     * Throws IllegalStateException if called before the activity is attached to its application.
     */
    override fun invoke() = activity.viewModelStore
}
