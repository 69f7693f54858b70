/*
 * Dispatches a click by the integer type given at construction, casting the stored object to the
 * class that branch expects. Type 0 commits or rejects font text, 1 forwards the view to a stored
 * function, 2 toggles the main screen's size container, 3 opens the subscription flow, 4 returns
 * banner items, and any other value starts the sticker flow on the stories screen. A type paired
 * with the wrong object throws ClassCastException at the first cast.
 */
package app.editor

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import app.ads2.AdState
import app.ads2.AppLog
import com.example.paintnavgraph.fragments.FontSelectionFragment
import com.brirevio.design.digital.businessadsmaker.fragments.CreationFragment
import com.brirevio.design.digital.businessadsmaker.fragments.SizeFragment
import com.brirevio.design.digital.businessadsmaker.shapecrop.ShapeFragment
import com.brirevio.design.digital.businessadsmaker.ui.BannerDetailsActivity
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity

class ActionClickListener(private val f: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        when(type){
            0 -> {
                (f as FontSelectionFragment)
                // Trimming both ends makes input of only spaces count as empty, so it is rejected
                // below instead of being applied.
                val text: String = f.binding.previewEditText.text.toString().trimStart().trimEnd()
                if (text != "" || text.isNotEmpty()) {
                    // The two companion flags act independently: the text is passed on only while
                    // the font list is ready, and the font list is applied only while the other
                    // flag is set.
                    if (FontSelectionFragment.isFontListReady) {
                        f.toolsListener.onTextChanged(text)
                    }
                    if (FontSelectionFragment.isStatusBarTranslucent) {
                        f.toolsListener.applyBrushPreset(f.fontList!!)
                    }
                }
                if(text == "" || text.isEmpty())
                    Toast.makeText(f.requireActivity(), "Please Add Some Text", Toast.LENGTH_SHORT).show()
                else
                    f.requireActivity().onBackPressed()

            }
            1 -> {
                (f as Function1<View, Unit>).invoke(it!!)
            }
            // Opens or closes the size container of the main screen
            2 -> {
                (f as CreationFragment)
                Log.d(f.className, "onAnimationEnd: hide 1")
                // Disabling blocks repeat taps while the container changes; branches that skip the
                // animation re-enable it at once, while the animated branches leave it disabled
                // here.
                it!!.isEnabled = false
                // The tag holds the toggle state: "close" means this tap hides the container, and
                // any other tag, including null, shows it.
                if (it.tag == "close") {
                    Log.d(f.className, "onAnimationEnd: hide 2")
                    if ((f.requireContext() as MainActivity).containerView() != null) {
                        Log.d(f.className, "onAnimationEnd: hide 3")
                        f.closeButton?.tag = "open"
                        val transaction = f.requireActivity().supportFragmentManager.beginTransaction()
                        transaction.replace(((f.requireContext() as MainActivity).containerView() as View).id, SizeFragment())
                        transaction.commit()
                        // From Lollipop on, the container is hidden and the reveal runs backwards;
                        // on older versions it stays visible and the button is re-enabled straight
                        // away.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Log.d(f.className, "onAnimationEnd: hide 4")
                            ((f.requireContext() as MainActivity).containerView() as View).visibility = View.GONE
                            f.animateReveal(false)
                        } else {
                            Log.d(f.className, "onAnimationEnd: hide 5")
                            ((f.requireContext() as MainActivity).containerView() as View).visibility = View.VISIBLE
                            it.isEnabled = true
                        }
                    } else {
                        Log.d(f.className, "onAnimationEnd: hide 6")
                        it.isEnabled = true
                    }
                } else {
                    Log.d(f.className, "onAnimationEnd: hide 7")
                    if ((f.requireContext() as MainActivity).containerView() != null) {
                        Log.d(f.className, "onAnimationEnd: hide 8")
                        it.tag = "close"
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Log.d(f.className, "onAnimationEnd: hide 9")
                            ((f.requireContext() as MainActivity).containerView() as View).visibility = View.VISIBLE
                            f.animateReveal(true)
                        } else {
                            Log.d(f.className, "onAnimationEnd: hide 10")
                            ((f.requireContext() as MainActivity).containerView() as View).visibility = View.VISIBLE
                            it.isEnabled = true
                        }
                    } else {
                        Log.d(f.className, "onAnimationEnd: hide 11")
                        it.isEnabled = true
                    }
                }
                Log.d(f.className, "bindView: ${f.closeButton?.tag}")
            }

            3 -> {
                (f as ShapeFragment)
                AdState.openSubscription(f.appContext)
            }
            4 -> {
                (f as BannerDetailsActivity)
                val resultIntent = Intent()
                // The adapter items go back as one JSON string under the "from" extra, with
                // RESULT_OK set before finish.
                f.setResult(Activity.RESULT_OK, resultIntent.putExtra("from", AppLog.toJson(f.adapter.items)))
                f.finish()


            }
            else -> {
                (f as StoriesActivity)
                // The pending sticker and clicked view are recorded first; with storage permission
                // a download is flagged, otherwise only permissions are requested and the download
                // flag stays unchanged.
                f.isAwaitingSticker = true
                f.selectedView = it!!
                if (f.hasStoragePermission()) {
                    f.isDownloading = true
                } else {
                    f.requestMediaPermissions()
                }
            }
        }
    }
}
