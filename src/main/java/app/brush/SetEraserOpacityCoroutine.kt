/*
 * Sets eraser opacity on the main dispatcher by turning a percentage into a fraction, so 40
 * becomes 0.4f.
 */
package app.brush

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BrushViewModel.setEraserOpacityCoroutine(opacity: Int) {
    withContext(Dispatchers.Main) {
        val model = _paintModel.value!!
        model.eraserOpacity = (opacity / 100.0).toFloat()
        _paintModel.value = model
    }
}
