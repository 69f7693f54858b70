/*
 * Turns a query into a flow that runs it again each time Room reports a change to one of the
 * watched tables. The observer pushes a signal into a conflated channel, and a coroutine started
 * with the context chosen by inTransaction reads it. For each signal that coroutine runs the query
 * and hands the result to a second channel, which the flow emits. The observer is added inside
 * that coroutine and removed in its finally block, so it stays registered only while someone
 * collects.
 */
package app.dispatch

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import com.android.billingclient.api.c1_2
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Builds a flow that re-runs [block] each time one of [tableNames] is invalidated.
 */
class RoomFlowCollector<R>(
    private val inTransaction: Boolean,
    private val container: RoomDatabase,
    private val tableNames: Array<String>,
    private val block: Callable<R>
) {
    suspend fun create(): Flow<R> {
        return flow {
            coroutineScope {
                // conflated: one pending signal is enough to trigger the next query
                val signals = Channel<Unit>(Channel.CONFLATED)
                val observer = object : InvalidationTracker.Observer(tableNames) {
                    override fun onInvalidated(tables: Set<String>) {
                        signals.trySend(Unit)
                    }
                }
                // run the query once up front, before any invalidation arrives
                signals.trySend(Unit)

                val dispatcherInstance = if (inTransaction) c1_2.k(container) else c1_2.j(container)
                // A rendezvous channel: send suspends until the collector takes the value, so
                // queries never get ahead of emission.
                val results = Channel<R>()
                launch(dispatcherInstance) {
                    container.invalidationTracker.addObserver(observer)
                    try {
                        for (signal in signals) {
                            val result = block.call()
                            results.send(result)
                        }
                    } finally {
                        container.invalidationTracker.removeObserver(observer)
                    }
                }
                emitAll(results)
            }
        }
    }
}
