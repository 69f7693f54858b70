/*
 * Runs the trending home screen: a two-column staggered grid of templates, a horizontal hashtag
 * grid, and shortcut tiles that open other activities, some after a storage or media permission
 * check. initView wires every view, observes a boolean from BillingManager and calls loadData,
 * which builds a repository chain, obtains the TrendingViewModel, re-registers its LiveData
 * observers and launches IO coroutines for trending items and hashtags. When that boolean is false
 * or the view model reports an error, showErrorState swaps in an inflated error layout with a
 * retry action. revealMenu animates MainActivity's dynamic menu with a circular clip, and the
 * companion holds a template list shared across the process.
 */
package com.brirevio.design.digital.businessadsmaker.fragments

import app.viewmodel.TrendingViewModel
import android.animation.Animator
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import factory.ApiServiceFactory
import app.api.ApiServiceHolder
import app.api.RetrofitProvider
import app.graphics.model.ZipEntityModel
import com.qw.soul.permission.SoulPermission
import com.example.namegenerate.ui.activities.MainNameActivity
import com.example.qrcodeui.ui.activities.MainQrActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.brirevio.design.digital.businessadsmaker.App
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity
import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity
import com.brirevio.design.digital.businessadsmaker.utility.WrapContentStaggeredGridLayoutManager
import com.karumi.dexter.Dexter
import com.qw.soul.permission.bean.Permissions
import java.util.concurrent.ExecutionException
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ui.binding.ErrorLayoutBinding
import app.ui.binding.FragmentTrendingBinding
import app.search.SubCategoryAdapter
import app.listeners.NavigationClickListener
import tasks3.ActionTask
import app.ui.helper.dpToPixels
import app.ui.helper.enableView
import app.ui.helper.setGone
import app.ui.helper.setOnClickAction
import app.ui.helper.startActivityOptional
import app.ui.helper.visibleView
import app.ui.helper.setOnClickAction as setDelayedClick
import app.ui.helper.showToast
import app.callbacks4.EmptyItemsHandler
import app.callbacks4.AddDefaultSearchCoroutine
import app.callbacks4.TrendingDefaultGraphicsSearch
import app.callbacks4.NoOpViewAction
import app.callbacks4.OpenAppSettingsListener
import app.callbacks4.SearchOpenListener
import app.callbacks4.TrendingAdHandler
import app.callbacks4.TrendingRetryAction
import app.listeners.DataObserver
import app.callbacks4.ForwardingObserver
import app.listeners.ResultObserver
import app.clicks.ObserverDispatcher
import app.events.LogCleanupScroller
import app.category.adapter.DialogDismissListener
import app.category.adapter.HashtagAdapter
import app.callbacks6.ViewActionRunnable
import repository.MainRepository
import app.core.BillingManager

class TrendingFragment : BaseFragment() {
    /**
     * Last value delivered by the BillingManager observer in initView; the search tile reads it to
     * decide between a toast and opening search.
     */
    @JvmField var connected: Boolean = false
    lateinit var binding: FragmentTrendingBinding
    /**
     * Snapshot of isSubscribe() taken in initView, compared against the current value in
     * onResume's log line.
     */
    @JvmField var wasSubscribed: Boolean = false
    private var viewModel: TrendingViewModel? = null
    @JvmField var trendingAdapter: SubCategoryAdapter? = null
    @JvmField var startPage = 1
    /**
     * Page number handed to loadData each time the BillingManager observer delivers true;
     * initView's own first load uses 0 instead.
     */
    @JvmField var currentPage = 1
    @JvmField var hasPendingLoad = false
    @JvmField var hashTagAdapter: HashtagAdapter? = null
    /**
     * Timestamp of the last accepted QR tile tap, used for a 1000 ms debounce on top of
     * setDelayedClick.
     */
    private var lastClickTime: Long = 0
    lateinit var adPreferences: SharedPreferences
    /**
     * Menu button borrowed from MainActivity's binding in initView; its tag ("open" or "close")
     * gates the settings and custom tiles.
     */
    var menuToggleView: ImageView? = null

    /**
     * With show true the reveal shrinks the menu from maxRadius to 0 and hides it at the end; with
     * show false it makes the menu visible and grows it from 0 to maxRadius. Both runs last 500 ms
     * and re-enable menuToggleView when they finish.
     */
    fun revealMenu(show: Boolean) {
        val toolbarView = (requireContext() as MainActivity).getDynamicMenuLayout()!!

        val rootView = (requireContext() as MainActivity).getDynamicMenuRoot()!!


        val toggleButton = menuToggleView
        val buttonLocation = Rect()
        // When menuToggleView is null the Rect stays empty, so centerX and centerY are 0.
        toggleButton?.getGlobalVisibleRect(buttonLocation)
        val centerX = buttonLocation.centerX()
        val centerY = buttonLocation.centerY()

        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0

        // Build the circular reveal animator
        val maxRadius = max(rootView.measuredWidth, rootView.measuredHeight) * 1.1

        // Example: a 1080 x 1920 px root gives maxRadius = 1920 * 1.1 = 2112, so the collapse runs
        // from a 2112 px radius down to 0 and covers the whole menu even from a corner.
        val circularReveal: Animator = if (show) {
            // The collapse is centred 20 dp left of the root's right edge at its top, while the
            // expand below uses 100 dp, so the two circles have different origins.
            val startX = rootView.right - dpToPixels(20f, requireContext()).toInt()
            val startY = rootView.top
            Log.d(className, "enterReveal: 12121 $startX $startY")

            ViewAnimationUtils.createCircularReveal(
                toolbarView,
                startX,
                startY,
                maxRadius.toFloat(),
                0f
            ).apply {
                duration = 500

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        Log.d(className, "onAnimationEnd: true onAnimationEnd ")
                        // Hiding only after the animation ends lets the shrinking clip stay
                        // visible; hiding earlier would make the menu vanish at once.
                        toolbarView.visibility = View.GONE
                        menuToggleView?.    isEnabled=true
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }

        } else {

            // The menu must already be visible when the expand starts, otherwise the growing clip
            // reveals nothing.
            toolbarView.visibility = View.VISIBLE
            val startX = rootView.right - dpToPixels(100f, requireContext()).toInt()
            val startY = rootView.top
            Log.d(className, "enterReveal: 33333 $startX $startY")

            ViewAnimationUtils.createCircularReveal(
                toolbarView,
                startX,
                startY,
                0f,
                maxRadius.toFloat()
            ).apply {
                duration = 500
                // Posted to the main looper 400 ms after setup, so it fires shortly before the 500
                // ms reveal finishes.
                Handler(Looper.getMainLooper()).postDelayed(ViewActionRunnable(this@TrendingFragment, 1), 400)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        Log.d(className, "onAnimationEnd: false onAnimationEnd ")
                        menuToggleView?.    isEnabled=true
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }

        }

        // Both branches only build the animator; nothing runs until this start call.
        circularReveal.start()

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTrendingBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Re-enables the adapter and the menu button, which may be left disabled while another screen
     * was open, then posts ActionTask 200 ms later on the main thread.
     */
    override fun onResume() {
        super.onResume()
        if (trendingAdapter != null) {
            trendingAdapter!!.isEnabled = true
        }
         try {
        menuToggleView?.    isEnabled=true
    }
    catch (exp: Exception) {
  
    }
        // Logs true when the subscription state has changed since initView stored wasSubscribed.
        Log.d(className, "setupRecyclerView:onResume ${!(isSubscribe() == wasSubscribed)}")
        Handler(Looper.getMainLooper()).postDelayed(ActionTask(this, 2), 200)


    }

    /**
     * Order matters here: the billing observer, toolbar sizing and click handlers are set first,
     * then menuToggleView is resolved, the adapters are attached and loadData(0) runs last, so
     * observers have a bound adapter to fill.
     */
    override fun initView(view: View) {
        FirebaseAnalytics.getInstance(mContext)
        // Private preferences file read by the ad handling code through adPreferences.
        adPreferences = requireContext().getSharedPreferences("AdSharePreferences", Context.MODE_PRIVATE)

        isSubscribe()
        var mBillingManager: BillingManager = BillingManager(mContext)
        // A null value is ignored; true shows the toolbar and loads currentPage, false hides the
        // ads frame, cancels tagged work and shows the error state.
        mBillingManager.observe(this) { isConnected ->
            isConnected?.let {
                connected = isConnected
                if (connected) {
                    visibleView(binding.mConstraintTool)

                    // Even with a true value, a failed internet check still shows the error
                    // layout, but loadData(currentPage) runs in either case.
                    if (checkInternetConnection()) {
                        if (binding.errorContainer.visibility==View.VISIBLE) {
                            if (!isSubscribe()) {
                            }
                        }
                        visibleView(binding.frameAdsLayouts)


                        binding.errorContainer.requestLayout()
                        setGone(binding.errorContainer)
                    } else {
                        showErrorState()
                    }
                    loadData(currentPage)
                } else {
                    setGone(binding.frameAdsLayouts)

                    // getInstance can throw when WorkManager is not initialised; the exception is
                    // swallowed and instance stays null, which skips the cancel check.
                    var instance: WorkManager? = null
                    try {
                        instance = WorkManager.getInstance(requireContext())
                    } catch (e: Exception) {
                    }

                    // Cancel the tagged background work if it is still scheduled while offline
                    var isWorkScheduled = false
                    if (instance != null) {
                        try {
                            val statuses = instance!!.getWorkInfosByTag(App.TAG_UQINE)
                            // get() blocks the calling thread until WorkManager answers the query.
                            val workInfoList: List<WorkInfo> = statuses.get()
                            // Each pass overwrites isWorkScheduled, so only the last entry
                            // decides: [ENQUEUED, SUCCEEDED] gives false, [SUCCEEDED, RUNNING]
                            // gives true.
                            for (workInfo in workInfoList) {
                                val state = workInfo.state
                                isWorkScheduled = state == WorkInfo.State.RUNNING || state == WorkInfo.State.ENQUEUED
                            }
                        } catch (e: ExecutionException) {
                            e.printStackTrace()
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                    if (isWorkScheduled) {
                        WorkManager.getInstance(mContext).cancelAllWorkByTag(App.TAG_UQINE)
                    }
                    showErrorState()
                }
            }
        }
        wasSubscribed = isSubscribe()

        val layoutParams3 = binding.mConstraintTool.layoutParams
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Toolbar height is 48sdp plus the system status bar, e.g. 126 px + 63 px = 189 px, so its
        // content sits below the status bar; without the resource the extra part is 0.
        layoutParams3.height = ((resources.getDimension(R.dimen._48sdp)) + (if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else 0)).toInt()

        binding.mConstraintTool.requestLayout()
        binding.txtNameGen.isSelected = true
        binding.txtQrGen.isSelected = true
        // On API 33 and up the three READ_MEDIA permissions are requested through SoulPermission;
        // below that Dexter checks WRITE_EXTERNAL_STORAGE. Each path has its own callback that
        // receives this fragment.
        binding.llBgCut.setDelayedClick {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                SoulPermission.getInstance().checkAndRequestPermissions(
                    Permissions.build(
                        android.Manifest.permission.READ_MEDIA_IMAGES,
                        android.Manifest.permission.READ_MEDIA_AUDIO,
                        android.Manifest.permission.READ_MEDIA_VIDEO
                    ), TrendingGalleryPermissionCallback(this)
                )


            } else {
                Dexter.withContext(mContext)
                    .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(TrendingImagePickerPermissionListener(this))
                    .check()
            }

        }
        // Same permission split as the gallery tile, with paint-specific callbacks.
        binding.llPaint.setDelayedClick {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                SoulPermission.getInstance().checkAndRequestPermissions(
                    Permissions.build(
                        android.Manifest.permission.READ_MEDIA_IMAGES,
                        android.Manifest.permission.READ_MEDIA_AUDIO,
                        android.Manifest.permission.READ_MEDIA_VIDEO
                    ), TrendingPaintMultiPermissionListener(this)
                )
            } else {
                Dexter.withContext(mContext)
                    .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(TrendingPaintPermissionListener(this))
                    .check()
            }

        }
        binding.llNameGen.setDelayedClick {

            requireActivity().startActivityOptional(
                MainNameActivity::class.java, null
            )
        }
        binding.llQrGen.setDelayedClick {
            // Example: a tap at 5000 ms followed by one at 5600 ms opens the QR screen once; a tap
            // at 6000 ms or later opens it again.
            if (SystemClock.elapsedRealtime() - lastClickTime >= 1000) {
                lastClickTime = SystemClock.elapsedRealtime()

                requireActivity().startActivityOptional(
                    MainQrActivity::class.java, null
                )
            }

        }
        binding.ivSetting.setDelayedClick {
            // A null menuToggleView also passes, since null differs from "open"; settings only
            // opens while the dynamic menu is not marked open.
            if (menuToggleView?.tag!="open") {
                    requireActivity().startActivityOptional(
                    SettingActivity::class.java,
                    null
                )
            }
        }


        binding.ivCustom.setDelayedClick {

            if (menuToggleView?.tag!="open") {
            // Routes through the menu button's NavigationClickListener rather than calling
            // revealMenu directly.
            menuToggleView?.performClick()
        }

        }

        binding.clSearchView.setDelayedClick {


            // Uses the stored observer value, not a fresh network check.
            if (!connected) {
                showToast("Please connect internet")
            } else {
                requireActivity().startActivityOptional(
                    SearchDataActivity::class.java, null
                )
            }


        }
        binding.fab.setDelayedClick {
            // Jumps straight to the top without smooth scrolling.
            binding.nestedScrollView.scrollY = 0

        }


        // Once a menuToggleView is set, later initView calls only swap its listener to mode 1; the
        // first call fetches it, enables it, marks it "close" and uses mode 3.
        if (menuToggleView!= null) {
            menuToggleView!!.setOnClickListener(NavigationClickListener(this, 1))
        } else {
            // The cast throws ClassCastException if the fragment is hosted by any activity other
            // than MainActivity.
            menuToggleView = (context as MainActivity).getMainBinding().ivMenu
            menuToggleView?.let { enableView(it,true) }
            menuToggleView?.tag = "close"
            menuToggleView?.setOnClickListener(NavigationClickListener(this, 3))
        }
        // GlobalScope coroutines are not tied to the fragment lifecycle and keep running after the
        // view is destroyed.
        GlobalScope.launch { preloadTrendingCache() }
        GlobalScope.launch { loadDefaultGraphicsSearch() }

        val layoutManager = WrapContentStaggeredGridLayoutManager(2)

        binding.categoryRecyclerView.layoutManager = layoutManager

        // Starts empty; the items observer registered in loadData fills it.
        trendingAdapter = SubCategoryAdapter(mContext, ArrayList(), EmptyItemsHandler.INSTANCE, TrendingAdHandler(this))

        binding.categoryRecyclerView.adapter = trendingAdapter

        binding.nestedScrollView.setOnScrollChangeListener(LogCleanupScroller(this))

        hashTagAdapter = HashtagAdapter(SearchOpenListener(this))


        val layoutManager2 = GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false)

        // Assign the layout manager and adapter to the RecyclerView
        binding.rvHashTags.layoutManager = layoutManager2
        binding.rvHashTags.adapter = hashTagAdapter
        // Initial load with page 0; each true value from the billing observer triggers another
        // load.
        loadData(0)
    }



    /**
     * Each call builds a new API service and repository, but ViewModelProvider returns the
     * already-stored view model after the first call, so the factory and its subscription flag
     * only matter the first time.
     */
    fun loadData(currentPg: Int) {
        val apiKey = RetrofitProvider.createApiService(mContext)
        val apiServiceHolder = ApiServiceHolder(apiKey)
        val apiService = MainRepository(apiServiceHolder)
        // Skips everything when the fragment is detached, since the ViewModelProvider and
        // observers need a live owner.
        if (context != null) {
           viewModel = ViewModelProvider(
                this,
                ApiServiceFactory(apiService, isSubscribe())
            )[TrendingViewModel::class.java]
            // Refreshed on every call, because the view model instance outlives individual
            // loadData calls.
            viewModel!!.appContext=mContext

            viewModel!!.apply {
                subscribed.value = isSubscribe()

                // Removing before re-observing keeps repeated loadData calls from stacking
                // duplicate observers on the same LiveData.
                items.removeObservers(this@TrendingFragment)
                loading.removeObservers(this@TrendingFragment)
                errorMessage.removeObservers(this@TrendingFragment)
                pageState.removeObservers(this@TrendingFragment)
                hashTags.removeObservers(this@TrendingFragment)
                items.observe(this@TrendingFragment, ResultObserver(this@TrendingFragment, 1))
                loading.observe(this@TrendingFragment, DataObserver(this@TrendingFragment, 1))
                errorMessage.observe(this@TrendingFragment) {
                    showErrorState()
                }
                pageState.observe(this@TrendingFragment, ObserverDispatcher(this@TrendingFragment, 1))

                var category = "Trending"
                // The IO scope carries the view model's exceptionHandler, so failures in
                // loadTrendingData reach that handler instead of crashing the caller.
                job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                    loadTrendingData(category, currentPg)
                }
                hashTags.observe(this@TrendingFragment, ForwardingObserver(this@TrendingFragment, 0))

                // This assignment replaces the trending job, so job ends up holding only the
                // hashtag coroutine.
                job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                    loadHashTags()
                }
            }
        }

    }


    /**
     * Hides the progress bar, image and empty-state views, then clears the container before adding
     * a fresh error layout, so repeated calls never stack error views.
     */
    fun showErrorState() {
        setGone(binding.progressBar5)
        setGone(binding.imageView9)
        setGone(binding.noDataFound)
        binding.errorContainer.removeAllViews()
        val errorLayoutBinding = ErrorLayoutBinding.inflate(LayoutInflater.from(mContext))
        val errorView: View = errorLayoutBinding.root
        visibleView(binding.errorContainer)
        binding.errorContainer.addView(errorView)
        binding.errorContainer.setOnClickAction(EmptyClickHandler)

        // The retry button's action receives this fragment; the container's own click goes to
        // EmptyClickHandler.
        errorLayoutBinding.txtRetry.setOnClickAction(TrendingRetryAction(this))
    }

    /** Seeds the default keyword searches (the first launch's recent searches). */
    private suspend fun preloadTrendingCache() {
        // Runs the coroutine body directly with a null completion on the caller's GlobalScope
        // thread.
        AddDefaultSearchCoroutine(this, null).invokeSuspend(Unit)
    }

    /** Seeds the default graphics, background and gradient searches. */
    private suspend fun loadDefaultGraphicsSearch() {
        TrendingDefaultGraphicsSearch(this).run()
    }

    companion object {
        /**
         * Process-wide list living in the companion, shared by every fragment instance and by any
         * code that reaches it through zipList or holder.
         */
        var cachedItems: ArrayList<ZipEntityModel> = ArrayList()

        /** The template zips seen so far, under the name the list loaders use. */
        val zipList: ArrayList<ZipEntityModel> get() = cachedItems

        /** The companion itself, as the editors' save jobs reach cachedItems through it. */
        val holder get() = this
        /**
         * OK sends the user to app settings via OpenAppSettingsListener; Cancel only dismisses.
         * The isFinishing check skips showing a dialog on an activity that is closing, which would
         * fail to attach its window.
         */
        @JvmStatic
        fun showPermissionDialog(context: TrendingFragment) {
            val builder = AlertDialog.Builder(context.requireActivity())
            builder.setTitle("Permission Required")
            builder.setMessage("Permission are required to this feature.")
            builder.setPositiveButton("OK", OpenAppSettingsListener(context))
            builder.setNegativeButton("Cancel", DialogDismissListener.TRENDING_DISMISS_LISTENER)
            if (!context.requireActivity().isFinishing)
                builder.create().show()
        }
    }
}
