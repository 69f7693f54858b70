/*
 * Hosts a search screen for graphics, GIFs or backgrounds and returns the chosen item's file path
 * or URL to the caller through setResult. onResume runs initData after 200 ms. initData builds the
 * view model, starts the keyword and fallback loads, and wires the SearchView. A submitted query
 * creates a fresh results adapter and calls loadSearchResults, whose scroll listener requests
 * further pages, while a separate item list is paged by loadItemPage for tagQuery. Both paths
 * share emptyState, which drives the no-result view, and hideCount, which decides when the
 * progress layout hides. A tapped item goes through handleItemClick to addItem, which returns a
 * URL directly, reuses a saved file or downloads the file first.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.s0_2
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import app.ui.binding.CategoryItemBinding
import app.ui.binding.SearchFragmentBinding
import app.graphics.model.GraphicModel
import app.viewmodel.GraphicsSearchViewModel2
import app.category.adapter.GraphicAdapter2
import app.callbacks5.GraphicClickListener
import app.viewmodel.loadFallback
import app.viewmodel.loadPage
import app.viewmodel.loadSearch
import app.viewmodel.search
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import kotlin.jvm.internal.Ref
import app.callbacks5.GraphicDownloadCallback
import app.callbacks5.StickerGifCropper
import app.callbacks5.GraphicDownloadCallback as ImageFileDownloadListener
import app.base.BaseActivity
import repository.MainRepository
import factory.GraphicSearchViewModelFactory
import app.api.ApiServiceHolder
import app.api.RetrofitProvider
import app.core.BillingManager as ConnectionLiveData
import ui.addfragments.ForwardingObserver
import app.ui.helper.gone
import app.ui.helper.visible
import app.ui.helper.setOnClickAction as onClick
import app.ui.helper.logDebugMarker as printLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class GraphicSearchActivity : BaseActivity() {
    lateinit var binding: SearchFragmentBinding
    /**
     * Created in initData, which onResume schedules; addItem shows it non-cancelable before each
     * download, so initData has to have run before any download starts.
     */
    var progressDialog:  ProgressDialog? = null
    @JvmField
    var subscribeState: Boolean? = null
    /**
     * Guards the search-results observer so a later page is appended at most once per request;
     * each submit and each scroll-triggered page request reset it.
     */
    var hasLoadedSearch = false
    var fallbackKeyword: String = ""
    /**
     * The keywords the item list loads (loadItemPage): a tag list's first tags, comma-joined
     * (app/editor/ObserverCallback kind 4 builds it).
     */
    @JvmField
    var tagQuery: String = ""
    private var searchKeyword: String
        get() = tagQuery
        set(value) { tagQuery = value }
    /** The tags a tag list delivered, with defaults when it was empty (ObserverCallback kind 4). */
    @JvmField
    val tagList = ArrayList<String>()
    /** Picks the social-media default tags over the graphics ones for an empty graphics tag list. */
    @JvmField
    var useSocialTags = false
    /** Pages of the item list loaded beyond the first (app/scroll/SearchScrollListener). */
    @JvmField
    var pageIndex = 0
    /**
     * Counts submitted queries; the search loading observer hides the progress layout at once
     * while it is zero.
     */
    private var searchCount = 0
    @JvmField
    var wakeLock: PowerManager.WakeLock? = null
    /**
     * Last value from the connectivity LiveData observed in initViews; false until the first value
     * arrives, so an early submit only clears the query box.
     */
    private var isConnected = false
    private var isSubscribed = false
    /**
     * Shared by the item list and the search results: set false when items arrive and true on an
     * error. Its observers show the no-result view only on page 1 and only when hasResults is
     * false.
     */
    private val emptyState = MutableLiveData<Boolean>()
    /**
     * Set by the search-items observer to whether the delivered list was non-null; reset on each
     * submit.
     */
    private var hasResults = false
    private var isAnimation = false
    /**
     * Replaced in initData by the "type" extra. "Graphics" and "Video" send addItem down the
     * download paths; any other value returns the URL itself.
     */
    private var mediaType = "Graphics"
    @JvmField
    var adPreferences: SharedPreferences? = null
    /** The item list's adapter (not the search results'); ObserverCallback kind 4 installs it. */
    @JvmField
    var graphicAdapter: GraphicAdapter2? = null
    private val itemAdapter: GraphicAdapter2?
        get() = graphicAdapter
    /**
     * Rebuilt empty on each submitted query. The observers reach it through this field, so they
     * write into the newest adapter, not the one that was current when they were registered.
     */
    var searchAdapter: GraphicAdapter2? = null
    private lateinit var mGraphicsSearchViewModel: GraphicsSearchViewModel2
    /**
     * Assigned in loadSearchResults. The provider hands back the instance already stored for this
     * activity under the same class, so this is normally the same object as
     * mGraphicsSearchViewModel.
     */
    private lateinit var mViewModel: GraphicsSearchViewModel2
    /**
     * Last submitted query. A submit with equal text is ignored, and onBackPressed clears it so
     * the same text can be searched again.
     */
    private var searchQuery = ""
    /**
     * Mirrors the view model's keywordList and is replaced wholesale on each emission.
     */
    private val history = ArrayList<String>()
    /**
     * Written from isLastPage by loadItemPage's observer; nothing in this class reads it.
     */
    @JvmField
    var lastPageFlag = 1
    /**
     * Item-list page last requested; page 1 replaces the adapter contents and is the only page on
     * which the no-result view can appear.
     */
    private var currentPage = INITIAL_PAGE
    /**
     * Search page last requested; the scroll listener advances it only while it is below
     * searchLastPageFlag.
     */
    var searchPage = INITIAL_PAGE
    /**
     * Upper bound for searchPage, taken from searchIsLastPage. Starting at 1, it blocks paging
     * until the view model reports a higher value.
     */
    private var searchLastPageFlag = 1
    /**
     * Append guard for the item list, reset by loadItemPage before each request.
     */
    private var isAppended = false
    /**
     * Counts loading-finished signals from both view-model flags together. With subscribeState
     * set, the progress layout hides on the third signal and the count restarts at 0; a submit
     * also resets it.
     */
    private var hideCount = 0
    companion object {
        const val INITIAL_PAGE = 1
        @JvmField val TAG = "GraphicSearchActivity"

        /** Item taps from the lock dialog and the list listeners (Java callers). */
        @JvmStatic
        fun handleItemClick(activity: GraphicSearchActivity, model: GraphicModel?) = activity.handleItemClick(model)

        /** The same step under the name the lock-dialog and unlock callbacks use. */
        @JvmStatic
        fun onGraphicSelected(activity: GraphicSearchActivity, model: GraphicModel?) = activity.handleItemClick(model)
    }
    /**
     * Only inflates the layout and opens the ad preferences; the view model, listeners and
     * connectivity observer come from initData, which onResume schedules.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchFragmentBinding.inflate(layoutInflater, null)
        setContentView(binding.root)
        window.setSoftInputMode(51)
        adPreferences = getContext().getSharedPreferences("AdSharePreferences", 0)

    }
    /**
     * Swaps the progress layout for the no-result message; the message area and the image get
     * click actions that do nothing.
     */
    fun showNoSearchResult() {
        Log.d(TAG, "flProgressbarLayout: addErrorLayout1 hide(addErrorLayout1)")
        binding.flProgressbarLayout.gone()
        binding.flNoSearchResult.visible()
        binding.txtNoSearchResult.text = "No Search Result"
        binding.flNoSearchResult.onClick { }
        binding.imageView91.onClick { }
    }
    /**
     * Redraws both result lists after an item was unlocked by an ad (their lock badges read the
     * "store_" + uid preference). app.callbacks5.SearchStickerTask case 0 calls it.
     */
    fun refreshCount() {
        // Both adapters may be null (no tag list or no search yet); the safe calls then skip them.
        itemAdapter?.notifyDataSetChanged()
        searchAdapter?.notifyDataSetChanged()
    }

    /**
     * Requires network availability, then counts the click in the "MySetting" preferences and
     * hands the model to addItem, immediately or after a delay.
     */
    fun handleItemClick(model: GraphicModel?) {
        if (!android.support.v4.media.NetworkStatus.isAvailable(getContext())) {
            Toast.makeText(getContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show()
        } else {
            // A null model throws here, after the connectivity check has passed.
            Log.d(TAG, "handleClick: " + model!!.name)
            // Only non-subscribers can reach the reset. Counter values 0 and 1 fall through and
            // are incremented, so a third click finds 2, resets it to 0 and adds the item 800 ms
            // later instead of at once.
            if (!isSubscribe()) {
                val context = getContext()
                SimpleDateFormat("dd/MM/yyyy").format(Date())
                val sharedPreferences = context.getSharedPreferences("MySetting", 0)
                sharedPreferences.edit()
                // After two counted clicks the counter is reset and the item is added with a delay
                if (sharedPreferences.getInt("setAdsCount", 0) >= 2) {
                    val resetContext = getContext()
                    SimpleDateFormat("dd/MM/yyyy").format(Date())
                    val resetEditor = resetContext.getSharedPreferences("MySetting", 0).edit()
                    resetEditor.putInt("setAdsCount", 0)
                    resetEditor.commit()
                    // The item is added from a main-looper post, so the activity may finish 800 ms
                    // after the tap.
                    Handler(Looper.getMainLooper()).postDelayed({
                        addItem(model)
                    }, 800L)
                    return
                }
            }
            // Subscribers reach here on every click, so their counter keeps growing and is never
            // reset.
            val context = getContext()
            SimpleDateFormat("dd/MM/yyyy").format(Date())
            val sharedPreferences = context.getSharedPreferences("MySetting", 0)
            val editor = sharedPreferences.edit()
            editor.putInt("setAdsCount", sharedPreferences.getInt("setAdsCount", 0) + 1)
            // commit writes synchronously, so the new count is stored before addItem runs.
            editor.commit()
            sharedPreferences.getInt("setAdsCount", 0)
            addItem(model)
        }
    }
    /**
     * Runs on every resume, so the progress dialog, the SearchView listener and the connectivity
     * observer are re-created, and the keyword and fallback loads are re-issued each time.
     */
    override fun initData() {
        // A missing intent or extra gives "Backgrounds".
        mediaType = intent?.getStringExtra("type") ?: "Backgrounds"
        val isStory = intent?.getBooleanExtra("isStory", true) ?: true
        val isCustom = intent?.getBooleanExtra("isCustom", false) ?: false
        isAnimation = intent?.getBooleanExtra("isAnims", false) ?: false
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val upArrow: Drawable? = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_back_home)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
        val factory = GraphicSearchViewModelFactory(
            MainRepository(ApiServiceHolder(RetrofitProvider.createApiService(getContext()))),
        )
        // The provider keeps one instance per activity, so after the first run the factory is not
        // used and the existing model is returned.
        mGraphicsSearchViewModel = ViewModelProvider(
            this,
            factory,
        )[GraphicsSearchViewModel2::class.java]
        mGraphicsSearchViewModel.context = getContext()
        mGraphicsSearchViewModel.subscribeState.setValue(isSubscribe())
        // "Graphics" with the isAnims extra maps to "Gifs", plain "Graphics" maps to "Graphics",
        // and any other type maps to "Backgrounds"; the same mapping feeds loadFallback below.
        val type = if (mediaType == "Graphics") {
            if (isAnimation) "Gifs" else "Graphics"
        } else {
            "Backgrounds"
        }
        mGraphicsSearchViewModel.loadSearch(type)
        val entered = ""
        // Clears tagQuery through its alias, so item-list loads after a resume use an empty
        // keyword until a tag list sets it again.
        searchKeyword = entered

        // Each run adds another observer; because each one replaces history wholesale, a repeated
        // delivery leaves the same contents.
        mGraphicsSearchViewModel.keywordList.observe(this) { keywords ->
            history.clear()
            history.addAll(keywords)
        }
        var fallback = "Backgrounds"
        if (mediaType == "Graphics") {
            fallback = if (isAnimation) "Gifs" else "Graphics"
        }
        mGraphicsSearchViewModel.loadFallback(fallback)
        if (mediaType == "Graphics") {
            if (isAnimation) {
                binding.searchView.setQueryHint("Search Gifs")
            } else {
                binding.searchView.setQueryHint("Search Graphics")
            }
        } else {
            binding.searchView.setQueryHint("Search Backgrounds")
        }
        progressDialog = ProgressDialog(getContext(), com.brirevio.design.digital.businessadsmaker.R.style.AppCompatAlertDialogStyle)

        // Posted to the view's queue, so initViews runs after this method returns and the view is
        // attached.
        binding.searchView.post {
            initViews()
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(s: String?): Boolean = false
            override fun onQueryTextSubmit(q: String?): Boolean {
                // Without a connection the submit is dropped and the box is cleared.
                if (!isConnected) {
                    binding.searchView.setQuery("", false)
                    binding.searchView.clearFocus()
                } else {
                    // Same text as the last submit: nothing is reloaded.
                    if (searchQuery == q) {
                        return false
                    }
                    if (subscribeState != null) {
                        binding.mCLSearchView.visible()
                    }
                    Log.d(TAG, "flProgressbarLayout: show($q)")

                    binding.flNoSearchResult.gone()
                    binding.flProgressbarLayout.visible()
                    // Both page counters go back to 1, and hideCount, hasResults and both append
                    // guards are reset, so the new query starts as a fresh first page.
                    searchPage = INITIAL_PAGE
                    currentPage = INITIAL_PAGE

                    // A non-zero count makes the search loading observer wait for the third
                    // finished signal when subscribeState is set.
                    ++searchCount

                    searchQuery = q!!
                    binding.mCLSearchView.setScrollY(0)
                    hideCount = 0
                    binding.searchView.clearFocus()
                    hasResults = false
                    isAppended = false
                    hasLoadedSearch = false
                    // A three-column grid and a new empty adapter, so rows from the previous query
                    // are dropped before the new ones arrive.
                    val layoutManager = GridLayoutManager(getContext(), 3)
                    binding.rvSearchResult.layoutManager = layoutManager


                    searchAdapter =  GraphicAdapter2(
                        getContext(),
                        ArrayList<GraphicModel?>(),
                        mediaType,
                        resources.getDimension(
                            R.dimen._8sdp,
                        ).toInt(),
                        GraphicClickListener(this@GraphicSearchActivity),
                    ).also {
                        it.setHasStableIds(true)
                    }

                    binding.rvSearchResult.adapter = searchAdapter
                    // Replaces the previous query's scroll listener, so only the current query
                    // pages.
                    binding.mCLSearchView.setOnScrollChangeListener(
                        androidx.core.widget.NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                            // At the bottom of the results, with more pages left, the next page is
                            // requested and appended.
                            val content = v.getChildAt(0)
                            // Bottom detection example: with content 3000 px tall and a 1000 px
                            // viewport, paging fires once scrollY reaches 2000. With
                            // searchLastPageFlag 3, pages 2 and 3 can load, and then paging stops.
                            if (content != null && scrollY >= content.measuredHeight - v.measuredHeight && searchPage < searchLastPageFlag) {
                                searchPage++
                                hasLoadedSearch = false
                                loadSearchResults(searchPage)
                            }
                        },
                    )
                    // currentPage was just reset, so this always requests page 1.
                    loadSearchResults(currentPage)
                }
                // Returning false leaves the SearchView's own default handling of the submit in
                // place.
                return false
            }
        })

    }
    /**
     * Routes a selected model to handleItemClick of the activity it was given.
     */
    inner class SearchSelectionCallback(private val activity: GraphicSearchActivity) : (GraphicModel) -> Unit {
        override fun invoke(model: GraphicModel) {

            activity.handleItemClick(model)
        }
    }
    /**
     * Observes connectivity. A connected state still shows the error layout unless hasInternet()
     * also holds; null values are ignored.
     */
    override fun initViews() {
        val liveNetwork = ConnectionLiveData(getContext())
        liveNetwork.observe(this) { connected ->
            if (connected != null) {
                this.isConnected = connected
                if (connected) {
                    if (hasInternet()) {

                        binding.errorContainer.requestLayout()
                        binding.errorContainer.gone()
                    }else {
                        showErrorLayout()
                    }
                } else {
                    showErrorLayout()
                }
            }
        }
        // Cached once per run; handleItemClick and initData call isSubscribe() directly instead.
        isSubscribed = isSubscribe()
    }
    /**
     * Clears the container first, so repeated calls leave a single error layout instead of stacked
     * copies.
     */
    fun showErrorLayout() {
        binding.errorContainer.removeAllViews()

        val errorLayoutBinding = CategoryItemBinding.inflateErrorLayout(
            LayoutInflater.from(getContext())
        )

        val root = errorLayoutBinding.root
        binding.errorContainer.visible()
        binding.errorContainer.addView(root)

        // The root gets a click action that does nothing.
        errorLayoutBinding.errorRoot.onClick(EmptyViewCallback)
        // Retry hides the layout only when both the observed state and hasInternet() agree; when
        // connected without internet, the layout simply stays visible.
        errorLayoutBinding.txtRetry.onClick {
            if (!isConnected){
                Toast.makeText(getContext(), "Please connect internet", Toast.LENGTH_SHORT).show()
            }else{
                if (hasInternet()){
                    binding.errorContainer.requestLayout()
                    binding.errorContainer.gone()
                }
            }
        }
    }
    /**
     * Ends the screen with RESULT_OK. The categoryName argument is not put into the result, which
     * carries an empty category_name and fromGallery false; the download callbacks and addItem all
     * finish through here.
     */
    fun returnImagePath(img: String, categoryName: String) {
        val intent = Intent()
        intent.putExtra("path", img)
        intent.putExtra("category_name", "")
        intent.putExtra("fromGallery", false)
        setResult(RESULT_OK, intent)
        finish()
    }
     /**
      * Chooses between returning the remote URL, reusing a previously saved file, or downloading
      * the file and letting the download's callback return its path.
      */
     fun addItem(h: GraphicModel?) {
        val resultIntent: Intent
        // Any type other than "Graphics" and "Video" returns the remote imageUrl with no download;
        // a null model or null imageUrl throws.
        if (mediaType != "Graphics" && mediaType != "Video") {
            Log.d(TAG, "addItem: 1 ")
            val imagePath = h!!.imageUrl!!
            Log.d(TAG, "addBackground: $imagePath")
            resultIntent = Intent()
            resultIntent.putExtra("path", imagePath)
            resultIntent.putExtra("fromGallery", false)
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            Log.d(TAG, "addItem: " + h!!.fileUrl + " ")
            // Only when getContext() is this activity type is a file reused or downloaded;
            // otherwise the imageUrl is returned as is, in the final else branch.
            if ((getContext() is GraphicSearchActivity)) {
                // Branch order matters: a videoUrl containing ".video" takes precedence over a
                // ".gif" imageUrl, and anything else is handled as a still image.
                if (h.videoUrl.contains(".video")) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        val db = AppDatabase.getInstance(getContext())
                        // The saved row is looked up by imageUrl in all three branches. A row
                        // whose file is no longer on disk is deleted and treated as missing, so
                        // the item downloads again.
                        var b = db.getSavedVideoDao().findByUrl(h.imageUrl)
                        if (b != null) {
                            if (File(b.path).exists().not()) {
                                db.getSavedVideoDao().delete(b)
                                b = null
                            }
                        }
                        if (b == null) {

                            Log.d(TAG, "addItem: 12345")
                            val url = h.videoUrl
                            val videoCallback =
                                VideoDownloadCallback(
                                    this@GraphicSearchActivity,
                                )

                            progressDialog!!.setMessage("Downloading Please wait...")

                            progressDialog!!.setCancelable(false)

                            progressDialog!!.show()

                            // Download manager setup before the request starts
                            val config = PRDownloaderConfig.newBuilder()
                                .setReadTimeout(30000)
                                .setConnectTimeout(30000)
                                .setUserAgent("PRDownloader")
                                .build()
                            // Re-initialised before each download, with 30-second read and connect
                            // timeouts.
                            PRDownloader.initialize(getContext(), config)
                            // Keeps the last path segment including its slash: a URL ending in
                            // /items/star.mp4 gives "/star.mp4", which becomes the file name
                            // inside dirPath.
                            val fileName = url.subSequence(
                                url.lastIndexOf("/"),
                                url.length,
                            )
                            // The video and GIF branches share this cache subfolder.
                            val dirPath = "${getContext().cacheDir}/StickerGif"
                            val request = PRDownloader.download(url, dirPath, fileName.toString()).build()
                            // The listener receives the URL, the file name wrapped in an
                            // ObjectRef, and the VideoDownloadCallback, whose invoke passes a path
                            // to returnImagePath.
                            request.start(
                                GraphicDownloadCallback(
                                    this@GraphicSearchActivity,
                                    url,
                                    Ref.ObjectRef<CharSequence>().also { it.element = fileName },
                                    videoCallback,
                                ),
                            )
                        }else{
                            Log.d(TAG, "addItem: 1234")

                            // A saved file that still exists is returned without downloading.
                            returnImagePath(b.path, "")
                        }
                    }
                } else if (h.imageUrl!!.contains(".gif")) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        val db = AppDatabase.getInstance(getContext())
                        var b = db.getSavedVideoDao().findByUrl(h.imageUrl!!)
                        if (b != null) {
                            if (File(b.path).exists().not()) {
                                db.getSavedVideoDao().delete(b)
                                b = null
                            }
                        }
                        if (b == null) {

                            val url = h.imageUrl!!
                            val videoCallback =
                                GifDownloadCallback(
                                    this@GraphicSearchActivity,
                                )

                            progressDialog!!.setMessage("Downloading Please wait...")

                            progressDialog!!.setCancelable(false)

                            progressDialog!!.show()

                            // Download manager setup before the request starts
                            val config = PRDownloaderConfig.newBuilder()
                                .setReadTimeout(30000)
                                .setConnectTimeout(30000)
                                .setUserAgent("PRDownloader")
                                .build()
                            PRDownloader.initialize(getContext(), config)
                            val fileName = url.subSequence(
                                url.lastIndexOf("/"),
                                url.length,
                            )
                            val dirPath = "${getContext().cacheDir}/StickerGif"
                            val request = PRDownloader.download(url, dirPath, fileName.toString()).build()
                            // StickerGifCropper takes the name reference before the URL, the
                            // reverse of GraphicDownloadCallback's argument order.
                            request.start(
                                StickerGifCropper(
                                    this@GraphicSearchActivity,
                                    Ref.ObjectRef<CharSequence>().also { it.element = fileName },
                                    url,
                                    videoCallback,
                                ),
                            )
                        }else{

                            returnImagePath(b.path, "")
                        }
                    }
                } else {
                    // Still image: same lookup and reuse, completed by ImageDownloadCallback.
                    lifecycleScope.launch(Dispatchers.Main) {
                        val db = AppDatabase.getInstance(getContext())
                        var b = db.getSavedVideoDao().findByUrl(h.imageUrl!!)
                        if (b != null) {
                            if (File(b.path).exists().not()) {
                                db.getSavedVideoDao().delete(b)
                                b = null
                            }
                        }
                        if (b == null) {

                            val url = h.imageUrl!!
                            val videoCallback =
                                ImageDownloadCallback(
                                    this@GraphicSearchActivity,
                                )

                            progressDialog!!.setMessage("Downloading Please wait...")

                            progressDialog!!.setCancelable(false)

                            progressDialog!!.show()

                            // Download manager setup before the request starts
                            val config = PRDownloaderConfig.newBuilder()
                                .setReadTimeout(30000)
                                .setConnectTimeout(30000)
                                .setUserAgent("PRDownloader")
                                .build()
                            PRDownloader.initialize(getContext(), config)
                            val fileName = url.subSequence(
                                url.lastIndexOf("/"),
                                url.length,
                            )
                            // Unlike the other two branches, the target directory is s0_2.f rather
                            // than cacheDir/StickerGif.
                            val dirPath = s0_2.f
                            val request = PRDownloader.download(url, dirPath, fileName.toString()).build()

                            // ImageFileDownloadListener is GraphicDownloadCallback under an import
                            // alias, the same listener class the video branch uses.
                            request.start(
                                ImageFileDownloadListener(
                                    this@GraphicSearchActivity,
                                    url,
                                    Ref.ObjectRef<CharSequence>().also { it.element = fileName },
                                    videoCallback,
                                ),
                            )
                        }else{

                            returnImagePath(b.path, "")
                        }
                    }

                }
            } else {
                // Returned as a plain URL, with no download and no database lookup.
                Log.d(TAG, "addItem: 12")
                val imagePath = h.imageUrl!!
                returnImagePath(imagePath, "")
            }
        }
    }
    /**
     * Page 1 replaces the adapter contents. Each later page is appended once (isAppended is reset
     * per page request). A failed cast on page 1 is swallowed and leaves the adapter unchanged.
     */
    /** The media type searched ("Graphics", or a background type). */
    val searchType: String
        get() = mediaType

    /** Loads one page of the item list for tagQuery (ObserverCallback kind 4, SearchScrollListener). */
    fun loadPage(page: Int) = loadItemPage(page)

    /**
     * Each call registers another set of observers on the same LiveData owner, so observers from
     * earlier calls keep firing alongside the new ones; the shared flags and currentPage keep
     * their effects consistent.
     */
    fun loadItemPage(pageNumber: Int) {
        mGraphicsSearchViewModel.items.observe(this) { list ->
            emptyState.setValue(false)
            Log.d(TAG, "getNextItems: " + list.size)
            if (currentPage == 1) {
                try {
                    itemAdapter?.replaceItems(ArrayList(list))
                } catch (e: Exception) {
                }
            } else if (!isAppended) {

                // The loading row is removed only when the adapter has rows. A null adapter also
                // passes, because null != 0, and the safe calls then do nothing.
                if (itemAdapter?.itemCount != 0) {
                    itemAdapter?.removeLoadingItem()
                }


                itemAdapter?.appendItems(ArrayList(list))
                isAppended = true
            }

        }
        mGraphicsSearchViewModel.isLastPage.observe(this) { mIsLast ->
            lastPageFlag = mIsLast
        }
        mGraphicsSearchViewModel.errorMessage.observe(this) {
            Log.d(TAG, "errorMessageSearch: isEmpty 2222")
            emptyState.setValue(true)
        }
        // When subscribeState is null, every finished signal hides the progress layout after 500
        // ms. Otherwise, only the signal that brings the shared hideCount to 3 does.
        mGraphicsSearchViewModel.isLoading.observe(this) {
            try {
                if (!it) {
                    hideCount++
                    Log.d(TAG, "flProgressbarLayout: hide(222222) $searchCount ")
                    if (subscribeState == null) {

                        Log.d(TAG, "flProgressbarLayout: hide(1) null")
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.flProgressbarLayout.gone()
                        }, 500)
                    } else if (hideCount == 3) {
                        Log.d(TAG, "flProgressbarLayout: hide(1)")
                        hideCount = 0
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.flProgressbarLayout.gone()
                        }, 500)
                    }

                    // Any finished load hides the error container, even if connectivity is still
                    // down.
                    binding.errorContainer.gone()
                }
            } catch (_: Exception) {
            }
        }
        Log.d("loadSearchData", "loadSearchData: 33 $searchKeyword")
        // Set before the request, so observers fired by it see the new page number and an open
        // append guard.
        currentPage = pageNumber
        isAppended = false
        mGraphicsSearchViewModel.loadPage(
            mType = mediaType,
            keyword = searchKeyword,
            page = pageNumber,
            subType = if (isAnimation) "animation" else "image",
        )
        // Acts only on page 1: an error with no search results shows the no-result view, and
        // anything else hides it.
        emptyState.observe(this) {
            Log.d(TAG, "loadQueryPage: isEmpty $hasResults $it")
            if (currentPage == 1) {
                if (it && !hasResults) {
                    showNoSearchResult()
                }else{
                    binding.flNoSearchResult.gone()
                }
            }
        }
    }
    /**
     * True when at least one display is in any state other than STATE_OFF. Example: two displays
     * with one off give a count of 1, so the result is true. Before API 20,
     * PowerManager.isScreenOn is used instead.
     */
    fun isScreenOn3(context: Context): Boolean {
        var r = false
        var onCount = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            val dm =
                context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            for (display in dm.displays) {
                if (display.state != Display.STATE_OFF) {
                    onCount += 1
                }
            }
            r = onCount > 0
        } else {
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            r = pm.isScreenOn
        }
        return r
    }
    /**
     * The search counterpart of loadItemPage. It pages by searchPage, keys the no-result view on
     * searchPage, and hides the progress layout without the 500 ms delay.
     */
    fun loadSearchResults(page: Int) {

        // As in initData, the provider returns the model already stored for this activity when one
        // exists, so this factory is then unused.
        val creationExtras = GraphicSearchViewModelFactory(
            MainRepository(ApiServiceHolder(RetrofitProvider.createApiService(getContext()))),
        )
        mViewModel = ViewModelProvider(
            this,
            creationExtras,
        )[GraphicsSearchViewModel2::class.java]
        mViewModel.context = getContext()
        mViewModel.subscribeState.setValue(isSubscribe())
        // Clears any earlier error; the error observer ignores the empty string, so only a real
        // message marks the results empty.
        mViewModel.searchErrorMessage.postValue("")
        mViewModel.searchItems.observe(this) {
            printLog("Search 1")

            emptyState.setValue(false)
            // An empty but non-null list still counts as results, so a later error will not show
            // the no-result view for this query.
            hasResults = it != null

            if (searchPage == 1) {
                try {
                    searchAdapter?.replaceItems(ArrayList(it))
                } catch (e: Exception) {
                }
            } else if (!hasLoadedSearch) {
                // As in loadItemPage, a null adapter passes this check and the safe calls do
                // nothing.
                if (searchAdapter?.itemCount != 0) {
                    searchAdapter?.removeLoadingItem()
                }
                if (it != null) {
                    searchAdapter?.appendItems(ArrayList(it))

                }
                hasLoadedSearch = true
            }

        }
        // Feeds the bound the scroll listener checks before requesting another page.
        mViewModel.searchIsLastPage.observe(this) { mIsLast ->
            searchLastPageFlag = mIsLast
        }
        mViewModel.searchErrorMessage.observe(this) {
            if (it != "") {
                Log.d(TAG, "errorMessageSearch: isEmpty 1111 $it")
                emptyState.setValue(true)
            }
        }
        mViewModel.isSearchLoading.observe(this) {
            try {
                if (!it) {
                    hideCount++
                    Log.d(TAG, "flProgressbarLayout: hide(111111) $searchCount ")
                    // Hides at once when subscribeState is null or no query has been counted;
                    // otherwise it waits for the shared hideCount to reach 3.
                    if (subscribeState == null || searchCount == 0) {

                        Log.d(TAG, "flProgressbarLayout: hide(1) null ")
                        binding.flProgressbarLayout.gone()
                    } else if (hideCount == 3) {
                        Log.d(TAG, "flProgressbarLayout: hide(1)")
                        hideCount = 0
                        binding.flProgressbarLayout.gone()
                    }

                    binding.errorContainer.gone()
                }
            } catch (_: Exception) {
            }
        }
        // Requests the given page for the last submitted query; the observers above handle the
        // reply.
        mViewModel.search(
            mType = mediaType,
            keyword = searchQuery,
            page = page,
            subType = if (isAnimation) "animation" else "image",
        )
        // Adds one more emptyState observer per page request, each judging by the current
        // searchPage.
        emptyState.observe(this) {

            if (searchPage == 1) {
                Log.d(TAG, "loadQueryPage: isEmpty 121 $it $hasResults")
                if (it && !hasResults) {
                    showNoSearchResult()
                }else{
                    binding.flNoSearchResult.gone()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            // The toolbar arrow goes through onBackPressed, so it closes the results panel before
            // leaving the screen.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back first closes an open results panel and resets the search state; only a second back,
     * with the panel hidden, leaves the screen.
     */
    override fun onBackPressed() {
        if (binding.mCLSearchView.visibility == View.VISIBLE) {

            // Clearing it lets the same text be submitted again, since the submit listener skips a
            // query equal to searchQuery.
            searchQuery = ""
         binding.searchView.clearFocus()
            binding.searchView.setQuery("", false)
            binding.mCLSearchView.gone()
            binding.flNoSearchResult.gone()
            mViewModel.searchErrorMessage.postValue("")
            emptyState.setValue(false)


            // Returns to the error state that matches the last observed connectivity.
            if (!isConnected) {
                showErrorLayout()
            }else{

                binding.errorContainer.gone()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Delayed by 200 ms; it runs on every resume, including the first, so initData's setup is
     * repeated each time.
     */
    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).postDelayed({
            initData()
        }, 200)
    }
}
