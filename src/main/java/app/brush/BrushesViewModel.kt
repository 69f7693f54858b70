/*
 * Loads the brush definitions once, off the main thread, and publishes them through brushes. On
 * first load it builds one Brush per style id in BrushRegistry.defaultBrushIds by reading that
 * style's attributes. It stores the resulting array in the registry. It then sorts each brush into
 * loadedBrushes when coloringType is 0, and into brushList otherwise. Later instances find the
 * registry already filled, skip parsing, and publish loadedBrushes directly.
 */
package app.brush

import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import brush.Brush
import brush.BrushRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brirevio.design.digital.businessadsmaker.R

class BrushesViewModel(app: Context) : AndroidViewModel(app as Application) {
    private var _brushes = MutableLiveData<List<Brush>?>()
    val brushes = _brushes
    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val res = BrushRegistry.brushes
                // The brush styles are parsed only once and then kept in the registry
                if (res.isEmpty()) {
                    val start = SystemClock.elapsedRealtime()
                    val d: Context = getApplication<Application>()
                    val styleArray = BrushRegistry.defaultBrushIds
                    // Sized to the id array so brush i comes from style id i, and index records
                    // that same position.
                    val loaded = arrayOfNulls<Brush>(styleArray.size)
                    for (i in styleArray.indices) {
                        val brush = Brush()
                        brush.index = i
                        val array = d.obtainStyledAttributes(styleArray[i], R.styleable.Brush)
                        Brush.readAttributes(brush, array)
                        // Each attribute array is recycled straight after reading, as TypedArray
                        // instances are pooled by the framework.
                        array.recycle()
                        loaded[i] = brush
                    }
                    BrushRegistry.brushes = loaded
                    val end = SystemClock.elapsedRealtime()
                    // This split runs only inside the first-load branch, so building the view
                    // model again does not add duplicates to either list.
                    for (brush in BrushRegistry.brushes) {
                        if (brush!!.coloringType == 0) {
                            BrushRegistry.loadedBrushes?.add(brush)
                        }
                        else {
                            BrushRegistry.brushList?.add(brush)
                        }
                    }
                    Log.d("TimeTaken", "loadBrushList: Time Taken = ${end-start}")
                }
                // This list is the IO block's result. The also below runs after withContext
                // returns, back on viewModelScope's main dispatcher, where setting value is
                // allowed.
                BrushRegistry.loadedBrushes as List<Brush>
            }.also {
                _brushes.value = it
            }
            Log.d("BrushesViewModel", "Called: BurshesViewModel")
        }
    }
}
