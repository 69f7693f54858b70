/*
 * Runs a deferred UI step on the screen object given as target, picked by kind. It keeps only that
 * pair and does its work when a handler runs it.
 */
package app.delay

import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity
import com.example.namegenerate.ui.fragments.HomeNameFragment

/**
 * Deferred UI step. Kind 5 (SearchDataActivity.onResume): redraw both result lists once image
 * loading is allowed again.
 */
class DelayedRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        // Only kinds 2 and 5 do anything. The target must be the class its kind casts to, or the
        // cast throws.
        when (kind) {
            // Kind 2 (HomeNameFragment favourites tap on an open sheet): the sheet has collapsed,
            // now open the favourites screen.
            2 -> (target as HomeNameFragment).navController?.navigate(
                R.id.action_homeFragment_to_favouritesFragment, null, null
            )
            // Either adapter may still be null; its refresh is then skipped.
            5 -> (target as SearchDataActivity).run {
                queryAdapter?.notifyDataSetChanged()
                mostSearchAdapter?.notifyDataSetChanged()
            }
        }
    }
}
