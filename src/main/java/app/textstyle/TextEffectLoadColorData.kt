/*
 * Builds the text effect color palette as ARGB ints on the IO dispatcher, logs its size, then
 * assigns the list to the view model on the main dispatcher.
 */
package app.textstyle

import android.graphics.Color
import app.drawing.ListLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadColorData(viewModel: TextEffectViewModel) {
    withContext(Dispatchers.IO) {
        val colors = mutableListOf<Int>()
        colors.add(Color.parseColor("#ffffff"))
        colors.add(Color.parseColor("#000000"))
        colors.add(Color.parseColor("#fdfdfd"))
        colors.add(Color.parseColor("#0000ff"))
        colors.add(Color.parseColor("#008000"))
        colors.add(Color.parseColor("#ff0000"))
        colors.add(Color.parseColor("#ff6700"))
        colors.add(Color.parseColor("#800080"))
        colors.add(Color.parseColor("#6f3e15"))
        colors.add(Color.parseColor("#ffff28"))
        colors.add(Color.parseColor("#fe0aef"))
        colors.add(Color.parseColor("#03ffff"))
        colors.add(Color.parseColor("#808080"))
        // The logger gets a separate ArrayList copy, labelled "loadColorData: " with tag "TAG",
        // not the list published below.
        ListLogger.logListSize(ArrayList(colors), StringBuilder().append("loadColorData: "), "TAG")
        // The view model is updated from the main dispatcher only after the list is complete and
        // logged.
        withContext(Dispatchers.Main) {
            viewModel.colorIndices.value = colors
        }
    }
}
