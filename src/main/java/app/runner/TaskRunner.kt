/*
 * Runs one UI action chosen by kind, casting target to the type that action needs. Kind 1 reloads
 * a trending page, kind 2 clicks the stories editor's bottom image view and reports that loading
 * has finished, and kind 3 re-enables the video story button. Kind 5 attaches text watchers, and
 * any other kind refreshes a StickerView's current sticker. A target of the wrong type for its
 * kind throws ClassCastException.
 */
package app.runner

import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import app.ui.binding.CanvasEditorBinding
import app.ui.binding.ContentLayoutBinding
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import com.valrero.vision.stickerview.AutoResizingTextView
import com.valrero.vision.stickerview.CurvedTextSticker
import com.valrero.vision.stickerview.StickerView

class TaskRunner(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val fragment = target as TrendingFragment
                // mLoaded and hasPendingLoad are cleared only after loadData returns.
                fragment.loadData(fragment.currentPage)
                fragment.trendingAdapter?.mLoaded = false
                fragment.hasPendingLoad = false
            }
            2 -> {
                val activity = target as StoriesActivity
                (activity.binding.canvasEditor as CanvasEditorBinding).imageViewBottom.performClick()
                Log.d(activity.screenName, "disableControl: 5")
                // onLoadingChanged is nullable, so nothing is reported when no callback is set.
                activity.onLoadingChanged?.invoke(false)
            }
            3 -> {
                val activity = target as VideoStoryActivity
                (activity.binding.content as ContentLayoutBinding).button.isEnabled = true
            }
            5 -> {
                val textView = target as AutoResizingTextView
                if (textView.parent.parent != null) {
                    // Parent size and minimum text size are read but not applied
                    val parentWidth = (textView.parent.parent as ViewGroup).width
                    val parentHeight = (textView.parent.parent as ViewGroup).height
                    val minTextSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        textView.resources.displayMetrics
                    )
                }
                // Each run adds another pair of watchers, so running kind 5 twice on one view
                // attaches duplicates.
                textView.addTextChangedListener(CurvedTextSticker.TextSizeWatcher(textView))
                textView.addTextChangedListener(CurvedTextSticker.TextLayoutWatcher(textView))
            }
            else -> {
                val sticker = target as StickerView
                // Throws if the view has no current sticker, because mSticker is read with !!.
                sticker.mSticker!!.refresh()
            }
        }
    }
}
