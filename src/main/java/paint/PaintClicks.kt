/*
 * Infix extension that wraps a no-argument function as the view's click listener. It replaces any
 * listener set earlier.
 */
package paint

import android.view.View

/** Runs the action on every click of the view (the paint tool buttons' form: `button setOnClickAction action`). */
infix fun View.setOnClickAction(action: Function0<*>) {
    setOnClickListener { action() }
}
