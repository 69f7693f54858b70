/*
 * An Observer that writes each Boolean it receives into the fragment view model's enabledState, so
 * that LiveData follows the source it observes.
 */
package storyevents

import androidx.lifecycle.Observer
import com.brirevio.design.digital.businessadsmaker.navigation.segments.MainLogoEditOptionFragment

/** The logo editor's enabled state for the option row (kind 3), passed to the row's view model. */
class LogoStoryStateObserver(
    private val fragment: MainLogoEditOptionFragment,
    private val kind: Int
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.viewModel.enabledState.value = value
    }
}
