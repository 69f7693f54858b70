/*
 * Lets the user pick a picture from device albums or take a new one, then sends the chosen image
 * to a cropper. onCreateView builds the binding from five required views. initView sets up a
 * four-column image grid and a horizontal album strip, shows any albums already held in the shared
 * companion lists, and then runs an ActionTask. Tapping an album swaps the grid's images, and
 * tapping an image either starts the camera flow or opens a crop screen in the hosting story
 * activity. The camera flow runs from openCamera to a permission request or capture intent, and
 * ends in onRequestPermissionsResult or onActivityResult.
 */
package com.brirevio.design.digital.businessadsmaker.fragments

import app.adapter.AlbumAdapter
import app.adapter.ImageAdapter
import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentGalleryBinding as GalleryBinding
import app.ui.binding.ViewFinder
import com.android.billingclient.api.s0_2
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import app.gallery.Folder
import app.gallery.Image
import app.ui.helper.setGone
import app.ui.helper.visibleView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import dialog.AlertDialogBuilder
import ig.ItemListener as ClickListener
import listeners.ColorPickListener
import tasks3.ActionTask

class GalleryFragment : BaseFragment(){

    /**
     * Created in initView; the album click handler reaches it through the fragment, so a folder
     * choice refills this grid.
     */
    @JvmField
    var imageAdapter: ImageAdapter? = null
    @JvmField
    var albumAdapter: AlbumAdapter? = null
    lateinit var binding: GalleryBinding

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result of the capture intent started by openCamera (request code 2) is
        // handled; cancelled captures fall through.
        if (requestCode == captureRequestCode && resultCode == RESULT_OK) {
            // The capture intent's result is expected to carry a bitmap under "data"; the non-null
            // cast throws if it does not.
            val photoBmp = data?.extras?.get("data") as Bitmap
            val baos = ByteArrayOutputStream()
            photoBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos)

            val filepath: File = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ), "kriadlCapture"
            )
            Log.d(className, "saveImage: ${filepath.absolutePath}")
            // The directory is created up front because the pre-Q branch below opens a
            // FileOutputStream inside it, which cannot create missing folders.
            if (!filepath.exists()) {
                filepath.mkdirs()
            }
            val name = "${System.currentTimeMillis()}.jpg"
            val destDir = Environment.DIRECTORY_PICTURES + "/kriadlCapture"
            var outputStream: OutputStream? = null
            val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            // From Android Q the image is written through MediaStore with a relative path under
            // Pictures. Older versions write a file straight into the same public
            // Pictures/kriadlCapture folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, destDir)
                }
                val context = requireActivity()
                val resolver = context.contentResolver
                val uri = requireActivity().contentResolver.insert(collection, contentValues)
                // If the insert returns no uri, outputStream stays null and the use block below
                // writes nothing.
                outputStream = uri?.let { resolver.openOutputStream(it) }
            } else {
                val imagePath = Environment.getExternalStoragePublicDirectory(destDir).absolutePath

                val image = File(imagePath, name)
                outputStream = FileOutputStream(image)
            }
            // use closes the stream after the JPEG is written at quality 100, whichever branch
            // opened it.
            outputStream?.use { output ->
                photoBmp.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    output
                )
            }
            Environment.getExternalStorageDirectory().absolutePath
            File.separator
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_gallery, container, false)
        val rootView = root
        // id of the view looked up last, reported when it is missing
        var id = R.id.imageView9
        // As in the other fragments, id tracks the view being looked up, so the exception names
        // the first missing one of the five.
        val imageView9 = ViewFinder.findChildViewById(root, R.id.imageView9) as ImageView?
        if (imageView9 != null) {
            id = R.id.no_data_found
            val noDataFound = ViewFinder.findChildViewById(root, R.id.no_data_found) as TextView?
            if (noDataFound != null) {
                id = R.id.progressBar8
                val progressBar8 = ViewFinder.findChildViewById(root, R.id.progressBar8) as ProgressBar?
                if (progressBar8 != null) {
                    id = R.id.rv_album
                    val rvAlbum = ViewFinder.findChildViewById(root, R.id.rv_album) as RecyclerView?
                    if (rvAlbum != null) {
                        id = R.id.rv_image
                        val rvImage = ViewFinder.findChildViewById(root, R.id.rv_image) as RecyclerView?
                        if (rvImage != null) {
                            binding = GalleryBinding(
                                (rootView as ConstraintLayout),
                                imageView9,
                                noDataFound,
                                progressBar8,
                                rvAlbum,
                                rvImage
                            )
                            return rootView as ConstraintLayout
                        }
                    }
                }
            }
        }
        val msg = "Missing required view with ID: "
        throw  NullPointerException(msg + root.resources.getResourceName(id))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 1003 is the code openCamera uses for its storage permission request; other codes go to
        // the base implementation.
        if (requestCode == REQUEST_PERMISSION_CAMERA_FOR_CAPTURE) {
            Log.d(className, "onRequestPermissionsResult: ")
            // Only the first result is checked. On a grant, openCamera runs again, re-checks the
            // permissions and now starts the capture.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                // After a denial, a false answer means the system will not show the prompt again,
                // so the dialog offers the app's settings page instead.
                when (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.CAMERA
                )) {
                    false -> {
                        Log.d(className, "onRequestPermissionsResult: ")
                        val dialog = AlertDialogBuilder(getAppContext())
                        dialog.setMessage("Camera Permission Required to Capture image from Camera.")
                        dialog.setNegativeButton { dialogInterface, _ -> dialogInterface.dismiss() }
                        // Opens this app's details screen in system settings, where the user can
                        // grant the permission by hand.
                        dialog.setPositiveButton { _, _ ->
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", requireContext().packageName, null)
                                )
                            )
                        }
                        dialog.show()
                    }
                    true -> {
                        Log.d(className, "onRequestPermissionsResult: else ")
                    }
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun initView(view: View) {
        // A four-column grid of thumbnails.
        binding.rvImage.layoutManager = GridLayoutManager(getAppContext(), 4)

        imageAdapter = ImageAdapter(object : ClickListener<Image> {
            override fun onItemClick(data: Image?, view: View) {
                try {
                    // An item whose first child is not tagged "load" is treated as failed to load,
                    // and the tap stops here. Any exception from this check, such as a view with
                    // no child, is ignored and the tap goes on.
                    if (view is ViewGroup && view.getChildAt(0).tag != "load") {
                        Toast.makeText(
                            getAppContext(),
                            "This image is corrupted.",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                } catch (e: Exception) {
                }
                // A path of "0" marks the camera tile rather than a stored image.
                if (data!!.path == "0") {
                    openCamera()
                } else if (requireContext() is StoriesActivity) {
                    val activity = requireContext() as StoriesActivity
                    val imgPath = data.path
                    val sourceUri: Uri
                    val destinationUri: Uri
                    try {
                        @Suppress("LocalVariableName") val SAMPLE_CROPPED_IMAGE_NAME =
                            System.currentTimeMillis().toString() + "_SampleCropImage"
                        sourceUri = Uri.fromFile(File(imgPath))
                        // The timestamp in the name gives each crop its own file in the activity's
                        // cache directory.
                        destinationUri = Uri.fromFile(File(activity.cacheDir, SAMPLE_CROPPED_IMAGE_NAME))
                        val cropper = UCrop.of(sourceUri, destinationUri)
                        activity.configureCrop(cropper).start(activity.activity)
                        activity.hideOpenPanel()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val activity = requireContext() as VideoStoryActivity
                    val imgPath = data.path
                    @Suppress("LocalVariableName") val SAMPLE_CROPPED_IMAGE_NAME =
                        System.currentTimeMillis().toString() + "_SampleCropImage"
                    val sourceUri = Uri.fromFile(File(imgPath))

                    val destinationUri = Uri.fromFile(File(activity.cacheDir,SAMPLE_CROPPED_IMAGE_NAME))
                    val options: UCrop.Options = UCrop.Options()
                    // Free-style cropping lets the user drag the crop box to any shape.
                    options.setFreeStyleCropEnabled(true)

                    // Extra ratio presets are added only when s0_2.p is "Graphics" and s0_2.o is
                    // "replace".
                    if (s0_2.p == "Graphics" && s0_2.o == "replace") {
                        // The first argument selects the preset at index 2, the "Custom" ratio
                        // taken from the current sticker. For example, a 300x150 sticker starts
                        // the crop at 2:1.
                        options.setAspectRatioOptions(
                            2,
                            AspectRatio("1:1", 1F, 1F),
                            AspectRatio("3:4", 3F, 4F),
                            AspectRatio(
                                "Custom",
                                activity.currentSticker.width.toFloat(),
                                activity.currentSticker.height.toFloat()
                            ),
                            AspectRatio("9:16", 9F, 16F),
                            AspectRatio("16:9", 16F, 9F)
                        )
                    }

                    val cropper = UCrop.of(sourceUri, destinationUri).withOptions(options)
                    cropper.start(activity.activity)
                    activity.hideBottomSheetIfExpanded()
                }
            }
        })
        binding.rvImage.adapter = imageAdapter
        setupAlbumList()

        binding.progressBar8.visibleView()
        // The companion lists outlive this fragment, so albums loaded earlier are shown at once
        // and the spinner is hidden. ActionTask still runs afterwards either way.
        if (albumList.size > 0){
            this@GalleryFragment.albumAdapter!!.submitList(albumList as List<Any>)
            imageAdapter!!.submitList(imageList as List<Any>)
            binding.progressBar8.setGone()
        }
        Log.d(className, "loadImage: ")
        requireActivity().runOnUiThread(ActionTask(this, 1))
    }

    private fun setupAlbumList() {
        // Albums scroll horizontally in a single row.
        binding.rvAlbum.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        albumAdapter = AlbumAdapter(object : ColorPickListener<Folder> {
            override fun onItemSelected(item: Folder?, position: Int) {
                val folder = item as Folder?
                Log.d(className, "onItemClick: $position")
                // Replaces the grid's list with the chosen folder's images; a null item makes the
                // !! throw.
                this@GalleryFragment.imageAdapter?.submitList(folder!!.images as List<Any>?)
            }
        })
        binding.rvAlbum.adapter = albumAdapter
    }

    fun openCamera() {
        // The flag is true when any needed permission is missing. From API 33 that is
        // READ_MEDIA_IMAGES; below it, both external-storage permissions are needed.
        val permissionGranted = if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(getAppContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getAppContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(getAppContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(
                getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED

        }
        // With nothing missing, the system camera is started, and its result comes back to
        // onActivityResult under captureRequestCode.
        if (!permissionGranted) {
            startActivityForResult(
                Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                captureRequestCode
            )
        }else{
            // Requests the set that matches the API level; the answer arrives in
            // onRequestPermissionsResult under code 1003.
            requestPermissions(
                if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_PERMISSION_CAMERA_FOR_CAPTURE
            )
        }
    }

    companion object {
        /**
         * Static, so every instance of the fragment shares these lists, and they outlast any
         * single view.
         */
        @JvmField var imageList: ArrayList<Image> = ArrayList()
        @JvmField var albumList: ArrayList<Folder> = ArrayList()
        /**
         * The capture request code; onActivityResult compares against it.
         */
        var captureRequestCode: Int  = 2
        private const val REQUEST_PERMISSION_CAMERA_FOR_CAPTURE = 1003
    }

}
