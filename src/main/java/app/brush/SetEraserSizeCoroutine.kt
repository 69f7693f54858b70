/*
 * Stores the eraser size as a float on the main dispatcher, logs it, then writes the changed paint
 * model back.
 */
package app.brush

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BrushViewModel.setEraserSizeCoroutine(size: Int) {
    withContext(Dispatchers.Main) {
        val model = _paintModel.value!!
        model.eraserSize = size.toFloat()
        Log.d("BrushViewModel", "setEraserSize:${model.eraserSize} ")
        _paintModel.value = model
    }
}
