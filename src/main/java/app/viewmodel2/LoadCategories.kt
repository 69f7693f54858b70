/*
 * Loads the store's category tabs into a MediaViewModel on its coroutine scope. It picks the
 * repository call from the s0_2.h flag and the type, and maps a successful response into
 * GraphicsCategoryModel rows. All state writes use value inside a viewModelScope coroutine, so
 * they happen on the main thread.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import app.graphics.model.GraphicsCategoryModel
import com.android.billingclient.api.s0_2
import kotlinx.coroutines.launch
import repository.StoriesRepository
import viewmodel.CategoryListState

/**
 * Loads the store's category tabs for type ("Backgrounds", "Video" or video mode, else graphics of imageType)
 * into mediaList; categoryState goes Loading, then Success. A failed call sets errorMessage.
 */
fun MediaViewModel.loadCategories(repository: StoriesRepository, type: String, catId: Int, imageType: String) {
    categoryState.value = CategoryListState.Loading
    isProcessing.value = true
    job = viewModelScope.launch(exceptionHandler) {
        // While s0_2.h is set (the video story editor) the video categories are loaded whatever type says.
        val response = when {
            s0_2.h || type == "Video" -> repository.getVideoCategories()
            type == "Backgrounds" -> repository.getBackgroundCategories(catId)
            else -> repository.getGraphicsCategories(imageType)
        }
        // Both the code "1" and the message "success" are required. Anything else, a null response
        // included, sets only errorMessage, and categoryState stays Loading.
        if (response?.responseCode == "1" && response.responseMessage == "success") {
            // Null data gives an empty list and null items are dropped.
            mediaList.value = response.data.orEmpty().filterNotNull().map {
                // A missing id or isGlobal becomes 0. For backgrounds the background field wins:
                // background "Sky" with name "Blue" gives "Sky", and a null background gives
                // "Blue".
                GraphicsCategoryModel(
                    it.categoryId ?: 0,
                    if (type == "Backgrounds") it.background ?: it.name ?: "" else it.name ?: "",
                    it.isGlobal ?: 0
                )
            }
            categoryState.value = CategoryListState.Success
        } else {
            errorMessage.value = "Error : ${response?.responseMessage}"
        }
        // Runs after either branch. If a repository call throws, this line is skipped and
        // isProcessing stays true.
        isProcessing.value = false
    }
}
