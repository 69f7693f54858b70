/*
 * Runnable that dispatches on kind. Only kind 6 acts, and any other kind returns without effect.
 * For kind 6 the target must be a StoriesActivity, or the cast throws.
 */
package app.callbacks5

import app.ui.helper.setGone
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity

/**
 * The step that runs when an editor animation ends. kind 6: a template's zip has been downloaded
 * and unpacked into the story folder, so its download card goes (as the video editor's does) and
 * the editor loads the design from its config.json.
 */
class StoriesEndAction(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            6 -> {
                val activity = target as StoriesActivity
                // A finishing activity is left alone, so no view of a closing screen is changed
                // and no extraction starts.
                if (!activity.isFinishing) {
                    activity.binding.storyContent.fragmentContainer.setGone()
                    activity.extractResource()
                }
            }
        }
    }
}
