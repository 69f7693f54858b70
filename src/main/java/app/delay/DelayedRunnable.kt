package app.delay

import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity

/**
 * Deferred UI step. Kind 5 (SearchDataActivity.onResume): redraw both result lists once image
 * loading is allowed again.
 */
class DelayedRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> (target as SearchDataActivity).run {
                queryAdapter?.notifyDataSetChanged()
                mostSearchAdapter?.notifyDataSetChanged()
            }
        }
    }
}
