package app.brush

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.datamodel.PaintModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context must be an Application, or this cast throws ClassCastException.
 */
class BrushViewModel(context: Context) : AndroidViewModel(context as Application) {
    val paintModel = MutableLiveData<PaintModel>()

    fun setTextBrushColor(color: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // paintModel stays null until the init load completes, so calling this earlier
                // throws NullPointerException.
                val model = paintModel.value!!
                model.currentTextColor = color
                // Reassign so observers see the change
                paintModel.value = model
            }
        }
    }

    init {
        viewModelScope.launch {
            // The load runs on the IO pool, and the value is then set back on the main thread,
            // where LiveData.value must be written.
            val paintModel = (withContext(Dispatchers.IO) { loadPaintModel() })
            this@BrushViewModel.paintModel.value = paintModel
            Log.d("BrushViewModel", "CALLED: ")
        }
    }
}
