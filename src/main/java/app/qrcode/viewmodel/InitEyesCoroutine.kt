/*
 * Runs LoadEyesCoroutine on the IO dispatcher and stores its result in the view model's eyes.
 */
package app.qrcode.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initEyesCoroutine(viewModel: DataViewModel) {
    viewModel.eyes.value = withContext(Dispatchers.IO) {
        LoadEyesCoroutine(viewModel, null).invokeSuspend(Unit)
    }
}
