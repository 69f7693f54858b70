/*
 * Shows a tab of category templates for one media type, which comes from the "type" argument,
 * together with tool shortcuts and a circular-reveal overlay that lives in MainActivity. onCreate
 * picks the type and, for non-video tabs, takes MainActivity's toggle view. onCreateView inflates
 * the binding, and initView (BaseFragment's hook) wires the buttons, toggle and list, then starts
 * the first load. requestDataLoad builds a MainActivityViewModel, registers observers for
 * categories, errors and empty state, and then calls fetchAllData, so results reach the screen
 * only through those observers. The dataLoaded flag is shared by initView, the billing observer
 * and LoadStateObserver, so only the first of them starts a load; retry and loadData reload
 * without it.
 */
package com.brirevio.design.digital.businessadsmaker.fragments

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat.getColor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import app.api.ApiServiceHolder
import app.api.RetrofitProvider
import app.category.adapter.CategoryAdapter3
import app.category.adapter.LayerAdsAdapter
import app.core.BillingManager
import factory.MainViewModelFactory
import app.graphics.model.HomeCategoryModel
import com.qw.soul.permission.SoulPermission
import repository.MainRepository
import com.qw.soul.permission.bean.Permissions
import app.ui.helper.showToast
import app.ui.binding.CategoryFragmentBinding
import app.ui.binding.CategoryItemBinding
import app.ui.helper.dpToPx
import app.ui.helper.enableView
import app.ui.helper.logWtfWithTag
import app.ui.helper.setGone
import app.ui.helper.setOnClickAction
import app.ui.helper.startActivityOptional
import app.ui.helper.visibleView
import app.ui.helper.setClickAction
import app.viewmodel.MainActivityViewModel
import com.example.namegenerate.ui.activities.MainNameActivity
import com.example.qrcodeui.ui.activities.MainQrActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity
import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.util.Locale

class VideoFragment : BaseFragment() {
    /**
     * Defaults to "Image" and is replaced in onCreate. onCreate compares it to "video" ignoring
     * case, while initView and the empty-state observer compare it exactly to "Video".
     */
    @JvmField
    var mediaType: String = "Image"
    /**
     * Set in onCreateView. onResume and initView check isInitialized before relying on it.
     */
    lateinit var binding: CategoryFragmentBinding
    /**
     * Opens and closes the reveal overlay, and its tag holds "open" or "close". Non-video tabs get
     * it from MainActivity's imageView16 in onCreate; otherwise initView takes it from
     * MainActivity's main binding.
     */
    var toggleButton: ImageView? = null
    /**
     * Reset to an empty list in initView. The video refresh callback hands it to the adapter with
     * !!, and onResume and the empty-state check read its size.
     */
    @JvmField
    var items: ArrayList<HomeCategoryModel>? = null
    /**
     * Created in initView and null before that, so onResume and the callbacks use ?.; getSpanSize
     * and the empty-state observer use !!, which needs initView to have run.
     */
    @JvmField
    var adapter: CategoryAdapter3? = null
    /**
     * Fetched from a ViewModelProvider scoped to this fragment. Once an instance is stored it is
     * handed back, so the factory's colors and repository only matter on the first
     * requestDataLoad.
     */
    private var viewModel: MainActivityViewModel? = null
    /**
     * Set before the first load by whichever of initView, the billing observer or
     * LoadStateObserver gets there first. The others then skip loading.
     */
    private var dataLoaded: Boolean = false
    /**
     * Starts false and is set true only by the empty-state observer. Until then, search and the
     * retry button only show "Please connect internet".
     */
    @JvmField
    var hasInternet: Boolean = false
    /**
     * Elapsed-realtime millis of the last accepted QR-generator click. It drives a one-second
     * debounce.
     */
    private var lastClickTime = 0L

    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    companion object {
        /** The permission listeners show the settings dialog through this. */
        @JvmStatic
        fun showPermissionDialog(fragment: VideoFragment) = fragment.showPermissionDialog()
    }

    /** Opens this app's page in the system settings, where the permissions can be granted. */
    private fun openSettings() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // ACTION_APPLICATION_DETAILS_SETTINGS needs a "package" URI naming the app whose details
        // page it shows.
        intent.data = android.net.Uri.fromParts("package", requireContext().packageName, null)
        startActivity(intent)
    }

    /**
     * Used after a permanent denial. OK leads to openSettings, and Cancel only dismisses; the
     * companion's showPermissionDialog forwards here for the permission listener classes.
     */
    fun showPermissionDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Permission Required")
        builder.setMessage("Permission are required to this feature.")
        builder
            .setPositiveButton("OK") { _, _ -> openSettings() }
        builder
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
        // Nothing is shown while the activity is finishing, because its window may no longer
        // accept a dialog.
        if (!requireActivity().isFinishing) {
            builder.create().show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(className, "onCreate: 1")

        // requireArguments throws when the fragment has no arguments; a bundle without "type"
        // falls back to "Image".
        mediaType = requireArguments().getString("type", "Image")
        if (mediaType.lowercase(Locale.getDefault()) != "video") {
            // The cast requires the host to be MainActivity and throws ClassCastException
            // otherwise.
            toggleButton = (context as MainActivity).findViewById(R.id.imageView16)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CategoryFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    /**
     * Each resume re-arms clicks on the adapter and toggle, hides the empty-state image and text
     * when items already holds entries, and re-enables the list root 200 ms later.
     */
    override fun onResume() {
        super.onResume()
        try {
            adapter?.canClick = true
            toggleButton?.isEnabled = true
            if ((items?.size ?: 0) > 0 && this@VideoFragment::binding.isInitialized) {
                this@VideoFragment.binding.include7.imageView9.setGone()
                this@VideoFragment.binding.include7.noDataFound.setGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The posted block checks isInitialized again because it runs 200 ms later on the main
        // looper.
        Handler(Looper.getMainLooper()).postDelayed({
            if (this@VideoFragment::binding.isInitialized) {
                this@VideoFragment.binding.include7.coordinatorRoot.isEnabled = true
            }
        }, 200)
    }

    /**
     * Returns at once if onCreateView has not set binding. Otherwise it sizes the toolbar, hooks
     * each tool button and the toggle, sets up the list, and starts the first load unless an
     * observer already did.
     */
    override fun initView(view: View) {

        if (!this@VideoFragment::binding.isInitialized) return

        // When offline, the error layout is shown right away, but setup continues so the buttons
        // and list are ready for a retry.
        if (!android.support.v4.media.NetworkStatus.isAvailable(requireActivity())) {
            showErrorState()
        }
        val billing = BillingManager(mContext)
        // The callback starts the load only when the value it receives equals
        // WorkInfo.State.SUCCEEDED and dataLoaded is still false; any other value is ignored.
        billing.observe(this) { it: Any? ->
            if (it == WorkInfo.State.SUCCEEDED) {
                if (!dataLoaded) {
                    dataLoaded = true
                    requestDataLoad(mediaType)
                }
            }
        }

        val lp30 = this@VideoFragment::binding.isInitialized.let {
            binding.mConstraintTool.layoutParams
        }
        // Height is 48sdp plus the platform status bar height when that dimen exists, truncated by
        // toInt. For example, 120.5 px plus a 63 px status bar gives 183 px; with no such dimen it
        // is just 120.
        lp30.height =
            (resources.getDimension(R.dimen._48sdp) + if (resources.getIdentifier(
                    "status_bar_height", "dimen", "android"
                ) > 0
            ) resources.getDimensionPixelSize(
                resources.getIdentifier(
                    "status_bar_height", "dimen", "android"
                )
            ) else 0).toInt()
        // requestLayout applies the changed height.
        this@VideoFragment::binding.isInitialized.let { this@VideoFragment.binding.mConstraintTool.requestLayout() }
        val rlOverlay = (requireContext() as MainActivity).getRevealLayout()!!

        Log.d(className, "onAnimationEnd: enterReveal 11111  0.0")
        this@VideoFragment.binding.llBgCut!!.setClickAction {
            // On API 33+ the media read permissions are requested. Older versions request
            // WRITE_EXTERNAL_STORAGE. The settings dialog appears only after a permanent denial.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                SoulPermission.getInstance().checkAndRequestPermissions(
                    Permissions.build(
                        *arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_VIDEO
                        )
                    ), VideoImagePickerMultiPermissionListener(this)
                )
            } else {
                Dexter.withContext(mContext).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(VideoImagePickerPermissionListener(this)).check()
            }
        }
        this@VideoFragment::binding.isInitialized.let {
            // The paint tool uses the same split by API level as the background-cut tool, with its
            // own pair of listeners.
            this@VideoFragment.binding.llPaint!!.setClickAction {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    SoulPermission.getInstance().checkAndRequestPermissions(
                        Permissions.build(
                            *arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_AUDIO,
                                Manifest.permission.READ_MEDIA_VIDEO
                            )
                        ), VideoPaintMultiPermissionListener(this)
                    )
                } else {
                    Dexter.withContext(mContext).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(VideoPaintPermissionListener(this)).check()
                }
            }
        }
        this@VideoFragment::binding.isInitialized.let {
            this@VideoFragment.binding.llNameGen!!.setClickAction {
                requireActivity().startActivityOptional(MainNameActivity::class.java)
            }
        }
        this@VideoFragment::binding.isInitialized.let {
            this@VideoFragment.binding.llQrGen!!.setClickAction {
                // A click counts only when at least 1000 ms have passed since the last accepted
                // one. Clicks at 5000, 5600 and 6000 ms open the screen at 5000 and 6000; the 600
                // ms gap is dropped.
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime >= 1000L) {
                    lastClickTime = SystemClock.elapsedRealtime()
                    requireActivity().startActivityOptional(MainQrActivity::class.java)
                }
            }
        }
        this@VideoFragment::binding.isInitialized.let {
            // Forwards to the toggle, so it opens or closes the overlay exactly as a toggle tap
            // would; it does nothing while toggleButton is null.
            this@VideoFragment.binding.ivCustom.setOnClickAction {
                toggleButton?.performClick()
            }
        }
        this@VideoFragment::binding.isInitialized.let {
            this@VideoFragment.binding.clSearchView.setOnClickAction {
                // Search needs hasInternet, which only the empty-state observer sets. It opens
                // SearchDataActivity only while the overlay is not open, with isProVersion passed
                // as true.
                if (!hasInternet) {
                    showToast("Please connect internet")
                    return@setOnClickAction
                }
                if (toggleButton?.tag != "open") {
                    requireActivity().startActivityOptional(
                        SearchDataActivity::class.java
                    ) { putBoolean("isProVersion", true) }
                }
            }
        }
        this@VideoFragment::binding.isInitialized.let {
            this@VideoFragment.binding.ivSetting.setOnClickAction {
                requireActivity().startActivityOptional(SettingActivity::class.java)
            }
        }
        // A toggle taken in onCreate only gets a click listener. The fallback one is enabled and
        // tagged "close" first, so its first tap opens the overlay.
        if (toggleButton != null) {
            toggleButton!!.setOnClickListener {
                Log.d(className, "onClick: Button1")
                if (toggleButton!!.tag == "open") {
                    animateReveal(false)
                } else {
                    animateReveal(true)
                }
            }
        } else {
            toggleButton = (context as MainActivity).getMainBinding().toggleButton
            toggleButton?.enableView(true)
            toggleButton?.tag = "close"
            toggleButton?.setOnClickListener {
                Log.d(className, "onClick: Button2")
                if (toggleButton!!.tag == "open") {
                    animateReveal(false)
                } else {
                    animateReveal(true)
                }
            }
        }

        // The refresh callbacks handed to MainActivity read this list later.
        items = arrayListOf()
        // Non-video tabs show the tool row and let MainActivity close the overlay through
        // onToggle, which clicks the toggle only while its tag is "open". The video tab hides the
        // tools and clears the empty-state views now and on each refresh.
        if (mediaType != "Video") {
            binding.layoutTools!!.visibleView()
            (context as MainActivity).updateItems(refresh = {
                adapter?.updateList(items)
            }, onToggle = {
                if (toggleButton?.tag == "open") {
                    toggleButton?.performClick()
                }
            })
        } else {
            binding.layoutTools!!.setGone()
            (context as MainActivity).updateItems(refresh = {
                this@VideoFragment.binding.include7.imageView9.setGone()
                this@VideoFragment.binding.include7.noDataFound.setGone()
                adapter?.updateList(items!!)
            })
            this@VideoFragment.binding.include7.imageView9.setGone()
            this@VideoFragment.binding.include7.noDataFound.setGone()
        }

        // For example, "Image" gives "No Images"; the empty-state observer's non-empty branch
        // later changes it to "No Images Found".
        binding.include7.noDataFound.text = "No ${mediaType}s"
        // One span, and the lookup returns 1 for every position including NO_POSITION, so each
        // item takes a whole row.
        binding.include7.categoryRecyclerView.layoutManager =
            GridLayoutManager(mContext, 1).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        if (position == RecyclerView.NO_POSITION) return 1
                        return when (adapter!!.getItemViewType(position)) {
                            else -> 1       // Single column
                        }

                    }
                }
            }
        binding.include7.categoryRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // The adapter opens the category screens itself; the tab only reports the tap.
        adapter = CategoryAdapter3(
            requireActivity(), binding.include7.categoryRecyclerView,
            mediaType) { }
        val layerAdsAdapter = LayerAdsAdapter(
            LayerAdsAdapter.LayerAdapterConfig().apply {
                adapter = this@VideoFragment.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
                adInterval = 5
            }
        )
        // Categories reach this adapter through updateList calls from requestDataLoad's categories
        // observer and MainActivity's refresh callbacks.
        binding.include7.categoryRecyclerView.adapter =
            adapter
        // Fixed size tells RecyclerView that adapter changes leave its own size unchanged. Up to
        // 10 off-screen item views are kept before recycling.
        binding.include7.categoryRecyclerView.setHasFixedSize(true)
        binding.include7.categoryRecyclerView.setItemViewCacheSize(10)
        binding.include7.categoryRecyclerView.isDrawingCacheEnabled = true
        // Setting dataLoaded before the call stops the billing observer and LoadStateObserver from
        // starting a second load.
        if (!dataLoaded) {
            dataLoaded = true
            requestDataLoad(mediaType)
        }
        FirebaseAnalytics.getInstance(mContext)
    }

    /**
     * Starts the first load once the app's sync work (tag App.TAG_UQINE) has SUCCEEDED and no load
     * has run yet (DeferredTaskRunnable case 3).
     */
    class LoadStateObserver(val fragment: VideoFragment) : (WorkInfo.State) -> Unit {
        override fun invoke(state: WorkInfo.State) {
            // Because dataLoaded is set first, later SUCCEEDED emissions and initView do not load
            // again.
            if (state == WorkInfo.State.SUCCEEDED && !fragment.dataLoaded) {
                fragment.dataLoaded = true
                fragment.loadData(fragment.mediaType)
            }
        }
    }

    /** Feeds the state of the latest sync work item to observer while this fragment lives. */
    fun observeLoadState(observer: LoadStateObserver) {
        // Only the last WorkInfo for the tag is passed on; a null or empty list passes nothing to
        // the observer.
        androidx.work.WorkManager.getInstance(mContext)
            .getWorkInfosByTagLiveData(com.brirevio.design.digital.businessadsmaker.App.TAG_UQINE)
            .observe(this) { infos -> infos?.lastOrNull()?.let { observer(it.state) } }
    }

    /** Redraws the list after the subscription state changed (MainActivity, DispatchRunnable case 8). */
    fun adapterRefresh() {
        // notifyDataSetChanged rebinds every visible row without comparing old and new items.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Runs a 500 ms circular reveal on MainActivity's reveal layout, centred 20 dp left of the
     * toggle anchor's right edge at its top. Opening grows the circle from 0 and tags the toggle
     * "open"; closing shrinks it, tags "close", and hides the layout at the end. Both end handlers
     * re-enable the toggle.
     */
    fun animateReveal(open: Boolean) {
        val rlOverlay = (requireContext() as MainActivity).getRevealLayout()!!
        val toggleAnchor = (requireContext() as MainActivity).getToggleAnchor()!!
        val rect = Rect()
        toggleButton?.getGlobalVisibleRect(rect)
        val cx = rect.centerX()
        val cy = rect.centerY()

        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            val statusBarHeight = resources.getDimensionPixelSize(resourceId)

        }


        // Radius calculate karo
        val finalRadius = Math.max(toggleAnchor.measuredWidth, toggleAnchor.measuredHeight) * 1.10
        if (open) {
            // The layout is made visible before the animation starts so the growing circle can be
            // seen.
            rlOverlay.visibility = View.VISIBLE
            toggleButton?.tag = "open"
            // If dpToPx turns 20 dp into 55 px, an anchor whose right edge is at 1080 and top at
            // 300 gives a centre of (1025, 300).
            val cx = toggleAnchor.right - 20f.dpToPx(requireContext()).toInt()
            val cy = toggleAnchor.top

            Log.d(className, "enterReveal: 33333 $cx $cy")
            val anim = ViewAnimationUtils.createCircularReveal(
                rlOverlay, cx, cy, 0f, finalRadius.toFloat()
            )
            anim.duration = 500
            // llNameGen becomes visible 400 ms in, shortly before the 500 ms animation ends. The
            // closing branch does not hide it again.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.llNameGen!!.visibility = View.VISIBLE
            }, 400)

            anim.addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    Log.d(className, "onAnimationEnd: false onAnimationEnd ")
                    toggleButton?.isEnabled = true
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {}

                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })

            anim.start()
        } else {
            val cx = toggleAnchor.right - 20f.dpToPx(requireContext()).toInt()
            val cy = toggleAnchor.top
            Log.d(className, "enterReveal: 12121 $cx $cy")
            // The tag changes to "close" at once, before the shrink finishes, so search and
            // onToggle treat the overlay as closed right away.
            toggleButton?.tag = "close"
            val anim = ViewAnimationUtils.createCircularReveal(
                rlOverlay, cx, cy, finalRadius.toFloat(), 0f
            )
            anim.duration = 500

            anim.addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    Log.d(className, "onAnimationEnd: true onAnimationEnd ")
                    // The layout is hidden only once the circle has shrunk to 0, so the shrink
                    // stays visible.
                    rlOverlay.visibility = View.GONE
                    toggleButton?.isEnabled = true
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {}

                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })

            anim.start()
        }
    }

    /**
     * Replaces the list's status views with a freshly inflated error layout. Earlier views in the
     * container are removed first, so repeated calls leave one copy.
     */
    fun showErrorState() {
        binding.include7.progressBar5.setGone()
        binding.include7.imageView9.setGone()
        binding.include7.noDataFound.setGone()
        binding.include7.errorContainer.removeAllViews()
        val errorBinding =
            CategoryItemBinding.inflateErrorLayout(
                LayoutInflater.from(mContext)
            )
        binding.include7.errorContainer.visibleView()
        binding.include7.errorContainer.addView(errorBinding.mainItemLayout)
        binding.include7.errorContainer.setOnClickAction { }


        // Retry only shows a toast while hasInternet is false. Once it is true, the error layout
        // is hidden when BaseFragment's check finds a connection, and a load is requested either
        // way.
        errorBinding.txtRetry.setOnClickAction {
            if (!hasInternet) {
                Toast.makeText(
                    mContext,
                    "Please connect internet", Toast.LENGTH_SHORT
                ).show()
                return@setOnClickAction
            }
            if (checkInternetConnection()) {
                binding.include7.errorContainer.requestLayout()
                binding.include7.errorContainer.setGone()
            }
            requestDataLoad(mediaType)
        }
    }

    /** Whether a reload can start now (the network check BaseFragment makes). */
    fun canLoadData(): Boolean = checkInternetConnection()

    /** Reloads the categories of the given media type (FragmentLiveDataObserver's network observer). */
    fun loadData(type: String) = requestDataLoad(type)

    /**
     * Builds five pastel colors and a repository over a new Retrofit service for the view-model
     * factory. It then posts the subscription state to isLoading, observes categories, errors and
     * empty state with this fragment as owner, and asks for the given type.
     */
    private fun requestDataLoad(type: String) {
        val dataColors = arrayOf(
            getColor(
                mContext,
                R.color.deep_purple_200
            ),
            getColor(
                mContext,
                R.color.light_blue_200
            ),
            getColor(
                mContext,
                R.color.yellow_200
            ),
            getColor(
                mContext,
                R.color.indigo_200
            ),
            getColor(
                mContext,
                R.color.cyan_200
            )
        )

        val repository =
            MainRepository(ApiServiceHolder(RetrofitProvider.createApiService(mContext)))
        Log.d(className, "getAllData: $mediaType")
        viewModel =
            ViewModelProvider(this, MainViewModelFactory(dataColors, repository)).get(MainActivityViewModel::class.java)
        // postValue delivers isSubscribe() on the main thread later rather than immediately.
        viewModel!!.isLoading.postValue(isSubscribe())
        viewModel!!.categories.observe(this) { list ->
            logWtfWithTag("Video Fragment ReInt After Subscribne", "SUBSCRIBE")

            // Subscribers get the list unchanged. Others get the same marker item after each item
            // whose index is a multiple of 5: twelve items give 0, ad, 1–5, ad, 6–10, ad, 11,
            // which is 15 entries, and an empty list stays empty.
            if (isSubscribe()) {
                adapter?.updateList(list)
            } else {
                val newList = arrayListOf<HomeCategoryModel>()  //  The new list for ads + items
                newList.clear()
                val sampleAdItem = HomeCategoryModel()
                sampleAdItem.ratio = "A:D"  //  Ad indicator
                val adInterval = 5  //  Ad every 5 items

                for (i in list.indices) {
                    if (i % adInterval == 0) {
                        newList.add(list[i])  //  Add normal item
                        newList.add(sampleAdItem)  //  Insert ad after this item
                    } else {
                        newList.add(list[i])  //  Add normal item
                    }
                }
                adapter?.updateList(newList)
            }
        }

        viewModel!!.errorMessage.observe(this) { }

        // Every emission marks the network as reachable and hides the error layout. Non-video tabs
        // then hide the list and disable the tools, and the tools stay disabled. The empty layout
        // appears only when the flag is true and both the adapter and items are empty; otherwise
        // the list is shown again.
        viewModel!!.emptyState.observe(this) { homeEmpty ->
            hasInternet = true
            binding.include7.errorContainer.setGone()
            if (mediaType != "Video") {
                binding.include7.categoryRecyclerView.setGone()
                binding.layoutTools!!.enableView(false)
            }
            // adapter!! needs initView to have created the adapter before the first emission
            // arrives.
            if (homeEmpty && (adapter!!.isEmpty() && (items == null || items?.isEmpty() == true))) {

                binding.include7.coordinatorRoot.enableView(true)
                binding.include7.progressBar5.setGone()
                binding.include7.imageView9.visibleView()
                binding.include7.noDataFound.visibleView()

            } else {
                binding.include7.categoryRecyclerView.visibleView()
                binding.include7.coordinatorRoot.enableView(true)
                binding.include7.progressBar5.setGone()
                binding.include7.imageView9.setGone()
                binding.include7.noDataFound.setGone()
                binding.include7.noDataFound.text =
                    "No ${mediaType}s Found"
            }
        }

        // Called after the observers are registered, so every result it produces passes through
        // them.
        viewModel!!.fetchAllData(type)
    }


}
