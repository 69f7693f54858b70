/*
 * Sets the eye on the current render options in place, then reassigns them so observers get
 * notified.
 */
package app.qrcode.viewmodel

import android.util.Log
import com.github.sumimakito.awesomeqr.option.eye.Eye

fun changeEyesCoroutine(viewModel: QrViewModel, eyeOption: Eye) {
    val renderOption = viewModel.renderOptions.value
    Log.d("TAG", "changeEyes: $eyeOption")
    renderOption!!.eye = eyeOption
    viewModel.renderOptions.value = (renderOption)
}
