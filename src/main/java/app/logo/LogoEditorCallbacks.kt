/*
 * Callback and Runnable classes for LogoStoryActivity; each holds the activity and calls back into
 * it. They cover layer-list drag, reorder and select, canvas zoom, the bottom sheet, and Dexter
 * permission outcomes that either open the store or save. They also cover Glide and download
 * listeners, delayed tasks that re-enable buttons, and lock and pro dialogs that lead to a
 * subscription or a rewarded ad. Every permission callback first clears ActivityOpen through
 * clearActivityOpen, and the delayed tasks skip their work once the activity is finishing.
 */
package app.logo

import android.content.Intent
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdHelper
import app.ads.RewardListener
import app.ads2.AdState
import app.sticker.StickerItem
import app.ui.helper.setGone
import com.android.billingclient.api.s0_2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog
import com.brirevio.design.digital.businessadsmaker.dialog.ProDialog
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity
import com.brirevio.design.digital.businessadsmaker.ui.LogoStoryActivity
import com.downloader.OnProgressListener
import com.downloader.Progress
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.otaliastudios.zoom.ZoomEngine
import kotlin.jvm.internal.Ref
import media.MediaType
import ui.callbacks.ViewHolderCallback

/*
 * The logo editor's (LogoStoryActivity's) listeners and posted tasks. Each is the logo editor's
 * copy of the template editor's one of the same job (named in its comment).
 */

/** Marks the picker launch as done in MySetting ("ActivityOpen" = false), as every permission outcome does. */
private fun LogoStoryActivity.clearActivityOpen() {
    // Mode 0 is MODE_PRIVATE. commit writes synchronously, and any exception while writing is
    // swallowed, so a permission callback does not fail at this step.
    try {
        getSharedPreferences("MySetting", 0).edit().putBoolean("ActivityOpen", false).commit()
    } catch (_: Exception) {
    }
}

/** Layer list: a drag handle starts dragging its row (TouchHelperCallback). */
class StickerAddedListener(private val activity: LogoStoryActivity) : ViewHolderCallback {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        // ItemTouchHelper.startDrag only works when itemTouchHelper is attached to the same
        // RecyclerView as the holder.
        activity.itemTouchHelper.startDrag(holder)
    }
}

/** Layer list: a row moved from one place to another moves the sticker's layer (StickerLayerChangeAction). */
class StickerRemovedListener(private val activity: LogoStoryActivity) : (StickerItem, Int, Int) -> Unit {
    override fun invoke(sticker: StickerItem, from: Int, to: Int) {
        Log.d(activity.TAG, "handleLayer: $sticker $from $to")
        // Both positions go to reorderSticker unchanged, as the list reported them, after they are
        // logged under the activity's TAG.
        activity.getStickerView().reorderSticker(sticker, from, to)
    }
}

/** Layer list: nothing to do when the list is invalidated. */
object StickerDefaultAction : () -> Unit {
    /**
     * Returns Unit straight away; it exists so the list has a callback to call on invalidation.
     */
    override fun invoke() = Unit
}

/** Layer list: a tapped row closes the open panel and selects its sticker (StoriesSelectionHandler). */
class StickerTouchListener(private val activity: LogoStoryActivity) : (StickerItem) -> Unit {
    override fun invoke(sticker: StickerItem) {
        // onClose runs before the selection, so any open panel is dismissed before the tapped
        // sticker becomes selected.
        activity.onClose()
        activity.getStickerView().selectSticker(sticker)
    }
}

/** The gallery bottom sheet's state changes are logged (StoriesBottomSheetCallback). */
class BottomSheetCallbackImpl(private val activity: LogoStoryActivity) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only state changes are logged; onSlide is left empty, so drag offsets are ignored.
        Log.d(activity.TAG, "onStateChanged: $newState")
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}

/** Runs after the layout pass: kind 0 sets up the canvas layout listener. */
class LayoutPostTask(private val activity: LogoStoryActivity, private val kind: Int) : Runnable {
    override fun run() {
        // The isFinishing check stops a post that arrives after finish() from setting up listeners
        // on a closing activity; any kind other than 0 does nothing.
        if (kind == 0 && !activity.isFinishing) {
            activity.setupLayoutListener()
        }
    }
}

/** Zooming or panning the canvas closes the open panel (StoriesZoomListener). */
class ZoomChangeListener(private val activity: LogoStoryActivity) : ZoomEngine.Listener {
    override fun onUpdate(engine: ZoomEngine, matrix: Matrix) {
        // onUpdate fires on every matrix change during a pan or zoom, so the panel closes as soon
        // as the canvas moves; onIdle does nothing.
        activity.onClose()
    }

    override fun onIdle(engine: ZoomEngine) {
    }
}

/**
 * Storage permission for adding an asset of [type] ("Graphics", "Video" ...): when granted the
 * media of that kind is loaded and the store opens for it; the result comes back as 5001
 * (StoriesPermissionListener).
 */
class WritePermissionListener(
    private val activity: LogoStoryActivity,
    private val type: String,
    private val anims: Boolean
) : PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        activity.clearActivityOpen()
        // type goes to s0_2.q before the intent is built; s0_2.h, read next, chooses between video
        // and image media.
        s0_2.q(type)
        try {
            // A failed media load is swallowed, so the store still opens.
            activity.viewModel.loadMedia(activity, if (s0_2.h) MediaType.VIDEO else MediaType.IMAGE)
        } catch (_: Exception) {
        }
        val intent = Intent(activity, StoreActivity::class.java)
        // With SINGLE_TOP, a StoreActivity already on top of the task is reused instead of a
        // second one being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("type", type)
        val model = activity.currentProject
        // On a blank canvas catId is s0_2.m; otherwise it is the current project's uid, or null
        // when there is no project.
        intent.putExtra("catId", if (activity.isBlankCanvas()) s0_2.m else model?.uid)
        intent.putExtra("isVideo", s0_2.h)
        intent.putExtra("parentName", model?.name ?: "")
        intent.putExtra("size", model?.ratio)
        intent.putExtra("isStory", true)
        intent.putExtra("isAnims", anims)
        // isCustom is added only for a project whose pid is -1, so in every other case the extra
        // is absent rather than false.
        if (model != null && model.pid == -1) {
            intent.putExtra("isCustom", true)
        }
        try {
            // Only when s0_2.o is "replace" are the current sticker's width and height sent; if
            // reading the sticker throws, these extras are skipped and the store still opens.
            if (s0_2.o == "replace") {
                intent.putExtra("width", activity.getCurrentSticker().width)
                intent.putExtra("height", activity.getCurrentSticker().height)
            }
        } catch (_: Exception) {
        }
        // The store's answer comes back to the activity's onActivityResult under 5001.
        activity.startActivityForResult(intent, 5001)
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        activity.clearActivityOpen()
        // Only a permanent denial calls showPermissionDialog; a plain denial ends with no further
        // UI.
        if (response.isPermanentlyDenied) {
            LogoStoryActivity.showPermissionDialog(activity)
        }
    }

    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
        activity.clearActivityOpen()
        // Continuing the token lets the system prompt show again without any rationale being shown
        // first.
        token.continuePermissionRequest()
    }
}

/** The template thumbnail shown while the zip downloads: the postponed enter transition goes on either way. */
class ThumbnailLoadListener(private val activity: LogoStoryActivity) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide still put the drawable into its target. The postponed enter
        // transition is started on success and on failure alike, so the screen does not stay
        // postponed.
        activity.supportStartPostponedEnterTransition()
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        activity.supportStartPostponedEnterTransition()
        return false
    }
}

/** The template zip's download progress, in percent, on the loading bar. */
class DownloadProgressListener(private val activity: LogoStoryActivity) : OnProgressListener {
    override fun onProgress(progress: Progress) {
        // Multiplying before dividing keeps whole-percent precision: 512 of 2048 bytes gives
        // 512*100/2048 = 25. A total of 0 or less (an unknown size) shows 0 and avoids division by
        // zero.
        val percent = if (progress.totalBytes > 0) (progress.currentBytes * 100 / progress.totalBytes).toInt() else 0
        // progressBar is nullable in this binding, so the update is skipped when that view is
        // absent from the layout.
        activity.binding.storyContent.progressBar?.progress = percent
    }
}

/**
 * After an export tap: kind 1 (one second) makes the redo and preview buttons work again
 * (ButtonReenableRunnable 3), kind 7 (two seconds) the export button (DelayedUiRunnable).
 */
class ExportEnableTask(private val activity: LogoStoryActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (!activity.isFinishing) {
            // Kind 7 re-enables export alone; any other kind re-enables both redo and preview.
            if (kind == 7) {
                activity.binding.storyContent.btnExport.isEnabled = true
            } else {
                activity.getRedoButton().isEnabled = true
                activity.binding.storyContent.btnPreview.isEnabled = true
            }
        }
    }
}

/** Redo works again two seconds after a redo (kind 7). */
class RedoEnableTask(private val activity: LogoStoryActivity, private val kind: Int) : Runnable {
    override fun run() {
        // Skipped once the activity is finishing; otherwise redo and export come back together.
        if (!activity.isFinishing) {
            activity.getRedoButton().isEnabled = true
            activity.binding.storyContent.btnExport.isEnabled = true
        }
    }
}

/** The watermark tap area comes back one second after it was tapped, unless it was removed meanwhile. */
class WatermarkTask(private val activity: LogoStoryActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (!activity.isFinishing) {
            // Skipped once the activity is finishing; otherwise the watermark tap area takes taps
            // again.
            activity.binding.storyContent.rlWaterMarlClick.isEnabled = true
        }
    }
}

/** The end of the preview's start-up: the preview animation plays (kind 1). */
class PreviewTask(private val activity: LogoStoryActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (!activity.isFinishing) {
            // Skipped once the activity is finishing; otherwise progressBar11 is hidden with
            // setGone.
            activity.binding.storyContent.progressBar11.setGone()
        }
    }
}

/**
 * "Remove Watermark": Get PRO opens the subscription; the rewarded ad removes the watermark once
 * it is closed (LockDialogListener + RewardAdsListener). A subscriber never sees this dialog.
 */
class WatermarkUnlockListener(private val activity: LogoStoryActivity) : CustomLockDialog.CustomLockListener {
    override fun onPrimaryClick(dialog: CustomLockDialog) {
        dialog.dismiss()
        AdState.openSubscription(activity)
    }

    override fun onSecondaryClick(dialog: CustomLockDialog) {
        dialog.dismiss()
        // A false isBusy is handled like a missing connection: no ad is shown, the tap area is
        // re-enabled, and a toast explains.
        if (!activity.isBusy) {
            activity.binding.storyContent.rlWaterMarlClick.isEnabled = true
            Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_SHORT).show()
            return
        }
        NativeAdHelper.showFullAd(activity, object : RewardListener {
            override fun onAdsDismissed() {
                // Only onAdsDismissed is overridden, so the watermark area is hidden when the ad
                // closes and other ad events are not handled here.
                activity.binding.storyContent.rlWaterMarlClick.setGone()
            }
        })
    }

    override fun onDismiss() {
        // Closing the dialog without choosing re-enables the watermark tap area, so it can be
        // tapped again.
        activity.binding.storyContent.rlWaterMarlClick.isEnabled = true
    }
}

/**
 * "Save Design" lock (more than 4 saves without a subscription): Get PRO opens the subscription;
 * a watched rewarded ad lets this one save go on to the storage check.
 */
class SaveDesignUnlockListener(private val activity: LogoStoryActivity) : CustomLockDialog.CustomLockListener {
    override fun onPrimaryClick(dialog: CustomLockDialog) {
        dialog.dismiss()
        AdState.openSubscription(activity)
    }

    override fun onSecondaryClick(dialog: CustomLockDialog) {
        dialog.dismiss()
        // With isBusy false, no ad is shown: the export button is re-enabled and the connection
        // toast appears.
        if (!activity.isBusy) {
            activity.binding.storyContent.btnExport.isEnabled = true
            Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_SHORT).show()
            return
        }
        NativeAdHelper.showFullAd(activity, object : RewardListener {
            override fun onSuccess() {
                // Here the save goes on in the reward callback onSuccess, not on dismissal, so
                // closing the ad before the reward does not save.
                activity.requestSave()
            }
        })
    }

    override fun onDismiss() {
        activity.binding.storyContent.btnExport.isEnabled = true
    }
}

/**
 * The export premium gate: the premium features used (curve text, premium font, bullet formats,
 * animations 2/5) are listed in the pro dialog; its action opens the subscription for result 601
 * (ProDialogRunnable2 + StoriesDialogListener).
 */
class PremiumCheckTask(
    private val premiumFeatures: Ref.ObjectRef<ArrayList<String>>,
    private val activity: LogoStoryActivity,
    private val lockType: Ref.ObjectRef<String>,
    private val kind: Int
) : Runnable {
    override fun run() {
        // premiumFeatures and lockType are Ref.ObjectRef holders shared with the code that posted
        // this task, so the dialog shows the current list and the action appends to the caller's
        // string.
        val dialog = ProDialog(premiumFeatures.element, R.drawable.ic_delete_dialog, object : ProDialog.DismissListener {
            override fun onDialogAction(dialog: ProDialog) {
                activity.binding.storyContent.btnExport.isEnabled = true
                dialog.dismiss()
                for (option in premiumFeatures.element) {
                    // Each known option appends one tag followed by a space: starting from "", the
                    // list font, curve gives "FONT CURVE ". Unknown options add nothing.
                    when (option) {
                        "format" -> lockType.element += "BULLETS "
                        "anim" -> lockType.element += "ANIM "
                        "font" -> lockType.element += "FONT "
                        "curve" -> lockType.element += "CURVE "
                    }
                }
                // The subscription screen's answer returns to the activity under request code 601.
                AdState.openSubscriptionForResult(activity, 601)
            }

            // Dismissing without the action clears isExporting and re-enables export, so a later
            // export tap can start again.
            override fun onDismiss() {
                activity.isExporting = false
                activity.binding.storyContent.btnExport.isEnabled = true
            }
        })
        // Because it is not cancelable, back presses and outside taps do not close it; it ends
        // only through its action or its own dismissal.
        dialog.isCancelable = false
        dialog.show(activity.supportFragmentManager, "delete_dialog")
    }
}

/** Storage permission for saving: when granted the design is saved (StoryPermissionListener). */
class StoragePermissionListener(private val activity: LogoStoryActivity) : PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        activity.clearActivityOpen()
        // saveDesign runs only after the permission is granted; on denial the export button is
        // re-enabled instead so a later tap can retry.
        activity.saveDesign()
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        activity.clearActivityOpen()
        activity.binding.storyContent.btnExport.isEnabled = true
        if (response.isPermanentlyDenied) {
            LogoStoryActivity.showPermissionDialog(activity)
        }
    }

    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
        activity.clearActivityOpen()
        token.continuePermissionRequest()
    }
}
