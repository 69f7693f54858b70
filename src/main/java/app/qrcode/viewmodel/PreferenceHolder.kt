/*
 * The ViewModel keeps the SavedStateHandle it is created with, and its inner Preferences object
 * writes values into that handle by key.
 */
package app.qrcode.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Keeps the QR text form's entry in the fragment's saved state (key "ADD_TEXT_STRING"), so it
 * survives recreation. The form writes through preferences and reads the LiveData of the handle.
 */
class PreferenceHolder(@JvmField val savedStateHandle: SavedStateHandle) : ViewModel() {

    @JvmField
    val preferences = Preferences()

    inner class Preferences {
        fun putString(key: String, value: String?) {
            // A write here reaches any LiveData the form got from the handle for the same key;
            // null is stored too.
            savedStateHandle[key] = value
        }
    }
}
