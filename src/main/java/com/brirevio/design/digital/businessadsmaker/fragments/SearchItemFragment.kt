/*
 * Shows a grid of graphic search results inside CategoryItemActivity and drives it from that
 * activity's SearchView. onCreate reads the fragment arguments and starts a search through
 * GraphicsSearchViewModel, built over a Retrofit service and MainRepository, before any view
 * exists. The view model's LiveData streams are observed with the fragment as owner, and those
 * observers update the UI later. onCreateView binds the required child views, and initView then
 * sets up the grid, adapter, pagination listener and search listeners. The empty and error states
 * each place a layout into errorContainer and hide the progress bar.
 */
package com.brirevio.design.digital.businessadsmaker.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiServiceHolder
import app.api.RetrofitProvider
import app.callbacks4.DeferredActionRunnable
import app.callbacks4.FragmentObserver
import app.callbacks4.FragmentValueObserver
import app.callbacks4.NavigationResultObserver
import app.callbacks4.SearchFocusListener
import app.callbacks4.SearchItemMapper
import app.callbacks4.SearchItemPaginationListener
import app.callbacks4.SearchItemSpanSizeLookup
import app.callbacks4.SearchItemStartActivityLambda
import app.callbacks4.SearchResultObserver
import app.editor.ObserverCallback
import app.category.adapter.ImageListAdapter
import app.core.BillingManager
import app.graphics.model.ImageDataModel
import app.ui.binding.CategoryItemBinding
import app.ui.helper.setGone
import app.ui.helper.setOnClickAction
import app.ui.helper.visibleView
import app.viewmodel.GraphicsSearchViewModel
import repository.MainRepository
import factory.GraphicsSearchViewModelFactory
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import home.SubCategory
import com.brirevio.design.digital.businessadsmaker.ui.CategoryItemActivity
import app.ui.binding.ViewFinder
import app.ui.binding.EmptyStateLayoutBinding
import app.ui.binding.FragmentSearchItemBinding
import java.util.ArrayList

class SearchItemFragment : BaseFragment() {
    lateinit var binding: FragmentSearchItemBinding
    @JvmField
    var adapter: ImageListAdapter? = null
    /**
     * Created empty in initView and handed to ImageListAdapter when the adapter is first built.
     */
    var items: ArrayList<ImageDataModel>? = null
    @JvmField
    var searchView: SearchView? = null
    @JvmField
    var isSubscribed: Boolean = false
    @JvmField
    val loadingState = MutableLiveData<Boolean>()

    @JvmField
    var isConnected: Boolean = false
    @JvmField
    var isLoaded = false
    /** Set once a result page has been appended (FragmentDataObserver kind 0). */
    var hasNextPage = false
    var isLoading = false
    @JvmField
    var currentPage = 1
    @JvmField
    var lastPage = 1
    /**
     * Retry searches this text, falling back to keyword when it is empty.
     */
    var searchQuery = ""
    var mediaType = "image"
    var keyword = ""
    /**
     * Chooses the grid width in initView: "16:9" gives one column, while "1:1" or "" gives two.
     */
    @JvmField
    var aspectRatio = "1:1"
    /**
     * Stays 0 when the subCategory list is empty or its first id is null.
     */
    var subCategoryId: Int = 0
    var viewModel: GraphicsSearchViewModel? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host of any other type makes this cast throw ClassCastException.
        val itemActivity = context as CategoryItemActivity
        searchView = itemActivity.binding.searchView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // The default "Image" is lowercased before searching, so the request sends "image".
            mediaType = it.getString("type", "Image")
            keyword = it.getString("keyword", "Image")
            // Companion field, so the flag is shared by every instance of this fragment; onResume
            // only logs it.
            initialized = true
            val subCategories = it.getSerializable("subCategory") as ArrayList<SubCategory>
            try {
                // An empty list throws IndexOutOfBoundsException and a null id throws
                // NullPointerException; both are swallowed, leaving subCategoryId at its previous
                // value.
                subCategoryId = subCategories[0].id!!
            } catch (e: Exception) {
            }
            aspectRatio = it.getString("ratio", "")
        }

        initialized = true
        // Runs from onCreate, so results can arrive before onCreateView; observers started here
        // are owned by the fragment, not its view.
        performSearch(keyword)
    }


    fun performSearch(query: String) {
        val apiService = RetrofitProvider.createApiService(getAppContext())
        val apiServiceHolder = ApiServiceHolder(apiService)
        val repositoryHelper = MainRepository(apiServiceHolder)
        val viewModelFactory =
            GraphicsSearchViewModelFactory(repositoryHelper, isSubscribed = isSubscribe())
        // Scoped to this fragment, the provider returns the existing view model on later calls, so
        // the factory and its isSubscribed value only matter the first time.
        viewModel = ViewModelProvider(
            this, viewModelFactory
        )[GraphicsSearchViewModel::class.java]
        viewModel!!.context = getAppContext()
        viewModel!!.isLoading.value = isSubscribe()
        viewModel!!.searchResults.observe(this, ObserverCallback(this, 2))
        viewModel!!.resultCount.observe(this, NavigationResultObserver(0, this))
        // When the query stream emits, loading is flagged and the empty state is shown.
        viewModel!!.query.observe(this, SearchResultObserver({
            loadingState.value = true
            showEmptyState(this)
        }, 0))
        viewModel!!.isError.observe(this, FragmentValueObserver(this, 0))
        // Every search from this method requests page 1 with the lowercased media type.
        viewModel!!.search(query, subCategoryId, mediaType.lowercase(), 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_search_item, container, false)
        // Tracks the view looked up last, for the error message when one is missing
        var missingId = R.id.errorContainer
        val errorContainer = ViewFinder.findChildViewById(view, R.id.errorContainer) as FrameLayout?
        if (errorContainer != null) {
            missingId = R.id.imageView9
            val imageView9 = ViewFinder.findChildViewById(view, R.id.imageView9) as ImageView?
            if (imageView9 != null) {
                missingId = R.id.no_data_found
                if (ViewFinder.findChildViewById(view, R.id.no_data_found) as TextView? != null) {
                    missingId = R.id.progressBar4
                    val progressBar4 = ViewFinder.findChildViewById(view, R.id.progressBar4) as ProgressBar?
                    if (progressBar4 != null) {
                        missingId = R.id.view13
                        val view13 = ViewFinder.findChildViewById<View>(view, R.id.view13)
                        if (view13 != null) {
                            missingId = R.id.viewImageRecyclerView
                            val viewImageRecyclerView =
                                ViewFinder.findChildViewById(view, R.id.viewImageRecyclerView) as RecyclerView?
                            if (viewImageRecyclerView != null) {
                                val root = view as ConstraintLayout
                                binding = FragmentSearchItemBinding(
                                    root, errorContainer, imageView9, progressBar4, view13, viewImageRecyclerView
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the message carries the resource name of that
        // id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        if (initialized) Log.d(className, "onResume: true") else Log.d(className, "onResume: false")

        // Lets the adapter respond to item taps again after returning to this screen.
        adapter?.clickEnabled = true
        // Deferred 200 ms on the main thread so it runs after the resume pass has finished.
        Handler(Looper.getMainLooper()).postDelayed(DeferredActionRunnable(this, 0), 200)
    }

    override fun initView(view: View) {
        try {
            // Any exception from BillingManager is caught and ignored, so setup continues without
            // the billing observer.
            BillingManager(getAppContext()).observe(this, FragmentObserver(this, 0))
        } catch (e: Exception) {
            e.message
        }

        requireContext().getSharedPreferences("AdSharePreferences", Context.MODE_PRIVATE)
        isSubscribed = isSubscribe()
        // Delayed 100 ms so the borrowed SearchView drops focus after the screen settles.
        Handler(Looper.getMainLooper()).postDelayed({ searchView?.clearFocus() }, 100)
        items = ArrayList<ImageDataModel>()

        val layoutManager = try {
            // Four wide ratios get one column; everything else, including an empty ratio, gets
            // two.
            if (aspectRatio == "205:78" || aspectRatio == "7:4" || aspectRatio == "16:9" || aspectRatio == "728:180") GridLayoutManager(
                requireContext(), 1
            ) else GridLayoutManager(
                requireContext(), 2
            )
        } catch (e: Exception) {
            GridLayoutManager(requireContext(), 2)
        }.apply { spanSizeLookup = SearchItemSpanSizeLookup(this@SearchItemFragment) }

        binding.viewImageRecyclerView.layoutManager = layoutManager
        try {
            // The list stays hidden and the spinner visible until the result observers change
            // them.
            binding.viewImageRecyclerView.setGone()
            if (binding.progressBar4.visibility != View.VISIBLE) {
                Log.d(className, "setupRV: 1234566778")
                binding.progressBar4.visibleView()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Built only once per fragment instance, so a recreated view reuses the same adapter and
        // list.
        if (adapter == null) adapter = ImageListAdapter(
            getAppContext(), items!!, SearchItemMapper, onItemAction = SearchItemStartActivityLambda(
                this
            )
        )
        binding.viewImageRecyclerView.adapter = adapter

        binding.viewImageRecyclerView.addOnScrollListener(
            SearchItemPaginationListener(
                kotlin.jvm.internal.Ref.ObjectRef<GridLayoutManager>().also { it.element = layoutManager }, this
            )
        )
        searchView?.setOnQueryTextFocusChangeListener(SearchFocusListener(this))
        searchView?.setOnQueryTextListener(SearchQueryListener(this))
    }


    companion object {
        @JvmField
        var initialized = false

        @JvmStatic
        fun showEmptyState(fragment: SearchItemFragment) {
            try {
                val emptyLayoutBinding = EmptyStateLayoutBinding.inflate(LayoutInflater.from(fragment.getAppContext()))
                val emptyLayout = emptyLayoutBinding.root

                fragment.binding.progressBar4.setGone()
                fragment.binding.errorContainer.visibleView()
                if (fragment.binding.errorContainer.childCount == 0) {
                    fragment.binding.errorContainer.addView(emptyLayout)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Attached to the error root so a tap on it runs nothing.
     */
    private object NoOpClickListener : (View) -> Unit {
        override fun invoke(view: View) {
        }
    }

    /**
     * Uses the same single-child guard as showEmptyState, so the retry listener is attached only
     * when the layout is first added.
     */
    fun showErrorState() {
        try {
            val binding = CategoryItemBinding.inflateErrorLayout(LayoutInflater.from(getAppContext()))
            val errorLayout = binding.root
            this.binding.progressBar4.setGone()
            this.binding.errorContainer.visibleView()
            if (this.binding.errorContainer.childCount == 0) {
                this.binding.errorContainer.addView(errorLayout)
                binding.errorRoot.setOnClickAction(NoOpClickListener)

                binding.txtRetry.setOnClickAction {
                    // Offline shows a toast. When online and checkInternetConnection() returns
                    // false, the tap does nothing.
                    if (!isConnected)
                        Toast.makeText(getAppContext(), "Please connect internet", Toast.LENGTH_SHORT).show()
                    else if (checkInternetConnection()) {
                        // The error view is hidden and the spinner shown before page 1 is
                        // requested again.
                        this.binding.errorContainer.apply { requestLayout(); setGone() }
                        this.binding.progressBar4.visibleView()
                        viewModel?.search(searchQuery.ifEmpty { keyword }, subCategoryId, mediaType.lowercase(), 1)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }
}
