/*
 * One click listener type serves four screens: the constructor's kind picks a branch, and target
 * is cast to that screen's class, so a kind paired with the wrong target throws ClassCastException
 * on the first click. Kind 0 empties the name search, kind 1 closes the pro dialog and tells its
 * listener, and kind 2 opens or closes the video screen's container, keeping that state in the
 * clicked view's tag. Any other kind shows the shape frame and loads a ShapeFragment into it.
 */
package app.clicks

import android.os.Build
import android.util.Log
import android.view.View
import app.ui.helper.visibleView
import com.brirevio.design.digital.businessadsmaker.R

/**
 * Click listener that runs the click handling of one of several screens, chosen by [kind].
 */
class ClickDispatcher2(@JvmField val target: Any, @JvmField val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        // Kinds 0, 1 and 2 have their own branches; every other value, negatives included, takes
        // the shape branch.
        when (kind) {
                0 -> Unit.let {
                    val fragment = target as com.example.namegenerate.ui.fragments.HomeNameFragment
                        val s = (fragment).binding.editText.text
                        // The view model's search text is also set to an empty string, so the
                        // field and the stored search text both end empty.
                        s?.clear()
                        fragment.getHomeViewModel().setSearchText("")
                }
                1 -> Unit.let {
                    val dialog = target as com.brirevio.design.digital.businessadsmaker.dialog.ProDialog
                    dialog.dismiss()
                    // The dialog is dismissed before its listener is called, and the listener is
                    // asserted non-null, so a dialog without one throws after it has closed.
                    dialog.listener!!.onDismiss()
                }
                2 -> Unit.let {
                    val fragment = target as com.brirevio.design.digital.businessadsmaker.fragments.VideoFragment
                        Log.d(fragment.className, "onAnimationEnd: hide 1")
                        // The button is disabled at the start of every click, so repeat taps are
                        // ignored; the paths without animation re-enable it, while the two
                        // animateReveal paths leave it disabled here.
                        view.isEnabled = false
                        // A tag of "close" means the container is open; a null tag or any other
                        // value takes the opening branch.
                        if (view.tag == "close") {
                            Log.d(fragment.className, "onAnimationEnd: hide 2")
                            // requireContext is cast to MainActivity, so the fragment must be
                            // attached to that activity or this throws.
                            if ((fragment.requireContext() as com.brirevio.design.digital.businessadsmaker.ui.MainActivity).fragmentContainer != null) {
                                Log.d(fragment.className, "onAnimationEnd: hide 3")
                                fragment.toggleButton?.tag = "open"
                                // The !! is safe only because of the null check above; the
                                // SizeFragment replaces whatever is in the container.
                                fragment.requireActivity().supportFragmentManager.beginTransaction().replace((fragment.requireContext() as com.brirevio.design.digital.businessadsmaker.ui.MainActivity).fragmentContainer!!.id, com.brirevio.design.digital.businessadsmaker.fragments.SizeFragment()).commit()
                                // On API 21 and above the container is hidden and a reveal
                                // animation runs; below that nothing is animated and the button is
                                // re-enabled at once.
                                if (Build.VERSION.SDK_INT >= 21) {
                                    Log.d(fragment.className, "onAnimationEnd: hide 4")
                                    (fragment.requireContext() as com.brirevio.design.digital.businessadsmaker.ui.MainActivity).fragmentContainer!!.visibility = View.GONE
                                    fragment.animateReveal(false)
                                } else {
                                    Log.d(fragment.className, "onAnimationEnd: hide 5")
                                    (fragment.requireContext() as com.brirevio.design.digital.businessadsmaker.ui.MainActivity).fragmentContainer!!.visibility = View.VISIBLE
                                    view.isEnabled = true
                                }
                            } else {
                                // With no container nothing changes except re-enabling the button.
                                Log.d(fragment.className, "onAnimationEnd: hide 6")
                                view.isEnabled = true
                            }
                        } else {
                            Log.d(fragment.className, "onAnimationEnd: hide 7")
                            if ((fragment.requireContext() as com.brirevio.design.digital.businessadsmaker.ui.MainActivity).fragmentContainer != null) {
                                Log.d(fragment.className, "onAnimationEnd: hide 8")
                                // Setting the tag to "close" makes the next click take the closing
                                // branch.
                                view.tag = "close"
                                if (Build.VERSION.SDK_INT >= 21) {
                                    Log.d(fragment.className, "onAnimationEnd: hide 9")
                                    (fragment.requireContext() as com.brirevio.design.digital.businessadsmaker.ui.MainActivity).fragmentContainer!!.visibility = View.VISIBLE
                                    fragment.animateReveal(true)
                                } else {
                                    Log.d(fragment.className, "onAnimationEnd: hide 10")
                                    (fragment.requireContext() as com.brirevio.design.digital.businessadsmaker.ui.MainActivity).fragmentContainer!!.visibility = View.VISIBLE
                                    view.isEnabled = true
                                }
                            } else {
                                Log.d(fragment.className, "onAnimationEnd: hide 11")
                                view.isEnabled = true
                            }
                        }
                        Log.d(fragment.className, "bindView: " + fragment.toggleButton?.tag)
                }
                else -> Unit.let {
                    val activity = target as com.brirevio.design.digital.businessadsmaker.shapecrop.ShapeActivity
                    // The frame is shown before the transaction, and commit runs later, so the
                    // ShapeFragment built from imgUrl appears after this click returns.
                    activity.binding.mShapeFrame.visibleView()
                    val mFragmentTransaction = activity.supportFragmentManager.beginTransaction()
                    mFragmentTransaction.replace(R.id.mShapeFrame, com.brirevio.design.digital.businessadsmaker.shapecrop.ShapeFragment.newInstance(activity.imgUrl))
                    mFragmentTransaction.commit()
                }
        }
            
    }
}
