/*
 * Turns taps on a five-image strip into editor actions inside whichever story activity hosts it:
 * going back, showing a QR generator or QR panel, showing a recent-art panel, requesting media
 * permissions before opening the graphics store, and adding a text sticker. onCreateView inflates
 * the binding with a ClickPanel view model as its listener and registers the fragment as that view
 * model's clickCallback. onViewCreated borrows the host's StickerView for the text action. Each
 * branch checks for StoriesActivity and otherwise casts to VideoStoryActivity, so only those two
 * hosts work.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments

import android.Manifest
import android.app.AlertDialog
import android.content.Context.MODE_PRIVATE
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ui.callbacks.ClickListener
import com.android.billingclient.api.s0_2
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.fragments.QrCodeFragment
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
import com.valrero.vision.stickerview.StickerView
import app.ui.binding.ImageStripBinding
import app.ui.helper.logFatal
import app.ui.helper.visibleView
import com.qw.soul.permission.callbck.CheckRequestPermissionsListener as MultiplePermissionsListener
import com.qw.soul.permission.bean.Permission as PermissionItem
import com.qw.soul.permission.SoulPermission as PermissionManager
import com.qw.soul.permission.bean.Permissions
import app.sticker.StickerEventListener as OnStickerOperations
import app.textstyle.ClickPanel

class AddItemsFragment : Fragment(), ClickListener {
    /**
     * Assigned in onCreateView; onClick compares the tapped view against its image fields, so
     * reading it before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageStripBinding

    /**
     * The host activity's sticker canvas, borrowed rather than owned; it stays null until
     * onViewCreated, which is why the text action uses safe calls on it.
     */
    var stickerView: StickerView? = null
    /**
     * Created in onCreate, before onCreateView hands it to the binding, so the lateinit is always
     * set by the time the layout needs it.
     */
    lateinit var viewModel: ClickPanel

    /**
     * Matches the tapped view by equality against the binding's image views; a view that matches
     * none of the five falls through and nothing happens.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.thirdImage -> requireActivity().onBackPressed()
            binding.fifthImage -> {
                // The stories host opens the QR generator as a separate screen, while the video
                // host shows a QR fragment inline in its own frame container.
                if (requireContext() is StoriesActivity) {
                    var storiesActivity: StoriesActivity = requireContext() as StoriesActivity
                    // Started from the activity rather than the fragment, so the result with
                    // request code 5001 is delivered to StoriesActivity's onActivityResult, not to
                    // this fragment.
                    storiesActivity.startActivityForResult(
                        Intent(
                            storiesActivity.activityContext,
                            QrCodeActivity::class.java
                        ), 5001
                    )
                } else {
                    var videoStoryActivity: VideoStoryActivity =
                        requireContext() as VideoStoryActivity
                    // The card is made visible before the transaction; commit runs asynchronously,
                    // so the QR fragment appears a frame later inside an already visible card.
                    videoStoryActivity.mQrFramesCard.setVisibility(View.VISIBLE)
                    var supportFragmentManager: FragmentManager =
                        requireActivity().supportFragmentManager
                    var transaction: FragmentTransaction =
                        supportFragmentManager.beginTransaction()
                    var videoStoryActivity1: VideoStoryActivity =
                        requireContext() as VideoStoryActivity
                    // replace removes whatever panel already sits in mQrFrames, so the QR and
                    // recent-art panels never stack in that container.
                    transaction.replace(videoStoryActivity1.mQrFrames.id, QrCodeFragment())
                    transaction.commit()
                }
            }
            binding.fourthImage -> {
                // Same container pattern as the QR branch, but both hosts place RecentArtFragment
                // inline; the stories host also passes its blocking views to visibleView before
                // showing the card.
                if (requireContext() is StoriesActivity) {
                    var storiesActivity2: StoriesActivity = requireContext() as StoriesActivity
                    visibleView(storiesActivity2.binding.storyContent.blockingViews)
                    var qrFrameCard =
                        (requireContext() as StoriesActivity).qrFrameCard
                    var i: Int = View.VISIBLE
                    qrFrameCard.setVisibility(i)
                    var supportFragmentManager2: FragmentManager =
                        requireActivity().supportFragmentManager
                    var transaction: FragmentTransaction =
                        supportFragmentManager2.beginTransaction()
                    var videoStoryActivity2: StoriesActivity = requireContext() as StoriesActivity
                    transaction.replace(videoStoryActivity2.qrFrame.id, RecentArtFragment())
                    transaction.commit()
                } else {
                    var videoStoryActivity3: VideoStoryActivity =
                        requireContext() as VideoStoryActivity
                    videoStoryActivity3.mQrFramesCard.setVisibility(View.VISIBLE)
                    var supportFragmentManager3: FragmentManager =
                        requireActivity().supportFragmentManager
                    var transaction: FragmentTransaction =
                        supportFragmentManager3.beginTransaction()
                    var videoStoryActivity4: VideoStoryActivity =
                        requireContext() as VideoStoryActivity
                    transaction.replace(videoStoryActivity4.mQrFrames.id, RecentArtFragment())
                    transaction.commit()
                }
            }
            binding.firstImage -> {
                s0_2.h = false
                // Android 13 (API 33) replaced broad storage access with per-media read
                // permissions, so newer devices ask for images, audio and video through
                // PermissionManager, while older ones ask Dexter for WRITE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= 33) {
                    PermissionManager
                        .getInstance()
                        .checkAndRequestPermissions(
                            Permissions.build(
                                *arrayOf(
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_AUDIO,
                                    Manifest.permission.READ_MEDIA_VIDEO
                                )
                            ),
                            object : MultiplePermissionsListener {
                                public override fun onAllPermissionOk(allPermissions: Array<PermissionItem?>) {
                                    logFatal("Permission Grantedf")
                                    // Every permission callback clears ActivityOpen in the
                                    // MySetting preferences the same way; commit writes
                                    // synchronously, and the empty catch drops any failure, such
                                    // as requireActivity throwing once the fragment is detached.
                                    try {
                                        var sharedPreferences: SharedPreferences =
                                            requireActivity().getSharedPreferences(
                                                "MySetting",
                                                MODE_PRIVATE
                                            )
                                        var editor: SharedPreferences.Editor =
                                            sharedPreferences.edit()
                                        editor.putBoolean("ActivityOpen", false)
                                        editor.commit()
                                    } catch (e: Exception) {
                                    }
                                    // On grant, the graphics store opens through a host-specific
                                    // entry point, each given the category "Graphics" and false.
                                    if (requireContext() is StoriesActivity) {
                                        var storiesActivity3: StoriesActivity =
                                            requireContext() as StoriesActivity
                                        storiesActivity3.checkStoragePermission("Graphics", false)
                                    } else {
                                        var videoStoryActivity5: VideoStoryActivity =
                                            requireContext() as VideoStoryActivity
                                        videoStoryActivity5.openStore("Graphics", false)
                                    }
                                }

                                public override fun onPermissionDenied(
                                    refusedPermissions: Array<PermissionItem?>
                                ) {
                                    try {
                                        var sharedPreferences2: SharedPreferences =
                                            requireActivity().getSharedPreferences(
                                                "MySetting",
                                                MODE_PRIVATE
                                            )
                                        var editor: SharedPreferences.Editor =
                                            sharedPreferences2.edit()
                                        editor.putBoolean("ActivityOpen", false)
                                        editor.commit()
                                    } catch (e: Exception) {
                                    }
                                    // On this path any refusal shows the settings dialog, unlike
                                    // the Dexter path, which shows it only for a permanent denial.
                                    showPermissionDialog(this@AddItemsFragment)
                                }
                            }
                        )
                } else {
                    Dexter
                        .withContext(requireContext())
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(object : PermissionListener {
                            public override fun onPermissionDenied(
                                permissionDeniedResponse: PermissionDeniedResponse
                            ) {
                                try {
                                    var sharedPreferences4: SharedPreferences =
                                        requireActivity().getSharedPreferences(
                                            "MySetting",
                                            MODE_PRIVATE
                                        )
                                    var editor: SharedPreferences.Editor =
                                        sharedPreferences4.edit()
                                    editor.putBoolean("ActivityOpen", false)
                                    editor.commit()
                                } catch (e: Exception) {
                                }
                                // A plain denial just returns, so a later tap can ask again; only
                                // when the system will no longer prompt is the user pointed to the
                                // settings screen.
                                if (permissionDeniedResponse.isPermanentlyDenied) {
                                    showPermissionDialog(this@AddItemsFragment)
                                }
                            }

                            public override fun onPermissionGranted(
                                permissionGrantedResponse: PermissionGrantedResponse
                            ) {
                                try {
                                    var sharedPreferences6: SharedPreferences =
                                        requireActivity().getSharedPreferences(
                                            "MySetting",
                                            MODE_PRIVATE
                                        )
                                    var editor: SharedPreferences.Editor =
                                        sharedPreferences6.edit()
                                    editor.putBoolean("ActivityOpen", false)
                                    editor.commit()
                                } catch (e: Exception) {
                                }
                                if (requireContext() is StoriesActivity) {
                                    var storiesActivity4: StoriesActivity =
                                        requireContext() as StoriesActivity
                                    storiesActivity4.checkStoragePermission("Graphics", false)
                                } else {
                                    var videoStoryActivity6: VideoStoryActivity =
                                        requireContext() as VideoStoryActivity
                                    videoStoryActivity6.openStore("Graphics", false)
                                }
                            }

                            public override fun onPermissionRationaleShouldBeShown(
                                permissionRequest: PermissionRequest,
                                permissionToken: PermissionToken
                            ) {
                                try {
                                    var sharedPreferences8: SharedPreferences =
                                        requireActivity().getSharedPreferences(
                                            "MySetting",
                                            MODE_PRIVATE
                                        )
                                    var editor: SharedPreferences.Editor =
                                        sharedPreferences8.edit()
                                    editor.putBoolean("ActivityOpen", false)
                                    editor.commit()
                                } catch (e: Exception) {
                                }
                                // No custom rationale is shown; continuing lets Dexter go on to
                                // the system prompt, whose outcome arrives in the granted or
                                // denied callback.
                                permissionToken.continuePermissionRequest()
                            }
                        }).check()
                }
            }
            binding.secondImage -> {
                s0_2.h = false
                // The text sticker is added before navigating, so the text editor opens with a
                // placeholder sticker already on the canvas.
                stickerView?.clearSelection()
                stickerView?.addDefaultTextSticker("Add Text Here")
                Log.d(
                    "TAG",
                    "onClick: " + (findNavController()
                        .currentDestination?.id == R.id.mainEditOptionFragment)
                )
                // A navigation action is only valid from its source destination, so the action is
                // picked by where the graph currently is: at mainEditOptionFragment it uses that
                // fragment's action, anywhere else the addItemsFragment one; a mismatched action
                // makes navigate throw IllegalArgumentException.
                if (findNavController().currentDestination?.id == R.id.mainEditOptionFragment) {
                    findNavController().navigate(
                        (R.id.action_mainEditOptionFragment_to_textEditOptionFragment)
                    )
                } else {
                    findNavController().navigate(
                        (R.id.action_addItemsFragment_to_textEditOptionFragment)
                    )
                }
                // Tells the host the selection was cleared; a host not implementing
                // OnStickerOperations throws ClassCastException, which is caught and only printed,
                // after navigation has already happened.
                try {
                    (requireContext() as OnStickerOperations).onStickerCleared()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same ClickPanel instance survives configuration changes
        // and is cleared only when the fragment is finally destroyed.
        viewModel =
            ViewModelProvider(this)[ClickPanel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; attaching here would add it twice.
        var inflate: ImageStripBinding =
            ImageStripBinding.inflate(
                inflater,
                container,
                false
            )
        // Binding observers follow the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed even if the fragment stays alive on the back stack.
        inflate.lifecycleOwner = viewLifecycleOwner
        inflate.setListener(viewModel)
        // Points the view model back at this fragment so the clicks it receives can reach onClick.
        viewModel.clickCallback = this
        // Set before the root is returned, so binding is ready before any tap can reach onClick.
        this.binding = inflate

        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is attached here, so getContext is non-null; a host that isn't
        // StoriesActivity is cast to VideoStoryActivity, and any other host throws
        // ClassCastException.
        if (getContext() is StoriesActivity) {
            var storiesStickerView: StickerView =
                (requireContext() as StoriesActivity).stickerView
            stickerView = storiesStickerView
        } else {
            var videoStickerView: StickerView =
                (getContext() as VideoStoryActivity).stickerView
            stickerView = videoStickerView
        }
    }

    companion object {
        /**
         * Request code for the settings screen; because that screen is started from the fragment,
         * its result comes back to this fragment.
         */
        const val requestCode: Int = 0

        @JvmStatic
        fun showPermissionDialog(addItemsFragment: AddItemsFragment) {
            var builder: AlertDialog.Builder =
                AlertDialog.Builder(addItemsFragment.requireActivity())
            builder.setTitle("Permission Required")
            builder.setMessage("Permission are required to this feature.")
            builder.setPositiveButton(
                "OK",
                DialogInterface.OnClickListener { dialogInterface: DialogInterface?, i: Int ->
                    var intent: Intent = Intent()
                    // For a package named com.example.app this builds "package:com.example.app",
                    // the URI form the app-details settings action expects.
                    var packageName: String = "package:" + addItemsFragment.requireActivity()
                        .packageName
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.data = Uri.parse(packageName)
                    addItemsFragment.startActivityForResult(
                        intent,
                        requestCode
                    )
                }
            )
            // Cancel only dismisses the dialog and changes no state.
            builder.setNegativeButton(
                "Cancel",
                DialogInterface.OnClickListener { dialogInterface: DialogInterface?, i: Int -> })
            // Showing a dialog for a finishing activity can throw WindowManager.BadTokenException,
            // so the dialog is skipped in that case.
            if (!addItemsFragment.requireActivity().isFinishing()) {
                builder.create().show()
            }
        }
    }
}
