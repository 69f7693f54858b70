/*
 * Runs a paged keyword search and publishes its results to a search screen through LiveData
 * fields. searchQueryData calls the repository on the IO dispatcher and turns each item into an
 * ImageDataModel with a random color and a tier. It also records each item's id and zip in
 * TrendingFragment's shared cache. It may append a LOAD placeholder, sets searchResults on the
 * main thread, then starts getRelatedImages for the trimmed query. mContext must be set first,
 * because the colors and the subscription check read it, and the cast in that check requires it to
 * be a BaseActivity.
 */
package app.viewmodel

import repository.MainRepository
import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.core.PremiumStatus
import app.graphics.model.ImageDataModel
import app.graphics.model.ZipEntityModel
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchDataActivityViewModel constructor(
    val mainRepository: MainRepository
) : ViewModel() {


    lateinit var mContext: Context
    @JvmField val statusText = MutableLiveData<String>()

    val errorMessage = MutableLiveData<String>()
    val searchText = MutableLiveData<String>()
    /**
     * keyword and searchText return the same LiveData object, so either name reads or posts the
     * same value.
     */
    val keyword: MutableLiveData<String> get() = searchText
    /**
     * page is passed on as searchQueryData's count, which goes to requestData as its third
     * argument and is later compared with result.total.
     */
    fun searchText(query: String, page: Int) = searchQueryData(query, page)
    val searchResults = MutableLiveData<List<ImageDataModel>>()
    val relatedResults = MutableLiveData<List<ImageDataModel>>()
    /**
     * Combined into the context of every coroutine that searchQueryData launches.
     */
    val exceptionHandler: SearchErrorHandler = SearchErrorHandler(this)
    private val dispatcherCallback = ShowErrorHandler(this)
    @JvmField val isRefreshing = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val textSize = MutableLiveData<Pair<String, Float>>()
    val totalCount = MutableLiveData<Int>()
    var job: Job? = null

    var isSearchComplete = MutableLiveData<Boolean?>()

    /** The category screen sets the context under this name. */
    var context: Context
        get() = mContext
        set(value) {
            mContext = value
        }

    /** Raised when a search fails (and while a category search runs), lowered when it succeeds: the search screen's no-result state. */
    val isError = MutableLiveData<Boolean>()

    /** The page count of the last category search. */
    val pageIndex = MutableLiveData<Int>()

    private val errorEvent: MutableLiveData<String?> = MutableLiveData<String?>()
    /**
     * Called from the failure branch of searchQueryData; besides posting the text, it leaves
     * isLoading at true.
     */
    fun onQueryError(error: String) {
        Log.d("SearchViewModel", "onQueryError: ")
        errorMessage.postValue(error)
        isLoading.postValue(true)
    }

    override fun onCleared() {
        // Only the job field is cancelled; coroutines started in searchQueryData's own
        // CoroutineScope are not stopped here.
        job?.cancel()
    }


    fun searchQueryData(query: String, count: Int) {
        Log.wtf("FATZ", "onQueryTextSubmit: searchQueryData ---- " + "$query $count")
        var searchQueryData = query
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Old results are cleared before the request, so observers see an empty list state
            // while loading.
            isLoading.postValue(true)
            searchResults.postValue(null)
            // Five colors resolved from mContext; one of them is stored as each item's progress
            // value.
            val colorCodes = arrayOf(
                ContextCompat.getColor(
                    mContext,
                    R.color.deep_purple_200
                ),
                ContextCompat.getColor(
                    mContext,
                    R.color.light_blue_200
                ),
                ContextCompat.getColor(mContext, R.color.yellow_200),
                ContextCompat.getColor(mContext, R.color.indigo_200),
                ContextCompat.getColor(mContext, R.color.cyan_200)
            )
            // Goes false before the request and back to true once it returns, on both the success
            // and the failure path.
            isSearchComplete.postValue(false)
            Log.d(
                "SearchViewModel", "onQueryTextSubmit: searchQueryData 1 $query  $count"
            )
            val result = mainRepository.requestData(
                searchQueryData, 50, count
            )
            isSearchComplete.postValue(true)
            // Only status "1" together with message "success" counts as success (the markers of
            // images_from_keyword's answer, as the other readers of it check). A null result or any
            // other pair goes to the error branch.
            if (result?.status == "1" && result.message == "success") {
                val images = mutableListOf<ImageDataModel>()
                Log.d(
                    "SearchViewModel",
                    "onQueryTextSubmit: searchQueryData 2 $query"
                )
                // Keeps the last non-empty ratio among the items for the LOAD placeholder: items
                // with "9:16" then "" leave "9:16", and no ratios at all leave "1:1".
                var ratio = "1:1"
                result.items?.forEach { item ->
                    val zipEntity = ZipEntityModel(item?.id ?: 0, item?.zip ?: "")
                    // The contains check stops an equal entry from being added twice to the shared
                    // cache list.
                    if (!TrendingFragment.cachedItems.contains(zipEntity)) {
                        TrendingFragment.cachedItems.add(zipEntity)
                    }
                    val image = ImageDataModel(
                        0, item?.id ?: 0, item?.name ?: "", "",
                        if (item?.type == 0) "Image" else "Video", item?.thumb ?: "",
                        item?.premium == 1, item?.coins ?: 0, item?.zip ?: "", item?.ratio ?: "1:1", item?.size ?: 0
                    ).apply {
                        this.ratio = item?.ratio ?: "1:1"
                        // The upper bound is exclusive, so the last color is never picked
                        progress = colorCodes[Random.nextInt(0, colorCodes.size - 1)]
                        var r = item?.ratio
                        if (!(r == "" || r == null)) {
                            this.ratio = r
                            ratio = r
                        }
                        // With an active subscription every item is FREE; without one, premium ==
                        // 1 marks an item PREMIUM.
                        if (!(mContext as BaseActivity).checkSubscriptionStatus()) {
                            tier = if (item?.premium == 1) PremiumStatus.PREMIUM
                            else PremiumStatus.FREE
                        } else {
                            tier = PremiumStatus.FREE
                        }


                        label = item?.link?.label ?: ""
                        counter = item?.counter ?: 0

                    }
                    images.add(image)
                }
                Log.d("SearchViewModel", "onQueryTextSubmit: searchQueryData 3 $query")
                // For example, count 2 with total 3 appends the placeholder, count 3 with total 3
                // does not, and a null total always appends it.
                if (result?.total == null || !((count) == result.total!!.toInt())) {
                    // More results remain: append a LOAD item after the page
                    val lastImage = ImageDataModel(0, 0, "", "", "Image", "", false, 0, "", ratio, 1).apply {
                        this.ratio = ratio
                        progress = -1
                        if (ratio != "") {
                            this.ratio = ratio
                        }
                        tier = PremiumStatus.LOAD
                    }
                    images.add(lastImage)

                }

                Log.d("SearchViewModel", "onQueryTextSubmit: searchQueryData 4 $query")
                // withContext waits until the list is set on the main thread, so the related
                // search and the flag updates come after it.
                withContext(Dispatchers.Main) {
                    searchResults.value = images
                }

                query.trim().let { q ->
                    viewModelScope.launch(Dispatchers.IO) {
                        getRelatedImages(q)
                    }
                }


                isLoading.postValue(false)
                isError.postValue(false)
                totalCount.postValue(result.total!!)
            } else {
                // Running on the main thread lets isError be set directly with value instead of
                // postValue.
                withContext(Dispatchers.Main) {
                    Log.d(
                        "SearchViewModel", "onQueryTextSubmit: error - ${result?.status}"
                    )
                    isSearchComplete.postValue(true)
                    searchResults.postValue(null)
                    isError.value = true
                    onQueryError(
                        "Error : " + result?.status + " "
                    )
                }
            }
        }
    }


    /** Related templates for the query (first page), published to relatedResults. */
    suspend fun getRelatedImages(query: String) {
        // A null response returns without posting, which leaves relatedResults unchanged.
        val result = mainRepository.requestData(query, 20, 1) ?: return
        // Null items are dropped; a null item list posts null.
        relatedResults.postValue(result.items?.filterNotNull()?.map {
            // These models get only constructor values, without the color, tier, label and counter
            // that searchQueryData sets.
            ImageDataModel(
                0, it.id ?: 0, it.name ?: "", "", if (it.type == 0) "Image" else "Video",
                it.thumb ?: "", it.premium == 1, it.coins ?: 0, it.zip ?: "", it.ratio ?: "1:1", it.size ?: 0
            )
        })
    }
}
