package com.brirevio.design.digital.businessadsmaker.ui

import androidx.activity.ComponentActivity

/** Supplies the activity's default ViewModel factory: `{ defaultViewModelProviderFactory }` */
internal class DefaultViewModelFactoryLambda(private val activity: ComponentActivity) : () -> Any {
    /**
     * The factory is read on each call, not captured at construction.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
