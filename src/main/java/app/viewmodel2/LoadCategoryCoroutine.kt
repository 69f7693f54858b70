/*
 * Fetches a category's items through the remote API and publishes them, or an error, into the view
 * model. It chooses one of three endpoints, maps a successful response into GraphicsCategoryModel
 * entries, and updates the processing flag on the main dispatcher. repository.dataSource must be a
 * RemoteDataSource, or the cast throws.
 */
package app.viewmodel2

import android.util.Log
import app.api.ApiServiceHolder
import app.data.RemoteDataSource
import app.graphics.model.GraphicsCategoryModel
import com.android.billingclient.api.s0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCategory(
    categoryTitle: String,
    categoryId: Int,
    categoryTypeName: String,
    viewModel: MediaViewModel,
    repository: ApiServiceHolder
) {
    // When s0_2.h is true, the title and IDs are ignored; otherwise "Backgrounds" queries by ID
    // and any other title by type name, all with subCategoryId 11.
    val response = if (!s0_2.h) {
        if (categoryTitle == "Backgrounds") {
            (repository.dataSource as RemoteDataSource).api.getCategoryItems(categoryId = categoryId, subCategoryId = 11)
        } else {
            (repository.dataSource as RemoteDataSource).api.getCategoryItemsByName(categoryTypeName = categoryTypeName, subCategoryId = 11)
        }
    } else {
        (repository.dataSource as RemoteDataSource).api.getBackgroundsCategory(subCategoryId = 11)

    }

    Log.d("TAG", "loadBackgroundsCategory: $categoryId $categoryTitle")
    // A null response fails this check and produces the message "Error : null".
    if (response?.responseCode=="1" && response.responseMessage=="success") {
        val mediaList = response.data!!.map {
            GraphicsCategoryModel(
                categoryId = it!!.categoryId ?: 0,
                name = if (categoryTitle == "Backgrounds") it.background ?: it.name ?: "" else it.name!!,
                isPremium = it.isGlobal ?: 0
            )
        }
        Log.d("TAG", "loadBackgroundsCategory: $mediaList")
        viewModel.mediaList.value = mediaList
        withContext(Dispatchers.Main){
            viewModel.isProcessing.postValue(false)
        }
    } else {
        withContext(Dispatchers.Main){
            viewModel.errorMessage.value = "Error : ${response?.responseMessage}"
            viewModel.isProcessing.value = false
        }
    }
}
