/*
 * An Activity extension that closes the soft keyboard.
 */
package keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard from the focused view (or the window's decor view when nothing has focus). */
fun Activity.hideKeyboard() {
    // Falling back to the decor view still gives a window token when no view has focus.
    val view: View = currentFocus ?: window.decorView
    // The nullable cast and ?. turn a missing input method service into a no-op.
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}
