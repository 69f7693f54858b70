/*
 * Reads a resource array of hex colors in pairs, wraps each pair as a top-to-bottom GradientHolder
 * appended to viewModel.colorItems, then publishes that same list to colorItemsLive on the main
 * dispatcher.
 */
package app.textstyle

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.graphics.model.GradientHolder
import app.graphics.model.GradientSettings
import com.brirevio.design.digital.businessadsmaker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadGradientData(viewModel: TextColorViewModel, context: Context) {
    withContext(Dispatchers.IO) {
        val gradientArray = context.resources.getStringArray(R.array.gradient_colors)
        val coloredOrientation = GradientDrawable.Orientation.TOP_BOTTOM

        // The array holds start/end color pairs
        var i = 0
        // The array needs an even length, because an odd final entry makes gradientArray[i + 1]
        // throw an index error.
        while (i < gradientArray.size) {

            val settings = GradientSettings()
            settings.startColor = Color.parseColor(gradientArray[i])
            settings.endColor = Color.parseColor(gradientArray[i + 1])
            settings.orientation = coloredOrientation
            // i is always even, so this holds for i = 0, 10, 20 and so on, which enables the 1st,
            // 6th and 11th pairs.
            settings.enabled = i % 5 == 0

            val default = GradientHolder(settings)
            viewModel.colorItems.add(default)

            i += 2
        }

        withContext(Dispatchers.Main) {
            viewModel.colorItemsLive.value = viewModel.colorItems
        }
    }
}
