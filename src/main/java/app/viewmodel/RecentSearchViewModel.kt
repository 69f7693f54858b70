/*
 * Backs a search screen with paged results and a local search history. searchData asks the
 * repository for one page on an IO coroutine, turns each result into an ImageDataModel and
 * publishes the list, the total and the loading flag through LiveData, or posts an error message
 * instead. addSearchItem records a query in the local database and raises its count when the query
 * already exists. Both need mContext assigned first, and searchData also needs that context to be
 * a BaseActivity, since it reads the subscription status from it.
 */
package app.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.MainRepository
import app.base.BaseActivity
import app.core.PremiumStatus
import app.graphics.model.ImageDataModel
import app.graphics.model.ZipEntityModel
import app.searchhistory.entity.SearchEntity
import androidx.core.content.ContextCompat as ContextDrawables
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import java.util.Date
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentSearchViewModel (private val mainRepository: MainRepository) : ViewModel() {

    val errorMessage = MutableLiveData<String>()
    val searchResults = MutableLiveData<List<ImageDataModel>>()

    /**
     * Holds only the latest search's job: each searchData call overwrites it, so earlier searches
     * keep running and are never cancelled through it.
     */
    var job: Job? = null
    /**
     * Added to each search coroutine's context alongside Dispatchers.IO.
     */
    private val loadingHelper = RecentSearchExceptionHandler(this)
    val loading = MutableLiveData<Boolean>()
    /**
     * Must be assigned before addSearchItem or searchData runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    val searchResultCount  = MutableLiveData<Int>()
    val searchHistory  = MutableLiveData<List<String>>()
    val recentQueries = MutableLiveData<List<String>>()
    val selectedKeyword = MutableLiveData<String>()
    /**
     * These getters return the same LiveData instances as the fields above, so observing either
     * name sees the same values.
     */
    val searchData: MutableLiveData<List<ImageDataModel>> get() = searchResults
    val isLoading: MutableLiveData<Boolean> get() = loading
    val resultCount: MutableLiveData<Int> get() = searchResultCount
    fun searchKeyword(query: String, page: Int) = searchData(query, page)

    override fun onCleared() {
        // Searches run in a scope built by hand rather than in viewModelScope, so this cancel is
        // what stops the latest search when the ViewModel is cleared.
        job?.cancel()
    }


    fun addSearchItem(query : String) {
        viewModelScope.launch(Dispatchers.IO) {
            var db = AppDatabase.getInstance(getContext())
            var item = db.graphicDao().findByText(query)
            // A query already stored gets its count raised by one and its date reset before it is
            // passed back to insert, so a query seen three times becomes count 4.
            if (item != null) {
                item.count = item.count + 1
                item.date = Date()
                db.graphicDao().insert(item);
            } else {
                // A new query starts with count 1 and id 0.
                db.graphicDao().insert(SearchEntity(0, query, true, 1, Date()))
            }
        }
    }


    fun getContext(): Context {
        return mContext
    }

    fun searchData(query:String , page :Int) {
        var value = query
        var exceptionHandler  = loadingHelper
        val coroutineContext = Dispatchers.IO + exceptionHandler
        job = CoroutineScope(coroutineContext).launch {
            val bgColor = arrayOf(
                ContextDrawables.getColor(getContext(), R.color.deep_purple_200),
                ContextDrawables.getColor(getContext(), R.color.light_blue_200),
                ContextDrawables.getColor(getContext(), R.color.yellow_200),
                ContextDrawables.getColor(getContext(), R.color.indigo_200),
                ContextDrawables.getColor(getContext(), R.color.cyan_200),
            )
            // An empty query is searched as "Food".
            if (value == "") {
                value = "Food"
            }
            val response = mainRepository.requestData(value,14, page)
            // Success needs status "1" and message "success" together; anything else, including a
            // null response, takes the error branch.
            if (response?.status == "1" && response.message == "success") {
                val dataList = ArrayList<ImageDataModel>()
                // Ends up holding the last non-empty ratio among the results, for example ratios
                // "1:1", "4:5", "" leave "4:5", which the placeholder item then copies.
                var r = "1:1"
                response.results?.forEach { it ->
                    TrendingFragment.cachedItems.add(ZipEntityModel(it?.id?:0,it?.zipName?:""))
                    val item = ImageDataModel(
                        id = it?.id?:0,
                        name = it?.name?:"",
                        path = "",
                        type = if (it?.type == 0) "image" else "video",
                        thumb = it?.thumb?:"",
                        isPro = it?.isPremium == 1,
                        coins = it?.coins?:0,
                        zipName = it?.zipName?:"",
                        ratio = it?.ratio?:"1:1",
                        tier =  it?.tier?:1
                    )
                    // The progress field carries a background color picked at random from the
                    // array above.
                    item.progress = bgColor[Random.nextInt(0, bgColor.size - 1)]
                    it?.ratio?.let {
                        if (it != "") {
                            item.ratio = it
                            r = it
                        }
                    }
                    // Subscribers see every item as FREE; for others, isPremium 1 marks PREMIUM
                    // and any other value FREE. The cast fails unless the context is a
                    // BaseActivity.
                    if (!(getContext() as BaseActivity).checkSubscriptionStatus()) {
                        if (it?.isPremium ==1) {
                            item.premiumStatus = PremiumStatus.PREMIUM
                        } else {
                            item.premiumStatus = PremiumStatus.FREE
                        }
                    } else {
                        item.premiumStatus = PremiumStatus.FREE
                    }
                    item.label = it?.link?.url ?: ""
                    item.counter = it?.counter ?: 0
                    dataList.add(item)
                    Log.d("RecentSearchViewModel", "searchData: $dataList")
                }
                // While more pages remain, append a placeholder item marked as LOAD
                if (page != response.total) {
                    Log.d("RecentSearchViewModel", "searchData: ${page != response.total}")
                    // For example, page 2 of total 5 gets this trailing item and page 5 of 5 does
                    // not; progress -1 and status LOAD set it apart from real results.
                    var itemDto =  ImageDataModel(
                        id = 0,
                        name = "",
                        path = "",
                        type = "Image",
                        thumb = "",
                        isPro = false,
                        coins = 0,
                        zipName = "",
                        ratio = r,
                        tier = 1
                    )
                    itemDto.progress = -1
                    if (r != "")
                        itemDto.ratio = r
                    itemDto.premiumStatus = PremiumStatus.LOAD
                    dataList.add(itemDto)
                }
                // postValue is used because this runs on an IO thread.
                searchResults.postValue(dataList)
                loading.postValue(false)
                searchResultCount.postValue(response.total!!)
            } else {
                withContext(Dispatchers.Main) {
                    // The text embeds the server message, or "null" when the response itself is
                    // null.
                    errorMessage.postValue("Error : ${response?.message} ")
                    loading.postValue(true)
                }
            }
        }
    }
}
