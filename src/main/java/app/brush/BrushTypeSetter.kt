/*
 * Switches the shared paint model to brush mode on the main thread.
 */
package app.brush

import androidx.lifecycle.viewModelScope
import app.datamodel.BrushMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun BrushViewModel.setBrush() {
    viewModelScope.launch {
        withContext(Dispatchers.Main) {
            val model = paintModel.value!!
            // Once out of text mode, setColor sends colours to the brush rather than the text
            // brush.
            model.setCurrentMode(BrushMode.BRUSH)
            paintModel.value = model
        }
    }
}
