/*
 * Renders the given options on the IO dispatcher and publishes the result to the view model's QR
 * data.
 */
package app.qrcode.viewmodel

import com.github.sumimakito.awesomeqr.option.RenderOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun generateQRCodeCoroutine(viewModel: QrViewModel, renderOption: RenderOption) {
    viewModel.qrData.value = withContext(Dispatchers.IO) {
        renderOptionsCoroutine(renderOption)
    }
}
