/*
 * Hosts the four home tabs in a ViewPager2 that only the bottom bar moves, plus one FrameLayout
 * overlay for the size picker. initViews reads the first child of the content view, so it needs
 * activity_main to be set already, as onCreate does. Tabs register plain function fields (category
 * and video refresh, template finish, back check). Page changes, resume, back presses and activity
 * results then call those fields. The bar's listener moves the pager, and handlePageChange moves
 * the bar back. Each side changes the other only when the values differ, which keeps the two in
 * step without looping.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import app.callbacks5.MainPageChangeCallback
import app.category.adapter.FragmentPagerAdapter
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.dialog.ExitDialog
import com.brirevio.design.digital.businessadsmaker.fragments.CategoryFragment
import com.brirevio.design.digital.businessadsmaker.fragments.CreationFragment
import com.brirevio.design.digital.businessadsmaker.fragments.SizeFragment
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import com.brirevio.design.digital.businessadsmaker.fragments.VideoFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Home screen: the tab pager of templates, videos, trending and creations (activity_main).
 *
 * Page 0 is CategoryFragment ("Image"), page 1 VideoFragment ("Video"), page 2 TrendingFragment and
 * page 3 CreationFragment. The "+" toggle (imageView16) opens SizeFragment in the overlay container
 * (homeFragmentContainer) with a circular reveal run by the tab on screen. Back closes the overlay
 * first, then lets the creations tab handle it, then shows the exit sheet.
 */
class MainActivity : BaseActivity() {

    /** The views of activity_main the tabs and callbacks reach through `binding`. */
    class MainBinding(root: View) {
        @JvmField val root: View = root
        /**
         * Each lookup uses !!, so a layout that lacks one of these ids fails as soon as the
         * binding is built, not at first use.
         */
        @JvmField val viewPager: ViewPager2 = root.findViewById<ViewPager2>(R.id.homeViewPager)!!
        @JvmField val bottomNavigation: BottomNavigationView = root.findViewById<BottomNavigationView>(R.id.bottomNavigationBar)!!
        @JvmField val container: FrameLayout = root.findViewById<FrameLayout>(R.id.homeFragmentContainer)!!
        /** The "+" toggle; the tabs know it as imageView16, ivMenu, toggleButton or ivToggle. */
        @JvmField val imageView16: ImageView = root.findViewById<ImageView>(R.id.imageView16)!!
        /**
         * ivMenu, toggleButton and ivToggle are the same ImageView object as imageView16. A tag,
         * click or enabled state set through one is seen through all four.
         */
        @JvmField val ivMenu: ImageView = imageView16
        @JvmField val toggleButton: ImageView = imageView16
        @JvmField val ivToggle: ImageView = imageView16
        @JvmField val ivPro: ImageView = root.findViewById<ImageView>(R.id.imagePro)!!
        @JvmField val bannerAds: FrameLayout = root.findViewById<FrameLayout>(R.id.bannerads)!!
    }

    /**
     * The JvmName renames the generated getter so it does not clash with the explicit getBinding()
     * below, which has the same JVM signature.
     */
    @get:JvmName("requireMainBinding")
    lateinit var binding: MainBinding

    /** Index of the page on screen, written by MainPageChangeCallback. */
    @JvmField
    var currentPosition: Int = 0

    /**
     * The four tab fields hold the instances initViews places in the pager adapter. They are
     * replaced each time initViews runs.
     */
    var videoFragment: VideoFragment? = null
    var categoryFragment: CategoryFragment? = null
    var trendingFragment: TrendingFragment? = null
    var creationFragment: CreationFragment? = null

    /**
     * sizeContainer and fragmentContainer both point at the same overlay container as
     * binding.container.
     */
    @JvmField
    var sizeContainer: FrameLayout? = null

    @JvmField
    var fragmentContainer: FrameLayout? = null

    lateinit var proIconView: View
    lateinit var proBannerView: View

    /** Set by the categories tab: redraws its rows (e.g. after a purchase). */
    var categoryCallback: () -> Unit = {}

    /** Set by the creations and video tabs: what "create new" does on the current tab. */
    var onCreateNew: () -> Unit = {}

    /** Set by SizeFragment: called when a size was picked and the overlay should close. */
    var onAddItem: () -> Unit = {}

    /** Set by CreationViewFragment: returns true when it consumed the back press (selection mode). */
    var backPressCheck: (() -> Boolean)? = null

    var isPending: Boolean = false

    @JvmField
    var loading: Boolean = false

    /**
     * Private copies of the tab callbacks, read by handlePageChange and onResume. While one is
     * null because its tab has not registered, the call is simply skipped.
     */
    private var onCategoriesRefresh: (() -> Unit)? = null
    private var onTemplateFinish: ((Boolean) -> Unit)? = null
    private var onVideoRefresh: (() -> Unit)? = null
    private var onVideoToggle: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    override fun initViews() {
        // The first child of android.R.id.content is the root inflated from activity_main in
        // onCreate.
        val mainBinding = MainBinding(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        binding = mainBinding
        sizeContainer = mainBinding.container
        fragmentContainer = mainBinding.container
        proIconView = mainBinding.ivPro
        proBannerView = mainBinding.bannerAds

        // The tag is the open/closed state of the "+" toggle. It starts as "close", onHomeBack
        // checks it for "open", and handlePageChange resets it to "close".
        mainBinding.imageView16.tag = "close"
        // The overlay starts hidden.
        mainBinding.container.visibility = View.GONE

        categoryFragment = CategoryFragment().apply { arguments = Bundle().apply { putString("type", "Image") } }
        videoFragment = VideoFragment().apply { arguments = Bundle().apply { putString("type", "Video") } }
        trendingFragment = TrendingFragment()
        creationFragment = CreationFragment()

        val pagerAdapter = FragmentPagerAdapter(this)
        // The order here fixes the page numbers that the bar listener, handlePageChange and
        // onHomeBack use. Reordering this list without changing those sends taps and back presses
        // to the wrong tab.
        pagerAdapter.fragments = arrayListOf<Fragment>(categoryFragment!!, videoFragment!!, trendingFragment!!, creationFragment!!)
        mainBinding.viewPager.adapter = pagerAdapter
        // the tabs scroll their own lists; pages change through the bottom bar
        mainBinding.viewPager.isUserInputEnabled = false
        mainBinding.viewPager.registerOnPageChangeCallback(MainPageChangeCallback(this))

        mainBinding.bottomNavigation.setOnItemSelectedListener { item ->
            val page = when (item.itemId) {
                R.id.navVideo -> 1
                R.id.navTrending -> 2
                R.id.navCreation -> 3
                else -> 0
            }
            // The pager moves only when the page differs, and without smooth scrolling.
            // handlePageChange likewise sets the bar only when its item differs, so the pager and
            // the bar never keep re-triggering each other.
            if (mainBinding.viewPager.currentItem != page) mainBinding.viewPager.setCurrentItem(page, false)
            // Returning true lets the bar show the tapped item as selected.
            true
        }

        // SizeFragment fills its sizes as its view is made; they are shown once it is on screen
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Registered non-recursively (false), so only a SizeFragment in the activity's own
            // fragment manager triggers this, not one in a child manager. Posting to the view's
            // queue runs onAddItem after the current resume has finished. A fragment without a
            // view posts nothing.
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is SizeFragment) f.view?.post { onAddItem() }
            }
        }, false)

        // This callback stays enabled for the activity's lifetime and takes every back press.
        // Leaving the app therefore only happens through the exit sheet that onHomeBack shows.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onHomeBack()
            }
        })
    }

    override fun initData() {
    }

    /**
     * isInitialized lets callers that run before initViews get null instead of an
     * UninitializedPropertyAccessException.
     */
    private fun bindingOrNull(): MainBinding? = if (this::binding.isInitialized) binding else null

    /**
     * getBinding, getMainBinding and getActivityBinding all return the same binding, and they
     * throw if initViews has not run yet.
     */
    fun getBinding(): MainBinding = binding

    fun getMainBinding(): MainBinding = binding

    fun getActivityBinding(): MainBinding = binding

    /** The overlay container that hosts SizeFragment. */
    fun containerView(): View? = bindingOrNull()?.container

    /**
     * The getters from here to getMainContainer hand out either the overlay container or the
     * layout root under different names. All of them return null before initViews.
     */
    fun getContainerView(): View? = bindingOrNull()?.container

    fun getFragmentContainer(): FrameLayout? = fragmentContainer

    fun overlayView(): View? = bindingOrNull()?.container

    fun blockingView(): View? = bindingOrNull()?.container

    /** The view the categories tab reveals, and the screen-sized view the reveal is measured on. */
    fun getRevealContainer(): View? = bindingOrNull()?.container

    fun getRevealAnchor(): View? = bindingOrNull()?.root

    fun getRevealLayout(): View? = bindingOrNull()?.container

    fun getToggleAnchor(): View? = bindingOrNull()?.root

    fun getDynamicMenuLayout(): View? = bindingOrNull()?.container

    fun getDynamicMenuRoot(): View? = bindingOrNull()?.root

    fun getMenuLayout(): FrameLayout? = bindingOrNull()?.container

    fun getMainContainer(): View? = bindingOrNull()?.root

    /**
     * The ad and premium getters read binding directly, so unlike the getters above they throw
     * before initViews.
     */
    fun getAdContainer(): View = binding.bannerAds

    fun getAdBanner(): View = binding.bannerAds

    fun getPremiumView(): View = binding.ivPro

    fun getAdView(): View = binding.bannerAds

    /** Ads load nothing here; the banner slot stays hidden for subscribers (ActionTask). */
    fun showAd() {
        // Comparing with true treats a null status as not subscribed, which leaves the banner's
        // visibility unchanged.
        if (checkSubscriptionStatus() == true) {
            bindingOrNull()?.bannerAds?.visibility = View.GONE
        }
    }

    fun setOnCategoriesRefresh(refresh: () -> Unit) {
        // The same function becomes both the private refresh and the public categoryCallback, so a
        // later registration replaces both.
        onCategoriesRefresh = refresh
        categoryCallback = refresh
    }

    fun setOnTemplateFinish(finish: (Boolean) -> Unit) {
        onTemplateFinish = finish
    }

    /** The video tab registers how to redraw its rows and how to close its "+" overlay. */
    fun updateItems(refresh: () -> Unit, onToggle: (() -> Unit)? = null) {
        // A later call replaces the earlier pair. refresh then runs from handlePageChange whenever
        // page 1 becomes current.
        onVideoRefresh = refresh
        onVideoToggle = onToggle
    }

    private fun onHomeBack() {
        // Before initViews there is no binding, and a back press does nothing.
        val mainBinding = bindingOrNull() ?: return
        // an open "+" overlay closes first
        if (mainBinding.container.visibility == View.VISIBLE || mainBinding.imageView16.tag == "open") {
            mainBinding.imageView16.performClick()
            return
        }
        // backPressCheck is asked only on page 3. A null check or a false result falls through to
        // the next rule.
        if (currentPosition == 3 && backPressCheck?.invoke() == true) return
        // Any tab other than categories first goes back to page 0, so the exit sheet only ever
        // shows from page 0.
        if (currentPosition != 0) {
            mainBinding.viewPager.setCurrentItem(0, false)
            return
        }
        // The sheet is told whether the user is subscribed; a null status counts as false.
        ExitDialog().apply { arguments = bundleOf("isSubscribe" to (checkSubscriptionStatus() == true)) }
            .show(supportFragmentManager, "ExitDialog")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first included, once the categories tab has registered a
        // refresh.
        onCategoriesRefresh?.invoke()
    }

    /**
     * The home tools row opens the gallery picker for the background cut-out; it answers with
     * result 103 and the picked path, which opens the cut-out editor in tool mode.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 103 opens the cut-out editor, whatever the request code was. A result
        // without the path extra returns from the method at once, which also skips
        // onTemplateFinish.
        if (resultCode == 103) {
            val path = data?.getStringExtra("EXTRA_SELECTED_URI") ?: return
            val intent = Intent()
            // The editor is started by its class name as a string. A class that is not in the app
            // therefore fails only when startActivity runs.
            intent.setClassName(this, "com.cutout.activity.FreeHandCropNewActivity")
            intent.putExtra("EXTRA_SELECTED_URI", path)
            intent.putExtra("isTool", true)
            startActivity(intent)
        }
        // Every result that gets this far, cancellations and unrelated requests included, reports
        // true to the registered listener.
        onTemplateFinish?.invoke(true)
    }

    companion object {
        /** Creations changed while the creations tab was away; it reloads on its next resume. */
        @JvmField
        var refreshPending: Boolean = false

        /** One-shot: the next pause of the creations tab does not mark it for a reload. */
        @JvmField
        var skipRefresh: Boolean = false

        /**
         * Called on every page change: the bottom bar follows the pager, and the "+" toggle is
         * reset to closed. isFirstPage is true for the categories page.
         */
        @JvmStatic
        fun handlePageChange(activity: MainActivity, position: Int, isFirstPage: Boolean) {
            val mainBinding = activity.bindingOrNull() ?: return
            // Positions outside 1 to 3 select navHome.
            val itemId = when (position) {
                1 -> R.id.navVideo
                2 -> R.id.navTrending
                3 -> R.id.navCreation
                else -> R.id.navHome
            }
            if (mainBinding.bottomNavigation.selectedItemId != itemId) {
                mainBinding.bottomNavigation.selectedItemId = itemId
            }
            // A page change hides the overlay directly, without any close animation.
            if (mainBinding.container.visibility == View.VISIBLE) {
                mainBinding.container.visibility = View.GONE
            }
            mainBinding.imageView16.tag = "close"
            // Re-enabled so the toggle works on the new page, whatever state the previous page
            // left it in.
            mainBinding.imageView16.isEnabled = true
            // Only the categories page and page 1 refresh here. Trending and creations get no
            // call.
            if (isFirstPage) activity.onCategoriesRefresh?.invoke() else if (position == 1) activity.onVideoRefresh?.invoke()
        }
    }
}
