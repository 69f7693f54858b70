/*
 * Runs one of several UI actions, chosen by the integer code, against a component that is cast to
 * the screen type that code expects; a mismatched component throws ClassCastException. Code 0
 * centers and attaches a drawing view and a cut view in a container, 1 shows an ad through the
 * host activity, 2 re-enables five setting rows, and 3 saves or reuses a white image and inserts
 * it as a story clip. Any other code updates a trim timeline's progress and reposts the same
 * runnable every 17 ms.
 */
package app.callbacks6

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.RelativeLayout

import app.callbacks5.BackgroundColorAction
import app.ui.helper.enableView
import app.ui.helper.visibleView

import com.android.billingclient.api.s0_2
import com.cutout.activity.FreeHandCropNewActivity
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity
import com.trinity.editor.MediaClip
import com.trinity.editor.TimeRange

import java.io.File
import java.io.FileOutputStream

class ViewActionRunnable(val component: Any, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val activity = (component as FreeHandCropNewActivity)
                val width = activity.containerLayout!!.width
                Log.d(
                    "EditImageActivity",
                    "performAction: main Layout" + width + "=" + activity.containerLayout!!.height
                )
                try {
                    // One shared LayoutParams object gets CENTER_IN_PARENT and is given to both
                    // views, so both are centered the same way; any exception in this block, such
                    // as adding a view that already has a parent, is printed and skipped.
                    val layout = activity.drawView!!.layoutParams as RelativeLayout.LayoutParams
                    layout.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    activity.drawView!!.layoutParams = layout
                    activity.cutView!!.layoutParams = layout
                    activity.cutView!!.requestLayout()
                    // Later children draw on top, so indexes 0 and 1 put cutView above drawView.
                    activity.containerLayout!!.addView(activity.drawView, 0)
                    activity.containerLayout!!.addView(activity.cutView, 1)
                    val width1 = activity.drawView!!.width
                    Log.d(
                        "EditImageActivity",
                        "performAction: main Layout" + width1 + "=" + activity.drawView!!.height
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1-> {
                val activity = (component as TrendingFragment)
                // requireContext throws if the fragment is not attached, and the cast fails unless
                // the host is MainActivity.
                activity.requireContext().let { (it as MainActivity).showAd() }
            }

            2-> {
                val activity = (component as SettingActivity)
                val binding = activity.binding
                binding.clUpdate.enableView(true)
                binding.clMoreApp.enableView(true)
                binding.clShareApp.enableView(true)
                binding.clStoreInfo.enableView(true)
                binding.clSubscription.enableView(true)
            }

            3->{
                val activity = (component as StoriesActivity)
                val binding = activity.binding
                // A plain white image is saved once and reused as the first clip
                val bitmap = Bitmap.createBitmap(binding.storyContent.cardViewFirst.width, binding.storyContent.cardViewFirst.height, Bitmap.Config.ARGB_8888)
                Canvas(bitmap).drawColor(Color.WHITE)
                if (bitmap != null) {
                    // The PNG is written only when absent; later runs reuse the existing file path
                    // without redrawing it.
                    if (!File("${s0_2.f}/color/temp.png").exists()) {
                        val path = File("${s0_2.f}/color")
                        path.mkdirs()
                        val file = File(path, "temp.png")
                        if (file.exists()) file.delete()
                        // Set only after the write completes, so a failed write leaves its initial
                        // value in categoryName.
                        var pathh = ""
                        try {
                            val fOut = FileOutputStream(file)
                            // PNG is lossless, so the quality value 100 has no effect on the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                            fOut.flush()
                            fOut.close()
                            pathh = file.absolutePath
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        bitmap.recycle()
                        activity.categoryName = pathh
                    } else {
                        activity.categoryName = "${s0_2.f}/color/temp.png"
                    }
                }
                activity.mTimeRange = ArrayList()
                // also records the same TimeRange in mTimeRange while passing it to the clip.
                val clip = MediaClip(activity.categoryName, TimeRange(0, 5000).also { activity.mTimeRange.add(
                    it
                ) })
                if (activity.videoEditor!= null) {
                    // clipIndex changes only when an editor exists.
                    activity.clipIndex = activity.videoEditor?.insertClip(clip)!!
                }
                activity.stickerList = ArrayList()
                binding.storyContent.buttonTop.isEnabled = true
                binding.storyContent.stickerView.visibility = View.VISIBLE
                binding.storyContent.navHostFragment.visibleView()
                BackgroundColorAction(activity)
            }

            else-> {
                // Handles every action code other than 0 to 3.
                val trimActivity = component as TrimActivity?
                val isVisible =
                    !(trimActivity!!.videoView == null || !trimActivity.videoView!!.isPlaying)
                if (!isVisible) {
                    // Clears pending posts of this runnable from the timeline's queue.
                    trimActivity.timelineView!!.removeCallbacks(this)
                }
                var progress = if (trimActivity.videoView != null) {
                    // Playback fraction, e.g. 3000 of 10000 gives 0.3.
                    trimActivity.videoView!!.currentPosition.toFloat() / trimActivity.videoView!!.duration
                } else {
                    0f
                }
                // Progress is mapped into the trimmed range when the timeline is shown
                if (trimActivity.videoView != null && trimActivity.timelineView!!.visibility == View.VISIBLE) {
                    // Rescales to the trimmed span: with left 0.2 and right 0.6, raw 0.5 gives 0.3
                    // / 0.4 = 0.75; raw 0.1 clamps to 0, raw 0.8 gives 1.5 and clamps to 1.
                    progress -= trimActivity.timelineView!!.leftProgress
                    if (progress < 0) {
                        progress = 0f
                    }
                    progress /=
                        trimActivity.timelineView!!.rightProgress - trimActivity.timelineView!!.leftProgress
                    if (progress > 1) {
                        progress = 1f
                    }
                }
                trimActivity.timelineView!!.setProgress(progress)
                // Reposting this runnable after 17 ms repeats the update about sixty times a
                // second.
                trimActivity.timelineView!!.postDelayed(this, 17)
            }
        }
    }
}
