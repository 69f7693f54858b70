/*
 * Applies and restores a coroutine context's ThreadContextElements in a pair of calls.
 * updateThreadContext returns NO_THREAD_ELEMENTS, a single element's f0 result, or a filled
 * ElementStack, and restoreThreadContext takes that value back and calls R with it.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

internal val countElements: (Any?, CoroutineContext.Element) -> Any? = ElementCounter

internal val findElement: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = ElementFinder

internal val collectElements: (ElementStack, CoroutineContext.Element) -> ElementStack = ElementCollector

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return

    if (oldState is ElementStack) {
        // Walking from the last index down calls R in the reverse of the order the elements were
        // collected.
        for (i in oldState.elements.size - 1 downTo 0) {
            oldState.elements[i]!!.R(oldState.values[i])
        }
    } else {
        @Suppress("UNCHECKED_CAST")
        val element = context.fold(null, findElement) as ThreadContextElement<Any?>
        element.R(oldState)
    }
}

/**
 * Updates every [ThreadContextElement] of [context] and returns the old state to be passed to
 * [restoreThreadContext]. A `null` [oldState] makes the elements get counted first.
 */
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    @Suppress("NAME_SHADOWING")
    var oldState = oldState
    // Counting gives 0 for no elements, the element itself for exactly one, and 3 for three.
    if (oldState == null) oldState = context.fold(0, countElements)!!
    if (oldState === 0) return NO_THREAD_ELEMENTS
    if (oldState is Int) return context.fold(ElementStack(context, oldState), collectElements)
    @Suppress("UNCHECKED_CAST")
    return (oldState as ThreadContextElement<Any?>).f0(context)
}
