package app.editor

import androidx.fragment.app.Fragment

// Kept apart from NavResults.kt: on the JVM this plain form has the same signature as the
// extension form there, so it must live in another file class.

/** Plain-call form of Fragment.setSavedStateValue. */
fun <T> setSavedStateValue(fragment: Fragment, value: T, key: String) = fragment.setSavedStateValue(value, key)

/** Extension form of getSavedStateLiveData(fragment, key), typed for the caller. */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.getSavedStateLiveData(key: String): androidx.lifecycle.MutableLiveData<T>? =
    getSavedStateLiveData(this, key) as androidx.lifecycle.MutableLiveData<T>?
