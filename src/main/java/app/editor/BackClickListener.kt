/*
 * Handles back-button clicks, choosing by the type given at construction; any type other than 0
 * casts to ShapeFragment and sets a global flag first.
 */
package app.editor

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.example.paintnavgraph.fragments.FontSelectionFragment
import com.brirevio.design.digital.businessadsmaker.shapecrop.ShapeFragment
import config.AppConfig

class BackClickListener(private val f: Fragment, private val type: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(this.type){

            // Hides the soft keyboard before going back
            0 -> {
                (f as FontSelectionFragment)
                val activity = f.requireActivity()
                val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hiding needs the focused view's window token, so it is skipped when nothing has
                // focus or the input manager is inactive.
                if (manager.isActive && activity.currentFocus != null) {
                    manager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                }
                f.requireActivity().onBackPressed()
            }
            else -> {
                (f as ShapeFragment)
                // The flag is set before back navigation runs so whatever handles the back press
                // can already read it.
                AppConfig.backPressed = true
                f.requireActivity().onBackPressed()
            }
        }
    }
}
