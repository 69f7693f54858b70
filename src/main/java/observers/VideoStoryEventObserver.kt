/*
 * Observer that writes each value, including null, to the debug log under the tag TAGOBSERVE and
 * changes nothing else.
 */
package observers

import android.util.Log
import androidx.lifecycle.Observer
import com.brirevio.design.digital.businessadsmaker.navigation.segments.MainLogoEditOptionFragment

/** The video editor's option event (kind 2): only logged. */
class VideoStoryEventObserver(
    private val fragment: MainLogoEditOptionFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        Log.d("TAGOBSERVE", "onChanged: $value")
    }
}
