/*
 * Frees the bitmaps held by the current render options, detaches them, then sets both the options
 * and the rendered result to null.
 */
package app.qrcode.viewmodel

fun clearQRCoroutine(viewModel: QrViewModel) {
    // Throws a NullPointerException when no render options are set.
    val renderOption = viewModel.renderOptions.value!!
    if (renderOption.background != null) {
        renderOption.background!!.recycle()
        renderOption.background?.recycle()
        renderOption.background = null
    }
    if (renderOption.logo != null) {
        renderOption.logo!!.recycle()
        renderOption.logo = null
    }
    if (renderOption.eye != null) {
        if (renderOption.eye?.eyeIcon != null && renderOption.eye?.eyeIcon?.isRecycled == false) {
            renderOption.eye!!.eyeIcon!!.recycle()
            renderOption.eye!!.eyeIcon = null
        }
        renderOption.eye = null
    }
    viewModel.renderOptions.value = null
    viewModel.qrData.value = null
}
