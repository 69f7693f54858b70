/*
 * Makes the given brush the current one in the shared paint model, updating it on the main thread.
 */
package app.brush

import androidx.lifecycle.viewModelScope
import brush.Brush
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun BrushViewModel.setBrush(brush: Brush) {
    viewModelScope.launch {
        withContext(Dispatchers.Main) {
            val model = paintModel.value!!
            model.currentBrush = brush
            paintModel.value = model
        }
    }
}
