/*
 * Runs on the main thread after the posting delay and casts target by kind. Each kind must
 * therefore be posted with the matching screen object.
 */
package app.dispatch

import androidx.fragment.app.Fragment
import com.brirevio.design.digital.businessadsmaker.navigation.segments.CropFragment
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity

/**
 * Turns buttons back on after the delay their click was posted with, so a repeated tap in the
 * meantime does nothing. kind picks the screen: 2 = the crop panel's bottom button, 3 = the
 * editor's redo and preview buttons (disabled by the export click).
 */
class ButtonReenableRunnable(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        // Any other kind does nothing.
        when (kind) {
            2 -> {
                val fragment = target as CropFragment
                // A fragment whose view is gone has no live buttons, so kind 2 does nothing then.
                if ((fragment as Fragment).view != null) {
                    fragment.binding.clBottom.isEnabled = true
                }
            }
            3 -> {
                val activity = target as StoriesActivity
                // A finishing editor is left alone, and its buttons stay disabled.
                if (!activity.isFinishing) {
                    activity.binding.storyContent.ibRedo.isEnabled = true
                    activity.binding.storyContent.btnPreview.isEnabled = true
                }
            }
        }
    }
}
