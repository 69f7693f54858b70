/*
 * Forwards each value a LiveData emits, unchanged, to whatever callback a screen holds. That
 * callback may be another Observer or a one-argument function. The five named subclasses add no
 * behaviour: they differ only in their type, so each LiveData gets an observer class of its own.
 */
package clicks

import androidx.lifecycle.Observer

/**
 * LiveData observer that hands each value to [target]: a one-argument function or another
 * observer (R8 had merged these adapters into one class keyed by [kind]).
 */
open class ObserverAdapter(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // An Observer target is tried before a function. A target of any other type receives
        // nothing, and the value is dropped without an error.
        when (target) {
            is Observer<*> -> (target as Observer<Any?>).onChanged(value)
            is Function1<*, *> -> (target as (Any?) -> Any?).invoke(value)
        }
    }
}

/** Observer of MainDataViewModel.fontArray. */
class FontArrayObserverAdapter(target: Any, kind: Int) : ObserverAdapter(target, kind)

/** Observer of MainDataViewModel.fontsList. */
class FontsListObserverAdapter(target: Any, kind: Int) : ObserverAdapter(target, kind)

/** Observer of MainDataViewModel.fontOne. */
class FontOneObserverAdapter(target: Any, kind: Int) : ObserverAdapter(target, kind)

/** Observer of the loading flag. */
class LoadingObserverAdapter(target: Any, kind: Int) : ObserverAdapter(target, kind)

/** Observer of NameViewModel.nameText. */
class NameTextObserverAdapter(target: Any, kind: Int) : ObserverAdapter(target, kind)
