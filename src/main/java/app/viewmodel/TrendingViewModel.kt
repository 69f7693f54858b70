/*
 * State of the trending tab: live data the tab observes, and loaders that hand this view model to
 * TrendingDataLoader and hashTags(). The getter aliases return the same MutableLiveData objects,
 * so observing or setting through an alias acts on the original.
 */
package app.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.graphics.model.ImageDataModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import repository.MainRepository

/**
 * View model of the trending tab: pages of trending templates (TrendingDataLoader) and the hashtag
 * chips (hashTags()). Built by factory.ApiServiceFactory with the repository and the subscription
 * state.
 */
class TrendingViewModel(val repository: MainRepository, isSubscribed: Boolean) : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context
    var job: Job? = null

    /**
     * Starts with the subscription state given at construction.
     */
    val subscribed = MutableLiveData(isSubscribed)
    val searchResults = MutableLiveData<List<ImageDataModel>>()
    val isLoading = MutableLiveData<Boolean>()
    /** The last page number the server reported. */
    val currentPage = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<String>()
    val suggestions = MutableLiveData<List<String>>()

    // the trending tab observes the same live data under these names
    val items get() = searchResults
    val pageState get() = isLoading
    /**
     * loading returns currentPage, not isLoading, so observers of loading receive page numbers.
     * pageState is the alias of isLoading.
     */
    val loading get() = currentPage
    val hashTags get() = suggestions

    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.wtf("APIERROR", "onError ")
        // Only the message is posted. isLoading is left as it was, and the log line carries only
        // fixed text.
        errorMessage.postValue("Exception handled: ${throwable.localizedMessage}")
    }

    /** Loads one page of templates for the keyword (e.g. "Trending"). */
    suspend fun loadTrendingData(category: String, page: Int) {
        // The keyword goes to the loader inside a mutable Ref.ObjectRef holder rather than as a
        // plain String, so the loader reads it through element.
        val keyword = Ref.ObjectRef<String>()
        keyword.element = category
        TrendingDataLoader().trendingData(this, keyword, page)
    }

    fun loadHashTags() = hashTags()

    override fun onCleared() {
        job?.cancel()
    }
}
