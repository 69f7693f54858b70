/*
 * Routes a click to one of several screen actions, chosen by the caseId given at construction,
 * with owner cast to the type that branch expects, so a caseId paired with the wrong owner throws
 * ClassCastException only when the click happens. Branch 0 debounces and asks Dexter for storage
 * write permission, and branch 1 closes a dialog. Branch 2 opens the subscription flow, and every
 * other id checks connectivity before opening the privacy policy screen.
 */
package app.listeners

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import app.ads2.AdState
import app.ui.helper.startActivityOptional
import com.example.qrcodeui.ui.fragments.GenerateFragment
import com.brirevio.design.digital.businessadsmaker.dialog.CopyRightDialog
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtFragment
import com.brirevio.design.digital.businessadsmaker.ui.PrivacyPolicyActivity
import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity
import com.karumi.dexter.Dexter

class ActionClickListener(
    private val owner: Any?,
    private val caseId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                val sf = owner as GenerateFragment
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - sf.lastClickTime < 1000) {
                    return
                }
                // Stamped before the permission check, so a second tap while the Dexter prompt is
                // up is already filtered.
                sf.lastClickTime = SystemClock.elapsedRealtime()
                Dexter.withContext(sf.requireContext())
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(StoragePermissionListener(sf))
                    .check()
            }
            1 -> {
                val sf = owner as CopyRightDialog
                sf.dismiss()
                // Runs after dismiss, so a null dialogListener throws only once the dialog is
                // already closed.
                sf.dialogListener!!.onDismiss()
            }
            2 -> {
                val sf = owner as RecentArtFragment
                AdState.openSubscription(sf.appContext)
            }
            else -> {
                val sf = owner as SettingActivity
                val cm =  sf.getSystemService("connectivity") as ConnectivityManager
                var connected = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
                if (!connected) {
                    Toast.makeText(sf.context, "Please connect internet", Toast.LENGTH_SHORT).show()
                } else {
                    // commit writes synchronously, and the flag is cleared only on the connected
                    // path, before the new screen starts.
                    sf.getSharedPreferences("MySetting", Context.MODE_PRIVATE).edit().also {
                        it.putBoolean("ActivityOpen", false)
                        it.commit()
                    }
                    sf.startActivityOptional(PrivacyPolicyActivity::class.java, null)
                }
            }
        }
    }
}
