/*
 * A view click action that ignores its view and does nothing.
 */
package com.brirevio.design.digital.businessadsmaker.shapecrop

import android.view.View

object NoOpFunction : (View) -> Unit {
    override fun invoke(view: View) {
        // do nothing
    }
}
