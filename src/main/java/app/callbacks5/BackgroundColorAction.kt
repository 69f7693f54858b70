/*
 * All the work happens in the constructor. The object itself keeps nothing, so it can be discarded
 * right after it is created.
 */
package app.callbacks5

import android.graphics.drawable.GradientDrawable
import com.bumptech.glide.Glide
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity

/**
 * Shows the editor's current background on the canvas once a blank canvas has its first clip: a
 * colour (an Int currentPath) as a plain fill, an image path through Glide. Nothing is shown when
 * no background is set.
 */
class BackgroundColorAction(activity: StoriesActivity) {
    init {
        val view = activity.binding.storyContent.ivShow
        // Only Int and String backgrounds are handled; null or any other type falls through and
        // leaves the image as it was. Glide.with(view) ties the image request to that view's
        // lifecycle.
        when (val background = activity.currentPath) {
            is Int -> view.setImageDrawable(GradientDrawable().apply { setColor(background) })
            is String -> if (background.isNotEmpty()) Glide.with(view).load(background).into(view)
        }
    }
}
