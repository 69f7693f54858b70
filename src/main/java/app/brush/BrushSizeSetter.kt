/*
 * Stores a percentage brush size as a fraction in the shared paint model, on the main thread.
 */
package app.brush

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun BrushViewModel.setBrushSize(newSize:Int) {
    viewModelScope.launch {
        withContext(Dispatchers.Main) {
            val model = paintModel.value!!
            // For example, 40 gives 0.4.
            model.currentBrushSize = (newSize/100.0).toFloat()
            paintModel.value = model
        }
    }
}
