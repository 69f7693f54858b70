/*
 * Holds the QR render options in LiveData and edits them off the main thread. initQR must run
 * first: the setters read renderOptions.value, setQRGradient and setQrCodeLogo throw a
 * NullPointerException if it is still null, and setQRColorSet then just reposts null. Each setter
 * mutates the same RenderOption instance in place and reposts it so observers render again.
 */
package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.sumimakito.awesomeqr.option.color.Color as ColorItem
import com.github.sumimakito.awesomeqr.option.gradient.Gradient
import com.github.sumimakito.awesomeqr.option.RenderOption
import app.model2.GradientModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.github.sumimakito.awesomeqr.option.logo.Logo as BitmapHolder
import app.qrcode.viewmodel.InitQrOptionsCoroutine

class QRViewModel : ViewModel() {
    val qrData = MutableLiveData<Any>()
    val renderOptions = MutableLiveData<RenderOption>()

    /**
     * The options are built on the IO dispatcher by InitQrOptionsCoroutine, which is cast to a
     * suspend block for withContext.
     */
    fun initQR(title: String) {
        viewModelScope.launch {
            // The render options are built off the main thread, then posted.
            renderOptions.postValue(withContext(
                Dispatchers.IO,
                InitQrOptionsCoroutine(title, null) as suspend kotlinx.coroutines.CoroutineScope.() -> RenderOption))
        }
    }

    /**
     * The gradient is switched off and cleared so that the plain color takes effect.
     */
    fun setQRColorSet(colorSet: ColorItem) {
        viewModelScope.launch(Dispatchers.IO) {
            val cs = renderOptions.value
            if (cs != null) {
                cs.gradientEnabled = false
                cs.gradient = null
                cs.color = colorSet
            }
            // postValue is used because this runs on an IO thread, where setValue would throw.
            renderOptions.postValue(cs)
        }
    }

    fun setQRGradient(gradientColorItem: GradientModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val sgi = renderOptions.value!!
            // Both colors null means no gradient; the old gradient object stays but is disabled.
            if (gradientColorItem.startColor == null && gradientColorItem.endColor == null) {
                sgi.gradientEnabled = false
            } else {
                sgi.gradientEnabled = true
                sgi.gradient = Gradient(gradientColorItem.gradientId,gradientColorItem.startColor, gradientColorItem.endColor)
            }
            renderOptions.postValue(sgi)
        }
    }

    fun setQrCodeLogo(drawableBitmap: BitmapHolder?) {
        viewModelScope.launch(Dispatchers.IO) {
            val cs = renderOptions.value
            // A null logo is stored as-is on the options.
            cs!!.logo = drawableBitmap
            renderOptions.postValue(cs)
        }
    }
}
