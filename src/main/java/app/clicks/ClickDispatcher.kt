/*
 * Handles clicks for several screens through one View.OnClickListener, choosing the behaviour by
 * caseIndex and casting target to the type each branch needs. Two branches go back through the
 * host activity, and one of them is throttled by a timestamp kept on the fragment. Another branch
 * opens or closes the MainActivity size panel, using the clicked view's tag as the open or closed
 * state. Every other index calls completeUpdate on the helper's appUpdateManager.
 */
package app.clicks

import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.example.namegenerate.ui.fragments.HomeNameFragment
import com.example.qrcodeui.ui.fragments.homefragments.AddEmailFragment
import com.brirevio.design.digital.businessadsmaker.fragments.SizeFragment
import com.brirevio.design.digital.businessadsmaker.fragments.VideoFragment
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import app.core.InAppUpdateHelper

class ClickDispatcher(val target: Any, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> (target as HomeNameFragment).requireActivity().onBackPressed()
            1 -> (target as AddEmailFragment).run {
                // Accepts at most one click per 1000 ms, and only an accepted click updates
                // timestamp. With taps at 5000, 5600 and 6100 ms, the second tap is dropped (600
                // ms later) and the third passes (1100 ms after 5000).
                if (SystemClock.elapsedRealtime() - timestamp < 1000L) return
                timestamp = SystemClock.elapsedRealtime()
                requireActivity().onBackPressed()
            }
            2 -> (target as VideoFragment).run {
                // The view is disabled first so repeated taps cannot start a second toggle. This
                // method re-enables it only on the paths that run no reveal animation.
                view.isEnabled = false
                // A view with no tag, or with any tag other than "close", takes the opening
                // branch, so the first click opens the panel.
                if (view.tag == "close") {
                    val parentView = requireContext() as MainActivity
                    if (parentView.sizeContainer != null) {
                        toggleButton?.setTag("open")
                        Log.d(className, "onAnimationEnd: hide 18")
                        val transActivity: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                        // commit() schedules the replacement and does not run it at once, so a new
                        // SizeFragment goes into the panel while the panel hides.
                        transActivity.replace((requireContext() as MainActivity).sizeContainer!!.id, SizeFragment())
                        transActivity.commit()
                        // On API 21 and above, the panel is hidden and the reveal animation runs
                        // with false. Below API 21, the panel stays visible and the button is
                        // re-enabled at once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Log.d(className, "onAnimationEnd: hide 7")
                            (requireContext() as MainActivity).sizeContainer!!.visibility = View.GONE
                            animateReveal(false)

                        } else {
                            Log.d(className, "onAnimationEnd: hide 8")
                            (requireContext() as MainActivity).sizeContainer!!.visibility = View.VISIBLE
                            view.isEnabled = true
                        }
                    } else {
                        Log.d(className, "onAnimationEnd: hide 181")
                        view.isEnabled = true
                    }
                }
                else {
                    val parentView = requireContext() as MainActivity
                    if (parentView.sizeContainer != null) {
                        (view).tag = "close"
                        Log.d(className, "onAnimationEnd: hide 191")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Log.d(className, "onAnimationEnd: hide 9")
                            (requireContext() as MainActivity).sizeContainer!!.visibility = View.VISIBLE
                            animateReveal(true)
                        } else {
                            Log.d(className, "onAnimationEnd: hide 10")
                            (requireContext() as MainActivity).sizeContainer!!.visibility = View.VISIBLE
                            view.isEnabled = true
                        }
                    } else {
                        Log.d(className, "onAnimationEnd: hide 121")
                        view.isEnabled = true
                    }
                }
            }
            else -> (target as InAppUpdateHelper).appUpdateManager.completeUpdate()
        }
    }
}
