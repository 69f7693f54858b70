package com.brirevio.design.digital.businessadsmaker.ui

import androidx.activity.ComponentActivity

/** Supplies the activity's default creation extras: `{ defaultViewModelCreationExtras }` */
internal class CreationExtrasLambda(private val activity: ComponentActivity) : () -> Any {

    /**
     * Read per call. It includes the intent extras as default arguments when present.
     */
    override fun invoke() = activity.defaultViewModelCreationExtras
}
