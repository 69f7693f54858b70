package app.viewmodel

import android.util.Log
import images.ImagesResponse

internal class GetSearchDataErrorHandler(
    private val response: ImagesResponse,
    private val viewModel: GraphicsSearchViewModel2) {

    /**
     * Clears loadedItems to null, sets the error text and sets suggestionFailed back to false.
     */
    suspend operator fun invoke() {

        Log.d("TAG", "searchDataList: ${response.message}")
        viewModel.loadedItems.value = null
        viewModel.suggestionError.value = "Error : ${response.message} "
        viewModel.suggestionFailed.value = false

    }
}
