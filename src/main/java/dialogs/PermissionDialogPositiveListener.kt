/*
 * A click handler tied to one fragment. It reads the fragment's activity for both the finishing
 * check and the package name, so it must fire while the fragment is attached.
 */
package dialogs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * "OK" of the permission-required dialog: closes it and opens this app's details page in the
 * system settings (own task, no history, out of recents), where the permission can be granted.
 */
class PermissionDialogPositiveListener(private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        val activity = fragment.requireActivity()
        // On a finishing activity the dismiss is skipped, but the settings page still opens.
        if (!activity.isFinishing) {
            dialog.dismiss()
        }
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + activity.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        activity.startActivity(intent)
    }
}
