/*
 * Puts the paint model into erase mode on the main dispatcher, then writes the same instance back
 * to _paintModel.
 */
package app.brush

import app.datamodel.BrushMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BrushViewModel.setEraserCoroutine() {
    withContext(Dispatchers.Main) {
        val model = _paintModel.value!!
        model.setCurrentMode(BrushMode.ERASE)
        _paintModel.value = model
    }
}
