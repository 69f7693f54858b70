/*
 * Loads one page of logo templates from the repository and publishes it to the view model's
 * LiveData, or passes the response code to postError.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchLogoAllData(
    viewModel: LogoActivityViewModel,
    pageNo: Int,
    pageSize: Int,
    typeId: Int,
    sortId: Int
) {
    val response = viewModel.repository.getLogoAllData(pageNo, pageSize, typeId, sortId)
    // A null response posts nothing, so isLoading keeps its previous value.
    if (response != null) {
        if (response.code == "1") {
            viewModel.isLoading.postValue(false)
            viewModel.templates.postValue(response)
        } else {
            withContext(Dispatchers.Main) {
                LogoActivityViewModel.postError(viewModel, "Error : ${response.code}")
            }
        }
    }
}
