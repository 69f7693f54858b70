/*
 * Loads the logo categories from the repository: code "1" posts them and sets isEmpty false, and
 * any other code sets isEmpty true and shows the code in titleText.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchLogoCategories(viewModel: LogoActivityViewModel) {
    val response = viewModel.repository.getLogoCategories()
    // A null response leaves every LiveData unchanged.
    if (response != null) {
        if (response.code == "1") {
            viewModel.isEmpty.postValue(false)
            viewModel.categories.postValue(response)
        } else {
            withContext(Dispatchers.Main) {
                viewModel.isEmpty.postValue(true)
                viewModel.titleText.postValue("Error : ${response.code}")
            }
        }
    }
}
