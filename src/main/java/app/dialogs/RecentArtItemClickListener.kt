/*
 * Routes taps on the recent-art list. Position 0 starts an import: unsubscribed users with more
 * than three items go to the subscription screen, and everyone else is asked for media permission.
 * The request goes through SoulPermission on Android 13 and later and through Dexter before that,
 * and the callbacks of either open the image picker. Any other position hands the tapped item's
 * image path to the host activity.
 */
package app.dialogs

import android.Manifest
import android.os.Build
import android.util.Log
import app.graphics.model.GraphicModel
import com.qw.soul.permission.SoulPermission as PermissionManager
import app.res.BillingPrefs
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtFragment
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import com.karumi.dexter.Dexter
import com.qw.soul.permission.bean.Permissions
import listeners.ColorPickListener
import app.ui.helper.logFatal
import app.ads2.AdState

class RecentArtItemClickListener(private val fragment: RecentArtFragment) : ColorPickListener<GraphicModel> {

    override fun onItemSelected(item: GraphicModel?, position: Int) {
        val graphicModel = item as GraphicModel?
        if (position == 0) {
            val isSubscribed: Boolean = fragment.isSubscribe()
            // Example: an unsubscribed user with 4 items goes to the subscription screen, while
            // one with 3 items gets the permission request. Subscribers always get the request.
            if (!isSubscribed && fragment.items.size > 3) {
                logFatal("Click here")
                AdState.openSubscription(fragment.appContext)
            } else {
                // From API 33, storage access is split into per-media read permissions, so older
                // devices ask for WRITE_EXTERNAL_STORAGE instead.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    val permissionManager = PermissionManager.getInstance()
                    permissionManager.checkAndRequestPermissions(
                        Permissions.build(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_VIDEO
                        ),
                        MultiplePermissionsCallback(fragment)
                    )
                } else {
                    Dexter.withContext(fragment.requireContext())
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(DexterPermissionListener(fragment))
                        .check()
                }
            }
        } else {
            logFatal("Click1")
            // The store host receives the path and stays open. The stories and video hosts apply
            // the image and then go back, even when the item is null.
            if (fragment.requireActivity() is StoreActivity) {
                if (graphicModel != null) {
                    (fragment.requireActivity() as StoreActivity).returnPathResult(graphicModel.image)
                }
            } else if (fragment.requireActivity() is StoriesActivity) {
                // Replace is passed as true only when BillingPrefs.replaceMode is exactly
                // "replace". Any other value passes false.
                if (graphicModel != null) {
                    (fragment.requireActivity() as StoriesActivity).runWithDefaults(graphicModel.image, BillingPrefs.replaceMode == "replace")
                }
                (fragment.requireActivity() as StoriesActivity).onBackPressed()
            } else {
                Log.d(fragment.className, "onItemClick: video")
                if (graphicModel != null) {
                    (fragment.requireActivity() as VideoStoryActivity).addImageSticker(graphicModel.image, BillingPrefs.replaceMode == "replace")
                }
                (fragment.requireActivity() as VideoStoryActivity).onBackPressed()
            }
        }
    }
}
