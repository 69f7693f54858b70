/*
 * Loads the tags for one subcategory id: code "1" posts them to tags and clears hasError, and any
 * other code sets hasError and writes the code into searchText.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchLogoSubCategories(viewModel: LogoActivityViewModel, subCategoryId: String) {
    val response = viewModel.repository.getLogoSubCategories(subCategoryId)
    // A null response leaves every LiveData unchanged.
    if (response != null) {
        if (response.code == "1") {
            viewModel.hasError.postValue(false)
            viewModel.tags.postValue(response)
        } else {
            withContext(Dispatchers.Main) {
                viewModel.hasError.postValue(true)
                viewModel.searchText.postValue("Error : ${response.code}")
            }
        }
    }
}
