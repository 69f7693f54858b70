/*
 * Deferred action chosen by kind. Kind 2 casts target and arg and passes the list on; any other
 * kind does nothing.
 */
package download

import subscription.DatabaseHolder

/**
 * A transaction body. kind 2: target (DatabaseHolder) replaces its stored subscriptions with arg (List).
 */
class DispatchRunnable(private val target: Any, private val arg: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            2 -> {
                (target as DatabaseHolder).updateSubscriptions(arg as List<*>)
            }
        }
    }
}
