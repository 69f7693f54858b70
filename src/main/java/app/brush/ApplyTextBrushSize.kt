/*
 * On the main thread, stores the given size as a float in the paint model, then reassigns it.
 */
package app.brush

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun applyTextBrushSize(v: BrushViewModel, _szie: Int) {
    withContext(Dispatchers.Main) {
        val x = v.paintModel.value!!
        x.currentTextSize = _szie.toFloat()
        v.paintModel.value = x
    }
}
