/*
 * Shows a full-screen dialog for editing one text, prefilled from the "text" argument, whose card
 * animates in on show and fades out before the dialog is removed. Views are found through
 * findCachedView, whose map lives until onDestroyView clears it. Both buttons share
 * DialogButtonListener, which picks cancel or confirm by its index. Confirm passes non-blank text
 * to the listener taken from MainNameActivity in onAttach.
 */
package com.example.namegenerate.ui.fragments

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.example.namegenerate.ui.activities.MainNameActivity
import com.brirevio.design.digital.businessadsmaker.R

class EditDialogName : DialogFragment() {

    /**
     * Set in onAttach from MainNameActivity.textEnteredListener; if that is null, confirmed text
     * is delivered nowhere.
     */
    var listener : TextEnteredListener? = null
    /**
     * Maps view ids to views found in the current view hierarchy; onDestroyView clears it so views
     * from a destroyed hierarchy are not handed back.
     */
    val viewCache = HashMap<Int, View?>() // Cache views

    interface TextEnteredListener {
        fun onTextEntered(text : String)
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * With animate, the card fades out at once and the real dismiss runs 700 ms later on the main
     * thread, allowing state loss (the app may be in the background by then), unless the dialog is
     * no longer added (its activity was recreated meanwhile). Without it, the dialog closes
     * immediately.
     */
    fun animateDismiss(animate : Boolean) {
        if (animate) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) dismissAllowingStateLoss()
            }, 700)
            // Alpha is forced to 1 before the 20 ms fade, so the fade starts from fully visible
            // even if the show animation had not finished.
            findCachedView<ConstraintLayout>(R.id.cardRoot)!!.alpha = 1f
            findCachedView<ConstraintLayout>(R.id.cardRoot)!!.animate().alpha(0f).setDuration(20).start()
            findCachedView<MotionLayout>(R.id.rootViewDialog)!!.transitionToStart()
        } else {
            super.dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.listener = MainNameActivity.textEnteredListener
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialog = dialog
        // Set before the layout is inflated, this runs when the dialog appears, by which time the
        // view exists for findCachedView. It plays the MotionLayout transition and raises the
        // card's alpha by 1 over 200 ms after a 400 ms delay.
        dialog?.setOnShowListener {
            Log.d("EditDialog", "onCreateView: ")
            findCachedView<MotionLayout>(R.id.rootViewDialog)!!.transitionToEnd()
            findCachedView<ConstraintLayout>(R.id.cardRoot)!!.animate().alphaBy(1f).setDuration(200).setStartDelay(400).start()
        }
        return inflater.inflate(R.layout.dailog_layout_edit, container,false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onStart() {
        super.onStart()
        // Stretching the window to its parent and clearing its background lets the inflated layout
        // draw the whole screen.
        val window = requireDialog().window
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val initText = requireArguments().getString("text")
        findCachedView<EditText>(R.id.et_text)!!.setText(initText)
        val edittext = findCachedView<EditText>(R.id.et_text)
        // Places the cursor after the prefilled text; for example, with "Cafe" it goes to index 4.
        findCachedView<EditText>(R.id.et_text)!!.setSelection(edittext!!.length())
        findCachedView<MotionLayout>(R.id.rootViewDialog)!!.setOnClickListener(BlankClickListener.blankRootListener)
        findCachedView<ConstraintLayout>(R.id.cardRoot)!!.setOnClickListener(BlankClickListener.blankCardListener)
        findCachedView<AppCompatButton>(R.id.btnNagative)!!.setOnClickListener(DialogButtonListener(0, this))
        findCachedView<AppCompatButton>(R.id.btnPositive)!!.setOnClickListener(DialogButtonListener(1, this))
    }

    /**
     * Returns the cached view for id, or finds it in the current view and caches it. It yields
     * null while the fragment has no view, or when the view found is not a T.
     */
    inline fun <reified T: View> findCachedView(id: Int): T? {
        return (viewCache[id] ?: view?.findViewById<T>(id)?.also{ viewCache[id] = it }) as? T
    }

    class DialogButtonListener(private val index : Int, private val fragment: EditDialogName) : View.OnClickListener {
        override fun onClick(v: View?) {
            when(index) {
                0 -> {
                    fragment.animateDismiss(true)
                }
                1 -> {
                    fragment.animateDismiss(true)

                    val text = fragment.findCachedView<EditText>(R.id.et_text)!!.text.toString()
                    // Text that is empty or only whitespace shows a toast and skips the listener;
                    // otherwise the listener gets the text as typed, untrimmed.
                    if (text.trim().isBlank()) {
                        Toast.makeText(fragment.requireContext(), "Please enter some text!", Toast.LENGTH_SHORT).show()
                        return
                    }
                    fragment.listener?.onTextEntered(fragment.findCachedView<EditText>(R.id.et_text)!!.text.toString())
                }
            }
        }
    }

    /**
     * Both kinds do nothing on click, but setting them makes the backdrop and card clickable, so
     * taps on them are consumed there.
     */
    class BlankClickListener(private val kind : Int) : View.OnClickListener {
        companion object {
            val blankRootListener = BlankClickListener(0)
            val blankCardListener = BlankClickListener(1)
        }
        override fun onClick(v: View?) {
            when(kind) {
                0 -> {

                }
                1 -> {

                }
            }
        }
    }
}
