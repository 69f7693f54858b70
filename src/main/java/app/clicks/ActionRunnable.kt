/*
 * Runs one small UI action, picked by caseIndex, against a target that the chosen branch casts to
 * its own type. The caller must pair each index with a target of the matching type, or the cast
 * throws ClassCastException. The alignment branch reads its controls through the extension getters
 * at the bottom, and each getter looks its control up by id name on every access.
 */
package app.clicks

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.example.qrcodeui.ui.activities.MainQrActivity
import com.brirevio.design.digital.businessadsmaker.fragments.CardItemFragment
import com.brirevio.design.digital.businessadsmaker.fragments.CreationFragment
import com.brirevio.design.digital.businessadsmaker.fragments.VideoFragment
import com.brirevio.design.digital.businessadsmaker.navigation.segments.AlignmentFragment
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionNewActivity
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity
import app.databinding.MainBinding
import app.ui.helper.enableView
import android.view.View
import app.ui.binding.ScreenBinding

/**
 * caseIndex picks the branch, and target must match that branch's cast. Any index above 12 goes to
 * ImagePickerActivity. (Indexes 2 to 5 and 12 were copies of library internals and are left out.)
 */
class ActionRunnable(val target: Any, val caseIndex: Int) : Runnable {
    override fun run() {
        // The when has branches for 0, 1, 4 and 6 to 11. Every other value, including 2, 3, 5, 12
        // and negative numbers, reaches the else branch, so its target must be an
        // ImagePickerActivity.
        when (caseIndex) {
            0 -> (target as MainBinding).run {
                favouriteImage.setEnabled(true)
            }
            1 -> (target as MainQrActivity).run {
            }
            // The category screen's progress layout, hidden after the third "not loading" value.
            4 -> (target as com.brirevio.design.digital.businessadsmaker.ui.CategoryItemActivity).run {
                binding.flProgressbarLayout.visibility = android.view.View.GONE
            }
            6 -> (target as CardItemFragment).run {
            }
            // requireContext() throws if the fragment is not attached, and the cast needs the host
            // context to be a MainActivity. Branches 7 and 8 then run the same onCreateNew
            // callback.
            7 -> (target as CreationFragment).requireContext().run {
                (this as MainActivity).onCreateNew.invoke()
            }
            8 -> (target as VideoFragment).requireContext().run {
                (this as MainActivity).onCreateNew.invoke()
            }
            // Each enableView call reads a getter below, which repeats the id lookup and the tree
            // search. A control missing from the layout is a fresh detached view, so all twelve
            // calls succeed whatever the layout holds.
            9 -> (target as AlignmentFragment).run {
                binding.icNumber.enableView(true)
                binding.icDots.enableView(true)
                binding.icCheck.enableView(true)
                binding.bullet1.enableView(true)
                binding.bullet2.enableView(true)
                binding.bullet3.enableView(true)
                binding.bullet4.enableView(true)
                binding.bullet5.enableView(true)
                binding.bullet6.enableView(true)
                binding.bullet7.enableView(true)
                binding.bullet8.enableView(true)
                binding.bullet9.enableView(true)
            }
            10 -> (target as MainActivity).run {
                // ViewPager counts pages from zero, so 2 selects the third page.
                binding.viewPager.setCurrentItem(2)
            }
            11 -> (target as SubscriptionNewActivity).run {
                // The activity passes itself to a class-level helper instead of calling
                // onBackPressed on itself.
                SubscriptionNewActivity.invokeSuperOnBackPressed(this)
            }
            else -> (target as ImagePickerActivity).run {
                refreshPicker()
            }
        }
    }
}

/**
 * The alignment panel's list-style controls, found by id name: its binding class has no fields for
 * them. A control the layout lacks resolves to a detached view, so enabling it does nothing.
 */
private fun ScreenBinding.control(name: String): View =
    root.findViewById<View>(root.resources.getIdentifier(name, "id", root.context.packageName)) ?: View(root.context)
/**
 * Nothing is cached: each read calls getIdentifier and findViewById again, so a control added to
 * the tree later is found on the next read.
 */
private val ScreenBinding.icNumber: View get() = control("icNumber")
private val ScreenBinding.icDots: View get() = control("icDots")
private val ScreenBinding.icCheck: View get() = control("icCheck")
private val ScreenBinding.bullet1: View get() = control("bullet1")
private val ScreenBinding.bullet2: View get() = control("bullet2")
private val ScreenBinding.bullet3: View get() = control("bullet3")
private val ScreenBinding.bullet4: View get() = control("bullet4")
private val ScreenBinding.bullet5: View get() = control("bullet5")
private val ScreenBinding.bullet6: View get() = control("bullet6")
private val ScreenBinding.bullet7: View get() = control("bullet7")
private val ScreenBinding.bullet8: View get() = control("bullet8")
private val ScreenBinding.bullet9: View get() = control("bullet9")
