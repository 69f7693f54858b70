/*
 * Lists the app's saved creations (images and MP4 videos from its picture folders, plus draft
 * images from its cache folder) in a three-column staggered grid, and opens one when it is tapped.
 * loadDesigns runs the scan in a coroutine. On the IO dispatcher it lists the folders, deletes
 * drafts that have no database row, sorts the files newest first, stores missing size,
 * aspect-ratio and duration data through searchDao, and builds MediaItems. On the main thread it
 * copies those items into the creations list, which PhotosAdapter shares, and switches the
 * progress, empty and list views. Scans start from onStart when storage permission is held, from
 * the permission result, and from the callback handed to the parent CreationFragment. onResume and
 * onPause pass selection state to that parent and to MainActivity through selectionListener, the
 * back-press hook and MainActivity's refreshPending and skipRefresh flags.
 */
package com.brirevio.design.digital.businessadsmaker.fragments

import app.category.adapter.PhotosAdapter
import app.ads.NativeAdHelper
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.GsonBuilder
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity
import app.ui.binding.CreationViewBinding
import entity.DraftEntity
import app.callbacks4.ImageFileFilter
import app.callbacks4.ImageFileFilterAlt
import app.callbacks4.PathMp4Filter
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.graphics.model.MediaItem
import app.ui.helper.hideLoading

class CreationViewFragment : BaseFragment() {

    /**
     * Holds the running scan so that loadDesigns starts no second scan while this one is still
     * active.
     */
    private var scanJob: Job? = null
    /**
     * Set in onResume to the parent CreationFragment's deleteCallback. It is called with true when
     * the adapter reports a selection change, and with false when selection is dropped in onPause
     * or a pending refresh is delivered.
     */
    var selectionListener: ((Boolean, ArrayList<MediaItem>) -> Unit)? = null
    /**
     * Created empty in initView and handed to PhotosAdapter as its list, so the clear-and-addAll
     * in loadDesigns followed by notifyDataSetChanged is how the grid gets new content.
     */
    private var creations: ArrayList<MediaItem>? = null
    lateinit var binding: CreationViewBinding
    /**
     * Always set to "image" by initView. It picks the empty-view text and is passed on to the
     * adapter and to ViewActivity.
     */
    private var mediaType: String? = ""
    private var adapter: PhotosAdapter? = null
    /**
     * The "data" preferences file, opened in initView. openCreation writes the serialized list to
     * it under "list".
     */
    private var prefs: SharedPreferences? = null

    /** The activity this fragment is in (MainActivity). */
    val hostActivity get() = requireActivity()

    /**
     * Handed to the parent CreationFragment in onResume. It turns off the adapter's selection mode
     * and rescans, and the rescan's notifyDataSetChanged redraws the grid.
     */
    private val onResultCallback: () -> Unit = {
        adapter?.selectionMode = false
        Log.wtf("ABC", "Refresh GetData")
        loadDesigns()
    }

    // Leaves selection mode if active; returns true when the back press is not consumed
    private val backPressCallback: () -> Boolean = {
        val adapter = adapter
        var superB = false
        if (adapter != null && adapter.selectionMode) {
            adapter.selectionMode = false
            // A full redraw is needed so that every visible cell drops its selection look at once.
            adapter.notifyDataSetChanged()
        } else {
            // Outside selection mode the press is reported as not handled, so MainActivity can go
            // on with its own back handling.
            superB = true
        }
        superB
    }

    companion object {
        /**
         * Used only as array index 0, the first slot of the size arrays and of the permission
         * results.
         */
        private const val DEFAULT_VALUE = 0
        /**
         * Returns the path from its last dot onward, for example ".mp4" for "/x/clip_1.mp4", so
         * the callers compare against dotted extensions.
         */
        private fun getFileExtension(fragment: CreationViewFragment, path: String): String {
            return path.substring(path.lastIndexOf("."))
        }

        /**
         * Reads the duration metadata in milliseconds and formats it with formatDuration. For
         * example, 95000 gives "01:35". A missing value counts as 0 and gives "00:00", as does any
         * failure to create or read the retriever.
         */
        private fun getVideoDuration(fragment: CreationViewFragment, path: String): String {
            val retriever: MediaMetadataRetriever
            try {
                retriever = MediaMetadataRetriever()
            } catch (e: Exception) {
                return "00:00"
            }
            return try {
                retriever.setDataSource(path)
                val durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                val durationMs = durationText?.toLong() ?: 0L
                val formatDuration = fragment.formatDuration(durationMs)
                formatDuration
            } catch (e: Exception) {
                "00:00"
            } finally {
                // Frees the native retriever even when reading fails. The early return above never
                // reaches this point, because no retriever exists in that case.
                retriever.release()
            }
        }

        /**
         * Returns [aspect ratio, width, height] as strings. If the width or height metadata is
         * missing, the !! throws, and the catch fills in "1:1", "0" and "0", so callers can always
         * call toInt on slots 1 and 2.
         */
        private fun readVideoInfo(fragment: CreationViewFragment, path: String): Array<String> {
            var retriever: MediaMetadataRetriever? = null
            val info = arrayOf("", "", "")
            try {
                retriever = MediaMetadataRetriever()
                retriever.setDataSource(path)

                val videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                val videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)

                val videoWidthInt = videoWidth!!.toInt()
                val videoHeightInt = videoHeight!!.toInt()
                // A 1920x1080 video gives "16:9". If both sides are 0, the gcd is 0 and the
                // integer division throws, which also leads to the fallback values.
                val aspectRatio = fragment.getAspectRatio(videoWidthInt, videoHeightInt)
                info[0] = aspectRatio
                info[1] = videoWidth
                info[2] = videoHeight
            } catch (e: Exception) {
                e.printStackTrace()
                info[0] = "1:1"
                info[1] = "0"
                info[2] = "0"
            } finally {
                retriever?.release()
            }
            return info
        }

        /**
         * Drafts are recognised by a path inside the app cache folder and open StoriesActivity by
         * their stored database id. Every other item opens ViewActivity after the whole list has
         * been saved as JSON. Any exception, such as a stale position, is swallowed, so the tap
         * then does nothing.
         */
        private fun openCreation(
            fragment: CreationViewFragment,
            position: Int,
            creations: ArrayList<MediaItem>?
        ) {
            try {
                Log.d(fragment.className, "openActivitys: ")
                // The item is looked up in the fragment's own list, while the list passed in as an
                // argument is only used for the JSON. A null argument means a non-draft item does
                // not open at all.
                if (fragment.creations!![position].path!!.startsWith(fragment.appContext.cacheDir.absolutePath)) {
                    fragment.startActivity(
                        Intent(
                            fragment.context, StoriesActivity::class.java
                        ).putExtra("isDraft", true).putExtra("id", fragment.creations!![position].position)
                    )
                } else if (creations != null) {
                    // serializeSpecialFloatingPointValues lets Gson write NaN or infinite float
                    // fields instead of throwing on them.
                    val json = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(creations)
                    // The list goes through preferences under "list" instead of the Intent, so
                    // ViewActivity is expected to read it from the same "data" file.
                    fragment.prefs?.edit()?.putString("list", json)?.apply()
                    fragment.startActivity(
                        Intent(fragment.hostActivity, ViewActivity::class.java).putExtra("path", fragment.creations!![position].path)
                            .apply {
                                putExtra("type", fragment.mediaType)
                                putExtra("wallPaperId", fragment.mediaType)
                                putExtra("creation", true)
                            }
                    )
                }
            } catch (ignored: Exception) {
            }
        }
    }

    private fun setupAdapter() {
        // Three vertical columns with staggered heights, so cells of different aspect ratios pack
        // together.
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.creationRecyclerView.layoutManager = layoutManager
        binding.creationRecyclerView.apply {
            val requireActivity = requireActivity()
            val creations = creations
            val photosAdapter = PhotosAdapter(
                requireActivity,
                creations,
                mediaType ?: "",
                object : PhotosAdapter.SelectionListener {
                    override fun onSelectionChanged() {
                        // Reports the whole list, not just the selected items. The receiver has to
                        // check each item's state itself.
                        selectionListener?.invoke(true, this@CreationViewFragment.creations!!)
                    }

                    override fun onClick(position: Int) {
                        val requireActivity = requireActivity()
                        // The item opens only from the interstitial's completion callback, after
                        // the ad step is finished.
                        NativeAdHelper.showInterstitial(
                            requireActivity,
                            "ca-app-pub-0000000000000000/0000000000"
                        ) {
                            // Items with an empty path are ignored.
                            if (this@CreationViewFragment.creations!![position].path != "") {
                                try {
                                    val creations = this@CreationViewFragment.creations
                                    if (!isSubscribed) {
                                        openCreation(this@CreationViewFragment, position, creations)
                                    } else {
                                        openCreation(this@CreationViewFragment, position, creations)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                })
            // The adapter is stored on the fragment as well as set on the RecyclerView, because
            // loadDesigns, onResume, onPause and the back handler all reach it through this field.
            this@CreationViewFragment.adapter = photosAdapter
            this.adapter = photosAdapter
        }
    }

    /**
     * Puts the views into loading state and then starts one scan coroutine. The scan's success
     * flag decides whether the main-thread step at the end runs: false leaves the views as they
     * are, and true refreshes the list from what was scanned.
     */
    fun loadDesigns() {
        Log.wtf("ABC", "Get Desigtn ")
        binding.progressBar6.visibility = View.VISIBLE
        binding.creationRecyclerView.visibility = View.INVISIBLE
        binding.emptyView.visibility = View.GONE
        binding.imageView9.visibility = View.GONE
        val job = scanJob
        // A second call while a scan runs only switches the views to loading. The running scan's
        // final step restores them.
        if (job != null && job.isActive) return
        scanJob =
            lifecycleScope.launch {
                val scanned = ArrayList<MediaItem>()
                val criticalSuccess =
                    withContext(Dispatchers.IO) {
                        val appDatabase = AppDatabase.getInstance(appContext)
                        val directories = try {
                            // The scan result is built on the IO thread and applied on the main thread.
                            scanned.clear()
                            val imageDirectory =
                                if (Build.VERSION.SDK_INT < 30) {
                                    File(
                                        Environment.getExternalStorageDirectory().path +
                                                File.separator + getString(R.string.app_name)
                                    )
                                } else {
                                    File(
                                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                                        (getString(R.string.app_name))
                                    )
                                }
                            Log.d(className, "getDesign: " + imageDirectory.absolutePath)
                            val videoDirectory =
                                if (Build.VERSION.SDK_INT < 30) {
                                    File(
                                        Environment.getExternalStorageDirectory().path +
                                                File.separator + getString(R.string.app_name) + "/Video"
                                    )
                                } else {
                                    File(
                                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                                        (getString(R.string.app_name) + "/Video")
                                    )
                                }
                            // Drafts live in the app cache under the same folder name, and
                            // openCreation uses this cache path prefix to tell drafts apart.
                            val draftsDirectory = File(appContext.cacheDir, getString(R.string.app_name))

                            // With none of the three folders present the scan counts as a success.
                            // Since nothing was scanned, the main-thread step shows an
                            // empty list.
                            if (!(imageDirectory.isDirectory || videoDirectory.isDirectory || draftsDirectory.isDirectory)
                            ) {
                                return@withContext true
                            }
                            Triple(imageDirectory, videoDirectory, draftsDirectory)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // False here skips the final main-thread step, so the progress bar
                            // stays as loadDesigns left it.
                            return@withContext false
                        }
                        val (imageDirectory, videoDirectory, draftsDirectory) = directories
                        try {
                            // listFiles returns null for a folder that does not exist, so each
                            // missing folder counts as empty.
                            val images = imageDirectory.listFiles(ImageFileFilter.INSTANCE) ?: emptyArray()
                            val videos = videoDirectory.listFiles(PathMp4Filter.INSTANCE) ?: emptyArray()
                            // Drafts without a database entry are deleted
                            val validDraftFiles = (draftsDirectory.listFiles(ImageFileFilterAlt.INSTANCE) ?: emptyArray()).filter { draftFile ->

                                if (appDatabase.searchDao.getVideoByPath(draftFile.absolutePath) == null) {
                                    draftFile.delete()
                                    return@filter false
                                }
                                return@filter true
                            }

                            val mergedFiles = mutableListOf<File>().apply {
                                addAll(images)
                                addAll(videos)
                                addAll(validDraftFiles)
                            }

                            // With no files, the empty state is shown at once. Returning true also
                            // runs the final step, which clears the list again and then either
                            // notifies the adapter or shows the empty views.
                            if (mergedFiles.isEmpty()) {
                                withContext(Dispatchers.Main) {
                                    creations?.clear()
                                    binding.progressBar6.hideLoading()
                                    binding.creationRecyclerView.visibility = View.INVISIBLE
                                    binding.emptyView.visibility = View.VISIBLE
                                    binding.imageView9.visibility = View.VISIBLE
                                }
                                return@withContext true
                            }
                            // Newest files first
                            for (i2 in mergedFiles.indices) {
                                for (j2 in i2 + 1 until mergedFiles.size) {
                                    if (mergedFiles[i2].lastModified() <
                                        mergedFiles[j2].lastModified()
                                    ) {
                                        val temp = mergedFiles[i2]
                                        mergedFiles[i2] = mergedFiles[j2]
                                        mergedFiles[j2] = temp
                                    }
                                }
                            }
                            val unloadedItems = scanned.filter { mediaItem -> !mediaItem.loaded }
                            if (unloadedItems.size == mergedFiles.size) {
                                withContext(Dispatchers.Main) {
                                    try {
                                        binding.progressBar6.visibility = View.GONE
                                        binding.creationRecyclerView.visibility = View.VISIBLE
                                        if (creations!!.size == 0) {
                                            binding.creationRecyclerView.visibility = View.INVISIBLE
                                            binding.emptyView.visibility = View.VISIBLE
                                            binding.imageView9.visibility = View.VISIBLE
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                return@withContext false
                            }
                            // Clearing here means that only MediaItems from this pass reach the
                            // main thread.
                            scanned.clear()

                            // Every database row is loaded into maps keyed by path: l holds the
                            // name, l2 the width and height, l3 the aspect ratio, l4 the id and l5
                            // the video flag. After that, known files need no further query.
                            val allVideos = appDatabase.searchDao.getAllVideos()
                            val l = HashMap<String, String?>()
                            val l2 = HashMap<String, Array<Int>?>()
                            val l3 = HashMap<String, String?>()
                            val l4 = HashMap<String, Int?>()
                            val l5 = HashMap<String, Boolean?>()

                            for (video in allVideos) {
                                l[video.path] = video.name
                                l2[video.path] = arrayOf(video.width, video.height)
                                l3[video.path] = video.aspectRatio
                                // Only a type equal to "video", ignoring case, counts as a video.
                                // Every other type is treated as an image.
                                l5[video.path] = video.type.lowercase(Locale.getDefault()) == "video"
                                // Rows with an empty durationText get -1 instead of their id, and
                                // that value later becomes MediaItem.position.
                                l4[video.path] = if (video.durationText == "") -1 else video.id
                            }

                            val mediaItemList = ArrayList<MediaItem>()
                            var totalWidthHeightRatio = 0f
                            for (file in mergedFiles) {
                                // A file name such as "IMG_20.png" gives the prefix "IMG", the
                                // text before the first underscore.
                                val namePrefix = getNamePrefix(file.name)
                                val path = file.absolutePath
                                // Files without a database row keep the name "-1", unless the
                                // video branch below replaces it with the duration.
                                var name = l[path] ?: "-1"

                                // Metadata is read only when the maps have no aspect ratio for
                                // this file and the extension is one of the four handled here.
                                if (l3[file.path] == null) {
                                    val fileExtension = getFileExtension(this@CreationViewFragment, path)
                                    if (fileExtension == ".png" || fileExtension == ".jpg" || fileExtension == ".jpeg" || fileExtension
                                        == ".mp4"
                                    ) {

                                        // A fresh lookup guards against inserting the same path
                                        // twice. Only files with no row are read and inserted.
                                        if (appDatabase.searchDao.getVideoByPath(path) ==
                                            null
                                        ) {
                                            // Drafts in the cache are listed without being stored again
                                            if (!path.startsWith(appContext.cacheDir.absolutePath)) {
                                                // The loop runs exactly once, so break@f1 only
                                                // serves to jump past the image branch after a video
                                                // is handled.
                                                f1@ while (true) {
                                                    if (fileExtension == ".mp4") {
                                                        val readVideoInfo =
                                                            readVideoInfo(this@CreationViewFragment, path)
                                                        val aspectRatio = readVideoInfo[DEFAULT_VALUE]
                                                        l3[path] = aspectRatio
                                                        l2[path] =
                                                            arrayOf(
                                                                readVideoInfo[1].toInt(),
                                                                readVideoInfo[2].toInt()
                                                            )
                                                        val videoDuration =
                                                            getVideoDuration(this@CreationViewFragment, path)
                                                        // For new videos the display name becomes the
                                                        // formatted duration, for example "01:35".
                                                        name = videoDuration
                                                        appDatabase.searchDao.insertVideos(
                                                            *arrayOf(
                                                                DraftEntity(
                                                                    path,
                                                                    readVideoInfo[1].toInt(),
                                                                    readVideoInfo[2].toInt(),
                                                                    aspectRatio,
                                                                    videoDuration,
                                                                    "video"
                                                                )
                                                            )
                                                        )
                                                        break@f1
                                                    }
                                                    // Images are stored with duration "00:00" and type
                                                    // "image", so on later scans they fall into the
                                                    // non-video branch of the maps.
                                                    val readImageSize =
                                                        readImageSize(path)
                                                    val width = readImageSize[DEFAULT_VALUE]
                                                    // The local is named width but holds the
                                                    // aspect-ratio string from slot 0.
                                                    l3[path] = width
                                                    l2[path] =
                                                        arrayOf(
                                                            readImageSize[1].toInt(),
                                                            readImageSize[2].toInt()
                                                        )
                                                    val imageEntities =
                                                        arrayOf(
                                                            DraftEntity(path, readImageSize[1].toInt(),
                                                                readImageSize[2].toInt(), width,
                                                                "00:00", "image")
                                                        )
                                                    appDatabase.searchDao.insertVideos(*imageEntities)
                                                    break@f1
                                                }
                                            }
                                        }
                                    }
                                }
                                val aspectRatioStr = l3[path]
                                val aspectRatio = aspectRatioStr ?: "1:1"
                                // Files inserted during this pass are missing from l5, so their
                                // video flag comes from the ".mp4" extension. A stack trace is
                                // printed for each such file.
                                val isVideo = l5[path] ?: run {
                                    RuntimeException("Null value").printStackTrace()
                                    getFileExtension(this@CreationViewFragment, path) ==
                                            ".mp4"
                                }
                                if (creations != null) {
                                    val mediaItem = MediaItem(path, namePrefix, isVideo, name)
                                    // New files have no entry in l4, so they get -1 until a later
                                    // scan reads their id from the database.
                                    mediaItem.position = l4[path] ?: -1
                                    mediaItem.aspectRatio = aspectRatio
                                    Log.d(className, "getDesign: " + mediaItem.aspectRatio)
                                    val dimensions = l2[path]
                                    if (dimensions != null) {
                                        val widthHeightRatio =
                                            dimensions[DEFAULT_VALUE].toFloat() / dimensions[1].toFloat()
                                        totalWidthHeightRatio += widthHeightRatio
                                        mediaItemList.add(mediaItem)
                                    }
                                    // Every file is added here, whether or not its dimensions are
                                    // known.
                                    scanned.add(mediaItem)
                                }
                            }
                            true
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A failure while scanning the files still counts as success, so the
                            // items collected before the exception are shown.
                            true
                        }
                    }
                if (criticalSuccess) {
                    withContext(Dispatchers.Main) {
                        try {
                            creations?.clear()
                            // The list is changed in place on the main thread, because the adapter
                            // holds this same instance.
                            creations?.addAll(scanned)
                            binding.creationRecyclerView.visibility = View.VISIBLE
                            binding.progressBar6.hideLoading()
                            // The first successful scan with items creates the adapter through
                            // setupAdapter. Later scans only notify it.
                            if (adapter != null) adapter!!.notifyDataSetChanged() else {
                                if (creations!!.size == 0) {
                                    binding.creationRecyclerView.visibility = View.INVISIBLE
                                    binding.emptyView.visibility = View.VISIBLE
                                    binding.imageView9.visibility = View.VISIBLE
                                } else {
                                    binding.creationRecyclerView.visibility = View.VISIBLE
                                    binding.emptyView.visibility = View.INVISIBLE
                                    binding.imageView9.visibility = View.INVISIBLE
                                    setupAdapter()
                                }
                            }
                        } catch (e: Exception) {
                            // If applying the result fails, the progress bar is still hidden, so
                            // it does not keep spinning.
                            binding.progressBar6.visibility = View.GONE
                            e.printStackTrace()
                        }
                    }
                }
            }
    }

    private fun getNamePrefix(name: String): String {
        val parts = name.split("_")
        // For a name without an underscore the whole name is returned, for example "photo.jpg"
        // stays "photo.jpg".
        return if (parts.isNotEmpty()) parts[0].replace("_", "", false) else ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The views are found one by one instead of through a generated inflate. Each check first
        // sets id to the view it is about to look for, so the exception names the first missing
        // view.
        val rootView = inflater.inflate(R.layout.fragment_creation_view, container, false)
        var id = R.id.checkBoxImage
        if (rootView.findViewById<AppCompatCheckBox>(R.id.checkBoxImage) != null) {
            id = R.id.creationRecyclerView
            val creationRecyclerView = rootView.findViewById<RecyclerView>(R.id.creationRecyclerView)
            if (creationRecyclerView != null) {
                id = R.id.empty_view
                val emptyView = rootView.findViewById<TextView>(R.id.empty_view)
                if (emptyView != null) {
                    id = R.id.groupSelect
                    if (rootView.findViewById<Group>(R.id.groupSelect) !=
                        null
                    ) {
                        id = R.id.imageView9
                        val imageView9 = rootView.findViewById<ImageView>(R.id.imageView9)
                        if (imageView9 != null) {
                            id = R.id.mTVSelectAll
                            if (rootView.findViewById<TextView>(R.id.mTVSelectAll) != null) {
                                id = R.id.progressBar6
                                val progressBar6 = rootView.findViewById<ProgressBar>(R.id.progressBar6)
                                if (progressBar6 != null) {
                                    // checkBoxImage, groupSelect and mTVSelectAll must exist, but
                                    // the binding keeps only the five views it is built from.
                                    this@CreationViewFragment.binding = CreationViewBinding(rootView as ConstraintLayout, creationRecyclerView,
                                        emptyView, imageView9, progressBar6)
                                    return this@CreationViewFragment.binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id is turned into its resource name for the message, for example the name of
        // R.id.progressBar6 when that view is the one missing.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }

    override fun onStart() {
        super.onStart()
        val progressBar6 = binding.progressBar6
        // Clears any loading state left from before. The scan below shows it again if permission
        // allows.
        progressBar6.hideLoading()
        var hasPermission = false
        // From API 33 on the check is for READ_MEDIA_IMAGES. Earlier versions need both the read
        // and the write external-storage permissions. Without them no scan starts here, and the
        // permission result handler starts it later.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(appContext, "android.permission.READ_MEDIA_IMAGES") ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(appContext, "android.permission.READ_MEDIA_IMAGES") ==
                PackageManager.PERMISSION_GRANTED) {
                hasPermission = true
            }
        } else if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED) {
            hasPermission = true
        }
        if (hasPermission) {
            Log.wtf("ABC", "OnStart Fr4agment GetDesign")
            loadDesigns()
        }
    }

    override fun initView(rootView: View) {
        creations = ArrayList()
        prefs = appContext.getSharedPreferences("data", Context.MODE_PRIVATE)
        // The !! throws when the fragment has no arguments. The returned value itself is not used.
        arguments?.getString("type", "image")!!
        // The passed type is required but the list always shows images
        mediaType = "image"
        val type = mediaType!!
        if ("image" == type) {
            // The texts are set in code, so the layout's empty text is always replaced.
            binding.emptyView.text = "No Saved Images!"
        } else {
            binding.emptyView.text = "No Saved Videos!"
        }
    }

    override fun onResume() {
        super.onResume()
        if (adapter != null) {
            // After a forwarded click left the adapter disabled, clicks are turned back on 2000 ms
            // after the fragment resumes.
            if (!adapter!!.enabled) {
                Handler(Looper.getMainLooper()).postDelayed({
                    // the item clicks are taken again (a forwarded click left them off)
                    adapter?.enabled = true
                    adapter?.notifyDataSetChanged()
                }, 2000L)
            }
        }
        if (parentFragment != null) {
            (parentFragment!! as CreationFragment).apply {
                this@CreationViewFragment.selectionListener = deleteCallback
                // refreshPending is set by onPause when skipRefresh was on. It is cleared here
                // only once the list exists, and the parent is then told that selection is off.
                if (MainActivity.refreshPending) {
                    val creations = this@CreationViewFragment.creations
                    if (creations != null) {
                        MainActivity.refreshPending = false
                        this@CreationViewFragment.selectionListener?.invoke(false, creations)
                    }
                }
                onResultCallback = this@CreationViewFragment.onResultCallback
            }
        }
        (requireContext() as MainActivity).apply {
            backPressCheck = backPressCallback
        }
    }

    override fun onPause() {
        super.onPause()
        // skipRefresh marks one pause that keeps selection as it is, for example while another
        // screen is opened. That pause consumes the flag and sets refreshPending, so the next
        // onResume notifies the parent instead.
        if (!MainActivity.skipRefresh) {
            if (adapter != null) {
                var deselected = false
                if (adapter!!.selectionMode) {
                    // Sets muted to false on every item before selection mode ends. The !! assumes
                    // the adapter's list and its items are not null.
                    for (mediaItem in adapter!!.items!!) {
                        mediaItem!!.muted = false
                    }
                    adapter!!.selectionMode = false
                    adapter!!.notifyDataSetChanged()
                    deselected = true
                }
                if (deselected) {
                    // The parent is told only when selection mode was actually on, so an idle
                    // pause sends no callback.
                    selectionListener?.invoke(false, creations!!)
                }
            }
        } else {
            MainActivity.skipRefresh = false
            MainActivity.refreshPending = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(className, "onDestroyView: ")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Handles only request code 1002. On a grant of the first requested permission it records
        // "permission" = true in the "data" preferences and scans. A denial does nothing.
        if (requestCode == 1002) {
            if (grantResults.isNotEmpty() && grantResults[DEFAULT_VALUE] ==
                PackageManager.PERMISSION_GRANTED
            ) {
                appContext.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                    .putBoolean("permission", true).apply()
                Log.wtf("ABC", "1002 here permission")
                loadDesigns()
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Returns [aspect ratio, width, height] as strings for an image. inJustDecodeBounds makes
     * BitmapFactory read only the header and fill outWidth and outHeight without allocating
     * pixels. If the file cannot be decoded, both are -1.
     */
    private fun readImageSize(path: String): Array<String> {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        BitmapFactory.decodeFile(path, options)

        val width = options.outWidth
        val height = options.outHeight

        return arrayOf(getAspectRatio(width, height), width.toString(), height.toString())
    }

    /**
     * Reduces width and height by their greatest common divisor. For 1080 by 1920, gcd(1080, 840)
     * becomes 120, which gives "9:16". The first step uses gcd(b, a) = gcd(a, b mod a).
     */
    private fun getAspectRatio(a: Int, b: Int): String {
        var gcd = if (a == 0) b else gcd(a, b % a)
        val ratio: String
        ratio = if (a > b) {
            "${a / gcd}:${b / gcd}"
        } else {
            "${a / gcd}:${b / gcd}"
        }
        return ratio
    }

    private fun gcd(a: Int, b: Int): Int {
        // Euclid's algorithm. For example, gcd(840, 1080) gives gcd(1080, 840), then gcd(840,
        // 240), then gcd(240, 120), then gcd(120, 0), which is 120.
        return if (b == 0) a else gcd(b, a % b)
    }

    /**
     * Splits milliseconds into fields. For example, 3723000 gives "01:02:03", and 95000 gives
     * "01:35" because the hour field is dropped when it is zero. Hours wrap at 24, so 90000000 ms
     * gives "01:00:00".
     */
    private fun formatDuration(duration: Long): String {
        val seconds = (duration / 1000) % 60
        val minutes = (duration / (1000 * 60)) % 60
        val hours = (duration / (1000 * 60 * 60)) % 24

        return if (hours > 0) {
            // String.format without a Locale uses the default locale's digits, so the output can
            // differ between locales.
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }
}
