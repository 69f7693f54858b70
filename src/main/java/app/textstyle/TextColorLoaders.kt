package app.textstyle

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** The colour panel's swatch loading, as the block the panel launches in its view model scope. */
@Suppress("FunctionName")
fun TextColorLoadColorData(viewModel: TextColorViewModel): suspend CoroutineScope.() -> Unit = {
    loadColorData(viewModel)
}

/** The colour panel's gradient loading, as the block the panel launches in its view model scope. */
@Suppress("FunctionName")
fun TextColorLoadGradientData(viewModel: TextColorViewModel, context: Context): suspend CoroutineScope.() -> Unit = {
    loadGradientData(viewModel, context)
}
