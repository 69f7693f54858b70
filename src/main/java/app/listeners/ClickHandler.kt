/*
 * Runs one of five click actions, chosen by the integer type fixed at construction, against a
 * target object that is cast to the class that type expects; a mismatched type and target throws
 * ClassCastException on the first click. Type 0 navigates a home fragment's child graph, 1
 * dismisses a premium dialog and then notifies its listener, 2 toggles a panel in the hosting
 * activity's fragment container, 3 finishes an activity, and every other value forwards to an exit
 * dialog's listener. The panel toggle keeps its open or closed state in view tags rather than in
 * this class.
 */
package app.listeners

import android.os.Build
import android.util.Log
import android.view.View
import app.resources3.ViewIds
import com.brirevio.design.digital.businessadsmaker.fragments.CategoryFragment
import com.brirevio.design.digital.businessadsmaker.fragments.SizeFragment

class ClickHandler(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {

            // HomeFragment navigation
            0 -> {
                val fragment = target as com.example.qrcodeui.ui.fragments.HomeFragment
                // A null back stack entry or destination also compares unequal, so navigation
                // still happens; the check only stops a repeat tap from stacking a second add-text
                // destination.
                if (fragment.childNavController.currentBackStackEntry?.destination?.route != "fragment_add_text") {
                    fragment.childNavController.navigate(ViewIds.addTextFragment)
                }
            }

            // PremiumDialog
            1 -> {
                val dialog = target as com.brirevio.design.digital.businessadsmaker.dialog.PremiumDialog
                dialog.dismiss()
                // The dialog is already dismissed when this runs, so a missing listener throws
                // after the dialog has closed.
                dialog.listener!!.onDismiss()
            }

            // CategoryFragment → toggle panel
            2 -> {
                val fragment = target as CategoryFragment
                Log.d(fragment.logTag, "onAnimationEnd: hide 1")
                // Disabling first ignores taps while the toggle runs; only the fallback branches
                // re-enable it here, so the paths that call setPanelOpen leave it disabled.
                v.isEnabled = false
                // A tag of "close" takes the hide path; any other tag, including null, takes the
                // show path.
                if (v.tag == "close") {
                    Log.d(fragment.logTag, "onAnimationEnd: hide 2")
                    // requireContext must be a MainActivity, or the cast throws before the
                    // container check.
                    if ((fragment.requireContext() as com.brirevio.design.digital.businessadsmaker.ui.MainActivity).getFragmentContainer() != null) {
                        Log.d(fragment.logTag, "onAnimationEnd: hide 3")
                        (fragment.toggleView)?.tag = "open"
                        val transaction = fragment.requireActivity().supportFragmentManager.beginTransaction()
                        transaction.replace((fragment.requireContext() as com.brirevio.design.digital.businessadsmaker.ui.MainActivity).getFragmentContainer()!!.id, SizeFragment())
                        transaction.commit()

                        // Only on API 21 and above is the container hidden and the panel marked
                        // closed; below that it stays visible and the view is re-enabled.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Log.d(fragment.logTag, "onAnimationEnd: hide 4")
                            (fragment.requireContext() as com.brirevio.design.digital.businessadsmaker.ui.MainActivity).getFragmentContainer()!!.visibility = View.GONE
                            fragment.setPanelOpen(false)
                        } else {
                            Log.d(fragment.logTag, "onAnimationEnd: hide 5")
                            (fragment.requireContext() as com.brirevio.design.digital.businessadsmaker.ui.MainActivity).getFragmentContainer()!!.visibility = View.VISIBLE
                            v.isEnabled = true
                        }
                    } else {
                        // Without a container nothing changes except re-enabling the view.
                        Log.d(fragment.logTag, "onAnimationEnd: hide 6")
                        v.isEnabled = true
                    }
                } else {
                    Log.d(fragment.logTag, "onAnimationEnd: hide 7")
                    if ((fragment.requireContext() as com.brirevio.design.digital.businessadsmaker.ui.MainActivity).getFragmentContainer() != null) {
                        Log.d(fragment.logTag, "onAnimationEnd: hide 8")
                        // Setting "close" here makes the next click take the hide path.
                        v.tag = "close"

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Log.d(fragment.logTag, "onAnimationEnd: hide 9")
                            (fragment.requireContext() as com.brirevio.design.digital.businessadsmaker.ui.MainActivity).getFragmentContainer()!!.visibility = View.VISIBLE
                            fragment.setPanelOpen(true)
                        } else {
                            Log.d(fragment.logTag, "onAnimationEnd: hide 10")
                            (fragment.requireContext() as com.brirevio.design.digital.businessadsmaker.ui.MainActivity).getFragmentContainer()!!.visibility = View.VISIBLE
                            v.isEnabled = true
                        }
                    } else {
                        Log.d(fragment.logTag, "onAnimationEnd: hide 11")
                        v.isEnabled = true
                    }
                }
                Log.d(fragment.logTag, "bindView: ${fragment.toggleView?.tag}")
            }

            // QrCodeActivity → close
            3 -> {
                val activity = target as com.brirevio.design.digital.businessadsmaker.qrGenerator.QrCodeActivity
                activity.finish()
            }

            // ExitDialogFragment
            else -> {
                val dialog = target as com.solvetor.animation.maker.video.effect.myadslibrary.dialog.ExitDialogFragment
                // With no listener nothing happens, and the dialog itself is not dismissed here.
                dialog.listener?.onExit()
            }
        }
    }
}
