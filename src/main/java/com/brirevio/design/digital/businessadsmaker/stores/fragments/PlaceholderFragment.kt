/*
 * Shows one category of store items in a three-column paged grid and passes the item the user
 * picks to the StoreActivity host. initView builds the adapter and scroll listener and asks
 * observeViewModel for page 1. The scroll listener requests later pages, and the ViewModel's
 * LiveData fills the adapter and updates the paging fields currentPage, firstPage, isLoading and
 * hasLoaded. A tap goes through the subscription and lock checks in the adapter listener, then
 * through handleClick, which keeps a counter in the "MySetting" preferences, and ends in addItem.
 * addItem either hands a URL straight to the host or downloads the file into the cache first,
 * reusing a copy saved in the app database when that file still exists.
 */
package com.brirevio.design.digital.businessadsmaker.stores.fragments

import app.category.adapter.GraphicAdapter2 as GraphicAdapter
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.databinding.FragmentStoreBinding
import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity
import factory.GraphicViewModelFactory
import app.ads2.AdState
import app.ads.NativeAdHelper
import app.callbacks5.ActionCallback
import app.viewmodel.getItems
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.ColorPickListener as OnItemClickListener
import app.graphics.model.GraphicModel
import app.graphics.model.GraphicsCategoryModel
import app.api.RetrofitProvider as ApiClient
import app.api.ApiServiceHolder as RemoteDataSource
import paging.PaginationScrollListener
import config.AppConfig.openSubscription as openPremiumScreen
import repository.MainRepository as GraphicRepository
import app.ui.helper.gone
import app.ui.helper.logDebugMarker as showLog
import app.viewmodel.PlaceHolderViewModel as GraphicViewModel

class PlaceholderFragment : BaseFragment() {

    companion object {
        /**
         * Runs for every item the user may open, either from the adapter listener or from the
         * rewarded-ad callback. It does nothing once the fragment is detached and stops with a
         * toast when the network check fails. Otherwise it ends in addItem, either at once or
         * after an 800 ms delay.
         */
        fun handleClick(checkFragment: PlaceholderFragment, item: GraphicModel) {
            // The fragment can be detached by the time an ad callback fires, and requireContext
            // throws on a detached fragment.
            if (!checkFragment.isAdded) return

            "Click Item ".showLog()

            // Returning here leaves setAdsCount untouched, so an offline tap is not counted.
            if (!android.support.v4.media.NetworkStatus.isAvailable(checkFragment.requireContext())) {
                Toast.makeText(
                    checkFragment.requireContext(),
                    "Please Check Internet Connection",
                    Toast.LENGTH_SHORT
                ).show()

                return
            }

            val isGraphics = checkFragment.type == "Graphics"
            Log.d(checkFragment.className, "handleClick: " + item.name)

            // Every few clicks of a non-subscriber the item is opened after a short delay
            if (!checkFragment.isSubscribe()) {
                val adPref = checkFragment.appContext.getSharedPreferences("MySetting", Context.MODE_PRIVATE)
                val currentDate = SimpleDateFormat("dd/MM/yyyy").format(Date())
                val editPre = adPref.edit()
                val setAdsCount = adPref.getInt("setAdsCount", 0)

                // Worked example for a non-subscriber starting at 0. The first tap stores 1 and
                // the second stores 2, and both open at once below. The third tap finds 2, resets
                // the counter to 0 and opens the item after 800 ms, so every third tap is delayed.
                if (setAdsCount >= 2) {
                    val sharedPreference =
                        checkFragment.appContext.getSharedPreferences(
                            "MySetting",
                            Context.MODE_PRIVATE
                        )
                    val currentDate1 = SimpleDateFormat("dd/MM/yyyy").format(Date())
                    val editPre1 = sharedPreference.edit()
                    editPre1.putInt("setAdsCount", 0)
                    // commit writes synchronously, so the reset is stored before the delayed
                    // addItem runs.
                    editPre1.commit()

                    // Posting to the main looper keeps addItem on the UI thread, where it shows
                    // the progress dialog and launches in lifecycleScope.
                    Handler(Looper.getMainLooper()).postDelayed({
                        checkFragment.addItem(item)
                    }, 800L)
                    return
                }
            }

            val adPref = checkFragment.appContext.getSharedPreferences("MySetting", Context.MODE_PRIVATE)
            val currentDate = SimpleDateFormat("dd/MM/yyyy").format(Date())
            val editPre = adPref.edit()
            // Subscribers also reach this increment, so their counter grows too, but only the
            // non-subscriber branch above reads it.
            val counts = adPref.getInt("setAdsCount", 0) + 1
            editPre.putInt("setAdsCount", counts)
            editPre.commit()

            val showAdOrNotUI = adPref.getInt("setAdsCount", 0)

            checkFragment.addItem(item)
        }
    }

    private var selectedText = ""
    lateinit var binding: FragmentStoreBinding
    lateinit var mGraphicAdapter: GraphicAdapter
    /**
     * Set from the "type" argument in onCreate. addItem treats "Graphics" and "Video" as graphics
     * and any other value as a background, and "Video" also forces isGif on.
     */
    private var type = ""
    /**
     * Comes from the "Graphics_Category" argument. Its id and isGlobal select the items to load,
     * and its name labels analytics, search history and each graphic passed to the host.
     */
    private var category: GraphicsCategoryModel? = null

    private var viewModel: GraphicViewModel? = null
    /**
     * Starts at 1 and is overwritten by every pageCount value from the ViewModel; onLoadMore stops
     * requesting pages once currentPage equals it.
     */
    var firstPage = 1
    @JvmField
    var currentPage = 1
    /**
     * True while a page is being fetched, which makes the pagination listener hold back
     * onLoadMore. onLoadMore sets it and the ViewModel's isLoading LiveData clears it.
     */
    @JvmField var isLoading = false
    /**
     * Passed to getItems to select animated items; it comes from the "is_Gif" argument or is
     * forced on for the "Video" type.
     */
    private var isGif = false
    private var mParentCategory = ""

    private lateinit var SP: SharedPreferences
    var wakeLock: PowerManager.WakeLock? = null
    private var hasLoaded: Boolean = false
    /**
     * Created in initView and shown as a non-cancelable dialog during downloads in addItem;
     * onPause dismisses it.
     */
    private var myProgress: ProgressDialog? = null
    @JvmField
    var isSubscribed: Boolean = false

    init {
        MutableLiveData<Any>()
    }

    /** The code reads its StoreActivity host through appContext (addGraphic, addBackground). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onCreate reads appContext for SharedPreferences, and initView builds the adapter and
        // dialog from it, so it has to be assigned here first.
        appContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = (requireArguments().getString("type") ?: "")
        requireArguments().getString("size")
        // The cast throws when the "Graphics_Category" argument is missing or of another type, so
        // callers must always supply it.
        category = (requireArguments().getSerializable("Graphics_Category") as GraphicsCategoryModel)
        mParentCategory =
            (requireArguments().getString("parent_category_name") ?: "")
        requireArguments().getBoolean("is_story", true)
        requireArguments().getBoolean("is_custom", false)
        isGif =
            requireArguments().getBoolean("is_Gif", false)

        // Video items are requested with the animated flag as well.
        if (type == "Video") {
            isGif = true
        }

        Log.d(className, "mParentCategory: " + mParentCategory)

        SP = appContext.getSharedPreferences("AdSharePreferences", Context.MODE_PRIVATE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoreBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps the non-cancelable download dialog from staying on screen after
        // the fragment is paused mid-download.
        if (myProgress != null) {
            if (myProgress!!.isShowing) myProgress!!.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        Handler(Looper.getMainLooper()).postDelayed({
        }, 200)
    }

    override fun initView(view: View) {
        (requireActivity() as StoreActivity).binding.progressBar12.gone()
        // Only the theme is set here; addItem sets the message and the cancelable flag just before
        // each download.
        myProgress =
            ProgressDialog(
                appContext,
                R.style.AppCompatAlertDialogStyle
            )

        // Three columns. The same manager instance is passed to the pagination listener below.
        val layoutManager = GridLayoutManager(appContext, 3)
        binding.recyclerGraphicItem.layoutManager = layoutManager

        // The _8sdp dimension, converted to pixels, is passed to the adapter as its width
        // argument.
        var phoneWidth: Int = resources.getDimension(R.dimen._8sdp).toInt()

        // Starts with an empty list, which the items observer in observeViewModel fills with page
        // 1.
        mGraphicAdapter = GraphicAdapter(
            appContext,
            ArrayList<GraphicModel>(),
            type,
            phoneWidth,
            object : OnItemClickListener<Any> {
                override fun onItemSelected(data: Any, position: Int) {

                    // The cast assumes the adapter only reports GraphicModel items.
                    val item = data as GraphicModel
                    "Coind: ${item.coin}".showLog()

                    try {
                        // Checks run in this order. Subscribers open anything. A premium item
                        // whose coin value is anything but 100 goes to the premium screen. Coin
                        // 100 shows the ad-unlock dialog whether or not the item is premium, and
                        // everything else opens directly. For example, isPremium true with coin
                        // 100 gets the dialog, while isPremium null with coin 0 opens at once.
                        if (isSubscribe()) {
                            handleClick(this@PlaceholderFragment, item)

                        } else if (item.isPremium == true && item.coin != 100) {
                            openPremiumScreen(requireActivity())
                        } else if (item.coin == 100) {

                            val adFrag =
                                CustomLockDialog("UnLock ", "Get PRO", "Watch Ad to Unlock", R.drawable.ic_unlock_home, "Watch Video Ad", "Unlock this feature",
                                    object : CustomLockDialog.CustomLockListener {
                                        override fun onPrimaryClick(customLockDialog: CustomLockDialog) {
                                            customLockDialog.dismiss()
                                            // The primary button leads to the subscription flow
                                            // and does not unlock the item.
                                            AdState.openSubscription(requireActivity())
                                        }

                                        // The item opens only after the rewarded ad; a failed ad
                                        // leaves it locked.
                                        override fun onSecondaryClick(customLockDialog: CustomLockDialog) {
                                            customLockDialog.dismiss()
                                            if (!AdState.isNetworkConnected(requireActivity())) {
                                                Toast.makeText(requireContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show()
                                                return
                                            }
                                            NativeAdHelper.showFullAd(requireActivity(), ActionCallback {
                                                handleClick(this@PlaceholderFragment, item)
                                            })
                                        }

                                        override fun onDismiss() {}
                                    }, ""
                                )

                            // With isCancelable false, back presses and outside touches do not
                            // close the dialog, so it closes only through its own buttons.
                            adFrag.isCancelable = false
                            adFrag.show(childFragmentManager, "")
                            "Log is not else".showLog()

                        } else {
                            handleClick(this@PlaceholderFragment, item)
                        }
                    } catch (e: Exception) {
                    }

                }
            }
        )

        binding.recyclerGraphicItem.apply {
            adapter = mGraphicAdapter
        }

        binding.recyclerGraphicItem.addOnScrollListener(object :
            PaginationScrollListener(layoutManager) {
            override fun onLoadStart() {
            }

            // Reports the fragment's flag, so the listener holds back onLoadMore while a page is
            // in flight.
            override fun isLoading(): Boolean {
                return this@PlaceholderFragment.isLoading
            }

            override fun onLoadMore() {
                this@PlaceholderFragment.isLoading = true

                Log.d(className, "loadMoreItems: " + firstPage + " " + currentPage)
                // firstPage holds the latest pageCount, so equal values mean the last page was
                // already requested. With a pageCount of 3, pages 2 and 3 are requested, and the
                // next call returns here.
                if (currentPage == firstPage) {
                    return
                }
                currentPage += 1

                // The request is deferred by 1000 ms. Clearing hasLoaded and the adapter's
                // listLoaded lets the items observer append the coming page once.
                Handler(Looper.getMainLooper()).postDelayed({
                    observeViewModel(currentPage)
                    hasLoaded = false
                    mGraphicAdapter.listLoaded = false
                }, 1000)

            }
        }

        )

        // Page 1 is requested as soon as the view is ready. currentPage is still 1, so the result
        // replaces the adapter list.
        observeViewModel(1)

        isSubscribed = isSubscribe()
    }

    fun observeViewModel(page: Int) {

        val apiService = ApiClient.createApiService(appContext)
        val repository = GraphicRepository(RemoteDataSource(apiService))

        // The delayed onLoadMore call can arrive after the fragment is detached; in that case
        // nothing is registered or requested.
        if (!isAdded) return

        // ViewModelProvider keeps one GraphicViewModel per fragment, so only the first call builds
        // it through the factory. Later calls get the same instance, and it does not use the
        // service and repository made above.
        viewModel = ViewModelProvider(
            this@PlaceholderFragment,
            GraphicViewModelFactory(appContext, repository, type)
        )[GraphicViewModel::class.java]

        // The current subscription state is written to the ViewModel's isPremiumUser before each
        // page request.
        viewModel?.isPremiumUser?.value = isSubscribe()

        if (viewModel != null) {

            // The first page replaces the adapter contents. Each later page is appended once,
            // since hasLoaded is set here and cleared when the next page is requested.
            viewModel?.items?.observe(this) {

                // The branch is picked by currentPage, not by the page argument. It is 1 for the
                // initial request and higher after any onLoadMore.
                if (currentPage == 1) {
                    mGraphicAdapter.items.clear()

                    mGraphicAdapter.replaceItems(ArrayList(it))

                    Log.d(className, "mGraphicAdapter: isFirstNotify 1 ")

                } else {
                    if (!hasLoaded) {
                        // The loading row is removed only when the list already has items and more
                        // than one page exists.
                        if (mGraphicAdapter.itemCount != 0 && firstPage > 1) {
                            mGraphicAdapter.removeLoadingItem()
                        }
                        mGraphicAdapter.appendItems(ArrayList(it))
                        Log.d(className, "mGraphicAdapter: isFirstNotify 2")
                        hasLoaded = true

                    }
                }
            }

            viewModel?.isLoading?.observe(this) {
                // The ViewModel's loading state feeds the listener's isLoading check, which is
                // what lets onLoadMore fire again.
                isLoading = it
            }

            viewModel?.errorMessage?.observe(this) {
                Log.d(className, "getNextItems: Error $it")
            }
            viewModel?.loadingComplete?.observe(this) {

            }
            viewModel?.pageCount?.observe(this) {
                // The page count becomes firstPage, which onLoadMore compares currentPage against.
                firstPage = it
            }

            // When the category is null, both the id and the global flag default to 0.
            viewModel?.getItems(
                category?.id ?: 0,
                page,
                category?.isGlobal ?: 0,
                isGif
            )
        }

    }

    /**
     * On API 20 and above it returns true as soon as any display is in a state other than
     * STATE_OFF, so a dozing display counts as on, and it returns false when there are no
     * displays. Older versions use PowerManager.isScreenOn instead.
     */
    fun isScreenOn2(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= 20) {
            val dm = context
                .getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

            for (display in dm.displays) {
                if (display.state != Display.STATE_OFF) {

                    return true

                }
            }
            return false
        } else {
            val pm =
                context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return pm.isScreenOn
        }
    }

    /**
     * Routes a chosen item to the host. The Graphics and Video types go through addGraphic,
     * downloading first when needed, and every other type goes through addBackground. Search
     * history records GIFs under "Gifs" and other graphics under "Graphics", but the ".video"
     * branch records nothing.
     */
    fun addItem(item: GraphicModel) {

        "Type: $type | Coin: ${item.coin}".showLog()

        if (type == "Graphics" || type == "Video") {

            try {
                // Analytics failures are logged and do not stop the item from being added. The key
                // is the category name with spaces turned into underscores, and the value appends
                // the item id. For example, category "Sale Posters" with id 42 gives key
                // "Sale_Posters" and value "Sale_Posters_42".
                val firebaseAnalytics = FirebaseAnalytics.getInstance(appContext)
                val params = Bundle().apply {
                    putString(
                        category?.name?.replace(" ", "_"),
                        "${category?.name?.replace(" ", "_").toString().trim()}_${item.id}"
                    )
                }
                firebaseAnalytics.logEvent("kriadl_graphics", params)
            } catch (e: Exception) {
                Log.e(className, "onItemClick: ${e.message}")
            }

            Log.d(className, "addItem: ${category?.name} ")

            if (appContext is StoreActivity) {
                // The ".video" test is made on videoUrl, and that URL is downloaded, but the
                // saved-file lookup below uses fileUrl.
                if (item.videoUrl.contains(".video")) {
                    // Launched in the fragment's lifecycle scope on the main dispatcher, so the
                    // work is cancelled if the fragment is destroyed.
                    lifecycleScope.launch(Dispatchers.Main) {

                        val db = AppDatabase.getInstance(appContext)

                        var mEntryDownload = db.getSavedVideoDao().findByUrl(item.fileUrl)

                        // Drop the cached entry when its file is gone
                        if (mEntryDownload != null && !File(mEntryDownload.path).exists()) {
                            db.getSavedVideoDao().delete(mEntryDownload)
                            mEntryDownload = null
                        }

                        // Without a usable saved copy the file is downloaded; with one, its stored
                        // path goes to the host at once.
                        if (mEntryDownload == null) {
                            Log.d(className, "addItem: 12345")
                            val url = item.videoUrl
                            val onDownloaded: (String) -> Unit = { path ->
                                (appContext as StoreActivity).addGraphic(path, category!!.name)
                            }
                            myProgress?.setMessage("Downloading Please wait...")
                            myProgress?.setCancelable(false)
                            // The dialog appears only while the activity is not finishing, but the
                            // download starts either way.
                            if (!requireActivity().isFinishing) {
                                myProgress?.show()
                            }
                            // PRDownloader is initialized again before every download, with
                            // database-backed state and 30-second read and connect timeouts.
                            val config = PRDownloaderConfig.newBuilder()
                                .setDatabaseEnabled(true)
                                .setReadTimeout(30000)
                                .setConnectTimeout(30000)
                                .build()
                            PRDownloader.initialize(appContext, config)
                            // The substring keeps the leading slash. For a URL ending in
                            // "/items/star.mp4", fileName is "/star.mp4", so the completion path
                            // joins the directory and fileName without adding a separator.
                            var fileName: CharSequence = url.subSequence(url.lastIndexOf("/"), url.length)
                            val dirPath = "${appContext.cacheDir}/StickerGif"
                            PRDownloader.download(url, dirPath, fileName.toString())
                                .build()
                                .setOnProgressListener { }
                                .start(object : OnDownloadListener {
                                    override fun onDownloadComplete() {
                                        myProgress?.dismiss()
                                        // Only a completed download reaches addGraphic; onError
                                        // just closes the dialog and leaves the item unopened.
                                        onDownloaded("${appContext.cacheDir}/StickerGif$fileName")
                                    }

                                    override fun onError(error: Error?) {
                                        myProgress?.dismiss()
                                    }
                                })
                        } else {
                            Log.d(className, "addItem: 1234")
                            (appContext as StoreActivity).addGraphic(
                                mEntryDownload.path,
                                category!!.name
                            )
                        }
                    }
                } else if (item.fileUrl.contains(".gif")) {
                    // GIF taps are recorded under "Gifs" before the lookup or download starts.
                    category?.name?.let { viewModel?.addSearchItem("Gifs", it) }
                    lifecycleScope.launch(Dispatchers.Main) {

                        val db = AppDatabase.getInstance(appContext)

                        var mEntryDownload = db.getSavedVideoDao().findByUrl(item.fileUrl)

                        // Drop the cached entry when its file is gone
                        if (mEntryDownload != null && !File(mEntryDownload.path).exists()) {
                            db.getSavedVideoDao().delete(mEntryDownload)
                            mEntryDownload = null
                        }

                        if (mEntryDownload == null) {
                            val url = item.fileUrl
                            val onDownloaded: (String) -> Unit = { path ->
                                (appContext as StoreActivity).addGraphic(path, category!!.name)
                            }
                            myProgress?.setMessage("Downloading Please wait...")
                            myProgress?.setCancelable(false)
                            // Unlike the other branches, this one skips both the dialog and the
                            // download when the fragment has no activity.
                            if (activity != null) {
                                if (!requireActivity().isFinishing) {
                                    myProgress?.show()
                                }
                                val config = PRDownloaderConfig.newBuilder()
                                    .setDatabaseEnabled(true)
                                    .setReadTimeout(30000)
                                    .setConnectTimeout(30000)
                                    .build()
                                PRDownloader.initialize(appContext, config)
                                var fileName: CharSequence = url.subSequence(url.lastIndexOf("/"), url.length)
                                val dirPath = "${appContext.cacheDir}/StickerGif"
                                PRDownloader.download(url, dirPath, fileName.toString())
                                    .build()
                                    .setOnProgressListener { }
                                    .start(object : OnDownloadListener {
                                        override fun onDownloadComplete() {
                                            myProgress?.dismiss()
                                            onDownloaded("${appContext.cacheDir}/StickerGif$fileName")
                                        }

                                        override fun onError(error: Error?) {
                                            myProgress?.dismiss()
                                        }
                                    })
                            }
                        } else {
                            (appContext as StoreActivity).addGraphic(
                                mEntryDownload.path,
                                category!!.name
                            )
                        }
                    }
                } else {
                    "Click Here 1111".showLog()
                    // Other graphics are recorded under "Graphics" before the lookup or download.
                    category?.name?.let { viewModel?.addSearchItem("Graphics", it) }
                    lifecycleScope.launch(Dispatchers.Main) {

                        val db = AppDatabase.getInstance(appContext)

                        var mEntryDownload = db.getSavedVideoDao().findByUrl(item.fileUrl)

                        // Drop the cached entry when its file is gone
                        if (mEntryDownload != null && !File(mEntryDownload.path).exists()) {
                            db.getSavedVideoDao().delete(mEntryDownload)
                            mEntryDownload = null
                        }

                        if (mEntryDownload == null) {
                            val url = item.fileUrl
                            val onDownloaded: (String) -> Unit = { path ->
                                (appContext as StoreActivity).addGraphic(path, category!!.name)
                            }
                            myProgress?.setMessage("Downloading Please wait...")
                            myProgress?.setCancelable(false)
                            // Here the dialog appears only while the fragment is attached, and the
                            // download starts regardless.
                            if (isAdded) {
                                myProgress?.show()
                            }
                            val config = PRDownloaderConfig.newBuilder()
                                .setDatabaseEnabled(true)
                                .setReadTimeout(30000)
                                .setConnectTimeout(30000)
                                .build()
                            PRDownloader.initialize(appContext, config)
                            var fileName: CharSequence = url.subSequence(url.lastIndexOf("/"), url.length)
                            // This branch downloads into the directory named by this value rather
                            // than StickerGif, and onDownloadComplete builds the final path from
                            // the same value plus fileName.
                            val dirPath = com.android.billingclient.api.s0_2.f
                            PRDownloader.download(url, dirPath, fileName.toString())
                                .build()
                                .setOnProgressListener { }
                                .start(object : OnDownloadListener {
                                    override fun onDownloadComplete() {
                                        myProgress?.dismiss()
                                        onDownloaded(com.android.billingclient.api.s0_2.f + fileName)
                                    }

                                    override fun onError(error: Error?) {
                                        myProgress?.dismiss()
                                    }
                                })
                        } else {
                            (appContext as StoreActivity).addGraphic(
                                mEntryDownload.path,
                                category!!.name
                            )
                        }
                    }
                }
            } else {
                Log.d(className, "addItem: 12")
                category?.name?.let { viewModel?.addSearchItem("Graphics", it) }
                (appContext as StoreActivity).addGraphic(
                    item.fileUrl ?: "",
                    (category?.name ?: "")
                )
            }

        } else {
            // Any type other than Graphics or Video counts as a background. It is recorded under
            // "Backgrounds" and passed to the host by fileUrl, with no download.
            category?.name?.let { viewModel?.addSearchItem("Backgrounds", it) }
            Log.d(className, "addItem: 1 " + category?.name)
            (appContext as StoreActivity).addBackground(
                item.fileUrl
            )
        }
    }
}
