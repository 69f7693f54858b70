/*
 * Shows a paged three-column grid of online shapes and, when one is tapped, loads its thumbnail
 * and then its full image into the hosting ShapeActivity. initView builds the view model, sizes
 * the status-bar area, sets up the grid with its pagination listener and loads page 1 through
 * observeAndLoad. The paging state (isLoading, currentPage, maxPage) is kept in public fields that
 * ShapeFragmentPaginationListener reads and changes. showErrorLayout shows a retry view that
 * reloads the current page.
 */
package com.brirevio.design.digital.businessadsmaker.shapecrop

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiServiceHolder
import app.api.RetrofitProvider
import app.callbacks2.FragmentObserver
import repository.MainRepository
import com.bumptech.glide.Glide
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import com.brirevio.design.digital.businessadsmaker.ui.PremiumScreenActivity
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import config.AppConfig
import app.core.BillingManager
import app.ui.binding.CategoryItemBinding
import app.ui.binding.FragmentShapeBinding
import factory.ShapeViewModelFactory
import frame.FrameAdapter
import app.ui.helper.setGone
import app.ui.helper.setOnClickAction
import app.ui.helper.visibleView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.graphics.model.ImageDataModel
import app.callbacks4.FragmentDataObserver
import app.callbacks4.IsLastObserver
import app.callbacks4.SettingFunctionObserver
import app.callbacks4.UiObserver
import app.viewmodel.LoadShapeDataCoroutine
import app.viewmodel.SavedSearchViewModel

class ShapeFragment : BaseFragment() {
    // Binding
    lateinit var binding: FragmentShapeBinding

    /**
     * Null until initView creates it; observeAndLoad dereferences it with !!, so it must run only
     * after initView.
     */
    var viewModel: SavedSearchViewModel? = null

    // Boolean flags
    @JvmField
    var isLoading = false
    /**
     * The retry button checks this first: while it is false, retry only shows a toast and never
     * reloads.
     */
    @JvmField
    var isConnected = false
    var hasLoaded = false
    var subscribed = false

    // Image data variables
    var imagePath = ""
    /**
     * Built by setupRecyclerView and replaced on every call to it; it is null before then, so
     * callers use ?. on it.
     */
    @JvmField
    var adapter: FrameAdapter? = null

    /**
     * Last page number; the pagination listener stops advancing once currentPage equals it.
     */
    @JvmField
    var maxPage = 1
    /**
     * The page to load next; the listener increments it before each load, and retry reloads this
     * same page.
     */
    @JvmField
    var currentPage = 1

    /** The grid position of the picked shape (-1: none yet). */
    @JvmField
    var selected = -1

    /** Marks the shape at position as the picked one and redraws the grid. */
    fun updateSelection(position: Int) {
        selected = position
        // A full redraw, so the previously selected cell is repainted as well as the new one.
        adapter?.notifyDataSetChanged()
    }

    fun statusBarHeight(): Int {
        // Looks up the platform dimension by name and returns 0 when it is absent, which leaves
        // the spacer with no height.
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
    }

   /**
    * Every call removes this fragment's observers from each LiveData before adding them again.
    * Paging and retry call it repeatedly, and without the removal each result would reach several
    * observers. It then starts the page load.
    */
   fun observeAndLoad(page:Int) {
        viewModel!!.run {
            appContext = this@ShapeFragment.getAppContext()
            isRefreshing.value = isSubscribe()
            searchResults.removeObservers(this@ShapeFragment)
            currentPage.removeObservers(this@ShapeFragment)
            errorMessage.removeObservers(this@ShapeFragment)
            isLoading.removeObservers(this@ShapeFragment)
            searchResults.observe(this@ShapeFragment, FragmentDataObserver(this@ShapeFragment))
            currentPage.observe(this@ShapeFragment, IsLastObserver(this@ShapeFragment, 2))
            // Error messages go to StringNoOpFunction, so they are dropped here.
            errorMessage.observe(this@ShapeFragment, SettingFunctionObserver(StringNoOpFunction, 2))
            isLoading.observe(
                this@ShapeFragment,
                UiObserver(
                    this@ShapeFragment, 2,
                )
            )

            val io = Dispatchers.IO
            val ceh = errorHandler
            // Each call overwrites loadJob with a new job on the IO dispatcher; failures are
            // routed to the view model's errorHandler.
            loadJob = CoroutineScope(io + ceh).launch(block = LoadShapeDataCoroutine(this, page))
        }
    }

    /**
     * Each call creates a fresh adapter over an empty list and adds one more scroll listener to
     * the same RecyclerView.
     */
    fun setupRecyclerView() {
        val mLayoutManager = GridLayoutManager(requireContext(), 3)
        val context = requireContext()
        val imagePath = imagePath
        val importDataModel: ArrayList<ImageDataModel> = ArrayList()
        // Taps are ignored while AppConfig.isBusy is true. Otherwise the thumbnail loads at
        // 500x500 into ShapeThumbnailTarget, which chains the full-image load.
        val onItemClickListener = { model: ImageDataModel ->
            if (!AppConfig.isBusy) {
                val activity = requireActivity() as ShapeActivity

                val requestBuilder = Glide.with(activity)
                    .asBitmap()
                    .load(model.thumbImage)
                    .override(500, 500)

                requestBuilder.into(ShapeThumbnailTarget(this,model))

            }
        }
        adapter = FrameAdapter(
            context,
            imagePath,
            importDataModel,
            onItemClickListener
        )
        binding.mOnlineShapeRecyclerView.layoutManager = mLayoutManager
        binding.mOnlineShapeRecyclerView.adapter = adapter
        binding.mOnlineShapeRecyclerView.addOnScrollListener(
            ShapeFragmentPaginationListener(
                mLayoutManager,
                this
            )
        )
    }
    /**
     * Sets or clears only the FLAG_TRANSLUCENT_STATUS bit. On uses OR; off uses AND with its
     * inverse, so the other window flags are kept.
     */
    fun setTranslucentStatus(on: Boolean) {
        val decorator = (requireActivity().window)
        val win = decorator.attributes
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        if (on) {
            win.flags = win.flags or bits
        } else {
            win.flags = win.flags and bits.inv()
        }
        // The attributes are assigned back so the window applies the changed flags.
        decorator.attributes = win
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The path comes from newInstance; it is empty when the argument is missing.
        imagePath = arguments?.getString("imgPath", "") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        binding =
            FragmentShapeBinding.bind(inflater.inflate(R.layout.fragment_shape, null, false))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-enables taps on the adapter each time the fragment returns to the foreground.
        adapter?.enabled = true
        Handler(Looper.getMainLooper()).postDelayed({
        }, 200)
    }

    /**
     * Order matters here: the view model must exist before observeAndLoad, and setupRecyclerView
     * runs first so the adapter exists when results arrive.
     */
    override fun initView(view: View) {
        try {
            // Clears the busy flag so taps on the grid are accepted again.
            AppConfig.isBusy = false
            BillingManager(
                getAppContext()
            )
                .observe(this, FragmentObserver(this, 2))
        } catch (e: Exception) {
            // Errors from the billing setup are swallowed, and setup continues.
            e.message
        }

        subscribed = isSubscribe()
       viewModel = ViewModelProvider(
            this, ShapeViewModelFactory(
                AppDatabase.instanceProvider.getInstance(getAppContext()),
                MainRepository(ApiServiceHolder(RetrofitProvider.createApiService(getAppContext()))),
                isSubscribe()
            )
        ).get(SavedSearchViewModel::class.java)
        // Lays the content out full screen under a light status bar; any failure here is ignored.
        try {
            val sdk = Build.VERSION.SDK_INT
            if (sdk < Build.VERSION_CODES.LOLLIPOP) {
                setTranslucentStatus(true)
            }
            requireActivity().window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

            // From Lollipop on, the translucent flag is cleared and the bar is made transparent,
            // so the layout behind it shows through.
            if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
                setTranslucentStatus(false)
                requireActivity().window.statusBarColor = Color.TRANSPARENT
            }
        } catch (e: Exception) {

        }
        // Because content is drawn under the status bar, this spacer takes the bar's height. For
        // example, a 72 px bar with _44sdp at 132 px gives a 204 px header.
        binding.statusBarView.layoutParams.height = statusBarHeight()
        binding.constraintLayout.layoutParams.height = (resources.getDimension(R.dimen._44sdp) + statusBarHeight()).toInt()
        binding.constraintLayout.requestLayout()
        binding.statusBarView.requestLayout()
        setupRecyclerView()
        observeAndLoad(1)

        // Non-subscribers see btnPro and subscribers see ivPreAds instead; both open
        // PremiumScreenActivity.
        if (!isSubscribe()){
            binding.btnPro.visibleView()
            binding.ivPreAds.setGone()
        }else{
            binding.btnPro.setGone()
            binding.ivPreAds.visibleView()
        }

        binding.ivPreAds.setOnClickListener {
            val intent = Intent(requireContext(), PremiumScreenActivity::class.java)
            startActivity(intent)
        }


        binding.ibBack.setOnClickListener {
            dispatcherOnBackPressed()
        }

        binding.btnPro.setOnClickListener {
            val intent = Intent(requireContext(), PremiumScreenActivity::class.java)
            startActivity(intent)

        }



    }

  /**
   * Hides the progress bar and shows the error container. The error view and its listeners are
   * added only while the container is empty, so later calls show the same view again and the newly
   * inflated binding goes unused.
   */
  fun showErrorLayout() {
        try {
            val errorBinding: CategoryItemBinding =
                CategoryItemBinding.inflateErrorLayout(
                    LayoutInflater.from(
                        getAppContext()
                    )
                )
            val errorView: View = errorBinding.root
            binding.progressBar4.setGone()
            binding.errorContainer.visibleView()
            if (binding.errorContainer.childCount == 0) {
                binding.errorContainer.addView(errorView)
                // Taps on the error background are consumed with no action.
                errorBinding.errorRoot.setOnClickAction(NoOpFunction)
                (errorBinding.txtRetry as TextView).setOnClickAction { view ->
                    if (!isConnected) {
                        Toast.makeText(
                            getAppContext(),
                            "Please connect internet",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Before reloading, it checks the connection a second time. It then
                        // reloads currentPage and rebuilds the grid, which replaces the adapter
                        // with an empty one.
                        if (checkInternetConnection()) {
                            binding.errorContainer.requestLayout()
                            binding.errorContainer.setGone()
                            observeAndLoad(currentPage)
                            setupRecyclerView()
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    companion object {
        /** A shape grid for the picture at path (read back in onCreate as "imgPath"). */
        @JvmStatic
        fun newInstance(path: String): ShapeFragment = ShapeFragment().apply {
            arguments = android.os.Bundle().apply { putString("imgPath", path) }
        }
    }
}
