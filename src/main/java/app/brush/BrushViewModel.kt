package app.brush

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.datamodel.BrushMode
import app.datamodel.FontModel
import app.datamodel.PaintModel
import brush.Brush
import res.BrushResIds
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

    internal val _paintModel: MutableLiveData<PaintModel>
        get() = paintModel

    // The model starts with the default bamboo brush and the hard eraser.
    private fun loadPaintModel(): PaintModel {
        val app = getApplication<Application>()
        return PaintModel(
            Brush.FACTORY.create(app, BrushResIds.Brush_Bamboo1),
            Brush.FACTORY.create(app, BrushResIds.Brush_HardEraser)
        )
    }

    // The colour goes to the text brush while it is active, otherwise to the brush.
    fun setColor(color: Int) {
        if (paintModel.value?.currentMode == BrushMode.TEXT) setTextBrushColor(color) else setBrushColor(color)
    }

    fun setText(text: String) {
        viewModelScope.launch { setTextCoroutine(text) }
    }

    fun setTextOpacity(opacity: Int) {
        viewModelScope.launch { setTextBrushOpacityCoroutine(opacity) }
    }

    /** The eraser tool was opened: new strokes erase. */
    fun setEraser() {
        viewModelScope.launch { setEraserCoroutine() }
    }

    /** The text brush tool was opened: new strokes draw the text along the path. */
    fun setTextBrush() {
        viewModelScope.launch { setTextBrushCoroutine() }
    }

    fun setEraserSize(size: Int) {
        viewModelScope.launch { setEraserSizeCoroutine(size) }
    }

    fun setEraserOpacity(opacity: Int) {
        viewModelScope.launch { setEraserOpacityCoroutine(opacity) }
    }

    fun setFontSize(size: Int) {
        viewModelScope.launch { applyTextBrushSize(this@BrushViewModel, size) }
    }

    /** The colour last picked in the paint colour panel (seek bar or swatch). */
    val colorData = MutableLiveData<Int>()

    val brushColor: MutableLiveData<Int>
        get() = colorData

    /** Undo, redo and clear requests; the paint screen carries them out on its canvas. */
    val historyRequest = MutableLiveData<String>()

    fun undo() {
        historyRequest.value = "undo"
    }

    fun redo() {
        historyRequest.value = "redo"
    }

    fun clear() {
        historyRequest.value = "clear"
    }

    fun updateTextBrushSize(size: Int) = setFontSize(size)

    fun setTextBrushOpacity(opacity: Int) = setTextOpacity(opacity)

    fun setFont(font: FontModel) {
        viewModelScope.launch { applyTextFont(this@BrushViewModel, font) }
    }
}

/** Sets the live data's value (the colour panel records its pick this way). */
fun MutableLiveData<Int>.update(color: Int) {
    value = color
}
