/*
 * Lets the user pick a background, graphic, GIF or video and hands the choice back to the calling
 * screen as a result Intent, then finishes. initData reads the launch extras, seeds local tabs
 * into dataList, binds the ViewPager2 through GraphicsPagerAdapter and starts MediaViewModel loads
 * whose LiveData drive the colour grid, the connection state and the server tabs. Device media
 * picked in the gallery grid goes back either directly as a file path (type "Video") or through a
 * UCropFragment shown over the pages, whose onCropFinish returns the cropped file. Search and the
 * external image picker report back through onActivityResult, and each return helper calls
 * setResult and then finish.
 */
package com.brirevio.design.digital.businessadsmaker.stores

import app.category.adapter.ColorPickerAdapter
import app.category.adapter.GalleryAdapter
import app.ads2.AdState
import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiServiceHolder
import app.api.RetrofitProvider
import app.base.BaseActivity
import app.core.BillingManager
import com.android.billingclient.api.s0_2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import app.ui.binding.ErrorLayoutBinding
import com.brirevio.design.digital.businessadsmaker.databinding.ActivityStoreBinding
import app.editor.MessageDialogBuilder as PermissionDialogBuilder
import entity.ArtEntity
import app.ui.helper.hide
import app.ui.helper.logDebugMarker
import app.ui.helper.setGone
import app.ui.helper.setOnClickAction
import app.ui.helper.visibleView
import app.res.ConfigFlags
import java.io.File
import java.util.Calendar
import java.util.Date
import keyboard.hideKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import store.listeners.ColorPickerListener
import listeners.PermissionCancelListener
import store.listeners.PermissionDialogListener
import media.MediaType
import app.graphics.model.ColorPickerModel
import app.graphics.model.GraphicsCategoryModel
import org.angmarch.views.NiceSpinner
import app.ui.adapters.GraphicsPagerAdapter
import media.model.ThemeSettings as ImagePickerConfig
import media.model.SavePath
import repository.StoriesRepository
import viewmodel.CategoryListState
import app.viewmodel2.MediaViewModel
import app.viewmodel2.loadCategories
import app.listeners.DataObserver

/**
 * Hosts the store pages and is also the UCrop fragment's callback, so the crop's busy state comes
 * back through loadingProgress and its outcome through onCropFinish.
 */
class StoreActivity : BaseActivity(), UCropFragmentCallback {

    /**
     * Rebuilt on every loadImages call for the album chosen there, and then set on mRVGallery.
     */
    lateinit var galleryAdapter: GalleryAdapter
    /**
     * A new adapter is created each time page 1 of a "Backgrounds" store is selected, over the
     * shared colorList.
     */
    lateinit var colorAdapter: ColorPickerAdapter
    lateinit var binding: ActivityStoreBinding
    var spinner: NiceSpinner? = null
    lateinit var sectionsPagerAdapter: GraphicsPagerAdapter
    /**
     * Starts false, becomes true when categoryState reports Success and false again on errorState;
     * it gates the search button and decides whether initData seeds the local tabs.
     */
    var isNetworkConnected = false
    var isLoaded = false
    var isAnims = false
    /**
     * Read from the "catId" extra (0 when absent) and passed to loadCategories.
     */
    var catId = 0
    var isStory = false
    var isCustom = false
    /**
     * Set when loadImages opens a crop, used by the toolbar's done button and removed again by
     * closeCropFragment.
     */
    private var cropFragment: UCropFragment? = null

    /**
     * Filled only for type "Graphics" from the "width"/"height" extras; a non-zero cropWidth makes
     * loadImages lock the crop ratio, e.g. 1080 and 1920 give 0.5625 : 1.
     */
    private var cropWidth = 0
    private var cropHeight = 0

    @JvmField var dialog: Dialog? = null
    /**
     * Time of the last accepted gallery-button tap in milliseconds, used for a one-second
     * debounce.
     */
    private var lastClickTime: Long = 0
    val viewModel: MediaViewModel by viewModels()
    /**
     * Name of the album last opened by loadImages; refreshConnectionState writes it back into the
     * spinner.
     */
    private var selectedCategory = "All"

    /**
     * The same list object is held by GraphicsPagerAdapter and read by the tab mediator by
     * position, so any change to it must be followed by notifyDataSetChanged to keep tabs and
     * pages in step.
     */
    val dataList = arrayListOf<GraphicsCategoryModel>()
    /** The category tabs, read by the graphics search panel (GraphicBGSearchFragment). */
    val categoryList: ArrayList<GraphicsCategoryModel> get() = dataList
    @JvmField
    val colorList = arrayListOf<ColorPickerModel>()
    /**
     * While false, refreshConnectionState restarts the activity with its own intent; this class
     * only ever sets it to true.
     */
    var isFirstLoad: Boolean = true
    /**
     * Compared against "Backgrounds", "Graphics" and "Video" throughout; defaults to "Backgrounds"
     * when the extra is missing.
     */
    var type = "Backgrounds"
    /**
     * parentName and size are handed to the pager adapter; for "Graphics" both become "%" in
     * initData.
     */
    private var parentName = "Instagram Story"
    private var size = ""

    /**
     * Sets up the window and starts a first media load; tab, pager and click wiring happen in
     * initData and initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        logDebugMarker("onCreate StoreAct")

        // Lets views in this window find the activity as their lifecycle and view model owner
        window?.decorView?.let {
            it.setViewTreeLifecycleOwner(this)
            it.setViewTreeViewModelStoreOwner(this)
        }

        // Any failure while changing the system bars is swallowed so the screen still opens with
        // default bars; LAYOUT_FULLSCREEN together with a transparent status bar lets the content
        // draw under it, and the LIGHT flags request dark bar icons.
        try {
            if (Build.VERSION.SDK_INT < 21) {
                setTranslucentStatusBar(true)
            }
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            if (Build.VERSION.SDK_INT >= 21) {
                setTranslucentStatusBar(false)
                window.statusBarColor = Color.TRANSPARENT
            }
        } catch (_: Exception) {
        }

        // Each bar is made 44sdp plus the status bar height, so its contents sit below the status
        // bar the layout now draws under; if 44sdp resolves to 132 px and the status bar is 72 px,
        // the bar becomes 204 px.
        binding.toolbarLayout.layoutParams.height =
            (resources.getDimension(R.dimen._44sdp) + statusBarHeight).toInt()
        binding.toolbarLayout.requestLayout()
        binding.cropLayout.layoutParams.height =
            (resources.getDimension(R.dimen._44sdp) + statusBarHeight).toInt()
        binding.cropLayout.requestLayout()

        // type is read here already because the analytics event below is named from it.
        type = intent?.getStringExtra("type") ?: "Backgrounds"

        // Both the event name and its single bundle key are "Kriadl_" plus the type, for example
        // "Kriadl_Graphics".
        val bundle = Bundle()
        bundle.putString("Kriadl_$type", "Kriadl_$type")
        FirebaseAnalytics.getInstance(this).logEvent("Kriadl_$type", bundle)
        logDebugMarker("Store Activity is Video: ${s0_2.h}")

        // The media kind follows s0_2.h: VIDEO when it is true, IMAGE otherwise; any exception
        // from the load is ignored.
        try {
            if (s0_2.h) {
                viewModel.loadMedia(this, MediaType.VIDEO)
            } else {
                viewModel.loadMedia(this, MediaType.IMAGE)
            }
        } catch (_: Exception) {
        }
    }

    companion object {
        const val DEFAULT_REQUEST = 0
    }

    fun scheduleRefresh() {
        android.os.Handler(Looper.getMainLooper())
            .postDelayed({
            }, 1000)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        Log.d(screenName, "mGraphicAdapter: isFirstNotify 3333")
        binding.progressBar12.visibleView()

        type = intent?.getStringExtra("type") ?: "Backgrounds"
        parentName = intent?.getStringExtra("parentName") ?: "Custom"
        size = intent?.getStringExtra("size") ?: "1:1"
        // catId defaults to 0; isStory defaults to true when the extra is missing, the other flags
        // to false.
        catId = intent?.getIntExtra("catId", 0)!!
        isStory = intent?.getBooleanExtra("isStory", true) ?: true
        isCustom = intent?.getBooleanExtra("isCustom", false) ?: false
        isAnims = intent?.getBooleanExtra("isAnims", false) ?: false

        // The title and the gallery button depend on type; only "Graphics" replaces parentName and
        // size with "%" and reads crop dimensions.
        if (type == "Graphics") {
            if (s0_2.h) {
                binding.tvTitle.text = "Videos"
            } else if (isAnims) {
                binding.imgGallery.setGone()
                binding.tvTitle.text = "Gifs"
            } else {
                binding.imgGallery.setGone()
                binding.tvTitle.text = "Graphics"
            }
            parentName = "%"
            size = "%"
            cropWidth = intent?.getIntExtra("width", 0) ?: 0
            cropHeight = intent?.getIntExtra("height", 0) ?: 0
            logDebugMarker("Width & Height: $cropWidth | $cropHeight")
        } else if (type == "Backgrounds") {
            binding.tvTitle.text = "Backgrounds"
            binding.imgGallery.setGone()
        } else if (s0_2.h) {
            binding.tvTitle.text = "Videos"
            if (!checkSubscriptionStatus()) {
                binding.adsFreeIcon.visibleView()
            }
            binding.imgGallery.setGone()
            binding.imgSearch.setGone()
        }

        // The adapter receives dataList itself, so later additions to the list show up once it is
        // notified.
        sectionsPagerAdapter = GraphicsPagerAdapter(
            dataList,
            type,
            size,
            isStory,
            parentName,
            isCustom,
            isAnims,
            this
        )
        binding.viewPager.adapter = sectionsPagerAdapter
        // Keeps one neighbouring page alive; swiping is disabled, so pages change only through tab
        // taps handled by the mediator or setCurrentItem in selectCategory.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.isUserInputEnabled = false

        // On a run without a confirmed connection the tabs restart from local entries:
        // "Backgrounds" gets Gallery at 0 and Color at 1, "Graphics" or "Video" with s0_2.o equal
        // to "replace" get Gallery at 0, and any other case starts empty.
        if (!isNetworkConnected) {
            dataList.clear()

            Log.d(screenName, "dataList: ${dataList.size} $type")
            if (type == "Backgrounds") {
                dataList.add(0, GraphicsCategoryModel("Gallery"))
                dataList.add(1, GraphicsCategoryModel("Color"))
            } else if (s0_2.o == "replace" && type == "Graphics") {
                dataList.add(0, GraphicsCategoryModel("Gallery"))
            } else if (s0_2.o == "replace" && type == "Video") {
                dataList.add(0, GraphicsCategoryModel("Gallery"))
            }
            sectionsPagerAdapter.notifyDataSetChanged()
        }

        // mRVGallery is laid over the pager for the local tabs and hidden for server tabs, so
        // which case runs here decides whether the user sees device media, colours or a store
        // page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        spinner?.setTextTintColor(ContextCompat.getColor(this@StoreActivity, R.color.white))
                        // Position 0 is the Gallery tab here; the empty-state views show when the
                        // first entry of s0_2.k() has no media, and any exception from that
                        // lookup, such as an empty list, is swallowed so the grid still appears.
                        if (type == "Backgrounds") {
                            try {
                                if (s0_2.k()[0].mediaUris.isEmpty()) {
                                    binding.imageView9.visibleView()
                                    binding.noDataFound.visibleView()
                                }
                            } catch (_: Exception) {
                            }
                            binding.mRVGallery.visibleView()
                        } else if (type == "Graphics" && s0_2.o == "replace" || type == "Video" && s0_2.o == "replace") {
                            try {
                                if (s0_2.k()[0].mediaUris.isEmpty()) {
                                    binding.imageView9.visibleView()
                                    binding.noDataFound.visibleView()
                                }
                            } catch (_: Exception) {
                            }
                            binding.mRVGallery.visibleView()
                        } else {
                            Log.d(screenName, "mGraphicAdapter: isFirstNotify 4444")
                            binding.mRVGallery.setGone()
                        }
                    }

                    // Position 1 is the Color tab only for "Backgrounds", shown as a three-column
                    // grid of colorList; for other types it is a store page.
                    1 -> {
                        binding.imageView9.setGone()
                        binding.noDataFound.setGone()
                        spinner?.setTextTintColor(ContextCompat.getColor(this@StoreActivity, R.color.colorDarkGrey))
                        if (type == "Backgrounds") {
                            val gridLayoutManager = GridLayoutManager(this@StoreActivity, 3)
                            colorAdapter = ColorPickerAdapter(colorList, this@StoreActivity, ColorPickerListener(this@StoreActivity))
                            binding.mRVGallery.setLayoutManager(gridLayoutManager)
                            binding.mRVGallery.adapter = colorAdapter
                            binding.mRVGallery.visibleView()
                        } else {
                            Log.d(screenName, "mGraphicAdapter: isFirstNotify 1111")
                            binding.mRVGallery.setGone()
                        }
                    }

                    else -> {
                        binding.imageView9.setGone()
                        binding.noDataFound.setGone()
                        spinner?.setTextTintColor(ContextCompat.getColor(this@StoreActivity, R.color.colorDarkGrey))
                        Log.d(screenName, "mGraphicAdapter: isFirstNotify 2222")
                        android.os.Handler(Looper.getMainLooper()).postDelayed({
                        }, 700)
                        binding.mRVGallery.setGone()
                    }
                }
            }
        })

        // Tab titles come from dataList by position, so the list must hold an entry for every page
        // the adapter reports.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = dataList[position].catName
        }.attach()

        // The colour list is replaced wholesale on each emission, which keeps repeated emissions
        // from stacking duplicates.
        viewModel.categories.observe(this, {
            colorList.clear()
            colorList.addAll(it)
        })

        // Only Success changes state: it marks the connection as up and lets
        // refreshConnectionState show the tabs or restart the screen; Loading does nothing.
        viewModel.categoryState.observe(this, {
            when (it) {
                CategoryListState.Loading -> {
                }

                CategoryListState.Success -> {
                    isNetworkConnected = true
                    refreshConnectionState()
                }
            }
        })

        // Loads IMAGE media for every type except "Video", independent of the s0_2.h choice made
        // in onCreate.
        if (type != "Video") {
            viewModel.loadMedia(this, MediaType.IMAGE)
        } else {
            viewModel.loadMedia(this, MediaType.VIDEO)
        }

        // Each entry of R.array.colors becomes one ColorPickerModel in array order;
        // Color.parseColor throws IllegalArgumentException for an entry it cannot parse.
        val backgrounds = ArrayList<ColorPickerModel>()
        val colors: Array<String> = resources.getStringArray(R.array.colors)
        for (i in colors.indices) {
            val backgroundModel = ColorPickerModel()
            backgroundModel.color = Color.parseColor(colors[i])
            backgrounds.add(backgroundModel)
        }
        // Setting the value after the observer above is registered makes that observer copy these
        // colours into colorList once the activity is started.
        viewModel.categories.value = backgrounds

        // An error marks the connection as down; refreshConnectionState is only called when
        // hasInternet still reports a connection.
        viewModel.errorState.observe(this, { message ->
            isNetworkConnected = false
            if (hasInternet()) {
                refreshConnectionState()
            }
        })

        viewModel.mediaItems.observe(this, {
        })

        // true once the device's albums are in s0_2.k(): the gallery tab's grid shows the first album
        viewModel.isLoading.observe(this, app.listeners.ResultObserver(this, 3))

        // A new repository is built on each initData run; the last argument asks for "animation"
        // categories when isAnims is set and "image" ones otherwise.
        val storiesService = StoriesRepository(ApiServiceHolder(RetrofitProvider.createApiService(context)))
        viewModel.loadCategories(storiesService, type, catId, if (isAnims) "animation" else "image")
        // The server's categories become the tabs after the local ones (Gallery, Color).
        viewModel.mediaList.observe(this, DataObserver(this, 4))

        scheduleRefresh()
    }

    /**
     * Sets up the toolbar, crop and gallery buttons; billing status arriving as true tints the
     * back arrow white and hides the ads-free icon.
     */
    override fun initViews() {
        BillingManager(context).observe(this, {
            if (it) {
                binding.ivBack.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this@StoreActivity, R.color.white))
                binding.adsFreeIcon.setGone()
            }
        })
        checkSubscriptionStatus()

        // onBackPressed runs first; s0_2.o is cleared afterwards only if no fragment is found in
        // frameSearchView at that point.
        binding.ivBack.setOnClickAction {
            onBackPressed()
            if (supportFragmentManager.findFragmentById(R.id.frameSearchView) == null) {
                s0_2.o = ""
            }
        }
        binding.toolbarClose.setOnClickAction {
            closeCropFragment()
        }
        // Cropping starts only when the crop fragment exists and is attached; its result arrives
        // in onCropFinish, while loadingProgress swaps the done button for a loader.
        binding.toolbarDone.setOnClickAction {
            if (cropFragment != null && cropFragment!!.isAdded()) {
                cropFragment!!.cropAndSaveImage()
            }
        }

        // Both branches ask for storage access with request code 1002 when it is missing, which
        // onRequestPermissionsResult handles, and otherwise open ImagePickerActivity with request
        // code 100; on API 33 and later only READ_MEDIA_IMAGES is requested.
        binding.imgGallery.setOnClickAction {
            if (s0_2.h) {
                if (!hasStoragePermission()) {
                    ActivityCompat.requestPermissions(
                        activity,
                        if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                        else arrayOf<String>(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        1002
                    )
                } else {
                    // s0_2.k is cleared on every permitted tap, before the debounce check, so even
                    // ignored taps change it.
                    s0_2.k = false
                    // Debounce example: a tap at 5000 ms is accepted and stored, one at 5600 ms is
                    // ignored because 600 is below 1000, and one at 6000 ms is accepted.
                    if ((System.currentTimeMillis() - lastClickTime) >= 1000) {
                        lastClickTime = System.currentTimeMillis()
                        val imagePickerOption = ImagePickerConfig()
                        imagePickerOption.isFolderMode = true
                        imagePickerOption.isMultipleMode = true
                        imagePickerOption.maxSize = Int.MAX_VALUE
                        imagePickerOption.doneTitle = resources.getString(R.string.imagepicker_action_done)
                        imagePickerOption.folderTitle = resources.getString(R.string.imagepicker_title_folder)
                        imagePickerOption.imageTitle = resources.getString(R.string.imagepicker_title_image)
                        imagePickerOption.limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
                        imagePickerOption.savePath = SavePath.DEFAULT
                        imagePickerOption.isShowCamera = false
                        imagePickerOption.isAlwaysShowDoneButton = false
                        // The config's request code 103 is what the picker's result is matched on:
                        // onActivityResult tests the result code 103, not the request code 100
                        // used to start it.
                        imagePickerOption.requestCode = 103
                        // This branch runs only while s0_2.h is true, and the other branch assigns
                        // s0_2.h, so ConfigFlags.isVideo ends up equal to s0_2.h in both.
                        ConfigFlags.isVideo = true
                        val pickerIntent = Intent(this@StoreActivity, ImagePickerActivity::class.java)
                        pickerIntent.putExtra("ImagePickerConfig", imagePickerOption)
                        startActivityForResult(pickerIntent, 100)
                    }
                }
            } else {
                if (!hasStoragePermission()) {
                    ActivityCompat.requestPermissions(
                        activity,
                        if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                        else arrayOf<String>(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        1002
                    )
                } else {
                    s0_2.k = false
                    if ((System.currentTimeMillis() - lastClickTime) >= 1000) {
                        lastClickTime = System.currentTimeMillis()
                        val imagePickerOption = ImagePickerConfig()
                        imagePickerOption.isFolderMode = true
                        imagePickerOption.isMultipleMode = true
                        imagePickerOption.maxSize = Int.MAX_VALUE
                        imagePickerOption.doneTitle = resources.getString(R.string.imagepicker_action_done)
                        imagePickerOption.folderTitle = resources.getString(R.string.imagepicker_title_folder)
                        imagePickerOption.imageTitle = resources.getString(R.string.imagepicker_title_image)
                        imagePickerOption.limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
                        imagePickerOption.savePath = SavePath.DEFAULT
                        imagePickerOption.isShowCamera = false
                        imagePickerOption.isAlwaysShowDoneButton = false
                        imagePickerOption.requestCode = 103
                        ConfigFlags.isVideo = s0_2.h
                        val pickerIntent = Intent(this@StoreActivity, ImagePickerActivity::class.java)
                        pickerIntent.putExtra("ImagePickerConfig", imagePickerOption)
                        startActivityForResult(pickerIntent, 100)
                    }
                }
            }
        }

        binding.ivPreAds.setOnClickAction { view ->
            Toast.makeText(context, "You are a PRO user.", Toast.LENGTH_SHORT).show()
        }

        // Search opens only after categories loaded successfully; its answer returns with request
        // code 5001 and is forwarded by onActivityResult.
        binding.imgSearch.setOnClickAction {
            Log.d(screenName, "imgSearch: clicked")
            if (isNetworkConnected) {
                val iSearch = Intent(this, GraphicSearchActivity::class.java)
                iSearch.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                iSearch.putExtra("type", type)
                iSearch.putExtra("isVideo", s0_2.h)
                iSearch.putExtra("parentName", parentName)
                iSearch.putExtra("isStory", isStory)
                iSearch.putExtra("isCustom", isCustom)
                iSearch.putExtra("isAnims", isAnims)
                startActivityForResult(iSearch, 5001)
            } else {
                Toast.makeText(context, "Please connect internet", Toast.LENGTH_SHORT).show()
            }
        }

        binding.adsFreeIcon.setOnClickListener {
            AdState.openSubscription(this)
        }
    }

    /**
     * Closes an open search view and restores the tabs, then scans dataList for tabs whose catName
     * equals name and animates to each; with duplicates the last match wins, and with no match the
     * page stays put but the pager is still made visible.
     */
    fun selectCategory(name: String) {
        if (supportFragmentManager.findFragmentById(R.id.frameSearchView) != null) {
            (supportFragmentManager.findFragmentById(R.id.frameSearchView) as Fragment?)?.let {
                supportFragmentManager.beginTransaction().remove(it).commit()
                binding.tabs.visibility = View.VISIBLE
                binding.frameContainer.visibility = View.GONE
                binding.constraintLayout6.visibility = View.VISIBLE
            }
        }

        var index = 0
        for (m in dataList) {
            if (m.catName == name) {
                binding.viewPager.setCurrentItem(index, true)
                hideKeyboard()
            }
            index++
        }
        binding.viewPager.visibility = View.VISIBLE
    }

    /**
     * Ends the screen with the store path as "path" and "fromGallery" set to false.
     */
    fun returnPathResult(string: String) {
        Log.d(screenName, "addBackground: $string")
        val intent = Intent()
        intent.putExtra("path", string)
        intent.putExtra("fromGallery", false)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Same result shape as returnPathResult but with "fromGallery" true, used for device media and
     * cropped files.
     */
    fun returnGalleryResult(string: String) {
        val intent = Intent()
        intent.putExtra("path", string)
        intent.putExtra("fromGallery", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Called when the category load succeeds or an error arrives while online; it shows the tabs
     * for the local-tab cases, or an error view with a retry button otherwise.
     */
    fun refreshConnectionState() {
        isLoaded = true
        if (type == "Backgrounds") {
            Log.d(screenName, "backGroundConnected: 4 $isFirstLoad")
            // A restart finishes this instance and starts its own intent with no transition
            // animations in either direction.
            if (!isFirstLoad) {
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
                overridePendingTransition(0, 0)
                isFirstLoad = true
                Log.d(screenName, "backGroundConnected: 5 $isFirstLoad")
            }
            binding.tabs.visibleView()
            // The spinner text is restored only while the first page is shown and albums exist.
            if (binding.viewPager.currentItem == 0 && s0_2.k().isNotEmpty()) {
                spinner?.text = selectedCategory
            }
        } else if (type == "Graphics" && s0_2.o == "replace") {
            if (!isFirstLoad) {
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
                overridePendingTransition(0, 0)
                isFirstLoad = true
                Log.d(screenName, "backGroundConnected: 5 $isFirstLoad")
            }
            binding.tabs.visibleView()
            if (s0_2.k().isNotEmpty()) {
                spinner?.text = selectedCategory
            }
        } else if (type == "Video" && s0_2.o == "replace") {
            binding.tabs.visibleView()
            if (!isFirstLoad) {
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
                overridePendingTransition(0, 0)
                isFirstLoad = true
                Log.d(screenName, "backGroundConnected: 5 $isFirstLoad")
            }
        } else if (!isNetworkConnected) {
            try {
                var bindingView =
                    ErrorLayoutBinding.inflate(LayoutInflater.from(context))
                var errorView = bindingView.root
                binding.errorContainer.visibleView()
                binding.tabs.setGone()
                // The error layout is added only when the container is empty, so repeated calls do
                // not stack copies; the empty click handler keeps taps from reaching the views
                // behind it.
                if (binding.errorContainer.childCount == 0) {
                    binding.errorContainer.addView(errorView)
                    bindingView.root.setOnClickAction { }
                    bindingView.txtRetry.setOnClickAction {
                        // Retry needs hasInternet to be true, and then reruns initData.
                        if (hasInternet()) {
                            if (hasInternet()) {
                                binding.errorContainer.requestLayout()
                                binding.errorContainer.setGone()
                                binding.tabs.visibleView()
                                initData()
                            }
                        } else {
                            Toast.makeText(context, "Please connect internet", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    /** A picked store graphic (PlaceholderFragment): returned with its category name. */
    fun addGraphic(path: String, categoryName: String) = returnCategoryResult(path, categoryName)

    /** A picked store background (PlaceholderFragment): returned as the path. */
    fun addBackground(path: String) = returnPathResult(path)

    /**
     * Ends the screen with the picked graphic and its category name, marking it as not from the
     * gallery.
     */
    fun returnCategoryResult(img: String, category_name: String) {
        val intent = Intent()
        intent.putExtra("path", img)
        intent.putExtra("category_name", category_name)
        intent.putExtra("fromGallery", false)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * On API 33 and later only READ_MEDIA_IMAGES is checked, earlier both external storage
     * permissions must be granted; onResume closes the screen when this returns false.
     */
    fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and yields 0 when the resource
     * id is not found.
     */
    val statusBarHeight: Int
        get() {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        }

    /**
     * UCropFragment calls this while it crops: true swaps the done button for a loader and false
     * swaps it back.
     */
    override fun loadingProgress(showLoader: Boolean) {
        if (showLoader) {
            binding.toolbarDone.setGone()
            binding.toolbarLoader.visibleView()
        } else {
            binding.toolbarDone.visibleView()
            binding.toolbarLoader.setGone()
        }
    }

    /**
     * Sets or clears only the translucent-status flag, by OR with the flag or AND with its
     * inverse, leaving the other window flags as they were; the attributes are written back so the
     * window applies them.
     */
    fun setTranslucentStatusBar(on: Boolean) {
        val win = window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        } else {
            winParams.flags =
                winParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        }
        win.attributes = winParams
    }

    /**
     * Reads the DATA column of the first matching row; it returns null when the query gives no
     * cursor or no rows, and the finally block closes the cursor even on the early return.
     */
    fun getDataColumn(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            if (cursor != null) cursor.close()
        }
        return null
    }

    /**
     * Turns a content, document or file Uri into a filesystem path, returning null for any form it
     * does not match.
     */
    fun getFilePathFromUri(context: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // A document id such as "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg"
            // and becomes the external storage directory plus "/DCIM/a.jpg"; ids on other volumes
            // fall through to null.
            if ("com.android.externalstorage.documents" == uri.authority) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                if ("primary".equals(split[0], ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                // The document id is parsed as a number and appended to the public downloads Uri;
                // an id that is not numeric throws NumberFormatException.
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri: Uri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(
                        id
                    )
                )
                return getDataColumn(context, contentUri, null as String?, null as Array<String>?)
            } else if ("com.android.providers.media.documents" == uri.authority) {
                // An id such as "image:42" picks the images table and looks up the row whose _id
                // is 42; "video" and "audio" pick their own tables.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if (ContentResolver.SCHEME_CONTENT.equals(
                uri.scheme,
                ignoreCase = true
            )
        ) {
            // For this photos authority the last path segment is returned as the path, and every
            // other content Uri goes through getDataColumn.
            return if ("com.google.android.apps.photos.content" == uri.authority) uri.lastPathSegment else getDataColumn(
                context, uri, null as String?, null as Array<String>?
            )
        } else if (ContentResolver.SCHEME_FILE.equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    /**
     * Matches the search screen by request code 5001 but the image picker and the crop screen by
     * result code, forwarding whatever they chose.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logDebugMarker("onActivityResult: $requestCode")
        if (requestCode == 5001 && resultCode == RESULT_OK) {
            val intent = Intent()
            // Copies only the extras the search screen set, so a missing "path" leaves it absent
            // from the forwarded result.
            if (data!!.hasExtra("path")) intent.putExtra("path", data.getStringExtra("path"))

            if (data.hasExtra("category_name")) {
                intent.putExtra(
                    "category_name",
                    data.getStringExtra("category_name")
                )
            }

            if (data.hasExtra("category_name")) {
                intent.putExtra(
                    "fromGallery",
                    data.getStringExtra("fromGallery")
                )
            }
            setResult(RESULT_OK, intent)
            finish()
        } else if (resultCode == 103) {
            // The picked Uri string is returned first; finish does not stop this method, so the
            // database update below still runs.
            val stringExtra = data?.getStringExtra("EXTRA_SELECTED_URI")
            logDebugMarker("103 onBindViewHolder:")
            returnGalleryResult(stringExtra!!)

            // Only picks made in "Graphics" that are not .mp4 files are recorded as recent, and
            // only while s0_2.k is true.
            if (type == "Graphics" && !stringExtra.endsWith(".mp4")) {
                val db = AppDatabase.getInstance(context)
                // GlobalScope keeps the write from being cancelled along with this finishing
                // activity; failures inside it are swallowed.
                GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        try {
                            val existing = db.recentImageDao.findByImage(stringExtra)
                            if (s0_2.k) {
                                // A new image is inserted with id 0, while a known one is inserted
                                // again with its existing id and path and the current Date.
                                if (existing == null) {
                                    val dao = db.recentImageDao
                                    dao.insert(ArtEntity(0, stringExtra, "Graphics", Date()))
                                } else {
                                    val dao = db.recentImageDao
                                    dao.insert(ArtEntity(existing.id, existing.path, "Graphics", Date()))
                                }
                            }
                        } catch (_: Exception) {
                        }
                    }
                }
            }
        } else if (resultCode == UCrop.REQUEST_CROP) {
            // The crop screen's output comes back under the same extra name as the picker's and is
            // returned as a gallery result.
            val resultUri = data?.getStringExtra("EXTRA_SELECTED_URI")
            Log.d(screenName, "onActivityResult: $resultUri")
            returnGalleryResult(resultUri!!)
        }
    }

    /**
     * Closes the innermost layer first, in this order: the crop fragment, a fragment in
     * frameContainer, then the search view; only when none is present does it clear s0_2.o and
     * finish.
     */
    override fun onBackPressed() {
        binding.viewPager.visibility = View.VISIBLE
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null) {
            closeCropFragment()
        } else if (supportFragmentManager.findFragmentById(R.id.frameContainer) != null) {
            val fragment: Fragment?
            fragment = supportFragmentManager.findFragmentById(R.id.frameContainer)
            if (fragment != null) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
                try {
                    binding.tabs.visibility = View.VISIBLE
                    binding.frameContainer.visibility = View.GONE
                } catch (e: Exception) {
                }
            }
        } else if (supportFragmentManager.findFragmentById(R.id.frameSearchView) != null) {
            Log.d(screenName, "onBackPressed: frameSearchView $")

            val fragment: Fragment?
            fragment = supportFragmentManager.findFragmentById(R.id.frameSearchView)
            if (fragment != null) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
                try {
                    binding.tabs.visibility = View.VISIBLE
                    binding.frameContainer.visibility = View.GONE
                    binding.constraintLayout6.visibility = View.VISIBLE
                    hideKeyboard()
                } catch (e: Exception) {
                }
            }
        } else {
            Log.d(screenName, "onBackPressed: frameSearchView")
            s0_2.o = ""
            finish()
        }
    }

    /**
     * Handles the crop outcome only when it carries result data: success returns the output path,
     * an error shows a toast and closes the crop, and any other code is ignored.
     */
    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        if (result?.mResultData != null) {
            when (result.mResultCode) {
                RESULT_OK -> {
                    val resultUri = UCrop.getOutput(result.mResultData!!)
                    Log.d(screenName, "handleCropResult: $resultUri $")
                    try {
                        // A missing output Uri or path throws at !!, which is caught and printed,
                        // leaving the crop screen open.
                        val path = resultUri!!.path!!
                        returnGalleryResult(path)
                        finish()

                        android.os.Handler(Looper.getMainLooper()).postDelayed({
                        }, 2000)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                UCrop.RESULT_ERROR -> {
                    val cropError = UCrop.getError(result.mResultData!!)
                    if (cropError != null) {
                        Toast.makeText(this, cropError.message, Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show()
                    }
                    closeCropFragment()
                }
            }
        }
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after state was saved; a null
     * cropFragment throws at !!, is swallowed, and the crop bar is hidden anyway.
     */
    fun closeCropFragment() {
        try {
            supportFragmentManager.beginTransaction().remove(cropFragment!!).commitAllowingStateLoss()
        } catch (_: Exception) {
        }
        binding.cropLayout!!.visibility = View.GONE
        Log.d(screenName, "onBackPressed: 4")
    }

    /**
     * The dialog is dismissed only when the activity is finishing, so it does not outlive its
     * window.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            dialog?.dismiss()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Access counts as granted when the first result is granted and there is either a single
        // result or the second is granted too; that stores true under "permission" in the "data"
        // preferences.
        if (requestCode == 1002) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && (grantResults.size == 1 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                context.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("permission", true).apply()
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.d(screenName, "onRequestPermissionsResult: ")
                val dialogBuilder = PermissionDialogBuilder(context)
                dialogBuilder.setMessage("Storage Permission Required To Load Image From External Storage.")
                dialogBuilder.setPositiveAction(PermissionDialogListener(this))
                dialogBuilder.setNegativeAction(PermissionCancelListener(this))
                dialogBuilder.show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Without storage access the screen closes each time it resumes.
     */
    override fun onResume() {
        super.onResume()
        if (!hasStoragePermission()) {
            finish()
        }

        Handler(Looper.getMainLooper()).postDelayed({
        }, 200)
    }

    /**
     * which indexes s0_2.k(), so it must be a valid position there; the chosen album's name is
     * kept for the spinner and its media fill a three-column grid.
     */
    fun loadImages(which: Int) {
        logDebugMarker("Load Images1111: ${AdState.isFree} | Type: $type")

        AdState.isFree = true
        selectedCategory = s0_2.k()[which].name
        logDebugMarker("Load Images 2222 : ${AdState.isFree}")

        val gridLayoutManager = GridLayoutManager(this, 3)
        galleryAdapter = GalleryAdapter(this@StoreActivity, s0_2.k()[which].mediaUris, object : GalleryAdapter.ImageSelectListener {
            override fun onImageSelected(uri: Uri) {
                // An empty Uri only shows a toast; for "Video" a resolvable file path is returned
                // directly, and a null path leaves the screen open.
                if (uri.toString().isNotEmpty()) {
                    if (type == "Video") {
                        val filePath = getFilePathFromUri(this@StoreActivity, uri)
                        if (filePath != null) {
                            returnGalleryResult(filePath)
                        }
                    } else {
                        binding.imgSearch.hide()
                        Handler(Looper.getMainLooper()).postDelayed({
                        }, 1000L)
                        val currentTimestamp = Calendar.getInstance().timeInMillis
                        // The crop is written to a cache file named from the current time in
                        // milliseconds, so each crop gets a fresh "<millis>.jpg".
                        val uCrop = UCrop.of(uri, Uri.fromFile(File(cacheDir, "$currentTimestamp.jpg")))

                        val options = UCrop.Options().apply {
                            setFreeStyleCropEnabled(true)
                        }

                        // Freestyle cropping is on by default; a non-zero cropWidth fixes the
                        // ratio to cropWidth / cropHeight against 1.
                        if (cropWidth != 0) {
                            logDebugMarker("Heree Cropping: $cropWidth | $cropHeight")
                            options.withAspectRatio(cropWidth.toFloat() / cropHeight, 1f)
                        }
                        options.setRootViewBackgroundColor(resources.getColor(R.color.white))
                        options.setActiveWidgetColor(resources.getColor(R.color.black))
                        options.setCropFrameColor(resources.getColor(R.color.black))
                        uCrop.withOptions(options)

                        // The fragment is built from the extras of UCrop's own intent, so the
                        // source, destination and options above carry over.
                        cropFragment = uCrop.getFragment(uCrop.getIntent(this@StoreActivity).extras)

                        // The crop fragment is added over the pages in fragmentContainer, where
                        // onBackPressed checks first and closeCropFragment removes it.
                        supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, cropFragment!!, "UCropFragment").commitAllowingStateLoss()

                        binding.cropLayout!!.visibility = View.VISIBLE
                        binding.tvCropTitle.setTextColor(ContextCompat.getColor(this@StoreActivity, R.color.white))
                        binding.tvCropTitle.text = "Crop Image"
                    }
                } else {
                    Toast.makeText(this@StoreActivity, "Please Select Image", Toast.LENGTH_SHORT).show()
                }
            }
        })
        binding.mRVGallery.setLayoutManager(gridLayoutManager)
        binding.mRVGallery.adapter = galleryAdapter
    }
}
