/*
 * Shows one category's items in a CardItemFragment built from the launching intent's extras, plus
 * a search panel whose paged results come from SearchDataActivityViewModel. onCreate looks up
 * every required view and builds binding, and initData and initViews both read binding, so they
 * depend on onCreate having run first. loadQueryPage registers LiveData observers once, then
 * starts an IO search on each call. Those observers replace or extend the adapter's list depending
 * on the page field. The isConnected flag, updated by a connectivity LiveData, is shared by the
 * retry button and the back handler, and back first closes an open search panel before leaving.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import app.search.QuerySearchAdapter
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiServiceHolder
import app.api.RetrofitProvider
import app.base.BaseActivity
import com.google.android.material.appbar.AppBarLayout
import com.brirevio.design.digital.businessadsmaker.R
import home.SubCategory
import com.brirevio.design.digital.businessadsmaker.fragments.CardItemFragment
import app.graphics.model.ImageDataModel
import app.core.BillingManager
import app.ui.binding.ActivityCategoryItemBinding
import app.ui.binding.ErrorLayoutBinding
import factory.ViewModelFactory
import app.ads2.GestureType
import app.ui.helper.setGone
import app.ui.helper.setInvisible
import app.ui.helper.setOnClickAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.MainRepository
import app.callbacks5.QueryPageObserver
import app.callbacks5.SearchQueryListener
import app.viewmodel.searchQueryData
import kotlin.jvm.internal.Ref
import app.viewmodel.SearchDataActivityViewModel
import java.io.File
import java.util.Locale

class CategoryItemActivity : BaseActivity() {

    /**
     * Opened on the private "data" preferences file in initViews and null until then.
     */
    @JvmField
    var preferences: SharedPreferences? = null

    /**
     * Aspect ratio passed to CardItemFragment; it stays "1:1" when the intent has no "ratio"
     * extra.
     */
    private var ratio: String = "1:1"
    private var categoryName: String = ""
    /**
     * Given to the fragment as read, and lowercased for each search request; "image" when the
     * intent has no "type" extra.
     */
    private var type: String = "image"

    /**
     * Taken from the "pid" extra, or DEFAULT_ID when that extra is absent; sent to the fragment
     * and with every search request.
     */
    private var pid = DEFAULT_ID
    /**
     * Switched back to SWIPE 500 ms after the pager settles while it is CLICK.
     */
    private var scrollMode = GestureType.SWIPE

    /**
     * Observed by the current QueryPageObserver. True is posted when searchText becomes non-empty;
     * false is posted when results arrive or when back closes the panel.
     */
    var searchVisible = MutableLiveData<Boolean>()
    /**
     * Read by the results observer to choose between replacing (value 1) and appending (any other
     * value), and lowered by one when isSearchComplete emits. It is separate from the page
     * argument that loadQueryPage sends with each request.
     */
    @JvmField
    var page = 1
    /**
     * Cleared at the start of each loadQueryPage call, so at most one later-page result list is
     * appended per call.
     */
    private var pageLoaded = false
    /**
     * Keeps loadQueryPage from adding its observers again, which would apply each result more than
     * once.
     */
    private var observersRegistered = false
    /**
     * The QueryPageObserver last attached to searchVisible, kept so the next call can detach it.
     */
    private var queryPageObserver: QueryPageObserver? = null
    /**
     * Mirrors viewModel.isLoading; a null value counts as false.
     */
    @JvmField
    var loading = false
    /**
     * Last non-null value from the connectivity LiveData in initViews; the retry button and the
     * back handler both read it.
     */
    @JvmField
    var isConnected = false
    /**
     * May stay null. Every use in this class goes through a safe call, so results are dropped
     * while it is null.
     */
    @JvmField
    var adapter: QuerySearchAdapter? = null

    /**
     * List from the "BUNDLE" extra, or an empty list when reading it throws.
     */
    private var subCategories: ArrayList<SubCategory>? = null
    private lateinit var handler: Handler
    var itemCount: Int = 0

    /**
     * Becomes true for any non-null results emission, including an empty list.
     */
    @JvmField
    var hasResults = false
    /**
     * Cleared when back closes the search panel.
     */
    @JvmField
    var searchQuery = ""
    /**
     * The most recently posted scroll-mode reset.
     */
    private var pendingRunnable: Runnable? = null
    private var startPage = 1

    /**
     * Assigned in onCreate from manually looked-up views; because it is lateinit, reading it
     * before then throws.
     */
    lateinit var binding: ActivityCategoryItemBinding

    /** Progress bookkeeping read by app.callbacks4.ObserverDispatcher's loading case (every third false hides flProgressbarLayout). */
    @JvmField var hideCount = 0
    @JvmField var progressShown = false
    @JvmField var loadingCount = 0

    /**
     * Search-panel state set by app.callbacks5.SearchQueryListener when a query is submitted:
     * viewMode 2 when the results panel was hidden before, else 0; isInitialState and
     * isSearchFocusable are cleared for the running search. lastPage is the page number past which
     * app.callbacks5.ScrollBillingListener stops asking for more (0 = none known).
     */
    @JvmField var viewMode = 0
    @JvmField var isInitialState = true
    @JvmField var isSearchFocusable = true
    @JvmField var lastPage = 0

    /**
     * Built in initData by a factory over MainRepository and the subscription flag.
     */
    lateinit var viewModel: SearchDataActivityViewModel
    /**
     * Creates the view model, reads the intent extras with their fallbacks, adds CardItemFragment
     * with those values, schedules the first error layout and installs the search listener.
     */
    override fun initData() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                MainRepository(
                    ApiServiceHolder(
                        RetrofitProvider.createApiService(
                            context,
                        ),
                    ),
                ),
                isSubscribe(),
            ),
        ).get(SearchDataActivityViewModel::class.java)

        viewModel.context = context

        binding.viewPagerSub.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // An offset of exactly 0.0 means the pager rests on a page. Only then, and
                    // only in CLICK mode, is the switch back to SWIPE scheduled.
                    if (positionOffset.toDouble() == 0.0 && scrollMode == GestureType.CLICK) {
                        pendingRunnable = Runnable { scrollMode = GestureType.SWIPE }

                        handler.postDelayed(pendingRunnable!!, 500L)
                    }
                }

                override fun onPageSelected(position: Int) {
                }
            },
        )
        handler = Handler(Looper.getMainLooper())
        val data: Bundle? = intent.getBundleExtra("BUNDLE")
        // A missing bundle makes data!! throw; the catch turns that into an empty list.
        subCategories = try {
            data!!.getSerializable("subCategory") as ArrayList<SubCategory>?
        } catch (e: Exception) {
            ArrayList()
        }

        if (intent.hasExtra("pid")) {
            pid = intent?.getIntExtra("pid", DEFAULT_ID)!!
        }
        // When "ratio" is absent, the !! throws and the catch keeps the default "1:1".
        try {
            ratio = intent?.getStringExtra("ratio")!!
        } catch (e: Exception) {
        }
        type = if ((intent?.hasExtra("type") == true)) {
            intent?.getStringExtra("type")!!
        } else {
            "image"
        }
        // A missing "catName" falls back to an empty name.
        categoryName = try {
            intent?.getStringExtra("catName")!!
        } catch (e: Exception) {
            ""
        }
        val fm: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fm.beginTransaction()

        // The fragment gets the same keys the activity read, so a bare intent gives it pid 0,
        // ratio "1:1" and type "image".
        val fragment: Fragment = CardItemFragment()
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putSerializable("subCategory", subCategories as ArrayList<SubCategory>)
        bundle.putString("ratio", ratio)
        bundle.putString("catName", categoryName)
        bundle.putInt("pid", pid)
        fragment.arguments = bundle

        // commit only schedules the add; the fragment is attached when the transaction runs later
        // on the main thread.
        transaction.add(R.id.frame_container, fragment)
        transaction.commit()

        // Posting defers the error layout until the search view's queued work runs, after initData
        // has returned.
        binding.searchView.post {
            showErrorLayout()
        }

        // The listener receives the activity and writes its search fields, such as viewMode and
        // searchQuery.
        binding.searchView.setOnQueryTextListener(
            SearchQueryListener(
                this,
            ),
        )
    }

    /**
     * Hides the no-data views, inflates a fresh error layout and adds it, invisible, to
     * errorContainer1, so each call adds one more child. Retry shows a toast while offline and
     * hides the container when hasInternet() confirms a connection; otherwise it does nothing.
     */
    fun showErrorLayout() {
        binding.imageView91.setGone()
        binding.noDataFound1.setGone()

        val errorBinding = ErrorLayoutBinding.inflate(LayoutInflater.from(context))
        val errorView = errorBinding.root
        binding.errorContainer1.setInvisible()
        binding.errorContainer1.addView(errorView)

        errorBinding.errorRoot.setOnClickAction {}
        errorBinding.txtRetry.setOnClickAction {
            when {
                !isConnected -> {
                    Toast.makeText(context, "Please connect internet", Toast.LENGTH_SHORT).show()
                }

                hasInternet() -> {
                    binding.errorContainer1.requestLayout()
                    binding.errorContainer1.setGone()
                }

                else -> {}
            }
        }
    }

    /**
     * The first call registers observers on the view model's LiveData, and each call starts a
     * fresh IO job stored in viewModel.job. On page 1 the adapter's items are replaced. On later
     * pages results are appended once per call, guarded by pageLoaded.
     */
    fun loadQueryPage(key: String?, page: Int) {
        Log.d(screenName, "loadQueryPage: loadQueryPage")
        // Reset so that this call's later-page result may be appended once.
        pageLoaded = false
        if (!observersRegistered) {
        observersRegistered = true
        viewModel.relatedResults.observe(
            this,
            Observer {
                Log.d(screenName, "loadQueryPage: ${it?.size}")
                // Any results emission, including null, posts false so the query-page observer
                // sees the search as finished.
                searchVisible.postValue(false)

                hasResults = it != null
                // Uses the activity's page field, not the page parameter.
                if (this.page == 1) {
                    try {
                        Log.d(screenName, "loadQueryPage: ${it?.size}")
                        // A null list fails the cast, and the swallowed exception leaves the
                        // adapter's items unchanged.
                        adapter?.replaceAll(it as ArrayList<ImageDataModel>)
                    } catch (e: java.lang.Exception) {
                    }
                } else {
                    if (!pageLoaded) {
                        // The loading footer is removed only when the adapter holds items; an
                        // empty adapter is left alone, and a null adapter makes the call a no-op.
                        if (adapter == null || adapter?.itemCount != 0) {
                            adapter?.removeLoadingFooter()
                        }
                        try {
                            adapter?.addAll(it as ArrayList<ImageDataModel>)

                            // Set only after a successful append, so a failed cast leaves a later
                            // emission free to append.
                            pageLoaded = true
                        } catch (e: java.lang.Exception) {
                        }
                    }
                }
            },
        )

        viewModel.isSearchComplete.observe(
            this,
            Observer { result ->
                result?.run {
                    // Any non-null value steps the page back by one, for example from 3 to 2.
                    this@CategoryItemActivity.page--
                }
            },
        )

        viewModel.searchText.observe(
            this,
            Observer {
                Log.d(screenName, "loadQueryPage: $it")
                // The empty string posted by the back handler never reopens the panel.
                if (it != "") {
                    searchVisible.postValue(true)
                }
            },
        )

        viewModel.isLoading.observe(this, Observer { isRefreshing ->
            if (isRefreshing == true) {
                loading = true
            } else {
                loading = false
            }
        })
        }

        // Each call launches a new IO coroutine and overwrites viewModel.job; its exceptions go to
        // viewModel.exceptionHandler. The key is wrapped in a Ref.ObjectRef, type is lowercased
        // with the default locale ("Image" becomes "image"), and the page argument is sent.
        viewModel.job =
            CoroutineScope(Dispatchers.IO + viewModel.exceptionHandler).launch(
                block = { viewModel.searchQueryData(Ref.ObjectRef<String>().also { it.element = key }, pid, type.lowercase(Locale.getDefault()), page) },
            )

        // Only one QueryPageObserver stays attached, and it carries the latest key. LiveData hands
        // the current searchVisible value, if one is set, to the new observer once the activity is
        // started.
        queryPageObserver?.let { searchVisible.removeObserver(it) }
        queryPageObserver = QueryPageObserver(this, key)
        searchVisible.observe(
            this,
            queryPageObserver!!,
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10002 with RESULT_OK closes this screen; other results change nothing
        // here.
        if (requestCode == 10002) {
            if (resultCode == RESULT_OK) {
                try {
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * While the search panel is visible, back resets the search instead of leaving. It clears the
     * query text and searchQuery, posts searchVisible false and isLoading true, and hides the
     * panel, the no-result view and view13. It then adds the error layout when offline or hides
     * the container when online.
     */
    override fun onBackPressed() { if (binding.mCLSearchView.visibility == View.VISIBLE) {
        viewModel.searchText.postValue("")
        searchVisible.postValue(false)
        viewModel.isLoading.postValue(true)
        binding.searchView.clearFocus()
        binding.searchView.setQuery("", false)
        searchQuery = ""
        binding.mCLSearchView.setGone()
        binding.flNoSearchResult.setGone()
        binding.view13.setGone()

        if (!isConnected) {
            showErrorLayout()
        } else {
            binding.errorContainer1.requestLayout()
            binding.errorContainer1.setGone()
        }
    } else {
        super.onBackPressed()
    } }

    /**
     * Subscribes to connectivity updates and wires the back button; any exception during setup is
     * printed, and the rest of the setup is skipped.
     */
    override fun initViews() {
        try {
            val connectionLiveData = BillingManager(context)

            // Null emissions are ignored. A true value is confirmed with hasInternet() before the
            // error container is hidden; a failed check or a false value adds the error layout.
            connectionLiveData.observe(
                this,
                Observer { isConnected ->
                    isConnected?.let {
                        this.isConnected = isConnected
                        if (this.isConnected) {
                            // Internet is available
                            if (hasInternet()) {
                                binding.errorContainer1.requestLayout()
                                binding.errorContainer1.setGone()
                            } else {
                                showErrorLayout()
                            }
                        } else {
                            // No internet
                            Log.d(screenName, "connectionLiveData: isConnected $isConnected")

                            showErrorLayout()
                        }
                    }
                },
            )

            val isPremium: Boolean = isSubscribe()

            // Kept in the public preferences field.
            preferences = getSharedPreferences("data", Context.MODE_PRIVATE)
            binding.ibBack.setOnClickAction {
                onBackPressed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds binding by hand before anything else reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the keyboard hidden when the screen opens.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val view = layoutInflater.inflate(R.layout.activity_category_item, null, false)
        // Id of the view being looked up; reported when it is missing from the layout
        var missingId = R.id.constraintLayout2
        // The do-while(false) runs once. A break on any missing view skips to the throw, where
        // missingId names that view; a full match sets the content view and returns. For example,
        // a layout without searchView produces a message naming R.id.searchView.
        bind@ do {
            // Some views are only checked for presence and are not stored in binding.
            if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.constraintLayout2) == null) break@bind
            missingId = R.id.errorContainer
            val errorContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.errorContainer) ?: break@bind
            missingId = R.id.errorContainer1
            val errorContainer1 = ViewBindings.findChildViewById<FrameLayout>(view, R.id.errorContainer1) ?: break@bind
            missingId = R.id.flNoSearchResult
            val flNoSearchResult =
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.flNoSearchResult) ?: break@bind
            missingId = R.id.flProgressbarLayout
            val flProgressbarLayout =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.flProgressbarLayout) ?: break@bind
            missingId = R.id.frame_container
            val frameContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frame_container) ?: break@bind
            missingId = R.id.ibBack
            val ibBack = ViewBindings.findChildViewById<ImageButton>(view, R.id.ibBack) ?: break@bind
            missingId = R.id.imageView91
            val imageView91 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView91) ?: break@bind
            missingId = R.id.mCLSearchView
            val mCLSearchView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.mCLSearchView) ?: break@bind
            missingId = R.id.my_template
            if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.my_template) == null) break@bind
            missingId = R.id.no_data_found1
            val noDataFound1 = ViewBindings.findChildViewById<TextView>(view, R.id.no_data_found1) ?: break@bind
            missingId = R.id.progressBar4
            if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar4) == null) break@bind
            missingId = R.id.search_frame_container
            val searchFrameContainer =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.search_frame_container) ?: break@bind
            missingId = R.id.searchImageRecyclerView
            val searchImageRecyclerView =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.searchImageRecyclerView) ?: break@bind
            missingId = R.id.searchView
            val searchView = ViewBindings.findChildViewById<SearchView>(view, R.id.searchView) ?: break@bind
            missingId = R.id.toolbar
            if (ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) == null) break@bind
            missingId = R.id.tvItemCategoryName
            if (ViewBindings.findChildViewById<TextView>(view, R.id.tvItemCategoryName) == null) break@bind
            missingId = R.id.view13
            val view13 = ViewBindings.findChildViewById<View>(view, R.id.view13) ?: break@bind
            missingId = R.id.viewPagerSub
            val viewPagerSub = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPagerSub) ?: break@bind
            // The root view must be a ConstraintLayout, or this cast throws a ClassCastException.
            val root = view as ConstraintLayout
            binding = ActivityCategoryItemBinding(
                root,
                errorContainer,
                errorContainer1,
                flNoSearchResult,
                flProgressbarLayout,
                frameContainer,
                ibBack,
                imageView91,
                mCLSearchView,
                noDataFound1,
                searchFrameContainer,
                searchImageRecyclerView,
                searchView,
                view13,
                viewPagerSub,
            )
            setContentView(root)
            return
        } while (false)
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        try {
            val dir = File(cacheDir, "font")
            for (file in dir.listFiles()) {
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Fallback for pid when the intent has no "pid" extra.
         */
        const val DEFAULT_ID = 0
    }
}
