/*
 * Routes a click to one of five actions chosen by kind, and casts fragment to the type that kind
 * expects, so a mismatched pair throws ClassCastException. Kinds 0, 1 and 3 navigate the home
 * child graph to the add-contact screen, accept a PremiumDialog, or press back. Kind 2 toggles a
 * CategoryFragment menu by showing or hiding the MainActivity fragment container, keeping the open
 * or closed state in view tags. Every other value notifies an ExitDialogFragment listener.
 */
package app.listeners

import android.os.Build
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import app.resources3.ViewIds
import com.example.qrcodeui.ui.fragments.HomeFragment
import com.brirevio.design.digital.businessadsmaker.dialog.PremiumDialog
import com.brirevio.design.digital.businessadsmaker.fragments.CategoryFragment
import com.brirevio.design.digital.businessadsmaker.fragments.SizeFragment
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentAutoCropFragment
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import com.solvetor.animation.maker.video.effect.myadslibrary.dialog.ExitDialogFragment

/** Click handler shared by several fragments; [kind] selects the action for [fragment]. */
class FragmentClickListener(val fragment: Fragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only 0 to 3 are matched explicitly, so any other kind, including negatives, is treated
        // as the exit-dialog case.
        when (this.kind) {
            0 -> {
                val homeFragment: HomeFragment = this.fragment as HomeFragment
                val destination = homeFragment.childNavController.currentDestination
                // Navigating only when the current label differs keeps repeated taps from stacking
                // another add-contact screen; a null destination also differs and navigates.
                if (destination?.label != "fragment_add_contact") {
                    homeFragment.childNavController.navigate(ViewIds.addContactFragment, null, null)
                }
            }

            1 -> {
                val premiumDialog: PremiumDialog = this.fragment as PremiumDialog
                // The !! throws NullPointerException if no listener was set on the dialog before
                // the click.
                val listener: PremiumDialog.ClickListener = premiumDialog.listener!!
                listener.onAccept()
            }

            2 -> {
                val categoryFragment: CategoryFragment = this.fragment as CategoryFragment
                // The view stays disabled until a branch below re-enables it; on API 21 and above,
                // neither the close nor the open path re-enables it here.
                view.setEnabled(false)
                // The opening branch below sets "close" on this view; any other tag, including
                // null, takes the opening path.
                if (view.getTag() == "close") {
                    // requireContext is cast to MainActivity, so hosting the fragment elsewhere
                    // throws; a null container only re-enables the view.
                    if ((categoryFragment.requireContext() as MainActivity).getFragmentContainer() != null) {
                        val toggleView = categoryFragment.toggleView
                        if (toggleView != null) {
                            toggleView.setTag("open")
                        }

                        Log.d(categoryFragment.className, "onAnimationEnd: hide 18")
                        // The container's content is replaced with a new SizeFragment before it is
                        // hidden; commit schedules the transaction rather than running it
                        // immediately.
                        val transaction = categoryFragment.requireActivity().getSupportFragmentManager().beginTransaction()
                        transaction.replace(
                            (categoryFragment.requireContext() as MainActivity).getFragmentContainer()!!.getId(),
                            SizeFragment()
                        )
                        transaction.commit()
                        // On API 21 and above, the container becomes GONE (8) and the menu flag is
                        // cleared; below 21, it is set VISIBLE (0), so closing does not hide it
                        // there.
                        if (Build.VERSION.SDK_INT >= 21) {
                            Log.d(categoryFragment.className, "onAnimationEnd: hide 7")
                            (categoryFragment.requireContext() as MainActivity).getFragmentContainer()!!.setVisibility(8)
                            categoryFragment.setMenuOpen(false)
                        } else {
                            Log.d(categoryFragment.className, "onAnimationEnd: hide 8")
                            (categoryFragment.requireContext() as MainActivity).getFragmentContainer()!!.setVisibility(0)
                            view.setEnabled(true)
                        }
                    } else {
                        Log.d(categoryFragment.className, "onAnimationEnd: hide 181")
                        view.setEnabled(true)
                    }
                } else {
                    if ((categoryFragment.requireContext() as MainActivity).getFragmentContainer() != null) {
                        // Setting the tag before showing makes the next click take the closing
                        // branch.
                        view.setTag("close")
                        Log.d(categoryFragment.className, "onAnimationEnd: hide 191")
                        if (Build.VERSION.SDK_INT >= 21) {
                            Log.d(categoryFragment.className, "onAnimationEnd: hide 9")
                            (categoryFragment.requireContext() as MainActivity).getFragmentContainer()!!.setVisibility(0)
                            categoryFragment.setMenuOpen(true)
                        } else {
                            Log.d(categoryFragment.className, "onAnimationEnd: hide 10")
                            (categoryFragment.requireContext() as MainActivity).getFragmentContainer()!!.setVisibility(0)
                            view.setEnabled(true)
                        }
                    } else {
                        Log.d(categoryFragment.className, "onAnimationEnd: hide 121")
                        view.setEnabled(true)
                    }
                }
            }

            3 -> {
                val recentFragment: RecentAutoCropFragment = this.fragment as RecentAutoCropFragment
                recentFragment.requireActivity().onBackPressed()
            }

            else -> {
                val exitDialog: ExitDialogFragment = this.fragment as ExitDialogFragment
                // Unlike kind 1, a missing listener here is silently ignored.
                val listener: ExitDialogFragment.ClickListener? = exitDialog.listener
                if (listener != null) {
                    listener.onExit()
                }
            }
        }
    }
}
