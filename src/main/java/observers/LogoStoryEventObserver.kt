/*
 * Reacts to the editor's ratio string. Every value is logged, and only the exact string "728:180"
 * hides the Motion button.
 */
package observers

import android.util.Log
import androidx.lifecycle.Observer
import app.ui.helper.setGone
import com.brirevio.design.digital.businessadsmaker.navigation.segments.MainLogoEditOptionFragment

/**
 * The logo editor's ratio event for its option row (kind 1): a "728:180" banner canvas has no
 * motion, so the Motion button goes.
 */
class LogoStoryEventObserver(
    private val fragment: MainLogoEditOptionFragment,
    private val kind: Int
) : Observer<String> {
    override fun onChanged(value: String) {
        Log.d("MainLogoEditOptionFragment", "onViewCreated: $value")
        // When isBindingReady is false the value is only logged, so mBinding is never touched
        // before it exists. Any other ratio, such as "1:1", leaves the button as it is.
        if (value == "728:180" && fragment.isBindingReady()) {
            fragment.mBinding.btnMotion.setGone()
        }
    }
}
