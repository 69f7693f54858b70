/*
 * Shows the categories of one type, taken from the "type" argument, along with tool shortcuts, a
 * search entry and a "+" toggle that drives a circular reveal overlay in MainActivity. onCreate
 * reads the type, looks up the toggle in the activity and starts a remote config fetch. initView
 * then wires the clicks, builds the RecyclerView and adapter, and makes the first call to
 * loadCategories. loadCategories gets a MainActivityViewModel and pushes each category list it
 * emits into the adapter, adding ad marker entries when AppConfig.purchased is false.
 * requireBinding throws while binding is still null, before onCreateView has run.
 */
package com.brirevio.design.digital.businessadsmaker.fragments

import app.category.adapter.AdsInsertAdapter
import app.category.adapter.CategoryAdapter
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.animation.Animator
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
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.work.WorkInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.brirevio.design.digital.businessadsmaker.ui.MainActivityState
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiServiceHolder
import app.api.RetrofitProvider
import app.core.BillingManager
import app.callbacks4.CategoryFunctionAction
import app.callbacks4.CategoryRefreshAction
import app.callbacks4.CategorySpanSizeLookup
import app.callbacks4.DismissClickListener
import app.callbacks4.EmptyRecyclerItemListener
import app.callbacks4.SettingsDialogClick
import app.ui.helper.setOnClickCallback
import com.example.namegenerate.ui.activities.MainNameActivity
import com.example.qrcodeui.ui.activities.MainQrActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity
import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity
import com.brirevio.design.digital.businessadsmaker.ui.LogoDetailAct
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.single.PermissionListener
import config.AppConfig
import app.ui.binding.CategoryFragmentBinding
import app.ui.binding.ErrorLayoutBinding
import app.ui.helper.dpToPixels
import app.ui.helper.enableView
import app.ui.helper.logWtfWithTag
import app.ui.helper.setGone
import app.ui.helper.setOnClickAction
import app.ui.helper.startActivityOptional
import app.ui.helper.visibleView
import factory.MainViewModelFactory
import app.ui.UiHelpersKt
import java.util.Locale
import kotlin.math.max
import app.listeners.ClickHandler
import app.listeners.FragmentClickListener
import app.graphics.model.HomeCategoryModel
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.SoulPermission
import app.callbacks6.CrashReportHandler
import repository.MainRepository
import app.viewmodel.MainActivityViewModel

class CategoryFragment : BaseFragment() {
    /**
     * Adapter built in initView and null until then, so callbacks that can run earlier use safe
     * calls on it.
     */
    @JvmField
    var adapter: CategoryAdapter? = null
    /**
     * Set by loadCategories and null before the first load.
     */
    var viewModel: MainActivityViewModel? = null
    /**
     * Guards the single automatic load and is set true just before the first loadCategories call
     * from initView or LoadStateObserver. It is a fragment field and outlives the view, so a
     * recreated view does not fetch again.
     */
    var initialLoadDone: Boolean = false
    /**
     * Replaced in onCreate by the "type" argument; "Image" is the fallback when that key is
     * absent.
     */
    @JvmField
    var categoryType = "Image"
    /**
     * The "+" toggle, a view owned by MainActivity rather than this fragment's layout; the search
     * and template-finish handlers read its "open"/"close" tag.
     */
    var customButton: ImageView? = null
    /**
     * Last list handed to the adapter, ad markers included when the user has not purchased; the
     * refresh callbacks resubmit it.
     */
    @JvmField
    var categories: ArrayList<HomeCategoryModel>? = null
    /**
     * Elapsed-realtime stamp of the last accepted QR button tap, used for its one-second debounce.
     */
    private var lastClickTime: Long = 0
    /**
     * Starts false, so until the connectivity observer reports, the retry and search actions only
     * show the connect-internet message.
     */
    @JvmField
    var hasInternet: Boolean = false

    private var binding: CategoryFragmentBinding? = null

    /**
     * Throws UninitializedPropertyAccessException while binding is still null, so code that may
     * run before onCreateView checks binding directly instead.
     */
    val requireBinding: CategoryFragmentBinding
        get() = binding ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")

    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    /**
     * Replaces the list area with one error layout. The loading and empty views are hidden and the
     * container is emptied first, so repeated calls never stack layouts. Retry reloads only when
     * hasInternet is true, and hides the container first if the view is still available.
     */
    fun showErrorState() {
        requireBinding.includeCategoryList.progressBar5.setGone()
        requireBinding.includeCategoryList.imageView9.setGone()
        requireBinding.includeCategoryList.noDataFound.setGone()
        requireBinding.includeCategoryList.errorContainer.removeAllViews()
        val errorBinding = ErrorLayoutBinding.inflate(LayoutInflater.from(appContext))
        requireBinding.includeCategoryList.errorContainer.visibleView()
        requireBinding.includeCategoryList.errorContainer.addView(errorBinding.root)
        // swallow clicks so they do not reach the views below the error layout
        requireBinding.includeCategoryList.errorContainer.setOnClickAction(EmptyClickHandler)
        errorBinding.txtRetry.setOnClickAction {
            if (!hasInternet) {
                Toast.makeText(appContext, "Please connect internet", Toast.LENGTH_SHORT).show()
            } else {
                if (isViewAvailable()) {
                    requireBinding.includeCategoryList.errorContainer.requestLayout()
                    requireBinding.includeCategoryList.errorContainer.setGone()
                }
                // Reloads with the current categoryType and does not consult initialLoadDone.
                loadCategories(categoryType)
            }
        }
    }

    /**
     * Connects the view model to the list and starts a fetch for the given type. On later calls
     * ViewModelProvider returns the MainActivityViewModel already held for this fragment, so the
     * palette and repository built here reach the factory only on the first call.
     */
    fun loadCategories(type: String) {
        // Five colour values resolved now and handed to the view model factory.
        val colorPalette = arrayOf(
            ContextCompat.getColor(
                appContext,
                R.color.deep_purple_200
            ),
            ContextCompat.getColor(
                appContext,
                R.color.light_blue_200
            ),
            ContextCompat.getColor(
                appContext,
                R.color.yellow_200
            ),
            ContextCompat.getColor(
                appContext,
                R.color.indigo_200
            ),
            ContextCompat.getColor(
                appContext,
                R.color.cyan_200
            )
        )

        val repository = MainRepository(ApiServiceHolder(RetrofitProvider.createApiService(appContext)))

        viewModel = ViewModelProvider(this, MainViewModelFactory(colorPalette, repository)).get(MainActivityViewModel::class.java)
        // Seeds loadingState with isSubscribed before the observer is attached, so the observer
        // receives that value once the fragment is started.
        viewModel!!.loadingState.setValue((isSubscribed))
        viewModel!!.loadingState.observe(this, app.editor.ObserverCallback(this, 1))
        viewModel!!.categories.observe(this) { list: List<HomeCategoryModel> ->
            "Category Data List: ${AppConfig.purchased}".logWtfWithTag("SUBSCRIBE")
            // Users who have purchased get the list unchanged.
            if (AppConfig.purchased) {
                adapter?.submitList(list)
                categories = ArrayList(list)
            } else {
                val refresh = arrayListOf<HomeCategoryModel>()
                refresh.clear()
                // placeholder entry that marks an ad slot after every fifth category
                val add = HomeCategoryModel()
                add.ratio = "A:D"
                // An ad marker follows each category whose index is a multiple of 5. Seven
                // categories c0..c6 become c0, ad, c1, c2, c3, c4, c5, ad, c6, which is nine
                // entries, and the same marker object fills every slot.
                for (i in list.indices) {
                    if (i % 5 == 0) {
                        refresh.add(list[i])
                        refresh.add(add)
                    } else {
                        refresh.add(list[i])
                    }
                }
                adapter?.submitList(refresh)
                categories = refresh
            }
        }
        viewModel!!.errorMessage.observe(this, StringSink)
        // A false errorState runs LoadStateObserver as if loading had succeeded, and it loads
        // again only if initialLoadDone is still false. Null or true values do nothing.
        viewModel!!.errorState.observe(this) { failed -> if (failed == false) LoadStateObserver(this).invoke(WorkInfo.State.SUCCEEDED) }
        // Results arrive through the observers above, not from this call.
        viewModel!!.fetchAllData(type)
    }


    /**
     * Inflates the binding that requireBinding reads; the coordinator root becomes the fragment's
     * view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CategoryFragmentBinding.inflate(inflater, container)
        FirebaseAnalytics.getInstance(appContext)
        return requireBinding.coordinatorRoot
    }


    /**
     * Plays a 500 ms circular reveal on MainActivity's reveal container, centred 20 dp left of the
     * anchor's right edge, on its top edge. The radius is 1.1 times the anchor's larger measured
     * side, so an anchor measured at 1080 x 1920 px gives 2112 px and an unmeasured anchor gives
     * 0. Throws if the host is not MainActivity or if either view is null.
     */
    fun enterReveal(isReverse: Boolean) {
        val revealAnimView = (requireContext() as MainActivity).getRevealContainer()!!
        val anchorView = (requireContext() as MainActivity).getRevealAnchor()!!
        val rect = Rect()
        customButton?.getGlobalVisibleRect(rect)
        val centerX = rect.centerX()
        val centerY = rect.centerY()
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0
        val endRadius: Double = max(anchorView.getMeasuredWidth(), anchorView.getMeasuredHeight()).toDouble()
        val finalRadius: Double = endRadius.times(1.1)

        val animator: Animator

        // Reverse shrinks the circle to nothing and hides the container at the end.
        if (isReverse) {
            val revealX = anchorView.getRight() - dpToPixels(20f, requireContext()).toInt()
            val revealY = anchorView.getTop()
            Log.d(className, "enterReveal: 12121 $revealX $revealY")
            animator = ViewAnimationUtils.createCircularReveal(
                revealAnimView,
                revealX,
                revealY,
                finalRadius.toFloat(),
                0f
            )
            animator.setDuration(500)
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    Log.d(
                        className,
                        "onAnimationEnd: true onAnimationEnd ",
                    )

                    revealAnimView.visibility = View.GONE
                    // Both directions re-enable the toggle when their animation ends.
                    customButton?.isEnabled = true
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        } else {
            // The container is made visible before the reveal starts so the growing circle is
            // drawn.
            revealAnimView.visibility = View.VISIBLE
            val revealX = anchorView.getRight() - dpToPixels(20f, requireContext()).toInt()
            val revealY = anchorView.getTop()
            Log.d(className, "enterReveal: 33333 $revealX $revealY")
            animator = ViewAnimationUtils.createCircularReveal(
                revealAnimView,
                revealX,
                revealY,
                0f,
                finalRadius.toFloat()
            )
            animator.setDuration(500)
            Handler(Looper.getMainLooper()).postDelayed({
            }, 400)
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    Log.d(
                        className,
                        "onAnimationEnd: false onAnimationEnd ",
                    )
                    customButton?.isEnabled = true
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }
        animator.start()
    }

    // remote config component registered under the "firebase" namespace
    fun getRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d(className, "onCreate: 1")
        // requireArguments throws if the fragment was created without arguments.
        categoryType = requireArguments().getString("type", "Image")

        // The type is lowercased, so "Video" and "video" both skip the toggle lookup. Any other
        // type takes the toggle from the activity's view tree, and a null result is handled later
        // in initView.
        when (categoryType.lowercase(Locale.getDefault())) {
            "video" -> {
                // Do nothing for video
            }

            else -> {
                customButton = (context as MainActivity).findViewById(R.id.imageView16)
            }
        }

        // apply the remote config settings (interval 0) before fetching
        val remoteConfig = getRemoteConfig()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // An interval of 0 lets every fetchAndActivate go to the server instead of being served
        // from cached values.
        settingsBuilder.setMinimumFetchIntervalInSeconds(0L)
        val settings = settingsBuilder.build()
        remoteConfig.setConfigSettingsAsync(settings)

        getRemoteConfig().fetchAndActivate().addOnCompleteListener(CrashReportHandler(this))
    }

    /**
     * Runs each time the fragment returns to the foreground. It resets the adapter's firstClick
     * flag, re-enables the toggle and hides the empty-state views when categories already hold
     * entries. Any exception in these steps is printed and ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (adapter != null) {
                adapter?.let {
                    it.firstClick = true
                }
            }
            customButton?.isEnabled = true
            // binding can be null here, so it is checked before requireBinding is touched.
            if ((categories?.size
                    ?: 0) > 0 && binding != null
            ) {
                requireBinding.includeCategoryList.imageView9.setGone()
                requireBinding.includeCategoryList.noDataFound.setGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Handler(Looper.getMainLooper()).postDelayed({
        }, 200)
    }

    /**
     * Runs after the view exists and returns at once if binding is null. Shows the error state
     * when no network is available, registers the billing and connectivity observers, sizes the
     * toolbar, wires every click, sets up the list and starts the first load.
     */
    override fun initView(view: View) {
        if (binding == null) return

        if (!android.support.v4.media.NetworkStatus.isAvailable(requireActivity())) {
            showErrorState()
        }

        registerBinSubCallback()
        // BillingManager is the connectivity LiveData: MultiSourceObserver case 0 keeps hasInternet
        // (read by the search button and the retry) and reloads the list when the network returns.
        BillingManager(appContext).observe(viewLifecycleOwner, app.callbacks4.MultiSourceObserver(this, 0))


        val layoutParams =
            requireBinding.mConstraintTool.layoutParams
        val dimension = resources.getDimension(R.dimen._48sdp)
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0
        // The toolbar height is 48sdp plus the status bar, for example 144 px + 72 px = 216 px.
        // With no status_bar_height resource the lookup gives 0 and only the 48sdp remains; toInt
        // truncates the float sum.
        layoutParams.height = (dimension + statusBarHeight).toInt()
        requireBinding.mConstraintTool.requestLayout()

        (requireContext() as MainActivity).getRevealContainer()!!

        Log.d(
            className,
            "onAnimationEnd: enterReveal 11111  " + 0f,
        )
        requireBinding.llBgCut.setOnClickCallback {
            val bundle = bundleOf("Kriadl_Bg_Cutout_btn" to "Kriadl_Bg_Cutout_btn")
            val instance = FirebaseAnalytics.getInstance(requireActivity())
            instance.logEvent("Kriadl_Bg_Cutout_btn", bundle)

            // Android 13 (API 33) and up requests the READ_MEDIA permissions through
            // SoulPermission; older versions ask for WRITE_EXTERNAL_STORAGE through Dexter.
            if (Build.VERSION.SDK_INT >= 33) {
                SoulPermission.getInstance()
                    .checkAndRequestPermissions(
                        Permissions.build(
                            *arrayOf(
                                "android.permission.READ_MEDIA_IMAGES",
                                "android.permission.READ_MEDIA_AUDIO",
                                "android.permission.READ_MEDIA_VIDEO"
                            )
                        ), CategoryGalleryPermissionCallback(this)
                    )
            } else {
                onR_AND_BELOW_PermissionCheck(CategoryGalleryPermissionListener(this))
            }
        }
        requireBinding.llPaint.setOnClickCallback {
            val bundle = bundleOf("Kriadl_Paint_btn" to "Kriadl_Paint_btn")
            val instance = FirebaseAnalytics.getInstance(requireActivity())
            instance.logEvent("Kriadl_Paint_btn", bundle)

            // Same permission split as the background cutout button, but with the paint callbacks.
            if (Build.VERSION.SDK_INT >= 33) {
                SoulPermission.getInstance()
                    .checkAndRequestPermissions(
                        Permissions.build(
                            *arrayOf(
                                "android.permission.READ_MEDIA_IMAGES",
                                "android.permission.READ_MEDIA_AUDIO",
                                "android.permission.READ_MEDIA_VIDEO"
                            )
                        ), CategoryPaintPermissionCallback(this)
                    )
            } else {
                onR_AND_BELOW_PermissionCheck(CategoryPaintPermissionListener(this))
            }
        }
        // llNameGen and llQrGen are nullable in the binding and asserted non-null here, so a
        // missing view throws NullPointerException.
        requireBinding.llNameGen!!.setOnClickCallback {
            val bundle = bundleOf("Kriadl_Name_Generator_btn" to "Kriadl_Name_Generator_btn")
            val instance = FirebaseAnalytics.getInstance(
                requireActivity()
            )
            instance.logEvent("Kriadl_Name_Generator_btn", bundle)
            requireActivity().startActivityOptional(MainNameActivity::class.java)
        }
        requireBinding.llQrGen!!.setOnClickCallback {
            val bundle = bundleOf("Kriadl_QR_Generator_btn" to "Kriadl_QR_Generator_btn")
            val instance = FirebaseAnalytics.getInstance(requireActivity())
            instance.logEvent("Kriadl_QR_Generator_btn", bundle)

            // The analytics event above is logged on every tap; only the launch is debounced. A
            // tap within 1000 ms of the last accepted one is ignored, so taps at 5000 ms and 5600
            // ms launch once.
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime < 1000) return@setOnClickCallback
            lastClickTime = SystemClock.elapsedRealtime()
            requireActivity().startActivityOptional(MainQrActivity::class.java)
        }
        requireBinding.llLogoGen.setOnClickListener {
            startActivity(Intent(requireContext(), LogoDetailAct::class.java))
        }
        // The fragment's own custom icon forwards to the activity's toggle, so both run the same
        // handler.
        requireBinding.ivCustom.setOnClickAction {
            customButton?.performClick()
        }
        // Search opens only with a connection and only while the toggle is not tagged "open".
        requireBinding.clSearchView.setOnClickAction {
            if (!hasInternet) {
                UiHelpersKt.showToast(
                    this,
                    "Please connect internet"
                )
                return@setOnClickAction
            }
            if (customButton?.getTag() == "open") {
                return@setOnClickAction
            }
            requireActivity().startActivityOptional(
                SearchDataActivity::class.java,
                BundleTypeSetter(this)
            )
        }

        requireBinding.ivSetting.setOnClickAction {
            requireActivity().startActivityOptional(SettingActivity::class.java,)
        }


        // A toggle found in onCreate gets ClickHandler. Otherwise (video type, or no view found)
        // the toggle comes from the activity binding, is enabled, tagged "close" and gets
        // FragmentClickListener; both handlers receive 2.
        if (customButton != null) {
            customButton?.setOnClickListener(ClickHandler(this, 2))
        } else {
            customButton =
                (context as MainActivity).getActivityBinding().imageView16
            customButton?.enableView(true)
            customButton?.setTag("close")
            customButton?.setOnClickListener(FragmentClickListener(this, 2))
        }

        // Each view starts with an empty list, which the categories observer fills.
        categories = ArrayList()


        // This is an exact, case-sensitive match, unlike the lowercased check in onCreate. Both
        // branches hide the tools bar and register a refresh that resubmits categories; only the
        // non-video branch also closes an open toggle when a template finishes.
        if ("Video" != categoryType) {
            requireBinding.layoutTools!!.visibility =
                View.GONE
            (context as MainActivity).setOnCategoriesRefresh {
                adapter?.submitList(categories)
            }
            (context as MainActivity).setOnTemplateFinish { _: Boolean ->
                if ((customButton?.getTag() == "open")) customButton?.performClick()
            }
        } else {
            requireBinding.layoutTools!!.visibility =
                View.GONE
            (context as MainActivity).setOnCategoriesRefresh {
                requireBinding.includeCategoryList.imageView9.setGone()
                requireBinding.includeCategoryList.noDataFound.setGone()
                if (adapter != null) {
                    adapter!!.submitList(categories!!)
                }
            }
            requireBinding.includeCategoryList.imageView9.setGone()
            requireBinding.includeCategoryList.noDataFound.setGone()
        }

        // Pluralises the type by appending 's', so "Image" gives "No Images".
        requireBinding.includeCategoryList.noDataFound.text = "No " + categoryType + 's'
        // One span per row; CategorySpanSizeLookup decides each item's span.
        val gridLayoutManager = GridLayoutManager(appContext, 1)
        gridLayoutManager.spanSizeLookup =
            CategorySpanSizeLookup(this)
        requireBinding.includeCategoryList.categoryRecyclerView.setLayoutManager(gridLayoutManager)
        requireBinding.includeCategoryList.categoryRecyclerView.addOnScrollListener(EmptyRecyclerItemListener())
        val categoryAdapter = CategoryAdapter(
            requireActivity(),
            requireBinding.includeCategoryList.categoryRecyclerView,
            categoryType,
            CategoryFunctionAction(this)
        )
        adapter = categoryAdapter
        CategoryRefreshAction(this, categoryAdapter)
        adapter = categoryAdapter
        // the ads adapter is built around the category adapter but is not attached to the list
        val adsBuilder = AdsInsertAdapter.AdapterConfig()
        AdsInsertAdapter.AdsHost.activity = requireActivity()
        AdsInsertAdapter.AdsHost.recyclerView = requireBinding.includeCategoryList.categoryRecyclerView
        adsBuilder.adapter = adapter
        adsBuilder.adInterval = 5
        AdsInsertAdapter(adsBuilder)
        requireBinding.includeCategoryList.categoryRecyclerView.setAdapter(adapter)
        // A fixed size means item changes never resize the RecyclerView itself, and up to 10
        // off-screen item views are kept ready for reuse.
        requireBinding.includeCategoryList.categoryRecyclerView.setHasFixedSize(true)
        requireBinding.includeCategoryList.categoryRecyclerView.setItemViewCacheSize(10)
        requireBinding.includeCategoryList.categoryRecyclerView.setDrawingCacheEnabled(true)
        // This is the only automatic fetch. Observers added by that first load use the fragment's
        // lifecycle and read the adapter field, so later lists reach the adapter built for a
        // recreated view.
        if (!this.initialLoadDone) {
            this.initialLoadDone = true
            loadCategories(categoryType)
        }
    }

    /**
     * Observes the billing LiveData with the fragment's lifecycle. Empty is ignored, and an
     * InAppState copies its data into AppConfig.purchased, which the categories observer reads to
     * decide on ad markers. The other states change nothing here.
     */
    private fun registerBinSubCallback() {
        val context = this.appContext
        val billingManager = BillingManager(context)
        billingManager.observe(this) { state: Any? ->
            if (state == MainActivityState.Empty) return@observe

            val finalState = if (state is MainActivityState.InAppState) {
                state.also { AppConfig.purchased = it.data }
            } else state

            when (finalState) {
                is MainActivityState.InProgress -> {}
                MainActivityState.Empty -> {}
                is MainActivityState.Error -> {}
                is MainActivityState.SubsState -> {}
                is MainActivityState.InAppState -> {}
            }
        }
    }


    /** The log tag the "+" toggle handlers use. */
    val logTag: String get() = className

    /** The "+" toggle the handlers tag "open"/"close". */
    val toggleView: ImageView? get() = customButton

    /** Runs the overlay's circular reveal; true shrinks and hides it, false shows and grows it. */
    fun setPanelOpen(isReverse: Boolean) = enterReveal(isReverse)

    /**
     * Second name for the same reveal as setPanelOpen.
     */
    fun setMenuOpen(isReverse: Boolean) = enterReveal(isReverse)

    companion object {
        // Extension on CategoryFragment kept in the companion, callable inside the class where the
        // companion's members are in scope. Asks Dexter for WRITE_EXTERNAL_STORAGE and reports the
        // outcome to the given listener.
        fun CategoryFragment.onR_AND_BELOW_PermissionCheck(
            permissionListener: PermissionListener
        ) {
            Dexter.withContext(appContext)
                .withPermission(WRITE_EXTERNAL_STORAGE)
                .withListener(permissionListener).check()

        }

        @JvmStatic
        fun showPermissionDialog(categoryFragment: CategoryFragment) {
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(
                categoryFragment.requireActivity()
            )
            alertDialog.setTitle("Permission Required")
            alertDialog.setMessage("Permission are required to this feature.")
            alertDialog.setPositiveButton(
                "OK",
                SettingsDialogClick(categoryFragment)
            )
            alertDialog.setNegativeButton(
                "Cancel",
                DismissClickListener.INSTANCE
            )
            if (!categoryFragment.requireActivity().isFinishing()) {
                alertDialog.create().show()
            }
        }
    }
}
