/*
 * Records a brush colour in the shared paint model, on the main thread.
 */
package app.brush

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun BrushViewModel.setBrushColor(color: Int) {
    viewModelScope.launch {
        withContext(Dispatchers.Main) {
            // Needs the model loaded by init; a null value throws here.
            val model = paintModel.value!!
            model.currentBrushColor = color
            paintModel.value = model
        }
    }
}
