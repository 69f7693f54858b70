/*
 * Lets Java code start a suspend function. The launched coroutine is tied to the activity's
 * lifecycle, so it is cancelled when the activity is destroyed.
 */
package app.callbacks5

import androidx.lifecycle.lifecycleScope
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import kotlinx.coroutines.launch

/**
 * Starts [storyCropCoroutine] for the converted GIF frames in the activity's lifecycleScope
 * (default dispatcher of that scope, started at once). Called by ProcessedClipsCallback (Java).
 */
fun launchStoryCrop(activity: StoriesActivity, frames: java.util.ArrayList<String>, count: Int) {
    activity.lifecycleScope.launch {
        storyCropCoroutine(activity, frames, count)
    }
}
