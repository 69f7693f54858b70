/*
 * Fold step that returns the first ThreadContextElement met in a context and ignores every element
 * after it.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ElementFinder : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(
        found: ThreadContextElement<*>?,
        key: CoroutineContext.Element
    ): ThreadContextElement<*>? =
        found ?: (key as? ThreadContextElement<*>)
}
