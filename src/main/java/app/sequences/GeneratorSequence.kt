package app.sequences

import java.util.NoSuchElementException

/**
 * Sequence that yields the seed value and then keeps applying [getNextValue] to the last element until it returns null.
 */
internal class GeneratorSequence<T : Any>(private val seedFunction: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    /**
     * Each iterator keeps its own state, so every call to iterator() restarts from seedFunction.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for unknown, 0 for done, 1 for continue
        
        private fun calcNext() {
            // State -2 means the seed has not been read yet; after that the previous item feeds
            // getNextValue, and it is non-null whenever the state is -1.
            nextItem = if (nextState == -2) seedFunction() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }
        
        override fun next(): T {
            if (nextState < 0) {
                calcNext()
            }
            
            // Once a null ends the sequence the state stays 0, so neither function is called
            // again.
            if (nextState == 0) {
                throw NoSuchElementException()
            }
            val result = nextItem as T
            
            // Marks the item consumed; repeated hasNext calls reuse the pending item without
            // advancing.
            nextState = -1
            return result
        }
        
        override fun hasNext(): Boolean {
            if (nextState < 0) {
                calcNext()
            }
            return nextState == 1
        }
    }
}
