package app.viewmodel

import app.api.response.SearchResponse

internal class GetAllDataErrorHandler(
    private val viewModel: GraphicsSearchViewModel2,
    private val response: SearchResponse) {

    /**
     * Only the error text and the loading flag change. searchResults keeps its previous value.
     */
    suspend operator fun invoke() {

        viewModel.errorMessage.value = "Error : ${response.message} "
        viewModel.isLoading.value = false

    }
}
