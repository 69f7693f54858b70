/*
 * Runs LoadLogosCoroutine on the IO dispatcher and stores its result in the view model's logos.
 */
package app.qrcode.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initLogosCoroutine(viewModel: DataViewModel) {
    viewModel.logos.value = withContext(Dispatchers.IO) {
        LoadLogosCoroutine(null).invokeSuspend(Unit)
    }
}
