/*
 * Each extension hands the view model to its loading function. Because they are suspend functions,
 * they must be called from a coroutine.
 */
package app.qrcode.viewmodel

// The QR style lists (logos, colour pairs, eyes, gradients), each loaded into its LiveData.

suspend fun DataViewModel.initLogos() = initLogosCoroutine(this)

suspend fun DataViewModel.initTwoColors() = initTwoColorsCoroutine(this)

suspend fun DataViewModel.initEyes() = initEyesCoroutine(this)

suspend fun DataViewModel.initGradients() = initGradientsCoroutine(this)
