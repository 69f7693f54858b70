/*
 * Builds the font list off the main thread from the files in the app cache's fonts folder and
 * publishes it through fonts. A Default entry using the system typeface always comes first. Each
 * file's display name is its file name cut at the first hyphen, or at the first dot when there is
 * none.
 */
package app.brush

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.datamodel.FontModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class FontsViewModel(context: Context) : AndroidViewModel(context as Application) {
    private var _fonts = MutableLiveData<ArrayList<FontModel>>()
    val fonts = _fonts

    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val fonts = arrayListOf<FontModel>()
                val fontCacheDir = File(getApplication<Application>().cacheDir.path + "/fonts")
                fontCacheDir.listFiles()!!.also { fonts.add(FontModel("Default", Typeface.DEFAULT));for (f in it) {
                    // For example, Roboto-Bold.ttf gives Roboto and Lato.ttf gives Lato.
                    val substring = if (f.name.contains("-")) {
                        f.name.substringBefore("-")
                    } else f.name.substringBefore(".")
                    Log.d("TAG", "loadFonts: ${f.absolutePath}")
                    fonts.add(FontModel(substring, Typeface.createFromFile(f)))
                } }
                    fonts
            }.also {
                // Set after withContext returns, so it runs on the main dispatcher rather than the
                // IO thread.
                _fonts.value = it
            }
        }
    }
}
