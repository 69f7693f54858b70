/*
 * A click listener that asks the fragment's host activity to go back; it does nothing when the
 * fragment has no activity.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment

/** Close button of the prefix (kind 0) / suffix (kind 1) symbol sheet: goes back. */
class SymbolButtonListener(private val kind: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.activity?.onBackPressed()
    }
}
