/*
 * Shows a paged grid of cards for one category, with a row of subcategory tags above it. onCreate
 * reads the content type, subcategory list and ratio from the arguments. initView builds the grid
 * and tag row, then starts the first load through loadCategoryItems (for category 5, or after a
 * tag tap) or through loadPage. Both loaders get a LoadCategoryViewModel via ItemsRepository,
 * replace its observers with ones bound to this fragment, and call getAllData. Scroll paging runs
 * on the public fields currentPage, requestedPage and isLoadingMore. Item taps pass through a tap
 * counter kept in the "MySetting" preferences before the item's activity starts.
 */
package com.brirevio.design.digital.businessadsmaker.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.category.adapter.ImageListAdapter
import app.category.adapter.TagAdapter2
import app.ads.NativeAdHelper
import app.api.ApiServiceHolder
import app.api.RetrofitProvider
import app.core.BillingManager
import app.ui.binding.CategoryItemBinding
import app.ui.binding.FragmentCardItemBinding
import home.SubCategory
import factory.ItemsRepository
import app.graphics.model.ImageDataModel
import paging.PaginationScrollListener
import repository.MainRepository
import app.ui.helper.setGone
import app.ui.helper.setOnClickAction
import app.ui.helper.visibleView
import app.viewmodel.LoadCategoryViewModel
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.utility.CenterLayoutManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CardItemFragment : BaseFragment() {

    @JvmField
    var isLoadingFirstPage = false
    @JvmField
    var adapter: ImageListAdapter? = null
    private var tagAdapter: TagAdapter2? = null
    private var viewModel: LoadCategoryViewModel? = null

    init {
        // Instance is created and dropped
        MutableLiveData<Any>()
    }

    private var items: ArrayList<ImageDataModel>? = null
    private var subscribed: Boolean = false
    private var isConnected = false
    /**
     * The pagination listener reports a load in progress while this is true, so it calls
     * onLoadMore no further. onLoadMore sets it to true, and no code in this class sets it back to
     * false.
     */
    @JvmField
    var isLoadingMore = false
    /**
     * onLoadMore compares this with requestedPage: when they are equal, paging stops; otherwise
     * requestedPage moves up by one and that page is loaded.
     */
    @JvmField
    var currentPage = 1
    @JvmField
    var requestedPage = 1
    private var contentType = "image"
    private var aspectRatio = "1:1"
    /**
     * Taken from the first subcategory; it stays 0 when the list is empty or that id is null. The
     * value 5 makes initView load by subcategory instead of by page.
     */
    @JvmField
    var categoryId: Int = 0
    /**
     * The subcategory filter passed to getAllData. It is null for the "All" tag and stays null
     * until a tag is tapped, unless the category is 5.
     */
    var selectedCategoryId: Int? = null
    lateinit var binding: FragmentCardItemBinding
    @JvmField
    var adPreferences: SharedPreferences? = null
    private var tagNames = ArrayList<String>()

    private var subCategories = ArrayList<SubCategory>()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // "Image" is used only when the key is absent. The checks below lowercase the type, so
            // "Image" and "image" give the same result.
            contentType = it.getString("type", "Image")

            // The argument must be present, since a null value fails this non-null cast.
            subCategories = it.getSerializable("subCategory") as ArrayList<SubCategory>

            // An empty list or a null categoryId throws here; the exception is swallowed and
            // categoryId keeps its previous value.
            try {
                categoryId = this.subCategories[0].categoryId!!
            } catch (e: Exception) {
            }


            // A missing ratio becomes "", which matches none of the wide ratios in
            // setupRecyclerView and so gives two columns.
            aspectRatio = it.getString("ratio", "")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val view = inflater.inflate(
            R.layout.fragment_card_item, container, false
        )

        // Stored in the lateinit field; reading binding before onCreateView has run throws
        // UninitializedPropertyAccessException.
        val binding1 = FragmentCardItemBinding.bind(view)
        binding = binding1
        return binding1.root
    }


    @SuppressLint("NotifyDataSetChanged", "WrongViewCast")
    override fun onResume() {
        super.onResume()
        adapter?.clickEnabled = true
        // Taps are allowed again at once, and all rows are rebound 200 ms after resuming, on the
        // main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            adapter?.notifyDataSetChanged()
        }, 200)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        try {
            BillingManager(appContext).observe(this) { isSubscribed ->

            }
        } catch (e: Exception) {
            e.message
        }
        adPreferences =
            requireContext().getSharedPreferences("AdSharePreferences", Context.MODE_PRIVATE)
        subscribed = isSubscribe()
        Handler(Looper.getMainLooper()).postDelayed({

        }, 100)


        setupRecyclerView()


        // Category 5 opens on its first subcategory, so subCategories must not be empty here, or
        // indexing throws.
        if (categoryId == 5) {
            selectedCategoryId = subCategories[0].id
            loadCategoryItems(selectedCategoryId)
        } else {
            loadPage(1)
        }

        // A tag tap clears the grid and requests page 1 of that subcategory; the "All" tag passes
        // its null id.
        tagAdapter = TagAdapter2 { it, _ ->
            selectedCategoryId = it
            adapter?.list?.clear()
            adapter?.notifyDataSetChanged()
            loadCategoryItems(selectedCategoryId)
        }



        if (subCategories.isNotEmpty()) {
            // The tag list is filled only while it is empty. An "All" entry with a null id is put
            // first, so tag position i+1 maps to subCategories[i].
            if ((tagAdapter?.currentList?.size ?: 0) == 0) {
                tagAdapter?.submitList(ArrayList<SubCategory>().apply {
                    add(SubCategory(null, categoryId, "All"))
                    addAll(subCategories)
                })
            }

            val list = subCategories
            val uniqueBirds = ArrayList<SubCategory>()
            val seenNames = ArrayList<Int?>()

            // Removes duplicates by id and keeps the first occurrence; for example, ids [3, 7, 3]
            // give tags for 3 and 7. A null id throws at the non-null assertion.
            for (bird in list) {
                if (!seenNames.contains(bird.id)) {
                    seenNames.add(bird.id!!)
                    uniqueBirds.add(bird)
                }
            }
            tagNames.addAll(uniqueBirds.map { it.name!! })

            binding.recyclerTag.visibleView()
        }

        // Selects position 0, which is "All" whenever subcategories exist.
        tagAdapter?.selectPosition(0)

        binding.recyclerTag.apply {
            layoutManager = CenterLayoutManager(appContext)
            adapter = tagAdapter
        }
    }


    /**
     * Always requests page 1 for the given subcategory. It wires different observer objects than
     * loadPage does, and it also observes the loading state with the subcategory id.
     */
    fun loadCategoryItems(subCategoryId: Int?) {
        binding.noDataFound.text = when {
            contentType.lowercase(Locale.getDefault()) == "image" -> "No Cards"
            contentType.lowercase(Locale.getDefault()) == "all" -> "No Data Found"
            else -> "No Videos"
        }

        val service = RetrofitProvider.createApiService(appContext)
        val apiServiceHolder: ApiServiceHolder = ApiServiceHolder(service)
        val repository = MainRepository(apiServiceHolder)

        // Create ViewModel
        val database = AppDatabase.getInstance(appContext)

        viewModel = ItemsRepository(
            database = database,
            repository = repository,
            isPremium = isSubscribe(),
            type = contentType
        ).let {
            // A fragment-scoped ViewModelProvider returns the same instance on later calls, so the
            // factory takes effect only the first time. This is why the old observers are removed
            // above before new ones are added.
            ViewModelProvider(this, it).get(LoadCategoryViewModel::class.java)
        }

        viewModel!!.context = appContext



        // Set again on every call, because a reused view model may still hold the subscription
        // state from an earlier load.
        viewModel!!.isPremium.value = isSubscribe()

        // Observe items
        viewModel!!.items.removeObservers(this)
        viewModel!!.totalPages.removeObservers(this)
        viewModel!!.errorMessage.removeObservers(this)
        viewModel!!.isLoading.removeObservers(this)
        viewModel!!.items.observe(this, app.callbacks4.ObserverDispatcher(this, 0))

        viewModel!!.totalPages.observe(this, app.callbacks4.UiObserver(this, 0))


        // Observe errors
        viewModel!!.errorMessage.observe(this) { error ->
        }

        // Observe loading state
        viewModel!!.isLoading.observe(this, app.callbacks4.CardProgressObserver(this, subCategoryId))

        viewModel!!.getAllData(
            categoryId = categoryId,
            subCategories = subCategoryId,
            page = 1
        )
    }


    /**
     * Requests the given page with the current selectedCategoryId. onLoadMore runs this after a 1
     * s delay, so the context check skips the whole request if the fragment has been detached by
     * then.
     */
    private fun loadPage(page: Int) {
        try {
            binding.noDataFound.text = when {
                contentType.lowercase(Locale.getDefault()) == "image" -> "No Cards"
                contentType.lowercase(Locale.getDefault()) == "all" -> "No Data Found"
                else -> "No Videos"
            }

        } catch (e: Exception) {

        }

        val service = RetrofitProvider.createApiService(appContext)
        val apiServiceHolder: ApiServiceHolder = ApiServiceHolder(service)
        val repository = MainRepository(apiServiceHolder)

        // Create ViewModel
        val database = AppDatabase.getInstance(appContext)

        if (context != null) {
            viewModel = ItemsRepository(
                database = database,
                repository = repository,
                isPremium = isSubscribe(),
                type = contentType
            ).let {
                ViewModelProvider(this, it).get(LoadCategoryViewModel::class.java)
            }

            viewModel!!.context = appContext



            viewModel!!.isPremium.value = isSubscribe()

            // Observe items
            viewModel!!.items.removeObservers(this)
            viewModel!!.totalPages.removeObservers(this)
            viewModel!!.errorMessage.removeObservers(this)
            viewModel!!.isLoading.removeObservers(this)
            viewModel!!.items.observe(this, app.editor.FragmentObserver(this, 1))

            // Each emission creates a new ViewObserver and passes the page count to it.
            viewModel!!.totalPages.observe(this, object : Observer<Int> {
                override fun onChanged(value: Int) {
                    app.callbacks4.ViewObserver(this@CardItemFragment, 0).onChanged(value)
                    when (aspectRatio) {
                    }
                }
            })


            // Observe errors
            viewModel!!.errorMessage.observe(this) { error ->
            }

            // Observe loading state
            viewModel!!.isLoading.observe(this) { isLoading ->
            }

            Log.d(className, "loadnextPage:page $page")
            viewModel!!.getAllData(
                categoryId = categoryId,
                subCategories = selectedCategoryId,
                page = page
            )
        }
    }


    private fun setupRecyclerView() {
        items = ArrayList()

        // Wide ratios (205:78, 7:4, 16:9, 728:180) get one column, and all other ratios get two.
        // If building the manager throws, it falls back to two columns.
        val layoutManager: GridLayoutManager = try {
            if (aspectRatio == "205:78" || aspectRatio == "7:4" || aspectRatio == "16:9" || aspectRatio == "728:180") {
                GridLayoutManager(requireContext(), 1)
            } else GridLayoutManager(requireContext(), 2)
        } catch (e: Exception) {
            GridLayoutManager(requireContext(), 2)
        }

        // Set SpanSizeLookup for mixed view types
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when {
                    position == adapter!!.getItemCount() && aspectRatio != "205:78" && aspectRatio != "7:4" && aspectRatio != "16:9" && aspectRatio != "728:180" -> 2 // position after the last item spans 2 columns
                    else -> 1 // others use 1 column
                }
            }
        }

        binding.viewImageRecyclerView.layoutManager = layoutManager

        // Try updating UI safely
        try {
            // The grid starts hidden with the progress bar showing; revealing the grid is left to
            // the observers.
            binding.viewImageRecyclerView.setGone()

            if (binding.progressBar4.visibility != View.VISIBLE) {
                Log.d(className, "setupRV: 1234566778")
                binding.progressBar4.visibleView()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Create special item
        val specialItem = ImageDataModel()
        specialItem.ratio = "A:D"

        // Append each item again, adding the special item after those at indices divisible by 5
        for (i in 0 until items!!.size) {
            if (i % 5 == 0) {
                items!!.add(items!![i])
                items!!.add(specialItem)
            } else {
                items!!.add(items!![i])
            }
        }

        // Initialize adapter
        if (adapter == null) {
            adapter = ImageListAdapter(
                context = requireActivity(),
                items = items!!,
                action = { item, intent, options, pos ->
                },
                onItemAction = { item, intent, options ->
                    if (android.support.v4.media.NetworkStatus.isAvailable(requireContext())) {
                        // Non-subscribers see an interstitial once the stored count reaches 4: the
                        // count is reset to 0, and StartActivityAction receives the item, intent
                        // and options in place of a direct start. From a count of 0, taps 1 to 4
                        // each add one and open the item directly, and tap 5 reads 4 and shows the
                        // ad. Subscribers skip this check but still add to the count. When there
                        // is no network, a tap does nothing.
                        if (!isSubscribe()) {
                            val sdf = SimpleDateFormat("dd/MM/yyyy")
                            val currentDate = sdf.format(Date())
                            val sp = requireContext().getSharedPreferences(
                                "MySetting", Context.MODE_PRIVATE
                            )
                            val editor = sp.edit()
                            val setPostAdsCount: Int = sp.getInt("setPostAdsCount", 0)
                            if (setPostAdsCount >= 4) {
                                val sdf2 = SimpleDateFormat("dd/MM/yyyy")
                                val currentDate2 = sdf2.format(Date())
                                val sp2 = requireContext().getSharedPreferences(
                                    "MySetting", Context.MODE_PRIVATE
                                )
                                val editor2 = sp2.edit()
                                editor2.putInt(
                                    "setPostAdsCount", 0
                                ) // Reset post ad count before showing the ad
                                // commit writes synchronously, so the reset is saved before the ad
                                // flow starts.
                                editor2.commit()


                                // Exits before requireActivity, which would throw once the
                                // fragment has left its activity.
                                if (activity == null) return@ImageListAdapter
                                NativeAdHelper.showInterstitial(
                                    requireActivity(),
                                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                                    StartActivityAction(this, item, intent, options)
                                )

                                return@ImageListAdapter
                            }
                        }
                        val sdf = SimpleDateFormat("dd/MM/yyyy")
                        val currentDate = sdf.format(Date())
                        val sp = requireContext().getSharedPreferences(
                            "MySetting", Context.MODE_PRIVATE
                        )
                        val editor_ = sp.edit()

                        // Reads the stored count, adds one and saves it synchronously before the
                        // activity starts.
                        editor_.putInt(
                            "setPostAdsCount", sp.getInt(
                                "setPostAdsCount", 0
                            ) + 1
                        ) // Increment post ad count
                        editor_.commit()
                        val count: Int = sp.getInt("setPostAdsCount", 0)
                        startActivity(intent, options)
                    }
                })
        }

        binding.viewImageRecyclerView.adapter = adapter

        // Pagination
        binding.viewImageRecyclerView.addOnScrollListener(object :
            PaginationScrollListener(layoutManager) {

            override fun onLoadStart() {
            }


            override fun isLoading(): Boolean {
                return isLoadingMore
            }

            // For example, with currentPage 3 and requestedPage 2, requestedPage becomes 3 and
            // page 3 is loaded one second later. When the two are equal, nothing is loaded and
            // isLoadingMore stays true.
            override fun onLoadMore() {
                isLoadingMore = true
                Log.d(className, "loadMoreItems: $currentPage $requestedPage")

                // Requested page is the current one: drop the last item and stop
                if (requestedPage == currentPage) {
                    // The last item is removed only for a non-empty list after page 1, so a
                    // single-page grid keeps all its items.
                    if (adapter?.itemCount != 0 && currentPage > 1) {
                        adapter?.removeLastItem()
                    }
                    return
                }

                requestedPage++
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    // Load next page
                    loadPage(requestedPage)
                }, 1000)
            }
        })
    }

    private fun isNetworkAvailable(): Boolean = checkInternetConnection()

    @SuppressLint("ResourceAsColor")
    private fun showErrorView() {
        try {
            // The error layout is inflated on every call but added only while the container is
            // empty, so repeated calls still show a single error view.
            val errorBinding = CategoryItemBinding.inflateErrorLayout(
                LayoutInflater.from(
                    appContext
                )
            )

            binding.progressBar4.setGone()
            binding.errorContainer.visibleView()

            if (binding.errorContainer.childCount == 0) {
                binding.errorContainer.addView(errorBinding.mainItemLayout)
                errorBinding.errorRoot.setOnClickAction { }
                // Retry only hides the error view; it starts no new load here. The toast appears
                // whenever isConnected is false, before the network is checked.
                errorBinding.txtRetry.setOnClickAction {
                    if (!isConnected) {
                        Toast.makeText(
                            appContext,
                            "Please connect internet",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (isNetworkAvailable()) {
                        binding.errorContainer.requestLayout()
                        binding.errorContainer.setGone()
                    }
                }


            }
        } catch (e: Exception) {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    companion object {
    }

}
