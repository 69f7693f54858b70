/*
 * Shows the editor's main option bar and turns each button press into work on the hosting
 * activity, which must be a StoriesActivity or a VideoStoryActivity. onAttach stores the host as
 * hostContext and installs host callbacks that enable or disable the whole button set while the
 * host is busy. onViewCreated borrows the host's sticker view and observes its LiveData. onClick
 * branches on the pressed binding view. The media buttons disable themselves, log an analytics
 * event, ask for storage permission (PermissionManager on API 33 and above, Dexter below), then
 * open a picker, a store screen or a navigation target. The companion flag motionEnabled is shared
 * by every instance and gates the motion button.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.s0_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtFragment
import com.brirevio.design.digital.businessadsmaker.qrGenerator.QrCodeActivity
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity
import app.sticker.StickerEventListener as OnStickerOperations
import app.sticker.StickerItem
import com.valrero.vision.stickerview.StickerView
import ui.callbacks.ClickListener
import app.core.CpuAbi
import app.core.CpuAbiDetector
import app.ui.binding.BaseEditBinding as MainEditOptionBinding
import app.ui.helper.disableView
import app.ui.helper.enableView
import app.ui.helper.logFatal
import app.editor.GalleryFlags
import app.callbacks2.DismissDialogListener
import app.callbacks2.MultiTypeObserver
import app.callbacks2.OpenAppSettingsListener
import app.callbacks2.SplashObserver
import media.MediaType
import app.viewmodel2.MediaViewModel
import com.qw.soul.permission.bean.Permission as PermissionItem
import com.qw.soul.permission.callbck.CheckRequestPermissionsListener as MultiplePermissionsListener
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.SoulPermission as PermissionManager
import app.res.ConfigFlags
import media.model.CameraAlbumInfo
import media.model.ThemeSettings
import app.textstyle.ToggleViewModel

/**
 * Implements ClickListener so the fragment can be handed to ToggleViewModel as its clickCallback,
 * which is how onClick below is reached.
 */
class MainEditOptionFragment : Fragment(),ClickListener {

    /**
     * Assigned in onCreateView. The host callbacks set in onAttach can fire before that, so they
     * test ::mBinding.isInitialized before touching any button.
     */
    lateinit var mBinding: MainEditOptionBinding
    /**
     * Created in onCreate, so it already exists when onCreateView binds it into the layout and
     * registers this fragment as its click callback.
     */
    lateinit var viewModel: ToggleViewModel
    /**
     * Scoped to this fragment through viewModels(). Its loadMedia is only called from the
     * add-photo permission callbacks, always with the current hostContext.
     */
    private val viewModelDelegate: MediaViewModel by viewModels()
    /**
     * Set once in onAttach and never cleared. Every cast below assumes it is one of the two host
     * activity types; any other host fails the first cast.
     */
    private var hostContext: Context? = null
    /**
     * Borrowed from the host activity in onViewCreated. It stays null until then, which is why the
     * add-text branch uses safe calls on it.
     */
    private var stickerView: StickerView? = null

    /**
     * One Bundle serves every click in this view's lifetime. Each putString adds a key and none is
     * removed, so after a gallery click and then a text click the text event carries both keys.
     */
    private var analyticsBundle: Bundle? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes ToggleViewModel to the fragment, so the same instance
        // survives view recreation while the fragment lives.
        viewModel = ViewModelProvider(this)[ToggleViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // attachToParent is false because the fragment manager inserts the returned root into
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.main_edit_option_fragment, container, false)
        // Using the view lifecycle lets LiveData bound in the layout stop updating when the view
        // is destroyed, even if the fragment instance is kept.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = viewModel
        // Registers this fragment as the target of the view model's click forwarding. Without it,
        // the buttons in the layout would never reach onClick.
        viewModel.clickCallback = this


        // Both analytics fields are created together with the view, before any click can arrive.
        // onClick dereferences them with !!, so they must exist by then.
        analyticsBundle = Bundle()
        val analytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics = analytics

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Picks the sticker view from whichever host this is. The test uses the fragment's context
        // and the cast uses hostContext; both refer to the activity stored in onAttach.
        stickerView =  if(context is StoriesActivity)
            (hostContext as StoriesActivity).stickerView
        else (context as VideoStoryActivity).stickerView

        // A VideoStoryActivity host only has its permissionState logged. A StoriesActivity host
        // gets observers on nameLiveData and loadingState, each built with this fragment and 0.
        if(hostContext is VideoStoryActivity){
            (hostContext as VideoStoryActivity).permissionState.observe(viewLifecycleOwner) { value ->
                Log.d("TAGOBSERVE", "onChanged: $value")
            }
        }
        else {
            (hostContext as StoriesActivity).nameLiveData.observe(
                viewLifecycleOwner,
                MultiTypeObserver(this, 0)
            )
            (hostContext as StoriesActivity).loadingState.observe(
                viewLifecycleOwner,
                SplashObserver(this, 0)
            )
        }
        // motionEnabled lives in the companion object, so a false set by an earlier instance keeps
        // the motion button disabled on every newly created view.
        if (!motionEnabled) {
            mBinding.btnMotion.disableView()
        }
    }


    /**
     * onAttach runs before onCreate and onCreateView, so the callbacks installed here may be
     * invoked while mBinding is still uninitialized.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
        if (context is StoriesActivity) {
            // The StoriesActivity host reports loading through this lambda. true disables all
            // eight buttons; false re-enables seven of them, and the motion button only while
            // motionEnabled holds.
            context.onLoadingChanged = { isLoading ->
                // The host may report state before the view has been created
                if (::mBinding.isInitialized) {
                    if (!isLoading) {
                        mBinding.btnAddPhoto.enableView(true)
                        mBinding.btnGraphics.enableView(true)
                        mBinding.btnGallery.enableView(true)
                        mBinding.btnAddAnim.enableView(true)
                        mBinding.btnAddText.enableView(true)
                        mBinding.btnImport.enableView(true)
                        mBinding.btnQrCode.enableView(true)
                        // With motionEnabled false, a loading-finished report leaves the motion
                        // button disabled, which keeps it consistent with the check in
                        // onViewCreated.
                        if (motionEnabled)
                            mBinding.btnMotion.enableView(true)
                    } else {
                        mBinding.btnAddPhoto.disableView()
                        mBinding.btnGraphics.disableView()
                        mBinding.btnAddAnim.disableView()
                        mBinding.btnImport.disableView()
                        mBinding.btnGallery.disableView()
                        mBinding.btnMotion.disableView()
                        mBinding.btnAddText.disableView()
                        mBinding.btnQrCode.disableView()
                    }
                }
            }
            // Stores the host's result in the shared motionEnabled flag. false disables the motion
            // button at once if the view exists. true enables nothing here; the button comes back
            // on the next loading-finished report.
            context.mOnResult = { result ->
                motionEnabled = result
                if (::mBinding.isInitialized && !result)
                    mBinding.btnMotion.disableView()
            }
        }
        else if(context is VideoStoryActivity){
            // The VideoStoryActivity host reports focus instead of loading. hasFocus true disables
            // all eight buttons, and false re-enables them, with the motion button again gated by
            // motionEnabled.
            context.onFocusChangeListener = { hasFocus ->
                if (::mBinding.isInitialized) {
                    if (!hasFocus) {
                        mBinding.btnAddPhoto.enableView(true)
                        mBinding.btnImport.enableView(true)
                        mBinding.btnGallery.enableView(true)
                        mBinding.btnGraphics.enableView(true)
                        mBinding.btnAddAnim.enableView(true)
                        mBinding.btnAddText.enableView(true)
                        mBinding.btnQrCode.enableView(true)
                        if (motionEnabled)
                            mBinding.btnMotion.enableView(true)
                    }

                    else {
                        mBinding.btnAddPhoto.disableView()
                        mBinding.btnGraphics.disableView()
                        mBinding.btnGallery.disableView()
                        mBinding.btnImport.disableView()
                        mBinding.btnAddText.disableView()
                        mBinding.btnAddAnim.disableView()
                        mBinding.btnMotion.disableView()
                        mBinding.btnQrCode.disableView()
                    }
                }
            }
        }
    }

    /**
     * Holds state shared by all instances of this fragment: motionEnabled outlives any single
     * fragment and view, and is read in onViewCreated, the host callbacks and the motion click
     * branch.
     */
    companion object {
        var motionEnabled: Boolean = true
        /**
         * Builds the dialog shown after a refused storage request. OK hands the fragment to
         * OpenAppSettingsListener, and Cancel uses the shared DismissDialogListener instance.
         */
        private  fun showPermissionRequiredDialog(fragment : MainEditOptionFragment) {
            val builder = AlertDialog.Builder(fragment.requireActivity())
            builder.setTitle(("Permission Required"))
            builder.setMessage("Permission are required to this feature.")
            builder.setPositiveButton("OK",OpenAppSettingsListener(fragment))
            builder.setNegativeButton("Cancel",DismissDialogListener.instance)
            // Showing a dialog on a finishing activity can throw, so nothing is shown once the
            // host has started to finish.
            if (!fragment.requireActivity().isFinishing) {
                val alertDialog = builder.create()
                alertDialog.show()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The gallery, add-photo, graphics and add-animation branches disable their own buttons
        // before opening another screen. Coming back resumes the fragment, which turns those four
        // on again; text, import, QR and motion are not touched here.
        mBinding.btnAddPhoto?.enableView(true)
        mBinding.btnGraphics?.enableView(true)
        mBinding.btnGallery?.enableView(true)
        mBinding.btnAddAnim?.enableView(true)
    }

    override fun onStart() {
        super.onStart()
        // Returning from a started activity runs onStart and then onResume, so both re-enable the
        // same four buttons. onResume also covers resumes that had no stop before them.
        mBinding.btnAddPhoto?.enableView(true)
        mBinding.btnGraphics?.enableView(true)
        mBinding.btnGallery?.enableView(true)
        mBinding.btnAddAnim?.enableView(true)
    }

    /**
     * Dispatches by comparing the clicked view with each binding view in turn. A view that matches
     * none of them is ignored.
     */
    override fun onClick(view: View) {
        if(view == mBinding.btnVideo){
            logFatal("Click Video Btn")
            s0_2.h = true
            // Sets s0_2.h to true, which the add-photo grant path reads to choose VIDEO over
            // IMAGE. The pick is started on the activity, so the result with request code 1000
            // goes to the activity, not to this fragment.
            requireActivity().startActivityForResult(Intent(
                Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            ), 1000)
        }
        else if (view == mBinding.btnGallery) {
            logFatal("Click brn btnGallery")
            GalleryFlags.isGalleryClicked = true
            // Logs a click event through the shared bundle. The !! relies on onCreateView having
            // run, which any click through the bound layout implies.
            analyticsBundle!!.putString("KriadlAddPhotoClick", "KriadlAddPhotoClick");
            firebaseAnalytics!!.logEvent("KriadlAddPhotoClick", analyticsBundle)


            // Stays disabled until onStart or onResume re-enables it after the picker returns.
            // This keeps repeated taps from stacking permission requests or pickers.
            mBinding.btnGallery.disableView()

            s0_2.k = false

            // Android 13 (TIRAMISU) replaced broad storage access with the three READ_MEDIA
            // permissions, so newer devices ask for those and older ones ask for
            // WRITE_EXTERNAL_STORAGE through Dexter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // onAllPermissionOk fires only when all three permissions are granted. Any
                // refusal, even of only the audio permission, goes to onPermissionDenied.
                PermissionManager.getInstance().checkAndRequestPermissions(
                    Permissions.build(
                        android.Manifest.permission.READ_MEDIA_IMAGES,
                        android.Manifest.permission.READ_MEDIA_AUDIO,
                        android.Manifest.permission.READ_MEDIA_VIDEO
                    ), object : MultiplePermissionsListener {
                        override fun onAllPermissionOk(allPermissions: Array<PermissionItem?>) {
                            try {
                                // requireActivity throws IllegalStateException if the fragment was
                                // detached before the callback arrived. The catch swallows that as
                                // well as any preference failure, so the picker launch below is
                                // still attempted.
                                val sharedPref = requireActivity().getSharedPreferences(
                                    "MySetting",
                                    Context.MODE_PRIVATE
                                )
                                // commit writes ActivityOpen=false synchronously, before the
                                // picker is started. Every permission callback in this class
                                // writes the same value first.
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (_: Exception) {

                            }
                            try {
                                val activity: Activity = requireActivity()
                                // ThemeSettings travels to ImagePickerActivity as the
                                // "ImagePickerConfig" extra. This build and the one in the Dexter
                                // branch match except for ConfigFlags.isLegacyStorage.
                                val config: ThemeSettings = ThemeSettings()
                                val resources: Resources = activity.resources
                                config.isMultipleMode = true
                                config.isFolderMode = true
                                // Int.MAX_VALUE leaves the multi-select count with no practical
                                // cap.
                                config.maxSize = Int.MAX_VALUE
                                config.doneTitle = resources.getString(R.string.imagepicker_action_done)
                                config.folderTitle = resources.getString(R.string.imagepicker_title_folder)
                                config.imageTitle = resources.getString(R.string.imagepicker_title_image)
                                config.limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
                                config.albumInfo = CameraAlbumInfo.DEFAULT
                                config.isShowCamera = false
                                config.isKeepScreenOn = false
                                // The config's requestCode is 103 while the activity is started
                                // with 100. Both values are passed through unchanged.
                                config.requestCode = 103
                                // Set to false on the READ_MEDIA path and to true on the
                                // WRITE_EXTERNAL_STORAGE path. ConfigFlags is global, so the last
                                // gallery launch decides it.
                                ConfigFlags.isLegacyStorage = false
                                val intent = Intent(activity, ImagePickerActivity::class.java)
                                intent.putExtra(
                                    "ImagePickerConfig",
                                    config
                                )
                                // Started from the activity, so the picker's result arrives at the
                                // host's onActivityResult with request code 100.
                                activity.startActivityForResult(intent, 100)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // On API 33 and above, any refusal opens the settings dialog. The pre-13
                        // path does this only for a permanent denial.
                        override fun onPermissionDenied(refusedPermissions: Array<PermissionItem?>) {
                            try {
                                val sharedPref = requireActivity().getSharedPreferences(
                                    "MySetting",
                                    Context.MODE_PRIVATE
                                )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (_: Exception) {

                            }
                            showPermissionRequiredDialog(this@MainEditOptionFragment)
                        }
                    }
                )


            } else {

                // Dexter asks for the single WRITE_EXTERNAL_STORAGE permission. Exactly one of the
                // three callbacks below handles each outcome.
                Dexter.withContext(requireContext())
                    .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                            try {
                                val sharedPref = requireActivity().getSharedPreferences(
                                    "MySetting",
                                    Context.MODE_PRIVATE
                                )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (_: Exception) {

                            }
                            try {
                                val activity: Activity = requireActivity()
                                val config: ThemeSettings = ThemeSettings()
                                val resources: Resources = activity.resources
                                config.isMultipleMode = true
                                config.isFolderMode = true
                                config.maxSize = Int.MAX_VALUE
                                config.doneTitle = resources.getString(R.string.imagepicker_action_done)
                                config.folderTitle = resources.getString(R.string.imagepicker_title_folder)
                                config.imageTitle = resources.getString(R.string.imagepicker_title_image)
                                config.limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
                                config.albumInfo = CameraAlbumInfo.DEFAULT
                                config.isShowCamera = false
                                config.isKeepScreenOn = false
                                config.requestCode = 103
                                // Marks the picker session as legacy storage, the only difference
                                // from the API 33 config above.
                                ConfigFlags.isLegacyStorage = true
                                val intent = Intent(activity, ImagePickerActivity::class.java)
                                intent.putExtra(
                                    "ImagePickerConfig",
                                    config
                                )
                                activity.startActivityForResult(intent, 100)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                            try {
                                val sharedPref = requireActivity().getSharedPreferences(
                                    "MySetting",
                                    Context.MODE_PRIVATE
                                )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (_: Exception) {

                            }
                            logFatal("is Below 13")

                            // A plain denial can be asked again on the next tap. Only a permanent
                            // denial, where the system no longer shows its prompt, sends the user
                            // toward app settings.
                            if (permissionDeniedResponse.isPermanentlyDenied) {
                                showPermissionRequiredDialog(this@MainEditOptionFragment)
                            }
                        }

                        // Called when the system wants a rationale. The code shows none and only
                        // writes the preference before letting the request go on.
                        override fun onPermissionRationaleShouldBeShown(
                            permissionRequest: PermissionRequest,
                            permissionToken: PermissionToken,
                        ) {
                            try {
                                val sharedPref = requireActivity().getSharedPreferences(
                                    "MySetting",
                                    Context.MODE_PRIVATE
                                )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (_: Exception) {
                            }
                            // Dexter waits on this token. Continuing lets the system permission
                            // prompt appear; without this call the request would never finish.
                            permissionToken.continuePermissionRequest()
                        }


                    })
                    .check()

            }


        }
        else if (view == mBinding.btnAddText) {
            // The add-text branch needs no permission. It only adjusts the toolbar and inserts a
            // text sticker.
            analyticsBundle!!.putString("KriadlAddTextClick", "KriadlAddTextClick");
            firebaseAnalytics!!.logEvent("KriadlAddTextClick", analyticsBundle)



            // Blocks the QR button for 2000 ms after a text sticker is added. The delayed runnable
            // turns it back on.
            mBinding.btnQrCode.disableView()

            // Clicks arrive on the main thread, so myLooper returns its looper and the !! holds;
            // the delayed runnable runs on that same thread.
            Handler(Looper
                .myLooper()!!).postDelayed({
                    // After 2000 ms the fragment may already be detached, so the button is
                    // re-enabled only while it is still added.
                    if (isAdded)
                    mBinding.btnQrCode.enableView(true)
            }, 2000)

            // Resets the QR and import buttons to the white background drawable. If hostContext
            // were null, let would return null and the backgrounds would be cleared.
            mBinding.btnQrCode.background = hostContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_white_bg) }
            mBinding.btnImport.background = hostContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_white_bg) }
            // The import branch makes qrFrameCard visible. While it is showing, a back press is
            // sent to the activity before the text sticker is added.
            if(requireActivity() is StoriesActivity ) {
                if((hostContext as StoriesActivity).qrFrameCard.visibility == View.VISIBLE )
                {
                    requireActivity().onBackPressed()
                }
            }
            // Sets s0_2.h to false, the same as the add-photo, animation, graphics and motion
            // branches do.
            s0_2.h = false
            // Clearing the selection first means the new default text sticker is not added while
            // another sticker is still selected.
            stickerView?.clearSelection()
            stickerView?.addDefaultTextSticker(" Add Text Here ")
        }


        else if (view == mBinding.btnAddPhoto) {
            // Logs a click event through the shared bundle, then resets the same two backgrounds
            // and sends the same back press as the add-text branch.
            analyticsBundle!!.putString("KriadlGraphicsClick", "KriadlGraphicsClick");
            firebaseAnalytics!!.logEvent("KriadlGraphicsClick", analyticsBundle)


            mBinding.btnQrCode.background = hostContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_white_bg) }
            mBinding.btnImport.background = hostContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_white_bg) }
            if(requireActivity() is StoriesActivity) {
                if((hostContext as StoriesActivity).qrFrameCard.visibility == View.VISIBLE )
                {
                    requireActivity().onBackPressed()
                }
            }
            // Disabled until onStart or onResume re-enables it, which also covers the case where
            // the user refuses permission and stays on this screen.
            mBinding.btnAddPhoto.disableView()
            // Set to false just before the request, so the grant callback below loads IMAGE unless
            // s0_2.h changes while the permission prompt is open.
            s0_2.h = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Requests the same three READ_MEDIA permissions as the gallery branch, with
                // identical all-or-nothing results.
                PermissionManager.getInstance().checkAndRequestPermissions(
                    Permissions.build( android.Manifest.permission.READ_MEDIA_IMAGES,android.Manifest.permission.READ_MEDIA_AUDIO,android.Manifest.permission.READ_MEDIA_VIDEO), object : MultiplePermissionsListener {
                        override fun onAllPermissionOk(allPermissions: Array<PermissionItem>) {
                            logFatal("Permission Grantedf")
                            // As in the gallery branch, this write happens before the media load
                            // and the failure is swallowed.
                            try {
                                val sharedPref =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (e: Exception) { }

                            // Stops here if the host started finishing while the permission prompt
                            // was open, so no media load or screen change is started on a dying
                            // activity.
                            if (!requireActivity().isFinishing) {

                                // A StoriesActivity host loads images or videos according to
                                // s0_2.h and then calls checkStoragePermission with "Graphics" and
                                // false. A VideoStoryActivity host always loads images and calls
                                // openStore with the same arguments.
                                if(hostContext is StoriesActivity) {
                                    try {
                                        if (!s0_2.h) {
                                            hostContext?.let { it1 ->
                                                viewModelDelegate.loadMedia(it1, MediaType.IMAGE)
                                            }
                                        } else {
                                            hostContext?.let { it1 ->
                                                viewModelDelegate.loadMedia(it1,MediaType.VIDEO)
                                            }
                                        }
                                    }catch (_:java.lang.Exception){}
                                    (hostContext as StoriesActivity).checkStoragePermission(
                                        "Graphics",
                                        false
                                    )
                                }
                                else  {
                                    // The load is wrapped in its own try, so a failure in
                                    // loadMedia does not stop openStore from being called.
                                    hostContext?.let { it1 ->
                                        try {
                                            viewModelDelegate.loadMedia(it1,MediaType.IMAGE)
                                        }catch (_:java.lang.Exception){}
                                    }
                                    (hostContext as VideoStoryActivity).openStore("Graphics",
                                        false)
                                }


                                // Casts the host to OnStickerOperations, an alias of
                                // StickerEventListener. A host that does not implement it throws
                                // ClassCastException, which is printed, and the rest of the
                                // callback has already run.
                                try {
                                    (hostContext as OnStickerOperations).onStickerCleared()

                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }


                            }

                        }

                        // Any refusal on API 33 and above goes straight to the settings dialog, as
                        // in the gallery branch.
                        override fun onPermissionDenied(refusedPermissions: Array<PermissionItem>) {
                            try {
                                val sharedPref =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (_: Exception) { }
                            showPermissionRequiredDialog(this@MainEditOptionFragment)
                        }


                    })
            }
            else {
                // Same Dexter flow as the gallery branch, but a grant leads to the media load and
                // store screen rather than to the image picker.
                Dexter.withContext(requireActivity())
                    .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                            try {
                                val sharedPref =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (_: Exception) { }
                            // The same finishing check as the API 33 callback, so both paths start
                            // work only on a live activity.
                            if (!requireActivity().isFinishing) {
                                // Repeats the API 33 grant logic: the host type decides between
                                // checkStoragePermission and openStore, and s0_2.h decides the
                                // media type only for StoriesActivity.
                                if(hostContext is StoriesActivity) {
                                    try {
                                        if (!s0_2.h) {
                                            hostContext?.let { it1 ->
                                                viewModelDelegate.loadMedia(it1,MediaType.IMAGE)
                                            }
                                        } else {
                                            hostContext?.let { it1 ->
                                                viewModelDelegate.loadMedia(it1,MediaType.VIDEO)
                                            }
                                        }
                                    }catch (_:java.lang.Exception){}
                                    (hostContext as StoriesActivity).checkStoragePermission(
                                        "Graphics",
                                        false
                                    )
                                }
                                else {
                                    hostContext?.let { it1 ->
                                        try {
                                        viewModelDelegate.loadMedia(it1,MediaType.IMAGE)
                                    }catch (_:java.lang.Exception){}
                                    }
                                    (hostContext as VideoStoryActivity).openStore("Graphics",
                                        false)
                                }


                                // Host cast failures are printed here as well; the store screen
                                // was already requested above.
                                try {
                                    (hostContext as OnStickerOperations).onStickerCleared()

                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        }

                        override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                            try {
                                val sharedPref =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (_: Exception) { }
                            // As in the gallery branch, only a permanent denial brings up the
                            // settings dialog.
                            if (permissionDeniedResponse.isPermanentlyDenied) {
                                showPermissionRequiredDialog(this@MainEditOptionFragment)
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permissionRequest: PermissionRequest,
                            permissionToken: PermissionToken,
                        ) {
                            try {
                                val sharedPref =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (_: Exception) {
                            }
                            // Lets the system prompt go ahead without showing a custom rationale.
                            permissionToken.continuePermissionRequest()
                        }

                    }).check()
            }

        }
        else if (view == mBinding.btnAddAnim) {
            // Logs a click event. Unlike the text, photo and graphics branches, this one leaves
            // the QR and import backgrounds unchanged.
            analyticsBundle!!.putString("KriadlGifsClick", "KriadlGifsClick");
            firebaseAnalytics!!.logEvent("KriadlGifsClick", analyticsBundle)


            // Uses the hostContext cast for the back press, which reaches the same activity as
            // requireActivity in the branches above.
            if(hostContext is StoriesActivity) {
                if((hostContext as StoriesActivity).qrFrameCard.visibility == View.VISIBLE )
                {
                    (hostContext as StoriesActivity).onBackPressed()
                }
            }
            // Disabled until onStart or onResume turns it on again.
            mBinding.btnAddAnim.disableView()
            s0_2.h = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionManager.getInstance().checkAndRequestPermissions(
                    Permissions.build( android.Manifest.permission.READ_MEDIA_IMAGES,android.Manifest.permission.READ_MEDIA_AUDIO,android.Manifest.permission.READ_MEDIA_VIDEO), object : MultiplePermissionsListener {
                        // No isFinishing check is made here. A StoriesActivity host gets
                        // checkStoragePermission with "Graphics" and true, the flag that sets this
                        // branch apart from add-photo's false.
                        override fun onAllPermissionOk(allPermissions: Array<PermissionItem>) {
                            try {
                                val sharedPref =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (e: Exception) { }


                            // A VideoStoryActivity host falls to the else and opens the same store
                            // as add-photo, with false.
                            if(hostContext is StoriesActivity) {
                                (hostContext as StoriesActivity).checkStoragePermission(
                                    "Graphics",
                                    true
                                )
                            }

                            else    (hostContext as VideoStoryActivity).openStore("Graphics",
                                false)


                            // Printed rather than thrown if the host does not implement
                            // OnStickerOperations.
                            try {
                                (hostContext as OnStickerOperations).onStickerCleared() } catch (ex: Exception) { ex.printStackTrace() }
                        }

                        // Any refusal on API 33 and above opens the settings dialog.
                        override fun onPermissionDenied(refusedPermissions: Array<PermissionItem>) {
                            try {
                                val sharedPref =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (_: Exception) { }
                            showPermissionRequiredDialog(this@MainEditOptionFragment)
                        }


                    })
            }
            else {
                // The pre-13 path repeats the API 33 grant logic with Dexter's single-permission
                // callbacks.
                Dexter.withContext(requireContext())
                    .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                            try {
                                val sharedPref =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (e: Exception) { }


                            if(hostContext is StoriesActivity) {
                                (hostContext as StoriesActivity).checkStoragePermission(
                                    "Graphics",
                                    true
                                )
                            }

                            else    (hostContext as VideoStoryActivity).openStore("Graphics",
                                false)


                            try {
                                (hostContext as OnStickerOperations).onStickerCleared() } catch (ex: Exception) { ex.printStackTrace() }
                        }

                        // A plain denial leaves the button disabled until the next onResume; only
                        // a permanent denial shows the dialog.
                        override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                            try {
                                val sharedPref =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (_: Exception) { }
                            if (permissionDeniedResponse.isPermanentlyDenied) {
                                showPermissionRequiredDialog(this@MainEditOptionFragment)
                            }
                        }

                        // Writes the preference and then continues the system prompt.
                        override fun onPermissionRationaleShouldBeShown(
                            permissionRequest: PermissionRequest,
                            permissionToken: PermissionToken,
                        ) {
                            try {
                                val sharedPref =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (_: Exception) {

                            }
                            permissionToken.continuePermissionRequest()
                        }


                    })
                    .check()
            }
        }
        else if (view == mBinding.btnGraphics) {

            // Logs a click event, then resets the QR and import backgrounds like the text and
            // photo branches.
            analyticsBundle!!.putString("KriadlBackgroundClick", "KriadlBackgroundClick");
            firebaseAnalytics!!.logEvent("KriadlBackgroundClick", analyticsBundle)


            mBinding.btnQrCode.background = hostContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_white_bg) }
            mBinding.btnImport.background = hostContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_white_bg) }
            if(hostContext is StoriesActivity) {
                if((hostContext as StoriesActivity).qrFrameCard.visibility == View.VISIBLE )
                {
                    (hostContext as StoriesActivity).onBackPressed()
                }
            }
            // Disabled until onStart or onResume turns it on again.
            mBinding.btnGraphics.disableView()
            s0_2.h = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionManager.getInstance().checkAndRequestPermissions(
                    Permissions.build( android.Manifest.permission.READ_MEDIA_IMAGES,android.Manifest.permission.READ_MEDIA_AUDIO,android.Manifest.permission.READ_MEDIA_VIDEO), object : MultiplePermissionsListener {
                        // Only a StoriesActivity host reacts to the grant, by calling
                        // checkStoragePermission with "Backgrounds" and false. On a
                        // VideoStoryActivity host a grant starts nothing, and the button stays off
                        // until the next onStart or onResume.
                        override fun onAllPermissionOk(allPermissions: Array<PermissionItem>) {

                            try {
                                val sharedPref =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (e: Exception) { }


                            // Skipped if the host is finishing, as in the add-photo branch.
                            if (!requireActivity().isFinishing) {

                                if(hostContext is StoriesActivity) {
                                    (hostContext as StoriesActivity).checkStoragePermission(
                                        "Backgrounds",
                                        false
                                    )
                                }


                            }

                        }

                        // Any refusal on API 33 and above opens the settings dialog.
                        override fun onPermissionDenied(refusedPermissions: Array<PermissionItem>) {
                            try {
                                val sharedPref =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (_: Exception) { }
                            showPermissionRequiredDialog(this@MainEditOptionFragment)
                        }


                    })
            }
            else {
                Dexter.withContext(requireContext())
                    .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(object : PermissionListener {
                        // The pre-13 grant path does the same StoriesActivity-only call.
                        override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                            try {
                                val sharedPref =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (_: Exception) { }
                            if (!requireActivity().isFinishing) {

                                if(hostContext is StoriesActivity) {

                                    (hostContext as StoriesActivity).checkStoragePermission(
                                        "Backgrounds",
                                        false
                                    )
                                }

                            }
                        }

                        override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                            try {
                                val sharedPref =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (_: Exception) { }
                            // Only a permanent denial shows the settings dialog.
                            if (permissionDeniedResponse.isPermanentlyDenied) {
                                showPermissionRequiredDialog(this@MainEditOptionFragment)
                            }
                        }

                        // Continues the system prompt after writing the preference.
                        override fun onPermissionRationaleShouldBeShown(
                            permissionRequest: PermissionRequest,
                            permissionToken: PermissionToken,
                        ) {
                            try {
                                val sharedPref =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                val edt = sharedPref.edit()
                                edt.putBoolean("ActivityOpen", false)
                                edt.commit()
                            } catch (_: Exception) {
                            }
                            permissionToken.continuePermissionRequest()
                        }

                    }).check()
            }
        }
        else if (view == mBinding.btnMotion) {
           analyticsBundle!!.putString("KriadlBackgroundClick", "KriadlBackgroundClick");
           firebaseAnalytics!!.logEvent("KriadlBackgroundClick", analyticsBundle)

           // The backgrounds are reset even when the motion feature then refuses to run.
           mBinding.btnQrCode.background = hostContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_white_bg) }
           mBinding.btnImport.background = hostContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_white_bg) }

           // When the shared flag is false, the button is disabled again and nothing else happens.
           // This covers a click that arrives after mOnResult turned the feature off.
           if (!motionEnabled) {
               mBinding.btnMotion.disableView()
               return
           }

           // Each host type closes its own QR panel card, if it is visible, before the motion
           // checks below.
           if(hostContext is StoriesActivity) {
               if((hostContext as StoriesActivity).qrFrameCard.visibility == View.VISIBLE )
               {
                   (hostContext as StoriesActivity).onBackPressed()
               }
           }
           else {
               if((hostContext as VideoStoryActivity).mQrFramesCard.visibility == View.VISIBLE)
               {
                   (hostContext as VideoStoryActivity).onBackPressed()
               }
           }
           s0_2.h = false

           // VideoStoryActivity hosts stop here with a toast. The code that follows assumes a
           // StoriesActivity.
           if(context is VideoStoryActivity) {
               Toast.makeText(hostContext,"This Feature is under development",  Toast.LENGTH_SHORT).show()
               return
           }
           // Counts only stickers that are StickerItem instances. For example, three stickers of
           // other types give a count of 0, and the toast below is shown.
           val stickerCount = ((context as StoriesActivity).stickerView.sticker.count { it is StickerItem })
           if (stickerCount == 0) {
               Toast.makeText(hostContext,"Please add at least one sticker or text",  Toast.LENGTH_SHORT).show()
               return
           }
           // The feature runs only when the detected ABI is ARMv7. Any other result shows a toast
           // and stops.
           if (CpuAbiDetector.detectAbi() != CpuAbi.ARMv7) {
               Toast.makeText(hostContext,"This Device is not supported this feature.",  Toast.LENGTH_SHORT).show()
               return
           }
           // The zoom layout is reset to scale 1 without animation before navigating. If zoom or
           // navigate throws, the exception is printed and the lock and opacity calls below still
           // run.
           try {
               ((context as StoriesActivity).binding.storyContent).zoomLayout.zoomTo( 1f, false)
               // Passes the host's animType under the "anim" key to the animation destination.
               findNavController().navigate(R.id.action_mainEditOptionFragment_to_animationFragment, bundleOf( "anim" to (hostContext as StoriesActivity).animType))
           } catch (e: java.lang.Exception) {
               e.printStackTrace()
           }
           (context as OnStickerOperations).onLockChanged(false)
           // After navigation the host is told to unlock stickers and then receives
           // onOpacityChanged with true and -1. Both calls go through the OnStickerOperations
           // cast.
           Log.d("TAG", "onAnimationSelect: OnStickerOperations")
           (context as OnStickerOperations).onOpacityChanged(true, -1)

       }
        else if (view == mBinding.btnImport) {

            // Logs a click event and opens the recent-art panel inside the host's QR frame.
            analyticsBundle!!.putString("KriadlUploadedClick", "KriadlUploadedClick");
            firebaseAnalytics!!.logEvent("KriadlUploadedClick", analyticsBundle)

            // Makes the card visible and replaces its frame contents. This is the same card that
            // the text, photo, animation, graphics and motion branches check before sending a back
            // press.
            if(hostContext is StoriesActivity) {
                (hostContext as StoriesActivity).qrFrameCard.visibility = View.VISIBLE
                val fragmentManager =
                    (hostContext as StoriesActivity).supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(
                    (hostContext as StoriesActivity).qrFrame.id,
                    RecentArtFragment()
                )
                // commit is asynchronous, so RecentArtFragment is attached on a later main-thread
                // pass. Each click replaces any earlier instance in the frame.
                transaction.commit()
            }
            else {
                (hostContext as VideoStoryActivity).mQrFramesCard.visibility = View.VISIBLE
                // The VideoStoryActivity host uses mQrFramesCard and mQrFrames for the same panel.
                val fragmentManager =
                    (hostContext as VideoStoryActivity).supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(
                    (hostContext as VideoStoryActivity).mQrFrames.id,
                    RecentArtFragment()
                )
                transaction.commit()
            }



        }
        else if (view == mBinding.btnQrCode) {

            // Logs a click event before starting the QR screen.
            analyticsBundle!!.putString("KriadlQRCodeClick", "KriadlQRCodeClick");
            firebaseAnalytics!!.logEvent("KriadlQRCodeClick", analyticsBundle)


           val qr = findNavController()
            // If navigation has moved away from this fragment, for example to the animation
            // destination, a back press is sent first, before the QR activity is started.
            if (qr.currentDestination?.id != R.id.mainEditOptionFragment)  requireActivity().onBackPressed()
            if(hostContext is StoriesActivity) {
                val activity = hostContext as StoriesActivity
                // Started from the host activity with request code 5001, so the QR result is
                // delivered to that activity's onActivityResult.
                activity.startActivityForResult(
                    Intent(
                        activity.activityContext,
                        QrCodeActivity::class.java
                    ), 5001
                )
            }
            else {
                // Same launch for a VideoStoryActivity host. The Intent's context comes from the
                // host's activityContext.
                val activity = hostContext as VideoStoryActivity
                activity.startActivityForResult(
                    Intent(
                        activity.activityContext,
                        QrCodeActivity::class.java
                    ), 5001
                )
            }
        }
    }





}
