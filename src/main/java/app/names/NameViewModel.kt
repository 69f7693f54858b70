package app.names

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NameViewModel : ViewModel() {
    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    private val statusText: MutableLiveData<Any> = MutableLiveData()
    private val textInput: MutableLiveData<Any> = MutableLiveData()

    @JvmField val nameText: MutableLiveData<String> = MutableLiveData()

    private val textOutput: MutableLiveData<Any> = MutableLiveData()

    init {
        viewModelScope.launch {
            Log.d("NameView_Model", ": Called")
            withContext(Dispatchers.IO) {
                // postValue is needed because this runs off the main thread.
                nameText.postValue("✦ Add Text Here ✦")
            }

        }
    }

    /** The typed search text of the name screen (app/clicks: HomeNameSetupCoroutine reads it, ClickDispatcher2 clears it). */
    val searchText: MutableLiveData<String> get() = nameText

    fun setSearchText(text: String) = updateText(text)

    fun updateText(textToUpdate: String) {
        baseName = textToUpdate
        // When several posts arrive before the main thread runs, observers get only the last one.
        nameText.postValue(textToUpdate)
    }

    /** Symbols put before / after the name by the symbol sheets. */
    val prefix: MutableLiveData<String> = MutableLiveData("")
    val suffix: MutableLiveData<String> = MutableLiveData("")

    /** Name of the font style picked in the font list. */
    val fontName: MutableLiveData<String> = MutableLiveData()

    /** The typed name without prefix and suffix. */
    private var baseName: String = ""

    /** Shows the typed name again with the current prefix and suffix around it. */
    fun refreshName() {
        nameText.value = (prefix.value ?: "") + baseName + (suffix.value ?: "")
    }

    fun updateFont(name: String) {
        if (fontName.value != name) fontName.value = name
    }
}
