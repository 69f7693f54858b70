/*
 * Reports a failed page load: puts the response message into errorMessage with an "Error : "
 * prefix and clears isLoading.
 */
package app.viewmodel

import images.ImagesResponse

internal class GetAllDataErrorHandler(
    private val viewModel: GraphicsSearchViewModel2,
    private val response: ImagesResponse) {

    suspend operator fun invoke() {

        viewModel.errorMessage.value = "Error : ${response.message} "
        viewModel.isLoading.value = false

    }
}
