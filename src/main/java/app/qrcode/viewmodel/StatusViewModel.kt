/*
 * Publishes a status code-and-text pair through LiveData; status is created before the init block
 * runs, so setStatus works there.
 */
package app.qrcode.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StatusViewModel : ViewModel() {
    fun setStatus(code: Int, text: String) {
        status.value = Pair(code, text)
    }

    val status = MutableLiveData<Pair<Int, String>>()

    init {
        setStatus(0, "")
    }
}
