/*
 * Passes a picked background category on to the hosting StoreActivity.
 */
package app.callbacks4

import listeners.ColorPickListener
import com.brirevio.design.digital.businessadsmaker.fragments.GraphicBGSearchFragment
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity

class GraphicBGSearchCallback(
    private val fragment: GraphicBGSearchFragment,
) :
    ColorPickListener<Any?> {

    override fun onItemSelected(what: Any?, position: Int) {
        val category = what as String?
        try {
            (fragment.context as StoreActivity).apply {
                // A null category is sent as an empty string; if the context is not a
                // StoreActivity, the cast throws and the catch below ignores it, so nothing is
                // selected.
                this.selectCategory(category ?: "")
            }
        } catch (_: Exception) {
        }
        // The "all" check currently has no effect
        if (category?.lowercase() == "all") {
        }
    }

}
