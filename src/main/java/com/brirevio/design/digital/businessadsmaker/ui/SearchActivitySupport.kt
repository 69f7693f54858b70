/*
 * Supplies what SearchActivity wires together. A view model fetches template pages and suggestions
 * into LiveData, and coroutine tasks start those loads. Observers copy the LiveData into the
 * activity's two grids and suggestion list, and scroll listeners ask for further pages. All of
 * them read and write shared activity state: searchPage, isPaginating, isLoadingMore,
 * isHashtagMode and isQuerySubmitted. A near-end scroll sets isPaginating before requesting, and
 * the response or error observer clears it, so scrolling never starts a second page request while
 * one is pending. SearchViewModel.context must be assigned before search, saveSearchQuery or
 * either suggestion load.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.PremiumStatus
import app.graphics.model.ImageDataModel
import app.model.SearchItem
import app.search.ItemAdapter
import app.search.QuerySearchAdapter
import app.ui.helper.setGone
import app.ui.helper.visibleView
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import app.searchhistory.entity.SearchEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.MainRepository
import java.util.Date
import kotlin.random.Random

/*
 * The template search screen (SearchActivity): its view model, the two result lists (hashtag
 * content and typed-query results, both template grids), the suggestion list under the search box,
 * and the observers and scroll listeners that tie them together. A result list is filled on page 1
 * and appended on later pages; the last item of a page that is not the last one is a LOAD
 * placeholder.
 */

/** Result grids of the screen: the template list also used by the home search. */
typealias TemplateAdapter = QuerySearchAdapter

/** The suggestion / recent-search list under the search box. */
typealias SuggestionAdapter = ItemAdapter

/** The screen's grids take a list, a flag kept from the older adapter, a tap action and an opener. */
@Suppress("UNUSED_PARAMETER")
fun TemplateAdapter(
    context: Context,
    items: ArrayList<ImageDataModel>,
    isHorizontal: Boolean,
    onAction: (ImageDataModel, Int, ArrayList<ImageDataModel>) -> Unit,
    onOpen: (ImageDataModel, Intent, Bundle?) -> Unit
): QuerySearchAdapter = QuerySearchAdapter(context, items, onAction, onOpen)

/** Taps are taken again once the screen is back in front (the adapter blocks them while opening). */
var QuerySearchAdapter.isClickEnabled: Boolean
    get() = ready
    set(value) {
        // Writes straight through to the adapter's ready flag; there is no separate backing field.
        ready = value
    }

/** Connected and able to reach the network. */
fun SearchActivity.isOnline(): Boolean = hasInternet()

/** Runs a paged template search and keeps the recent queries of this screen. */
class SearchViewModel(private val repository: MainRepository, private val isSubscribed: Boolean) : ViewModel() {
    // lateinit: search, saveSearchQuery and both suggestion loads use it, so they fail inside
    // their coroutines if it was never set.
    lateinit var context: Context
    // Holds only the latest page, not the accumulated results. SearchResponseObserver does the
    // appending.
    val searchResponse = MutableLiveData<List<ImageDataModel>?>()
    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Boolean>()
    val emptyState = MutableLiveData<Boolean>()
    val suggestions = MutableLiveData<List<String>>()
    /** Set when the last page of the current query has been received. */
    val isLastPage = MutableLiveData<Boolean>()

    /**
     * One page of templates for query. type is the template kind of the screen ("image",
     * "video", ...); categoryId and append are kept from the older call shape.
     */
    @Suppress("UNUSED_PARAMETER")
    fun search(query: String, categoryId: Int?, type: String?, page: Int, append: Boolean) {
        // Runs on the IO dispatcher, which is why every LiveData update here uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.postValue(true)
            val response = try {
                // A null type and the string "null" both become an empty type.
                repository.searchByType(query, if (type == null || type == "null") "" else type, 20, page, 11)
            } catch (e: Exception) {
                null
            }
            // Only status "1" or "success" counts as success. Because && binds tighter than ||,
            // this reads as null, or neither of those two statuses.
            if (response == null || response.status != "1" && response.status != "success") {
                loadingState.postValue(false)
                errorState.postValue(true)
                return@launch
            }
            val colors = arrayOf(
                ContextCompat.getColor(context, R.color.deep_purple_200),
                ContextCompat.getColor(context, R.color.light_blue_200),
                ContextCompat.getColor(context, R.color.yellow_200),
                ContextCompat.getColor(context, R.color.indigo_200),
                ContextCompat.getColor(context, R.color.cyan_200)
            )
            val list = ArrayList<ImageDataModel>()
            // ratio ends as the last non-empty ratio seen on the page, or "1:1" if there was none,
            // and the LOAD placeholder carries it.
            var ratio = "1:1"
            response.items?.filterNotNull()?.forEach { item ->
                val model = ImageDataModel(
                    0, item.id ?: 0, item.name ?: "", "", if (item.type == 0) "Image" else "Video",
                    item.thumb ?: "", item.premium == 1, item.coins ?: 0, item.zip ?: "", "${item.size ?: 0}", 0
                )
                model.progress = colors[Random.nextInt(0, colors.size - 1)]
                if (!item.ratio.isNullOrEmpty()) {
                    model.ratio = item.ratio
                    ratio = item.ratio
                }
                // Premium items are marked PREMIUM only for non-subscribers. For subscribers every
                // item is FREE.
                model.tier = if (!isSubscribed && item.premium == 1) PremiumStatus.PREMIUM else PremiumStatus.FREE
                model.label = item.link?.label ?: ""
                model.counter = item.counter ?: 0
                list.add(model)
            }
            // A missing total is taken as the current page, which makes this page the last. With
            // total 5, page 2 is not last and gets a placeholder; page 5 is last and gets none.
            val total = response.total ?: page
            isLastPage.postValue(page >= total)
            // The placeholder, marked by progress -1 and tier LOAD, is added only when more pages
            // follow and this page had items.
            if (page < total && list.isNotEmpty()) {
                list.add(ImageDataModel(0, 0, "", "", "Image", "", false, 0, "", "1", 0).also {
                    it.progress = -1
                    it.ratio = ratio
                    it.tier = PremiumStatus.LOAD
                })
            }
            // True only for an empty first page. An empty later page posts false, which hides the
            // no-result view.
            emptyState.postValue(page == 1 && list.isEmpty())
            searchResponse.postValue(list)
            // Loading is set false last, after the results have been posted.
            loadingState.postValue(false)
        }
    }

    /** Stores query as a recent search (count and date refreshed when it is already there). */
    fun saveSearchQuery(query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = AppDatabase.getInstance(context).getGraphicDao()
            // Lookup is by exact text. A repeated query bumps the count and date of its row
            // instead of adding a new one.
            val existing = dao.findByText(query)
            if (existing != null) {
                existing.count = existing.count + 1
                existing.date = Date()
                dao.insert(existing)
            } else {
                // A new query starts with a count of 1 and the current date.
                dao.insert(SearchEntity(0, query, true, 1, Date()))
            }
        }
    }

    /** The stored recent searches, newest first, as suggestions. */
    suspend fun loadRecentSearches() {
        val recent = AppDatabase.getInstance(context).getGraphicDao().getRecent().map { it.searchText }
        // postValue lets this suspend function be called from a background dispatcher.
        suggestions.postValue(recent)
    }

    /** Trending hashtags as suggestions when nothing was searched yet. */
    suspend fun loadHashTagSuggestions() {
        // Skipped when suggestions already hold values, so stored recent searches take priority
        // over trending tags.
        if (!suggestions.value.isNullOrEmpty()) return
        val tags = try {
            // Null items and items without a tag are dropped. An exception or an empty result
            // leaves the suggestions unchanged.
            repository.getHashTags(20, 1, 11)?.items?.mapNotNull { it?.tag }
        } catch (e: Exception) {
            null
        }
        if (!tags.isNullOrEmpty()) suggestions.postValue(tags)
    }
}

/**
 * Passes the subscription flag to the view model, which uses it to choose each item's tier. The
 * provider calls create only when no SearchViewModel is stored yet.
 */
class SearchViewModelFactory(private val repository: MainRepository, private val isSubscribed: Boolean) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchViewModel(repository, isSubscribed) as T
}

/** First load of the screen: the stored recent searches. */
class InitialLoadTask(private val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the load runs on whatever dispatcher the caller launched with.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadRecentSearches()
    }
}

/** Suggestions for the search box: trending hashtags until the user has searched. */
class SuggestionLoadTask(private val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadHashTagSuggestions()
    }
}

/** Opened for a hashtag: its templates fill the hashtag list (page 1). */
class HashtagLoadTask(private val activity: SearchActivity, private val hashtag: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Switches to Main because it writes activity fields and shows a view. The search itself
        // then moves to IO inside the view model.
        withContext(Dispatchers.Main) {
            activity.searchText = hashtag
            // searchPage is reset to 1 before the request, so the response observer replaces the
            // list instead of appending to it.
            activity.searchPage = 1
            (activity.findCachedView(R.id.flProgressbarLayout) as FrameLayout?)?.visibleView()
            activity.searchViewModel?.search(hashtag, null, activity.searchType, 1, false)
        }
    }
}

/** Template taps are handled by the grid itself. */
object CategoryAdapterCallback : (ImageDataModel, Int, ArrayList<ImageDataModel>) -> Unit {
    override fun invoke(model: ImageDataModel, position: Int, items: ArrayList<ImageDataModel>) {
    }
}

object SearchAdapterCallback : (ImageDataModel, Int, ArrayList<ImageDataModel>) -> Unit {
    override fun invoke(model: ImageDataModel, position: Int, items: ArrayList<ImageDataModel>) {
    }
}

/** Opens the template screen the grid prepared for the tapped item. */
class CategoryItemClick(private val activity: SearchActivity) : (ImageDataModel, Intent, Bundle?) -> Unit {
    override fun invoke(model: ImageDataModel, intent: Intent, options: Bundle?) {
        // The grid has already built the intent and options; this only starts the activity.
        activity.startActivity(intent, options)
    }
}

class SearchItemClick(private val activity: SearchActivity) : (ImageDataModel, Intent, Bundle?) -> Unit {
    override fun invoke(model: ImageDataModel, intent: Intent, options: Bundle?) {
        activity.startActivity(intent, options)
    }
}

/** A tapped suggestion is submitted as the query. */
class SuggestionClick(private val activity: SearchActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        (activity.findCachedView(R.id.searchView) as SearchView?)?.setQuery(text, true)
    }
}

/**
 * A result page: typed-query results go to the search list, hashtag content to the hashtag list.
 * Page 1 replaces the list, later pages drop the LOAD placeholder and append.
 */
class SearchResponseObserver(private val activity: SearchActivity) : Observer<List<ImageDataModel>?> {
    override fun onChanged(value: List<ImageDataModel>?) {
        val items = value ?: return
        // In hashtag mode, or after a submitted query, the page goes to searchAdapter; otherwise
        // it goes to categoryAdapter. The flags are read when the page arrives, not when it was
        // requested.
        val adapter = if (activity.isHashtagMode || activity.isQuerySubmitted) activity.searchAdapter else activity.categoryAdapter
        (activity.findCachedView(R.id.flProgressbarLayout) as FrameLayout?)?.setGone()
        activity.isDataLoaded = true
        // Clearing isPaginating lets PagingScrollListener request the next page.
        activity.isPaginating = false
        if (activity.searchPage <= 1) {
            // On page 1 the grid is cleared and refilled, and the scroll view is swapped for the
            // result list.
            adapter?.items?.clear()
            adapter?.replaceAll(ArrayList(items))
            (activity.findCachedView(R.id.nestedScrollView) as NestedScrollView?)?.setGone()
            (activity.findCachedView(R.id.search_list_recycler_view) as RecyclerView?)?.visibleView()
        } else {
            // The previous page's LOAD placeholder is dropped before appending. An empty adapter
            // has none to drop.
            if (adapter != null && adapter.itemCount != 0) {
                adapter.removeLoadingFooter()
            }
            adapter?.addAll(ArrayList(items))
        }
        (activity.findCachedView(R.id.searchView) as SearchView?)?.let {
            // The search box is enabled again after each page.
            it.isEnabled = true
            it.isFocusable = true
        }
    }
}

/** Shows the progress overlay while a page loads. */
class LoadingStateObserver(private val activity: SearchActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // Mirrors the loading flag into isLoadingMore, which PagingScrollListener checks before
        // requesting.
        activity.isLoadingMore = value
        val progress = activity.findCachedView(R.id.flProgressbarLayout) as FrameLayout?
        if (value && activity.searchPage <= 1) progress?.visibleView() else progress?.setGone()
    }
}

/** A failed request shows the error layout. */
class ErrorStateObserver(private val activity: SearchActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // Only true triggers anything. It hides the progress overlay and clears isPaginating, so a
        // later scroll can request again.
        if (value) {
            (activity.findCachedView(R.id.flProgressbarLayout) as FrameLayout?)?.setGone()
            activity.isPaginating = false
            activity.showErrorView()
        }
    }
}

/** A first page without results shows the no-result view. */
class EmptyStateObserver(private val activity: SearchActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // False hides the no-result view, for example when a first page does bring results.
        if (value) {
            activity.showNoResultView()
        } else {
            (activity.findCachedView(R.id.flNoSearchResult) as ConstraintLayout?)?.setGone()
        }
    }
}

/** The page-load observers (observeAndLoadPage) behave like the first-load ones. */
typealias PageResponseObserver = SearchResponseObserver
typealias PageLoadingStateObserver = LoadingStateObserver
typealias PageErrorStateObserver = ErrorStateObserver
typealias PageEmptyStateObserver = EmptyStateObserver

/** Suggestions (or recent searches) under the search box. */
class SuggestionsObserver(private val activity: SearchActivity) : Observer<List<String>> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: List<String>) {
        // The activity keeps every suggestion, while the list shows at most 7 below a recent-icon
        // header row.
        activity.suggestions = ArrayList(value)
        val adapter = activity.resultAdapter ?: return
        adapter.items.clear()
        if (value.isNotEmpty()) {
            // The header row is added only when there is at least one suggestion, so an empty list
            // leaves the view empty.
            adapter.items.add(SearchItem(R.drawable.ic_recent))
            value.take(7).forEach { adapter.items.add(SearchItem(it)) }
        }
        adapter.notifyDataSetChanged()
    }
}

/** Loads the next page when the staggered grid is scrolled to its last rows. */
open class PagingScrollListener(
    private val layoutManager: StaggeredGridLayoutManager,
    private val activity: SearchActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Ignores upward or zero scrolls, and any scroll while a page is being requested or is
        // loading.
        if (dy <= 0 || activity.isPaginating || activity.isLoadingMore) return
        // A staggered grid reports one last visible position per span, and the largest is the real
        // last item. With no positions there is no maximum, and the method returns.
        val last = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: return
        // Loads once the last visible item is within two of the end: with itemCount 20, position
        // 18 qualifies. It does not load when isLastPage is true; a null isLastPage counts as not
        // last.
        if (last >= layoutManager.itemCount - 2 && activity.searchViewModel?.isLastPage?.value != true) {
            // isPaginating is set before searchPage is raised and the load starts, so further
            // scroll events before the response are ignored.
            activity.isPaginating = true
            activity.searchPage += 1
            activity.observeAndLoadPage(activity.searchPage)
        }
    }
}

/**
 * Adds nothing to PagingScrollListener. It and CategoryScrollListener each give their grid its own
 * listener with the same rules.
 */
class SearchListScrollListener(layoutManager: StaggeredGridLayoutManager, activity: SearchActivity) :
    PagingScrollListener(layoutManager, activity)

class CategoryScrollListener(layoutManager: StaggeredGridLayoutManager, activity: SearchActivity) :
    PagingScrollListener(layoutManager, activity)
