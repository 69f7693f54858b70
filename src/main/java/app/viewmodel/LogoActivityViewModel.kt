/*
 * Holds the logo maker's live data and starts server loads on viewModelScope with the IO
 * dispatcher, keeping each Job so onCleared can cancel it. The load functions set their starting
 * flags with value before launching, so they must be called on the main thread. postError uses
 * postValue and can run from IO. Any exception thrown in a load reaches exceptionHandler, which
 * calls postError: isLoading drops and the message is published.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logo.LogoDataResponse
import logocategory.LogoCategoryResponse
import logosubcategory.LogoSubCategoryResponse
import repository.MainRepository

/**
 * The logo maker's server data: categories, a category's sub-categories (with colours and fonts)
 * and the logo templates. The fetchers (fetchLogoCategories, fetchLogoSubCategories,
 * fetchLogoAllData) post into the live data here; every failure goes through [postError].
 */
class LogoActivityViewModel(val repository: MainRepository) : ViewModel() {

    @JvmField
    val errorMessage = MutableLiveData<String>()
    @JvmField
    val titleText = MutableLiveData<String>()
    @JvmField
    val searchText = MutableLiveData<String>()
    @JvmField
    val templates = MutableLiveData<LogoDataResponse>()
    @JvmField
    val categories = MutableLiveData<LogoCategoryResponse>()
    @JvmField
    val tags = MutableLiveData<LogoSubCategoryResponse>()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val isEmpty = MutableLiveData<Boolean>()
    @JvmField
    val hasError = MutableLiveData<Boolean>()

    /**
     * Each load overwrites its Job reference without cancelling the earlier one, so onCleared
     * cancels only the latest job of each kind.
     */
    var categoryJob: Job? = null
    var subCategoryJob: Job? = null
    var templatesJob: Job? = null

    /**
     * localizedMessage can be null, and the concatenation then gives "Exception handled: null".
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        postError(this, "Exception handled: " + throwable.localizedMessage)
    }

    /** Loads the categories; isEmpty is true while they load. */
    fun loadCategories() {
        // setValue is used rather than postValue, so this must run on the main thread.
        isEmpty.value = true
        categoryJob = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            fetchLogoCategories(this@LogoActivityViewModel)
        }
    }

    /** Loads the sub-categories of one category (its id as the server takes it). */
    fun loadSubCategories(categoryId: String) {
        subCategoryJob = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            fetchLogoSubCategories(this@LogoActivityViewModel, categoryId)
        }
    }

    /** Loads one page of logo templates of a category and sub-category. */
    fun loadTemplates(page: Int, limit: Int, categoryId: Int, subCategoryId: Int) {
        // isLoading rises here. On failure, postError sets it back to false.
        isLoading.value = true
        templatesJob = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            fetchLogoAllData(this@LogoActivityViewModel, page, limit, categoryId, subCategoryId)
        }
    }

    override fun onCleared() {
        // ?. skips a job that was never started.
        categoryJob?.cancel()
        subCategoryJob?.cancel()
        templatesJob?.cancel()
    }

    companion object {
        /** Marks loading as over-with-error: FALSE goes to isLoading before the message. */
        @JvmStatic
        fun postError(viewModel: LogoActivityViewModel, message: String) {
            // Both values go through postValue, so this works from IO threads, and observers
            // receive the two values in later main-thread dispatches.
            viewModel.isLoading.postValue(false)
            viewModel.errorMessage.postValue(message)
        }
    }
}

/** poster_image: one page of logo templates of a category (typeId) and sub-category (sortId). */
suspend fun MainRepository.getLogoAllData(page: Int, limit: Int, typeId: Int, sortId: Int): LogoDataResponse? =
    apiHelper.apiService.getPosterImages(page, limit, typeId, sortId)

/** poster_category: the logo categories. */
suspend fun MainRepository.getLogoCategories(): LogoCategoryResponse? =
    apiHelper.apiService.getPosterCategories()

/** poster_sub_category: the sub-categories of one category. */
suspend fun MainRepository.getLogoSubCategories(categoryId: String): LogoSubCategoryResponse? =
    apiHelper.apiService.getPosterSubCategories(categoryId)
