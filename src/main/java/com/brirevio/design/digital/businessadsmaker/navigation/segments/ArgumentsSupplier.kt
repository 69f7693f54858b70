/*
 * Supplies a fragment's arguments Bundle as a zero-argument function and throws
 * IllegalStateException when the fragment has no arguments.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ArgumentsSupplier (val fragment: Fragment) :
    Lambda<Any?>(0),Function0<Any?> {
    public override fun invoke(): Bundle {
        return this.fragment.arguments
            ?: throw IllegalStateException("Fragment " + this.fragment + " has null arguments")
    }
}
