/*
 * Sets text opacity on the main dispatcher from a percentage; dividing by 100.0 keeps the
 * fraction, so 75 gives 0.75f.
 */
package app.brush

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BrushViewModel.setTextBrushOpacityCoroutine(opacity: Int) {
    withContext(Dispatchers.Main) {
        val model = _paintModel.value!!
        model.currentTextOpacity = (opacity / 100.0).toFloat()
        _paintModel.value = model
    }
}
