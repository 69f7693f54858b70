/*
 * Handles back, confirm and menu-toggle clicks for several screens, selecting the branch by caseId
 * and casting owner to the type that branch expects. Branches 0, 1 and 4 go back through the
 * activity's onBackPressed, with branch 0 debounced by one second. Branch 2 forwards a positive
 * click to the dialog's listener. Branch 3 toggles a menu hosted in MainActivity's container view,
 * using the clicked view's tag as open or closed state and its enabled flag as a lock. Every other
 * id clears a setting flag and opens the more-apps screen when the network is available.
 */
package app.listeners

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast
import app.ui.helper.startActivityOptional
import com.example.qrcodeui.ui.fragments.GenerateFragment
import com.example.qrcodeui.ui.fragments.toolsfragments.EyeToolsFragment
import com.brirevio.design.digital.businessadsmaker.dialog.CopyRightDialog
import com.brirevio.design.digital.businessadsmaker.fragments.SizeFragment
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtFragment
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity
import com.solvetor.animation.maker.video.effect.myadslibrary.ui.MoreAppActivity

class NavigationClickListener(
    private val owner: Any?,
    private val caseId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                val sf = owner as GenerateFragment
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - sf.lastClickTime < 1000) {
                    // Example: a tap 400 ms after the last accepted one returns here without
                    // touching lastClickTime, so the one-second window still counts from that
                    // earlier tap.
                    return
                }
                sf.lastClickTime = SystemClock.elapsedRealtime()
                sf.requireActivity().onBackPressed()
            }
            1 -> {
                val sf = owner as EyeToolsFragment
                sf.requireActivity().onBackPressed()
            }
            2 -> {
                val sf = owner as CopyRightDialog
                // Unlike the dialog branch in ActionClickListener, this one does not dismiss the
                // dialog itself, and a null dialogListener throws.
                sf.dialogListener!!.onPositiveClick()
            }
            3 -> {
                val sf = owner as TrendingFragment
                val it = view!!
                // Disabled at once to block repeated taps. The paths with no animation re-enable
                // it below, while the API 21+ paths that call revealMenu leave it disabled.
                it.isEnabled = false
                // Any tag other than "close", null included, counts as the closed state and goes
                // to the open branch below.
                if (it.tag == "close") {
                    if ((sf.requireContext() as MainActivity).getContainerView() != null) {
                        // The tag is set on menuToggleView, not on the clicked view, so the two
                        // stay in step only when they are the same view.
                        sf.menuToggleView?.tag = "open"
                        Log.d(app.callbacks4.TAG, "onAnimationEnd: hide 18")
                        val fragmentManager = sf.requireActivity().supportFragmentManager
                        val fragmentTransaction = fragmentManager.beginTransaction()
                        // A fresh SizeFragment replaces whatever the container held each time the
                        // menu closes.
                        fragmentTransaction.replace((sf.requireContext() as MainActivity).getContainerView()!!.id, SizeFragment())
                        fragmentTransaction.commit()

                        // From API 21 the container is hidden and the menu is revealed closed.
                        // Below that, the container is made visible instead and the view is
                        // unlocked at once.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            Log.d(app.callbacks4.TAG, "onAnimationEnd: hide 7")
                            (sf.requireContext() as MainActivity).getContainerView()!!.visibility = View.GONE
                            sf.revealMenu(show = false)
                        } else {
                            Log.d(app.callbacks4.TAG, "onAnimationEnd: hide 8")
                            (sf.requireContext() as MainActivity).getContainerView()!!.visibility = View.VISIBLE
                            it.isEnabled = true
                        }
                    } else {
                        // With no container view nothing changes except that the view is unlocked,
                        // so the next tap can try again.
                        Log.d(app.callbacks4.TAG, "onAnimationEnd: hide 181")
                        it.isEnabled = true
                    }
                } else {
                    if ((sf.requireContext() as MainActivity).getContainerView() != null) {
                        // Marks the view as open before showing the container, so the next tap
                        // takes the close branch.
                        it.tag = "close"
                        Log.d(app.callbacks4.TAG, "onAnimationEnd: hide 191")
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            Log.d(app.callbacks4.TAG, "onAnimationEnd: hide 9")
                            (sf.requireContext() as MainActivity).getContainerView()!!.visibility = View.VISIBLE
                            sf.revealMenu(show = true)
                        } else {
                            Log.d(app.callbacks4.TAG, "onAnimationEnd: hide 10")
                            (sf.requireContext() as MainActivity).getContainerView()!!.visibility = View.VISIBLE
                            it.isEnabled = true
                        }
                    } else {
                        Log.d(app.callbacks4.TAG, "onAnimationEnd: hide 121")
                        it.isEnabled = true
                    }
                }
            }
            4 -> {
                val sf = owner as RecentArtFragment
                sf.requireActivity().onBackPressed()
            }
            else -> {
                val sf = owner as SettingActivity
                // The flag is committed before the network check, so it is cleared even when the
                // more-apps screen is not opened.
                sf.getSharedPreferences("MySetting", Context.MODE_PRIVATE).edit().also {
                    it.putBoolean("ActivityOpen", false)
                    it.commit()
                }
                if (android.support.v4.media.NetworkStatus.isAvailable(sf.context)) {
                    sf.startActivityOptional(MoreAppActivity::class.java, null)
                } else {
                    Toast.makeText(sf.context, "Please Check Internet Connection", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
