/*
 * Holds the LiveData state of the name generator screens and fills it on construction: four font
 * values load one after another on the IO dispatcher, then the unicode font table is read from the
 * app's assets. Observers in the second init block turn fontOne into symbols and fontArray into
 * fonts. generateNamesList needs fontArray loaded; it renders text in every font and publishes
 * fontsList.
 */
package app.names

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.example.namegenerate.data.storage.FontsModel
import org.json.JSONArray
import org.json.JSONObject

class MainDataViewModel(context: Context) : AndroidViewModel(context as Application) {

    private val progress: MutableLiveData<Int> = MutableLiveData()
    @JvmField val loading: MutableLiveData<Boolean> = MutableLiveData()
    private val statusText: MutableLiveData<Any> = MutableLiveData()
    private val textInput: MutableLiveData<Any> = MutableLiveData()

    @JvmField val fontOne: MutableLiveData<Any> = MutableLiveData()
    val fontTwo: MutableLiveData<Any> = MutableLiveData()
    val fontThree: MutableLiveData<Any> = MutableLiveData()
    val fontFour: MutableLiveData<Any> = MutableLiveData()

    @JvmField val fontArray: MutableLiveData<JSONArray> = MutableLiveData()
    @JvmField val fontsList: MutableLiveData<List<FontsModel>> = MutableLiveData()

    fun setProgress(int: Int) {
        // postValue works from any thread; several posts before the main thread runs keep only the
        // last.
        progress.postValue(int)
    }

    init {
        // setValue here, like observeForever below, requires construction on the main thread.
        progress.value = 4
        loading.postValue(false)
        // Each withContext suspends until its load ends, so the four fonts and then fontArray
        // arrive strictly in this order, each assigned on the main dispatcher.
        viewModelScope.launch {
            fontOne.value = withContext(Dispatchers.IO) {
                FontsRepository.loadFontOne()
            }
            fontTwo.value = withContext(Dispatchers.IO) {
                FontsRepository.loadFontTwo()
            }
            fontThree.value = withContext(Dispatchers.IO) {
                FontsRepository.loadFontThree()
            }
            fontFour.value = withContext(Dispatchers.IO) {
                FontsRepository.loadFontFour()
            }
            fontArray.value = loadUnicodeFonts()
        }

    }

    private suspend fun loadUnicodeFonts(): JSONArray {
        return withContext(Dispatchers.Default) {
            // The asset must hold an object whose "fonts" array has entries with "name" and
            // "charset"; a missing file or key throws and ends the init coroutine.
            val jsonString = getApplication<Application>().assets.open("unicodeFonts/fontOne.json")
                .bufferedReader().use { it.readText() }
            JSONObject(jsonString).getJSONArray("fonts")
        }
    }

    suspend fun generateNamesList(text: String) {
        val namesList = mutableListOf<FontsModel>()
        withContext(Dispatchers.Default) {
            val text = text.ifEmpty { "✦ Add Text Here ✦" }
            // While fontArray is still null, nothing is added and fontsList becomes an empty list.
            fontArray.value?.let { fontArray ->
                for (i in 0 until fontArray.length()) {
                    val fontObject = fontArray.getJSONObject(i)
                    val fontName = fontObject.getString("name")
                    val charsetObject = fontObject.getJSONObject("charset")
                    var formattedText = ""
                    for (char in text) {
                        // Latin letters and digits go through the font's charset, anything else is kept as is
                        formattedText += if (char in 'A'..'Z' || char in 'a'..'z' || char in '0'..'9') {
                            // getString throws a JSONException if the charset lacks this
                            // character, which aborts the whole call; for example "Ab!" becomes
                            // charset["A"] + charset["b"] + "!".
                            charsetObject.getString(char.toString())
                        } else {
                            char
                        }
                    }
                    namesList.add(FontsModel(fontName = fontName, fontText = formattedText))
                }
            }
            Log.d(Companion.TAG, "generateNamesList: $namesList")
        }
        // The list is built off the main thread but set on Main, so observers receive it whole.
        withContext(Dispatchers.Main) {
            fontsList.value = namesList
        }
    }

    /** Decorative symbols of the prefix/suffix sheets and the font list of the font sheet. */
    val symbols: MutableLiveData<List<String>> = MutableLiveData()
    val fonts: MutableLiveData<ArrayList<app.namegen.core.data.model.FontItem>> = MutableLiveData()

    /** true asks the activity's bottom sheet to close; sheetState is the sheet's state
     * (progress: 4, collapsed, at first; the home fragment's sheet callback sets it). */
    val closeSheet: MutableLiveData<Boolean> = MutableLiveData()
    val sheetState: MutableLiveData<Int> get() = progress

    init {
        // The symbol sheets show the decorative symbols (fontOne); the font sheet lists the
        // unicode font styles of fontArray by name.
        fontOne.observeForever { value ->
            (value as? List<*>)?.let { list -> symbols.value = list.map { it.toString() } }
        }
        fontArray.observeForever { array ->
            if (array != null) {
                val items = ArrayList<app.namegen.core.data.model.FontItem>()
                for (i in 0 until array.length()) {
                    // optString gives an empty string for an entry without a name instead of
                    // throwing; the name fills both FontItem arguments.
                    val name = array.getJSONObject(i).optString("name")
                    items.add(app.namegen.core.data.model.FontItem(name, name))
                }
                fonts.value = items
            }
        }
    }

    companion object {
        private const val TAG = "TAG"

        /** Java entry of the suspend loader (used by its continuation class). */
        @JvmStatic
        fun loadUnicodeFonts(viewModel: MainDataViewModel, continuation: kotlin.coroutines.Continuation<*>): Any? {
            // Runs the suspend loader in the caller's continuation; the result is the JSONArray or
            // COROUTINE_SUSPENDED, after which the value arrives through the continuation.
            val block: suspend MainDataViewModel.() -> JSONArray = { loadUnicodeFonts() }
            @Suppress("UNCHECKED_CAST")
            return block.startCoroutineUninterceptedOrReturn(viewModel, continuation as kotlin.coroutines.Continuation<JSONArray>)
        }
    }
}
