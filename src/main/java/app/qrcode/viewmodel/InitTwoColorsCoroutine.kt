/*
 * Runs LoadTwoColorsCoroutine on the IO dispatcher and stores its result in the view model's two
 * colors.
 */
package app.qrcode.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initTwoColorsCoroutine(viewModel: DataViewModel) {
    viewModel.twoColors.value = withContext(Dispatchers.IO) {
        LoadTwoColorsCoroutine(null).invokeSuspend(Unit)
    }
}
