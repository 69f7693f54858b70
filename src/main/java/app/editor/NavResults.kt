/*
 * Passes results between navigation destinations through their back-stack entries'
 * SavedStateHandle. A sender writes a value under a key into the previous entry; the receiving
 * fragment then observes the LiveData for the same key on its own current entry. Both sides must
 * use the same key string. A logging helper and a static pending-back flag sit next to these.
 */
package app.editor

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment

/**
 * The result a tool panel left for this fragment under key: the saved-state LiveData of the
 * fragment's current back-stack entry (null when there is none).
 */
fun getSavedStateLiveData(fragment: Fragment, key: String): MutableLiveData<Any?>? =
    NavHostFragment.findNavController(fragment).currentBackStackEntry?.savedStateHandle?.getLiveData<Any?>(key)

/** Appends value to the message and logs it under tag. */
fun logBoolean(message: StringBuilder, value: Boolean, tag: String) {
    // The builder is changed in place: the appended value stays in message after the log call.
    Log.d(tag, message.append(value).toString())
}

/** A back press that a tool panel asked the text options to replay when they resume. */
object ComparatorUtils {
    @JvmField
    var pendingBack = false

    /** Null-safe ordering (null first), as kotlin.comparisons.compareValues. */
    fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int = compareValues(a, b)
}

/** Hands value back to the panel that opened this one, under key (the previous back-stack entry's saved state). */
fun <T> Fragment.setSavedStateValue(value: T, key: String) {
    // Nothing is stored when there is no previous entry, for example on the start destination.
    NavHostFragment.findNavController(this).previousBackStackEntry?.savedStateHandle?.set(key, value)
}
