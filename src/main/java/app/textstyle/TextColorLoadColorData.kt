/*
 * Builds the fixed text color palette as ARGB ints on the IO dispatcher, then hands the finished
 * list to the view model on the main dispatcher.
 */
package app.textstyle

import android.graphics.Color
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadColorData(viewModel: TextColorViewModel) {
    withContext(Dispatchers.IO) {
        val colors = mutableListOf<Int>()
        // Six-digit hex strings parse with full alpha, so "#0000ff" becomes 0xFF0000FF; the view
        // model receives the colors in the order they are added.
        colors.add(Color.parseColor("#ffffff"))
        colors.add(Color.parseColor("#000000"))
        colors.add(Color.parseColor("#ffffff"))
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

        withContext(Dispatchers.Main) {
            viewModel.colorIndices.value = colors
        }
    }
}
