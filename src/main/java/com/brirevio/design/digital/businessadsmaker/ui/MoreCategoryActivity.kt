/*
 * Shows a two-column grid of sub-categories that ViewCategoryActivityViewModel loads for the
 * screen's media type, with a search box that filters them through the same view model. initViews
 * sets up the title, back button, grid and search listener. initData creates the view model once,
 * observes its items, loading flag and errors, then starts a load. Retries from the error view go
 * back through loadCategories. The search listener reads calendarItems directly, so typing does
 * nothing until the first load has produced a value.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiServiceHolder
import app.api.RetrofitProvider
import app.base.BaseActivity
import app.callbacks4.DelayedUiRunnable
import app.callbacks4.UiObserver
import app.callbacks4.ViewObserver
import app.callbacks5.MoreCategoryRetryClick
import app.callbacks5.ToastMessageHandler
import app.category.adapter.CategoryAdapter2
import app.core.BillingManager
import app.graphics.model.YearlyDataModel
import app.ui.binding.ErrorLayoutBinding
import app.ui.binding.SearchResultsBinding
import app.ui.helper.setGone
import app.ui.helper.setOnClickAction
import app.ui.helper.visibleView
import app.viewmodel.ViewCategoryActivityViewModel
import com.brirevio.design.digital.businessadsmaker.R
import repository.MainRepository

/**
 * Sub-categories of a home row with pid 5 (dated events from category_yearly_calender), with a
 * search box that filters them by name. Tapping one opens its templates in CategoryItemActivity.
 * Extras as MoreCategoryLauncher / OpenSubCategoryAction fill them: name, type, pid, BUNDLE.
 */
class MoreCategoryActivity : BaseActivity() {

    /**
     * Set in onCreate. Every method that needs it returns early while it is null.
     */
    @JvmField
    var binding: SearchResultsBinding? = null

    /**
     * Starts true and is not changed in this class. A retry also needs hasInternet() before it
     * reloads.
     */
    @JvmField
    var isConnected: Boolean = true

    var categoryAdapter: CategoryAdapter2? = null
    private var viewModel: ViewCategoryActivityViewModel? = null
    /**
     * The type sent to loadCalendar; initViews fills it from the intent.
     */
    private var mediaType: String = "Image"
    private var categoryName: String = ""
    /**
     * Set by showError and cleared by loadCategories; hasError reads it.
     */
    private var errorShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchBinding = SearchResultsBinding.inflate(LayoutInflater.from(this))
        binding = searchBinding
        setContentView(searchBinding.root)
    }

    override fun initViews() {
        val searchBinding = binding ?: return
        // A missing extra and the value "all" both become "Image". Any other value is used as it
        // stands.
        mediaType = intent.getStringExtra("type")?.takeIf { it != "all" } ?: "Image"
        categoryName = intent.getStringExtra("name") ?: ""
        searchBinding.textView.text = categoryName
        searchBinding.buttonBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        categoryAdapter = CategoryAdapter2(this, ArrayList())
        searchBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        searchBinding.recyclerView.adapter = categoryAdapter

        searchBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchBinding.searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Before the first load calendarItems has no value, and the text change is
                // ignored.
                val list = viewModel?.calendarItems?.value ?: return true
                // Clearing the box restores the full loaded list. The adapter receives a new
                // ArrayList, not the LiveData's own list.
                if (newText.isNullOrEmpty()) {
                    setDataVisible(list.isNotEmpty())
                    categoryAdapter?.updateList(ArrayList(list))
                } else {
                    // Filtering of non-empty text is left to the view model, which also receives
                    // this activity.
                    viewModel?.searchFilterData(this@MoreCategoryActivity, newText)
                }
                return true
            }
        })
    }

    override fun initData() {
        // Five colours passed to the view model's constructor.
        val colors = arrayOf(
            ContextCompat.getColor(this, R.color.deep_purple_200),
            ContextCompat.getColor(this, R.color.light_blue_200),
            ContextCompat.getColor(this, R.color.yellow_200),
            ContextCompat.getColor(this, R.color.indigo_200),
            ContextCompat.getColor(this, R.color.cyan_200)
        )
        // The null check keeps a repeated initData from adding a second set of observers. The
        // provider would return the same view model anyway, but the observers would stack.
        if (viewModel == null) {
            val repository = MainRepository(ApiServiceHolder(RetrofitProvider.createApiService(this)))
            // An anonymous factory is used because the view model needs the colours and the
            // repository. The provider calls create only when no ViewCategoryActivityViewModel is
            // stored for this activity yet.
            viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ViewCategoryActivityViewModel(colors, repository) as T
            })[ViewCategoryActivityViewModel::class.java]
            val model = viewModel!!
            // Each new list shows or hides the grid and replaces the adapter's contents with a
            // copy.
            model.calendarItems.observe(this) { items: List<YearlyDataModel> ->
                setDataVisible(items.isNotEmpty())
                categoryAdapter?.updateList(ArrayList(items))
            }
            model.isLoading.observe(this, ViewObserver(this, 3))
            // Every error message is shown as a toast and then switches the screen to the error
            // view.
            model.errorMessage.observe(this) { message: String ->
                ToastMessageHandler(this).invoke(message)
                showError()
            }
            BillingManager(this).observe(this, UiObserver(this, 3))
        }
        // Runs on every initData call, even when the view model already existed.
        loadCategories()
    }

    /** Loads (again) the sub-categories of this row's type. */
    fun loadCategories() {
        // Clears the flag and hides the error view before asking for data again, so a retry starts
        // from the normal screen.
        errorShown = false
        binding?.let { setGone(it.errorContainer) }
        viewModel?.loadCalendar(mediaType)
    }

    /** True while the error view is showing. */
    fun hasError(): Boolean = errorShown

    /** Shows the list, or the "No Data Found" text when a search matches nothing. */
    fun setDataVisible(visible: Boolean) {
        val searchBinding = binding ?: return
        if (visible) {
            visibleView(searchBinding.recyclerView)
            // The title view doubles as the empty message, so it gets the category name back when
            // results return.
            searchBinding.textView.text = categoryName
        } else {
            setGone(searchBinding.recyclerView)
            searchBinding.textView.text = "No Data Found"
        }
    }

    private fun showError() {
        val searchBinding = binding ?: return
        errorShown = true
        setGone(searchBinding.progressBar)
        // Old error layouts are removed first, so repeated errors never stack more than one.
        searchBinding.errorContainer.removeAllViews()
        val errorBinding = ErrorLayoutBinding.inflate(LayoutInflater.from(this))
        searchBinding.errorContainer.addView(errorBinding.root)
        visibleView(searchBinding.errorContainer)
        errorBinding.txtRetry.setOnClickAction { view: View ->
            MoreCategoryRetryClick(this).invoke(view)
            // The retry reloads only when both the flag and a live network check agree. Otherwise
            // only the click handler's own action runs.
            if (isConnected && hasInternet()) loadCategories()
        }
    }

    /** A sub-category was opened: the search is cleared when the screen comes back. */
    fun onCategoryOpened() {
        // Runs half a second later on the main looper, whether or not this screen is still in
        // front.
        Handler(Looper.getMainLooper()).postDelayed(DelayedUiRunnable(this, 2), 500)
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0

        @JvmField
        val DEFAULT_INDEX: Int = 0

        @JvmField
        val defaultIndex: Int = 0
    }
}
