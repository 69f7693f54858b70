/*
 * Saves a rendered story image as a draft row, then opens it in the viewer screen. The suspend
 * function logs which ratio source applies and, unless the editor came from a logo, adds the
 * current project to the trending cache. It then inserts one draft entity and sets the activity's
 * draftSaved flag. It ends by one of three paths (offline, no subscription, or normal), each
 * re-enabling the back button on the main thread before openView builds the ViewActivity extras.
 */
package app.callbacks5

import android.graphics.Bitmap
import android.util.Log
import app.ads.NativeAdHelper
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity
import entity.DraftEntity
import app.ui.helper.enableView
import app.ui.helper.openActivity
import app.ui.helper.setGone
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.graphics.model.ZipEntityModel

/** Stores the saved image as a draft entry, then opens it in [ViewActivity]. */
suspend fun saveImageCoroutine(
    activity: StoriesActivity,
    fileNamePath: ObjectRef<String>,
    image: Bitmap
) {
    val database = AppDatabase.getInstance(activity.context)
    // The logging follows the same priority as the stored ratio below: the draft model first, then
    // the adapter of a current project, then the activity's aspectRatio.
    if (activity.mDraftSaveModel != null) {
        Log.d(activity.TAG, "saveImage:mDraftSaveModel ${activity.mDraftSaveModel!!.ratio}")
    } else {
        if (activity.currentProject != null) {
            Log.d(activity.TAG, "saveImage:itemObject ${activity.adapter?.getRatio()}")
        } else {
            Log.d(activity.TAG, "saveImage:mRatio ${activity.aspectRatio}")
        }
    }
    // When isFromLogo is false, currentProject must be non-null or the !! throws before anything
    // is stored.
    if (!activity.isFromLogo) TrendingFragment.cachedItems.add(ZipEntityModel(activity.currentProject!!.pid, activity.currentProject!!.zip))
    database.getSearchDao().insertVideos(
        *arrayOf(
            DraftEntity(
                0,
                fileNamePath.element,
                image.width,
                image.height,
                if (activity.mDraftSaveModel != null) activity.mDraftSaveModel!!.ratio
                else if (activity.currentProject != null) {
                    // A null adapter falls back to aspectRatio, so the stored ratio is never taken
                    // from a missing adapter.
                    activity.adapter?.getRatio() ?: activity.aspectRatio
                } else activity.aspectRatio,
                "00:00",
                if (activity.animType > 0) "video" else "image",
                ""
            )
        )
    )
    activity.draftSaved = true
    activity.currentProject?.let { activity.handleFirebaseLogEvent(it) }
    // When offline, the subscription check and the ad are skipped and the viewer opens directly.
    if (!activity.isNetworkAvailable()) {
        // View updates are wrapped in the Main dispatcher because the function may be running on
        // another thread.
        withContext(Dispatchers.Main) {
            activity.confirmingDiscard = false
            activity.binding.storyContent.ibBack.enableView(true)
        }
        openView(activity, fileNamePath)
        return
    }
    // For non-subscribers draftSaved is reset to false, and the viewer opens only from the
    // interstitial's completion callback.
    if (!activity.checkSubscriptionStatus()) {
        activity.draftSaved = false
        withContext(Dispatchers.Main) {
            activity.binding.storyContent.imgWaterMarkClose.setGone()
            activity.confirmingDiscard = false
            activity.binding.storyContent.ibBack.enableView(true)
            NativeAdHelper.showInterstitial(activity, "ca-app-pub-0000000000000000/0000000000") {
                openView(activity, fileNamePath)
            }
        }
        return
    }
    withContext(Dispatchers.Main) {
        activity.confirmingDiscard = false
        activity.binding.storyContent.ibBack.enableView(true)
    }
    openView(activity, fileNamePath)
}

/**
 * Both putString calls on currentProject use !!, so every path that reaches here needs a current
 * project.
 */
private fun openView(activity: StoriesActivity, fileNamePath: ObjectRef<String>) {
    activity.openActivity(ViewActivity::class.java) {
        putString("path", fileNamePath.element)
        if (activity.adapter != null) putString(
            "ratio",
            activity.adapter!!.getRatio()
        ) else {
            putString("ratio", activity.aspectRatio)
        }
        putString("type", "image")
        putString("isWallPaper", activity.currentProject!!.type)
        putInt("wallPaperId", activity.currentProject!!.pid)
    }
}
