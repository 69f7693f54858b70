/*
 * Shows a saved image or video full screen, lets the user page through saved creations, share the
 * current file to other apps, and set it as a static or live wallpaper. initData reads the launch
 * intent extras (path, type, isWallPaper, wallPaperId, creation, ratio) and fills a ViewPager
 * through TypePagerAdapter, either from a JSON list in the "data" preferences or from one
 * MediaItem; initViews wires the buttons. The mutable path field is the shared state: it starts
 * from the intent or AppConfig, follows the selected page, and every share and wallpaper action
 * reads it when tapped. Static images go through a bottom sheet whose listeners receive this
 * activity, while videos are copied to file.mp4 under filesDir and handed to the system live
 * wallpaper picker.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.Manifest
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.graphics.model.MediaItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.livewallpaper.MovieLiveWallpaperService
import entity.ArtEntity
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import config.AppConfig
import app.ui.binding.ViewActivityBinding
import app.ui.helper.setGone
import app.ui.helper.setOnClickAction
import app.ui.helper.visibleView
import app.clicks.ActionClickListener
import app.clicks.HomeClickListener
import app.category.adapter.TypePagerAdapter
import app.ads.NativeAdHelper
import app.callbacks5.BottomSheetClickListener
import app.callbacks5.BuilderDismissClickListener
import app.callbacks5.ViewDismissListener
import app.base.BaseActivity
import app.core.BillingManager

class ViewActivity : BaseActivity() {
    lateinit var binding: ViewActivityBinding
    /**
     * Passed into TypePagerAdapter and each MediaItem; the value 14 switches the toolbar to the
     * set-wallpaper layout and is the only case in which ivShare shares. It stays 0 when the extra
     * is absent.
     */
    var wallPaperId: Int = 0
    /**
     * Set to true just before the live wallpaper path copies the video and opens the picker;
     * onResume clears it once WallpaperManager reports any live wallpaper.
     */
    var isWaitingForWallpaper = false
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var prefs: SharedPreferences
    /**
     * Backs the pager pages; onPageSelected indexes into it by position, so it has to be the same
     * list the adapter was built from.
     */
    private var items: ArrayList<MediaItem>? = null
    private val shareText =
        "\nGo with Kriadl to Create post and banner with your own logo\n\nhttps://play.google.com/store/apps/details?id=com.brirevio.design.digital.businessadsmaker"

    companion object {
        const val DEFAULT_INDEX = 0

        private fun shareMedia(activity: ViewActivity) {
            val todaysDate = SimpleDateFormat("dd/MM/yyyy").format(Date())
            val spref = activity.getSharedPreferences("MySetting", Context.MODE_PRIVATE)
            val e = spref.edit()
            e.putBoolean("NeedToOpenScreen", false)
            e.commit()
            val uri =
                FileProvider.getUriForFile(activity, activity.packageName + ".provider", File(activity.path))
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            intent.putExtra(Intent.EXTRA_TEXT, activity.shareText)
            if (activity.mediaType == "video") {
                intent.type = "video/mp4"
            } else {
                intent.type = "image/*"
            }
            // Without this grant the receiving app cannot open the content URI, because the file
            // sits in this app's storage.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, "Share with.."))
        }
    }

    /**
     * File path of the item on screen; set in initData and then replaced on every page change, so
     * share and wallpaper buttons act on whichever page is visible.
     */
    var path = ""
    private var mediaType =""
    var wallPaperFlag =""
    /**
     * The header height is set here, but pager content and the ad loading that depends on prefs
     * happen in initData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            // Below Lollipop, statusBarColor is unavailable, so the status bar is made translucent
            // instead; from Lollipop on the translucent flag is cleared, because statusBarColor
            // has no effect while it is set. Any failure here is swallowed and the default bars
            // remain.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                setTranslucentStatus(true)
            }
            val window = window
            // Light bar flags give dark status and navigation icons, and LAYOUT_FULLSCREEN with
            // LAYOUT_STABLE draws the content under the status bar, which is why the header below
            // is made taller by the status bar height.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setTranslucentStatus(false)
                window.statusBarColor = Color.TRANSPARENT
            }
        } catch (ignored: Exception) {
        }

        val params = binding.constraintLayout.layoutParams
        // Header height is the _44sdp dimension plus the platform status_bar_height in pixels, or
        // plus 0 when that resource id is not found. For instance, 132 px plus a 72 px status bar
        // gives 204; the sum is truncated to Int.
        params.height =
            (resources.getDimension(R.dimen._44sdp) + (if (resources.getIdentifier(
                    "status_bar_height", "dimen", "android"
                ) > 0
            ) resources.getDimensionPixelSize(
                resources.getIdentifier("status_bar_height", "dimen", "android")
            ) else 0)).toInt()
        binding.constraintLayout.requestLayout()
        // DEFAULT_INDEX and 12 are passed through to NativeAdHelper unchanged.
        NativeAdHelper.showSmallNativeAd(this,binding.frameAdsLayouts,DEFAULT_INDEX, 12)

    }

    override fun initData() {
        // The "data" preferences hold the JSON creation list under "list" plus the "count" and
        // "isVisiting" values used for the bottom ad.
        prefs = context.getSharedPreferences("data", MODE_PRIVATE)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }

            // Keeps path in step with the visible page; the !! means every item in the list needs
            // a non-null path.
            override fun onPageSelected(position: Int) {
                items?.let {
                    val currentPath = it[position].path!!
                    path = currentPath
                }
            }

            override fun onPageScrolled(
                i: Int,
                v: Float,
                i1: Int
            ) {
            }

        })
        try {
            // With no "path" extra the file comes from AppConfig.path, and only in that case is it
            // recorded in the recent-images table and logged to analytics.
            path = if (intent?.getStringExtra("path") == null) {
                handleFirebaseLogEvent(
                    AppConfig.path,
                    AppConfig.isAutoCrop
                )
                AppConfig.path
            } else {
                intent?.getStringExtra("path")!!
            }

            Log.d(screenName, "bindAction: $path")
            mediaType = intent?.getStringExtra("type") ?: "Image"
            // If "isWallPaper" is missing, the !! throws and the catch swallows it, so wallPaperId
            // keeps its previous value, 0 on a fresh activity.
            wallPaperFlag =
                intent?.getStringExtra("isWallPaper")!!
            wallPaperId =
                intent?.getIntExtra("wallPaperId", 0)!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d(screenName, "bindAction:wallPaperId $wallPaperId")
        // Both conditions are needed: id 14 and a flag of image or video in any letter case.
        if (wallPaperId == 14) {
            if (wallPaperFlag.lowercase() == "image" || wallPaperFlag.lowercase() == "video") {
                binding.ibSetWallPaper.visibility = View.VISIBLE
                setGone(binding.btnHome)
                visibleView(binding.ivShare)
                // INVISIBLE rather than GONE keeps ibMore's space in the toolbar so the other
                // buttons do not shift.
                binding.ibMore.visibility = View.INVISIBLE
            }
        }
        // A "creation" extra of any value switches to gallery mode: all saved items are paged and
        // the pager opens on the one whose path matches.
        if (intent!!.hasExtra("creation")) {
            val data = prefs.getString("list", "")
            val type = object : TypeToken<ArrayList<MediaItem?>?>() {}.type
            // Reads the list saved under "list"; each entry's path is compared with the current
            // path to find the start page.
            items = Gson().fromJson<ArrayList<MediaItem>>(data, type)
            var startingPosition: Int? = null
            items?.let {
                startingPosition = it.indexOfFirst { it.path == path }
            }
            binding.viewPager.setAdapter(
                TypePagerAdapter(
                    supportFragmentManager,
                    items!!,
                    mediaType,
                    wallPaperId
                )
            )
            // indexOfFirst returns -1 when no item matches, and index 0 is already the default
            // page, so only a positive index moves the pager, without animation.
            startingPosition?.let { if (it > 0) binding.viewPager.setCurrentItem(it, false) }
        } else {
            val list = ArrayList<MediaItem>()
            // Outside gallery mode the pager holds one item built from the current path; it counts
            // as video when the type extra lowercases to "video".
            val mediaItem = MediaItem(
                path, mediaType.lowercase() == "video",
                wallPaperId
            )
            mediaItem.apply {
                // The aspect ratio falls back from the "ratio" extra to AppConfig.aspectRatio,
                // then to "1:1".
                aspectRatio = intent?.getStringExtra("ratio") ?: AppConfig.aspectRatio ?: "1:1"
            }
            Log.d(screenName, "bindAction: ${mediaItem.aspectRatio}")
            list.add(mediaItem)
            items = list
            binding.viewPager.setAdapter(
                TypePagerAdapter(
                    supportFragmentManager,
                    items!!,
                    mediaType,
                    wallPaperId
                )
            )

            try {
                // Counts single-item opens in preferences. Starting at 0, the first three opens
                // store 1, 2 and 3; the fourth sees 3, so when isVisiting is false it resets the
                // count to 0 and shows the bottom ad, which gives one ad per four opens.
                val count: Int = prefs.getInt("count", 0)
                Log.d(
                    screenName,
                    "bindAction: " + count + " " + prefs.getBoolean("isVisiting", false)
                )
                if (count >= 3 && !prefs.getBoolean("isVisiting", false)) {
                    prefs.edit().putInt("count", 0).apply()
                    // The ad is shown one second later on the main looper, after the pager has
                    // been set up.
                    android.os.Handler(Looper.getMainLooper()).postDelayed({
                        binding.frameAdsLayouts.visibility = View.VISIBLE
                        NativeAdHelper.showXSmallNativeAdOnBottom(
                            this@ViewActivity,
                            binding.frameAdsLayouts,
                            R.dimen._12sdp,
                            AppConfig.fragment_view_3
                        )
                    }, 1000)
                    // Ends initData here so the count is not incremented again after the reset.
                    return
                }
                prefs.edit().putInt("count", count + 1).apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initViews() {
        val billingManager = BillingManager(context)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Any non-null value from the observer makes the ad container visible, whatever the
        // network state.
        billingManager.observe(this@ViewActivity) {
            it?.let {
                if (it) {
                    if (isNetworkAvailable()) {
                        visibleView(binding.frameAdsLayouts)
                    } else {
                        visibleView(binding.frameAdsLayouts)
                    }
                } else
                    visibleView(binding.frameAdsLayouts)
            }
        }

        // Marks ActivityOpen false in "MySetting" before leaving; onBackPressed writes the same
        // flag again and then finishes.
        binding.ibBack.setOnClickAction {
            try {
                val spref: SharedPreferences =
                    getSharedPreferences("MySetting", MODE_PRIVATE)
                val e = spref.edit()
                e.putBoolean("ActivityOpen", false)
                e.commit()
            } catch (e: Exception) {
                e.message
            }
            onBackPressed()
        }
        binding.ibWhastapp.setOnClickAction {
            try {
                val spref: SharedPreferences =
                    getSharedPreferences("MySetting", MODE_PRIVATE)
                val e = spref.edit()
                e.putBoolean("ActivityOpen", false)
                e.commit()
            } catch (e: Exception) {
                e.message
            }
            // setPackage targets one messaging app; if it is not installed, startActivity throws
            // ActivityNotFoundException and the catch shows the toast.
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.setPackage("com.whatsapp")
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                    this,
                    packageName + ".provider",
                    File(path)
                ) else Uri.fromFile(File(path))
                try {
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.putExtra(Intent.EXTRA_TEXT, shareText)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (mediaType == "video") {
                    intent.type = "video/mp4"
                    Log.d(screenName, "shareWp: video/mp4")
                } else {
                    intent.type = "image/*"
                }
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "Whatsapp have been not installed.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        binding.ibIn.setOnClickAction {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // Same pattern as the previous button, but it always uses a FileProvider URI, with
                // no version branch.
                intent.setPackage("com.linkedin.android")
                val uri =
                    FileProvider.getUriForFile(this, packageName + ".provider", File(path))
                try {
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.putExtra(Intent.EXTRA_TEXT, shareText)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (mediaType == "video") {
                    intent.type = "video/mp4"
                } else {
                    intent.type = "image/*"
                }
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "LinkedIn have been not installed.", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        binding.ibInstagram.setOnClickAction {
            try {
                var intent = Intent()
                intent.action = Intent.ACTION_SEND
                // Same single-app share as above; only FileNotFoundException is caught around
                // putExtra, and any other failure reaches the outer catch and its toast.
                intent.setPackage("com.instagram.android")
                var uri =
                    FileProvider.getUriForFile(this, packageName + ".provider", File(path))
                try {
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.putExtra(Intent.EXTRA_TEXT, shareText)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (mediaType == "video") {
                    intent.type = "video/mp4"
                    Log.d(screenName, "shareWp: video/mp4")
                } else {
                    intent.type = "image/*"
                }
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "Instagram have been not installed.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        Log.d(screenName, "bindCallbacks: mPath $path")
        binding.ibMore.setOnClickAction {
            try {
                val spref: SharedPreferences =
                    getSharedPreferences("MySetting", MODE_PRIVATE)
                val e = spref.edit()
                e.putBoolean("ActivityOpen", false)
                e.commit()
            } catch (ex: Exception) {
                ex.message
            }
            // Disables the button for two seconds so a double tap does not open two share
            // choosers.
            binding.ibMore.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({ binding.ibMore.isEnabled = true }, 2000)
            shareMedia(this)
        }
        binding.ibSetWallPaper.setOnClickAction {
            try {
                val spref: SharedPreferences =
                    getSharedPreferences("MySetting", MODE_PRIVATE)
                val e = spref.edit()
                e.putBoolean("ActivityOpen", false)
                e.commit()
            } catch (ex: Exception) {
                ex.message
            }
            // The static-image route is taken only when the flag is "image" and the path does not
            // end in .mp4; everything else, including a "video" flag, goes to the live wallpaper
            // route.
            if (wallPaperFlag.lowercase() == "image" && !path.endsWith(".mp4")) {
                var checkForPermissions=false

                // If SET_WALLPAPER is not granted, this tap only requests it with code 235 and
                // shows nothing more, so the user has to tap again once it is granted.
                if (ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.SET_WALLPAPER
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    try {
                        val spref: SharedPreferences =
                            getSharedPreferences("MySetting", MODE_PRIVATE)
                        val e = spref.edit()
                        e.putBoolean("ActivityOpen", false)
                        e.commit()
                    } catch (ignored: Exception) {
                    }
                    requestPermissionsCheck(
                        arrayOf(Manifest.permission.SET_WALLPAPER), 235
                    )
                } else {
                    checkForPermissions = true
                }

                if (checkForPermissions) {


                    // The button stays disabled while the sheet is open; ViewDismissListener
                    // receives this activity when the sheet is dismissed.
                    binding.ibSetWallPaper.isEnabled=false

                    val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val view: View =
                        layoutInflater.inflate(R.layout.dialog_setwallpaper, null)
                    dialog.setContentView(view)
                    dialog.show()
                    dialog.setOnDismissListener(ViewDismissListener(this))
                    val layoHome = view.findViewById<LinearLayout>(R.id.btnHomeScreen)
                    val layoutBoth = view.findViewById<LinearLayout>(R.id.btnBoth)
                    val layoLock = view.findViewById<LinearLayout>(R.id.btnLockScreen)
                    val btnClose = view.findViewById<ImageView>(R.id.btnClose)
                    // Separate lock-screen and both-screen wallpapers need the WallpaperManager
                    // flag arguments added in Android N, so those rows are hidden on older
                    // versions.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        layoutBoth.visibility = View.GONE
                        layoLock.visibility = View.GONE
                    }
                    btnClose.setOnClickListener(ActionClickListener(dialog, 4))
                    layoLock.setOnClickListener(HomeClickListener(dialog, this, 2))
                    layoHome.setOnClickListener(BottomSheetClickListener(dialog, this))
                    layoutBoth.setOnClickListener(BuilderDismissClickListener(dialog, this))
                }

            } else {
                // Both branches of the scheme check copy the file and open the picker in the same
                // way. file.mp4 has a fixed name, so each run overwrites the previous copy.
                isWaitingForWallpaper = true
                if ("file".equals(File(path).toURI().scheme, ignoreCase = true)) {

                    copyFile(
                        File(path),
                        File("$filesDir/file.mp4")
                    )
                    setLiveWallpaper(this)

                } else {
                    copyFile(
                        File(path),
                        File("$filesDir/file.mp4")
                    )
                    Log.d(screenName, "bindCallbacks: saddasadsadsads")
                    setLiveWallpaper(this)
                }
            }
        }

        binding.ivShare.setOnClickAction {
            try {
                val spref: SharedPreferences =
                    getSharedPreferences("MySetting", MODE_PRIVATE)
                val e = spref.edit()
                e.putBoolean("ActivityOpen", false)
                e.commit()
            } catch (e: Exception) {
                e.message
            }
            // Outside wallPaperId 14 the tap only writes the ActivityOpen flag and shares nothing.
            if (wallPaperId == 14) {
                binding.ivShare.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({ binding.ivShare.isEnabled = true }, 2000)
                shareMedia(this)
            }
        }
        binding.btnHome.setOnClickAction {
            // CLEAR_TOP with SINGLE_TOP means an existing MainActivity in the task is brought
            // forward with onNewIntent, and the activities above it are removed.
            callActivityFinishIntent(
                MainActivity::class.java,
            )
        }

    }

    /**
     * Copies through file channels; use closes both streams even on error. FileOutputStream
     * truncates an existing destination first. IOException is only printed, so the caller carries
     * on whether or not the copy succeeded.
     */
    fun copyFile(sourceFile: File, destFile: File) {
        try {
            FileInputStream(sourceFile).use { `is` ->
                FileOutputStream(destFile).use { os ->
                    val inChannel = `is`.channel
                    val outChannel = os.channel
                    // Transfers from offset 0 for the source's size as read at this moment.
                    inChannel.transferTo(0, inChannel.size(), outChannel)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Records path in the recent-images table and logs a "kriadl_click" analytics event.
     * mFirebaseAnalytics must already be set by initViews when this runs, or the lateinit access
     * throws. The database work runs on Dispatchers.IO in lifecycleScope, so it is cancelled if
     * the activity is destroyed first, and its exceptions are dropped.
     */
    fun handleFirebaseLogEvent(
        path: String,
        isFromPaint: Boolean,
    ) {
        val db: AppDatabase =
            AppDatabase.instanceProvider.getInstance(context)
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val oldData = db.recentImageDao.findByImage(path)
                    // With no existing row, an entity with id 0 is inserted, labelled AutoCrop, QR
                    // Code or Paint in that order of checks. With a row, its id and image are
                    // reused with a new label and the current Date; whether that replaces the row
                    // depends on the DAO's insert.
                    if (oldData == null) db.recentImageDao.insert(
                        ArtEntity(
                            0,
                            path,
                            if (isFromPaint) "AutoCrop"
                            else if (AppConfig.isQRCode) "QR Code"
                            else "Paint", Date()
                        )
                    )
                    else db.recentImageDao.insert(
                        ArtEntity(
                            oldData.id,
                            oldData.image,
                            if (isFromPaint) "AutoCrop"
                            else "Paint", Date()
                        )
                    )
                } catch (e: Exception) {
                }
            }
        }
        // The analytics value depends only on isFromPaint and ignores AppConfig.isQRCode.
        if (isFromPaint) {
            mFirebaseAnalytics.logEvent(
                "kriadl_click", Bundle().apply {
                    Log.d(screenName, "mFirebaseAnalytics: tools_save Paint")
                    putString("tools_save", "Paint")
                }
            )

        } else {
            mFirebaseAnalytics.logEvent(
                "kriadl_click",
                Bundle().apply {
                    Log.d(screenName, "mFirebaseAnalytics: tools_save Bg_CutOut")
                    putString("tools_save", "Bg_CutOut")
                })

        }
    }

    /**
     * wallpaperInfo is null while a static wallpaper is active, so this is true only when a live
     * wallpaper from this package is currently set.
     */
    fun isWallpaperSetToThisApp(): Boolean {
        val wallpaperManager = WallpaperManager.getInstance(this@ViewActivity)
        val wallpaperInfo = wallpaperManager.wallpaperInfo
        return wallpaperInfo != null && wallpaperInfo.packageName == packageName
    }

    // Sets the image as the lock screen wallpaper
    fun setHomeScreenWallpaper() {
        val bitmap = BitmapFactory.decodeFile(File(path).path)
        val wallpaperManager = WallpaperManager.getInstance(this@ViewActivity)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A null crop hint uses the whole bitmap, true allows backup, and FLAG_LOCK
                // restricts the change to the lock screen.
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                Toast.makeText(this, "Wallpaper Set Successfully.", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Lock Screen Wallpaper Not Supported", Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setWallpaper(isBothScreen: Boolean) {
        // Sets the decoded image as the home screen wallpaper; BitmapFactory returns null when the
        // file cannot be decoded, which leads to the "Try Again Later!" toast.
        val bitmap = BitmapFactory.decodeFile(File(path).path)
        if (bitmap != null) {
            val wallpaperManager = WallpaperManager.getInstance(applicationContext)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // On Android N and later, FLAG_SYSTEM targets the home screen only; older
                    // versions have a single wallpaper, set by the plain overload.
                    wallpaperManager.setBitmap(
                        bitmap,
                        null,
                        true,
                        WallpaperManager.FLAG_SYSTEM
                    )
                } else wallpaperManager.setBitmap(bitmap)

            } catch (e: IOException) {
                e.printStackTrace()
            }
            // When isBothScreen is true, no success toast is shown here.
            if (!isBothScreen) {
                Toast.makeText(this, "Wallpaper Set Successfully.", Toast.LENGTH_SHORT).show()

            }
        } else {
            Toast.makeText(this, "Try Again Later!", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Tries three ways to open a live wallpaper picker, each one only after the previous throws
     * ActivityNotFoundException. First it asks the system to preview MovieLiveWallpaperService
     * directly, then it opens the general live wallpaper chooser, then a device-specific action.
     * NeedToOpenScreen is set false at the start and true only when all three fail.
     */
    fun setLiveWallpaper(context: Context) {
        var intent = Intent()
        val todaysDate =
            SimpleDateFormat("dd/MM/yyyy").format(Date())
        val spref = getSharedPreferences("MySetting", MODE_PRIVATE)
        val e = spref.edit()
        e.putBoolean("NeedToOpenScreen", false)
        e.commit()
        try {
            val wallpaperComponent =
                ComponentName(context, MovieLiveWallpaperService::class.java)
            // EXTRA_LIVE_WALLPAPER_COMPONENT preselects this app's wallpaper service, so the user
            // lands on its preview instead of a list.
            intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            intent.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                wallpaperComponent
            )
            context.startActivity(intent)
            // startActivity returns before the user picks anything, so clear() only resets this
            // app's own live wallpaper while the picker is still opening.
            try {
                if (isWallpaperSetToThisApp()) WallpaperManager.getInstance(context)
                    .clear()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } catch (e: ActivityNotFoundException) {
            try {
                Log.d("TAG", "setToWallPaper: 2")
                // The general chooser does not preselect a component, so the user has to find this
                // app's wallpaper in the list.
                intent = Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)
                context.startActivity(intent)
                try {
                    if (isWallpaperSetToThisApp()) WallpaperManager.getInstance(context)
                        .clear()
                } catch (x: IOException) {
                    x.printStackTrace()
                }
            } catch (err: ActivityNotFoundException) {
                try {
                    Log.d("TAG", "setToWallPaper: 3")
                    intent = Intent()
                    intent.action = "com.bn.nook.CHANGE_WALLPAPER"
                    context.startActivity(intent)
                } catch (e3: ActivityNotFoundException) {
                    Log.d("TAG", "setToWallPaper: 4")
                    val todaysDate = SimpleDateFormat("dd/MM/yyyy").format(Date())
                    val spref = getSharedPreferences("MySetting", MODE_PRIVATE)
                    val e = spref.edit()
                    // All three launches failed; the flag is committed as true before the toast.
                    e.putBoolean("NeedToOpenScreen", true)
                    e.commit()
                    Toast.makeText(context, "NO WALLPAPER PICKER", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Sets or clears only the FLAG_TRANSLUCENT_STATUS bit, leaving the other window flags as they
     * were; for example, flags 0x0401 with the bit 0x04000000 set become 0x04000401.
     */
    fun setTranslucentStatus(isTranslucent: Boolean) {
        val win = window
        val winParams = win.attributes
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        if (isTranslucent) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        // The modified attributes must be assigned back to the window to take effect.
        win.attributes = winParams
    }

    /**
     * Request code 20212 is only logged, with the current live wallpaper ownership, whatever the
     * result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(screenName, "onActivityResult: " + requestCode + "  " + resultCode + " " + data)
        if (requestCode == 20212) {
            if (resultCode == RESULT_OK) {
                Log.d("isServiceRunning", "onActivityResult:  " + isWallpaperSetToThisApp())
            } else {
                Log.d("isServiceRunning", "onActivityResult:  " + isWallpaperSetToThisApp())
            }
        }
    }

    /**
     * Every exit through back writes ActivityOpen = false with commit before finishing, so the
     * flag is on disk before the activity goes away.
     */
    override fun onBackPressed() {
        try {
            val spref: SharedPreferences = getSharedPreferences("MySetting", MODE_PRIVATE)
            val e = spref.edit()
            e.putBoolean("ActivityOpen", false)
            e.commit()
        } catch (e: Exception) {
            e.message
        }
        finish()
    }


    override fun onResume() {
        super.onResume()
        Log.d(screenName, "onResume: " + WallpaperManager.getInstance(this).wallpaperInfo)
        // Any live wallpaper, whether from this app or another, ends the wait, because only null
        // is checked.
        if (WallpaperManager.getInstance(this).wallpaperInfo != null) {
            if (isWaitingForWallpaper) {
                isWaitingForWallpaper = false
            }
        }
    }

    /**
     * Delegates to hasInternet from BaseActivity.
     */
    private fun isNetworkAvailable(): Boolean = hasInternet()

    /** Asks for the permissions; the answer arrives in onRequestPermissionsResult. */
    private fun requestPermissionsCheck(permissions: Array<String>, requestCode: Int) {
        androidx.core.app.ActivityCompat.requestPermissions(this, permissions, requestCode)
    }

    /** Opens the screen and closes this one (Home goes back to the home tabs). */
    private fun callActivityFinishIntent(nextClass: Class<*>) {
        val intent = Intent(this, nextClass)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }
}
