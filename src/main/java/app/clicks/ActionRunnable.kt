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

/**
 * caseIndex picks the branch, and target must match that branch's cast. Any index above 12 goes to
 * ImagePickerActivity. (Indexes 2 to 5 and 12 were copies of library internals and are left out.)
 */
class ActionRunnable(val target: Any, val caseIndex: Int) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> (target as MainBinding).run {
                favouriteImage.setEnabled(true)
            }
            // The branch is empty, but the cast still runs, so a wrong target throws.
            1 -> (target as MainQrActivity).run {
            }
            // The branch is empty, but the cast still throws for a wrong target.
            6 -> (target as CardItemFragment).run {
            }
            // This relies on the fragment's context being MainActivity. Otherwise the cast throws
            // ClassCastException.
            7 -> (target as CreationFragment).requireContext().run {
                (this as MainActivity).onCreateNew.invoke()
            }
            // Same MainActivity assumption as the CreationFragment branch.
            8 -> (target as VideoFragment).requireContext().run {
                (this as MainActivity).onCreateNew.invoke()
            }
            // Re-enables every list-style control: number, dots, check and bullets 1 to 9.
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
                binding.viewPager.setCurrentItem(2)
            }
            11 -> (target as SubscriptionNewActivity).run {
                invokeSuperOnBackPressed()
            }
            else -> (target as ImagePickerActivity).run {
                refreshPicker()
            }
        }
    }
}
