/*
 * Casts the owner to UserDetails and synchronously commits ActivityOpen = false to MySetting; the
 * tap does nothing else.
 */
package app.listeners

import android.content.Context
import android.view.View
import com.brirevio.design.digital.businessadsmaker.ui.UserDetails

/**
 * The icon at the top of the business-details screen, shown to subscribers (kind 5). Its target
 * is not part of these sources; the tap clears the "ActivityOpen" flag like the other taps there.
 */
class SubscribeClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // owner must be a UserDetails, or the cast throws ClassCastException.
        val activity = owner as UserDetails
        activity.getSharedPreferences("MySetting", Context.MODE_PRIVATE).edit()
            .putBoolean("ActivityOpen", false).commit()
    }
}
