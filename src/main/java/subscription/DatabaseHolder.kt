/*
 * An interface only: implementers supply the Room database and the list replacement step, and it
 * holds no state itself.
 */
package subscription

import androidx.room.RoomDatabase

/**
 * Holds the local subscription store: the Room database and the step that replaces the stored
 * subscriptions with a new list (run inside one database transaction by app.callbacks5.DispatchRunnable).
 */
interface DatabaseHolder {
    val database: RoomDatabase

    fun updateSubscriptions(subscriptions: List<*>)
}
