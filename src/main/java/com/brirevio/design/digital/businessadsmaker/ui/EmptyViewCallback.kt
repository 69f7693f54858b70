/*
 * A click action that ignores the tapped view and does nothing.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.view.View

object EmptyViewCallback : (View) -> Unit {
    override fun invoke(p1: View) {

    }
}
