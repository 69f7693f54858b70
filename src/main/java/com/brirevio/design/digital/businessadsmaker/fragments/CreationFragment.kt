/*
 * Hosts the screen that lists saved creations and lets the user delete selected images. A child
 * CreationViewFragment reports its selection through deleteCallback, which stores the items in
 * selectedItems and switches the delete icon on or off. The delete icons open a confirm dialog
 * through showDeleteConfirm. On Android R and later, requestMediaDelete asks the system to delete
 * the media, and onActivityResult then drops rows for files that no longer exist from the
 * database. The fragment also asks for storage or media permissions on resume and animates the
 * host activity's menu layout with a circular reveal from the toggle button.
 */
package com.brirevio.design.digital.businessadsmaker.fragments

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity
import app.graphics.model.MediaItem
import app.ui.binding.FragmentCreationBinding
import app.ui.helper.dpToPixels
import app.ui.helper.disableView
import app.ui.helper.enableView
import app.ui.helper.setGone
import app.ui.helper.setOnClickAction
import app.ui.helper.startActivityOptional
import app.ui.helper.visibleView
import app.ui.helper.setClickAction
import app.editor.ActionClickListener
import app.clicks.ActionRunnable
import androidx.appcompat.app.AlertDialog
import app.callbacks4.CreationDialogDismissListener
import app.callbacks4.DeleteDialogListener
import app.callbacks4.PermissionDialogClickListener
import app.callbacks4.StoragePermissionDialogListener
import java.io.File
import java.util.ArrayList
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreationFragment : BaseFragment() {
    /**
     * Last list reported by deleteCallback; it stays null until the child fragment first reports a
     * selection.
     */
    var selectedItems: ArrayList<MediaItem>? = null

    lateinit var binding: FragmentCreationBinding

    /**
     * Created, but not shown, each time showDeleteConfirm runs.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Borrowed from the host activity's binding in initView unless it was set beforehand; it is
     * re-enabled when resume runs and when each reveal animation ends.
     */
    var closeButton: ImageView? = null
    /**
     * Invoked after the system delete request returns, both on success and on cancel.
     */
    var onResultCallback: (() -> Unit)? = null
    /**
     * Passed to startIntentSenderForResult in requestMediaDelete and matched in onActivityResult,
     * so the two values must stay equal.
     */
    val deleteRequestCode = 30003
    /**
     * File paths whose database rows are checked after a confirmed system delete; it is cleared
     * once they are processed.
     */
    var pendingPaths: ArrayList<String> = arrayListOf()
    /**
     * Set once the "Settings" permission dialog has been shown, which stops onResume from
     * requesting the permissions again.
     */
    @JvmField
    var rationaleShown = false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored here, and result codes other than OK and CANCELED get no
        // callback at all.
        if (requestCode == deleteRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // Database work runs on the IO dispatcher; the UI callbacks are switched back to
                // Main afterwards.
                lifecycleScope.launch(Dispatchers.IO) {
                    val database = AppDatabase.getInstance(appContext)
                    for (path in pendingPaths) {
                        // Only paths whose file is really gone lose their row, so items the user
                        // kept in the system dialog stay listed.
                        if (!File(path).exists()) {
                            database.searchDao().deleteByPath(path)
                        }
                    }
                    pendingPaths.clear()
                    withContext(Dispatchers.Main) {
                        // Passing false disables the delete icon; selectedItems must be non-null
                        // here or the `!!` throws.
                        deleteCallback.invoke(false, selectedItems!!)
                        onResultCallback?.invoke()
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                onResultCallback?.invoke()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Views are looked up by hand and passed to the binding constructor, so each required id
        // must exist in this layout.
        val view = inflater.inflate(R.layout.fragment_cration, container, false)

        // Fails with the missing view's resource name, like generated view binding code
        fun <T : View> findRequired(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        val frameAdsLayouts = findRequired<FrameLayout>(R.id.frameAdsLayouts)
        val frameContainer = findRequired<FrameLayout>(R.id.frameContainer)
        val ivCustom = findRequired<ImageView>(R.id.ivCustom)
        val ivDelete = findRequired<ImageView>(R.id.iv_delete)
        val ivDeleteAll = findRequired<ImageView>(R.id.iv_delete_all)
        val ivPreAds = findRequired<LottieAnimationView>(R.id.ivPreAds)
        val ivSetting = findRequired<ImageView>(R.id.ivSetting)
        val mConstraintTool = findRequired<ConstraintLayout>(R.id.mConstraintTool)
        // Looked up only to enforce that tv_card is present; the result is not kept.
        findRequired<TextView>(R.id.tv_card)
        val view13 = findRequired<View>(R.id.view13)
        val viewPagerCreation = findRequired<ViewPager>(R.id.viewPagerCreation)

        // The cast requires the layout's root element to be a ConstraintLayout, otherwise a
        // ClassCastException is thrown.
        val b = FragmentCreationBinding(
            view as ConstraintLayout,
            frameAdsLayouts,
            frameContainer,
            ivCustom,
            ivDelete,
            ivDeleteAll,
            ivPreAds,
            ivSetting,
            mConstraintTool,
            view13,
            viewPagerCreation
        )
        binding = b
        return b.root
    }

    override fun onPause() {
        super.onPause()
        // Uses the same tag as showDeleteConfirm, so an open delete confirm closes when the
        // fragment pauses.
        childFragmentManager.findFragmentByTag("delete_dialog")?.let {
            (it as CustomDialog).dismiss()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        // Every child fragment sees the permission result before this fragment handles it.
        for (fragment in childFragmentManager.fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

        when (requestCode) {
            // Indexes follow the arrays requested in onResume: on Tiramisu, index 2 is
            // READ_MEDIA_IMAGES (after AUDIO and VIDEO); before Tiramisu, indexes 0 and 1 are READ
            // and WRITE external storage.
            1002 -> if (grantResults.isNotEmpty() && (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) grantResults[2] == PackageManager.PERMISSION_GRANTED
                    else grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                appContext.getSharedPreferences("data", Context.MODE_PRIVATE)
            } else {
                // shouldShowRequestPermissionRationale returns false once the user has blocked
                // further prompts, and only then does the dialog pointing to Settings appear.
                if (!shouldShowRequestPermissionRationale(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                        else Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    Log.d(className, "onRequestPermissionsResult: ")
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setMessage(
                        "Storage Permission Required To Load Image From External Storage.")
                    builder.setNegativeButton("Cancel",
                        PermissionDialogClickListener(this, 0)
                    )
                    builder.setPositiveButton("Settings",
                        StoragePermissionDialogListener(this, 0)
                    )
                    builder.setOnDismissListener(CreationDialogDismissListener(this))
                    // Marked before the dialog is shown, so the next onResume skips the permission
                    // request.
                    rationaleShown = true
                    builder.show()
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()

        var permissionGranted: Boolean
        // On Tiramisu and later only READ_MEDIA_IMAGES decides the result; on older versions both
        // storage permissions are needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionGranted =
                ContextCompat.checkSelfPermission(
                    appContext, Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED
            permissionGranted = permissionGranted &&
                ContextCompat.checkSelfPermission(
                    appContext, Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED
        } else {
            permissionGranted = ContextCompat.checkSelfPermission(
                appContext, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            permissionGranted = permissionGranted &&
                ContextCompat.checkSelfPermission(
                    appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
        }
        // Requests only while access is missing and the Settings dialog has not been shown, so a
        // denial does not loop on every resume.
        if (!permissionGranted && !rationaleShown) {
            try {
                // commit writes synchronously; any exception, such as a detached activity in
                // requireActivity, is swallowed and the permission request still goes ahead.
                val preferences = requireActivity().getSharedPreferences(
                    "MySetting", Context.MODE_PRIVATE
                )
                val editor = preferences.edit()
                editor.putBoolean("ActivityOpen", false)
                editor.commit()
            } catch (e: Exception) {
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Request code 1002 routes the answer to the matching branch in
                // onRequestPermissionsResult.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ), 1002
                )
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 1002
                )
            }
        }
        try {
            closeButton?.isEnabled = true
        } catch (e: Exception) {
        }

        // This cast needs the host to be MainActivity; subscribers get the ad container and banner
        // hidden.
        if (isSubscribe()) {
            (requireActivity() as MainActivity).getAdContainer().setGone()
            (requireActivity() as MainActivity).getAdBanner().setGone()
        }
    }

    override fun initView(view: View) {
        Log.d(className, "onCreate: 3")
        val layoutParams = binding.mConstraintTool.layoutParams
        val dimension = resources.getDimension(R.dimen._48sdp)
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Toolbar height is 48sdp plus the system status bar height when that resource exists; for
        // example 126px + 63px gives 189px, or 126px alone if the identifier is 0.
        layoutParams.height = (dimension + (if (identifier > 0) resources.getDimensionPixelSize(identifier)
        else 0)).toInt()

        // Required so the changed height in layoutParams takes effect.
        binding.mConstraintTool.requestLayout()

        // The icon stays disabled until deleteCallback reports a selection with show set to true.
        binding.ivDelete.disableView()
        binding.ivSetting.setClickAction(function = {
            requireActivity().startActivityOptional(SettingActivity::class.java, null)
        })
        binding.ivCustom.setClickAction(function = {
            this.closeButton?.performClick()
        })
        // Sets muted on every selected item, which is the same flag the single-delete handler
        // checks, so all of them go into the confirm step.
        binding.ivDeleteAll.setOnClickAction(function = {
            var isSelected = false
            selectedItems?.forEach {
                it.muted = true
                isSelected = true
            }
            Log.d(className, "bindCallbacks: $isSelected")
            if (isSelected) {
                showDeleteConfirm(this)
            } else {
                Toast.makeText(mContext, "Select Image to Delete.", Toast.LENGTH_SHORT).show()
            }

        })
        // Opens the confirm only if at least one item has muted set; an empty or null list shows
        // the toast.
        binding.ivDelete.setOnClickAction(function = {
            var isSelected = false
            selectedItems?.forEach {
                if (it.muted) {
                    isSelected = true
                }
            }
            Log.d(className, "bindCallbacks: $isSelected")
            if (isSelected) {
                showDeleteConfirm(this)
            } else {
                Toast.makeText(mContext, "Select Image to Delete.", Toast.LENGTH_SHORT).show()
            }
        })


        // Clicks on ivCustom are forwarded to closeButton, so they behave like the toggle's own
        // click.
        binding.ivCustom.setOnClickAction(function = {
            this.closeButton?.performClick()
        })


        binding.ivPreAds.setOnClickAction(function = {
            Toast.makeText(mContext, "You are a PRO user", Toast.LENGTH_SHORT).show()
        })


        binding.viewPagerCreation.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {


            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })



        // If no button was set, the host's ivToggle is used; that needs the context to be
        // MainActivity. The tag "close" is set on the button.
        if (this.closeButton != null) {
            this.closeButton!!.setOnClickListener(ActionClickListener(this, 2))
        } else {
            closeButton = (context as MainActivity).getBinding().ivToggle
            closeButton?.enableView(true)
            closeButton?.tag = "close"
            closeButton?.setOnClickListener(ActionClickListener(this, 2))
        }
        // The child fragment gets type "image" and shares deleteCallback, so its selection changes
        // drive the delete icon.
        val fragment = CreationViewFragment()
        val bundle = Bundle()
        bundle.putString("type", "image")
        fragment.arguments = bundle
        fragment.selectionListener = deleteCallback
        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        // replace swaps out any child that frameContainer already holds, instead of adding another
        // one.
        ft.replace(R.id.frameContainer, fragment)
        ft.commit()
    }

    fun animateReveal(collapse: Boolean) {
        // Both views come from MainActivity and are force-unwrapped, so this needs that host with
        // both layouts present.
        val toolbar: FrameLayout = (requireContext() as MainActivity).getMenuLayout()!!
        val frameLayout: View = (requireContext() as MainActivity).getMainContainer()!!
        val button = Rect()
        closeButton?.getGlobalVisibleRect(button)
        var centerX = button.centerX()
        var centerY = button.centerY()
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        val dimensionPixelSize = if (identifier > 0) resources.getDimensionPixelSize(identifier)
        else 0
        val max = max(frameLayout.measuredWidth, frameLayout.measuredHeight)
        val animator: Animator
        // The radius covers the container; for example, a 1080×1920 container gives max 1920 and a
        // radius of 2112.0.
        val dm = max * 1.1
        if (collapse) {
            // The circle centers 20dp in from the container's right edge at its top, in both
            // directions of the animation.
            val revealX = frameLayout.right - (20f).dpToPixels(requireContext()).toInt()
            val revealY = frameLayout.top
            Log.d(className, "enterReveal: 12121 $revealX $revealY")
            // Collapse shrinks the circle from the full radius to 0, then hides the toolbar when
            // it ends.
            animator = ViewAnimationUtils.createCircularReveal(
                toolbar,
                revealX,
                revealY,
                dm.toFloat(),
                0.0f
            )
            animator.duration = 500

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    Log.d(className, "onAnimationEnd: true onAnimationEnd ")
                    toolbar.isVisible = false
                    closeButton?.isEnabled = true
                }
            })
        } else {
            // The view is made visible before the reveal starts; otherwise the growing circle
            // would not be seen.
            toolbar.isVisible = true
            val revealX = frameLayout.right - (20f).dpToPixels(requireContext()).toInt()
            val revealY = frameLayout.top
            Log.d(className, "enterReveal: 33333 $revealX $revealY")
            animator = ViewAnimationUtils.createCircularReveal(
                toolbar, revealX, revealY, 0.0f, dm.toFloat()
            )
            animator.duration = 500
            // Fires 400ms into the 500ms reveal, that is 100ms before it ends.
            Handler(Looper.getMainLooper()).postDelayed(
                ActionRunnable(this, 7), 400L
            )
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    Log.d(className, "onAnimationEnd: false onAnimationEnd ")
                    closeButton?.isEnabled = true
                }
            })
        }
        // Both branches re-enable closeButton only in onAnimationEnd.
        animator.start()
    }

    companion object {
        const val DEFAULT_INT = 0
        fun showDeleteConfirm(
            fragment: CreationFragment
        ) {
            // Stored on the fragment so other code can reach it; it cannot be dismissed by the
            // user.
            fragment.progressDialog = ProgressDialog(fragment.appContext, R.style.AppCompatAlertDialogStyle).apply {
                setMessage("Delete...")
            }
            fragment.progressDialog?.setCancelable(false)

            val deleteDialog = CustomDialog(
                "Delete",
                "Are you sure want to delete ?",
                "Delete",
                "Cancel",
                R.drawable.ic_delete_dialog, DeleteDialogListener(fragment)
            )
            // The tag "delete_dialog" is what onPause looks for when it dismisses the dialog.
            deleteDialog.show(fragment.childFragmentManager, "delete_dialog")
        }

        // Asks the system to delete the media this app has no write access to
        @RequiresApi(Build.VERSION_CODES.R)
        fun requestMediaDelete(
            fragment: CreationFragment, list: List<Uri>
        ) {
            // Needs Android R or later and an attached fragment, because requireContext and
            // requireActivity throw otherwise.
            val resolver = fragment.requireContext().contentResolver

            val uriList = arrayListOf<Uri>()
            for (u in list) {
                // Only URIs that lack a write grant for the calling process are added to the
                // system delete request.
                val lack = fragment.requireActivity().checkUriPermission(u, Binder.getCallingPid(), Binder.getCallingUid(), Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                if (lack != PackageManager.PERMISSION_GRANTED) {
                    uriList.add(u)
                }
            }

            val intentSender = MediaStore.createDeleteRequest(resolver, uriList).intentSender
            // The system shows its own confirm; the answer arrives in onActivityResult under
            // deleteRequestCode.
            fragment.startIntentSenderForResult(intentSender, fragment.deleteRequestCode, null, 0, 0, 0, null)
        }
    }

    /**
     * Called by the child fragment and by onActivityResult; it always replaces selectedItems with
     * the list it is given.
     */
    val deleteCallback: (
        Boolean, ArrayList<MediaItem>
    ) -> Unit = { show, items ->
        selectedItems = items
        if (show) {
            // With show set to true the icon becomes both visible and clickable; with false it is
            // only disabled, and its visibility is not changed.
            binding.ivDelete.visibleView()
            binding.ivDelete.enableView(true)
        } else {
            binding.ivDelete.disableView()
        }
    }


}
