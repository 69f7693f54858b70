/*
 * Lets the user pick one image from the device's MediaStore and returns it, optionally cropped, to
 * the caller. onCreate reads the ThemeSettings and calls refreshPicker, which loads albums on a
 * worker thread and hands them to AlbumListCallback on the main thread; the grid's selection
 * listener fills selectedUri. The done button either saves the crop already on screen or copies
 * selectedUri into path and runs onDoneClicked, which answers at once or opens one of two
 * croppers; onCropFinish and onActivityResult turn their answers into the activity's result.
 * isCropMode, lastClickTime and the shared SelectionState decide what back and done do.
 */
package com.vasu.image.video.pickrandom.galleryapp.activity

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res.ConfigFlags
import com.brirevio.design.digital.businessadsmaker.R
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.picker.adapter.AlbumAdapter
import app.picker.adapter.ImageAdapter
import app.picker.callbacks.AlbumListCallback
import binding.ImagePickerBinding
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import media.model.Album
import media.model.Media
import media.model.ThemeSettings
import app.selection.SelectionState

/**
 * Gallery picker. Callers start it for result with request 100 and put their settings under
 * "ImagePickerConfig" (ThemeSettings). The user opens an album, marks one image and taps done:
 * with config requestCode 103 the image is cropped in place (uCrop fragment) and the cropped file's
 * path comes back with result code 103 under "EXTRA_SELECTED_URI"; with 104 the square cropper
 * activity runs and its result comes back with result code 104.
 */
class ImagePickerActivity : AppCompatActivity(), UCropFragmentCallback {

    lateinit var binding: ImagePickerBinding

    /**
     * Read from the intent in onCreate; a default ThemeSettings when the caller passed none.
     */
    @JvmField
    var config: ThemeSettings? = null

    /** The image the done button acts on. */
    lateinit var path: Uri

    /** The image marked in the grid, set by the grid's selection listener. */
    @JvmField
    var selectedUri: Uri? = null

    /**
     * True while the in-place uCrop fragment is meant to be on screen: done then saves the crop,
     * and back closes it instead of leaving.
     */
    @JvmField
    var isCropMode: Boolean = false

    /**
     * Added by onDoneClicked and cleared by closeCrop.
     */
    @JvmField
    var uCropFragment: UCropFragment? = null

    /**
     * Set, together with the title and icon fields below, when the in-place crop opens.
     */
    @JvmField
    var cropToolbar: Toolbar? = null

    @JvmField
    var closeIconRes: Int = 0

    @JvmField
    var selectedIconRes: Int = 0

    @JvmField
    var toolbarTitle: String? = null

    /**
     * Shared by the navigation button and onDoneClicked, so a tap on either within a second of the
     * other is ignored.
     */
    @JvmField
    var lastClickTime: Long = 0

    @JvmField
    var mAlbumList: List<Album> = emptyList()

    @JvmField
    var albumAdapter: AlbumAdapter? = null

    @JvmField
    var mImageAdapter: ImageAdapter? = null

    /**
     * Taken from the binding in onCreate, before anything shows or hides them.
     */
    lateinit var mRVAlbum: RecyclerView
    lateinit var mRVImage: RecyclerView
    lateinit var mPBAlbum: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImagePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        config = intent.getParcelableExtra(INTENT_IMAGE_PICKER_OPTION) ?: ThemeSettings()
        // pickerMode lives in the companion and outlives the activity, so each launch resets it.
        pickerMode = DEFAULT_MODE
        mRVAlbum = binding.rvAlbum
        mRVImage = binding.rvImage
        mPBAlbum = binding.pbAlbum
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            // Ignores a second tap within 1000 ms, such as a double tap that would go back twice.
            if (SystemClock.elapsedRealtime() - lastClickTime >= 1000) {
                lastClickTime = SystemClock.elapsedRealtime()
                onBackPressed()
            }
        }
        binding.doneButton.visibility = View.INVISIBLE
        binding.doneButton.setOnClickListener { view ->
            val fragment = uCropFragment
            // In crop mode the fragment saves the crop and answers through onCropFinish; isAdded
            // keeps a removed fragment from being asked.
            if (isCropMode && fragment != null && fragment.isAdded) {
                fragment.cropAndSaveImage()
            } else {
                // With nothing marked, path keeps its previous value; onDoneClicked returns when
                // it was never set.
                selectedUri?.let { path = it }
                onDoneClicked()
            }
        }
        refreshPicker()
    }

    /** Loads the device's albums again and shows the album grid. */
    fun refreshPicker() {
        // Starts from the album grid with no selection.
        showImageList(false)
        mPBAlbum.visibility = View.VISIBLE
        // Videos are queried only when the settings ask for them.
        val withVideo = config?.wantsVideo() == true
        val callback = AlbumListCallback(this)
        // MediaStore queries block, so albums load on a worker thread and the result is posted to
        // the main looper.
        Thread {
            val albums = loadAlbums(withVideo)
            Handler(Looper.getMainLooper()).post {
                // Dropped when the activity is finishing by the time the result arrives.
                if (!isFinishing) callback.invoke(albums)
            }
        }.start()
    }

    /** true shows the image grid of the opened album, false the album grid. */
    fun showImageList(show: Boolean) {
        mRVImage.visibility = if (show) View.VISIBLE else View.GONE
        mRVAlbum.visibility = if (show) View.GONE else View.VISIBLE
        if (!show) {
            binding.folderHeader.visibility = View.GONE
            binding.doneButton.visibility = View.INVISIBLE
            // Clears the shared grid selection along with selectedUri, so the next album opens
            // with nothing marked.
            SelectionState.selectedPosition = -1
            selectedUri = null
        }
    }

    // The first album holds every image, newest first; the device's folders follow.
    private fun loadAlbums(withVideo: Boolean): List<Album> {
        // Images and videos are merged before sorting, so the "All" album mixes both by date.
        val all = ArrayList<Media>()
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, all)
        if (withVideo) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, all)
        }
        all.sortByDescending { it.dateAddedSecond }
        val albums = ArrayList<Album>()
        // With no media the "All" album gets Uri.EMPTY as its cover.
        albums.add(Album("All", all.firstOrNull()?.uri ?: Uri.EMPTY, ArrayList(all)))
        // groupBy keeps the order of first appearance, so after the newest-first sort the folders
        // are ordered by their newest item, which is also their cover: A (300, Camera), B (200,
        // Screenshots), C (100, Camera) give All [A, B, C], Camera [A, C], Screenshots [B].
        for ((name, items) in all.groupBy { it.albumName }) {
            // groupBy never yields an empty group, so first() always finds an item.
            albums.add(Album(name, items.first().uri, ArrayList(items)))
        }
        return albums
    }

    private fun query(collection: Uri, into: MutableList<Media>) {
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED
        )
        try {
            // use closes the cursor even when reading throws; a null cursor adds nothing.
            contentResolver.query(collection, projection, null, null, null)?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                // Unlike _ID, which must exist, the folder and date columns may be absent and then
                // have index -1.
                val bucketColumn = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                val dateColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
                while (cursor.moveToNext()) {
                    // The item's content uri is the collection uri with its id appended.
                    val uri = ContentUris.withAppendedId(collection, cursor.getLong(idColumn))
                    val bucket = if (bucketColumn >= 0) cursor.getString(bucketColumn) else null
                    val date = if (dateColumn >= 0) cursor.getLong(dateColumn) else 0L
                    // A missing or null folder name becomes "Other"; a missing date becomes 0,
                    // which sorts last.
                    into.add(Media(bucket ?: "Other", uri, date))
                }
            }
        } catch (e: SecurityException) {
            // Without the media permission the grid stays empty.
        }
    }

    /**
     * uCrop reports its loading state here, and the album progress bar is reused for it.
     */
    override fun loadingProgress(showLoader: Boolean) {
        mPBAlbum.visibility = if (showLoader) View.VISIBLE else View.GONE
    }

    override fun onCropFinish(result: UCropFragment.UCropResult) {
        isCropMode = false
        // A successful crop returns the output file; any other result goes back to the grid.
        if (result.mResultCode == RESULT_OK) {
            val output = UCrop.getOutput(result.mResultData)
            val intent = Intent()
            // This extra holds a file path, while the skipCrop answer holds a uri string.
            intent.putExtra("EXTRA_SELECTED_URI", output?.path)
            setResult(103, intent)
            finish()
        } else {
            closeCrop()
        }
    }

    /**
     * Done on the image grid (one click per second): with the one-shot skipCrop flag the picked
     * uri goes straight back (result 103); config requestCode 103 crops in place with the uCrop
     * fragment, 104 starts the square cropper (answer under request 203).
     */
    private fun onDoneClicked() {
        // The same one-second gate as the navigation button, sharing lastClickTime.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
        lastClickTime = SystemClock.elapsedRealtime()
        // No image has been marked yet.
        if (!::path.isInitialized) return
        // Set before branching; the skipCrop branch finishes the activity anyway.
        isCropMode = true
        // Comparing with true also treats a null flag as unset.
        if (ConfigFlags.skipCrop == true) {
            ConfigFlags.skipCrop = false
            val intent = Intent()
            intent.putExtra("EXTRA_SELECTED_URI", path.toString())
            setResult(103, intent)
            finish()
            return
        }
        val settings = config ?: ThemeSettings()
        when (settings.requestCode) {
            103 -> {
                // The crop is written to a new cache file named after the current time in
                // milliseconds.
                val uCrop = UCrop.of(path, Uri.fromFile(File(cacheDir, "${System.currentTimeMillis()}.jpg")))
                val options = UCrop.Options()
                // Free-style lets the user drag the crop frame to any aspect ratio.
                options.setFreeStyleCropEnabled(true)
                options.setRootViewBackgroundColor(ContextCompat.getColor(this, R.color.white))
                options.setActiveWidgetColor(ContextCompat.getColor(this, R.color.black))
                options.setCropFrameColor(ContextCompat.getColor(this, R.color.black))
                uCrop.withOptions(options)
                // The fragment is built from the extras uCrop would put in its own activity's
                // intent, so source, output and options carry over.
                val fragment = uCrop.getFragment(uCrop.getIntent(this).extras)
                uCropFragment = fragment
                // Shown inside this activity in fragmentContainer, with the image grid hidden
                // below it.
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, fragment, "UCropFragment")
                    .commit()
                toolbarTitle = "Crop Image"
                closeIconRes = R.drawable.ic_close_
                selectedIconRes = R.drawable.ic_selected
                val toolbar = binding.cropToolbar
                cropToolbar = toolbar
                toolbar.setBackgroundColor(settings.getTitleColor())
                toolbar.setTitleTextColor(settings.getSubtitleColor())
                toolbar.visibility = View.VISIBLE
                // The crop toolbar replaces the main one until closeCrop swaps them back.
                binding.toolbar.visibility = View.GONE
                mRVImage.visibility = View.GONE
                toolbar.findViewById<TextView>(R.id.toolbar_title)?.let {
                    it.setTextColor(settings.getSubtitleColor())
                    it.text = toolbarTitle
                }
                ContextCompat.getDrawable(baseContext, closeIconRes)?.let {
                    // mutate gives this drawable its own state, so the colour filter does not tint
                    // other uses of the same resource.
                    it.mutate()
                    it.setColorFilter(settings.getCaptionColor(), android.graphics.PorterDuff.Mode.SRC_ATOP)
                    toolbar.navigationIcon = it
                }
                // Makes the crop toolbar the action bar for the duration of the crop.
                setSupportActionBar(toolbar)
                supportActionBar?.show()
                // Done now calls cropAndSaveImage, since isCropMode is set and the fragment is
                // added.
                binding.doneButton.visibility = View.VISIBLE
            }
            104 -> {
                // Cropping moves to another activity, so crop mode is cleared here.
                isCropMode = false
                val cropImageOptions = CropImageOptions()
                cropImageOptions.guidelines = CropImageView.Guidelines.ON
                cropImageOptions.activityTitle = "Crop Image"
                cropImageOptions.cropMenuCropButtonIcon = R.drawable.ucrop_ic_done
                cropImageOptions.borderCornerColor = -1
                cropImageOptions.borderLineColor = -1
                cropImageOptions.guidelinesColor = -1
                // A fixed 1:1 square; flipping and rotation are turned off.
                cropImageOptions.aspectRatioX = 1
                cropImageOptions.aspectRatioY = 1
                cropImageOptions.fixAspectRatio = true
                cropImageOptions.allowFlipping = false
                cropImageOptions.allowRotation = false
                // Rejects inconsistent options by throwing before the cropper starts.
                cropImageOptions.validate()
                val intent = Intent(this, CropImageActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", path)
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions)
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
                // Request 203 is matched in onActivityResult.
                startActivityForResult(intent, 203)
            }
        }
    }

    private fun closeCrop() {
        isCropMode = false
        // Removed only while still attached, so closing twice does not touch the fragment manager.
        uCropFragment?.let {
            if (it.isAdded) supportFragmentManager.beginTransaction().remove(it).commit()
        }
        uCropFragment = null
        cropToolbar?.visibility = View.GONE
        binding.toolbar.visibility = View.VISIBLE
        // The main toolbar becomes the action bar again.
        setSupportActionBar(binding.toolbar)
        mRVImage.visibility = View.VISIBLE
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The square cropper's answer (request 203) goes back to the caller as result 104.
        if (requestCode == 203 && resultCode == RESULT_OK && data != null) {
            // Copies the cropper's extras and adds the original uri's string; a cancelled or empty
            // result leaves the picker open.
            val intent = Intent(data)
            intent.putExtra("EXTRA_SELECTED_URI", path.toString())
            setResult(104, intent)
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back unwinds one level at a time: the crop, then the image grid, then the activity.
        when {
            isCropMode -> closeCrop()
            mRVImage.visibility == View.VISIBLE -> showImageList(false)
            else -> super.onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
        const val INTENT_IMAGE_PICKER_OPTION = "ImagePickerConfig"

        /**
         * Static, so it outlives any single picker; onCreate resets it.
         */
        @JvmField
        var pickerMode: Int = DEFAULT_MODE
    }
}
