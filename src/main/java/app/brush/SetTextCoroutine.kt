/*
 * Logs the given text, stores it as the paint model's current text on the main dispatcher, then
 * writes the model back.
 */
package app.brush

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BrushViewModel.setTextCoroutine(text: String) {
    withContext(Dispatchers.Main) {
        val model = _paintModel.value
        Log.d("setText", "setText: $text")
        model!!.currentText = text
        _paintModel.value = model
    }
}
