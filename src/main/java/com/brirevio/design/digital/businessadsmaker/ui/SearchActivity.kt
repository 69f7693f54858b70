/*
 * Runs the template search screen, where the SearchViewModel fetches results and this activity
 * shows them. initViews builds the view model over a repository chain. initData reads the intent
 * extras and then either starts a hashtag load or submits a query at once; it also wires two
 * staggered grids and a suggestion list to their adapters. Results and state come back through
 * view-model LiveData into observer classes that receive this activity, and they share its mutable
 * flags such as searchPage, isDataLoaded and isHashtagMode. initData dereferences searchViewModel
 * with !!, so it relies on initViews having already assigned it.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.brirevio.design.digital.businessadsmaker.App
import com.brirevio.design.digital.businessadsmaker.R
import app.base.BaseActivity
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import app.ui.helper.gone
import app.ui.helper.openActivity as launchActivity
import app.ui.helper.setOnClickAction as onClick
import app.ui.helper.visible
import app.core.BillingManager as ConnectionLiveData
import app.api.ApiServiceHolder
import app.api.RetrofitProvider
import repository.MainRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchActivity : BaseActivity() {

    /**
     * Memoizes views by id for findCachedView; an id whose lookup finds nothing is not stored, so
     * it is looked up again on the next call.
     */
    val viewCache = mutableMapOf<Int, View>()

    val startPage = 1

    /**
     * Written only by the connection observer in initData; the retry button in showErrorView
     * checks it before calling isOnline.
     */
    var isNetworkConnected = false

    /**
     * Holds the "type" extra in lower case; if the extra is absent, Kotlin's toString on a null
     * String yields "null", which is what gets passed to search.
     */
    var searchType: String? = null

    var isInitialLoad: Boolean = true
    var isSearchFocused = false
    var isQuerySubmitted = false
    var isDataLoaded = false
    /**
     * Starts true and becomes false when a "keyword" extra is present; it decides which grid
     * receives the pagination scroll listener.
     */
    var isHashtagMode = true
    var searchText: String = ""
    var isPaginating = false
    var isLastPage = false
    var isLoadingMore = false
    var isRefreshing = false
    var searchJob: Job? = null
    var categoryPage = 1
    /**
     * Begins at startPage (1), goes back to 1 on every submitted query, and is the page argument
     * of each search call in this class.
     */
    var searchPage = startPage
    var activeLiveData = MutableLiveData<Boolean>()
    var searchViewModel: SearchViewModel? = null
    var resultAdapter: SuggestionAdapter? = null
    var categoryAdapter: TemplateAdapter? = null
    var searchAdapter: TemplateAdapter? = null
    var progressDialog: ProgressDialog? = null
    /**
     * Newest first, with no duplicates and at most six entries, as maintained in
     * onQueryTextSubmit.
     */
    var recentSearches = arrayListOf<String>()
    var suggestions = arrayListOf<String>()
    var keyword = ""
    var prefs: SharedPreferences? = null


    companion object {
        const val DEFAULT_FLAG = 0
        const val TAG = "SearchActivity"
    }

    override fun initViews() {
        // The repository wraps an ApiServiceHolder around a Retrofit service built from this
        // context.
        val appRepo = MainRepository(ApiServiceHolder(RetrofitProvider.createApiService(context)))
        prefs = getSharedPreferences("AdSharePreferences", Context.MODE_PRIVATE)
        val factory = SearchViewModelFactory(appRepo, isSubscribe())
        // ViewModelProvider returns the same instance for this activity across recreation, so the
        // context is reassigned each time while InitialLoadTask is launched again on the IO
        // dispatcher inside viewModelScope.
        searchViewModel = ViewModelProvider(this, factory).get(SearchViewModel::class.java).apply {
            context = this@SearchActivity.context
            viewModelScope.launch(Dispatchers.IO, block = InitialLoadTask(this))
        }

    }


    @SuppressLint("SetTextI18n")
    override fun initData() {
        progressDialog = ProgressDialog(activity)

        // A keyword is not searched right away; it is held until isDataLoaded turns true at the
        // end of initData.
        if (intent.hasExtra("keyword")) {
            keyword = intent.getStringExtra("keyword") ?: ""
            isHashtagMode = false
        }
        try {
            // Missing extras fall back to an empty searchText, and an empty searchText sends the
            // flow into the hashtag branch further down.
            searchText = intent.getStringExtra("searchText") ?: ""
            searchType = intent.getStringExtra("type").toString().lowercase()
        } catch (e: Exception) {
            Log.d(TAG, "bindAction: $searchType")
        }
        AppDatabase.getInstance(context)

        setSupportActionBar(findCachedView(R.id.toolbar) as Toolbar)
        supportActionBar?.setTitle("")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_back_home
            )
        )



        // The observer is tied to this activity's lifecycle and only mirrors the Boolean into
        // isNetworkConnected.
        ConnectionLiveData(context).observe(this, { isConnected ->
            isNetworkConnected = isConnected
        })

        (findCachedView(R.id.searchView) as SearchView).isEnabled = false


        (findCachedView(R.id.searchView) as SearchView?)?.post {
            (findCachedView(R.id.searchView) as SearchView).requestFocus()
        }



        (findCachedView(R.id.searchView) as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Typing alone triggers no work; only a submit starts a search.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                isQuerySubmitted = true
                (findCachedView(R.id.searchView) as SearchView?)?.clearFocus()
                if (query != null) {
                    // The "No Suggestions" text is treated as a placeholder, so submitting it does
                    // nothing beyond clearing focus.
                    if (query == "No Suggestions") return true
                    (findCachedView(R.id.searchView) as SearchView).isEnabled = false
                    (findCachedView(R.id.searchView) as SearchView).isFocusable = false
                    // Moves the query to the front and trims the list to six. Example:
                    // [a,b,c,d,e,f] plus "c" gives [c,a,b,d,e,f]; plus "g" gives seven entries, so
                    // f is dropped.
                    recentSearches.remove(query)
                    recentSearches.add(0, query)
                    if (recentSearches.size > 6) {
                        recentSearches.removeAt(recentSearches.size - 1)
                    }
                    // A new query always restarts paging from the first page.
                    searchPage = 1
                    searchViewModel?.saveSearchQuery(query)
                    searchText = query
                    Log.d(TAG, "onQueryTextSubmit: " + searchType)
                    searchViewModel!!.search(query, null, searchType, searchPage, false)
                    (findCachedView(R.id.flProgressbarLayout) as FrameLayout?)?.visible()
                }
                return true
            }
        })

        if (searchText == "") {
            // With no search text, the screen loads the "hashtag" extra, falling back to "Food"
            // when it is absent.
            lifecycleScope.launch(Dispatchers.IO, block = HashtagLoadTask(this, try {
                intent.getStringExtra("hashtag") ?: "Food"
            } catch (e: Exception) {
                "Food"
            }
            ))
        } else {
            (findCachedView(R.id.nestedScrollView) as NestedScrollView).gone()
            (findCachedView(R.id.searchView) as SearchView).setQuery(searchText, true)
            // The setQuery call just above passes true, which fires onQueryTextSubmit, so the
            // query is also recorded there before this call runs.
            searchViewModel!!.search(searchText, null, searchType, searchPage, false)
            (findCachedView(R.id.flProgressbarLayout) as FrameLayout?)?.visible()
        }


        // Replaces the list with a fresh empty one on each initData run.
        suggestions = arrayListOf()

        (findCachedView(R.id.no_data_found) as TextView).text="No Search Result"


        // Each RecyclerView needs its own LayoutManager instance, so the two grids get separate
        // two-column vertical managers.
        val categoryLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val searchLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)


        (findCachedView(R.id.search_list_recycler_view) as RecyclerView).layoutManager = searchLayoutManager
        (findCachedView(R.id.categoryRecyclerView) as RecyclerView).layoutManager = categoryLayoutManager

        if (categoryAdapter==null) {
            // The category adapter is built only when none exists yet, while the search adapter
            // below is rebuilt on every initData run.
            categoryAdapter = TemplateAdapter(context, arrayListOf(), false, CategoryAdapterCallback, CategoryItemClick(this))
        }
        (findCachedView(R.id.categoryRecyclerView)as RecyclerView).adapter = categoryAdapter

        (findCachedView(R.id.search_list_recycler_view)as RecyclerView).adapter = TemplateAdapter(context, arrayListOf(), false, SearchAdapterCallback, SearchItemClick(this)).also { searchAdapter = it }

        // These observers take this activity and drive the first-page result, loading, error and
        // empty views.
        searchViewModel!!.searchResponse.observe(this, SearchResponseObserver(this))
        searchViewModel!!.loadingState.observe(this, LoadingStateObserver(this))
        searchViewModel!!.errorState.observe(this, ErrorStateObserver(this))
        searchViewModel!!.emptyState.observe(this, EmptyStateObserver(this))
        Log.d(TAG, "setupCategoryRecyclerView: ")
        // Only one grid gets a paging scroll listener: hashtag mode pages the search list and
        // keyword mode pages the category list.
        if (isHashtagMode) {
            (findCachedView(R.id.search_list_recycler_view)as RecyclerView).addOnScrollListener(SearchListScrollListener(searchLayoutManager,this))
        }else{
            (findCachedView(R.id.categoryRecyclerView)as RecyclerView).addOnScrollListener(CategoryScrollListener(categoryLayoutManager,this))
        }
        (findCachedView(R.id.categoryRecyclerView)as RecyclerView?)?.gone()

        // Search suggestions list
        (findCachedView(R.id.searchRecyclerView) as RecyclerView).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = SuggestionAdapter(SuggestionClick(this)).also { resultAdapter = it }
        }
        searchViewModel!!.suggestions.observe(this, SuggestionsObserver(this))
        // Suggestions load on IO inside viewModelScope and arrive through the SuggestionsObserver
        // registered just above.
        searchViewModel!!.viewModelScope.launch(Dispatchers.IO, block = SuggestionLoadTask(searchViewModel!!))
        if (keyword.isNotEmpty()) {
            // Polls isDataLoaded every 300 ms on the IO dispatcher; the first check happens only
            // after the first delay.
            lifecycleScope.launch(Dispatchers.IO) {
                // Wait until the data is loaded, then submit the pending keyword
                do {
                    delay(300)
                } while (!isDataLoaded)
                // SearchView is touched only on the main thread; keyword is cleared before
                // setQuery so the same value cannot be submitted a second time.
                withContext(Dispatchers.Main) {
                    val pendingKeyword = keyword
                    keyword = ""
                    (findCachedView(R.id.searchView) as SearchView).setQuery(pendingKeyword, true)
                }
            }
        }

    }

    /**
     * Rebuilds the error panel each time: it hides the no-data views, empties the container and
     * inflates a fresh error layout, so repeated errors never stack views.
     */
    fun showErrorView() {
        (findCachedView(R.id.imageView9) as ImageView).gone()
        (findCachedView(R.id.no_data_found) as TextView).gone()
        (findCachedView(R.id.errorContainer) as FrameLayout).apply {
            removeAllViews()
        }
        val errorView = LayoutInflater.from(context).inflate(R.layout.error_layout, null, false)
        (findCachedView(R.id.errorContainer) as FrameLayout).visible()
        (findCachedView(R.id.errorContainer) as FrameLayout).addView(errorView)

        (errorView.findViewById<View>(R.id.error_root) as ConstraintLayout).onClick{}

        (errorView.findViewById<View>(R.id.txtRetry) as TextView).onClick {
            // A retry needs both the observed connection flag and isOnline(); a failed flag check
            // only shows a toast.
            if (!isNetworkConnected) {
                Toast.makeText(context,"Please connect internet",Toast.LENGTH_SHORT).show()
                return@onClick
            }
            if (isOnline()){
                (findCachedView(R.id.errorContainer) as FrameLayout).apply {
                    requestLayout()
                }
                (findCachedView(R.id.errorContainer) as FrameLayout).gone()
                // A retry repeats the last text search at the current searchPage, or reloads the
                // hashtag feed when no text was searched.
                if (searchText != "") {
                    searchViewModel!!.search(searchText, null, searchType, searchPage, false)
                    (findCachedView(R.id.flProgressbarLayout) as FrameLayout?)?.visible()
                } else {
                    lifecycleScope.launch(Dispatchers.IO, block = HashtagLoadTask(this, intent.getStringExtra("hashtag") ?: "Food"))
                }

            }


        }
    }

    /**
     * Swaps the progress overlay for the no-result panel and gives its views empty click actions.
     */
    fun showNoResultView() {
        (findCachedView(R.id.flProgressbarLayout) as FrameLayout?)?.gone()
        (findCachedView(R.id.flNoSearchResult) as ConstraintLayout?)?.visible()
        (findCachedView(R.id.imageView91) as ImageView).visible()
        (findCachedView(R.id.no_data_found1) as TextView).text="No Search Result"
        (findCachedView(R.id.no_data_found1) as TextView).visible()

        (findCachedView(R.id.flNoSearchResult) as ConstraintLayout).onClick{}

        (findCachedView(R.id.imageView91) as ImageView).onClick{}
    }

    override fun onBackPressed() {
        // The first back press while the search box has focus only clears that focus.
        if (isSearchFocused) {
            (findCachedView(R.id.searchView) as SearchView).clearFocus()
        } else {
            // When App.isDirectOpen is set, back resets the flag and opens MainActivity instead of
            // just finishing this screen.
            if (App.isDirectOpen) {
                App.isDirectOpen = false
                launchActivity(MainActivity::class.java)
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Any dialog still showing is dismissed, and the keyboard is kept hidden when the
            // screen returns; exceptions here are only printed.
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onStop() {
        super.onStop()
        // Marks the screen inactive for anything observing activeLiveData.
        activeLiveData.value = false
    }

    override fun onResume() {
        super.onResume()

        // Clicks are turned back on for both grids each time the screen resumes.
        categoryAdapter?.isClickEnabled=true

        searchAdapter?.isClickEnabled=true


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }




    /**
     * Each call adds new Page* observers to the same LiveData without removing earlier ones, so
     * every emission reaches both these and the initData observers, and then requests the given
     * page for searchText.
     */
    fun observeAndLoadPage(page: Int) {
        searchViewModel!!.searchResponse.observe(this, PageResponseObserver(this))
        searchViewModel!!.errorState.observe(this, PageErrorStateObserver(this))
        searchViewModel!!.loadingState.observe(this, PageLoadingStateObserver(this))
        searchViewModel!!.emptyState.observe(this, PageEmptyStateObserver(this))
        searchViewModel!!.search(searchText, null, searchType, page, false)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 6001 is handled, and only RESULT_OK recreates the activity, which
            // runs the setup again.
            6001 -> {
                if (resultCode == RESULT_OK) this.recreate()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // The soft keyboard starts hidden, even though initData later requests focus for the
        // SearchView.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }
    fun findCachedView(id: Int): View? {
        // The return inside getOrPut exits findCachedView with null before anything is cached, so
        // a missing view is never stored as null.
        return viewCache.getOrPut(id) { findViewById<View?>(id) ?: return null }
    }
}
