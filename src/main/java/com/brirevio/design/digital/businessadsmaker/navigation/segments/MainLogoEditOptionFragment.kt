/*
 * Shows a row of editing buttons for a story editor hosted by either LogoStoryActivity or
 * VideoStoryActivity, and turns each button press into an action on that host. The host registers
 * callbacks in onAttach that hide or show the buttons. The view model is given this fragment as
 * its click callback, and onViewCreated takes the host's StickerView and subscribes observers to
 * the host's LiveData. Most buttons first request WRITE_EXTERNAL_STORAGE through Dexter and act
 * only in the grant callback, after writing "ActivityOpen" false into the "MySetting" preferences.
 * State shared beyond one instance lives in the companion's motionEnabled and in static flags on
 * s0_2, and every cast of mContext assumes the host is one of the two activities.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.s0_2
import androidx.navigation.fragment.findNavController

import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtFragment
import com.brirevio.design.digital.businessadsmaker.qrGenerator.QrCodeActivity
import com.brirevio.design.digital.businessadsmaker.ui.LogoStoryActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity
import app.sticker.StickerEventListener as OnStickerOperations
import app.sticker.StickerItem as Sticker
import com.valrero.vision.stickerview.StickerView

import app.core.CpuAbi as CpuArchitecture
import app.core.CpuAbiDetector as CpuArchitectureDetector

import app.ui.binding.BaseEditBinding as MainEditOptionFragmentBinding

import app.callbacks2.DismissDialogListener as PermissionDialogCancelListener
import dialogs.PermissionDialogPositiveListener

import ui.callbacks.ClickListener as EditOptionClickListener

import app.ui.helper.hide
import app.ui.helper.enableView as setVisible

import media.model.ThemeSettings as ImagePickerConfig
import media.model.ImageSource

import app.viewmodel2.MediaViewModel as MediaPickerViewModel

import media.MediaType

import observers.LogoStoryEventObserver
import observers.VideoStoryEventObserver

import app.res.ConfigFlags as ImagePickerState

import storyevents.LogoStoryStateObserver

import app.textstyle.ToggleViewModel as MainEditOptionViewModel

/**
 * Implements EditOptionClickListener so onClick receives the button views; buttons hidden while a
 * click is handled come back through onStart, onResume, a delayed post, or the host's unlock
 * callback.
 */
class MainLogoEditOptionFragment : Fragment(), EditOptionClickListener {

    /**
     * Assigned in onCreateView; the host callbacks set in onAttach can run before that, so they
     * test isInitialized, while onStart, onResume and onClick use it directly because they run
     * only once the view exists.
     */
    lateinit var mBinding: MainEditOptionFragmentBinding
    /**
     * Created in onCreate with this fragment as owner, so it outlives view recreation and the same
     * object is handed to each new binding.
     */
    lateinit var viewModel: MainEditOptionViewModel
    /**
     * The host activity saved in onAttach; the click handlers cast it to LogoStoryActivity,
     * VideoStoryActivity or OnStickerOperations, so the host type decides which branch runs.
     */
    private var mContext: Context? = null
    /**
     * Taken from the host in onViewCreated and null before that; the ?. calls in the add-text
     * branch do nothing while it is null.
     */
    private var stickerView: StickerView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

        // Only these two host types get callbacks; any other host gets none, and the buttons keep
        // whatever visibility the layout and lifecycle methods give them.
        if (context is LogoStoryActivity) {
            // true locks the option buttons, false unlocks them
            context.onOptionsLockChanged = { visible ->
                if (::mBinding.isInitialized) {
                    // The flag arrives as visible: false shows all seven fixed buttons, plus the
                    // motion button when motionEnabled is true; true hides all eight, motion
                    // included, whatever motionEnabled holds.
                    if (!visible) {
                        mBinding.btnAddPhoto.setVisible(true)
                        mBinding.btnGraphics.setVisible(true)
                        mBinding.btnGallery.setVisible(true)
                        mBinding.btnAddAnim.setVisible(true)
                        mBinding.btnAddText.setVisible(true)
                        mBinding.btnImport.setVisible(true)
                        mBinding.btnQrCode.setVisible(true)
                        if (motionEnabled) {
                            mBinding.btnMotion.setVisible(true)
                        }
                    } else {
                        mBinding.btnAddPhoto.hide()
                        mBinding.btnGraphics.hide()
                        mBinding.btnAddAnim.hide()
                        mBinding.btnImport.hide()
                        mBinding.btnGallery.hide()
                        mBinding.btnMotion.hide()
                        mBinding.btnAddText.hide()
                        mBinding.btnQrCode.hide()
                    }
                }
            }
            // Stores the new value in the companion, where every instance reads it; false hides
            // the motion button at once if the view exists, while true shows nothing now and the
            // button reappears only on the next unlock call.
            context.onMotionSupportChanged = {
                motionEnabled = it
                if (::mBinding.isInitialized && !it) {
                    mBinding.btnMotion.hide()
                }
            }
        } else if (context is VideoStoryActivity) {
            // The video host drives the same show and hide sets through onFocusChangeListener,
            // with false showing and true hiding, so both hosts leave the buttons in matching
            // states.
            context.onFocusChangeListener = { visible ->
                if (::mBinding.isInitialized) {
                    if (!visible) {
                        mBinding.btnAddPhoto.setVisible(true)
                        mBinding.btnImport.setVisible(true)
                        mBinding.btnGallery.setVisible(true)
                        mBinding.btnGraphics.setVisible(true)
                        mBinding.btnAddAnim.setVisible(true)
                        mBinding.btnAddText.setVisible(true)
                        mBinding.btnQrCode.setVisible(true)
                        if (motionEnabled) {
                            mBinding.btnMotion.setVisible(true)
                        }
                    } else {
                        mBinding.btnAddPhoto.hide()
                        mBinding.btnGraphics.hide()
                        mBinding.btnGallery.hide()
                        mBinding.btnImport.hide()
                        mBinding.btnAddText.hide()
                        mBinding.btnAddAnim.hide()
                        mBinding.btnMotion.hide()
                        mBinding.btnQrCode.hide()

                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to the fragment, not to the host activity,
        // so another fragment on the same host gets a separate instance.
        viewModel = ViewModelProvider(this).get(MainEditOptionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.main_edit_option_fragment, container, false)
        // Binding LiveData in the layout to the view lifecycle stops updates once the view is
        // destroyed, even while the fragment itself lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = viewModel
        // Hands this fragment to the view model as its click callback; it is reassigned on every
        // onCreateView, so a view model kept across view recreation points at the fragment that
        // owns the newest binding.
        viewModel.clickCallback = this
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Returning from another activity runs onStart then onResume, so these four buttons, which
        // their own click branches hide, are shown again once the picker or store closes; the
        // text, import, QR and motion buttons are not touched here.
        mBinding.btnAddPhoto?.setVisible(true)
        mBinding.btnGraphics?.setVisible(true)
        mBinding.btnGallery?.setVisible(true)
        mBinding.btnAddAnim?.setVisible(true)
    }

    override fun onStart() {
        super.onStart()
        // Same four buttons as onResume; since both run on every return to the foreground, each
        // button is set visible twice.
        mBinding.btnAddPhoto?.setVisible(true)
        mBinding.btnGraphics?.setVisible(true)
        mBinding.btnGallery?.setVisible(true)
        mBinding.btnAddAnim?.setVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checks the fragment's context property but casts mContext, which holds the same host
        // after onAttach; any host other than LogoStoryActivity is cast to VideoStoryActivity, so
        // a third host type throws ClassCastException here.
        stickerView = if (context is LogoStoryActivity) {
            (mContext as LogoStoryActivity).getStickerView()
        } else {
            (context as VideoStoryActivity).stickerView
        }

        // The observers are bound to viewLifecycleOwner, so they stop with the view and are
        // registered again on each new view; each receives this fragment and a fixed integer.
        if (mContext is VideoStoryActivity) {
            (mContext as VideoStoryActivity).permissionState.observe(viewLifecycleOwner, VideoStoryEventObserver(this, 2))
        } else {
            (mContext as LogoStoryActivity).optionEvent.observe(viewLifecycleOwner, LogoStoryEventObserver(this, 1))
            (mContext as LogoStoryActivity).optionState.observe(viewLifecycleOwner, LogoStoryStateObserver(this, 3))
        }

        // Applies motionEnabled when the view is built, because onMotionSupportChanged may have
        // fired while mBinding did not exist and so could not hide the button then.
        if (!motionEnabled) {
            mBinding.btnMotion.hide()
        }
    }


    /**
     * The when compares the clicked view against each binding field by equality, so a view that
     * matches none of these buttons does nothing.
     */
    override fun onClick(view: View) {
        when (view) {
            // The gallery button hides itself until onStart or onResume shows it again after the
            // picker returns; s0_2.k is cleared before the permission check starts.
            mBinding.btnGallery -> {
                mBinding.btnGallery.hide()
                s0_2.k = false
                // The listener methods run after check() returns; each one first writes
                // "ActivityOpen" false and then handles its own outcome.
                Dexter.withContext(requireContext())
                    .withPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            //here you get the righted permission
                            try {
                                // commit() writes synchronously; the try swallows failures, such
                                // as the IllegalStateException requireActivity() throws once the
                                // fragment is detached, so the picker step below still runs.
                                val mPrefs =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                var editor = mPrefs.edit()
                                editor.putBoolean("ActivityOpen", false)
                                editor.commit()
                            } catch (e: Exception) {

                            }
                            try {
                                val activity = requireActivity()
                                val resources = activity.resources
                                // The picker is set for multi-select with a camera entry, no crop
                                // and no video, and limit Int.MAX_VALUE leaves the selection count
                                // unbounded in practice.
                                val config = ImagePickerConfig()
                                config.isMultiSelect = true
                                config.isShowCamera = true
                                config.limit = Int.MAX_VALUE
                                config.doneTitle =
                                    resources.getString(R.string.imagepicker_action_done)
                                config.folderTitle =
                                    resources.getString(R.string.imagepicker_title_folder)
                                config.imageTitle =
                                    resources.getString(R.string.imagepicker_title_image)
                                config.limitMessage =
                                    resources.getString(R.string.imagepicker_msg_limit_images)
                                config.imageSource = ImageSource.BOTH
                                config.isCropEnabled = false
                                config.isVideo = false
                                config.requestCode = 103
                                ImagePickerState.isLegacyStorage = false
                                val intent = Intent(activity, ImagePickerActivity::class.java)
                                intent.putExtra("ImagePickerConfig", config)
                                // Launched from the activity, not the fragment, so the result is
                                // delivered to the host's onActivityResult and never to this
                                // fragment's; the request code here differs from
                                // config.requestCode.
                                activity.startActivityForResult(
                                    intent,
                                    100
                                )
                            } catch (e: Exception) {
                                // If building the intent or launching fails, nothing opens and the
                                // gallery button stays hidden until the fragment next starts.
                                e.printStackTrace()
                            }
                        }

                        // Only a permanent denial shows the dialog; an ordinary denial ends
                        // silently with the gallery button still hidden.
                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                            // check for permanent denial of permission
                            try {
                                val mPrefs =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                var editor = mPrefs.edit()
                                editor.putBoolean("ActivityOpen", false)
                                editor.commit()
                            } catch (e: Exception) {

                            }
                            if (response.isPermanentlyDenied) {
                                showPermissionRequiredDialog(this@MainLogoEditOptionFragment)

                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest,
                            token: PermissionToken
                        ) {
                            try {
                                val mPrefs =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                var editor = mPrefs.edit()
                                editor.putBoolean("ActivityOpen", false)
                                editor.commit()
                            } catch (e: Exception) {

                            }
                            // Continuing without any rationale UI lets the system permission
                            // prompt appear straight away; the answer then arrives in the granted
                            // or denied method.
                            token.continuePermissionRequest()
                        }
                    }).check()

            }
            // Hides the QR button for 2000 ms; myLooper() is non-null because clicks are delivered
            // on the main thread, so the delayed post also runs there.
            mBinding.btnAddText -> {
                mBinding.btnQrCode.hide()
                Handler(Looper.myLooper()!!).postDelayed({ mBinding.btnQrCode.setVisible(true) }, 2000)
                // Resets the QR and import buttons to the white background; with mContext null the
                // background becomes null.
                mBinding.btnQrCode.background = mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_white_bg) }
                mBinding.btnImport.background =
                    mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_white_bg) }
                // If the logo host's fragment container is visible, for example after the import
                // button opened RecentArtFragment in it, a back press closes it before the sticker
                // is added; a video host's card is left as it is.
                if (requireActivity() is LogoStoryActivity) {
                    if ((mContext as LogoStoryActivity).getFragmentContainer().visibility == View.VISIBLE) {
                        requireActivity().onBackPressed()
                    }
                }
                // s0_2.h is cleared by the text, photo, animation, graphics and motion branches
                // before they act; the photo branch's grant callback reads it back.
                s0_2.h = false
                // Deselects the current sticker before adding the new one, so the text sticker is
                // added with nothing else selected; with stickerView null both calls are skipped.
                stickerView?.clearSelection()
                stickerView?.addDefaultTextSticker(" Add Text Here ")
            }
            // Hides the graphics button for 1000 ms, re-showing it through the main looper.
            mBinding.btnAddPhoto -> {
                mBinding.btnGraphics.hide()
                Handler(Looper.getMainLooper()).postDelayed(
                    { mBinding.btnGraphics.setVisible(true) }, 1000
                )
                mBinding.btnQrCode.background = mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_white_bg) }
                mBinding.btnImport.background = mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_white_bg) }
                if (requireActivity() is LogoStoryActivity) {
                    if ((mContext as LogoStoryActivity).getFragmentContainer().visibility == View.VISIBLE) {
                        requireActivity().onBackPressed()
                    }
                }
                // The photo button stays hidden until onStart, onResume or the host's unlock
                // callback shows it.
                mBinding.btnAddPhoto.hide()
                s0_2.h = false
                val activity = requireActivity()

                Dexter.withContext(activity)
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            try {
                                val mPrefs =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                var editor = mPrefs.edit()
                                editor.putBoolean("ActivityOpen", false)
                                editor.commit()
                            } catch (e: Exception) {

                            }
                            // Skips all work if the activity is already closing when the grant
                            // arrives.
                            if (!requireActivity().isFinishing) {
                                // Logo host: loads media, then asks the host with ("Graphics",
                                // false); video host: always loads IMAGE, then calls openStore
                                // with the same arguments. loadMedia failures are swallowed so the
                                // host call still happens.
                                if (mContext is LogoStoryActivity) {
                                    try {
                                        // s_2.f was set to false earlier in this same click, so
                                        // IMAGE is loaded unless something sets it true again
                                        // before the grant arrives; then VIDEO is loaded.
                                        if (!s0_2.h) {
                                            // mediaViewModel is created on this first access; with
                                            // mContext null nothing loads.
                                            mContext?.let {
                                                mediaViewModel.loadMedia(
                                                    it,
                                                    MediaType.IMAGE
                                                )
                                            }
                                        } else {
                                            mContext?.let {
                                                mediaViewModel.loadMedia(
                                                    it,
                                                    MediaType.VIDEO
                                                )
                                            }
                                        }
                                    } catch (e: Exception) {
                                    }
                                    (mContext as LogoStoryActivity).requestWritePermission(
                                        "Graphics",
                                        false
                                    )
                                } else {
                                    try {
                                        mContext?.let { mediaViewModel.loadMedia(it, MediaType.IMAGE) }
                                    } catch (e: Exception) {
                                    }
                                    (mContext as VideoStoryActivity).openStore("Graphics", false)
                                }
                                // If the host does not implement OnStickerOperations the cast
                                // throws ClassCastException, which is printed and ignored.
                                try {
                                    (mContext as OnStickerOperations).onStickerCleared()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                //here you get the righted permission
                            }

                        }

                        // Same denial handling as the gallery branch: only a permanent denial
                        // opens the dialog, and the photo button stays hidden.
                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                            // check for permanent denial of permission
                            try {
                                val mPrefs =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                var editor = mPrefs.edit()
                                editor.putBoolean("ActivityOpen", false)
                                editor.commit()
                            } catch (e: Exception) {

                            }
                            if (response.isPermanentlyDenied) {
                                showPermissionRequiredDialog(this@MainLogoEditOptionFragment)

                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest,
                            token: PermissionToken
                        ) {
                            try {
                                val mPrefs =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                var editor = mPrefs.edit()
                                editor.putBoolean("ActivityOpen", false)
                                editor.commit()
                            } catch (e: Exception) {

                            }
                            token.continuePermissionRequest()
                        }
                    }).check()
            }
            // Same permission flow as the photo button but with no media loading and no
            // isFinishing check; on grant the logo host gets requestWritePermission("Graphics",
            // true), differing from the photo branch only in the second argument.
            mBinding.btnAddAnim -> {
                if (mContext is LogoStoryActivity) {
                    if ((mContext as LogoStoryActivity).getFragmentContainer().visibility == View.VISIBLE) {
                        (mContext as LogoStoryActivity).onBackPressed()
                    }
                }
                // The animation button hides itself and returns through onStart, onResume or the
                // host's unlock callback.
                mBinding.btnAddAnim.hide()
                s0_2.h = false

                Dexter.withContext(requireContext())
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            try {
                                val mPrefs =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                var editor = mPrefs.edit()
                                editor.putBoolean("ActivityOpen", false)
                                editor.commit()
                            } catch (e: Exception) {

                            }
                            // Any host that is not LogoStoryActivity is cast to
                            // VideoStoryActivity; the video host receives the same openStore call
                            // as in the photo branch.
                            if (mContext is LogoStoryActivity) {
                                (mContext as LogoStoryActivity).requestWritePermission(
                                    "Graphics",
                                    true
                                )
                            } else {
                                (mContext as VideoStoryActivity).openStore("Graphics", false)
                            }
                            try {
                                (mContext as OnStickerOperations).onStickerCleared()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            //here you get the righted permission
                        }

                        // As in the other branches, an ordinary denial only writes the preference;
                        // a permanent one also opens the dialog.
                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                            // check for permanent denial of permission
                            try {
                                val mPrefs =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                var editor = mPrefs.edit()
                                editor.putBoolean("ActivityOpen", false)
                                editor.commit()
                            } catch (e: Exception) {

                            }
                            if (response.isPermanentlyDenied) {
                                showPermissionRequiredDialog(this@MainLogoEditOptionFragment)

                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest,
                            token: PermissionToken
                        ) {
                            try {
                                val mPrefs =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                var editor = mPrefs.edit()
                                editor.putBoolean("ActivityOpen", false)
                                editor.commit()
                            } catch (e: Exception) {

                            }
                            token.continuePermissionRequest()
                        }
                    }).check()
            }
            // Hides the photo button for 1000 ms and the graphics button itself until the next
            // onStart, onResume or unlock callback.
            mBinding.btnGraphics -> {
                mBinding.btnAddPhoto.hide()
                Handler(Looper.getMainLooper()).postDelayed({ mBinding.btnAddPhoto.setVisible(true) }, 1000)
                mBinding.btnQrCode.background = mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_white_bg) }
                mBinding.btnImport.background =
                    mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_white_bg) }
                if (mContext is LogoStoryActivity) {
                    if ((mContext as LogoStoryActivity).getFragmentContainer().visibility == View.VISIBLE) {
                        (mContext as LogoStoryActivity).onBackPressed()
                    }
                }
                mBinding.btnGraphics.hide()
                s0_2.h = false

                Dexter.withContext(requireContext())
                    .withPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            try {
                                val mPrefs =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                var editor = mPrefs.edit()
                                editor.putBoolean("ActivityOpen", false)
                                editor.commit()
                            } catch (e: Exception) {

                            }
                            //here you get the righted permission
                            if (!requireActivity().isFinishing) {
                                // Only the logo host acts, with "Backgrounds"; on a video host a
                                // grant does nothing and the graphics button stays hidden until
                                // the fragment resumes.
                                if (mContext is LogoStoryActivity) {
                                    (mContext as LogoStoryActivity).requestWritePermission(
                                        "Backgrounds",
                                        false
                                    )
                                }
                            }
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                            // check for permanent denial of permission
                            try {
                                val mPrefs =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                var editor = mPrefs.edit()
                                editor.putBoolean("ActivityOpen", false)
                                editor.commit()
                            } catch (e: Exception) {

                            }
                            if (response.isPermanentlyDenied) {
                                showPermissionRequiredDialog(this@MainLogoEditOptionFragment)

                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest,
                            token: PermissionToken
                        ) {
                            try {
                                val mPrefs =
                                    requireActivity().getSharedPreferences(
                                        "MySetting",
                                        Context.MODE_PRIVATE
                                    )
                                var editor = mPrefs.edit()
                                editor.putBoolean("ActivityOpen", false)
                                editor.commit()
                            } catch (e: Exception) {

                            }
                            token.continuePermissionRequest()
                        }
                    }).check()
            }
            // The background resets run before the motionEnabled check, so even a refused motion
            // click restores the white backgrounds.
            mBinding.btnMotion -> {
                mBinding.btnQrCode.background = mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_white_bg) }
                mBinding.btnImport.background =
                    mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_white_bg) }

                // When motion is disabled the click only hides the button and stops; none of the
                // steps below run.
                if (!motionEnabled) {
                    mBinding.btnMotion.hide()
                    return
                }
                if (mContext is LogoStoryActivity) {
                    if ((mContext as LogoStoryActivity).getFragmentContainer().visibility == View.VISIBLE) {
                        (mContext as LogoStoryActivity).onBackPressed()
                    }
                } else {
                    // On a video host the open QR frames card is closed by a back press instead of
                    // the fragment container.
                    if ((mContext as VideoStoryActivity).mQrFramesCard.visibility == View.VISIBLE) {
                        (mContext as VideoStoryActivity).onBackPressed()
                    }
                }
                s0_2.h = false

                // Checks context, not mContext; a video host gets only this toast, after the back
                // handling and the s0_2.h reset above.
                if (context is VideoStoryActivity) {
                    Toast.makeText(mContext, "This Feature is under development", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // Counts only entries of the host's sticker list that are Sticker instances; with
                // no such entry, for example a list holding only other sticker types, the count
                // stays 0 and the first toast shows.
                var stickerCOUNT = 0
                for (i in (context as LogoStoryActivity).getStickerView().sticker) {
                    if (i is Sticker) {
                        stickerCOUNT++
                    }
                }
                // The checks run in order: zero stickers stops first, then any ABI other than
                // ARMv7 stops; only a device with at least one Sticker and an ARMv7 ABI reaches
                // the animation screen.
                if (stickerCOUNT == 0) {
                    Toast.makeText(
                        mContext,
                        "Please add at least one sticker or text",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (CpuArchitectureDetector.detectAbi() != CpuArchitecture.ARMv7) {
                    Toast.makeText(mContext, "This Device is not supported this feature.", Toast.LENGTH_SHORT).show()
                } else {
                    ///open animation fragment here
                    try {
                        (context as LogoStoryActivity).binding.storyContent.zoomLayout.zoomTo(1f, false)
                        // After the zoom layout is reset to scale 1 without animation, the host's
                        // animType is passed under "anim" to the animation destination.
                        val bundle = Bundle().apply {
                            putInt("anim", (mContext as LogoStoryActivity).animType)
                        }
                        // navigate throws IllegalArgumentException when the current destination
                        // has no such action, for example when the animation screen is already
                        // showing; the catch prints it and the lock and opacity calls below still
                        // run.
                        findNavController().navigate(
                            R.id.action_mainEditOptionFragment_to_animationFragment,
                            bundle,
                            null
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    (context as OnStickerOperations).onLockChanged(false)
                    // After the try the host receives onLockChanged(false) and
                    // onOpacityChanged(true, -1) whether or not navigation succeeded; these casts
                    // are not inside the try.
                    Log.d("TAG", "onAnimationSelect: OnStickerOperations")
                    (context as OnStickerOperations).onOpacityChanged(true, -1)
                }


            }
            // Shows the host container, then replaces its content with a new RecentArtFragment on
            // each click: the logo host uses storyContent.mQrFrame, the video host mQrFramesCard
            // and mQrFrames. commit() schedules the transaction, so the fragment appears after
            // this method returns, and other branches test this visibility and back-press to close
            // it.
            mBinding.btnImport -> {
                if (mContext is LogoStoryActivity) {
                    (mContext as LogoStoryActivity).getFragmentContainer().visibility = View.VISIBLE
                    val fragment: Fragment = RecentArtFragment()
                    val fragmentTransaction =
                        (mContext as LogoStoryActivity).supportFragmentManager.beginTransaction()
                    fragmentTransaction.replace(
                        (mContext as LogoStoryActivity).binding.storyContent.mQrFrame.id,
                        fragment
                    )
                    fragmentTransaction.commit()
                } else {
                    (mContext as VideoStoryActivity).mQrFramesCard.visibility = View.VISIBLE
                    val fragment: Fragment = RecentArtFragment()
                    val fragmentTransaction =
                        (mContext as VideoStoryActivity).supportFragmentManager.beginTransaction()
                    fragmentTransaction.replace(
                        (mContext as VideoStoryActivity).mQrFrames.id,
                        fragment
                    )
                    fragmentTransaction.commit()
                }

            }
            // When the nav graph is on a destination other than mainEditOptionFragment, for
            // example the animation screen, a back press is issued first; the QR activity is then
            // started from the host with request code 5001, so its result goes to the host.
            mBinding.btnQrCode -> {
                val navController = findNavController()
                val isCreateFragment = navController.currentDestination?.id == R.id.mainEditOptionFragment
                if (!isCreateFragment) {
                    requireActivity().onBackPressed()
                }
                if (mContext is LogoStoryActivity) {
                    (mContext as LogoStoryActivity).startActivityForResult(
                        Intent(
                            (mContext as LogoStoryActivity).getActivityContext(),
                            QrCodeActivity::class.java
                        ), 5001
                    )
                } else {
                    (mContext as VideoStoryActivity).startActivityForResult(
                        Intent(
                            (mContext as VideoStoryActivity).getActivityContext(),
                            QrCodeActivity::class.java
                        ), 5001
                    )
                }
            }
        }
    }

    /**
     * Lazy delegate owned by this fragment and first read in the photo branch's grant callback; if
     * the fragment is detached by then the access throws, which the surrounding try swallows.
     */
    private val mediaViewModel: MediaPickerViewModel by viewModels(ownerProducer = { this })

    /** Whether onCreateView has run (the observers may be called before it). */
    fun isBindingReady(): Boolean = ::mBinding.isInitialized

    /**
     * motionEnabled lives in the companion, so it is shared by all instances and keeps its value
     * when the fragment is recreated within the same process; it starts true.
     */
    companion object {
        var motionEnabled = true
        /**
         * Called from the Dexter denial callbacks; requireActivity() throws IllegalStateException
         * if the fragment has been detached by then, and the dialog is built and shown only while
         * the activity is not finishing.
         */
        fun showPermissionRequiredDialog(mainEditOptionFragment: MainLogoEditOptionFragment) {
            val builder = AlertDialog.Builder(mainEditOptionFragment.requireActivity())
            builder.setTitle("Permission Required")
            builder.setMessage("Permission are required to this feature.")
            // The positive listener receives this fragment; the negative button shares one
            // PermissionDialogCancelListener instance across all dialogs.
            builder.setPositiveButton("OK", PermissionDialogPositiveListener(mainEditOptionFragment))
            builder.setNegativeButton("Cancel", PermissionDialogCancelListener.instance)
            if (!mainEditOptionFragment.requireActivity().isFinishing) {
                val alertDialog = builder.create()
                alertDialog.show()
            }
        }
    }

}
