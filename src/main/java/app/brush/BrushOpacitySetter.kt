/*
 * Stores a percentage opacity as a fraction in the shared paint model, on the main thread.
 */
package app.brush

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun BrushViewModel.setBrushOpacity(newOpacity:Int) {
    viewModelScope.launch {
        withContext(Dispatchers.Main) {
            val model = paintModel.value!!
            // For example, 75 becomes 0.75; dividing by 100.0 keeps the fraction instead of
            // integer division to 0.
            model.currentBrushOpacity = (newOpacity/100.0).toFloat()
            paintModel.value = model
        }
    }
}
