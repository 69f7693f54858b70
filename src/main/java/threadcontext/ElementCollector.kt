/*
 * Fold step that, for each ThreadContextElement, stores its f0 result on the stack's context and
 * the element itself at the same index, then advances the index.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ElementCollector : Function2<ElementStack, CoroutineContext.Element, ElementStack> {
    override fun invoke(stack: ElementStack, element: CoroutineContext.Element): ElementStack {
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            val contextElement = element as ThreadContextElement<Any?>
            stack.values[stack.index] = contextElement.f0(stack.context)
            stack.elements[stack.index++] = contextElement
        }
        return stack
    }
}
