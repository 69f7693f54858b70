/*
 * Puts the paint model into text mode on the main dispatcher and writes the same instance back to
 * _paintModel.
 */
package app.brush

import app.datamodel.BrushMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BrushViewModel.setTextBrushCoroutine() {
    withContext(Dispatchers.Main) {

        val model = _paintModel.value!!
        model.setCurrentMode(BrushMode.TEXT)
        _paintModel.value = model

    }
}
