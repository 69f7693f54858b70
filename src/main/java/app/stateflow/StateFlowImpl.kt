/*
 * Holds one current value and lets collectors watch it, merging rapid updates so that a collector
 * may skip intermediate values. The setter stores the new state under the object lock. It then
 * uses the sequence counter so that only one caller at a time marks the allocated slots pending.
 * collect allocates a slot and emits the current state whenever it differs from the last one
 * emitted. It then suspends on the slot until a setter marks it pending. Null is stored as the
 * NULL marker and turned back into null on every read.
 */
package app.stateflow

import app.codec.AbstractSharedFlow
import app.stateflow.c_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlowSlot
import kotlinx.coroutines.flow.internal.NULL

class StateFlowImpl<T : Any?>(
    initialState: Any
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, c_2 {

    @Volatile
    private var _state: Any? = initialState

    // Odd while an update is notifying the slots
    @JvmField
    var sequence: Int = 0

    public override fun createSlot() =
        StateFlowSlot()

    public override fun createSlotArray(): Array<StateFlowSlot?> =
        arrayOfNulls(2)

    override var value: T
        get() {
            val result = _state
            return if (result === NULL) null as T else result as T
        }
        set(value) {
            val newState = value ?: NULL
            var curSequence = 0
            var curSlots: Array<StateFlowSlot?>? = null
            synchronized(this) {
                // States are compared with equals, so setting an equal value returns early and
                // wakes no collector.
                if (_state == newState) return
                _state = newState
                val oldSequence = sequence
                // For example, if sequence is 3, it becomes 5, and the running loop sees 5 instead
                // of 3 and makes another pass.
                if ((oldSequence and 1) != 0) {
                    // The update already running picks up the new state
                    sequence = oldSequence + 2
                    return
                }
                curSequence = oldSequence + 1
                sequence = curSequence
                curSlots = slots
            }
            // Slots are marked pending outside the lock. Under the lock, an unchanged sequence is
            // made even and the update ends. If sequence changed, another update arrived
            // meanwhile, so the loop repeats with the latest sequence and slots.
            while (true) {
                curSlots?.forEach { it?.makePending() }
                synchronized(this) {
                    if (sequence == curSequence) {
                        sequence = curSequence + 1
                        return
                    }
                    curSequence = sequence
                    curSlots = slots
                }
            }
        }

    override suspend fun emit(value: T) {
        this.value = value
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            if (collector is SubscribedFlowCollector<*>) collector.onSubscription()
            val collectorJob = currentCoroutineContext()[Job]
            var oldState: Any? = null
            while (true) {
                val newState = _state
                collectorJob?.ensureActive()
                // oldState is null only before the first emission, so the first state is always
                // emitted, even the NULL marker.
                if (oldState == null || oldState != newState) {
                    oldState = newState
                    val schema = if (oldState === NULL) null as T else oldState as T
                    collector.emit(schema)
                }
                // Wait for the next update unless one is already pending
                if (!slot.takePending()) {
                    slot.awaitPending()
                }
            }
        } finally {
            // Runs on cancellation and on exceptions from emit too, so the slot goes back to the
            // pool.
            freeSlot(slot)
        }
    }
}
