/*
 * A View click callback whose invoke body does nothing.
 */
package com.brirevio.design.digital.businessadsmaker.fragments

import android.view.View

object EmptyClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
