/*
 * Runs LoadGradientCoroutine on the IO dispatcher and stores its result in the view model's
 * gradients.
 */
package app.qrcode.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initGradientsCoroutine(viewModel: DataViewModel) {
    viewModel.gradients.value = withContext(Dispatchers.IO) {
        LoadGradientCoroutine(null).invokeSuspend(Unit)
    }
}
