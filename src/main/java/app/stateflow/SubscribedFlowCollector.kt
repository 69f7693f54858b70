/*
 * Defines a collector type that StateFlowImpl.collect detects and calls onSubscription on before
 * its loop starts; onSubscription's finally block releases the SafeCollector whichever way the
 * body exits.
 */
package app.stateflow

import app.codec.SafeCollector
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SubscribedFlowCollector<T> : FlowCollector<T> {

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }

    suspend fun onSubscription() {
        val safeCollector = SafeCollector<T>(null, currentCoroutineContext())
        try {
            throw NullPointerException()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
