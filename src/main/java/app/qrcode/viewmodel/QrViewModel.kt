/*
 * Two LiveData hold the state. renderOptions holds the single RenderOption object that every
 * setter edits in place, and qrData holds the result of the last render. All edits go through
 * update, which runs on the main thread, applies the change to the current options, sets them
 * again and renders.
 */
package app.qrcode.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.sumimakito.awesomeqr.RenderResult
import com.github.sumimakito.awesomeqr.option.RenderOption
import com.github.sumimakito.awesomeqr.option.color.Color
import com.github.sumimakito.awesomeqr.option.eye.Eye
import com.github.sumimakito.awesomeqr.option.gradient.Gradient
import com.github.sumimakito.awesomeqr.option.logo.Logo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The QR screen's state, shared by the generate screen and its style tools: the render options
 * (content, colours, eyes, gradient, background, logo) and the rendered code. Every change of the
 * options renders the code again.
 */
class QrViewModel : ViewModel() {
    @JvmField val renderOptions = MutableLiveData<RenderOption>()
    val qrData = MutableLiveData<RenderResult>()

    /** Default options for the text (1080 px, black on white), then the first render. */
    suspend fun initQr(data: String) {
        val options = InitQrOptionsCoroutine(data, null).invokeSuspend(Unit) as RenderOption
        // LiveData values may only be set on the main thread, so the switch happens before the
        // options are stored and rendered.
        withContext(Dispatchers.Main) {
            renderOptions.value = options
            generateQRCodeCoroutine(this@QrViewModel, options)
        }
    }

    /** Frees the bitmaps of the current options and forgets the code. */
    suspend fun clearViewModel() {
        withContext(Dispatchers.Main) {
            if (renderOptions.value != null) clearQRCoroutine(this@QrViewModel)
        }
    }

    fun setQRColorSet(colorSet: Color) = update {
        // A solid colour set switches the gradient off and drops it, so a later gradient call must
        // supply its colours again.
        it.gradientEnabled = false
        it.gradient = null
        it.color = colorSet
    }

    fun setQRGradient(gradient: Gradient) = update {
        // Both colours null turns the gradient off but keeps the last one.
        if (gradient.startColor == null && gradient.endColor == null) {
            it.gradientEnabled = false
        } else {
            it.gradientEnabled = true
            // A new Gradient is built from the given one, so the options never share the caller's
            // object.
            it.gradient = Gradient(gradient.gradientId, gradient.startColor, gradient.endColor)
        }
    }

    /**
     * Inside the lambda, this is the view model, so changeEyesCoroutine receives the view model
     * rather than the options passed to the lambda.
     */
    fun changeEyes(eye: Eye) = update { changeEyesCoroutine(this, eye) }

    fun setQrCodeLogo(logo: Logo?) = update { it.logo = logo }

    /** Applies the change to the current options (if any) and renders the code again. */
    private fun update(change: (RenderOption) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            // Without options, as before initQr, the change is dropped and nothing renders.
            val options = renderOptions.value ?: return@launch
            change(options)
            // The same object is set again; LiveData still notifies its observers, so the style
            // screens refresh.
            renderOptions.value = options
            generateQRCodeCoroutine(this@QrViewModel, options)
        }
    }
}
