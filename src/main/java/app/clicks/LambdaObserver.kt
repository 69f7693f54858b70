/*
 * Adapts a Kotlin function to LiveData's Observer, so each emitted value reaches block on the main
 * thread.
 */
package app.clicks

import androidx.lifecycle.Observer

/** Observer that hands each value to the block (kind only tells the call sites apart). */
class LambdaObserver<T>(private val block: (T) -> Unit, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
