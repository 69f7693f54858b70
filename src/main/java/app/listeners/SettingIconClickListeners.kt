/*
 * Two click listeners for the settings screen that do the same thing. Each casts its owner to
 * SettingActivity and commits ActivityOpen = false to the MySetting preferences. No screen is
 * started and nothing else changes.
 */
package app.listeners

import android.content.Context
import android.view.View
import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity

/*
 * Taps on the two settings icons whose target screens are not part of these sources: the
 * "how to use" icon and the animated ads icon. Like the other settings rows they clear the
 * "ActivityOpen" flag; nothing else is started.
 */

/** The "how to use" icon of the settings screen (kind 5). */
class ScreenClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // owner must be a SettingActivity, or the cast throws ClassCastException.
        val activity = owner as SettingActivity
        // commit writes synchronously, so the flag is already stored when onClick returns.
        activity.getSharedPreferences("MySetting", Context.MODE_PRIVATE).edit()
            .putBoolean("ActivityOpen", false).commit()
    }
}

/** The animated ads icon of the settings screen (kind 3). */
class ActionHolder(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = owner as SettingActivity
        activity.getSharedPreferences("MySetting", Context.MODE_PRIVATE).edit()
            .putBoolean("ActivityOpen", false).commit()
    }
}
