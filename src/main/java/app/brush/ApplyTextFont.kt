/*
 * On the main thread, copies the font and its name into the paint model, then writes that object
 * back.
 */
package app.brush

import app.datamodel.FontModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun applyTextFont(v: BrushViewModel, _font: FontModel) {
    withContext(Dispatchers.Main) {
        val x = v.paintModel.value!!
        x.currentFont = _font.font
        x.currentFontName = _font.fontName
        v.paintModel.value = x
    }
}
