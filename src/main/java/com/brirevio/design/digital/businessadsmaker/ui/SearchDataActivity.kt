/*
 * Runs a search screen with two panels. The recommendation panel shows keyword suggestions from a
 * bundled JSON asset, recent searches and a most-searched image grid. The result panel
 * (mCLSearchView) is filled by text-query searches. Submitting the SearchView builds a fresh
 * result adapter and calls loadQueryPage, which re-registers observers on
 * SearchDataActivityViewModel and requests a page; loadNextPage does the same with
 * RecentSearchViewModel for the grid. Database reads on the IO dispatcher feed setRecyclerView,
 * while fields such as queryPage, queryLoaded, currentQuery, isConnected and loadingState are
 * shared by the listeners, the observers and the back handling.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.api.ApiServiceHolder
import app.api.RetrofitProvider
import app.base.BaseActivity
import app.callbacks2.LiveDataObserver
import app.editor.ObserverCallback
import app.callbacks2.StateObserver
import app.callbacks2.TextEditObserver
import app.callbacks5.CallbackObserver
import app.callbacks5.ListUpdateLambda
import app.callbacks5.SearchLaunchHandler
import app.callbacks5.SearchTouchListener
import app.clicks.LambdaObserver
import app.callbacks4.ForwardingObserver
import app.clicks.SearchDataObserverWrapper
import app.delay.DelayedRunnable
import app.searchhistory.entity.SearchEntity
import app.events.EventMetadataQuery
import factory.RecentSearchViewModelFactory
import factory.ViewModelFactory
import app.model.SearchItem
import app.core.BillingManager
import repository.MainRepository
import tasks3.ActionTask
import app.search.ItemAdapter
import app.search.QuerySearchAdapter
import app.search.SubCategoryAdapter
import app.tasks2.LoadMoreScrollListener
import app.ui.binding.ActivityGraphicSearchBinding
import app.ui.helper.firebaseLog
import app.ui.helper.setGone
import app.ui.helper.setOnClickAction
import app.ui.helper.visibleView
import app.viewmodel.AddDefaultSearchCoroutine2
import app.viewmodel.RecentSearchViewModel
import app.viewmodel.SearchDataActivityViewModel
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import app.graphics.model.ImageDataModel
import com.brirevio.design.digital.businessadsmaker.model.KeyWord.KeyWordModelItem
import com.brirevio.design.digital.businessadsmaker.utility.WrapContentStaggeredGridLayoutManager
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchDataActivity : BaseActivity() {
    /**
     * Starts at INITIAL_INDEX. A submit sets it to 2 when the result panel was hidden and to 0
     * when that panel was already visible.
     */
    @JvmField
    var searchMode = INITIAL_INDEX
    /**
     * Cleared and refilled from the database's full search table on the IO dispatcher in initData.
     * The connectivity observer later reads it on the main thread when it reloads the grid.
     */
    var mostSearchList = ArrayList<SearchEntity>()
    lateinit var viewModel: SearchDataActivityViewModel
    lateinit var recentViewModel: RecentSearchViewModel
    /**
     * Taken from the "keyword" extra, or from "hashTag" when that extra is absent; when it is
     * non-null, loadNextPage searches it ahead of both lists.
     */
    var keyword: String? = null
    @JvmField
    var isBackFromSearch: Boolean = false
    @JvmField
    var queryPending: Boolean = false
    @JvmField
    var mostSearchAdapter: SubCategoryAdapter? = null
    @JvmField
    var queryAdapter: QuerySearchAdapter? = null
    var subscribedState: Boolean = false
    @JvmField
    var isConnected: Boolean = false
    @JvmField
    var recentPage = 1
    @JvmField
    var suggestionPage = 1
    @JvmField
    var mostSearchPage = 1            // Track most searched data pages separately
    @JvmField
    var queryPage = 1                 // Track text query data pages separately
    /**
     * Recent search texts in the order getRecent returned them; showRecentSearches deduplicates
     * and reverses them for display.
     */
    @JvmField
    var recentSearchList: ArrayList<String> = ArrayList()
    lateinit var binding: ActivityGraphicSearchBinding
    /**
     * Last submitted query. Together with the result panel's visibility, it lets onQueryTextSubmit
     * ignore a repeated submit of the same text.
     */
    @JvmField
    var currentQuery: String = ""

    @SuppressLint("SetTextI18n")
    override fun initData() {
        keyword = if (intent.hasExtra("keyword")) {
            intent.getStringExtra("keyword")
        } else {
            intent.getStringExtra("hashTag")
        }
        // One repository, built on the Retrofit service, is handed to both view model factories.
        val apiService = RetrofitProvider.createApiService(activity)
        val credentialHandler = MainRepository(ApiServiceHolder(apiService))
        getSharedPreferences("AdSharePreferences", MODE_PRIVATE)
        val isSubscribed = checkSubscriptionStatus()
        // Initialize ViewModel
        val factory = ViewModelFactory(credentialHandler, isSubscribed)
        // The subscription flag is read once for this factory; checkSubscriptionStatus is called
        // again for the second factory.
        viewModel = ViewModelProvider(this, factory)[SearchDataActivityViewModel::class.java]
        viewModel.context = activity

        val recentViewMode = RecentSearchViewModelFactory(credentialHandler, checkSubscriptionStatus())
        recentViewModel = ViewModelProvider(this, recentViewMode)[RecentSearchViewModel::class.java]
        val recentSearchViewModel: RecentSearchViewModel = recentViewModel
        recentSearchViewModel.mContext = activity

        // A keyword from the intent is stored as a recent search and put into the SearchView with
        // submit requested, and the recommendation panel is hidden. At this point the query text
        // listener further down in this method is not yet attached.
        keyword?.let {
            Log.d(screenName, "bindAction: $keyword")
            recentViewModel.addSearchItem(it)
            binding.searchView.setQuery(keyword, true)
            binding.clRecommendation.setGone()
        }


        // AddDefaultSearchCoroutine2 runs on the IO dispatcher in the view model's own scope, so
        // it is tied to the view model rather than to this activity's lifecycle.
        recentSearchViewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = AddDefaultSearchCoroutine2(recentSearchViewModel, null) as suspend CoroutineScope.() -> Unit
        )
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(getDrawable(R.drawable.ic_back_home))

        // Both database lists are read off the main thread, and setRecyclerView is switched back
        // to the Main dispatcher because it touches views and adapters.
        lifecycleScope.launch(Dispatchers.IO) {
            val db: AppDatabase = AppDatabase.getInstance(activity)

            mostSearchList.clear()
            mostSearchList.addAll(db.getGraphicDao().getAllSearches())

            // Only the searchText of each recent row is kept.
            val recent = db.getGraphicDao().getRecent().map { it.searchText }
            withContext(Dispatchers.Main) { setRecyclerView(mostSearchList, recent) }
        }

        // The whole asset is read into a buffer sized by available(). A read IOException yields an
        // empty string instead of propagating.
        val jsonFileString = try {
            val inputStream: InputStream = assets.open("keywords.json")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ""
        }

        // The parsed list c is the fixed pool that onQueryTextChange filters, and b is the scratch
        // list reused on each text change.
        val gson = Gson()
        val listCountryType = object : TypeToken<ArrayList<KeyWordModelItem>>() {}.type
        val c: ArrayList<KeyWordModelItem> = gson.fromJson(jsonFileString, listCountryType)
        Log.wtf("FATZ", c.size.toString())
        val b = ArrayList<SearchItem>()

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Returning true reports the submit as handled, so SearchView performs no default
            // action of its own.
            override fun onQueryTextSubmit(newText: String?): Boolean {
                firebaseLog("Click Submite")
                Log.d(screenName, "onQueryTextSubmit: 1 $newText  $currentQuery")
                // Offline submits are dropped before any state changes or progress is shown.
                if (!isConnected) {
                    return true
                }

                // Submitting the same text while results are already showing is ignored, so the
                // panel is not rebuilt and paging is not reset.
                if (currentQuery == newText && binding.mCLSearchView.visibility == View.VISIBLE) {
                    Log.d(screenName, "onQueryTextSubmit: return  2")
                    return true
                }
                Log.d(screenName, "onQueryTextSubmit: done  $newText  $currentQuery")
                binding.flProgressbarLayout.visibleView()
                binding.flNoSearchResult.setGone()
                currentQuery = newText!!
                Log.d(screenName, "onQueryTextSubmit: 2 $newText  $currentQuery")
                // A new query always restarts at page 1. The results observer in loadQueryPage
                // reads this field to replace, rather than append, the adapter content.
                queryPage = 1
                if (binding.mCLSearchView.visibility == View.GONE) {
                    searchMode = 2
                } else {
                    searchMode = 0
                }
                isBackFromSearch = false
                Log.d(screenName, "flProgressbarLayout: show(1)")
                queryPending = true
                binding.searchView.clearFocus()
                hasSearchResults = false

                // The "No Suggestions" placeholder row stops here, after the state reset above, and
                // hides the progress overlay again.
                if (newText == "No Suggestions") {
                    binding.flProgressbarLayout.setGone()
                    return true
                }

                // The SearchView stays disabled until showRecentSearches re-enables it.
                binding.searchView.isEnabled = false
                binding.searchView.isFocusable = false
                // Cleared so that the results observer accepts the next appended page after page
                // 1.
                queryLoaded = false
                firebaseLog("Set Up Query Recycler View")
                // Each submit builds a new two-column staggered layout and a new adapter, which
                // drops the items of the previous query.
                val layoutManager = WrapContentStaggeredGridLayoutManager(2)
                binding.queryItemRecyclerView.layoutManager = layoutManager
                binding.queryItemRecyclerView.itemAnimator = null // disables all RecyclerView item animations
                binding.queryItemRecyclerView.isNestedScrollingEnabled = false
                binding.queryItemRecyclerView.setHasFixedSize(false)
                queryAdapter = QuerySearchAdapter(
                    activity, ArrayList<ImageDataModel>(), { _: ImageDataModel, _: Int, _: ArrayList<ImageDataModel> -> },
                    { _: ImageDataModel, intent: Intent, options: Bundle? -> startActivity(intent, options) }
                )
                // Stable ids are switched on before the adapter is attached to the RecyclerView,
                // which setHasStableIds requires.
                queryAdapter?.setHasStableIds(true)

                binding.queryItemRecyclerView.adapter = queryAdapter
                // The result panel's scroll listener is bound to this query's text and replaces
                // the listener set by any earlier submit.
                binding.mCLSearchView.setOnScrollChangeListener(
                    EventMetadataQuery(
                        this@SearchDataActivity,
                        newText
                    )
                )
                Log.d(screenName, "setUpQueryRecyclerView: 2211 1")
                loadQueryPage(newText, 1)
                return true
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onQueryTextChange(newText: String?): Boolean {
                firebaseLog("Query Text Change: $newText")
                b.clear()
                binding.nestedScrollView.visibleView()
                binding.clRecommendation.visibleView()
                binding.searchRecyclerView.visibleView()
                binding.tvRecommendation.visibleView()
                binding.searchItemRecyclerView.visibleView()
                binding.mCLSearchView.setGone()
                if (!newText.isNullOrEmpty()) {
                    binding.hinttv.visibility = View.GONE
                    // Matching is a case-insensitive substring test on trimmed text. For example,
                    // typing "Sale " becomes "sale", which matches a keyword named "Summer Sale".
                    val filteredCountries = c.filter {
                        it.name.lowercase().trim().contains(newText?.lowercase()?.trim() ?: "")
                    }

                    // The loop stops adding once b holds 8 items, so 20 matches show only the
                    // first 8 in asset order.
                    for (counter in filteredCountries) {
                        if (b.size != 8) {
                            b.add(SearchItem(counter.name))
                        }
                    }
                    // suggestionAdapter stays null until setRecyclerView has run; before then,
                    // filtered suggestions are not shown.
                    suggestionAdapter?.let { adapter ->
                        adapter.items.clear()
                        adapter.items.addAll(b)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    // With empty text only the hint is shown, and the adapter keeps its current
                    // items.
                    binding.hinttv.visibility = View.VISIBLE
                }
                return true
            }
        })
        binding.searchView.post(
            ActionTask(
                this, 3
            )
        )
    }


    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun initViews() {
        // Initialize Connectivity Observer
        val connectivityObserver = BillingManager(activity)
        // BillingManager serves here as the connectivity source. Null values are ignored, and each
        // non-null value is stored in isConnected before anything else is checked.
        connectivityObserver.observe(this, SearchDataObserverWrapper({ isConnected: Boolean? ->
            isConnected?.let {
                this.isConnected = isConnected
                if (isConnected) {
                    if (hasInternet() == true) {
                        Log.d(
                            screenName,
                            "bindCallbacks: good morning - errorContainer - "
                        )
                        // A visible error overlay means a load failed, so the page that was
                        // showing is requested again: the current query page when the result panel
                        // is visible, otherwise the current most-searched page.
                        if (binding.errorContainer.visibility == View.VISIBLE) {
                            if (binding.mCLSearchView.visibility == View.VISIBLE) {
                                Log.d(
                                    screenName,
                                    "bindCallbacks: good morning - mCLSearchView - $queryPage $currentQuery"
                                )
                                loadQueryPage(currentQuery, queryPage)
                            } else {
                                Log.d(
                                    screenName,
                                    "bindCallbacks: good morning - $mostSearchPage ${mostSearchList.size}"
                                )
                                loadNextPage(mostSearchPage, mostSearchList)
                            }
                        }
                        binding.errorContainer.requestLayout()
                        binding.errorContainer.setGone()
                    } else {
                        showErrorLayout()
                    }
                } else {
                    showErrorLayout()
                }

            }
        }, 2))

        subscribedState = checkSubscriptionStatus()
    }

    /**
     * Hides the progress overlay and replaces the error overlay's content with a freshly inflated
     * error_layout. removeAllViews keeps repeated failures from stacking copies.
     */
    fun showErrorLayout() {
        binding.flProgressbarLayout.setGone()
        binding.errorContainer.removeAllViews()
        val view: View = LayoutInflater.from(activity).inflate(
            R.layout.error_layout, null, false
        )
        binding.errorContainer.visibleView()
        binding.errorContainer.addView(view)

        val llError = view.findViewById<View>(R.id.error_root)
        llError.setOnClickAction { /* Consume touch event to prevent it from propagating */ }

        val viewText = view.findViewById<View>(R.id.viewtext)
        viewText.setOnClickAction { /* No action on viewtext */ }

        binding.errorContainer.setOnClickAction {
            /* No action on the error container */
        }
        // Retry hides the overlay only when the device is connected and hasInternet() agrees. It
        // requests no data itself.
        view.findViewById<View>(R.id.txtRetry).setOnClickAction {
            if (isConnected) {
                if (hasInternet()) {
                    binding.errorContainer.requestLayout()
                    binding.errorContainer.setGone()
                }
            } else {
                Toast.makeText(activity, "Please connect internet", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Swaps the progress overlay for the no-result panel; the empty click handlers keep taps on
     * the panel from reaching anything behind it.
     */
    fun showNoResult() {
        Log.d(screenName, "flProgressbarLayout: hide(2)")
        binding.flProgressbarLayout.setGone()
        binding.flNoSearchResult.visibleView()
        binding.flNoSearchResult.setOnClickAction { }
        binding.noDataFound1.text = "No Result Found!"
        binding.imageView91.setOnClickAction { }
    }

    /**
     * Fills the suggestion list with a header row followed by up to seven recent searches.
     */
    fun showRecentSearches() {
        Log.d(
            screenName, "addRecentSearchData: " + recentSearchList.size + " "
        )
        val recentList = ArrayList<SearchItem>()
        // An empty history shows the no-result panel and returns early, so the SearchView's
        // enabled and focusable state is left unchanged.
        if (recentSearchList.isEmpty()) {
            binding.flNoSearchResult.visibleView()
            return
        } else {
            binding.flNoSearchResult.setGone()
        }
        // The first row is an icon-only header built from the drawable.
        recentList.add(SearchItem(R.drawable.ic_recent))
        // distinct keeps the first occurrence of each text, then the order is reversed. For
        // example, ["a","b","a","c"] becomes [a,b,c] and then [c,b,a]; at most 7 entries are
        // shown.
        val reversed = recentSearchList.distinct().reversed()
        for (item in if (reversed.size > 7) reversed.subList(0, 7) else reversed) {
            recentList.add(SearchItem(item))
        }
        suggestionAdapter?.let { adapter ->
            adapter.items.clear()
            adapter.items.addAll(recentList)
            adapter.notifyDataSetChanged()
        }
        // Undoes the disable applied in onQueryTextSubmit.
        binding.searchView.isEnabled = true
        binding.searchView.isFocusable = true
    }

    /**
     * Each call replaces this activity's observers of these values with new ones.
     */
    fun loadNextPage(pageIndex: Int, mostSearchList: List<SearchEntity>) {
        // Removing the observers before observing again leaves exactly one observer per value for
        // this activity, however often the method is called.
        recentViewModel.searchData.removeObservers(this)
        recentViewModel.searchData.observe(this, TextEditObserver(this, 1))
        recentViewModel.isLoading.removeObservers(this)
        recentViewModel.isLoading.observe(this, ObserverCallback(this, 5))
        recentViewModel.selectedKeyword.removeObservers(this)
        recentViewModel.selectedKeyword.observe(this, LambdaObserver({ _: String -> }, 1))
        recentViewModel.resultCount.removeObservers(this)
        recentViewModel.resultCount.observe(this, LiveDataObserver(this, 5))
        Log.d(screenName, "loadNextPage: " + mostSearchList.size)
        if (keyword != null) {
            // The parameter mostSearchList shadows the field of the same name; only the parameter
            // is read here.
            keyword?.let { recentViewModel.searchKeyword(it, pageIndex) }
        } else {
            // The intent keyword wins. Otherwise the first most-searched entry is used, then the
            // first recent search. If both lists are empty, nothing is searched.
            val query = if (mostSearchList.isNotEmpty()) mostSearchList[0].searchText else recentSearchList.firstOrNull() ?: return
            recentViewModel.searchKeyword(query, pageIndex)
        }
    }

    /**
     * Re-registers all result observers, then asks SearchDataActivityViewModel for the given page
     * of the query.
     */
    fun loadQueryPage(query: String, pageIndex: Int) {
        firebaseLog("Load Qiuery + $query | $pageIndex")
        // Each call replaces this activity's observer of searchResults with a new one.
        viewModel.searchResults.removeObservers(this)
        // Each emission ends loading. A non-null list, even an empty one, sets hasSearchResults,
        // and only null clears it.
        viewModel.searchResults.observe(this, CallbackObserver({ newData: List<ImageDataModel>? ->
            loadingState.value = false
            if (newData != null) {
                hasSearchResults = true
                if (newData.isNotEmpty()) {
                    Log.d(screenName, "updateSearchData: $query")
                }
            } else {
                hasSearchResults = false
            }
            Log.d("FATZ", "setUpQueryRecyclerView: 22 $queryPage")
            // The branch follows the queryPage field, not the pageIndex argument. Page 1 shows the
            // panel, scrolls it to the top and replaces the adapter content; any other page
            // appends.
            when (queryPage) {
                1 -> {
                    // Any exception thrown while updating page 1 is ignored.
                    try {
                        binding.mCLSearchView.visibleView()
                        binding.mCLSearchView.scrollY = 0
                        queryAdapter!!.items.clear()
                        queryAdapter?.replaceAll(newData as ArrayList<ImageDataModel>)
                    } catch (e: Exception) {
                    }
                }

                else -> {
                    if (newData != null) {
                        // queryLoaded allows only one append. Once it is set to true, later
                        // non-first-page emissions are ignored until it is cleared again, as
                        // onQueryTextSubmit does.
                        if (!queryLoaded) {
                            // Ensure query adapter exists before calling removeLoadingFooter()
                            if (queryAdapter != null && queryAdapter!!.itemCount == 0) {
                                // DO NOT call removeLoadingFooter()
                            } else {
                                queryAdapter?.removeLoadingFooter()
                            }

                            // Now add the new data
                            queryAdapter?.addAll(newData as ArrayList<ImageDataModel>)
                            queryLoaded = true
                        }
                    }
                }
            }

        }, 1))
        viewModel.pageIndex.removeObservers(this)
        viewModel.pageIndex.observe(this, ForwardingObserver(this, 3))
        viewModel.keyword.removeObservers(this)
        // Only a non-empty keyword marks loading, so the empty keyword set by onBackPressed does
        // not.
        viewModel.keyword.observe(this, LambdaObserver({ it: String ->
            if (it != "") {
                loadingState.value = true
            }
        }, 4))
        viewModel.isError.removeObservers(this)
        viewModel.isError.observe(this, app.callbacks2.MultiTypeObserver(this, 2))
        Log.d("FATZ", "loadQueryPage: searchText_searchText $query  $currentQuery $pageIndex")
        if (pageIndex == 1) {
            viewModel.searchText(query, pageIndex)
        } else {
            viewModel.searchText(query, pageIndex)
        }
        // The loading observer is replaced after the request is made.
        loadingState.removeObservers(this)
        loadingState.observe(this, StateObserver(this, 2))
    }

    /**
     * While results are showing, back returns to the recommendation panel instead of leaving the
     * screen; otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        if (binding.mCLSearchView.visibility == View.VISIBLE) {
            showRecentSearches()
            binding.searchView.clearFocus()
            // Clearing with submit false avoids onQueryTextSubmit, but onQueryTextChange still
            // runs and shows the recommendation views and the hint.
            binding.searchView.setQuery("", false)
            isBackFromSearch = true
            viewModel.keyword.value = ""
            loadingState.value = false
            viewModel.isError.value = true
            // The error overlay is shown when offline and hidden when online.
            if (!isConnected) {
                showErrorLayout()
            } else {
                binding.errorContainer.requestLayout()
                binding.errorContainer.setGone()
            }
            binding.mCLSearchView.setGone()
            binding.flNoSearchResult.setGone()
            binding.flProgressbarLayout.setGone()
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Builds the binding by hand: the layout is inflated, each required id is looked up, and
     * creation fails if any id is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater: LayoutInflater = layoutInflater
        val view = inflater.inflate(
            R.layout.activity_searchdata, null, false
        )

        // Every view of the layout must be present, else the binding fails
        fun missingView(id: Int): Nothing {
            // Returning Nothing lets each elvis lookup below end in this throw, so every value
            // passed to the binding is non-null.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Some views are only checked for presence and are not passed into the binding.
        ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.animationView)
            ?: missingView(R.id.animationView)
        ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout)
            ?: missingView(R.id.appBarLayout)
        val clRecommendation = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clRecommendation)
            ?: missingView(R.id.clRecommendation)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout12)
            ?: missingView(R.id.constraintLayout12)
        val errorContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.errorContainer)
            ?: missingView(R.id.errorContainer)
        val flNoSearchResult = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.flNoSearchResult)
            ?: missingView(R.id.flNoSearchResult)
        val flProgressbarLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.flProgressbarLayout)
            ?: missingView(R.id.flProgressbarLayout)
        ViewBindings.findChildViewById<Guideline>(view, R.id.guideline2)
            ?: missingView(R.id.guideline2)
        val hinttv = ViewBindings.findChildViewById<TextView>(view, R.id.hinttv)
            ?: missingView(R.id.hinttv)
        ViewBindings.findChildViewById<ImageView>(view, R.id.imageView9)
            ?: missingView(R.id.imageView9)
        val imageView91 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView91)
            ?: missingView(R.id.imageView91)
        val mCLSearchView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.mCLSearchView)
            ?: missingView(R.id.mCLSearchView)
        val nestedScrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nestedScrollView)
            ?: missingView(R.id.nestedScrollView)
        ViewBindings.findChildViewById<TextView>(view, R.id.no_data_found)
            ?: missingView(R.id.no_data_found)
        val noDataFound1 = ViewBindings.findChildViewById<TextView>(view, R.id.no_data_found1)
            ?: missingView(R.id.no_data_found1)
        val queryItemRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.queryItemRecyclerView)
            ?: missingView(R.id.queryItemRecyclerView)
        val searchItemRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.searchItemRecyclerView)
            ?: missingView(R.id.searchItemRecyclerView)
        val searchRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.searchRecyclerView)
            ?: missingView(R.id.searchRecyclerView)
        val searchView = ViewBindings.findChildViewById<SearchView>(view, R.id.searchView)
            ?: missingView(R.id.searchView)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            ?: missingView(R.id.toolbar)
        val tvRecommendation = ViewBindings.findChildViewById<TextView>(view, R.id.tv_recommendation)
            ?: missingView(R.id.tv_recommendation)
        val view13 = ViewBindings.findChildViewById<View>(view, R.id.view13)
            ?: missingView(R.id.view13)

        // The root is cast to ConstraintLayout, and the arguments must follow the parameter order
        // of ActivityGraphicSearchBinding's constructor.
        binding = ActivityGraphicSearchBinding(
            view as ConstraintLayout, clRecommendation, errorContainer, flNoSearchResult,
            flProgressbarLayout, hinttv, imageView91, mCLSearchView, nestedScrollView, noDataFound1,
            queryItemRecyclerView, searchItemRecyclerView, searchRecyclerView, searchView, toolbar,
            tvRecommendation, view13
        )
        setContentView(binding.root)

        // The keyboard neither resizes nor pans the layout, and it stays hidden when the screen
        // opens.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        // The progress overlay gets the shared SearchTouchListener instance.
        binding.flProgressbarLayout.setOnTouchListener(SearchTouchListener.INSTANCE)
    }


    /**
     * The toolbar's home arrow goes through onBackPressed, so it also closes the result panel
     * first.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks the query adapter ready again on every resume and re-enables the most-searched
        // adapter.
        queryAdapter?.let { adapter ->
            adapter.ready = true
            Log.d("QuerySearchAdapter", "onBindViewHolder: canStart 3 ${adapter.ready}")
        }
        mostSearchAdapter?.isEnabled = true
        // DelayedRunnable is posted to the main looper and runs 200 ms after resume.
        Handler(Looper.getMainLooper()).postDelayed(
            DelayedRunnable(
                this, 5
            ), 200
        )
    }


    companion object {
        /**
         * Starting value of searchMode.
         */
        const val INITIAL_INDEX = 0
    }

    @JvmField
    var suggestionAdapter: ItemAdapter? = null
    @JvmField
    var subscribedCache: Boolean? = null
    @JvmField
    var hasPendingQuery = false
    @JvmField
    var queryLoaded = false
    @JvmField
    var lastUpdated: Long = 0
    @JvmField
    var hasSearchResults: Boolean = false
    /**
     * Shared loading flag. The results observer sets it false, a non-empty keyword sets it true
     * and back sets it false; loadQueryPage replaces its observer on each call.
     */
    val loadingState = MutableLiveData<Boolean>()
    /**
     * JvmName gives this getter a different JVM name so that it does not clash with the
     * getBinding() getter generated for the binding property.
     */
    @JvmName("getBindingValue")
    fun getBinding(): ActivityGraphicSearchBinding {
        return binding
    }

    /** Suggestions list, most-searched grid (paged on scroll) and the recent searches. */
    fun setRecyclerView(items: List<SearchEntity>, recent: List<String>) {
        binding.searchRecyclerView.layoutManager = LinearLayoutManager(activity)
        // Tapping a suggestion puts its text into the SearchView with submit requested, so it goes
        // through the same path as a typed query.
        suggestionAdapter = ItemAdapter { binding.searchView.setQuery(it, true) }
        binding.searchRecyclerView.adapter = suggestionAdapter
        binding.searchItemRecyclerView.layoutManager = WrapContentStaggeredGridLayoutManager(2)
        mostSearchAdapter = SubCategoryAdapter(
            activity, ArrayList(), { _: ImageDataModel, _: Int, _: ArrayList<ImageDataModel> -> },
            { _: ImageDataModel, intent: Intent, options: Bundle? -> startActivity(intent, options) }
        )
        binding.searchItemRecyclerView.adapter = mostSearchAdapter
        // Paging the most-searched grid on scroll is delegated to LoadMoreScrollListener, which
        // gets the list passed in here.
        binding.nestedScrollView.setOnScrollChangeListener(LoadMoreScrollListener(this, items))
        // The recent list is replaced, not merged, before it is shown.
        recentSearchList.clear()
        recentSearchList.addAll(recent)
        showRecentSearches()
        // The first grid page is requested only when at least one list has an entry; an intent
        // keyword alone does not trigger it here.
        if (items.isNotEmpty() || recentSearchList.isNotEmpty()) {
            loadNextPage(mostSearchPage, items)
        }
    }
}
